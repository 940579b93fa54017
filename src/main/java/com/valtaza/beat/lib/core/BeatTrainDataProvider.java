/*
 * Builds three levels for each mode: simple at 60 bpm with four steps, middle at 90 with six and
 * hard at 120 with eight. Each call returns a new fixed-size list.
 */
package com.valtaza.beat.lib.core;

import java.util.Arrays;
import java.util.List;

/**
 * The training levels of each mode.
 */
public class BeatTrainDataProvider {

    public static List<BeatTrainBean> getSimple() {
        // At 60 bpm, periodFor gives 60000 / 60 = 1000 ms per demo step.
        return Arrays.asList(
                new BeatTrainBean(60, 0, 1, 2, 3),
                new BeatTrainBean(60, 0, 0, 1, 1),
                new BeatTrainBean(60, 3, 2, 1, 0));
    }

    public static List<BeatTrainBean> getMiddle() {
        return Arrays.asList(
                new BeatTrainBean(90, 0, 1, 0, 2, 0, 3),
                new BeatTrainBean(90, 1, 3, 1, 3, 2, 0),
                new BeatTrainBean(90, 2, 2, 0, 3, 3, 1));
    }

    public static List<BeatTrainBean> getHard() {
        return Arrays.asList(
                new BeatTrainBean(120, 0, 2, 1, 3, 0, 2, 1, 3),
                new BeatTrainBean(120, 3, 0, 3, 1, 2, 0, 2, 1),
                new BeatTrainBean(120, 1, 1, 3, 0, 2, 2, 0, 3));
    }
}
