/*
 * Presses each button on the support screen and checks the intent it starts against the activity's
 * url array, by index. Mail is the one button whose result depends on what the package manager can
 * resolve.
 */
package com.ixdelia.wizard;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {
    private SupportActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
    }

    @Test
    public void mailComposesOnlyWhenSomeAppHandlesIt() {
        // With no app registered for mailto:, the click starts nothing at all.
        activity.findViewById(R.id.rl_email).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // Registering a handler for ACTION_SENDTO with a mailto: URI makes the same click start
        // the compose intent, addressed to url[1] alone.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        activity.findViewById(R.id.rl_email).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[]{activity.url[1]}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void otherButtonsOpenTheirLinks() {
        int[] buttons = {R.id.rl_website, R.id.rl_twitter, R.id.rl_gplus, R.id.rl_blog, R.id.rl_youtube};
        // Parallel to buttons; index 1 is left out because it holds the mail address used by
        // rl_email.
        int[] links = {0, 2, 3, 4, 5};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(activity.url[links[i]]), view.getData());
        }
    }
}
