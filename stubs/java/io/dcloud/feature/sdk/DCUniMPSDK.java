// Stand-in for the DCloud uniMP SDK (io.dcloud.feature.sdk.DCUniMPSDK): the mini-program runtime
// (native, local aars) is an engine this host does not have. The stand-in keeps the packages: a .wgt
// (a zip) is released into the apps folder, and its manifest.json gives the installed version.
// Opening an installed mini-program hands back its handle and prints it (appid and page) instead of
// showing it; opening one that is not installed throws.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private static final String NOT_INSTALLED = "uni-app mini-program not installed";

    private IMenuButtonClickCallBack menuButtonClickCallBack;
    private IOnUniMPEventCallBack eventCallBack;
    private Context context;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, final IDCUniMPPreInitCallback callback) {
        this.context = context.getApplicationContext();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(true));
        }
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
        this.menuButtonClickCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    public IUniMP openUniMP(Context context, String appid) throws Exception {
        return openUniMP(context, appid, new UniMPOpenConfiguration());
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        this.context = context.getApplicationContext();
        if (!isExistsApp(appid)) {
            throw new Exception(NOT_INSTALLED + ": " + appid);
        }
        System.out.println("[uniMP] open " + appid + (configuration.path != null ? " at " + configuration.path : ""));
        return new IUniMP() {
            @Override
            public String getAppid() {
                return appid;
            }

            @Override
            public boolean sendUniMPEvent(String event, Object data) {
                return true;
            }
        };
    }

    /** The version info ({"name", "code"}) of an installed mini-program; null when it is not installed. */
    public JSONObject getAppVersionInfo(String appid) {
        try {
            return new JSONObject(new String(Files.readAllBytes(manifest(appid).toPath()), StandardCharsets.UTF_8))
                    .getJSONObject("version");
        } catch (Exception e) {
            return null;
        }
    }

    /** Where the runtime keeps its mini-programs. */
    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "apps").getAbsolutePath();
    }

    public boolean isExistsApp(String appid) {
        return context != null && manifest(appid).isFile();
    }

    private File manifest(String appid) {
        return new File(getAppBasePath(context), appid + "/www/manifest.json");
    }

    /** Unpacks the .wgt at wgtPath into the apps folder: code 1 when released, -1 when it can't be read. */
    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, final ICallBack callBack) {
        int code = 1;
        Object result = appid;
        File www = new File(getAppBasePath(context), appid + "/www");
        try (ZipFile zip = new ZipFile(wgtPath)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                File out = new File(www, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream o = new FileOutputStream(out)) {
                    in.transferTo(o);
                }
            }
        } catch (Exception e) {
            code = -1;
            result = e.getMessage();
        }
        if (callBack != null) {
            final int answer = code;
            final Object value = result;
            new Handler(Looper.getMainLooper()).post(() -> callBack.onCallBack(answer, value));
        }
    }
}
