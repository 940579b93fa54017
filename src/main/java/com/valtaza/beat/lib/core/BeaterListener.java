package com.valtaza.beat.lib.core;

/**
 * Told of each beat with its position in the bar (0 is the accented first beat).
 */
public interface BeaterListener {
    /**
     * The bar position, boxed as a Long. BeatView reads intValue().
     */
    void onNext(Long value);
}
