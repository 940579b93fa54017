package com.valtaza.beat.lib.core;

/**
 * Beats per bar; the settings keep it as its int value.
 */
public final class Beats {
    /**
     * Not checked here: any int is kept exactly as given.
     */
    public final int value;

    public Beats(int value) {
        this.value = value;
    }
}
