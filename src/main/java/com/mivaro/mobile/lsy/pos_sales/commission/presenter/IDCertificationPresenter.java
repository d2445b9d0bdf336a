/*
 * Presenter for the identity certification screen. It sends a certification submit carrying the ID
 * number, and a save carrying the ID number with the user's name. It reuses CommissionRepository
 * with ids 7 and 6, which differ from the ids CommissionPresenter uses with that repository. Each
 * reply is routed by id to a success or failure callback on the view, and a reply with no body is
 * reported as a failure with empty code and message.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.commission.model.CommissionRepository;
import com.mivaro.mobile.lsy.pos_sales.commission.view.IIDCertificationView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ConfirmYfbCertificationResp;

public class IDCertificationPresenter extends PSCBaseActivityPresenter<IIDCertificationView> {
    private CommissionRepository repository;

    public IDCertificationPresenter(SuningLsyBaseActivity activity){
        repository = new CommissionRepository(this,activity);
    }

    public void confirmYfbCertification(String idNo){
        // Id 7 selects the certification case in onNetResult.
        repository.confirmYfbCertification(idNo,7);
    }

    public void saveUserInfo(String idNo,String userName){
        // Id 6 selects the save case. The save carries both fields, while the certification submit
        // sends only the ID number.
        repository.saveUserInfo(idNo,userName,6);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result != null && mvpView != null){
            int id = task.getId();
            switch (id) {
                case 7://易付宝提交认证
                    ConfirmYfbCertificationResp data6 = (ConfirmYfbCertificationResp)result.getData();
                    if(result.isSuccess()){
                        if(data6 != null){
                            mvpView.confirmYfbCertificationSuccess(data6);
                            break;
                        }
                    }else{
                        if(data6 != null){
                            mvpView.confirmYfbCertificationFailure(data6.getCode(),data6.getMsg());
                            break;
                        }
                    }
                    mvpView.confirmYfbCertificationFailure("","");
                    break;
                case 6://易付宝用户信息保存
                    // Same pattern as the certification case: a successful call with a body
                    // reports success, and a failed call with a body reports its code and message.
                    BaseRespBean data5 = (BaseRespBean)result.getData();
                    if(result.isSuccess()){
                        if(data5 != null){
                            mvpView.saveUserInfoSuccess(data5);
                            break;
                        }
                    }else{
                        if(data5 != null){
                            mvpView.saveUserInfoFailure(data5.getCode(),data5.getMsg());
                            break;
                        }
                    }
                    mvpView.saveUserInfoFailure("","");
                default:
                    break;

            }
        }
    }

}
