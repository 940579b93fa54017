/*
 * Robolectric tests that drive the app's helper classes directly and check what they leave behind:
 * rows in the duplicate-log table, files on disk, a worker thread's name and daemon flag,
 * exclusion times on playlist variants, screen state after click and media-player callbacks, a
 * saved copy in the public music folder, scroll offsets and grid item decorations. Each test
 * builds its own objects from the Robolectric application and asserts on public fields, the
 * database or Robolectric shadows. Two private helpers supply a throwaway list adapter and a
 * synthetic horizontal drag.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DuplicateLogDbHelper;
import app.db.duplicate.DuplicateLogTable;
import app.db.model.DuplicateLogEntry;
import app.file.FileOperations;
import app.file.FileUtils;
import app.media.blacklist.*;
import app.media.source.LoadErrorInfo;
import app.track.LockableHorizontalScrollView;
import app.ui.listener.*;
import app.util.thread.DaemonThreadFactory;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.q_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.audio.edit.*;
import com.valtaza.beat.lib.ui.DefBeatTrainActivity;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.ve.audio.*;
import com.valtaza.ve.compress.CompressOperationFragment;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.filter.FilterOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.merge.MergeOperationFragment;
import com.valtaza.ve.reverse.ReverseOperationFragment;
import com.valtaza.ve.rotate.RotateOperationFragment;
import com.valtaza.ve.speed.SpeedOperationFragment;

import flc.ast.TestMedia;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.RxUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/** The glue's helpers: duplicate log, file operations, playlist blacklist, threads, listeners and views. */
@RunWith(RobolectricTestRunner.class)
public class GlueHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void duplicateLogSkipsKnownPathsAndKeepsTheNewest500() {
        // The table writes through a real SQLite database opened by the helper, so the assertions
        // query the "duplicatelog" table directly rather than through the table class.
        SQLiteDatabase db = new DuplicateLogDbHelper(app).getWritableDatabase();
        DuplicateLogTable table = new DuplicateLogTable();
        // 502 distinct paths, "/works/0.mp3" to "/works/501.mp3", with insert times 1000 to 1501,
        // two more than the 500 rows the table is expected to keep.
        for (int i = 0; i < 502; i++) table.insert(db, new DuplicateLogEntry("/works/" + i + ".mp3", 1000 + i));
        // Re-inserts an existing path with a newer time; the later check that its insert_time is
        // still 1501 shows the duplicate is skipped rather than updated.
        table.insert(db, new DuplicateLogEntry("/works/501.mp3", 5000));
        // 502 distinct rows end as 500: path 1 (time 1001) is gone while path 2 (time 1002) stays,
        // so rows with the oldest insert times are removed first.
        assertEquals(500, DatabaseUtils.queryNumEntries(db, "duplicatelog"));
        assertFalse(table.containsPath(db, "/works/1.mp3"));
        assertTrue(table.containsPath(db, "/works/2.mp3"));
        assertEquals(1501, DatabaseUtils.longForQuery(db, "select insert_time from duplicatelog where path=?",
                new String[]{"/works/501.mp3"}));
        db.close();
    }

    @Test
    public void fileOperationsAndDaemonThreads() throws Exception {
        // dir holds a nested a/b directory containing x.txt, plus new.txt directly under dir,
        // which is the source for the replacement.
        File dir = new File(app.getFilesDir(), "work"), sub = new File(dir, "a/b"), from = new File(dir, "new.txt");
        sub.mkdirs();
        Files.writeString(new File(sub, "x.txt").toPath(), "x");
        Files.writeString(from.toPath(), "new");
        File to = new File(sub, "x.txt");
        FileOperations ops = new FileUtils();
        // Deleting a path that does not exist is expected to return without an exception.
        ops.delete(new File(dir, "missing"));
        // sub still holds x.txt, so deleting the non-empty directory must fail with IOException
        // instead of removing it recursively.
        assertThrows(IOException.class, () -> ops.delete(sub));
        ((FileUtils) ops).replaceFile(from, to);
        // After replaceFile the target holds the source's text and the source no longer exists, so
        // the replacement moves rather than copies.
        assertEquals("new", Files.readString(to.toPath()));
        assertFalse(from.exists());
        ((FileUtils) ops).clearDirectory(dir);
        // clearDirectory removes everything under dir, including the nested a/b tree, but keeps
        // dir itself, since listFiles returns an empty array rather than null.
        assertArrayEquals(new File[0], dir.listFiles());
        // Clearing a directory that does not exist is expected to throw IOException, unlike delete
        // on a missing path.
        assertThrows(IOException.class, () -> ((FileUtils) ops).clearDirectory(new File(dir, "missing")));

        // The task returns the executing thread itself, so the name and daemon flag the factory
        // set can be checked after get() waits for it.
        Thread worker = Executors.newSingleThreadExecutor(new DaemonThreadFactory("cache-writer", true))
                .submit(Thread::currentThread).get();
        assertEquals("cache-writer", worker.getName());
        assertTrue(worker.isDaemon());
    }

    @Test
    public void blacklistExcludesOnlyOnTrackFallbackBeforeThePrimarySnapshot() {
        // Two variants in one multivariant playlist; the tracker keeps a bundle per variant URI in
        // playlistBundles, and its excludeUntilMs stays 0 while the variant is not excluded.
        Uri a = Uri.parse("https://cdn/a.m3u8"), b = Uri.parse("https://cdn/b.m3u8");
        PlaylistTracker tracker = new PlaylistTracker(new MultivariantPlaylist(List.of(new PlaylistVariant(a), new PlaylistVariant(b))));
        PlaylistBlacklistHandler handler = new PlaylistBlacklistHandler(tracker);
        // The handler is added as a tracker listener by hand so unregister() below has an entry to
        // remove.
        tracker.listeners.add(handler);
        // A LoadErrorInfo of 0 leaves the variant unexcluded; the call returns false both here and
        // for the 404 below.
        assertFalse(handler.blacklistOnError(a, new LoadErrorInfo(0), false));
        assertEquals(0, tracker.playlistBundles.get(a).excludeUntilMs);
        assertFalse(handler.blacklistOnError(a, new LoadErrorInfo(404), false));
        // A 404 excludes a for 60 000 ms from elapsedRealtime; exact equality holds because
        // Robolectric's clock does not move unless the test advances it.
        assertEquals(SystemClock.elapsedRealtime() + 60_000, tracker.playlistBundles.get(a).excludeUntilMs);
        // b is the only track left, so the policy has no fallback for it
        handler.blacklistOnError(b, new LoadErrorInfo(404), false);
        assertEquals(0, tracker.playlistBundles.get(b).excludeUntilMs);
        // Clears a's exclusion so the next check shows only the effect of the primary snapshot.
        tracker.playlistBundles.get(a).excludeUntilMs = 0;
        // Any non-null primarySnapshot counts; with it set, a 404 on a is expected to leave the
        // variant unexcluded.
        tracker.primarySnapshot = new Object();
        handler.blacklistOnError(a, new LoadErrorInfo(404), false);
        assertEquals(0, tracker.playlistBundles.get(a).excludeUntilMs);
        // unregister() is expected to remove the handler from tracker.listeners, leaving the list
        // empty.
        handler.unregister();
        assertTrue(tracker.listeners.isEmpty());
    }

    @Test
    public void clickAndPlayerListenersReachTheirScreens() throws Exception {
        // The load-more module wraps an empty adapter and is expected to switch to Loading when
        // its action runs.
        BaseLoadMoreModule loadMore = new BaseLoadMoreModule(adapter(0));
        DefBeatTrainActivity train = Robolectric.buildActivity(DefBeatTrainActivity.class).setup().get();
        // Targets are indexed by action number from 0 to 19; action 7 reaches the load-more module
        // and action 14 the beat-training activity, the two whose effects are checked after the
        // loop.
        Object[] targets = {new ExtractAudioOperationFragment(), new CompressOperationFragment(), new CutOperationFragment(),
                new FilterOperationFragment(), new FmtConvertOperationFragment(), new ReverseOperationFragment(),
                new RotateOperationFragment(), loadMore, new SpeedOperationFragment(), new AudioFormatConvertFragment(),
                new BaseAudioConcatMixFragment(), new BaseAudioPlayFragment(), new MergeOperationFragment(), new Activity(),
                train, new BaseNoModelWebViewActivity(), new DefExitAppDialog(), new StkMinorProtector(), new q_2(),
                new DefAboutActivity()};
        View view = new View(app);
        // each action casts its target to the screen it routes to, so a misrouted action throws
        for (int action = 0; action < targets.length; action++) new FragmentClickListener(targets[action], action).onClick(view);
        assertEquals(LoadMoreStatus.Loading, loadMore.getLoadMoreStatus());
        // Action 14 is expected to finish the beat-training activity.
        assertTrue(train.isFinishing());

        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class).setup().get();
        // Registers shadow media info for the path: 1000 ms long with no preparation delay, so
        // prepareAsync completes on the next main-looper idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/a.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer mp = new MediaPlayer();
        // All three listeners wrap the same activity, and the assertions read its playing field to
        // see what each callback did.
        mp.setOnPreparedListener(new AudioPlayerPreparedListener(player));
        mp.setOnCompletionListener(new AudioPlayerCompletionListener(player));
        mp.setOnErrorListener(new AudioPlayerErrorListener(player));
        mp.setDataSource("/music/a.mp3");
        mp.prepareAsync();
        // Running the main looper delivers the prepared callback, after which the media player and
        // player.playing are both expected to report playing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mp.isPlaying() && player.playing);
        // Two seconds pass the 1000 ms duration, so the completion callback runs; the test then
        // expects position 0 and player.playing false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, mp.getCurrentPosition());
        assertFalse(player.playing);
        // Fires the error listener with what 1 and extra 0; once the looper runs, the latest toast
        // must equal the error text in the assertion.
        shadowOf(mp).invokeErrorListener(1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("播放出错", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioSaveCopiesToMusicAndReturnsItsUri() throws Exception {
        // A three-byte file in app-private storage is the recording the activity receives through
        // its path extra.
        File take = new File(app.getFilesDir(), "take.mp3");
        Files.write(take.toPath(), new byte[]{1, 2, 3});
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class,
                new Intent().putExtra("path", take.getPath())).setup().get();
        // The save runs through RxUtil.create, and the test waits with TestMedia.waitUntil until
        // the activity is finishing before checking its output.
        RxUtil.create(new AudioSaveCallback(player));
        TestMedia.waitUntil(player::isFinishing);
        // The expected copy keeps the source file name inside the public Music directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "take.mp3");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(saved.toPath()));
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        // Along with RESULT_OK, the result intent carries the saved file's file URI under ret_uri.
        assertEquals(Uri.fromFile(saved), shadowOf(player).getResultIntent().getParcelableExtra("ret_uri"));
        // The confirmation toast is compared with the app string looked up by its numeric resource
        // id.
        assertEquals(app.getString(2131886966), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedScrollViewIgnoresDragsAndLastRowHasNoBottomGap() {
        LockableHorizontalScrollView scroll = new LockableHorizontalScrollView(app, null, 0) {
        };
        // A 1000 px wide child inside a 200 px wide scroll view leaves 800 px of horizontal range
        // for the drag to use.
        View wide = new View(app);
        wide.setMinimumWidth(1000);
        scroll.addView(wide);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 200, 100);
        // Before setCanScroll(true) the view is locked, so a full drag must leave scrollX at 0.
        drag(scroll);
        assertEquals(0, scroll.getScrollX());
        scroll.setCanScroll(true);
        drag(scroll);
        // After unlocking, the same leftward drag is expected to move scrollX above 0.
        assertTrue(scroll.getScrollX() > 0);

        RecyclerView list = new RecyclerView(app);
        // 3 columns with 7 items give rows of 3, 3 and 1, so only the seventh item, alone in the
        // last row, should get no bottom gap.
        GridLayoutManager grid = new GridLayoutManager(app, 3);
        list.setLayoutManager(grid);
        list.addItemDecoration(new BottomSpacingDecoration());
        list.setAdapter(adapter(7));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);
        // The expected gap is the value g_2.e(10) returns, compared with the bottom inset the
        // decoration gave each laid-out child.
        int gap = g_2.e(10);
        int[] gaps = new int[list.getChildCount()];
        // getBottomDecorationHeight reads the bottom inset that item decorations assigned to the
        // child during layout.
        for (int i = 0; i < gaps.length; i++) gaps[i] = grid.getBottomDecorationHeight(list.getChildAt(i));
        assertArrayEquals(new int[]{gap, gap, gap, gap, gap, gap, 0}, gaps);
    }

    /**
     * Builds an adapter over count zeros with the platform's single-line list item layout; convert
     * is empty because the tests need only item count and views, not bound content.
     */
    private static BaseQuickAdapter<Integer, BaseViewHolder> adapter(int count) {
        return new BaseQuickAdapter<Integer, BaseViewHolder>(android.R.layout.simple_list_item_1,
                new ArrayList<>(Collections.nCopies(count, 0))) {
            @Override
            protected void convert(BaseViewHolder holder, Integer item) {
            }
        };
    }

    /**
     * Sends one leftward drag of 100 px: down at x 150, ten moves from x 140 to 50 in 10 px steps,
     * and up at x 50, all at y 50.
     */
    private static void drag(View view) {
        // Each move's event time is t + 150 - x, e.g. x 140 at t + 10 and x 50 at t + 100, so
        // times rise through the drag and the up lands at t + 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 50, 0));
        for (int x = 140; x >= 50; x -= 10) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150 - x, MotionEvent.ACTION_MOVE, x, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 50, 0));
    }
}
