package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.util.Collection;

/**
 * The module's null/format helpers; the checks and conversions are the shared ones of
 * lsy.base.util.GeneralUtils.
 */
public final class GeneralUtils {

    private GeneralUtils() {
    }

    public static boolean isNull(Object object) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNull(object);
    }

    public static boolean isNotNull(Object object) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(object);
    }

    public static boolean isNullOrZeroLenght(String string) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNullOrZeroLenght(string);
    }

    public static boolean isNotNullOrZeroLenght(String string) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroLenght(string);
    }

    public static boolean isNullOrZeroSize(Collection<?> collection) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNullOrZeroSize(collection);
    }

    public static boolean isNotNullOrZeroSize(Collection<?> collection) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize(collection);
    }

    public static String dealNull(String str) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.dealNull(str);
    }

    public static double parseDouble(String stringValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.parseDouble(stringValue);
    }

    public static int parseInt(String stringValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(stringValue);
    }

    public static boolean isValidPhoneNum(String phoneNum) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isValidPhoneNum(phoneNum);
    }

    public static String retained2SignificantFigures(String str) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.retained2SignificantFigures(str);
    }

    public static String formatDoubleReservedTwo(String value) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.formatDoubleReservedTwo(value);
    }

    /** Goods code without its leading zeros. */
    public static String clipGoodsCode(String goodsCode) {
        return com.mivaro.mobile.lsy.base.util.CommonUtils.clipGoodsCode(goodsCode);
    }

    public static String clipPrice(String price) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.clipPrice(price);
    }

    /**
     * A width x height picture of a rounded rectangle (corner radius in pixels) filled with color.
     */
    public static BitmapDrawable createDrawableWithSize(Resources resources, int width, int height, int corner, int color) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), corner, corner, paint);
        return new BitmapDrawable(resources, bitmap);
    }
}
