// Stand-in for the blankj util library's activity list (outside code): tracks live activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class a_2 implements Application.ActivityLifecycleCallbacks {
    static final List<Activity> LIST = new ArrayList<>();

    /** Finishes every open activity of that class. */
    public static void a(Class<?> cls) {
        for (Activity activity : new ArrayList<>(LIST)) {
            if (activity.getClass() == cls) activity.finish();
        }
    }

    /** The activity created last that is still alive, or null. */
    static Activity b() {
        // blankj reorders on start and resume; here creation order alone decides.
        return LIST.isEmpty() ? null : LIST.get(LIST.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LIST.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LIST.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
