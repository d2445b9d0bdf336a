/*
 * Text parameter row with its own layout that adds a tappable details area, wired to a listener
 * supplied at construction.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget.paramlist;

import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.sales.R;

public class DetailParamItem extends TextParamItem {
    private View.OnClickListener clickListener;
    private LinearLayout detailsLayout;

    public DetailParamItem(int id, String descText, View.OnClickListener clickListener) {
        super(id, descText);
        this.clickListener = clickListener;
    }

    /**
     * 创建ParamItem
     * @return
     */
    public static DetailParamItem createDetailParamItem(int id, String descText,
                                          View.OnClickListener clickListener) {
        return new DetailParamItem(id, descText ,clickListener);
    }

    @Override
    protected int getParamItemLayoutResID() {
        return R.layout.lsy_sales_item_detail_param_item;
    }

    @Override
    public void init(View itemView) {
        // The parent init binds the description and value views, so this layout must contain them
        // too.
        super.init(itemView);

        detailsLayout = itemView.findViewById(R.id.ll_to_details);
        // With no listener, or no details area in the layout, the details area gets no click
        // handler.
        if (detailsLayout != null && clickListener != null) {
            detailsLayout.setOnClickListener(clickListener);
        }
    }
}
