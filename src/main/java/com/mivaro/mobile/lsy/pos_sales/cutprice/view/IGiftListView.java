/*
 * Gift list callbacks in which query and delete each report success and failure through separate
 * methods. The failure methods take no argument, so no error detail reaches the view.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;

public interface IGiftListView extends PSCIMvpView {
    void queryGiftListSuccess(ActivityStoreGiftBean.DataBean data);

    void queryGiftListFail();

    void delGiftSuccess(int resp);

    void delGiftFail();
}
