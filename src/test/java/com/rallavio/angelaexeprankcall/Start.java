/*
 * Looks up the launch intent from the package manager, loads the activity class it names and runs
 * that class through setup with the same intent. Then it walks the content view depth first and
 * prints each text view's class and text.
 */
package com.rallavio.angelaexeprankcall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher does, from the manifest's MAIN/LAUNCHER entry,
 * and prints what its first screen shows. Not part of the test suite: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The screen comes from the manifest's launcher entry, so this follows the manifest
        // instead of naming MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Started " + screen.getSimpleName() + ":");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Checked before ViewGroup; Button extends TextView, so buttons print their labels, while
        // views that are neither, such as images, print nothing.
        if (view instanceof TextView) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
