/*
 * Checks the home menu of SplashActivity, the exit path and the tutorial screen under Robolectric.
 * Before each test an UpdateServer is started on the packages list and DataGlobal.URL_SERVER is
 * pointed at it, so the update check made on start reaches a local server. stopServer shuts that
 * server down after each test.
 */
package com.ixdelia.wizard;

import android.content.Intent;

import com.ixdelia.wizard.util.DataGlobal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

import checkapp.UpdateServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private UpdateServer server;

    @Before
    public void startServer() throws IOException {
        server = new UpdateServer(UpdateServer.PACKAGES);
        DataGlobal.URL_SERVER = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeMenuButtonsOpenTheirScreens() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        int[] buttons = {R.id.rl_play, R.id.rl_support, R.id.rl_ringtone, R.id.rl_youtube};
        Class<?>[] screens = {WizardIxdeliaBeltActivity.class, SupportActivity.class, RingtoneActivity.class,
                YouTubeAPIActivity.class};
        // Buttons and screens are paired by index. getNextStartedActivity consumes each started
        // intent, so every click is checked against its own target.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        activity.findViewById(R.id.rl_shared).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with the details query for this package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ixdelia.wizard"));
    }

    @Test
    public void backOpensExitWhichClosesAtOnce() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.hasCategory(Intent.CATEGORY_HOME));
        // Masking with taskFlags checks that all five flags are set and ignores any other flags
        // the intent carries.
        int taskFlags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION;
        assertEquals(taskFlags, exit.getFlags() & taskFlags);

        // Built from the same intent, ExitActivity is already finishing once create returns.
        assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).create().get().isFinishing());
    }

    @Test
    public void tutorialCuesTheVideoWithTheDeveloperKey() {
        Robolectric.buildActivity(YouTubeAPIActivity.class).setup();
        // The YouTubePlayer log tag records the player's calls in order. The first call is
        // initialize with DEVELOPER_KEY, then comes the cue of VIDEO_ID, which the activity makes
        // only when the player was not restored.
        assertEquals("initialize with key " + YouTubeAPIActivity.DEVELOPER_KEY,
                ShadowLog.getLogsForTag("YouTubePlayer").get(0).msg);
        assertEquals("cueVideo " + YouTubeAPIActivity.VIDEO_ID, ShadowLog.getLogsForTag("YouTubePlayer").get(1).msg);
    }
}
