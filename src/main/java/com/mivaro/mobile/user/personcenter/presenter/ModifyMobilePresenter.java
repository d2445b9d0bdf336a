/*
 * Drives the change-phone-number flow. The view first asks for an SMS code with getVerifyCode,
 * then submits the phone and code with modifyMobile. Both requests go through
 * ModifyMobileRepository, which tags them with ids 6 and 8. Results return through onNetResult,
 * where the transport result must succeed and carry a response bean; the bean's code then decides
 * between the view's success and failure callbacks.
 */
package com.mivaro.mobile.user.personcenter.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.user.personcenter.model.ModifyMobileRespBean;
import com.mivaro.mobile.user.personcenter.model.VerifyCodeRespBean;
import com.mivaro.mobile.user.personcenter.view.IModifyMobileView;

public class ModifyMobilePresenter extends PSCBaseActivityPresenter<IModifyMobileView> {

    private ModifyMobileRepository repository;

    public ModifyMobilePresenter(SuningLsyBaseActivity activity) {
        // Passing this presenter lets the repository set the activity on it and run tasks through
        // it, so the results land in onNetResult below.
        repository = new ModifyMobileRepository(this, activity);
    }

    public void getVerifyCode(String phone){
        repository.getVerifyCode(phone);
    }

    public void modifyMobile(String phone,String smsCode){
        repository.modifyMobile(phone,smsCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result == null || mvpView == null){
            return;
        }

        BaseRespBean verifyCodeRespBean;
        switch (task.getId()){
            case 6: // get verify code
                // The business code is checked only when there is a result, a success flag and a
                // non-null bean. The task reports success for any body that parses, so "000000" is
                // the real success test.
                if(result!=null && result.isSuccess()&& result.getData()!=null){
                    verifyCodeRespBean = (VerifyCodeRespBean) result.getData();
                    if("000000".equals(verifyCodeRespBean.getCode())){
                        mvpView.getVerifyCodeSuccess();
                    }else{
                        // Both the server code and the message are handed to PSCNetBackUtils to
                        // build the failure text shown to the view.
                        mvpView.getVerifyCodeFialure(PSCNetBackUtils.getFailedMessage(verifyCodeRespBean.getCode(),verifyCodeRespBean.getMsg()));
                    }
                }else{
                    // Transport or parse failures report an empty message.
                    mvpView.getVerifyCodeFialure("");
                }
                break;
            case 8: // modify mobile
                if(result!=null && result.isSuccess()&& result.getData()!=null){
                    BaseRespBean modifyMobileRespBean = (ModifyMobileRespBean)result.getData();
                    // Same rule as the verify-code case: only "000000" means the number was
                    // changed.
                    if("000000".equals(modifyMobileRespBean.getCode())){
                        mvpView.modifyMobileSuccess();
                    }else{
                        mvpView.modifyMobileFailure(PSCNetBackUtils.getFailedMessage(modifyMobileRespBean.getCode(),modifyMobileRespBean.getMsg()));
                    }
                }else{
                    mvpView.modifyMobileFailure("");
                }
                break;
            default:
                break;
        }
    }
}
