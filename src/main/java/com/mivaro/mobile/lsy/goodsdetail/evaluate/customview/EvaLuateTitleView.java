/*
 * A plain holder of public references for one type title in the evaluation list: its views plus a
 * click event code, which is empty by default.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.customview;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 评价列表类型定位标题
 */
public class EvaLuateTitleView {


    public ImageView titleUnMum;
    public TextView titleCount;
    public TextView titleName;
    public ImageView titleBottomLine;
    public String clickEvent = "";
}
