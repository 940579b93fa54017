// Stand-in for the XPopup library's confirm listener (outside code).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
