package ksad;

// Stand-in for the GroMore Kuaishou adapter's draw (feed video) loader (outside code): release() drops the loaded ad.
public class DrawLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}
