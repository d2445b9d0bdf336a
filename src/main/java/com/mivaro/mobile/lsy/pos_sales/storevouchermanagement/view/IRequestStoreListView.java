/*
 * Declares the view callbacks that receive a store list response on success or a message on
 * failure.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.StoreListResp;

public interface IRequestStoreListView extends PSCIMvpView {

    void getStoreListSuccess(StoreListResp response);

    void getStoreListFailed(String msg);
}
