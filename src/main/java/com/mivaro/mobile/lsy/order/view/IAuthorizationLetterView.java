/*
 * Callbacks for an authorization letter: success or failure of fetching its image, then of
 * submitting it; failures arrive as code and message strings.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.GetAttorneyLetterUrlRespBean;

public interface IAuthorizationLetterView  extends PSCIMvpView{

    void getAuthorizationLetterImageSuccess(GetAttorneyLetterUrlRespBean respBean);

    void getAuthorizationLetterImageFailure(String errorCode, String errorMsg);

    void submitAuthorizationLetterImageSuccess();

    void submitAuthorizationLetterImageFailure(String errorCode, String errorMsg);

}
