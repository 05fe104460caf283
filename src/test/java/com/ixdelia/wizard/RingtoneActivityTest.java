/*
 * Drives the ringtone screen under Robolectric through its grid. A tap previews a sound, and a
 * long press asks for confirmation; Yes copies the raw resource to external storage, inserts it
 * into the media store and makes it the default ringtone. Each test builds a fresh activity in
 * open, which first makes every shadow media player report a one-second sound so that preparing
 * and starting succeed. The helpers longPress, click and iconAt share the grid field and must run
 * after open. Failure paths are forced by blocking the copy's path with a directory and by
 * answering inserts with null.
 */
package com.ixdelia.wizard;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelia.wizard.util.DataCollection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RingtoneActivityTest {
    private RingtoneActivity activity;
    private GridView grid;

    @Before
    public void open() {
        // Without a media info provider the shadow player has no data for the resource URIs, so
        // every source is given a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(RingtoneActivity.class).setup().get();
        grid = activity.findViewById(R.id.lvGrid);
    }

    /**
     * Calls the grid's long-click listener directly, so no real touch or item view is needed, and
     * checks the confirmation text before handing back the dialog for a button press.
     */
    private AlertDialog longPress(int position) {
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, position);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to set ringtone ?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /**
     * Idling the main looper after the click runs any work the button's handler posted to the main
     * thread before the caller asserts.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds a fresh row for the position instead of reading a visible child, then recovers the
     * drawable resource id that the adapter set on im_item.
     */
    private int iconAt(int position) {
        View item = grid.getAdapter().getView(position, null, grid);
        return shadowOf(((ImageView) item.findViewById(R.id.im_item)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsEveryRingtoneWithItsIconAndName() {
        // There are 134 rows, so position 133 is the last one; Thunder's position is looked up by
        // name in DataCollection.nameRingtone rather than fixed.
        assertEquals(134, grid.getAdapter().getCount());
        View last = grid.getAdapter().getView(133, null, grid);
        assertEquals("White Garuda", ((TextView) last.findViewById(R.id.tv_item)).getText().toString());
        assertEquals(R.drawable.ic_ww_white_garuda, iconAt(133));
        assertEquals(R.drawable.ic_ring_ma_thunder, iconAt(Arrays.asList(DataCollection.nameRingtone).indexOf("Thunder")));
        // Opening the screen logs exactly one line under the Tracker tag.
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").size());
    }

    @Test
    public void tapPreviewsThatSoundAndASecondTapStopsTheFirst() {
        // Position 5 must play DataCollection.soundRingtone[5] through an android.resource URI of
        // the app's package.
        grid.performItemClick(null, 5, 5);
        MediaPlayer first = activity.mpRingtone;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        assertEquals(DataSource.toDataSource(activity,
                Uri.parse("android.resource://com.ixdelia.wizard/" + DataCollection.soundRingtone[5])),
                shadowOf(first).getDataSource());

        grid.performItemClick(null, 6, 6);
        // The second tap leaves the first player in END, the state after release, before a new one
        // starts, so activity.mpRingtone now refers to a different player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mpRingtone).getState());
    }

    @Test
    public void yesSetsTheSoundAsDefaultRingtone() throws IOException {
        int position = 40;
        click(longPress(position), DialogInterface.BUTTON_POSITIVE);

        // Only the first insert statement is read; its values carry the title from nameRingtone,
        // the ringtone flag and the DATA path of the copied file.
        ShadowContentResolver.InsertStatement insert =
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(DataCollection.nameRingtone[position], insert.getContentValues().getAsString(MediaStore.MediaColumns.TITLE));
        assertTrue(insert.getContentValues().getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        File copy = new File(insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(copy.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        try (InputStream raw = activity.getResources().openRawResource(DataCollection.soundRingtone[position])) {
            // The copy must match the raw resource at the same position byte for byte.
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        // The ringtone setting holds the inserted row's URI followed by a further path segment, so
        // it is checked by prefix with a trailing slash.
        assertTrue(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE)
                .startsWith(insert.getUri() + "/"));
        assertEquals("Success set ringtone.", ShadowToast.getTextOfLatestToast());
    }

    /** Answers every insert with null, as the media store does when it refuses a row. */
    public static class RefusingProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aFailedCopyOrInsertIsReportedAndSetsNothing() {
        int position = 40;
        // The test expects the copy to be written at this path; mkdirs puts a directory there, so
        // writing the file fails and no insert follows.
        File copy = new File(Environment.getExternalStorageDirectory(), "Kamen Rider Audio/"
                + activity.getString(R.string.app_name) + "/" + DataCollection.soundRingtone[position] + ".mp3");
        assertTrue(copy.mkdirs());
        click(longPress(position), DialogInterface.BUTTON_POSITIVE);
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertEquals("Failed set ringtone.", ShadowToast.getTextOfLatestToast());

        // Registers RefusingProvider under the media authority. The next position writes to a
        // different file, so its copy goes through, but its insert returns null.
        Robolectric.setupContentProvider(RefusingProvider.class, "media");
        click(longPress(position + 1), DialogInterface.BUTTON_POSITIVE);
        // Exactly one toast per failed attempt, and neither attempt sets a ringtone.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Failed set ringtone.", ShadowToast.getTextOfLatestToast());
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void noLeavesTheRingtoneAlone() throws IOException {
        click(longPress(40), DialogInterface.BUTTON_NEGATIVE);
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        // No regular file exists anywhere under external storage, so the negative button writes no
        // copy.
        try (Stream<java.nio.file.Path> files = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
            assertEquals(0, files.filter(Files::isRegularFile).count());
        }
    }

    @Test
    public void adsComeAsScheduledAndNoneFills() {
        // Time here is virtual: after 45 s the first InterstitialAds log line must carry the
        // expected message.
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        assertEquals("gatot", ShadowLog.getLogsForTag("InterstitialAds").get(0).msg);
        // Another 90 s brings exactly one line under the second ad tag, while the banner adView
        // stays GONE because no ad fills.
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertEquals(1, ShadowLog.getLogsForTag("AdBuddiz").size());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void backButtonClosesTheScreen() {
        // The back button finishes this screen rather than starting another.
        activity.findViewById(R.id.rl_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
