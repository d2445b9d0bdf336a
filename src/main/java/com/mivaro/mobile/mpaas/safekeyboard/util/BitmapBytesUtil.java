package com.mivaro.mobile.mpaas.safekeyboard.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapBytesUtil {

    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
