// Stand-in for the photo-movie library's GL renderer: it keeps the chosen filter.
package com.valtaza.photomovie.render;

import com.valtaza.pmu.bean.FilterType;

public class GLMovieRenderer {
    public FilterType movieFilter;

    public void setMovieFilter(FilterType movieFilter) {
        this.movieFilter = movieFilter;
    }
}
