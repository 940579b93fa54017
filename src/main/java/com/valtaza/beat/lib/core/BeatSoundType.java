package com.valtaza.beat.lib.core;

/**
 * The metronome's click sounds. Each type plays the same click and accent files at its own pitch
 * (the SoundPool playback rate).
 */
public enum BeatSoundType {
    /**
     * Declaration order is persisted as an ordinal. Rates stay within SoundPool's 0.5 to 2.0
     * range.
     */
    CLICK("Click", 1f),
    HIGH("High click", 1.5f),
    LOW("Low click", 0.7f);

    private final String name;
    public final float rate;

    BeatSoundType(String name, float rate) {
        this.name = name;
        this.rate = rate;
    }

    public String getName() {
        return name;
    }
}
