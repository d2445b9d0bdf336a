/*
 * Callbacks for a no-stock feedback record screen: a loaded list of ChargeComplain items tagged
 * with a REQ_TYPE, a failure message, or an empty result.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.ChargeComplain;
import com.mivaro.mobile.lsy.order.presenter.NoStockFeedbackRecordPresenter;

import java.util.List;

public interface INoStockFeedbackRecordView extends PSCIMvpView {
    void loadDataSuccess(NoStockFeedbackRecordPresenter.REQ_TYPE req_type, List<ChargeComplain> lists);

    void loadDataFail(String message);

    /**
     * The empty case has two overloads, one carrying the REQ_TYPE and one without it.
     */
    void loadEmptyData(NoStockFeedbackRecordPresenter.REQ_TYPE req_type);

    void loadEmptyData();
}
