// Stand-in for Huawei ScanKit (com.huawei.hms.ml.scan.HmsScan): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    /** Scan-type flags: every format, or QR codes only. */
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;

    private final String originalValue;
    private final double zoomValue;

    public HmsScan(String originalValue, double zoomValue) {
        this.originalValue = originalValue;
        this.zoomValue = zoomValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    /** The zoom the scanner asks for before another try; 1.0 when no zoom is wanted. */
    public double getZoomValue() {
        return zoomValue;
    }
}
