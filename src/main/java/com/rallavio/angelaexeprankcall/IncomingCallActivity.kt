package com.rallavio.angelaexeprankcall

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rallavio.angelaexeprankcall.databinding.ActivityIncomingCallBinding
import kotlin.random.Random

class IncomingCallActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIncomingCallBinding

    // Klingelton (Samara)
    private var ringtonePlayer: MediaPlayer? = null

    // Fluch-Player
    private var cursePlayer: MediaPlayer? = null
    private var isCurseLoopRunning = false
    private var audioDuration = 0 // in ms

    // Handler für Loop
    private val curseLoopHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIncomingCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setFullScreen()
        prepareCursePlayer() // Audio vorladen
        startRingtone()

        // Button: Akzeptieren -> Curse Loop an
        binding.btnAccept.setOnClickListener {
            stopRingtone()
            startCurseLoop()
            binding.tvStatus.text = "Gespräch läuft..."
            binding.btnAccept.visibility = View.GONE
            binding.btnDecline.setImageResource(R.drawable.ic_call_end)
        }

        // Button: Ablehnen -> Alles Stop
        binding.btnDecline.setOnClickListener {
            stopAllSounds()
            finish()
        }
    }

    private fun prepareCursePlayer() {
        cursePlayer = MediaPlayer.create(this, R.raw.angela_curse)
        cursePlayer?.setOnPreparedListener { mp ->
            audioDuration = mp.duration
        }
    }

    private fun startCurseLoop() {
        // The loop starts only once audioDuration is known and is not already running, so a second
        // accept does nothing.
        if (isCurseLoopRunning || audioDuration == 0) return
        isCurseLoopRunning = true

        // Randomisiertes PINGPONG
        val curseRunnable = object : Runnable {
            override fun run() {
                // 1. Dauer für den "Schnipsel"
                // Schnipsel sind kurz (0.5s bis 2.5s)
                val playDuration = Random.nextInt(500, 2500)

                // 2. Wo starten wir? (Random Seek)
                // Der Startpunkt muss so gewählt sein, dass man mindestens 'playDuration' Zeit hat bis zum Ende
                val maxStartTime = (audioDuration - playDuration).coerceAtLeast(0)
                // The start is picked below audioDuration minus the snippet length, e.g. 10000 ms
                // audio and a 2000 ms snippet start in 0..7999. Audio shorter than the snippet
                // starts at 0.
                val startTime = if (maxStartTime > 0) Random.nextInt(0, maxStartTime) else 0

                try {
                    cursePlayer?.let { player ->
                        // Sicherstellen, dass vorheriges Audio gestoppt ist
                        if (player.isPlaying) {
                            player.stop()
                            // After stop() the player must be prepared again before seekTo() and
                            // start() are allowed.
                            player.prepare() // Wichtig für Random Seek!
                        }

                        player.seekTo(startTime)
                        player.start()

                        // Nach 'playDuration' Millisekunden pausieren
                        curseLoopHandler.postDelayed({
                            // The player is paused only if the snippet is still playing.
                            if (player.isPlaying) {
                                player.pause() // Pause statt Stop
                            }
                        }, playDuration.toLong())

                    }
                } catch (e: Exception) {
                    // If the player fails, it is released and a new one is created, and the loop
                    // still schedules the next snippet.
                    e.printStackTrace()
                    // Fehler Recovery
                    cursePlayer?.release()
                    prepareCursePlayer()
                }

                // 3. PAUSE bis zum nächsten Schnipsel
                // Eine sinnvolle Pause, damit nicht alles ineinander verschwimmt, aber auch nicht zu lang stumm ist.
                // Zwischen 0.3s und 1.5s Stille.
                val randomPause = Random.nextLong(300, 1500)
                
                // WICHTIG: Delay muss > playDuration sein, damit es nicht überlappt
                if (isCurseLoopRunning) {
                    // The next snippet runs after the pause callback, e.g. 1200 ms of play plus
                    // 400 ms of silence gives 1600 ms.
                    curseLoopHandler.postDelayed(this, playDuration + randomPause)
                }
            }
        }

        // Starte Loop
        curseLoopHandler.post(curseRunnable)
    }

    private fun stopCurseLoop() {
        isCurseLoopRunning = false
        // Passing null clears both the pending loop runnable and any pending pause callbacks.
        curseLoopHandler.removeCallbacksAndMessages(null)
        // Nicht hier cursePlayer stoppen, das macht stopAllSounds
    }

    private fun stopAllSounds() {
        stopRingtone()
        stopCurseLoop()
        if (cursePlayer?.isPlaying == true) {
            cursePlayer?.stop()
        }
        cursePlayer?.release()
        // Setting the player to null makes a later stopAllSounds from onDestroy do nothing after
        // decline.
        cursePlayer = null
    }

    private fun startRingtone() {
        // Only one ringtone player is created, so calling this twice does not start a second loop.
        if (ringtonePlayer == null) {
            ringtonePlayer = MediaPlayer.create(this, R.raw.samara_ringtone)
            ringtonePlayer?.isLooping = true
            ringtonePlayer?.start()
        }
    }

    private fun stopRingtone() {
        if (ringtonePlayer?.isPlaying == true) {
            ringtonePlayer?.stop()
        }
        ringtonePlayer?.release()
        ringtonePlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAllSounds()
    }

    private fun setFullScreen() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
