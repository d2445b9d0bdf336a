/*
 * Declares the MVP view callback that a presenter calls with the weishop status data once it has
 * been fetched.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatusBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSWeiShopIsOpenView extends PSCIMvpView {

    /**
     * 拿到微店状态数据
     * @param dataBean
     */
    void showGetListSuccess(GsWeiShopStatusBean.DataBean dataBean);

}
