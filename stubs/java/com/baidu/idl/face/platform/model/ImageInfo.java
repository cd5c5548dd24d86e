// Stand-in for Baidu face liveness (com.baidu.idl.face.platform.model.ImageInfo): a captured face image.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
