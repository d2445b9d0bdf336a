package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.graphics.Paint;

public class PaintUtils {

	public static int getTheTextNeedWidth(Paint paint,String info) {
		int len = info.length();
		float[] widths = new float[len];
		paint.getTextWidths(info, widths);
		int width = 0;
		for (int j = 0; j < len; j++) {
			// The total is truncated after each character: widths 2.6, 2.6, 2.6 give 6, not 7.
			width = (int) (width + widths[j]);
		}
		return width;
	}

}
