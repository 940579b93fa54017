/*
 * Tests the works tab, which lists the mp4 files under p_2.b()/work/video. Each test writes clips
 * there, then opens the tab through openWorksTab, which sets the home and grid fields that bean,
 * rowView and more all read. The tests then preview, export, rename and delete rows through each
 * row's more dialog and check both the files and the list.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import flc.ast.activity.PreviewActivity;
import flc.ast.adapter.MusicAlbumAdapter;
import flc.ast.bean.WorksBean;

@RunWith(RobolectricTestRunner.class)
public class WorksTest {
    private HomeActivity home;
    private RecyclerView grid;

    private File work(String name) throws Exception {
        File dir = new File(p_2.b() + "/work/video");
        File first = new File(dir, "a.mp4");
        // Renders the 0.2 s clip a.mp4 only once; every other name is a copy, so each test runs
        // ffmpeg at most once.
        if (!first.exists()) {
            TestMedia.ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=32x32:d=0.2", "-pix_fmt", "yuv420p", first.getPath());
        }
        File file = new File(dir, name);
        // Files.copy throws if the target exists, so an existing file is kept as is.
        if (!file.exists()) Files.copy(first.toPath(), file.toPath());
        return file;
    }

    private void openWorksTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabWorks).performClick();
        // Lets the tab's list load before the grid is read.
        ShadowLooper.idleMainLooper();
        grid = home.findViewById(R.id.rvWorks);
    }

    private WorksBean bean(int row) {
        return ((MusicAlbumAdapter) grid.getAdapter()).getItem(row);
    }

    private View rowView(int row, int id) {
        grid.measure(0, 0);
        // A 2000 px tall layout binds a view holder for every row these tests use.
        grid.layout(0, 0, 480, 2000);
        return grid.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** Opens the row's more dialog, picks an option and returns the dialog it opens. */
    private Dialog more(int row, int option) {
        rowView(row, R.id.ivItemWorkMore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        // Idling lets the option open its next dialog, which is returned as the latest; for export
        // that is the progress dialog.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static File publicFile(String type, String name) {
        return new File(Environment.getExternalStoragePublicDirectory(type), name);
    }

    @Test
    public void worksTabListsPreviewsSavesCopiesRenamesAndDeletes() throws Exception {
        work("a.mp4");
        work("b.mp4");
        openWorksTab();
        // The works grid has two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(grid.isShown());
        assertFalse(home.findViewById(R.id.tvEmpty).isShown());

        // a movie made elsewhere shows once after the broadcast
        work("c.mp4");
        home.sendBroadcast(new Intent("jason.broadcast.makeSuccess"));
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getAdapter().getItemCount());

        // preview: plays, save copies to the public movies folder and closes
        String first = bean(0).getName();
        rowView(0, R.id.ivItemWorkCover).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(11, PreviewActivity.previewType);
        assertEquals(bean(0).getPath(), PreviewActivity.previewPath);
        // The preview is built from the intent the cover click started, so it plays the row's
        // path.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        assertTrue(PreviewActivity.getVideoPlayer(preview).isPlaying());
        preview.findViewById(R.id.tvPreviewSave).performClick();
        TestMedia.waitUntil(preview::isFinishing);
        assertTrue(publicFile(Environment.DIRECTORY_MOVIES, first).exists());
        assertEquals(home.getString(R.string.saved_to_album), ShadowToast.getTextOfLatestToast());

        // the player's back button pauses and goes back
        preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        PreviewActivity.getVideoPlayer(preview).getBackButton().performClick();
        assertFalse(PreviewActivity.getVideoPlayer(preview).isPlaying());
        assertTrue(preview.isFinishing());

        // more: three options; copy saves the movie to public storage
        rowView(1, R.id.ivItemWorkMore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only three options are shown; the four below are in the dialog but hidden.
        for (int id : new int[]{R.id.tvMoreExport, R.id.tvMoreImport, R.id.tvMoreSetting}) {
            assertTrue(dialog.findViewById(id).isShown());
        }
        for (int id : new int[]{R.id.tvMoreDouble, R.id.tvMoreSpace, R.id.tvMoreInsert, R.id.tvMoreRemove}) {
            assertFalse(dialog.findViewById(id).isShown());
        }
        dialog.dismiss();
        String second = bean(1).getName();
        Dialog progress = more(1, R.id.tvMoreExport);
        TestMedia.waitUntil(() -> !progress.isShowing());
        assertTrue(publicFile(Environment.DIRECTORY_MOVIES, second).exists());

        // rename: on disk and in the row
        File old = new File(bean(0).getPath());
        dialog = more(0, R.id.tvMoreImport);
        ((EditText) dialog.findViewById(R.id.etSaveName)).setText("clip");
        dialog.findViewById(R.id.ivSaveConfirm).performClick();
        // Renaming keeps the folder and the .mp4 extension, so "clip" becomes clip.mp4.
        File renamed = new File(old.getParent(), "clip.mp4");
        TestMedia.waitUntil(renamed::exists);
        assertFalse(old.exists());
        assertEquals("clip.mp4", ((TextView) rowView(0, R.id.tvAlbumTitle)).getText().toString());

        // delete every row: file and row gone, then the empty view
        for (int left = 2; left >= 0; left--) {
            File file = new File(bean(0).getPath());
            // The delete option opens a confirm dialog; its confirm button removes the file and
            // the row.
            more(0, R.id.tvMoreSetting).findViewById(R.id.tvDeleteConfirm).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(file.exists());
            assertEquals(left, grid.getAdapter().getItemCount());
            assertEquals(home.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(home.findViewById(R.id.tvEmpty).isShown());
        assertFalse(grid.isShown());
    }

    @Test
    public void deleteCancelKeepsFileAndEmptyOrFailingRenameChangesNothing() throws Exception {
        File file = work("a.mp4");
        openWorksTab();
        // Cancel closes the confirm dialog without touching the file or the row.
        more(0, R.id.tvMoreSetting).findViewById(R.id.tvDeleteCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(file.exists());
        assertEquals(1, grid.getAdapter().getItemCount());

        Dialog dialog = more(0, R.id.tvMoreImport);
        // With an empty name the dialog stays open, a toast asks for a name, and the file is
        // untouched.
        dialog.findViewById(R.id.ivSaveConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.enter_video_name), ShadowToast.getTextOfLatestToast());
        assertTrue(file.exists());

        // a name too long for the disk fails the rename and keeps the row on its file
        ((EditText) dialog.findViewById(R.id.etSaveName)).setText("x".repeat(300));
        // 300 characters is longer than common file systems allow for one name, so the rename
        // fails.
        dialog.findViewById(R.id.ivSaveConfirm).performClick();
        TestMedia.waitUntil(() -> home.getString(R.string.failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(file.getPath(), bean(0).getPath());
        assertEquals("a.mp4", ((TextView) rowView(0, R.id.tvAlbumTitle)).getText().toString());
        // The failed rename leaves exactly one file in the folder.
        assertEquals(1, new File(p_2.b() + "/work/video").list().length);
    }
}
