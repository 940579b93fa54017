// Replacement for the VideoHandle FFmpeg editor library: the result listener of an editor run.
package VideoHandle;

/**
 * Called on the main thread: progress in percent (0..100), then success or failure.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
