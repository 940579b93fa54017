// Stand-in for GroMore's GDT reward/interstitial ad item (outside code).
package ad.event;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
