package com.valtaza.beat.lib.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Tap tempo: the times of the taps so far (TaskRunnable branch 14 clears them).
 */
public class BpmSpeedometer {
    /**
     * A plain ArrayList, so adding and clearing must stay on one thread.
     */
    public final List<Long> tapTimeList = new ArrayList<>();
}
