// Stand-in for GroMore's GDT interstitial loader holder (outside code).
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdHolder {
    public Function<SparseArray<Object>, Object> loadCallback;
    public InterstitialAdItem adItem;
    public UnifiedInterstitialAD unifiedAd;
}
