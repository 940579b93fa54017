// Stand-in for the photo-movie utils' view callbacks (outside code); IMovieView is the same type.
package com.valtaza.pmu;

import com.valtaza.photomovie.render.GLTextureView;

public interface PreparedErrorListener {
    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int prepared, int total);

    void onPreparedError();
}
