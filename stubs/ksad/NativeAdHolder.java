package ksad;

// Stand-in for the GroMore Kuaishou adapter's native ad holder (outside code): the loaded ad and its listener setter.
public class NativeAdHolder {
    public Ad ad;

    public interface Ad {
        void setVideoPlayListener(Object listener);
    }
}
