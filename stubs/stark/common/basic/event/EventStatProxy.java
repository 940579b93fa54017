package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.BaseAdManager;

// Stand-in for the stark event proxy (outside code): hands the app's ad slots to its ad back end, here NoAdManager.
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public BaseAdManager adManager = new NoAdManager();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        adManager.statEvent1(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        adManager.statEvent5(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp) {
        adManager.statEvent5(activity, container, expectWidthDp, expectHeightDp);
    }
}
