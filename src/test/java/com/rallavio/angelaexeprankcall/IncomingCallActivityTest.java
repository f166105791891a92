/*
 * Drives IncomingCallActivity under Robolectric with fake sound durations and inspects its private
 * ringtonePlayer, cursePlayer and curseLoopHandler fields by reflection. Each test starts from
 * openCallScreen, which registers the sounds and runs the activity to resumed. It then clicks
 * Accept or Decline, or tears the activity down, and advances the shared main-looper clock with
 * idle to watch the player states over time.
 */
package com.rallavio.angelaexeprankcall;

import static com.rallavio.angelaexeprankcall.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallActivityTest {

    private ActivityController<IncomingCallActivity> controller;
    private IncomingCallActivity activity;

    @Before
    public void openCallScreen() {
        // Robolectric's shadow player needs media info for each resource URI before it can be
        // prepared; this gives the ringtone 5000 ms and the curse 8000 ms, each with no
        // preparation delay.
        for (int[] sound : new int[][] {{R.raw.samara_ringtone, 5_000}, {R.raw.angela_curse, 8_000}}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                    "android.resource://com.rallavio.angelaexeprankcall/" + sound[0]),
                    new MediaInfo(sound[1], 0));
        }
        controller = Robolectric.buildActivity(IncomingCallActivity.class).setup();
        activity = controller.get();
        // Runs whatever the activity posted for time zero, so the ringtone has started before any
        // test looks at it.
        idle(0);
    }

    @Test
    public void theCallScreenRingsInALoopFullScreen() {
        MediaPlayer ringtone = player("ringtonePlayer");
        assertTrue(ringtone.isPlaying());
        assertTrue(ringtone.isLooping());
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void acceptPlaysSnippetsOfTheSecondSound() {
        MediaPlayer ringtone = player("ringtonePlayer");
        activity.findViewById(R.id.btnAccept).performClick();
        // END is the state a released player reaches, so accepting releases the ringtone rather
        // than only pausing it.
        assertEquals(State.END, shadowOf(ringtone).getState());
        assertEquals("Gespräch läuft...", ((TextView) activity.findViewById(R.id.tvStatus)).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.btnAccept).getVisibility());
        ImageButton decline = activity.findViewById(R.id.btnDecline);
        assertEquals(R.drawable.ic_call_end, shadowOf(decline.getDrawable()).getCreatedFromResId());

        MediaPlayer curse = player("cursePlayer");
        List<State> states = new ArrayList<>();
        // Samples every 10 ms for at most 10 s, records a state only when it changes, and stops
        // after three entries; start, pause, start shows the curse plays a snippet, waits and
        // plays again.
        for (int ms = 0; ms < 10_000 && states.size() < 3; ms += 10) {
            idle(10);
            State now = shadowOf(curse).getState();
            if (states.isEmpty() || states.get(states.size() - 1) != now) {
                states.add(now);
            }
        }
        assertEquals(List.of(State.STARTED, State.PAUSED, State.STARTED), states);
    }

    @Test
    public void declineStopsEverySoundAndCloses() {
        MediaPlayer ringtone = player("ringtonePlayer");
        activity.findViewById(R.id.btnDecline).performClick();
        assertEquals(State.END, shadowOf(ringtone).getState());
        assertTrue(activity.isFinishing());

        // Builds a fresh activity and controller over the fields, so the following clicks act on a
        // new call screen.
        openCallScreen();
        activity.findViewById(R.id.btnAccept).performClick();
        idle(100);
        MediaPlayer curse = player("cursePlayer");
        assertTrue(curse.isPlaying());
        activity.findViewById(R.id.btnDecline).performClick();
        assertEquals(State.END, shadowOf(curse).getState());
        // Ten further seconds pass to prove no queued loop step recreates the player after
        // Decline.
        idle(10_000);
        assertNull(player("cursePlayer"));
        assertFalse(ReflectionHelpers.<Handler>getField(activity, "curseLoopHandler").hasMessagesOrCallbacks());

        openCallScreen();
        ringtone = player("ringtonePlayer");
        // Leaving the screen by lifecycle, with no button press, must still release the ringtone.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(ringtone).getState());
    }

    /**
     * Fields are read by name, so renaming them in IncomingCallActivity breaks these tests.
     */
    private MediaPlayer player(String field) {
        return ReflectionHelpers.getField(activity, field);
    }
}
