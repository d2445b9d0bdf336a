/*
 * Inflates the left part of a rebate list item into this layout and keeps handles to the goods
 * picture, a nested layout and a can't-sell label. The picture and nested layout are handed out
 * through getters for the caller to fill. The label is driven only by setUnsaleText, and
 * isUnsaleTextVisible reports whether it is currently shown.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 *
 * 抢返列表item 左侧布局
 */
public class GoodItemLeftView extends RelativeLayout {
    private ImageView goodPic;
    private TextView unsaleText;
    private RelativeLayout goodExolosiveRl;

    public GoodItemLeftView(Context context) {
        this(context, null);
    }

    public GoodItemLeftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodItemLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching with true makes this view the parent, so the returned view is this view itself
        // and the lookups below search the inflated children.
        View leftView = inflater.inflate(R.layout.cydl_rebate_merger_goods_list_left_layout, this, true);
        goodPic = leftView.findViewById(R.id.goods_pic);
        goodExolosiveRl = leftView.findViewById(R.id.good_exolosive_rl);
        unsaleText = leftView.findViewById(R.id.goods_des_cannot_sale);
    }

    public RelativeLayout getGoodExolosiveRl() {
        return goodExolosiveRl;
    }
    public ImageView getGoodPic() {
        return goodPic;
    }
    public boolean isUnsaleTextVisible() {
        return unsaleText.getVisibility() == VISIBLE;
    }
    /**
     * A null or empty tag hides the label entirely; any other value shows it with the tag filled
     * into the string resource's format.
     */
    public void setUnsaleText(String cantSaleTagId) {
        if (TextUtils.isEmpty(cantSaleTagId)) {
            unsaleText.setVisibility(GONE);
        } else {
            unsaleText.setVisibility(VISIBLE);
            unsaleText.setText(getContext().getString(R.string.cydl_rebate_goods_list_unsale, cantSaleTagId));
        }
    }
}
