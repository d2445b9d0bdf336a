/*
 * Declares MVP view callbacks for two requests: weishop status data, and weishop data carried in a
 * commission detail bean. Failure of the data request arrives as a code and message pair.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatusBean;
import com.mivaro.mobile.lsy.base.bean.GsCommissionDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestAppliedView extends PSCIMvpView {

    /**
     * 拿到微店状态数据
     * @param dataBean
     */
    void showGetListSuccess(GsWeiShopStatusBean.DataBean dataBean);

    //微店数据
    void getWeiShopDataSuccess(GsCommissionDetailBean.DataBean dataBean);

    void getWeiShopDataFail(String code, String msg);

}
