// Stand-in for a player's time/buffer update listener (outside code).
package timing;

public interface TimeCallback {
    void onTimeUpdate(long position);

    void onBufferUpdate(long position);
}
