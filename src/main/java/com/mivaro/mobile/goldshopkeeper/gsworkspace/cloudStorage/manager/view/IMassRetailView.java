/*
 * Single callback receiving the response to a join mass retail request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * @ClassName IMassRetailView.java
 */
public interface IMassRetailView extends PSCIMvpView {
    void onNotifyJoinMassRetailResp(BaseRespBean respBean);
}
