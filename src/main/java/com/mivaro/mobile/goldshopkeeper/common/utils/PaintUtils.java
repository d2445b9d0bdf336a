package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.graphics.Paint;

public class PaintUtils {

	public static int getTheTextNeedWidth(Paint paint,String info) {
		int len = info.length();
		float[] widths = new float[len];
		paint.getTextWidths(info, widths);
		float width = 0;
		for (int j = 0; j < len; j++) {
			// The total is summed as a float and rounded up once: widths 2.6, 2.6, 2.6 give 8.
			width = width + widths[j];
		}
		return (int) Math.ceil(width);
	}

}
