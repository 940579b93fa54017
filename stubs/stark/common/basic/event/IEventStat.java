package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

// Stand-in for the stark ad/event interface (outside code): the calls an ad back end answers.
public interface IEventStat {
    void enableDebug(boolean enable);

    boolean isReviewing();

    void statDisable(boolean disableAd);

    void statEvent1(Activity activity, ViewGroup container);

    void statEvent1(Activity activity, ViewGroup container, boolean leftLifeline);

    void statEvent1(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback cb);

    void statEvent4(Activity activity, IStatEventCallback cb);

    void statEvent4(Activity activity, IStatEventRewardCallback cb);

    void statEvent5(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp);

    void statEvent5(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp, IStatEventCallback cb);

    void statLaunch(Activity activity);

    void statPage(Activity activity, int pageUniqueId, IStatEventCallback cb);

    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }
}
