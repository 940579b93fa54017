package ksad;

// Stand-in for the GroMore Kuaishou adapter's reward video loader (outside code): the loaded ad and its listener setter.
public class RewardVideoLoader {
    public Ad ad;

    public interface Ad {
        void setRewardAdInteractionListener(Object listener);
    }
}
