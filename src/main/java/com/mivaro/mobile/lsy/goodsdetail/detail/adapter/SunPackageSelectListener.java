/*
 * Handles taps on the options of one service package. A tap on a selectable option leaves at most
 * that option chosen, and when the chosen option is flagged with a commission price, a commission
 * icon appears. The result is then reported through the owning StandardAdapter's listener.
 * StandardAdapter builds one listener per package view, and the commissionShown flag held here is
 * read and flipped by CommissionClickListener.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardSunPackage;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

class SunPackageSelectListener implements TagFlowLayout.OnSelectListener {
    final StandardAdapter standardAdapter;
    final List itemList;
    final ImageView commissionIcon;
    final TextView commissionText;
    final BuySunPackageAdapter buySunPackageAdapter;
    final GoodsStandardSunPackage.SunPackageBean sunPackageBean;
    /**
     * Starts false, matching the hidden commission text when the package view is built.
     */
    final AtomicBoolean commissionShown;

    SunPackageSelectListener(StandardAdapter standardAdapter, List itemList, ImageView commissionIcon, TextView commissionText, BuySunPackageAdapter buySunPackageAdapter, GoodsStandardSunPackage.SunPackageBean sunPackageBean) {
        this.standardAdapter = standardAdapter;
        this.itemList = itemList;
        this.commissionIcon = commissionIcon;
        this.commissionText = commissionText;
        this.buySunPackageAdapter = buySunPackageAdapter;
        this.sunPackageBean = sunPackageBean;
        commissionShown = new AtomicBoolean(false);
    }

    @Override
    public void onSelected(int p) {
        GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean = (GoodsStandardSunPackage.SunPackageBean.ItemBean) itemList.get(p);
        boolean choiced = itemBean.isChoiced();
        boolean canChoice = itemBean.isCanChoice();
        // Unlike the spec groups, the callback below also runs for an unselectable option,
        // reporting its unchanged chosen state.
        if (canChoice) {
            for (int i = 0; i < itemList.size(); i++) {
                if (i == p) {
                    choiced = !choiced;
                    ((GoodsStandardSunPackage.SunPackageBean.ItemBean) itemList.get(i)).setChoiced(choiced);
                    // The commission icon shows only when the option becomes chosen, its
                    // commission flag is the string "1" and a commission price is present.
                    // Deselecting an option hides both icon and text and removes the icon's click
                    // handler.
                    if (choiced && "1".equals(itemBean.getBxCommisionFlag()) && (!TextUtils.isEmpty(itemBean.getBxCommisionPrice()))) {
                        commissionIcon.setVisibility(View.VISIBLE);
                        commissionText.setVisibility(View.GONE);
                        commissionIcon.setImageResource(R.drawable.pos_goods_stand_show_commission);
                        // A new click handler is attached on each selection, so the toggle shows
                        // the price of the option just chosen.
                        commissionIcon.setOnClickListener(new CommissionClickListener(this, itemBean));
                    } else {
                        commissionIcon.setVisibility(View.GONE);
                        commissionText.setVisibility(View.GONE);
                        commissionIcon.setOnClickListener(null);
                    }
                } else {
                    ((GoodsStandardSunPackage.SunPackageBean.ItemBean) itemList.get(i)).setChoiced(false);
                }
            }
            // The beans were changed in place, so the flow must redraw to show the new chosen
            // states.
            buySunPackageAdapter.notifyDataChanged();
        }
        if (standardAdapter.mOnClickListener != null) {
            standardAdapter.mOnClickListener.onSunpackageItemSelectStatusChanged(choiced, sunPackageBean.getTitle(), itemBean);
        }
    }
}
