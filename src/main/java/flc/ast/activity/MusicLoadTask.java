/*
 * Applies a chosen music Uri to MusicActivity's movie presenter through RxUtil, then refreshes the
 * presenter. doBackground stores the uri on the presenter and, when a movie player exists, sets
 * the uri as the player's music. accept refreshes the presenter with its current selection and
 * closes the activity's dialog.
 */
package flc.ast.activity;

import android.net.Uri;

import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.pmu.MoviePresenter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class MusicLoadTask implements RxUtil.Callback<Boolean> {

    public final MusicActivity activity;
    public final Uri uri;

    @Override
    public final void accept(Boolean result) {
        MoviePresenter presenter = MusicActivity.getMoviePresenter(activity);
        presenter.refresh(presenter.currentSelection);
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        MoviePresenter presenter = MusicActivity.getMoviePresenter(activity);

        presenter.musicUri = uri;
        PhotoMoviePlayer player = presenter.moviePlayer;
        // Without a player, only musicUri is stored on the presenter.
        if (player != null) {
            player.setMusic(presenter.context, uri);
        }

        // Emitting TRUE routes control to accept, which runs the refresh.
        emitter.onNext(Boolean.TRUE);
    }

    public MusicLoadTask(MusicActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }
}
