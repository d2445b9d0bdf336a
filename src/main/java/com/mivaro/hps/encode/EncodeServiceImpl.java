package com.mivaro.hps.encode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivaro.hps.interfaces.HPSEncodeService;
import com.mivaro.hps.params.HPSEncodeParams;
import com.mivaro.hps.params.HPSResponseBean;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code generation with ZXing.
 */
public class EncodeServiceImpl implements HPSEncodeService {

    @Override
    public HPSResponseBean<Bitmap> syncCreateQRCode(HPSEncodeParams params) {
        if (params == null || TextUtils.isEmpty(params.getContent()) || params.getSize() <= 0) {
            return new HPSResponseBean<>("1002", "content or size missing");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (params.getCharacterSet() != null) {
            hints.put(EncodeHintType.CHARACTER_SET, params.getCharacterSet());
        }
        if (params.getSpaceLevel() != null) {
            hints.put(EncodeHintType.MARGIN, params.getSpaceLevel().getMargin());
        }
        if (params.getErrorCorrectionLevel() != null) {
            hints.put(EncodeHintType.ERROR_CORRECTION, params.getErrorCorrectionLevel().toZxing());
        }
        try {
            int size = params.getSize();
            BitMatrix matrix = new QRCodeWriter().encode(params.getContent(), BarcodeFormat.QR_CODE, size, size, hints);
            int light = params.isTransparentBackground() ? Color.TRANSPARENT : Color.WHITE;
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : light;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return new HPSResponseBean<>(bitmap);
        } catch (WriterException | IllegalArgumentException e) {
            return new HPSResponseBean<>("9999", e.toString());
        }
    }
}
