package ksad;

// Stand-in for the GroMore Kuaishou adapter's splash loader (outside code): release() drops the loaded ad.
public class SplashLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}
