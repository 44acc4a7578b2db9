/*
 * Builds and resumes the splash screen and drains the main looper. It then prints the app class,
 * the current host and five text views of the dialog tagged PolicyAndServiceDialog.
 */
package com.weldemex.kuozhi.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldemex.kuozhi.core.ui.app.SplashActivity;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The README's start: opens the launcher of the app that Robolectric created and prints its dialog
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs everything queued on the main looper, so work the splash posted has happened before
        // the fragment lookup.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(WeldemexApp.app.getClass().getSimpleName() + " started, school " + WeldemexApp.app.host);
        // Throws NullPointerException if no fragment with that tag has been added.
        View dialog = splash.getFragmentManager().findFragmentByTag("PolicyAndServiceDialog").getView();
        for (int id : new int[]{R.id.tv_title, R.id.tv_message, R.id.tv_second_message, R.id.tv_cancel, R.id.tv_confirm}) {
            System.out.println(((TextView) dialog.findViewById(id)).getText());
        }
    }
}
