// Stand-in for the DCloud uniMP SDK (io.dcloud.feature.sdk.DCUniMPSDK): the mini-program runtime
// (native, local aars) is not available on this host. initialize reports failure, no mini-program
// is installed, releasing a .wgt reports failure (code -1) and openUniMP throws.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private static final String NOT_AVAILABLE = "uni-app mini-program runtime not available";

    private IMenuButtonClickCallBack menuButtonClickCallBack;
    private IOnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, final IDCUniMPPreInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(false));
        }
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
        this.menuButtonClickCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    public IUniMP openUniMP(Context context, String appid) throws Exception {
        throw new Exception(NOT_AVAILABLE + ": " + appid);
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        throw new Exception(NOT_AVAILABLE + ": " + appid);
    }

    /** The version info of an installed mini-program; none is installed here. */
    public JSONObject getAppVersionInfo(String appid) {
        return null;
    }

    /** Where the runtime keeps its mini-programs. */
    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "apps").getAbsolutePath();
    }

    public boolean isExistsApp(String appid) {
        return false;
    }

    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, final ICallBack callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onCallBack(-1, NOT_AVAILABLE));
        }
    }
}
