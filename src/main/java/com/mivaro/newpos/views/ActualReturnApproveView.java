/*
 * Contract for a return-approval screen: it receives member info and either a
 * MultiReturnInfoResult or an error message if that fetch fails.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.QryMemberResult;

public interface ActualReturnApproveView extends IBaseView {

    void onGetMemInfoSuccess(QryMemberResult.MemberInfo meminfo);

    void onGetMultiReturnInfo(MultiReturnInfoResult result);

    void onGetMultiReturnInfoError(String errorMsg);
}
