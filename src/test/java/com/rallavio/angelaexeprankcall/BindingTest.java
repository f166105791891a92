/*
 * Inflates each layout under the app theme, removes required views from its root and checks that
 * the generated binding's bind throws a NullPointerException whose message gives the missing id's
 * full resource name.
 */
package com.rallavio.angelaexeprankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import com.rallavio.angelaexeprankcall.databinding.ActivityIncomingCallBinding;
import com.rallavio.angelaexeprankcall.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_PrankSamaraCall);

    @Test
    public void bindNamesTheFirstMissingView() {
        // Inflated with no parent, so the root ViewGroup comes back; the removed views must be its
        // direct children, because removeView on the root leaves deeper views in place and bind
        // would then succeed.
        ViewGroup main = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        main.removeView(main.findViewById(R.id.btn_in_30));
        main.removeView(main.findViewById(R.id.warning));
        // Both btn_in_30 and warning are gone but only btn_in_30 is named, so bind checks
        // btn_in_30 before warning and stops at the first failure.
        assertEquals("Missing required view with ID: com.rallavio.angelaexeprankcall:id/btn_in_30",
                assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(main)).getMessage());

        ViewGroup call = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_incoming_call, null);
        call.removeView(call.findViewById(R.id.tvStatus));
        assertEquals("Missing required view with ID: com.rallavio.angelaexeprankcall:id/tvStatus",
                assertThrows(NullPointerException.class, () -> ActivityIncomingCallBinding.bind(call)).getMessage());
    }
}
