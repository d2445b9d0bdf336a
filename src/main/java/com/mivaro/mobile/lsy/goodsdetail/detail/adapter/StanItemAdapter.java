/*
 * Builds one styled TextView tag for each spec option shown in a FlowLayout. Text color and
 * background depend on whether the option can be chosen and whether it is chosen.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagAdapter;

import java.util.List;

public class StanItemAdapter extends TagAdapter<GoodsStandardItem.ItemBean> {
    public StanItemAdapter(List<GoodsStandardItem.ItemBean> datas) {
        super(datas);
    }

    public StanItemAdapter(GoodsStandardItem.ItemBean[] datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodsStandardItem.ItemBean itemBean) {
        Context context = parent.getContext();
        // Sizes below are dp values multiplied by density and truncated to whole pixels. For
        // example, at density 3.0 the 5.5 dp padding becomes 16 px and the 14 dp right margin
        // becomes 42 px.
        float density = context.getResources().getDisplayMetrics().density;

        TextView text = new TextView(context);
        text.setText(itemBean.getName());
        text.setTextSize(12);
        int horizontalPadding = (int) (10 * density);
        int verticalPadding = (int) (5.5 * density);
        text.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        int textColor;
        int backgroundRes;
        // An option that cannot be chosen stays grey on the normal background even if its chosen
        // flag is set. Only a selectable, chosen option gets white text on the pressed background,
        // and a selectable unchosen one gets dark text on the normal background.
        if (!itemBean.isCanChoice()) {
            //不可选 灰色
            textColor = context.getResources().getColor(R.color.pub_color_bbbbbb);
            backgroundRes = R.drawable.pos_bg_stan_item_normal;
        } else {
            if (itemBean.isChoiced()) {
                textColor = context.getResources().getColor(R.color.pub_color_FFFFFF);
                backgroundRes = R.drawable.pos_bg_stan_item_pressed;
            } else {
                textColor = context.getResources().getColor(R.color.pub_color_333333);
                backgroundRes = R.drawable.pos_bg_stan_item_normal;
            }
        }

        text.setBackgroundResource(backgroundRes);
        text.setTextColor(textColor);
        // A newly created TextView has no layout params, so wrap-content margin params are built
        // here. Their right and top margins set the gaps between tags in the flow.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) text.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.rightMargin = (int) (14 * density);
        layoutParams.topMargin = (int) (12 * density);
        text.setLayoutParams(layoutParams);
        return text;
    }
}
