// Stand-in for the photo-movie library's movie factory (a GL renderer): the movie types only.
package com.valtaza.photomovie;

public class PhotoMovieFactory {
    public enum PhotoMovieType {
        THAW, WINDOW, GRADIENT, VERTICAL_TRANS, HORIZONTAL_TRANS
    }
}
