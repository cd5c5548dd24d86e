/*
 * Contract for turning text into a zxing BitMatrix of a given barcode format and size, with an
 * extra quietZone argument.
 */
package com.belmedor.boardingcode.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * 编码接口
 */
public interface Writer {

    BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                     int quietZone) throws WriterException;

    /**
     * Variant that also takes zxing encode hints, such as character set or error correction level.
     */
    BitMatrix encode(String contents,
                     BarcodeFormat format,
                     int width,
                     int height,
                     Map<EncodeHintType, ?> hints,
                     int quietZone) throws WriterException;

}
