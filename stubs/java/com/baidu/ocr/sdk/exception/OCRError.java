// Stand-in for Baidu OCR (com.baidu.ocr.sdk.exception.OCRError): an OCR request's error.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The OCR service can't be reached from this host. */
    public static final int SERVICE_NOT_AVAILABLE = 283504;

    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
    }
}
