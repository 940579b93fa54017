// Stand-in for the photo-movie library's preview player (a GL renderer): it plays nothing.
package com.valtaza.photomovie;

import android.content.Context;
import android.net.Uri;

public class PhotoMoviePlayer {
    public void setMusic(Context context, Uri uri) {
    }
}
