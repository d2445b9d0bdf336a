/*
 * Builds the commodity-introduction page. It inflates its layout into this LinearLayout at full
 * width and height, and passes the inflated view to the helper's initDetailChildView so the helper
 * binds the child views. Both LoadChildViewListener methods are empty.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.interfaces.LoadChildViewListener;

/**
 * Description:商品介绍页
 */

public class CpsGoodsDetailCommodityView extends LinearLayout implements LoadChildViewListener {
    private final LayoutInflater layoutInflater;

    /**
     * 构造函数
     *
     * @param context 上下文参数
     * @param helper  {@link CpsGoodsDetailViewHelper}
     */
    public CpsGoodsDetailCommodityView(SuningLsyBaseActivity context, CpsGoodsDetailViewHelper helper) {
        super(context);
        this.layoutInflater = LayoutInflater.from(context);
        init(helper);
    }

    private void init(CpsGoodsDetailViewHelper helper) {
        // Inflating with a null parent drops the root's XML layout attributes, so addView supplies
        // MATCH_PARENT for both dimensions.
        View view = layoutInflater.inflate(R.layout.pos_cps_commodity_detail_layout, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        helper.initDetailChildView(view);
    }

    @Override
    public void clearFlag() {

    }

    @Override
    public void onLoadViewListener(String s) {

    }
}
