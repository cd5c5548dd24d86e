/*
 * Sets up the application's libraries when the process starts. The base class runs first, then
 * xUtils and the ARouter route registration, then TTAdManagerHolder and a default Universal Image
 * Loader. ARouter routes are registered by reflection from a fixed list of class names before
 * ARouter.init runs.
 */
package com.belmedor.tmbus;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.tmbus.utils.TTAdManagerHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tmkj.library_application.BaseApplication;

import org.xutils.x;

import java.lang.reflect.Method;

/**
 * 应用入口 (清单中的Application)
 */
public class AppContext extends BaseApplication {

    /**
     * 各模块的ARouter路由根. arouter-register插件在打包时把它们登记进LogisticsCenter;
     * 没有插件时ARouter要扫描apk的dex文件才找得到, 而本机没有dex文件.
     */
    private static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$library_carcode",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$library_carcode",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$library_netcar",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$library_netcar",
    };

    /** 旧版页面(areabusassistant)加载网络图片用 */
    public ImageLoader imageLoader;

    public static AppContext getInstance() {
        // Casts BaseApplication's singleton to this class.
        return (AppContext) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 网络请求 (HttpUtils) 用的xUtils
        x.Ext.init(this);
        initARouter();
        TTAdManagerHolder.init(this);
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
    }

    public String getAppVersionName() {
        return AppUtil.getVersionName(this);
    }

    /**
     * 像插件生成的LogisticsCenter.loadRouterMap()那样逐个register(路由根类名), 再初始化ARouter.
     * ARouter的日志器在init里才设置, 所以先跳过不在构建中的模块的类.
     */
    private void initARouter() {
        try {
            // register is looked up and made accessible by reflection; if it is missing, the
            // lookup fails and startup ends with an IllegalStateException.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : ROUTE_ROOTS) {
                try {
                    // A class that fails to load belongs to a module not in this build and is
                    // skipped rather than passed to register.
                    Class.forName(className);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                // register is static, so the receiver is null.
                register.invoke(null, className);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route roots", e);
        }
        // Runs only after every route root that is present has been registered.
        ARouter.init(this);
    }
}
