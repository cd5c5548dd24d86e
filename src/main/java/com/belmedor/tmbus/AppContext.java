package com.belmedor.tmbus;

import com.tmkj.library_application.BaseApplication;

import org.xutils.x;

/**
 * 应用入口 (清单中的Application)
 */
public class AppContext extends BaseApplication {

    public static AppContext getInstance() {
        return (AppContext) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 网络请求 (HttpUtils) 用的xUtils
        x.Ext.init(this);
    }
}
