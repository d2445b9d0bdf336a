/*
 * Callbacks that deliver member-info results to the view: child image update, loaded child info,
 * and modification success or failure.
 */
package com.mivaro.mobile.user.personcenter.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.personcenter.bean.ChildInfoResp;

public interface MemberInfoView extends PSCIMvpView {
    void updateChildImgSuccess();

    void getChildInfoSuccess(ChildInfoResp childInfoResp);

    void modifySuccess();

    void modifyFail(String message);
}
