// Stand-in for GroMore's GDT adapter error wrapper (outside code): carries the SDK error in an event bundle.
package gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
