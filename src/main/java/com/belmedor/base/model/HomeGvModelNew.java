/*
 * Describes one home-screen grid module: its name, marker, type, link, logo address and app id,
 * plus a nested VersionApplet with a package name, download address and version code. The nested
 * class is static and Serializable itself, so the whole object can be serialized together.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 首页宫格功能模块。
 */
public class HomeGvModelNew implements Serializable {
    private String moduleName;//模块名称
    private String moduleMark;//模块标识
    private String moduleType;//模块类型
    private String moduleLinks;//跳转链接
    private String moduleLogo;//图标地址
    private String appId;//小程序id
    private int display;//是否显示 1显示
    private VersionApplet versionApplet;//小程序版本

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleMark() {
        return moduleMark;
    }

    public void setModuleMark(String moduleMark) {
        this.moduleMark = moduleMark;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleLinks() {
        return moduleLinks;
    }

    public void setModuleLinks(String moduleLinks) {
        this.moduleLinks = moduleLinks;
    }

    public String getModuleLogo() {
        return moduleLogo;
    }

    public void setModuleLogo(String moduleLogo) {
        this.moduleLogo = moduleLogo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The raw display flag; nothing here interprets values other than 1, so callers decide how to
     * treat them.
     */
    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    /**
     * Null unless set; this class creates no default VersionApplet.
     */
    public VersionApplet getVersionApplet() {
        return versionApplet;
    }

    public void setVersionApplet(VersionApplet versionApplet) {
        this.versionApplet = versionApplet;
    }

    /**
     * 小程序版本信息
     */
    public static class VersionApplet implements Serializable {
        private String fileName;//小程序id（包名）
        private String fileUrl;//wgt下载地址
        private int versionCode;//版本号

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        /**
         * An int, so versions compare numerically, e.g. 12 > 9, which a string comparison of "12"
         * and "9" would get wrong.
         */
        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
    }

}
