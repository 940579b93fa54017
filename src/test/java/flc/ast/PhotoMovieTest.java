/*
 * Drives the photo-movie flow end to end under Robolectric and checks the finished file with
 * ffprobe. Each test publishes generated photos to the test MediaStore and opens the picker from a
 * works-tab button. It then picks photos, chooses one option in the editor and saves. openPicker
 * fills the home and pick fields that makeMovie and the tests read, so it has to run first. next
 * builds each activity from the intent its caller started, following home, picker, editor and
 * preview in turn.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.p_2;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.pmu.MoviePresenter;
import com.valtaza.pmu.bean.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.activity.MusicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectPicActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotoMovieTest {
    /**
     * Kept after the flow so tests can read the works list that the finished movie adds to.
     */
    private HomeActivity home;
    private SelectPicActivity pick;

    /** Builds the activity that the given one started last. */
    private static Activity next(Activity from) {
        // getNextStartedActivity consumes the intent, so each start can be built only once; a
        // second call gets null and fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The caller's intent is passed on so the new activity sees its extras; setup runs
            // create, start and resume.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown as an AssertionError so the test fails without every caller declaring the
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the item view at an adapter position; it needs that position to have a bound view
     * holder, or findViewHolderForAdapterPosition returns null.
     */
    private static void tap(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void waitIdle() {
        // Only the latest dialog is checked, so this waits for the most recent dialog, such as a
        // progress dialog, to close; with no dialog ever shown it returns at once.
        TestMedia.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing();
        });
    }

    /** Opens SelectPicActivity from the works tab's button on the given photos (published to the device). */
    private void openPicker(int button, File... photos) {
        // Photos are published before HomeActivity is built so the picker's MediaStore query finds
        // them.
        for (File photo : photos) TestMedia.publish(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        TestMedia.grantPermissions();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabWorks).performClick();
        // Runs the work the tab click posted to the main looper before the next button is clicked.
        ShadowLooper.idleMainLooper();
        home.findViewById(button).performClick();
        pick = (SelectPicActivity) next(home);
        // Photos load in the background, so the taps below wait for at least one adapter entry.
        TestMedia.waitUntil(() -> SelectPicActivity.getSelectPicAdapter(pick).getData().size() > 0);
    }

    private static File photo(String color) {
        // Renders one 64x64 frame of the named colour as a PNG in the cache dir; the colour also
        // names the file, so repeating a colour overwrites the same file.
        return TestMedia.ffmpeg("-f", "lavfi", "-i", "color=c=" + color + ":s=64x64", "-frames:v", "1",
                new File(TestMedia.app().getCacheDir(), color + ".png").getPath());
    }

    /** Picks two photos, chooses the list's second entry, saves, checks the movie and the preview's save. */
    private MoviePresenter makeMovie(int button, int list, int save, int previewType, String streams) throws Exception {
        openPicker(button, photo("red"), photo("blue"));
        // Tapping positions 0 and 1 selects both photos before confirming.
        tap(pick, R.id.rvSelectPic, 0);
        tap(pick, R.id.rvSelectPic, 1);
        pick.findViewById(R.id.tvSelectPicConfirm).performClick();
        Activity editor = next(pick);
        // Lets any dialog the editor shows while preparing close before its list is tapped.
        waitIdle();
        // Position 1 is the list's second entry, which each test's assertion on the presenter
        // matches.
        tap(editor, list, 1);
        waitIdle();
        editor.findViewById(save).performClick();
        // peek rather than get, so that next(editor) below can still consume the started intent.
        TestMedia.waitUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);

        // The type and path are read from PreviewActivity's static fields, which hold what the
        // editor set before the start.
        assertEquals(previewType, PreviewActivity.previewType);
        File movie = new File(PreviewActivity.previewPath);
        assertEquals(new File(p_2.b(), "work/video"), movie.getParentFile());
        // ffprobe prints one codec type per line, so a movie with music gives "audio\nvideo".
        assertEquals(streams, TestMedia.probe(movie, "streams"));
        // The 0.2 tolerance accepts lengths from 2.8 to 3.2 s.
        assertEquals(3.0, TestMedia.seconds(movie), 0.2); // both photos, 1.5 s each
        Activity preview = next(editor);
        assertTrue(preview instanceof PreviewActivity);
        preview.findViewById(R.id.tvPreviewSave).performClick();
        TestMedia.waitUntil(preview::isFinishing);
        // Saving in the preview must close the whole chain: the editor and the picker are
        // finishing too.
        assertTrue(editor.isFinishing());
        assertTrue(pick.isFinishing());
        // getDeclaredField looks only on the editor's own runtime class, not its superclasses.
        java.lang.reflect.Field field = editor.getClass().getDeclaredField("mMoviePresenter");
        field.setAccessible(true);
        return (MoviePresenter) field.get(editor);
    }

    @Test
    public void makeWithTransitionShowsInWorks() throws Exception {
        MoviePresenter presenter = makeMovie(R.id.ivAudioMake, R.id.rvTransition, R.id.tvTransitionSave, 9, "video");
        assertEquals(PhotoMovieFactory.PhotoMovieType.WINDOW, presenter.movieType);
        RecyclerView works = home.findViewById(R.id.rvWorks);
        // The works list shows exactly the one movie this test made.
        assertEquals(1, works.getAdapter().getItemCount());
    }

    @Test
    public void extractWithFilter() throws Exception {
        MoviePresenter presenter = makeMovie(R.id.ivAudioExtract, R.id.rvFilter, R.id.tvFilterSave, 10, "video");
        assertEquals(FilterType.GRAY, presenter.movieRenderer.movieFilter);
    }

    @Test
    public void splitWithMusic() throws Exception {
        // The music option adds an audio stream, and the chosen track's URI ends with the raw
        // resource id of music2.
        MoviePresenter presenter = makeMovie(R.id.ivAudioSplit, R.id.rvMusic, R.id.tvMusicSave, 8, "audio\nvideo");
        assertTrue(presenter.musicUri.toString().endsWith("/" + R.raw.music2));
    }

    @Test
    public void confirmWithoutPhotoRefuses() {
        // A published photo whose file is gone is not listed.
        openPicker(R.id.ivAudioMake, photo("red"), new File(TestMedia.app().getCacheDir(), "gone.png"));
        // The missing gone.png is filtered out, leaving only the red photo.
        assertEquals(1, SelectPicActivity.getSelectPicAdapter(pick).getData().size());
        tap(pick, R.id.rvSelectPic, 0);
        // A second tap on the same photo clears its selection, so confirm runs with nothing
        // chosen.
        tap(pick, R.id.rvSelectPic, 0);
        pick.findViewById(R.id.tvSelectPicConfirm).performClick();
        assertEquals(pick.getString(R.string.select_pic_first), ShadowToast.getTextOfLatestToast());
        // The refusal shows a toast and starts no activity.
        assertNull(shadowOf(pick).getNextStartedActivity());
    }
}
