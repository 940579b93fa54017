package ksad;

// Stand-in for the GroMore Kuaishou adapter's interstitial loader (outside code): the loaded ad and its listener setter.
public class InterstitialLoader {
    public Ad ad;

    public interface Ad {
        void setAdInteractionListener(Object listener);
    }
}
