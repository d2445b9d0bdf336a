package com.mivaro.plugin.res;

import com.mivaro.mobile.R;

/**
 * Drawables of the chat expression panels, in the order of their meanings in Expressions.
 */
public final class YXResIdUtils {

    private YXResIdUtils() {
    }

    /** The 40 classic expressions. */
    public static int[] getPhotoRes() {
        return new int[]{
                R.drawable.yx_expression_01, R.drawable.yx_expression_02, R.drawable.yx_expression_03, R.drawable.yx_expression_04,
                R.drawable.yx_expression_05, R.drawable.yx_expression_06, R.drawable.yx_expression_07, R.drawable.yx_expression_08,
                R.drawable.yx_expression_09, R.drawable.yx_expression_10, R.drawable.yx_expression_11, R.drawable.yx_expression_12,
                R.drawable.yx_expression_13, R.drawable.yx_expression_14, R.drawable.yx_expression_15, R.drawable.yx_expression_16,
                R.drawable.yx_expression_17, R.drawable.yx_expression_18, R.drawable.yx_expression_19, R.drawable.yx_expression_20,
                R.drawable.yx_expression_21, R.drawable.yx_expression_22, R.drawable.yx_expression_23, R.drawable.yx_expression_24,
                R.drawable.yx_expression_25, R.drawable.yx_expression_26, R.drawable.yx_expression_27, R.drawable.yx_expression_28,
                R.drawable.yx_expression_29, R.drawable.yx_expression_30, R.drawable.yx_expression_31, R.drawable.yx_expression_32,
                R.drawable.yx_expression_33, R.drawable.yx_expression_34, R.drawable.yx_expression_35, R.drawable.yx_expression_36,
                R.drawable.yx_expression_37, R.drawable.yx_expression_38, R.drawable.yx_expression_39, R.drawable.yx_expression_40
        };
    }

    /** The 60 smiley expressions. */
    public static int[] getPhotoResSmile() {
        return new int[]{
                R.drawable.yx_smile_01, R.drawable.yx_smile_02, R.drawable.yx_smile_03, R.drawable.yx_smile_04,
                R.drawable.yx_smile_05, R.drawable.yx_smile_06, R.drawable.yx_smile_07, R.drawable.yx_smile_08,
                R.drawable.yx_smile_09, R.drawable.yx_smile_10, R.drawable.yx_smile_11, R.drawable.yx_smile_12,
                R.drawable.yx_smile_13, R.drawable.yx_smile_14, R.drawable.yx_smile_15, R.drawable.yx_smile_16,
                R.drawable.yx_smile_17, R.drawable.yx_smile_18, R.drawable.yx_smile_19, R.drawable.yx_smile_20,
                R.drawable.yx_smile_21, R.drawable.yx_smile_22, R.drawable.yx_smile_23, R.drawable.yx_smile_24,
                R.drawable.yx_smile_25, R.drawable.yx_smile_26, R.drawable.yx_smile_27, R.drawable.yx_smile_28,
                R.drawable.yx_smile_29, R.drawable.yx_smile_30, R.drawable.yx_smile_31, R.drawable.yx_smile_32,
                R.drawable.yx_smile_33, R.drawable.yx_smile_34, R.drawable.yx_smile_35, R.drawable.yx_smile_36,
                R.drawable.yx_smile_37, R.drawable.yx_smile_38, R.drawable.yx_smile_39, R.drawable.yx_smile_40,
                R.drawable.yx_smile_41, R.drawable.yx_smile_42, R.drawable.yx_smile_43, R.drawable.yx_smile_44,
                R.drawable.yx_smile_45, R.drawable.yx_smile_46, R.drawable.yx_smile_47, R.drawable.yx_smile_48,
                R.drawable.yx_smile_49, R.drawable.yx_smile_50, R.drawable.yx_smile_51, R.drawable.yx_smile_52,
                R.drawable.yx_smile_53, R.drawable.yx_smile_54, R.drawable.yx_smile_55, R.drawable.yx_smile_56,
                R.drawable.yx_smile_57, R.drawable.yx_smile_58, R.drawable.yx_smile_59, R.drawable.yx_smile_60
        };
    }

    /** The animated versions of the 60 smiley expressions. */
    public static int[] getPhotoResSmileGif() {
        return new int[]{
                R.drawable.yx_smile_gif_01, R.drawable.yx_smile_gif_02, R.drawable.yx_smile_gif_03, R.drawable.yx_smile_gif_04,
                R.drawable.yx_smile_gif_05, R.drawable.yx_smile_gif_06, R.drawable.yx_smile_gif_07, R.drawable.yx_smile_gif_08,
                R.drawable.yx_smile_gif_09, R.drawable.yx_smile_gif_10, R.drawable.yx_smile_gif_11, R.drawable.yx_smile_gif_12,
                R.drawable.yx_smile_gif_13, R.drawable.yx_smile_gif_14, R.drawable.yx_smile_gif_15, R.drawable.yx_smile_gif_16,
                R.drawable.yx_smile_gif_17, R.drawable.yx_smile_gif_18, R.drawable.yx_smile_gif_19, R.drawable.yx_smile_gif_20,
                R.drawable.yx_smile_gif_21, R.drawable.yx_smile_gif_22, R.drawable.yx_smile_gif_23, R.drawable.yx_smile_gif_24,
                R.drawable.yx_smile_gif_25, R.drawable.yx_smile_gif_26, R.drawable.yx_smile_gif_27, R.drawable.yx_smile_gif_28,
                R.drawable.yx_smile_gif_29, R.drawable.yx_smile_gif_30, R.drawable.yx_smile_gif_31, R.drawable.yx_smile_gif_32,
                R.drawable.yx_smile_gif_33, R.drawable.yx_smile_gif_34, R.drawable.yx_smile_gif_35, R.drawable.yx_smile_gif_36,
                R.drawable.yx_smile_gif_37, R.drawable.yx_smile_gif_38, R.drawable.yx_smile_gif_39, R.drawable.yx_smile_gif_40,
                R.drawable.yx_smile_gif_41, R.drawable.yx_smile_gif_42, R.drawable.yx_smile_gif_43, R.drawable.yx_smile_gif_44,
                R.drawable.yx_smile_gif_45, R.drawable.yx_smile_gif_46, R.drawable.yx_smile_gif_47, R.drawable.yx_smile_gif_48,
                R.drawable.yx_smile_gif_49, R.drawable.yx_smile_gif_50, R.drawable.yx_smile_gif_51, R.drawable.yx_smile_gif_52,
                R.drawable.yx_smile_gif_53, R.drawable.yx_smile_gif_54, R.drawable.yx_smile_gif_55, R.drawable.yx_smile_gif_56,
                R.drawable.yx_smile_gif_57, R.drawable.yx_smile_gif_58, R.drawable.yx_smile_gif_59, R.drawable.yx_smile_gif_60
        };
    }
}
