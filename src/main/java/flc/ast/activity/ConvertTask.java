package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

/**
 * Extracts the sound track of a video into outPath (an mp3) through the editor. A video without
 * sound fails, and the editor then deletes outPath.
 */
public final class ConvertTask implements OnEditorListener {

    public interface Listener {
        void onProgress(int progress);

        void onSuccess(String outPath);

        void onFailure();
    }

    public final String videoPath;
    public final String outPath;
    public final Listener listener;

    public ConvertTask(String videoPath, String outPath, Listener listener) {
        this.videoPath = videoPath;
        this.outPath = outPath;
        this.listener = listener;
    }

    public void start() {
        // Both paths are quoted so that spaces survive. -vn drops the video stream and keeps only
        // the sound.
        EpEditor.execCmd("-i \"" + videoPath + "\" -vn \"" + outPath + "\"", 0, this);
    }

    @Override
    public void onSuccess() {
        listener.onSuccess(outPath);
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onProgress(float progress) {
        // The fraction is cut off: 42.9 is reported as 42.
        listener.onProgress((int) progress);
    }
}
