// Stand-in for the photo-movie utils' movie view (outside code): PreparedErrorListener under its other name.
package com.valtaza.pmu;

public interface IMovieView extends PreparedErrorListener {
}
