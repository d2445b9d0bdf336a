package com.dorsaza.upos.sdk.printer.template;

import android.graphics.Bitmap;

/**
 * Receives the bitmap a print template was rendered into.
 */
public interface OnBitmapListener {
    void onGetBitmap(Bitmap bitmap);
}
