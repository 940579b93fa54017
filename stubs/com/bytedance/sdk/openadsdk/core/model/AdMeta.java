// Stand-in for Pangle's ad model (outside code): only which reward forms the ad offers, one bit per form.
package com.bytedance.sdk.openadsdk.core.model;

public class AdMeta {
    public int kinds;

    public boolean has(int kind) {
        return (kinds & (1 << kind)) != 0;
    }
}
