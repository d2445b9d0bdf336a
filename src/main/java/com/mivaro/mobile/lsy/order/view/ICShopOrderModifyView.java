/*
 * Callbacks reporting the outcome of loading a send-time detail and of saving it, each with a
 * success and failure method; failures hand back the whole BaseRespBean.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.QueryCStoreSendTimeDetailRespBean;

public interface ICShopOrderModifyView extends PSCIMvpView{

    void queryCStoreDetailSuccess(QueryCStoreSendTimeDetailRespBean.QueryCStoreSendTimeDetailBean result);

    void queryCStoreDetailError(BaseRespBean baseRespBean);

    void saveSuccess(BaseRespBean baseRespBean);

    void saveError(BaseRespBean baseRespBean);
}
