/*
 * Drives each home-tab editor from start to finish under Robolectric. The open helper grants
 * permissions, taps a home entry and builds the SelectAudioActivity that the entry starts. It then
 * taps a row once device audio has loaded, and builds the editor that the select screen starts.
 * Save tests press the editor's save button, fill in the name dialog, wait for the editor to
 * finish and measure the file under appAudio. The select field is set by open and read by saved,
 * so saved only works after open in the same test. The other tests check refusals: no format
 * chosen, empty or taken names, a merge left with one clip, and a source that is not audio.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.N_2;
import com.blankj.utilcode.util.p_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.track.BaseTrackView;
import app.track.TrackChangeListener;
import flc.ast.activity.AudioSpeedActivity;
import flc.ast.activity.AudioSynthesisActivity;
import flc.ast.activity.AudioTailorActivity;
import flc.ast.activity.FormatConvertActivity;
import flc.ast.activity.SelectAudioActivity;

/** Trim, merge, convert and speed from the home tab, each writing a real file with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class AudioEditTest {
    /**
     * The select screen built by the latest open call. saved asserts that it finished, and
     * mergeRefusesOneClip taps it again after leaving the editor.
     */
    private SelectAudioActivity select;

    /**
     * Writes the tone into the app cache and publishes it under the external audio content URI,
     * which is where the select list's device rows come from.
     */
    private static File tone(String name, double seconds) {
        File file = TestMedia.tone(new File(TestMedia.app().getCacheDir(), name), seconds);
        TestMedia.publish(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, file);
        return file;
    }

    /**
     * Every editor save is checked at this path, under p_2.b() plus /appAudio/, so out("") is the
     * folder itself.
     */
    private static File out(String name) {
        return new File(p_2.b() + "/appAudio/" + name);
    }

    private static String text(int id) {
        return TestMedia.app().getString(id);
    }

    /**
     * Idling the main looper after the click runs the posted work, such as dialogs, toasts and
     * activity starts, before the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row's view of a list, laid out. */
    private static View item(Activity activity, int listId, int row) {
        RecyclerView list = activity.findViewById(listId);
        // RecyclerView binds view holders only during layout. Without this fixed 320x470 pass,
        // findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Taps row `row` of the select-audio list once the device's audio is loaded. */
    private static void pick(SelectAudioActivity select, int row) {
        RecyclerView list = select.findViewById(R.id.rvSelectAudio);
        // Device audio arrives later than setup, so this waits until the adapter holds at least
        // row + 1 items before laying out and tapping.
        TestMedia.waitUntil(() -> list.getAdapter().getItemCount() > row);
        item(select, R.id.rvSelectAudio, row).performClick();
    }

    /** Opens the home entry with permission granted, picks a row and builds the editor it starts. */
    private <T extends Activity> T open(int entry, Class<T> editor, int row) {
        TestMedia.grantPermissions();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        // The intent recorded from the home entry is turned into a real activity, because starting
        // an activity under Robolectric only records the intent.
        select = Robolectric.buildActivity(SelectAudioActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        pick(select, row);
        // Tapping a row makes the select screen start the editor, and the editor is built from
        // that recorded intent.
        return Robolectric.buildActivity(editor, shadowOf(select).getNextStartedActivity()).setup().get();
    }

    /** Presses the editor's save button, types the name into SaveDialog and presses its save. */
    private static Dialog save(Activity editor, int saveId, String name) {
        click(editor, saveId);
        // The latest dialog is the SaveDialog that the save button has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSaveName)).setText(name);
        dialog.findViewById(R.id.ivSaveConfirm).performClick();
        return dialog;
    }

    /** Waits for the editor to finish after its save, checking the toast and the closed dialog. */
    private void saved(Activity editor) {
        // The save completes some time after the confirm tap. The toast, the dismissed dialog and
        // the finishing select screen are checked only once the editor has finished itself.
        TestMedia.waitUntil(editor::isFinishing);
        assertEquals(text(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The select screen must finish too, so a save closes both screens behind it.
        assertTrue(select.isFinishing());
    }

    /**
     * Sends down, move and up with the same timestamp, so the track sees a single horizontal drag
     * from fromX to toX.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // The start handle's centre y is also used for the end handle and the middle shadow, so
        // all three must sit on one row for the drags to hit them.
        float y = ((BaseTrackView) view).startHandleRect.centerY();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void trimWritesTheSelection() {
        // The tone is 4 s long. Each handle is later dragged a quarter of the usable width inward,
        // which leaves 4000 × (1 − 1/4 − 1/4) = 2000 ms selected, checked within 50 ms.
        tone("trim.mp3", 4);
        AudioTailorActivity editor = open(R.id.tvHomeTrim, AudioTailorActivity.class, 0);
        BaseTrackView track = editor.findViewById(R.id.trackView);
        assertEquals(4000, track.getDuration(), 50);
        List<String> reports = new ArrayList<>();
        // Records each callback as text, so the test can check which events a drag fires and in
        // what order.
        track.setListener(new TrackChangeListener() {
            public void onStartChanged(long time) { reports.add("start " + time); }
            public void onEndChanged(long time) { reports.add("end " + time); }
            public void onPositionChanged(long time) { reports.add("position " + time); }
        });
        drag(track, track.startHandleRect.centerX(), track.startHandleRect.centerX() + track.usableWidth / 4f);
        // A start-handle drag reports its final start time exactly once, with no end or position
        // event.
        assertEquals(List.of("start " + track.getStartTime()), reports);
        drag(track, track.endHandleRect.centerX(), track.endHandleRect.centerX() - track.usableWidth / 4f);
        long selection = track.getEndTime() - track.getStartTime();
        assertEquals(2000, selection, 50);
        // Moving the whole selection reports its new end and position.
        reports.clear();
        // Dragging the middle shadow left by an eighth of the width moves both ends by about 500
        // ms on the 4000 ms track. It reports the new end, then the new start as the position, but
        // no start event.
        drag(track, track.middleShadowRect.centerX(), track.middleShadowRect.centerX() - track.usableWidth / 8f);
        assertEquals(List.of("end " + track.getEndTime(), "position " + track.getStartTime()), reports);
        // Moving the whole selection must keep its length within 5 ms.
        assertEquals(selection, track.getEndTime() - track.getStartTime(), 5);
        // A relayout keeps the handles on the trimmed times.
        float startLeft = track.startHandleRect.left;
        float endLeft = track.endHandleRect.left;
        // A height spec of 0 is UNSPECIFIED with size 0. Only the exact width matters to where the
        // handles land.
        track.measure(View.MeasureSpec.makeMeasureSpec(track.getWidth(), View.MeasureSpec.EXACTLY), 0);
        assertEquals(startLeft, track.startHandleRect.left, 1);
        assertEquals(endLeft, track.endHandleRect.left, 1);

        save(editor, R.id.tvAudioTailorSave, "cut");
        saved(editor);
        // The file must last as long as the selection: 2000 ms gives about 2.0 s, within 0.1 s.
        assertEquals(selection / 1000.0, TestMedia.seconds(out("cut.mp3")), 0.1);
    }

    /** Adds the row'th device audio to the merge list through SelectAudioActivity type 6. */
    private static void add(AudioSynthesisActivity editor, int row) {
        // The add button starts SelectAudioActivity for a result. The test builds that screen from
        // the intent, taps a row, and expects the screen to finish instead of opening an editor.
        click(editor, R.id.tvAudioSynthesisAdd);
        SelectAudioActivity adder = Robolectric.buildActivity(SelectAudioActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        pick(adder, row);
        assertTrue(adder.isFinishing());
        // Hands the adder's result intent back to the editor as RESULT_OK, standing in for the
        // system delivering it after the adder finishes.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                shadowOf(adder).getResultIntent());
    }

    /**
     * Looks up a child view of one laid-out merge row by its id.
     */
    private static View row(AudioSynthesisActivity editor, int row, int id) {
        return item(editor, R.id.rvAudioSynthesis, row).findViewById(id);
    }

    @Test
    public void mergeJoinsTheClipsInOrder() {
        tone("one.mp3", 1.5);
        tone("two.mp3", 2);
        // Row 0 opens the merge editor with one clip, and add appends the clip at row 1, so the
        // list holds two rows.
        AudioSynthesisActivity editor = open(R.id.tvHomeMerge, AudioSynthesisActivity.class, 0);
        add(editor, 1);
        assertEquals(2, AudioSynthesisActivity.getAdapter(editor).getItemCount());
        // The play button toggles: the first tap selects it while the clip plays, and the second
        // tap clears it.
        row(editor, 1, R.id.ivAudioSynthesisPlay).performClick();
        assertTrue(row(editor, 1, R.id.ivAudioSynthesisPlay).isSelected());
        row(editor, 1, R.id.ivAudioSynthesisPlay).performClick();
        assertFalse(row(editor, 1, R.id.ivAudioSynthesisPlay).isSelected());

        save(editor, R.id.tvAudioSynthesisSave, "joined");
        saved(editor);
        // The merged length must be the sum of the two tones, 1.5 + 2 = 3.5 s, within 0.1 s.
        // Dropping or repeating a clip would be off by at least 1.5 s.
        assertEquals(3.5, TestMedia.seconds(out("joined.mp3")), 0.1);
    }

    @Test
    public void convertWritesTheChosenFormat() throws Exception {
        File source = tone("song.mp3", 2);
        // The duration reads the same in a zone half an hour off UTC.
        TimeZone zone = TimeZone.getDefault();
        // Kolkata is UTC+5:30. If 2000 ms were formatted as a local clock time, the minutes would
        // read 30 and the display would be 30:02 instead of 00:02.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        N_2.a.get().clear();
        FormatConvertActivity editor;
        // The finally block restores the default zone even when an assertion fails, so later tests
        // in the same JVM run in the usual zone.
        try {
            editor = open(R.id.tvHomeFormat, FormatConvertActivity.class, 0);
            assertEquals("00:02", ((TextView) editor.findViewById(R.id.tvDuration)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
        // Four formats are offered, and row 1 is the one tapped below.
        assertEquals(4, ((RecyclerView) editor.findViewById(R.id.rvFormat)).getAdapter().getItemCount());
        item(editor, R.id.rvFormat, 1).performClick(); // WAV

        save(editor, R.id.tvFormatSave, "song");
        saved(editor);
        File wav = out("song.wav");
        // A WAV file starts with the four ASCII bytes RIFF, so this checks the file's contents as
        // well as its extension.
        assertEquals("RIFF", new String(Files.readAllBytes(wav.toPath()), 0, 4));
        // The conversion must keep the source's length within 0.1 s.
        assertEquals(TestMedia.seconds(source), TestMedia.seconds(wav), 0.1);
    }

    @Test
    public void speedWritesTheFileAtTheChosenSpeed() {
        tone("slow.mp3", 3);
        AudioSpeedActivity editor = open(R.id.tvHomeSpeed, AudioSpeedActivity.class, 0);
        // After five speed-up presses and one tone-up press, getSpeed must read 1.5.
        for (int i = 0; i < 5; i++) click(editor, R.id.ivSpeedAdd);
        click(editor, R.id.ivToneAdd);
        assertEquals(1.5f, AudioSpeedActivity.getSpeed(editor), 0.01f);

        save(editor, R.id.tvAudioSpeedSave, "fast");
        saved(editor);
        // A 3-second tone played at 1.5× lasts 3 / 1.5 = 2 s.
        assertEquals(3 / 1.5, TestMedia.seconds(out("fast.mp3")), 0.1);
    }

    @Test
    public void saveDialogRefusesEmptyAndTakenNames() throws Exception {
        tone("taken.mp3", 1);
        // Creates the appAudio folder so that a one-byte taken.mp3 can sit in it and occupy that
        // name.
        out("").mkdirs();
        Files.write(out("taken.mp3").toPath(), new byte[1]);
        FormatConvertActivity editor = open(R.id.tvHomeFormat, FormatConvertActivity.class, 0);
        // With no format chosen, save only shows a toast and opens no dialog.
        click(editor, R.id.tvFormatSave);
        assertEquals(text(R.string.select_format_first), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        item(editor, R.id.rvFormat, 0).performClick();
        // Confirming an empty name shows a toast and leaves the dialog open.
        Dialog dialog = save(editor, R.id.tvFormatSave, "");
        assertEquals(text(R.string.enter_audio_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etSaveName)).setText("taken");
        // With taken.mp3 already in the folder, the name "taken" is refused and the dialog stays
        // open.
        dialog.findViewById(R.id.ivSaveConfirm).performClick();
        assertEquals(text(R.string.name_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void mergeRefusesOneClip() {
        tone("a.mp3", 1);
        tone("b.mp3", 1);
        // Opening with row 0 and adding row 1 twice leaves three rows, indexed 0 to 2.
        AudioSynthesisActivity editor = open(R.id.tvHomeMerge, AudioSynthesisActivity.class, 0);
        add(editor, 1);
        add(editor, 1);
        // Removing the row above the playing clip moves its playback up with it.
        row(editor, 2, R.id.ivAudioSynthesisPlay).performClick();
        row(editor, 0, R.id.ivAudioSynthesisRemove).performClick();
        assertEquals(1, AudioSynthesisActivity.getTmpPos(editor));
        assertTrue(row(editor, 1, R.id.ivAudioSynthesisPlay).isSelected());
        // Removing the playing clip leaves one; its playback ending must not touch the removed row.
        row(editor, 1, R.id.ivAudioSynthesisRemove).performClick();
        // Idling 2 s runs past the end of the 1-second clip, so its completion callback fires
        // after its row is gone.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // With one clip left, save shows a toast and opens no dialog.
        click(editor, R.id.tvAudioSynthesisSave);
        assertEquals(text(R.string.merge_needs_two_clips), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Back on the list it came from, a tap opens the merge screen again.
        click(editor, R.id.ivAudioSynthesisBack);
        // The select screen from open stays alive. Tapping a row there must start the merge editor
        // again without finishing the select screen.
        pick(select, 0);
        assertFalse(select.isFinishing());
        assertEquals(AudioSynthesisActivity.class.getName(),
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRunDeletesTheOutputAndToasts() throws Exception {
        File bad = tone("bad.mp3", 1);
        // Overwrites the published file with text, so the conversion has no audio to read.
        Files.write(bad.toPath(), "not audio".getBytes());
        FormatConvertActivity editor = open(R.id.tvHomeFormat, FormatConvertActivity.class, 0);
        item(editor, R.id.rvFormat, 1).performClick();
        save(editor, R.id.tvFormatSave, "bad");
        // The run fails some time after the confirm tap. The wait ends on the failure toast, since
        // the editor does not finish.
        TestMedia.waitUntil(() -> text(R.string.failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No output file may remain, and the editor stays open.
        assertFalse(out("bad.wav").exists());
        assertFalse(editor.isFinishing());
    }
}
