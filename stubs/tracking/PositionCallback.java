// Stand-in for a player's position update listener (outside code).
package tracking;

public interface PositionCallback {
    void onPositionUpdate(long position);
}
