/*
 * Share request from the mini program: the class has getters only, so nothing in it sets its
 * fields, which stay at their defaults unless filled from outside.
 */
package com.belmedor.tmbus.model;

import java.util.List;

/**
 * 小程序发起的分享: type 1网页, 2小程序; target为分享平台编号列表
 */
public class UniLetShareModel {
    private int type;
    private String title;
    private String summary;
    private String href;
    private String imageUrl;
    /**
     * The target holds platform codes as Integer objects, and it is null when absent.
     */
    private List<Integer> target;
    /**
     * The mini program part carries an app id and a path, and it matters when type is 2.
     */
    private MiniProgram miniProgram;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getHref() {
        return href;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<Integer> getTarget() {
        return target;
    }

    public MiniProgram getMiniProgram() {
        return miniProgram;
    }

    /**
     * Static nested holder with getters only, like its outer class.
     */
    public static class MiniProgram {
        private String appId;
        private String path;

        public String getAppId() {
            return appId;
        }

        public String getPath() {
            return path;
        }
    }
}
