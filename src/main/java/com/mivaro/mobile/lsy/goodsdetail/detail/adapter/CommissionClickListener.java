/*
 * Toggles the commission line of a chosen service-package option. Each click reads and then flips
 * the commissionShown flag owned by its SunPackageSelectListener, swapping the icon between its
 * show and hide drawables and showing or hiding the formatted commission text.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.view.View;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardSunPackage;

class CommissionClickListener implements View.OnClickListener {
    final SunPackageSelectListener selectListener;
    final GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean;

    CommissionClickListener(SunPackageSelectListener selectListener, GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean) {
        this.selectListener = selectListener;
        this.itemBean = itemBean;
    }

    @Override
    public void onClick(View v) {
        // The flag still holds the state from before this click, so true means the text is visible
        // now and must be hidden.
        if (selectListener.commissionShown.get()) {
            selectListener.commissionIcon.setImageResource(R.drawable.pos_goods_stand_show_commission);
            selectListener.commissionText.setVisibility(View.GONE);
        } else {
            // The text is formatted again on every show from this option's commission price, using
            // the inflater's Context to resolve the string resource.
            selectListener.commissionText.setText(selectListener.standardAdapter.mInflater.getContext().getString(R.string.pos_goods_stand_commission_txt, itemBean.getBxCommisionPrice()));
            selectListener.commissionText.setVisibility(View.VISIBLE);
            selectListener.commissionIcon.setImageResource(R.drawable.pos_goods_stand_hide_commission);
        }
        // Flipped only after the views change, so the next click takes the other branch.
        selectListener.commissionShown.set(!selectListener.commissionShown.get());
    }
}
