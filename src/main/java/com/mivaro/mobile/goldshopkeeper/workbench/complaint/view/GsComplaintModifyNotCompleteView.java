/*
 * Adds a single callback to the base MVP view that reports a successful modify.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsComplaintModifyNotCompleteView extends PSCIMvpView {

    /**
     * 修改投诉结构信息成功
     */
    void modifyOrderSuccess();
}
