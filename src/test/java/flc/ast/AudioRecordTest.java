/*
 * Checks the "my audio" list built from files written straight into the appAudio folder. It covers
 * the empty view, durations, in-row playback with a seek bar, and the more dialog's rename, copy
 * to Music, trim and delete options. row() idles the main looper in 20 ms steps until the list has
 * no pending layout or adapter updates, then finds the row by file name in the adapter data.
 * Finding rows by name keeps lookups correct after renames and deletes shift positions. more()
 * also asserts that all seven options are shown before clicking one of them.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.p_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.AudioTailorActivity;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordTest {

    /**
     * The folder the list reads from. Tests write their tones here directly instead of publishing
     * them as device audio.
     */
    private static File dir() {
        return new File(p_2.b() + "/appAudio");
    }

    /** Opens "my audio" from the home tab. */
    private static AudioRecordActivity open() {
        TestMedia.grantPermissions();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeRecord).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(AudioRecordActivity.class, intent).setup().get();
    }

    /** The row showing the named file, once the list has laid out its changes. */
    private static View row(AudioRecordActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.rvAudioRecord);
        // Idles the looper at least once and at most 50 times, which is up to 1 s of idle time,
        // and stops early once the list has settled.
        int frames = 0;
        do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        while ((list.isLayoutRequested() || list.hasPendingAdapterUpdates()) && ++frames < 50);
        // Rows are matched by name in the adapter data and then resolved to their laid-out view. A
        // name that is not found fails the test with an AssertionError.
        List<AudioBean> data = AudioRecordActivity.getAdapter(activity).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equals(name)) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int rows(AudioRecordActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rvAudioRecord)).getAdapter().getItemCount();
    }

    private static boolean shown(AudioRecordActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens the row's more dialog and clicks one of its options; returns the dialog the option opened. */
    private static Dialog more(AudioRecordActivity activity, String name, int option) {
        row(activity, name).findViewById(R.id.ivAudioRecordTvMore).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        // The seven options must all be visible, whichever one is clicked.
        for (int id : new int[]{R.id.tvMoreExport, R.id.tvMoreImport, R.id.tvMoreSetting, R.id.tvMoreDouble,
                R.id.tvMoreSpace, R.id.tvMoreInsert, R.id.tvMoreRemove}) {
            assertTrue(more.findViewById(id).isShown());
        }
        more.findViewById(option).performClick();
        // The more dialog closes before its option acts. The returned dialog is the one the option
        // opened, or the closed more dialog if the option opened none.
        assertFalse(more.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listPlaysRenamesDeletesCopiesAndOpensTrim() {
        // Built before any file exists, so only the empty view shows.
        AudioRecordActivity empty = open();
        assertTrue(shown(empty, R.id.tvEmpty));
        assertFalse(shown(empty, R.id.rvAudioRecord));

        // A 4-second and a 3-second tone, shown as 00:04 and 00:03.
        File a = TestMedia.tone(new File(dir(), "a.mp3"), 4);
        File b = TestMedia.tone(new File(dir(), "b.mp3"), 3);
        AudioRecordActivity activity = open();
        assertFalse(shown(activity, R.id.tvEmpty));
        assertEquals(2, rows(activity));
        assertEquals("00:04", text(row(activity, "a.mp3"), R.id.tvAudioRecordDuration));
        assertEquals("00:03", text(row(activity, "b.mp3"), R.id.tvAudioRecordDuration));

        // Play a, pause and resume it, then b stops it. Frames wait for the clock while rows play, so their redraws
        // don't run the clock on.
        ShadowChoreographer.setPaused(true);
        row(activity, "a.mp3").findViewById(R.id.tvAudioRecordSubmit).performClick();
        // After 600 ms of play, progress must be at least 600 and still below the maximum.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View playing = row(activity, "a.mp3");
        SeekBar bar = playing.findViewById(R.id.sbAudioRecord);
        assertTrue(playing.findViewById(R.id.tvAudioRecordSubmit).isSelected());
        // The seek bar's maximum is the file's length in milliseconds, rounded from its measured
        // seconds.
        assertEquals(Math.round(TestMedia.seconds(a) * 1000), bar.getMax());
        assertTrue(bar.getProgress() >= 600 && bar.getProgress() < bar.getMax());
        // The play-time label is the mm:ss form of the current progress.
        assertEquals(TimeUtil.getMmss(bar.getProgress()), text(playing, R.id.tvAudioRecordPlayTime));
        // A second tap on the playing row pauses it, and a third tap resumes it.
        row(activity, "a.mp3").findViewById(R.id.tvAudioRecordSubmit).performClick();
        assertFalse(row(activity, "a.mp3").findViewById(R.id.tvAudioRecordSubmit).isSelected());
        row(activity, "a.mp3").findViewById(R.id.tvAudioRecordSubmit).performClick();
        assertTrue(row(activity, "a.mp3").findViewById(R.id.tvAudioRecordSubmit).isSelected());
        // Starting b stops a: a's button is cleared and its play time resets to 00:00, while b's
        // button is selected.
        row(activity, "b.mp3").findViewById(R.id.tvAudioRecordSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(row(activity, "a.mp3").findViewById(R.id.tvAudioRecordSubmit).isSelected());
        assertEquals("00:00", text(row(activity, "a.mp3"), R.id.tvAudioRecordPlayTime));
        assertTrue(row(activity, "b.mp3").findViewById(R.id.tvAudioRecordSubmit).isSelected());
        // Tapping b again pauses it before frames run freely again.
        row(activity, "b.mp3").findViewById(R.id.tvAudioRecordSubmit).performClick();
        ShadowChoreographer.setPaused(false);

        // Rename a to c.
        Dialog save = more(activity, "a.mp3", R.id.tvMoreImport);
        ((EditText) save.findViewById(R.id.etSaveName)).setText("c");
        // The typed name "c" becomes c.mp3, so the extension is kept on rename.
        save.findViewById(R.id.ivSaveConfirm).performClick();
        File c = new File(dir(), "c.mp3");
        // The rename finishes later, so this waits until the adapter holds a bean with c's path.
        // Then a must be gone and c must exist.
        TestMedia.waitUntil(() -> AudioRecordActivity.getAdapter(activity).getData().stream()
                .anyMatch(bean -> bean.getPath().equals(c.getPath())));
        assertTrue(c.exists() && !a.exists());
        assertEquals("c.mp3", text(row(activity, "c.mp3"), R.id.tvAudioRecordName));

        // Copy c to the public music folder.
        more(activity, "c.mp3", R.id.tvMoreExport);
        // The copy keeps the file's name in the public Music folder, and its length must match the
        // source.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "c.mp3");
        // Export shows its toast only when it is done, so the wait is on any toast and its text is
        // checked afterwards.
        TestMedia.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(c.length(), copy.length());
        assertEquals(activity.getString(R.string.saved_to_music), ShadowToast.getTextOfLatestToast());

        // Trim opens the editor on c, returning here (type 7).
        more(activity, "c.mp3", R.id.tvMoreDouble);
        // The option labelled tvMoreDouble starts AudioTailorActivity.
        Intent trim = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioTailorActivity.class.getName(), trim.getComponent().getClassName());
        // The editor's input is c's bean and type 7, both held in AudioTailorActivity's static
        // fields. Built from the intent, the editor stays open.
        assertEquals(c.getPath(), AudioTailorActivity.audioTailorBean.getPath());
        assertEquals(7, AudioTailorActivity.audioTailorType);
        assertFalse(Robolectric.buildActivity(AudioTailorActivity.class, trim).setup().get().isFinishing());

        // Delete both; the empty view shows after the last.
        for (File file : new File[]{b, c}) {
            // The tvMoreSetting option opens the delete dialog, and confirming it removes the
            // file.
            more(activity, file.getName(), R.id.tvMoreSetting).findViewById(R.id.tvDeleteConfirm).performClick();
            assertFalse(file.exists());
        }
        // Once the last file is deleted, the list is empty and the empty view shows.
        assertEquals(0, rows(activity));
        assertTrue(shown(activity, R.id.tvEmpty));
    }

    @Test
    public void renameToExistingOrFailingNameAndCancelledDeleteChangeNothing() {
        File a = TestMedia.tone(new File(dir(), "a.mp3"), 1);
        File b = TestMedia.tone(new File(dir(), "b.mp3"), 1);
        AudioRecordActivity activity = open();

        Dialog save = more(activity, "a.mp3", R.id.tvMoreImport);
        ((EditText) save.findViewById(R.id.etSaveName)).setText("b");
        save.findViewById(R.id.ivSaveConfirm).performClick();
        // Renaming a to an existing name shows a toast, keeps the dialog open and leaves both
        // files in place. Cancel then closes the dialog.
        assertEquals(activity.getString(R.string.name_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(save.isShowing());
        assertTrue(a.exists() && b.exists());
        save.findViewById(R.id.ivSaveCancel).performClick();

        // A name too long for the disk fails the rename and keeps the row on its file.
        save = more(activity, "a.mp3", R.id.tvMoreImport);
        ((EditText) save.findViewById(R.id.etSaveName)).setText("x".repeat(300));
        // A 300-character name is longer than a file name can be on common file systems, so the
        // rename fails later with a toast.
        save.findViewById(R.id.ivSaveConfirm).performClick();
        TestMedia.waitUntil(() -> activity.getString(R.string.failed).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the adapter still points a row at a's original path.
        assertTrue(AudioRecordActivity.getAdapter(activity).getData().stream().anyMatch(bean -> bean.getPath().equals(a.getPath())));

        Dialog delete = more(activity, "a.mp3", R.id.tvMoreSetting);
        // Cancelling the delete closes the dialog, keeps a and both rows, and leaves a's name
        // unchanged.
        delete.findViewById(R.id.tvDeleteCancel).performClick();
        assertFalse(delete.isShowing());
        assertTrue(a.exists());
        assertEquals(2, rows(activity));
        assertEquals("a.mp3", text(row(activity, "a.mp3"), R.id.tvAudioRecordName));
    }
}
