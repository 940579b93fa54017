package app.ui.task;

import flc.ast.AdInitCallback;

/**
 * Delivers an ad init result; posted to the UI thread.
 */
public final class UiCallbackTask implements Runnable {
    public final AdInitCallback callback;
    public final boolean success;

    public UiCallbackTask(AdInitCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        // callback is not null-checked, and success is passed through unchanged.
        callback.onInit(success);
    }
}
