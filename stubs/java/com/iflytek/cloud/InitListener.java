// Stand-in for iFlytek MSC (com.iflytek.cloud.InitListener): told the engine's start result.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
