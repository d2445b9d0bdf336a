/*
 * Defines the callbacks a customer-list view receives: the fetched list of customer items and the
 * customer config data.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerInfoBean;

import java.util.List;

public interface IMyCustomerListView extends PSCIMvpView {
    void getMyCustomerListSuccess(List<MyCustomerInfoBean.DataBean> dataList);
    void queryMyCustomerConfigSuccess(MyCustomerConfigBean.DataBean dataBean);
}
