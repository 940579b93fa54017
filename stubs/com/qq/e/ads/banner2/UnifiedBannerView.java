// Stand-in for the GDT ad SDK's UnifiedBannerView (outside code): only the price it reports.
package com.qq.e.ads.banner2;

public interface UnifiedBannerView {
    int getECPM();

    String getECPMLevel();
}
