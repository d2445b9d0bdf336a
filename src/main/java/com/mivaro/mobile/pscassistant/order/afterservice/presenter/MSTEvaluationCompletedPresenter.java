/*
 * Presenter for the evaluation-completed view; it declares no requests or result handling beyond
 * what PSCBaseActivityPresenter provides.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.presenter;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.IEvaluationCompletedView;

/**
 * @Description 评价完成
 *
 */
public class MSTEvaluationCompletedPresenter extends PSCBaseActivityPresenter<IEvaluationCompletedView> {
    public MSTEvaluationCompletedPresenter(){
        super();
    }

}
