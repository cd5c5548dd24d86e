/*
 * Decodes a base64 image and saves it as a jpg file in the app cache directory.
 */
package com.belmedor.boardingcode.util;

import android.util.Base64;

import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 把 base64 图片写进缓存目录的一个 jpg 文件; 内容为空或写不了时为 null
     */
    public static File base64ToFile(String base64) {
        if (base64 == null || base64.length() == 0) {
            return null;
        }
        byte[] bytes;
        try {
            // Malformed base64 makes the decoder throw IllegalArgumentException, which is turned
            // into a null result.
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond write to the same file.
        File file = new File(x.app().getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
