/*
 * Tests extracting a video's sound track into an mp3. Each test encodes mp4s with ffmpeg into a
 * per-test temporary folder, publishes them to the video collection, and opens SelectVideoActivity
 * from HomeActivity's extract button. It then picks a video, names the output in the save dialog
 * and checks what lands under p_2.b()/appAudio.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.p_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.activity.SelectVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoToAudioTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A 2 s blue mp4, with a 440 Hz tone unless silent, published to the device's videos. */
    private File video(String name, boolean sound) {
        File file = new File(tmp.getRoot(), name);
        if (sound) {
            // Both inputs last 2 s, and -shortest ends the output with the shorter one; yuv420p
            // keeps the H.264 stream in a widely decodable pixel format.
            TestMedia.ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=160x120:d=2", "-f", "lavfi", "-i",
                    "sine=frequency=440:duration=2", "-shortest", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac",
                    file.getPath());
        } else {
            // With no audio input the mp4 has only a video stream.
            TestMedia.ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=160x120:d=2", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                    file.getPath());
        }
        // Published after encoding, because publish probes the finished file for its duration.
        TestMedia.publish(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file);
        return file;
    }

    private static SelectVideoActivity open() {
        TestMedia.grantPermissions();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeExtract).performClick();
        // Builds the picker from the intent that the home screen started, consuming it.
        return Robolectric.buildActivity(SelectVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView grid(SelectVideoActivity a) {
        RecyclerView grid = a.findViewById(R.id.rvSelectVideo);
        // Videos load in the background, so this waits until the grid has an entry.
        TestMedia.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    private static void tap(RecyclerView grid, int position) {
        grid.measure(0, 0);
        // Laying the grid out in a 480x800 box binds view holders, so the tap can find them.
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Confirms, types the name in the save dialog and saves it. */
    private static void saveAs(SelectVideoActivity a, String name) {
        a.findViewById(R.id.tvSelectVideoConfirm).performClick();
        // The confirm click opens the save dialog, which is then the latest dialog.
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.etSaveName)).setText(name);
        save.findViewById(R.id.ivSaveConfirm).performClick();
    }

    @Test
    public void extractsTheSoundTrackIntoMyAudio() {
        video("b.mp4", true);
        video("a.mp4", true);
        SelectVideoActivity a = open();
        RecyclerView grid = grid(a);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Taps 1 then 0; the checks below show only the last tap stays checked, so selection is
        // single.
        tap(grid, 1);
        tap(grid, 0);
        assertTrue(SelectVideoActivity.getSelectVideoAdapter(a).getItem(0).isChecked());
        assertFalse(SelectVideoActivity.getSelectVideoAdapter(a).getItem(1).isChecked());

        saveAs(a, "track");
        // After saving, a progress dialog is the latest dialog, and it closes once the activity
        // finishes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TestMedia.waitUntil(a::isFinishing);
        assertFalse(progress.isShowing());
        assertEquals(a.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        File out = new File(p_2.b() + "/appAudio/track.mp3");
        // The track keeps the 2 s source length within 0.15 s.
        assertEquals(2.0, TestMedia.seconds(out), 0.15);
        assertEquals("audio", TestMedia.probe(out, "streams"));
    }

    @Test
    public void confirmWithNothingChosenOpensNoDialog() {
        video("a.mp4", true);
        SelectVideoActivity a = open();
        grid(a);
        a.findViewById(R.id.tvSelectVideoConfirm).performClick();
        assertEquals(a.getString(R.string.select_video_first), ShadowToast.getTextOfLatestToast());
        // No dialog of any kind was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoWithoutSoundFailsAndLeavesNoFile() {
        video("silent.mp4", false);
        SelectVideoActivity a = open();
        tap(grid(a), 0);
        saveAs(a, "mute");
        Dialog progress = ShadowDialog.getLatestDialog();
        // A failure does not finish the activity, so the test waits for the failure toast.
        TestMedia.waitUntil(() -> a.getString(R.string.failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        assertFalse(a.isFinishing());
        // list returns null when appAudio does not exist, and that counts as empty too.
        String[] saved = new File(p_2.b(), "appAudio").list();
        assertTrue(saved == null || saved.length == 0);
        assertFalse(new File(a.getCacheDir(), "mute.mp3").exists());
    }
}
