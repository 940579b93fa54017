/*
 * Robolectric tests that run TaskRunnable with a payload object and an integer id and check each
 * branch's effect on that payload: log lines, a connection pool's evictions, a ping's thread name,
 * a resumed or stopped download, identifier counters sent through the content resolver, and fields
 * set on ad loaders and views. The id selects the branch and the payload is what that branch acts
 * on. Tests build the payload, run the task directly or on its own thread, then read the payload's
 * public fields, the log or Robolectric shadows.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import app.events.FlagHolder;
import app.task.TaskRunnable;
import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.hjq.bar.TitleBar;
import com.valtaza.picselect.activity.BaseSelectActivity;
import com.warkiz.widget.IndicatorSeekBar;
import ads.callback.WinNoticeSender;
import connection.ConnectionPool;
import connection.PooledConnection;
import download.ChunkedDownloader;
import http2.Http2Connection;
import identifier.IdentifierStore;
import ksad.*;
import refresh.RefreshHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** TaskRunnable's branches other than the toast, metronome, beat-training and photo-movie ones. */
@RunWith(RobolectricTestRunner.class)
public class GlueTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the message of the newest log entry under the tag; with nothing logged under it the
     * index becomes -1 and get throws.
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    @Test
    public void networkStateAndCrashReportStayOnThisMachine() throws Exception {
        // Id 0 with the application as payload logs connectivity; Robolectric's default active
        // network makes it report connected=true.
        new TaskRunnable(app, 0).run();
        assertEquals("connected=true", log("NetworkStateReporter"));
        // With the active network info cleared, the same branch logs connected=false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new TaskRunnable(app, 0).run();
        assertEquals("connected=false", log("NetworkStateReporter"));

        JSONObject crash = new JSONObject().put("crash", "npe");
        // Id 1 adds upload_scene "direct" to the JSON report in place and logs it under
        // ReportSender with the full JSON at the end of the message.
        new TaskRunnable(crash, 1).run();
        assertEquals("direct", crash.getString("upload_scene"));
        assertTrue(log("ReportSender").endsWith(crash.toString()));
    }

    /**
     * Creates a connection on an unconnected socket, moves its idleAtNanos back by ms milliseconds
     * (ms × 1 000 000 ns) so it appears idle that long, and adds it to the pool.
     */
    private static PooledConnection idle(ConnectionPool pool, long ms) {
        PooledConnection c = new PooledConnection(new Socket());
        c.idleAtNanos -= ms * 1_000_000L;
        pool.connections.add(c);
        return c;
    }

    @Test
    public void poolEvictsPastKeepAliveOrIdleLimitElseWaitsTheRest() throws Exception {
        // Read as the test name has it, 1 is the idle limit and 5 000 000 000 ns (5 s) the
        // keep-alive; the three connections have been idle 6000, 4500 and 4000 ms.
        ConnectionPool pool = new ConnectionPool(1, 5_000_000_000L);
        PooledConnection old = idle(pool, 6000), over = idle(pool, 4500), last = idle(pool, 4000);
        // cleanupRunning is set before the runner starts, and the test expects the runner to clear
        // it when it exits.
        pool.cleanupRunning = true;
        Thread cleanup = new Thread(new TaskRunnable(pool, 2));
        cleanup.start();
        while (cleanup.isAlive() && cleanup.getState() != Thread.State.TIMED_WAITING) Thread.sleep(10);
        // 6000 ms is past the 5 s keep-alive; of the two within it, the 4500 ms one is the longest
        // idle beyond the limit of 1, so both close and only last remains, with 1000 ms left,
        // hence the 1 s wait.
        assertTrue(old.socket.isClosed() && over.socket.isClosed());
        assertEquals(List.of(last), new ArrayList<>(pool.connections));
        // the clock reaches keep-alive for the last one; the runner notices when its 1 s wait ends
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Only half a second of real time later the wait has not ended, so last must still be
        // open.
        Thread.sleep(500);
        assertFalse(last.socket.isClosed());
        // Within 2.5 s the wait ends and the next pass is expected to close last, empty the pool
        // and let the runner return.
        cleanup.join(2500);
        assertFalse(cleanup.isAlive());
        assertTrue(last.socket.isClosed() && pool.connections.isEmpty());
        assertFalse(pool.cleanupRunning);
    }

    @Test
    public void pingRunsUnderItsThreadNameAndRestoresIt() {
        // Holds the thread name seen on the most recent byte write.
        String[] seen = new String[1];
        // The stream records the writing thread's name on every byte and throws on flush, so the
        // ping writes its frame and then fails.
        Http2Connection connection = new Http2Connection("api.host", new OutputStream() {
            @Override
            public void write(int b) {
                seen[0] = Thread.currentThread().getName();
            }

            @Override
            public void flush() throws IOException {
                throw new IOException("stream reset");
            }
        });
        String name = Thread.currentThread().getName();
        // The flush failure propagates out of run() as IOException, yet the thread's original name
        // must still be restored afterwards.
        assertThrows(IOException.class, () -> new TaskRunnable(connection, 3).run());
        // During the write the thread carried a name made of a fixed prefix, the connection's host
        // and "ping".
        assertEquals("OkHttp api.host ping", seen[0]);
        assertEquals(name, Thread.currentThread().getName());
    }

    @Test
    public void downloadResumesIntoTheCacheAndAStoppedOneWritesNoMore() throws Exception {
        // 20 000 bytes from a seeded Random, so the content is identical on every run.
        byte[] data = new byte[20000];
        new Random(1).nextBytes(data);
        File src = new File(app.getFilesDir(), "video.mp4"), done = new File(app.getCacheDir(), "v1.mp4");
        Files.write(src.toPath(), data);
        // A ".download" file beside the target holding the first 5000 bytes is the partial cache
        // the downloader resumes from.
        Files.write(new File(done.getPath() + ".download").toPath(), Arrays.copyOf(data, 5000));
        ChunkedDownloader resumed = new ChunkedDownloader(new ChunkedDownloader.Source(src), new ChunkedDownloader.Cache(done));
        // Id 5 runs the download; the resumed copy must end as all 20 000 bytes under the final
        // name and report 100 percent.
        new TaskRunnable(resumed, 5).run();
        assertArrayEquals(data, Files.readAllBytes(done.toPath()));
        assertEquals(100, resumed.percent);

        File part = new File(app.getCacheDir(), "v2.mp4.download");
        ChunkedDownloader stopped = new ChunkedDownloader(new ChunkedDownloader.Source(src),
                new ChunkedDownloader.Cache(new File(app.getCacheDir(), "v2.mp4")));
        // The first progress report sets stopped, so the test expects exactly 8192 bytes in the
        // ".download" file and no final file.
        stopped.percentListener = p -> stopped.stopped = true;
        new TaskRunnable(stopped, 5).run();
        assertEquals(8192, part.length());
        assertFalse(new File(app.getCacheDir(), "v2.mp4").exists());

        // A missing source makes the download fail; run() does not throw and errorCount is
        // expected to be 1.
        ChunkedDownloader failing = new ChunkedDownloader(new ChunkedDownloader.Source(new File(app.getFilesDir(), "gone")),
                new ChunkedDownloader.Cache(new File(app.getCacheDir(), "v3.mp4")));
        new TaskRunnable(failing, 5).run();
        assertEquals(1, failing.errorCount.get());
    }

    @Test
    public void idCountersGoThroughTheResolverAndAreZeroed() {
        // IdentifierStore keeps its helper and counters in static fields, so the test sets them
        // directly before running the task.
        IdentifierStore.dbHelper = new IdentifierStore.DbHelper(app);
        IdentifierStore.oaid1 = 2;
        IdentifierStore.vaid3 = 1;
        // Id 7 sends the counters; the task runs twice but the test expects only one insert, the
        // counters being zeroed by the first run.
        TaskRunnable task = new TaskRunnable(new IdentifierStore("app7"), 7);
        task.run();
        task.run();
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        // The insert goes to the identifier provider's statistics URI as a single bulk row.
        assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", inserts.get(0).getUri().toString());
        ContentValues row = inserts.get(0).getBulkContentValues()[0];
        // Each column holds "app7;" and four counts: oaid1 = 2 appears as the first count of the
        // oaid column, vaid3 = 1 as the third count of the vaid column, and aaid is all zeros.
        assertEquals("app7;2;0;0;0 app7;0;0;1;0 app7;0;0;0;0",
                row.getAsString("oaid") + " " + row.getAsString("vaid") + " " + row.getAsString("aaid"));
        assertEquals(0, IdentifierStore.oaid1 + IdentifierStore.vaid3);
    }

    @Test
    public void otherBranchesReachTheirPayloads() {
        Context c = app;
        FlagHolder flag = new FlagHolder();
        flag.value = true;
        IndicatorSeekBar seekBar = new IndicatorSeekBar(c, null);
        RefreshHelper refresh = new RefreshHelper();
        boolean[] refreshed = {false};
        refresh.onRefresh = () -> refreshed[0] = true;
        DrawViewLoader draw = new DrawViewLoader();
        // The draw ad is a View constructor reference; id 16 is expected to fill drawView using
        // the weakly held context.
        draw.drawAd = View::new;
        draw.contextRef = new WeakReference<>(c);
        draw.container = new FrameLayout(c);
        BannerLoader banner = new BannerLoader();
        SplashLoader splash = new SplashLoader();
        DrawLoader drawLoader = new DrawLoader();
        // One shared object is set as the ad of all three loaders, and ids 17, 18 and 21 must each
        // clear it to null.
        banner.ad = splash.ad = drawLoader.ad = new Object();
        List<Object> listeners = new ArrayList<>();
        NativeAdHolder nativeAd = new NativeAdHolder();
        // These four ads add whatever listener they receive to listeners; the test expects each
        // branch to pass null and drop its ad, leaving four null entries.
        nativeAd.ad = listeners::add;
        FullScreenVideoLoader fullScreen = new FullScreenVideoLoader();
        fullScreen.ad = listeners::add;
        InterstitialLoader interstitial = new InterstitialLoader();
        interstitial.ad = listeners::add;
        RewardVideoLoader reward = new RewardVideoLoader();
        reward.ad = listeners::add;
        TitleBar titleBar = new TitleBar(c, null);
        StkAudioTrackView track = new StkAudioTrackView(c, null);
        // Clears the invalidated flag and the layout-request flag left by construction, so later
        // assertions see only what the tasks did.
        shadowOf(track).clearWasInvalidated();
        shadowOf(seekBar).setDidRequestLayout(false);
        WinNoticeSender win = new WinNoticeSender();
        // A cpm of 12.9 is expected to reach the notifier as 12, with the fractional part dropped.
        win.setCpm(12.9);
        int[] price = {0};
        win.notifier = p -> price[0] = p;
        Object[] payloads = {flag, seekBar, refresh, draw, banner, splash, nativeAd, fullScreen, drawLoader, interstitial,
                reward, titleBar, track, win, new BaseSelectActivity()};
        // payloads[i] runs with ids[i], e.g. the flag with 4, the title bar with 24 and the win
        // notice with 26; the BaseSelectActivity run with 27 is checked only by not throwing.
        int[] ids = {4, 6, 8, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27};
        for (int i = 0; i < ids.length; i++) new TaskRunnable(payloads[i], ids[i]).run();

        assertFalse(flag.value);
        assertTrue(shadowOf(seekBar).didRequestLayout());
        assertTrue(refreshed[0]);
        assertNotNull(draw.drawView);
        assertNull(banner.ad);
        assertNull(splash.ad);
        assertNull(drawLoader.ad);
        assertTrue(nativeAd.ad == null && fullScreen.ad == null && interstitial.ad == null && reward.ad == null);
        assertEquals(Arrays.asList(null, null, null, null), listeners);
        // Id 24 is expected to register the title bar as its own layout-change listener.
        assertTrue(shadowOf(titleBar).getOnLayoutChangeListeners().contains(titleBar));
        assertTrue(shadowOf(track).wasInvalidated());
        assertEquals(12, price[0]);
    }
}
