/*
 * Robolectric tests of the beat-training screen: a level plays a demo that lights one pad per beat
 * with a click sound, the player then taps the pads, a dialog shows the tap accuracy, and its next
 * and retry buttons move on or replay. Each test opens a level through DefBeatTrainActivity.start,
 * follows the demo through the view's public fields, and advances the main looper by hand so every
 * highlight and sound lands at a known time. The controller is kept in a field so a test can
 * destroy the activity mid-demo.
 */
package com.valtaza.beat.lib.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.widget.TextView;

import com.valtaza.beat.lib.R;
import com.valtaza.beat.lib.core.BeatSounder;
import com.valtaza.beat.lib.core.BeatTrainBean;
import com.valtaza.beat.lib.core.BeatTrainDataProvider;
import com.valtaza.beat.lib.core.BeatTrainView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BeatTrainTest {

    private ActivityController<DefBeatTrainActivity> screen;

    private BeatTrainView level(int idx, int mode) {
        Application app = RuntimeEnvironment.getApplication();
        DefBeatTrainActivity.start(app, idx, mode);
        // start() records its intent on the application; that intent builds and sets up the
        // activity, and the training view is found under the id seek_speed.
        screen = Robolectric.buildActivity(DefBeatTrainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return screen.get().findViewById(R.id.seek_speed);
    }

    private static void idle(long ms) {
        // Advances the main looper clock by ms and runs everything due, which is how the demo's
        // timed highlights and sounds move forward.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static int sounds() {
        // Reads the sounder singleton's private soundPool by reflection; it may be null before any
        // sound plays, which counts as 0 plays of beat_click.
        SoundPool pool = ReflectionHelpers.getField(BeatSounder.getInstance(), "soundPool");
        return pool == null ? 0 : shadowOf(pool).getResourcePlaybacks(R.raw.beat_click).size();
    }

    /** Plays the demo from its first step on, checking each step lights its pad for 100 ms with a sound. */
    private static void demo(BeatTrainView view, BeatTrainBean level) {
        int sounds = sounds();
        // For each step only that step's pad is lit, it goes dark after 100 ms, and the beat's
        // remaining 60000 / bpm - 100 ms follow; at 120 bpm a beat is 500 ms, so 400 ms more.
        for (int pad : level.data) {
            for (int i = 0; i < 4; i++) assertEquals(i == pad, view.items[i].highlighted);
            idle(100);
            assertFalse(view.items[pad].highlighted);
            idle(60000 / level.bpm - 100);
        }
        // The click count rises by one fewer than the step count, since the first step is already
        // lit, its sound played, when demo() takes its count.
        assertEquals(sounds + level.data.length - 1, sounds());
        assertFalse(view.playing);
    }

    private static void tap(BeatTrainView view, int... pads) {
        for (int pad : pads) {
            // Taps each pad at the centre of its rect with a down and an up event, then runs
            // pending looper work so scoring and any dialog happen before the caller checks.
            float x = view.items[pad].rect.centerX();
            float y = view.items[pad].rect.centerY();
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
        idle(0);
    }

    private static String percent(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_percent)).getText().toString();
    }

    @Test
    public void demoThenTapsScoredAndNextOpensLevelOne() {
        List<BeatTrainBean> levels = BeatTrainDataProvider.getMiddle();
        BeatTrainView view = level(0, DefBeatTrainActivity.MODE_MIDDLE);
        demo(view, levels.get(0));
        // Tapping the level's own sequence after the demo scores every tap, so the result dialog
        // shows 100%.
        tap(view, levels.get(0).data);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("100%", percent(dialog));
        // Next hides the dialog and loads level 1, whose demo starts at once with its first pad
        // lit.
        dialog.findViewById(R.id.tv_next).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertArrayEquals(levels.get(1).data, view.trainData.data);
        assertTrue(view.items[levels.get(1).data[0]].highlighted);

        // back while the demo plays: the demo stops with the screen
        int sounds = sounds();
        // After iv_next and destroying the activity, two more seconds of looper time must add no
        // beat_click plays.
        screen.get().findViewById(R.id.iv_next).performClick();
        screen.pause().stop().destroy();
        idle(2000);
        assertEquals(sounds, sounds());
    }

    @Test
    public void poorRunKeepsTheLevelAndRetryRestartsIt() {
        BeatTrainBean first = BeatTrainDataProvider.getSimple().get(0);
        BeatTrainView view = level(0, DefBeatTrainActivity.MODE_SIMPLE);
        // Taps before the demo has played are expected to open no dialog.
        tap(view, first.data);
        assertNull(ShadowDialog.getLatestDialog());
        demo(view, first);
        // Four taps reusing the first two pads are expected to score 50%.
        tap(view, first.data[0], first.data[1], first.data[0], first.data[0]);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("50%", percent(dialog));
        // At this accuracy next keeps the dialog open, shows the low-accuracy toast and stays on
        // the same level.
        dialog.findViewById(R.id.tv_next).performClick();
        idle(0);
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.beat_train_accuracy_low),
                ShadowToast.getTextOfLatestToast());
        assertArrayEquals(first.data, view.trainData.data);

        // Retry hides the dialog and replays the same level's demo from its first step; a correct
        // run then shows the same dialog again at 100%.
        dialog.findViewById(R.id.tv_retry).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        demo(view, first);
        tap(view, first.data);
        assertTrue(dialog.isShowing());
        assertEquals("100%", percent(dialog));
    }

    @Test
    public void nextAfterTheLastLevelShowsTheEndMessage() {
        // Index 2 is the last hard level, so next after a perfect run has no level to load and
        // shows the last-level toast instead.
        BeatTrainBean last = BeatTrainDataProvider.getHard().get(2);
        BeatTrainView view = level(2, DefBeatTrainActivity.MODE_HARD);
        demo(view, last);
        tap(view, last.data);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        idle(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.beat_train_last_level),
                ShadowToast.getTextOfLatestToast());
        assertArrayEquals(last.data, view.trainData.data);
    }
}
