/*
 * A plain holder that groups the title views and statistics event code of a review tab, with no
 * behaviour of its own.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 自定义点评title
 *
 */
public class EvaLuateTitleView{
    
    public TextView titleName;
    public TextView titleCount;
    public ImageView titleUnMum;
    public ImageView titleBottomLine;
    public String clickEvent = "";     // 统计相关
}
