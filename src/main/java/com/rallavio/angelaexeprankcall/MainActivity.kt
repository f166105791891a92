/*
 * Waits for the delay the user picks and then opens IncomingCallActivity, with only the most
 * recently chosen delay pending at any time.
 */
package com.rallavio.angelaexeprankcall

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.rallavio.angelaexeprankcall.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnIn10.setOnClickListener { scheduleCall(10_000) }
        binding.btnIn30.setOnClickListener { scheduleCall(30_000) }
        binding.btnIn60.setOnClickListener { scheduleCall(60_000) }

        binding.btnTestNow.setOnClickListener { scheduleCall(500) }
    }

    private fun scheduleCall(delayMs: Long) {
        // Clearing every pending callback first means only the last tap counts; tapping 60 s and
        // then 10 s gives one call after 10 s.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            val i = Intent(this, IncomingCallActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
        }, delayMs)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending launch so the call screen cannot open after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
