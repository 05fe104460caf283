/*
 * Exercises the belt screen through its two grids. Picking a form or a magic item hides the grid,
 * shows a spell image and plays a chain of raw sounds, then re-enables both ring buttons. open
 * installs a media info provider that records in played every data source the shadow player is
 * given, and each test compares that list, built with sounds, against the expected resource order.
 * pick clears played before the click, so its result holds only that pick's sounds. Time is
 * virtual, and the later tests cover ads, teardown, the crash handler, back handling and layout.
 */
package com.ixdelia.wizard;

import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.ixdelia.wizard.util.DataCollection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WizardIxdeliaBeltActivityTest {
    /** Every sound lasts longer than the hand's fade-down, so the wait sound plays once. */
    private static final int SOUND_MILLIS = 1000;

    /**
     * Filled by the media info provider each time a player is given a data source, so it lists the
     * sounds in the order they were loaded.
     */
    private final List<DataSource> played = new ArrayList<>();
    private ActivityController<WizardIxdeliaBeltActivity> controller;
    private WizardIxdeliaBeltActivity activity;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0);
        });
        controller = Robolectric.buildActivity(WizardIxdeliaBeltActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Turns raw resource ids into the data sources the activity produces from android.resource
     * URIs of its package, ready to compare with played.
     */
    private List<DataSource> sounds(int... ids) {
        List<DataSource> sources = new ArrayList<>();
        for (int id : ids) {
            sources.add(DataSource.toDataSource(activity, Uri.parse("android.resource://com.ixdelia.wizard/" + id)));
        }
        return sources;
    }

    /** Opens the grid with its button, picks an item and returns the sounds played from then on. */
    private List<DataSource> pick(int button, int grid, int position, long millis) {
        played.clear();
        activity.findViewById(button).performClick();
        GridView items = activity.findViewById(grid);
        assertEquals(View.VISIBLE, items.getVisibility());
        items.performItemClick(null, position, position);
        assertEquals(View.GONE, items.getVisibility());
        // Advances virtual time by millis so the pick's scheduled steps run. The returned list is
        // the shared played field itself, not a copy.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        return played;
    }

    private int picture(int id) {
        // Returns the drawable resource id that the view was last given.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void assertSpellDoneAndButtonsEnabled() {
        assertEquals(View.GONE, activity.findViewById(R.id.im_spell).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.im_hand_right).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.im_hand_left).getVisibility());
        assertTrue(activity.findViewById(R.id.btn_ixdelia).isEnabled());
        assertTrue(activity.findViewById(R.id.btn_magic).isEnabled());
    }

    @Test
    public void formPickPlaysItsWholeSequence() {
        // Opening the screen plays only srm_driver_on.
        assertEquals(sounds(R.raw.srm_driver_on), played);
        assertEquals(9, ((GridView) activity.findViewById(R.id.lvGrid_ixdelia)).getAdapter().getCount());
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").size());

        // Position 0 of the form grid; its spell image, sounds and new button icon all come from
        // the DataCollection arrays at index 0.
        int flame = 0;
        // After 1200 ms the spell image is showing and btn_ixdelia is disabled. The next 4 s let
        // all four sounds finish in order: wait, form, please, then the form's effect.
        pick(R.id.btn_ixdelia, R.id.lvGrid_ixdelia, flame, 1200);
        assertEquals(DataCollection.imSpellIxdelia[flame], picture(R.id.im_spell));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.im_spell).getVisibility());
        assertFalse(activity.findViewById(R.id.btn_ixdelia).isEnabled());

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(sounds(R.raw.se_wait_ixdelia, DataCollection.soundIxdeliaForm[flame], R.raw.srm_please,
                DataCollection.soundIxdeliaE[flame]), played);
        assertEquals(DataCollection.icIxdelia[flame], picture(R.id.btn_ixdelia));
        assertSpellDoneAndButtonsEnabled();

        // Ten more seconds bring exactly one line under the ad tag while the banner stays hidden.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, ShadowLog.getLogsForTag("AdBuddiz").size());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void magicPicksSwitchTheBeltAndChainTheirEffects() {
        assertEquals(36, ((GridView) activity.findViewById(R.id.lvGrid_magic)).getAdapter().getCount());
        // Garuda is position 3. Its pick starts with a click sound and over 6 s plays six sounds
        // in all, ending with an effect pair, and it switches both the belt and plamonster
        // pictures.
        int garuda = 3;
        assertEquals(sounds(R.raw.se_click, R.raw.se_wait_magic, R.raw.srm_garuda, R.raw.srm_please,
                R.raw.srmp_efect, R.raw.srmp_garuda), pick(R.id.btn_magic, R.id.lvGrid_magic, garuda, 6000));
        assertEquals(R.drawable.im_belt_magic, picture(R.id.im_belt));
        assertEquals(R.drawable.ic_plamonsters_garuda_full, picture(R.id.iv_plamonsters));
        assertSpellDoneAndButtonsEnabled();

        // Position 18 plays just three sounds, with no click sound first, and still ends with both
        // buttons enabled.
        int merryChristmas = 18;
        assertEquals(sounds(R.raw.se_wait_magic, R.raw.srm_merry_christmas, R.raw.srm_merry_christmas_e),
                pick(R.id.btn_magic, R.id.lvGrid_magic, merryChristmas, 5000));
        assertSpellDoneAndButtonsEnabled();
    }

    @Test
    public void destroyReleasesThePlayerAndCancelsThePendingAd() {
        // 5200 ms covers the whole form sequence timed in the first test, so activity.mp is the
        // last player used.
        pick(R.id.btn_ixdelia, R.id.lvGrid_ixdelia, 0, 5200);
        MediaPlayer last = activity.mp;
        // After destroy the last player is in END, and 10 s of idling logs no ad line, so the
        // pending ad was cancelled.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
        assertTrue(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
    }

    @Test
    public void anUncaughtExceptionStillReachesTheHandlerBefore() {
        // The default handler is process-wide, so it is saved here and restored in finally to keep
        // it from leaking into other tests.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> caught = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> caught.add(ex));
        try {
            // Whatever default handler is in place after setup must pass the exception on to the
            // handler set before it, exactly once.
            Robolectric.buildActivity(WizardIxdeliaBeltActivity.class).setup();
            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(Arrays.asList(crash), caught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void backClosesAnOpenGridFirst() {
        activity.findViewById(R.id.btn_ixdelia).performClick();
        // The first back press only hides the open grid; the second finishes the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.lvGrid_ixdelia).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishAllFinishesAnOpenBeltScreen() {
        // finishAll is static and reaches the open instance without a reference to it.
        WizardIxdeliaBeltActivity.finishAll();
        assertTrue(activity.isFinishing());
    }

    /**
     * Bounds of a view on screen, from its on-screen location and measured size.
     */
    private Rect onScreen(int id) {
        View view = activity.findViewById(id);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * A fixed 360 by 640 dp xhdpi configuration gives a known layout. The looper is idled so that
     * layout has run before any bounds are read.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ringButtonsLeaveShareAndRingtoneUncovered() {
        ShadowLooper.idleMainLooper();
        for (int ring : new int[] {R.id.btn_ixdelia, R.id.btn_magic}) {
            for (int menu : new int[] {R.id.rl_share, R.id.rl_ringtone}) {
                assertFalse(Rect.intersects(onScreen(ring), onScreen(menu)));
            }
        }
    }

    @Test
    public void ringtoneAndShareButtons() {
        activity.findViewById(R.id.rl_ringtone).performClick();
        assertEquals(RingtoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // As on the home screen, the share text ends with the details query for this package id.
        activity.findViewById(R.id.rl_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ixdelia.wizard"));
    }
}
