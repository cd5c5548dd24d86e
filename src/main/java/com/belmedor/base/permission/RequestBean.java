/*
 * Immutable pairing of a requested permission array with the callback to run once all are granted,
 * so a refused request can be repeated with the same inputs. The array is stored and returned as
 * given.
 */
package com.belmedor.base.permission;

/**
 * 一次权限申请：申请的权限和全部获得时的回调，用于requestAgain重新申请。
 */
public class RequestBean {
    /**
     * Stored by reference, so later changes to the caller's array show through getPermissions().
     */
    private final String[] permissions;
    private final SuccessCallback successCallback;

    public RequestBean(String[] permissions, SuccessCallback successCallback) {
        this.permissions = permissions;
        this.successCallback = successCallback;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public SuccessCallback getSuccessCallback() {
        return successCallback;
    }
}
