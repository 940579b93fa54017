// Stand-in for GroMore's GDT interstitial loader (outside code).
package ad.event;

import android.util.SparseArray;

import java.util.function.Function;

public class ReceiveAdHolder {
    public Function<SparseArray<Object>, Object> callback;
    public RewardAdHolder rewardHolder;
    public boolean loaded;

    public void markLoaded() {
        loaded = true;
    }
}
