/*
 * Extends PSCIMvpView with two loadError overloads that report a failed request by its id, with
 * either the response bean or an error code.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 详情页面View
 */

public interface IProductDetailMvpView extends PSCIMvpView {
    void loadError(BaseRespBean baseRespBean, int requestId);

    void loadError(int requestId, String errorCode);
}
