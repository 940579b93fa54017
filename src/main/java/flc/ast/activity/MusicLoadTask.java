package flc.ast.activity;

import android.net.Uri;

import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.pmu.MoviePresenter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Sets new music on the movie presenter in the background. Afterwards it refreshes the current
 * selection and closes the dialog.
 */
public final class MusicLoadTask implements RxUtil.Callback<Boolean> {

    public final MusicActivity activity;
    public final Uri uri;

    @Override
    public final void accept(Boolean o) {
        MusicActivity act = activity;

        MoviePresenter m = MusicActivity.getMoviePresenter(act);
        MoviePresenter m2 = MusicActivity.getMoviePresenter(act);
        // The refresh reuses the presenter's own current selection, so the selection itself stays
        // the same.
        m.refresh(m2.currentSelection);
        act.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        MusicActivity a = activity;

        MoviePresenter musicPlayer = MusicActivity.getMoviePresenter(a);
        Uri data = uri;

        // musicUri is stored even when there is no movie player yet, so the chosen music is kept.
        // An existing player is updated at once.
        musicPlayer.musicUri = data;
        PhotoMoviePlayer player = musicPlayer.moviePlayer;
        if (player != null) {
            player.setMusic(musicPlayer.context, data);
        }

        observableEmitter.onNext(Boolean.TRUE);
    }

    public MusicLoadTask(MusicActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }
}
