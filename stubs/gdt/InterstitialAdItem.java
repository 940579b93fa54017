// Stand-in for GroMore's GDT interstitial ad item (outside code).
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdItem {
    public UnifiedInterstitialAD unifiedAd;
    public Function<SparseArray<Object>, Object> eventCallback;
}
