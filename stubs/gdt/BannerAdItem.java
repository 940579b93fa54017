// Stand-in for GroMore's GDT banner ad item (outside code).
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAdItem {
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> eventCallback;
}
