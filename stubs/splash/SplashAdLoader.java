// Stand-in for the stark splash ad loader (outside code).
package splash;

import android.widget.FrameLayout;

import hub.CallbackHub;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String posId, CallbackHub listener);

    boolean isEnabled();
}
