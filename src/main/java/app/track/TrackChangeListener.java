/*
 * Lists the callbacks BaseTrackView fires after a drag changes the start time, the end time or the
 * whole selection.
 */
package app.track;

public interface TrackChangeListener {

    /**
     * 起始时间变化.
     */
    void onStartChanged(long startTime);

    /**
     * 结束实现变化.
     */
    void onEndChanged(long endTime);

    void onPositionChanged(long position);
}
