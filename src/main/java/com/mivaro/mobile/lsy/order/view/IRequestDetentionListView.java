/*
 * Declares only a success callback for the detention order list, delivering
 * DetentionListBean.Data.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.DetentionListBean;

public interface IRequestDetentionListView extends PSCIMvpView {

    void getDetentionOrderListSuccess(DetentionListBean.Data data);

}
