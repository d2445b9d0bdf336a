/*
 * Callbacks a presenter uses to hand the parsed detail, list and header payloads to the advance
 * screen, and to report a header request failure with its error message.
 */
package com.mivaro.mobile.user.advance.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.advance.bean.AdvanceDetailResponseBean;
import com.mivaro.mobile.user.advance.bean.AdvanceHeaderResponseBean;
import com.mivaro.mobile.user.advance.bean.AdvanceListResponseBean;

public interface IAdvanceView extends PSCIMvpView {
    void getAdvanceDetailSuccess(AdvanceDetailResponseBean.DataBean dataBean);

    void getAdvanceListSuccess(AdvanceListResponseBean.DataBean dataBean);

    void getAdvanceHeadSuccess(AdvanceHeaderResponseBean.DataBean data);

    void getAdvanceHeadFail(String errorMsg);
}
