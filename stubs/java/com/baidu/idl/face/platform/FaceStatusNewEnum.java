// Stand-in for Baidu face liveness (com.baidu.idl.face.platform.FaceStatusNewEnum): detection outcomes.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}
