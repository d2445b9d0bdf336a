/*
 * View callbacks for store evaluation statistics, receiving either the data bean or a failure
 * message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.bean.GSEvaluateBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * <p>请求评价view</p><br>
 */

public interface IRequestStoreEvaluateView extends PSCIMvpView{
    void evaluateInfoSuccess(GSEvaluateBean.DataBean evaluate);
    void evaluateInfoFail(String msg);
}
