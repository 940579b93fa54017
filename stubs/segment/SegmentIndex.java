// Stand-in for ExoPlayer's DASH segment index (outside code).
package segment;

import range.RangedLocation;

public interface SegmentIndex {
    long firstIndex();

    long firstAvailableIndex(long periodDurationUs, long nowUs);

    long indexAt(long timeUs, long periodDurationUs);

    long timeOf(long index);

    long durationOf(long index, long periodDurationUs);

    RangedLocation locationOf(long index);

    long countFor(long periodDurationUs);

    long availableCount(long periodDurationUs, long nowUs);

    long nextAvailableTime(long periodDurationUs, long nowUs);

    boolean isExplicit();
}
