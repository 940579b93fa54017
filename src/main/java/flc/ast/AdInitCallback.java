package flc.ast;

/**
 * Told whether the ad back end finished its setup.
 */
public interface AdInitCallback {
    /**
     * false means setup did not finish, so ads may not be ready.
     */
    void onInit(boolean success);
}
