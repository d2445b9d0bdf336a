/*
 * Presenter for the fragment version of the commission screen. It handles the real-name status
 * check, the privacy agreement check and confirmation, and the commission fetch. Each public
 * method fixes the request id (5, 4, 3), or leaves it to the repository (1 for the commission
 * fetch), and onNetResult switches on that id to cast the reply and call the view. For the three
 * status calls, a missing body always ends in the failure callback with two empty strings, whether
 * or not the call succeeded.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.pos_sales.commission.model.CommissionFragmentRepository;
import com.mivaro.mobile.lsy.pos_sales.commission.view.ICommissionView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckPrivacyResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCommisionResp;

import java.util.List;

/**
 * 店员收益Presenter
 */
public class CommissionFragmentPresenter extends PSCBaseFragmentPresenter<ICommissionView> {
    /**
     * Created in the constructor with this presenter as its network task, so every request it
     * sends reports back here.
     */
    private CommissionFragmentRepository repository;

    public CommissionFragmentPresenter(SuningLsyBaseFragment fragment){
        repository = new CommissionFragmentRepository(this,fragment);
    }

    public void checkCertification(){
        repository.checkCertification(5);
    }

    public void checkPrivacyProtocol(){
        repository.checkPrivacyProtocol(4);
    }

    public void confirmPrivacyProtocol(){
        repository.confirmPrivacyProtocol(3);
    }

    public void getCommission(List<NameValuePair> params){
        repository.getCommission(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing reaches the view when the result is null or the view is already detached.
        if(result != null && mvpView != null){
            int id = task.getId();
            switch (id){
                case 5://查询实名认证状态
                    CheckCertificationResp data = (CheckCertificationResp)result.getData();
                    // For example, a successful call with a body calls the success callback and
                    // breaks. A successful call with a null body skips both inner branches and
                    // falls through to the empty-string failure below.
                    if(result.isSuccess()){
                        if(data != null){
                            mvpView.checkCertificationSuccess(data);
                            break;
                        }
                    }else{
                        if(data != null){
                            // A failed call with a body passes on the server's code and message.
                            mvpView.checkCertificationFailure(data.getCode(),data.getMsg());
                            break;
                        }
                    }
                    mvpView.checkCertificationFailure("","");
                    break;
                case 4://查询用户隐私条款是否同意
                    CheckPrivacyResp data2 = (CheckPrivacyResp)result.getData();
                    if(result.isSuccess()){
                        if(data2 != null){
                            mvpView.checkPrivacyProtocolSuccess(data2);
                            break;
                        }
                    }else{
                        if(data2 != null){
                            mvpView.checkPrivacyProtocolFailure(data2.getCode(),data2.getMsg());
                            break;
                        }
                    }
                    mvpView.checkPrivacyProtocolFailure("","");
                    break;
                case 3://确认隐私条款接口
                    BaseRespBean data3 = (BaseRespBean)result.getData();
                    if(result.isSuccess()){
                        if(data3 != null){
                            mvpView.confirmPrivacyProtocolSuccess(data3);
                            break;
                        }
                    }else{
                        if(data3 != null){
                            mvpView.confirmPrivacyProtocolFailure(data3.getCode(),data3.getMsg());
                            break;
                        }
                    }
                    mvpView.confirmPrivacyProtocolFailure("","");
                    break;
                case 1://我的收益
                    MyCommisionResp data4 = (MyCommisionResp)result.getData();
                    // Unlike the other cases, the commission reply is unwrapped before it reaches
                    // the view. On failure, the whole response is passed, and it may be null.
                    if(result.isSuccess() &&data4 != null){//获取收益成功
                        mvpView.getMyCommission(data4.getData());
                    }else{//获取收益失败
                        mvpView.getMyCommissionFailed(data4);
                    }
                    break;
                default:
                    break;

            }
        }
    }
}
