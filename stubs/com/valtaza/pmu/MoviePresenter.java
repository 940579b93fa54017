// Stand-in for the photo-movie utils' presenter (a GL renderer): it prepares nothing on screen and saves the photos as a slideshow through Debian's ffmpeg.
package com.valtaza.pmu;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.p_2;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.render.GLMovieRenderer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import app.task.TaskRunnable;

public class MoviePresenter extends PmuHolder {
    public final Context context;
    // Set once the photos are prepared.
    public GLMovieRenderer movieRenderer;
    public PhotoMoviePlayer moviePlayer;
    public List<String> currentSelection;
    public Uri musicUri;
    public PhotoMovieFactory.PhotoMovieType movieType;

    public MoviePresenter(Context context, PreparedErrorListener view) {
        this.context = context;
        attach(view);
    }

    public void attach(PreparedErrorListener view) {
        state.listener = view;
    }

    /**
     * Tells the view preparing, then prepared, on the main thread; a photo that is not a file
     * ends in onPreparedError instead.
     */
    public void setPhotos(List<String> photos) {
        currentSelection = photos;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> state.listener.onPreparingPhoto(0));
        for (String photo : photos) {
            if (!new File(photo).isFile()) {
                main.post(new TaskRunnable(this, 15));
                return;
            }
        }
        movieRenderer = new GLMovieRenderer();
        moviePlayer = new PhotoMoviePlayer();
        main.post(() -> state.listener.onPreparedPhoto(photos.size(), photos.size()));
    }

    public void refresh(List<String> photos) {
        setPhotos(photos);
    }

    public void setMovieType(PhotoMovieFactory.PhotoMovieType movieType) {
        this.movieType = movieType;
    }

    /**
     * Writes the photos, 1.5 s each on a 480x480 frame, with the music when one is set, to
     * work/video/&lt;time&gt;.mp4 under the app folder.
     */
    public void saveMovie(MovieSaveCallback callback) {
        String out = p_2.b() + "/work/video/" + System.currentTimeMillis() + ".mp4";
        new File(out).getParentFile().mkdirs();
        int count = currentSelection.size();
        StringBuilder cmd = new StringBuilder(), filter = new StringBuilder(), labels = new StringBuilder();
        for (int i = 0; i < count; i++) {
            cmd.append("-loop 1 -t 1.5 -i \"").append(currentSelection.get(i)).append("\" ");
            filter.append('[').append(i).append(":v]scale=480:480:force_original_aspect_ratio=decrease,pad=480:480:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25[v").append(i).append("];");
            labels.append("[v").append(i).append(']');
        }
        if (musicUri != null) {
            // The music may be an android.resource uri: ffmpeg reads a copy of it.
            try (InputStream in = context.getContentResolver().openInputStream(musicUri)) {
                File music = File.createTempFile("music", null, context.getCacheDir());
                Files.copy(in, music.toPath(), StandardCopyOption.REPLACE_EXISTING);
                cmd.append("-i \"").append(music.getPath()).append("\" -map ").append(count).append(":a ");
            } catch (Exception e) {
                callback.onMovieSaved(null);
                return;
            }
        }
        cmd.append("-filter_complex ").append(filter).append(labels).append("concat=n=").append(count).append(":v=1:a=0,format=yuv420p[v] -map [v] ");
        cmd.append("-t ").append(count * 1.5f).append(" -c:v libx264 -pix_fmt yuv420p \"").append(out).append('"');
        EpEditor.execCmd(cmd.toString(), count * 1500000L, new OnEditorListener() {
            @Override
            public void onSuccess() {
                callback.onMovieSaved(out);
            }

            @Override
            public void onFailure() {
                callback.onMovieSaved(null);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }
}
