/*
 * Declares no methods of its own; only the members of PSCIMvpView apply.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IEvaluationCompletedView extends PSCIMvpView {

}
