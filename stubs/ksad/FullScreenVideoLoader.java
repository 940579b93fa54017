package ksad;

// Stand-in for the GroMore Kuaishou adapter's full-screen video loader (outside code): the loaded ad and its listener setter.
public class FullScreenVideoLoader {
    public Ad ad;

    public interface Ad {
        void setFullScreenVideoAdInteractionListener(Object listener);
    }
}
