/*
 * A view contract that adds no methods to the base MVP view interface.
 */
package com.mivaro.mobile.study.live.interfaces;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IStudyLiveView extends PSCIMvpView {
}
