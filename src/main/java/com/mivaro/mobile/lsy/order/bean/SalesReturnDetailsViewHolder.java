package com.mivaro.mobile.lsy.order.bean;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Views of the sales-return detail page, looked up once; every field stays null until assigned.
 */
public class SalesReturnDetailsViewHolder {
    public TextView vOrderStatuKey;
    public TextView vOrderStatuValue;
    public ListView vListView;
    public LinearLayout mListViewlinear;
    public TextView tv_top_one_value;
    public TextView tv_top_two_value;
    public TextView tv_top_three_value;
    public TextView tv_top_four_value;
    public TextView tv_top_five_value;
    public TextView tv_top_six_value;
    public TextView tv_bottom_one_value;
    public TextView tv_bottom_two_value;
    public TextView tv_bottom_three_value;
    public TextView tv_bottom_four_value;
    public TextView tv_bottom_five_value;
}
