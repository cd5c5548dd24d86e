// Stand-in for the DCloud uniMP SDK (io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack).
package io.dcloud.feature.sdk.Interface;

public interface IMenuButtonClickCallBack {
    void onClick(String appId, String id);
}
