// Stand-in for the GDT ad SDK's NativeExpressADView (outside code; a type only).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
