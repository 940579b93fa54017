// Stand-in for the photo-movie utils' save callback (outside code).
package com.valtaza.pmu;

public interface MovieSaveCallback {
    /**
     * Called on the main thread with the written movie, or null when it could not be written.
     */
    void onMovieSaved(String path);
}
