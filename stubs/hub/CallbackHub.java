// Stand-in for the stark callback hub (outside code): the screen it serves, and the splash listener's skip.
package hub;

public class CallbackHub {
    public Object host;
    public boolean adSkipped;

    public void skipAd() {
        adSkipped = true;
    }
}
