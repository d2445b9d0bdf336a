/*
 * Callbacks for looking up staff by store code: success delivers the list of staff beans, and
 * failure carries no data.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTStaffInfoBean;

import java.util.List;

public interface IOfflineOrderView extends PSCIMvpView {

    void queryStaffByStoreCodeSuccess(List<MSTStaffInfoBean.DataListBean> dataListBeans);

    void queryStaffByStoreCodeFailed();
}
