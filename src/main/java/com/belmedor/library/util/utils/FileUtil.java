/*
 * Recursively deletes a single file or a whole directory tree, always removing the children before
 * the parent.
 */
package com.belmedor.library.util.utils;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 删除文件; 是目录时连同其中的内容一起删除
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, which ends the recursion. A directory has to be
        // emptied before its own delete can succeed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // The boolean result is ignored, so a failed deletion is not reported to the caller.
        file.delete();
    }
}
