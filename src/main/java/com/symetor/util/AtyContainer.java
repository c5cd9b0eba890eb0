/*
 * Keeps a process-wide list of open Activities so they can be finished by class or all at once.
 * Activities join through addActivity and leave through removeActivity. The finish methods loop
 * over a copy, so changing the list inside the loop cannot throw ConcurrentModificationException.
 */
package com.symetor.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的 Activity 的容器
 */
public class AtyContainer {

    private static final AtyContainer instance = new AtyContainer();
    private final List<Activity> activityStack = new ArrayList<>();

    private AtyContainer() {
    }

    public static AtyContainer getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭指定类的 Activity
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Clearing after the loop drops the references to every finished Activity.
        activityStack.clear();
    }
}
