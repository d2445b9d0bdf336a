/*
 * Callbacks for the single-goods poster list: the list load succeeding or failing, and a delete
 * result passed as a string.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillListBean;

public interface SingleGoodPosterView extends PSCIMvpView {

    void getSinglePosterDataListSuccess(ShareBillListBean shareBillListBean);

    void deletSuccess(String result);

    void getSinglePosterDataListFail();
}
