/*
 * Contract for the child views of the commodity detail page: lifecycle hooks, the tab each view
 * belongs to, and data binding by city and commodity info.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;

public interface IChildView {


    void destroy();

    /**
     * 当itemView加入父类view中
     *
     * @param parent 父类view
     */
    void onAttachToParent(Object parent);

    /**
     * 当itemView从父类view中移除
     */
    void onDetachFromParent();

    /**
     * 当前tab tag
     */
    int getTabIndex();

    void showData(int cityId,CommodityInfoSet infoSet);

}
