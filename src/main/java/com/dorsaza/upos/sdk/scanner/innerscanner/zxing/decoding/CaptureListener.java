package com.dorsaza.upos.sdk.scanner.innerscanner.zxing.decoding;

import com.google.zxing.Result;

/**
 * Receives the first barcode decoded from the camera preview.
 */
public interface CaptureListener {
    void decodeSuccess(Result rawResult);
}
