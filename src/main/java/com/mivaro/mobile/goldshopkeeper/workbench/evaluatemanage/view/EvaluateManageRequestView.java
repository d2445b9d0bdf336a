package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view;

import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.bean.EvaluateManageBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 评价管理列表
 */
public interface EvaluateManageRequestView extends PSCIMvpView {

    void showEvaluateList(EvaluateManageBean bean);
}
