package com.valtaza.beat.lib.core;

/**
 * One training level: the pads (BeatTrainView channels 0..3) in the order the demo plays them,
 * at bpm steps per minute.
 */
public class BeatTrainBean {
    public final int bpm;
    public final int[] data;

    public BeatTrainBean(int bpm, int... data) {
        this.bpm = bpm;
        // The array is kept as passed, not copied, so later changes to it show through.
        this.data = data;
    }
}
