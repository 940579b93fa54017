package com.valtaza.beat.lib.core;

/**
 * The note value that takes one beat (1, 2, 4, 8 or 16); the settings keep it as its int value.
 */
public final class Notes {
    /**
     * Not range-checked here. Only callers keep it within 1, 2, 4, 8 or 16.
     */
    public final int value;

    public Notes(int value) {
        this.value = value;
    }
}
