// Stand-in for Baidu face liveness (com.baidu.idl.face.platform.ui.utils.IntentUtils): hands the
// captured image (base64) from the detect screen to the success screen.
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public void setBitmap(String base64) {
        this.bitmap = base64;
    }

    public String getBitmap() {
        return bitmap;
    }
}
