/*
 * Blends two packed ARGB ints by linearly interpolating each 8-bit channel by a fraction, then
 * repacks the four channels.
 */
package com.mivaro.mobile.pscassistant.goods.category.view;

public class ArgbEvaluatorHolder {
    /**
     * Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF keeps alpha 255 and gives each colour
     * channel 0+(int)(0.5*255)=127, so 0xFF7F7F7F. A fraction within 0 to 1 keeps every channel
     * within 0 to 255.
     */
    public static int eval(float fraction, int startValue, int endValue) {
        //通过掩码获取 Color 的各个分量
        int startA = (startValue >> 24) & 0xFF;
        int startR = (startValue >> 16) & 0xFF;
        int startG = (startValue >> 8) & 0xFF;
        int startB = startValue & 0xFF;
        // The & 0xFF matters for alpha, because >> copies the sign bit and alpha 255 would
        // otherwise read as -1.
        int endA = (endValue >> 24) & 0xFF;
        int endR = (endValue >> 16) & 0xFF;
        int endG = (endValue >> 8) & 0xFF;
        int endB = endValue & 0xFF;

        // 在 color 各个分量间按照系数 fraction 线性插值，
        // 将插值后的各分量重新组合成 color 返回。
        return (startA + (int)(fraction * (endA - startA))) << 24 |
                (startR + (int)(fraction * (endR - startR))) << 16 |
                (startG + (int)(fraction * (endG - startG))) << 8|
                (startB + (int)(fraction * (endB - startB)));
    }
}
