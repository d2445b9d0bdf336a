package com.mivaro.hps.interfaces;

import android.graphics.Bitmap;

import com.mivaro.hps.params.HPSEncodeParams;
import com.mivaro.hps.params.HPSResponseBean;

/**
 * Generates code images.
 */
public interface HPSEncodeService {

    /** Builds the QR code image on the calling thread. */
    HPSResponseBean<Bitmap> syncCreateQRCode(HPSEncodeParams params);
}
