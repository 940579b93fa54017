package common;

import com.blankj.utilcode.util.O;
import com.blankj.utilcode.util.T_2;

import stark.common.basic.utils.StkFlashUtil;

// Replacement for the small library runnables the app posts by number: 2 cancels the shown toast, 3 turns the torch off.
public final class ArgRunnable implements Runnable {
    public final int arg;

    public ArgRunnable(int arg) {
        this.arg = arg;
    }

    @Override
    public void run() {
        if (arg == 2) {
            O toast = T_2.f == null ? null : T_2.f.get();
            if (toast != null) {
                toast.a.cancel();
            }
        } else if (arg == 3) {
            StkFlashUtil.setFlashlightStatus(false);
        }
    }
}
