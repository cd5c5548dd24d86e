/*
 * Stores the running Application in a static field during onCreate, so getInstance returns it from
 * then on and returns null before that.
 */
package com.tmkj.library_application;

import android.app.Application;

/**
 * 应用基类: 保存进程内唯一的Application实例, 供没有Context的工具类使用
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
