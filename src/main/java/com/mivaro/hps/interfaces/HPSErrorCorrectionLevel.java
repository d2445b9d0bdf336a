package com.mivaro.hps.interfaces;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * Error correction level of a generated QR code.
 */
public enum HPSErrorCorrectionLevel {
    /** About 30% of the code can be restored. */
    H(ErrorCorrectionLevel.H);

    private final ErrorCorrectionLevel level;

    HPSErrorCorrectionLevel(ErrorCorrectionLevel level) {
        this.level = level;
    }

    public ErrorCorrectionLevel toZxing() {
        return level;
    }
}
