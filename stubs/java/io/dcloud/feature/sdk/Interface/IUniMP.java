// Stand-in for the DCloud uniMP SDK (io.dcloud.feature.sdk.Interface.IUniMP): a running mini-program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();

    boolean sendUniMPEvent(String event, Object data);
}
