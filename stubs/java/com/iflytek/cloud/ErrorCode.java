// Stand-in for iFlytek MSC (com.iflytek.cloud.ErrorCode): result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech engine could not start: the cloud speech service is not available on this host. */
    public static final int ERROR_ENGINE_INIT_FAIL = 21002;
}
