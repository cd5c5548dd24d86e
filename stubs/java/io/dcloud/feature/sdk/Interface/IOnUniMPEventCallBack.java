// Stand-in for the DCloud uniMP SDK (io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack):
// events that a running mini-program sends to the host app.
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appId, String event, Object data, DCUniMPJSCallback callback);
}
