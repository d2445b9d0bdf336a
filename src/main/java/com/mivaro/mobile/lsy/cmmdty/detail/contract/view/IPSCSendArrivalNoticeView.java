/*
 * Narrow view for arrival-notice requests, with two callbacks matching the same-named pair in
 * IPSCGoodStandardView.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.contract.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;

public interface IPSCSendArrivalNoticeView extends PSCIMvpView {

    void sendArrivalNoticeSuccessfull();
    void sendArrivalNoticeFail(ErrorBean mErrorBean);

}
