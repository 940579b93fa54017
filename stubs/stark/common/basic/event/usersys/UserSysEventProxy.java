package stark.common.basic.event.usersys;

import android.app.Activity;

import app.callback.PayEventCallback;

// Stand-in for the stark user/billing proxy (outside code): the user is not VIP unless setVip says so, and no
// payment ever completes.
public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private static boolean vip;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public static void setVip(boolean isVip) {
        vip = isVip;
    }

    public boolean isVip() {
        return vip;
    }

    // No billing here: the callback is never told of a payment.
    public void payEvent(Activity activity, PayEventCallback callback) {
    }
}
