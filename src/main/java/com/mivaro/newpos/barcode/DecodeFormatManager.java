package com.mivaro.newpos.barcode;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

/**
 * The barcode formats the scanner looks for, by family.
 */
public final class DecodeFormatManager {

    public static final Collection<BarcodeFormat> ONE_D_FORMATS = Collections.unmodifiableCollection(EnumSet.of(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
            BarcodeFormat.CODABAR));
    public static final Collection<BarcodeFormat> QR_CODE_FORMATS = Collections.unmodifiableCollection(
            Arrays.asList(BarcodeFormat.QR_CODE));
    public static final Collection<BarcodeFormat> DATA_MATRIX_FORMATS = Collections.unmodifiableCollection(
            Arrays.asList(BarcodeFormat.DATA_MATRIX));

    private DecodeFormatManager() {
    }
}
