/*
 * Runs each downloader activity under Robolectric against a local HTTP server that serves files
 * from stubs/server at the aio.server address. check starts an activity with installs allowed and
 * verifies the install intent and the saved bytes. It then starts the activity again with installs
 * refused and verifies the settings detour and the retry on resume. A second test points the
 * server at an empty directory and expects the download to fail.
 */
package com.project.aio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Serves stubs/server, as the app's server, at the address that native-lib gives. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final File SERVER = new File("stubs/server");
    /**
     * Volatile because the server thread reads it while a test swaps it. Only
     * missingLinkFileFailsTheDownload changes it, and it restores the value in finally.
     */
    private static volatile File root = SERVER;
    private static HttpServer server;

    @BeforeClass
    public static void serve() throws Exception {
        URI address = URI.create(System.getProperty("aio.server"));
        server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // Missing files get 404 with length -1, meaning no body; an existing empty file is
            // also sent with -1.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Test
    public void eachAppIsDownloadedAndInstalled() throws Exception {
        // The saved name can differ from the served one: for example, TvqActivity saves tq.apk
        // from the served tvq.apk.
        check(TvqActivity.class, "tq.apk", "tvq.apk");
        check(SmartersActivity.class, "smart.apk", "smart.apk");
        check(XcActivity.class, "xc.apk", "xc.apk");
        check(ParadoxActivity.class, "paradox.apk", "paradox.apk");
        check(TiviActivity.class, "ti.apk", "tivi.apk");
        check(FlexiActivity.class, "flexi.apk", "flexi.apk");
        check(ZenixActivity.class, "zenix.apk", "zenix.apk");
    }

    private void check(Class<? extends Activity> app, String apk, String served) throws Exception {
        // Clears the previous app's toast so that run's wait loop does not stop at once.
        ShadowToast.reset();
        Activity activity = run(app, true).get();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content://com.project.aio.provider/apks/" + apk, install.getData().toString());
        assertArrayEquals(Files.readAllBytes(new File(SERVER, served).toPath()),
                Files.readAllBytes(new File(activity.getFilesDir(), "apks/" + apk).toPath()));

        var denied = run(app, false);
        assertEquals("Please allow unknown sources for this app", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(denied.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:com.project.aio", settings.getDataString());
        // Granting the permission and then pausing and resuming drives onResume, which reuses the
        // pending file and so sends the same install URI.
        shadowOf(denied.get().getPackageManager()).setCanRequestPackageInstalls(true);
        denied.pause().resume();
        assertEquals(install.getData(), shadowOf(denied.get()).getNextStartedActivity().getData());
    }

    @Test
    public void missingLinkFileFailsTheDownload() throws Exception {
        // With no link file, the address fetch gets a 404, the lookup returns "[", and new URL
        // throws, so onPostExecute receives null.
        root = Files.createTempDirectory("empty").toFile();
        try {
            run(TiviActivity.class, true);
            assertEquals("Download failed!", ShadowToast.getTextOfLatestToast());
        } finally {
            root = SERVER;
        }
    }

    /** Starts the activity and waits until its download has ended. */
    private static ActivityController<? extends Activity> run(Class<? extends Activity> app, boolean installsAllowed) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(installsAllowed);
        var controller = Robolectric.buildActivity(app).setup();
        Activity activity = controller.get();
        // Waits up to 400 × 25 ms, about 10 seconds, idling the main looper each time so the
        // task's progress and result callbacks run. It stops at the first toast or started
        // activity.
        for (int i = 0; i < 400 && ShadowToast.getLatestToast() == null
                && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }
}
