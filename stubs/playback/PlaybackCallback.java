// Stand-in for a player callback type (outside code; a marker).
package playback;

public interface PlaybackCallback {
}
