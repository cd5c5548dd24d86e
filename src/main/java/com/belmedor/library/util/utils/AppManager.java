/*
 * Keeps a process-wide list of open activities in a lazily created singleton. Before most lookups
 * and finish operations, it prunes activities that are already finishing or destroyed. Callers
 * register each activity with addActivity. The finish methods remove entries and call finish on
 * activities not already finishing.
 */
package com.belmedor.library.util.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity管理: 记录打开的界面, 按类或全部关闭
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    /**
     * The method is synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AppManager getAppManager(Context context) {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        // Pruning before each add stops the list from holding on to dead activities.
        prune();
        activityStack.add(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束该类的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        prune();
        // The loop iterates over a copy because finishActivity removes entries from activityStack
        // while looping.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束除该类以外的所有Activity
     */
    public void finishAllActivity(Class<?> keep) {
        prune();
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(keep)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 是否有该类的Activity还开着
     */
    public boolean ifHaveClassActivity(Class<?> cls) {
        prune();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /** 去掉已经结束的Activity */
    private void prune() {
        for (Iterator<Activity> it = activityStack.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            // An activity that is finishing but not yet destroyed is already dropped here.
            if (activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            }
        }
    }
}
