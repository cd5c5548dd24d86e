package com.belmedor.boardingcode.face.model;

/**
 * 人脸采集的结果
 */
public class Const {
    /**
     * 采集到的最佳人脸图片 (base64), 由采集页写入, 上传核验成功后清空
     */
    public static String BitmapStr;
}
