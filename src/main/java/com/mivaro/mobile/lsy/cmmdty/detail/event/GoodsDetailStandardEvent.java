/*
 * Event that bundles a goods item's spec-display list with its commodity code, shop code and item
 * info bean. Each setter returns this same instance so the event can be filled in one chained
 * call, and each getter hands back exactly the stored reference.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.event;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.ArrayList;

public class GoodsDetailStandardEvent extends SuningEvent {
    /**
     * Held by reference: the setter stores the caller's list itself, so later changes to that list
     * show through getStanList.
     */
    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList;
    private String mCmmdtyCode;
    private ItemInfoBean itemInfoBean;
    private String mShopCode;

    public String getCmmdtyCode() {
        return mCmmdtyCode;
    }

    public ItemInfoBean getItemInfoBean() {
        return itemInfoBean;
    }

    public String getShopCode() {
        return mShopCode;
    }

    public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getStanList() {
        return stanList;
    }

    public GoodsDetailStandardEvent setStanList(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList) {
        this.stanList = stanList;
        return this;
    }

    public GoodsDetailStandardEvent setCmmdtyCode(String mCmmdtyCode) {
        this.mCmmdtyCode = mCmmdtyCode;
        return this;
    }

    public GoodsDetailStandardEvent setItemInfoBean(ItemInfoBean itemInfoBean) {
        this.itemInfoBean = itemInfoBean;
        return this;
    }

    public GoodsDetailStandardEvent setShopCode(String mShopCode) {
        this.mShopCode = mShopCode;
        return this;
    }
}
