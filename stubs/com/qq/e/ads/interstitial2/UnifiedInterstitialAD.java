// Stand-in for the GDT ad SDK's UnifiedInterstitialAD (outside code; a type only).
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialAD {
}
