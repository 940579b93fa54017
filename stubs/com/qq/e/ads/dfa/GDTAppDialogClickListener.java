// Stand-in for the GDT ad SDK's GDTAppDialogClickListener (outside code).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
