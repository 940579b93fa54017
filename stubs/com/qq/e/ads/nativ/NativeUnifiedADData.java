// Stand-in for the GDT ad SDK's NativeUnifiedADData, one loaded native ad (outside code; a type only).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
