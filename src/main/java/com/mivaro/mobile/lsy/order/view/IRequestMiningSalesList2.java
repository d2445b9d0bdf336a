/*
 * Callbacks delivering a store list, as an ArrayList of StoreInfo with a bare failure, and an
 * order count query that yields an OrderNumVo or fails with the BaseRespBean.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;

import java.util.ArrayList;

public interface IRequestMiningSalesList2 extends PSCIMvpView {

    void getStoreList(ArrayList<StoreInfo> stores);

    void getStoreListError();

    void queryImpOrderNumFailure(BaseRespBean failure);

    void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo orderNumVo);
}
