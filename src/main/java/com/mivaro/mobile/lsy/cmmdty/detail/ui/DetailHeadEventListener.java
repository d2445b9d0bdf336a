package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailHeaderView;

/**
 * 描述：商品详情
 */
public interface DetailHeadEventListener {

    /**
     * 商品详情页-导航条点击事件
     *
     * @param headerView
     * @param position
     */
    void onDetailTabClick(CmmdtyDetailHeaderView headerView, int position);
}
