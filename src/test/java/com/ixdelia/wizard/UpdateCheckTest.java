/*
 * Starts the home screen against different update servers and checks what is shown once the check
 * answers. A newer version brings a download dialog, while the same version or another package
 * brings none. An unreachable server or a cancelled check only closes the progress. startAgainst
 * writes a packages file, starts an UpdateServer on it and points DataGlobal.URL_SERVER at it
 * before the activity is built; awaitAnswer waits until the progress closes, and updateDialog then
 * picks out any other alert.
 */
package com.ixdelia.wizard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixdelia.wizard.util.DataGlobal;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import checkapp.UpdateServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check on start, against the stub update server.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Gives each test its own packages files, deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private UpdateServer server;

    @After
    public void stopServer() {
        // server stays null in the tests that use a closed port or a hand-run socket instead.
        if (server != null) {
            server.stop();
        }
    }

    private SplashActivity startAgainst(String packagesLine) throws IOException {
        File packages = folder.newFile();
        Files.write(packages.toPath(), packagesLine.getBytes(StandardCharsets.UTF_8));
        return startAgainst(packages.toPath());
    }

    private SplashActivity startAgainst(Path packages) throws IOException {
        server = new UpdateServer(packages);
        DataGlobal.URL_SERVER = server.url();
        // URL_SERVER must be set before buildActivity, because the check is sent while the
        // activity is set up.
        return awaitAnswer(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    private static SplashActivity awaitAnswer(SplashActivity activity) {
        // The answer arrives on another thread, so each round both advances the main looper and
        // sleeps 100 ms of real time. The loop gives up after 200 rounds, about 20 s, if the
        // progress still shows.
        for (int i = 0; i < 200 && activity.progress.isShowing(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(100);
        }
        return activity;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** The alert showing over the home menu, other than the progress. */
    private static AlertDialog updateDialog(SplashActivity activity) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when the latest alert is the progress itself, when none was shown, or when
        // it has been dismissed.
        return dialog == activity.progress || dialog == null || !dialog.isShowing() ? null : dialog;
    }

    @Test
    public void newerVersionOffersTheDownload() throws IOException {
        // The second line of the packages file is split on tabs; field 3 is the message and field
        // 2 the download link that the dialog must use.
        String[] listed = Files.readAllLines(UpdateServer.PACKAGES).get(1).split("\t");
        SplashActivity activity = startAgainst(UpdateServer.PACKAGES);

        assertFalse(activity.progress.isShowing());
        AlertDialog dialog = updateDialog(activity);
        assertEquals("New Update Available !", shadowOf(dialog).getTitle().toString());
        assertEquals(listed[3], shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse(listed[2]), download.getData());
    }

    @Test
    public void noDialogWithoutANewerVersion() throws IOException {
        // A line for this package with version 1, which the test treats as the installed version,
        // brings no dialog.
        SplashActivity installed = startAgainst("com.ixdelia.wizard\t1\thttp://download.example/1.apk\tSame");
        assertFalse(installed.progress.isShowing());
        assertNull(updateDialog(installed));
        // The first server is stopped here, since the next startAgainst overwrites the server
        // field.
        stopServer();

        // A line for another package is ignored, even when its version is higher.
        SplashActivity unlisted = startAgainst("com.other.app\t9\thttp://download.example/9.apk\tOther");
        assertFalse(unlisted.progress.isShowing());
        assertNull(updateDialog(unlisted));
    }

    @Test
    public void unreachableServerOnlyDismissesTheProgress() throws IOException {
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there, so the request is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        DataGlobal.URL_SERVER = "http://127.0.0.1:" + closedPort + "/";
        SplashActivity activity = awaitAnswer(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertFalse(activity.progress.isShowing());
        assertNull(updateDialog(activity));
    }

    @Test
    public void cancelledCheckIgnoresTheAnswer() throws IOException {
        // A hand-run listener holds the request open so the test can cancel before any answer is
        // sent. The 10 s accept timeout fails the test if no request arrives.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            listener.setSoTimeout(10000);
            DataGlobal.URL_SERVER = "http://127.0.0.1:" + listener.getLocalPort() + "/";
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            try (Socket request = listener.accept()) {
                // Cancelling the progress dialog cancels the check; idling delivers the cancel
                // callback posted to the main looper.
                activity.progress.cancel();
                ShadowLooper.idleMainLooper();
                // loopj cancels from a thread of its own and then drops the connection, well before its
                // own 10 s socket timeout would.
                request.setSoTimeout(5000);
                // Reads until the client drops the connection; if it never does, the 5 s timeout
                // throws and the test fails.
                request.getInputStream().readAllBytes();
                // A success answer naming version 9, sent late to show that the cancelled handler
                // ignores it.
                String body = "{\"status\":\"1\",\"pesan\":\"Late\",\"id_version\":\"9\",\"download\":\"http://x.example\"}";
                try (OutputStream out = request.getOutputStream()) {
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length()
                            + "\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
                } catch (IOException closedByTheCancel) {
                    // The cancelled request has already dropped its connection.
                }
            }
            // Gives any late callback a second of real time and looper turns before checking that
            // no dialog appeared.
            for (int i = 0; i < 10; i++) {
                sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertNull(updateDialog(activity));
        }
    }
}
