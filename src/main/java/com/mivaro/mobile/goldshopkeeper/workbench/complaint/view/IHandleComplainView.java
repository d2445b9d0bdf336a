/*
 * View callbacks for complaint handling: one receives the loaded complaint types, and the other
 * receives the base response after an application is committed.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.view;

import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplainTypeBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IHandleComplainView extends PSCIMvpView {
    void getComplainTypeResult(GsComplainTypeBean typeBean);

    void onCommitApplySuccess(BaseRespBean baseRespBean);
}
