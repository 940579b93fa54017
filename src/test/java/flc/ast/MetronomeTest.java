/*
 * Drives the metronome tab of HomeActivity with frames paused before every test. Beats are counted
 * on the Robolectric shadow of the SoundPool read by reflection from BeatSounder's soundPool
 * field. Accent and click are separate raw resources, so each test records both play counts first
 * and compares the differences. Dialog wheels are set by smooth-scrolling the matching row to the
 * middle of the list and idling until the scroll stops. play() taps play, then idles 1 ms at a
 * time until one more accent is played.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.camera2.CameraManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.beat.lib.core.BeatSettingManager;
import com.valtaza.beat.lib.core.BeatSounder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {

    /**
     * Frames wait for the clock: unpaused, the host moves its clock a frame ahead at each frame request, and the
     * disc's endless spin requests one every frame.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Opens the home screen and switches to the metronome tab, idling 100 ms so the page is
     * attached before use.
     */
    private static HomeActivity metronomeTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tvTabMetronome).performClick();
        idle(100);
        return activity;
    }

    private static Dialog open(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
        return ShadowDialog.getLatestDialog();
    }

    /** Scrolls the dialog's wheel so that it stops with the row showing text in the middle. */
    private static Dialog pick(Dialog dialog, int list, String text) {
        RecyclerView rv = dialog.findViewById(list);
        // Only rows already laid out as children are searched, so the target text must be visible
        // at the start, or nothing scrolls.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row).getText().toString().equals(text)) {
                // Scrolls by the row's centre minus the list's centre. For example, a row with top
                // 300 and height 60 in a 400 px list scrolls by 300 + 30 − 200 = 130 px.
                rv.smoothScrollBy(0, row.getTop() + row.getHeight() / 2 - rv.getHeight() / 2);
            }
        }
        // One second lets the smooth scroll and any snap finish, and the wheel must then be idle.
        idle(1000);
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, rv.getScrollState());
        return dialog;
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static List<ShadowSoundPool.Playback> plays(int sound) {
        SoundPool pool = ReflectionHelpers.getField(BeatSounder.getInstance(), "soundPool");
        // Before any sound is loaded the pool field is null, and that counts as no playbacks.
        return pool == null ? List.of() : shadowOf(pool).getResourcePlaybacks(sound);
    }

    /** Taps play and runs to the first beat, which follows the next frame. */
    private static void play(HomeActivity activity) {
        int beats = plays(R.raw.beat_accent).size();
        activity.findViewById(R.id.ivPlay).performClick();
        // Stops after at most 20 ms, so a play tap that never produces a beat cannot loop forever.
        for (int i = 0; i < 20 && plays(R.raw.beat_accent).size() == beats; i++) idle(1);
    }

    @Test
    public void ticksBarsWithAccentFlashAndVibration() {
        CameraManager camera = TestMedia.app().getSystemService(CameraManager.class);
        // Registers camera 0 so the flash option has a torch to switch.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        HomeActivity activity = metronomeTab();
        // Choosing 3 on the beat wheel makes each bar three beats long.
        pick(open(activity, R.id.ivBeat), R.id.rvNote, "3").findViewById(R.id.ivNoteConfirm).performClick();
        // Each plus press adds one, so 30 presses take the default 120 bpm to 150.
        for (int i = 0; i < 30; i++) activity.findViewById(R.id.tvBeatPlus).performClick();
        assertEquals("150", ((TextView) activity.findViewById(R.id.tvBpm)).getText().toString());
        Dialog set = open(activity, R.id.ivReset);
        set.findViewById(R.id.tvSetFlash).performClick();
        set.findViewById(R.id.tvSetVibrate).performClick();
        set.findViewById(R.id.ivSetConfirm).performClick();

        int accents = plays(R.raw.beat_accent).size();
        int clicks = plays(R.raw.beat_click).size();
        play(activity);
        // The first beat is an accent, and it turns the torch and the vibrator on.
        assertEquals(accents + 1, plays(R.raw.beat_accent).size());
        assertTrue(shadowOf(camera).getTorchMode("0"));
        assertTrue(shadowOf(TestMedia.app().getSystemService(Vibrator.class)).isVibrating());
        // The torch goes off 50 ms after a beat and back on at 400 ms, which is 50 + 350, with the
        // next beat.
        idle(50);
        assertFalse(shadowOf(camera).getTorchMode("0"));
        idle(350);
        assertTrue(shadowOf(camera).getTorchMode("0"));
        // 150 bpm in quarters: a beat each 400 ms; seven beats make two bars of three and one more.
        idle(400 * 5);
        assertEquals(accents + 3, plays(R.raw.beat_accent).size());
        assertEquals(clicks + 4, plays(R.raw.beat_click).size());
        assertNotEquals(0f, activity.findViewById(R.id.ivDisc).getRotation());

        // A second tap on play stops the metronome. Four more seconds then add no beats, and the
        // torch stays off.
        activity.findViewById(R.id.ivPlay).performClick();
        idle(4000);
        assertEquals(accents + 3, plays(R.raw.beat_accent).size());
        assertEquals(clicks + 4, plays(R.raw.beat_click).size());
        assertFalse(shadowOf(camera).getTorchMode("0"));

        // Playing again and then switching to the home tab plays only the first accent and no more
        // beats.
        play(activity);
        activity.findViewById(R.id.tvTabHome).performClick();
        idle(4000);
        assertEquals(accents + 4, plays(R.raw.beat_accent).size());
        assertEquals(clicks + 4, plays(R.raw.beat_click).size());
    }

    @Test
    public void noteWheelStoresOnlyOnConfirmAndSetsThePeriod() {
        HomeActivity activity = metronomeTab();
        // Closing the note wheel leaves the notes at 4, and only confirming stores 8.
        pick(open(activity, R.id.ivTone), R.id.rvNote, "8").findViewById(R.id.ivNoteClose).performClick();
        assertEquals(4, BeatSettingManager.getInstance().getNotes());
        pick(open(activity, R.id.ivTone), R.id.rvNote, "8").findViewById(R.id.ivNoteConfirm).performClick();
        assertEquals(8, BeatSettingManager.getInstance().getNotes());

        // 120 bpm in eighths: a beat each 250 ms.
        int beats = plays(R.raw.beat_accent).size() + plays(R.raw.beat_click).size();
        play(activity);
        idle(1000);
        assertEquals(beats + 5, plays(R.raw.beat_accent).size() + plays(R.raw.beat_click).size());
    }

    @Test
    public void timbreWheelSetsTheClickAndSetDialogCloseDiscards() {
        HomeActivity activity = metronomeTab();
        // The High click timbre plays the accent at rate 1.5.
        pick(open(activity, R.id.ivTimbre), R.id.rvTimbre, "High click").findViewById(R.id.ivTimbreConfirm)
                .performClick();
        Dialog set = open(activity, R.id.ivReset);
        set.findViewById(R.id.tvSetFlash).performClick();
        // Closing the settings dialog discards the flash toggle, so flash stays off.
        set.findViewById(R.id.ivSetClose).performClick();
        assertFalse(BeatSettingManager.getInstance().isOpenFlash());

        play(activity);
        List<ShadowSoundPool.Playback> accents = plays(R.raw.beat_accent);
        assertEquals(1.5f, accents.get(accents.size() - 1).rate, 0f);
    }

    @Test
    public void bpmStaysInRange() {
        HomeActivity activity = metronomeTab();
        TextView bpm = activity.findViewById(R.id.tvBpm);
        // 100 minus presses stop at the floor of 30, and 250 plus presses stop at the ceiling of
        // 240.
        for (int i = 0; i < 100; i++) activity.findViewById(R.id.tvBeatMinus).performClick();
        assertEquals("30", bpm.getText().toString());
        for (int i = 0; i < 250; i++) activity.findViewById(R.id.tvBeatPlus).performClick();
        assertEquals("240", bpm.getText().toString());
    }
}
