package com.mivaro.mobile.goldshopkeeper.common.zxing;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

/**
 * The barcode format groups the scanner decodes when the caller names none.
 */
public final class DecodeFormatManager {

    public static final Collection<BarcodeFormat> PRODUCT_FORMATS = Collections.unmodifiableCollection(
            EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.RSS_14));

    public static final Collection<BarcodeFormat> ONE_D_FORMATS;

    public static final Collection<BarcodeFormat> QR_CODE_FORMATS = Collections.unmodifiableCollection(
            EnumSet.of(BarcodeFormat.QR_CODE));

    public static final Collection<BarcodeFormat> DATA_MATRIX_FORMATS = Collections.unmodifiableCollection(
            EnumSet.of(BarcodeFormat.DATA_MATRIX));

    static {
        EnumSet<BarcodeFormat> oneD = EnumSet.copyOf(PRODUCT_FORMATS);
        oneD.add(BarcodeFormat.CODE_39);
        oneD.add(BarcodeFormat.CODE_93);
        oneD.add(BarcodeFormat.CODE_128);
        oneD.add(BarcodeFormat.ITF);
        oneD.add(BarcodeFormat.CODABAR);
        ONE_D_FORMATS = Collections.unmodifiableCollection(oneD);
    }

    private DecodeFormatManager() {
    }
}
