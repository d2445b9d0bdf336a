/*
 * Lists the view ids of the eight gallery indicator dots in display order, so the dot for position
 * i is GALLERY_IND[i].
 */
package com.mivaro.mobile.home.constant;

import com.mivaro.mobile.home.R;

/**
 * 描述index上的小圆点
 */
public final class PointConstant {
 
	public static final int[] GALLERY_IND = new int[] { R.id.gallery_ind_0,
			R.id.gallery_ind_1, R.id.gallery_ind_2, R.id.gallery_ind_3,
			R.id.gallery_ind_4, R.id.gallery_ind_5, R.id.gallery_ind_6,
			R.id.gallery_ind_7 };

}
