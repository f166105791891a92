/*
 * Checks that MainActivity is the launcher entry, that its labels read as expected, and that each
 * delay button starts IncomingCallActivity exactly after its delay. Pending starts run on the
 * paused main looper, so idle moves virtual time forward. The tests also show that a second tap
 * replaces the pending start and that destroying the screen cancels it.
 */
package com.rallavio.angelaexeprankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance per test, so every test gets its own resumed MainActivity.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void launcherOpensTheMainScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName());
        ResolveInfo info = activity.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        assertEquals("Fake-Anruf", text(R.id.title));
        assertEquals("In 10 Sekunden", text(R.id.btn_in_10));
        assertEquals("In 30 Sekunden", text(R.id.btn_in_30));
        assertEquals("In 60 Sekunden", text(R.id.btn_in_60));
        assertEquals("Jetzt testen", text(R.id.btn_test_now));
    }

    @Test
    public void eachButtonStartsTheCallScreenAfterItsDelay() {
        // Each row pairs a button with its delay in milliseconds; test_now waits 500 ms.
        int[][] buttons = {{R.id.btn_in_10, 10_000}, {R.id.btn_in_30, 30_000},
                {R.id.btn_in_60, 60_000}, {R.id.btn_test_now, 500}};
        for (int[] button : buttons) {
            activity.findViewById(button[0]).performClick();
            // Stepping to one millisecond short and then one more pins the exact boundary: for
            // btn_in_10 nothing starts at 9999 ms and the call starts at 10000 ms.
            idle(button[1] - 1);
            assertNull(shadowOf(activity).getNextStartedActivity());
            idle(1);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(IncomingCallActivity.class.getName(), started.getComponent().getClassName());
            // Compared with equals, so no flag beyond these two may be set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        }
    }

    @Test
    public void aNewTapReplacesThePendingCall() {
        activity.findViewById(R.id.btn_in_10).performClick();
        activity.findViewById(R.id.btn_test_now).performClick();
        // The first tap's 10 s start would fall inside this minute, so exactly one start shows the
        // earlier one was dropped.
        idle(60_000);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void leavingTheMainScreenDropsThePendingCall() {
        activity.findViewById(R.id.btn_in_10).performClick();
        controller.pause().stop().destroy();
        idle(60_000);
        // Read through the application, because the activity has been destroyed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private String text(int id) {
        View view = activity.findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * Shared with IncomingCallActivityTest; runs every main-looper task due within the given time.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
