package ksad;

// Stand-in for the GroMore Kuaishou adapter's banner loader (outside code): release() drops the loaded ad.
public class BannerLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}
