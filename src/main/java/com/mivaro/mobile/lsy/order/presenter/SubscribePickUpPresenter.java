/*
 * Drives the scheduled pick-up flow: reading pick-up details, setting or changing a pick-up time,
 * listing available times, loading saved pick-up info and checking an order before a change. Every
 * request method forwards to one AuthorizationLetterRepository with a fixed task id. onNetResult
 * switches on that id to pick the matching view callbacks. Each branch first checks that the
 * result succeeded and that its data has the expected bean type. If not, the failure callback gets
 * null, so the view must accept a null bean there.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.AppointmentTimeRespBean;
import com.mivaro.mobile.lsy.order.bean.CheckChangeIfStorageInfo;
import com.mivaro.mobile.lsy.order.bean.CheckChangeInfo;
import com.mivaro.mobile.lsy.order.bean.GetModifySubscribePickUpRespBean;
import com.mivaro.mobile.lsy.order.bean.ModifySubscribePickUpReqBean;
import com.mivaro.mobile.lsy.order.bean.StoreAdvanceDeliveryRespBean;
import com.mivaro.mobile.lsy.order.bean.SubscribePickUpReqBean;
import com.mivaro.mobile.lsy.order.bean.SubscribePickUpRespBean;
import com.mivaro.mobile.lsy.order.model.AuthorizationLetterRepository;
import com.mivaro.mobile.lsy.order.view.ISubscribePickUpView;

public class SubscribePickUpPresenter extends PSCBaseActivityPresenter<ISubscribePickUpView> {

    /**
     * Shared by all seven request methods and built once from this presenter and the activity.
     */
    private AuthorizationLetterRepository authorizationLetterRepository;

    public SubscribePickUpPresenter(SuningLsyBaseActivity activity) {
        this.authorizationLetterRepository = new AuthorizationLetterRepository(this,activity);
    }
    //查询预约提货详情
    public void getSubscribePickUpDetail(String storeId){
        // Task ids are hard-coded per request and must equal the case labels in onNetResult: 264
        // here, 265 for setting a time, 274 for the time list, 277 for modified details, 278 for a
        // modification, 289 for saved info and 290 for the pre-change check. Changing only one
        // side leaves the reply unhandled, because the switch default does nothing.
        this.authorizationLetterRepository.getSubscribePickUpDetail(storeId,264);
    }
    public void subscribePickUp(SubscribePickUpReqBean subscribePickUpReqBean){
        this.authorizationLetterRepository.subscribePickUp(subscribePickUpReqBean,265);
    }

    public void queryAppointmentTimeList(String storeId){
        this.authorizationLetterRepository.queryAppointmentTimeList(storeId,274);
    }

    //查询预约提货信息
    public void queryModifiedSubscribePickUpDetail(String storeId,String pickupCode){
        this.authorizationLetterRepository.queryModifiedSubscribePickUpDetail(storeId,pickupCode,277);
    }

    //修改预约提货
    public void modifySubscribePickUp(ModifySubscribePickUpReqBean requestInfo){
        this.authorizationLetterRepository.modifySubscribePickUp(requestInfo,278);
    }
    //获取预约提货已保存信息
    public void querySavedPickUpInfo(String userID,String customerID){
        this.authorizationLetterRepository.querySavedPickUpInfo(userID,customerID,289);
    }
    //修改、设置预约提货信息前校验订单
    public void checkChangeIfStorage(CheckChangeInfo info){
        this.authorizationLetterRepository.checkChangeIfStorage(info,290);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base presenter handles the result first; with no view attached, nothing more is
        // done.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 264:
                    // Because of the instanceof test, a bean of another type counts as failure
                    // instead of throwing on the cast. Success also needs code "000000" and
                    // non-null inner data. Otherwise the bean itself goes to the failure callback.
                    if (result !=null && result.isSuccess() && result.getData() != null && result.getData() instanceof SubscribePickUpRespBean) {
                        SubscribePickUpRespBean resp = (SubscribePickUpRespBean) result.getData();
                        if (TextUtils.equals("000000", resp.getCode())&&resp.getData()!=null) {
                            mvpView.getSubscribePickUpDetailSuccess(resp.getData());
                        } else {
                            mvpView.getSubscribePickUpDetailFailure(resp);
                        }
                    }else {
                        mvpView.getSubscribePickUpDetailFailure(null);
                    }
                    break;
                case 265:
                    //预约提货--设置预约提货时间
                    if (result !=null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        BaseRespBean resp = (BaseRespBean) result.getData();
                        if (TextUtils.equals("000000", resp.getCode())) {
                            mvpView.subscribePickUpSuccess(resp);
                        } else {
                            mvpView.subscribePickUpFailure(resp);
                        }
                    }else {
                        mvpView.subscribePickUpFailure(null);
                    }
                    break;
                case 274:
                    //查询预约提货时间
                    if (result !=null && result.isSuccess() && result.getData() != null && result.getData() instanceof AppointmentTimeRespBean) {
                        AppointmentTimeRespBean resp = (AppointmentTimeRespBean) result.getData();
                        // As with id 264, the time list counts as success only with both the code
                        // and non-null data.
                        if (TextUtils.equals("000000", resp.getCode()) && resp.getData() != null) {
                            mvpView.queryAppointmentTimeSuccess(resp.getData());
                        } else {
                            mvpView.queryAppointmentTimeFailure(resp);
                        }
                    } else {
                        mvpView.queryAppointmentTimeFailure(null);
                    }
                    break;
                case 277:
                    //修改,查询预约提货信息
                    if (result !=null && result.isSuccess() && result.getData() != null && result.getData() instanceof GetModifySubscribePickUpRespBean) {
                        GetModifySubscribePickUpRespBean resp = (GetModifySubscribePickUpRespBean) result.getData();
                        if (TextUtils.equals("000000", resp.getCode()) && resp.getData() != null) {
                            mvpView.getModifySubscribePickUpInfoSuccess(resp.getData());
                        } else {
                            mvpView.getModifySubscribePickUpInfoError(resp);
                        }
                    } else {
                        mvpView.getModifySubscribePickUpInfoError(null);
                    }
                    break;
                case 278:
                    //预约提货时间修改
                    if (result !=null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        BaseRespBean resp = (BaseRespBean) result.getData();
                        if (TextUtils.equals("000000", resp.getCode())) {
                            mvpView.modifySubscribePickUpSuccess(resp);
                        } else {
                            mvpView.modifySubscribePickUpError(resp);
                        }
                    } else {
                        mvpView.modifySubscribePickUpError(null);
                    }
                    break;
                case 289:
                    //预约提货默认信息
                    if (result !=null && result.isSuccess() && result.getData() != null && result.getData() instanceof StoreAdvanceDeliveryRespBean) {
                        StoreAdvanceDeliveryRespBean resp = (StoreAdvanceDeliveryRespBean) result.getData();
                        if (TextUtils.equals("000000", resp.getCode())) {
                            mvpView.querySavedPickUpInfoSuccess(resp.getData());
                        } else {
                            mvpView.querySavedPickUpInfoError(resp);
                        }
                    } else {
                        mvpView.querySavedPickUpInfoError(null);
                    }
                    break;
                case 290:
                    //修改预约,设置授权修改前校验
                    if (result !=null && result.isSuccess() && result.getData() != null && result.getData() instanceof CheckChangeIfStorageInfo) {
                        CheckChangeIfStorageInfo resp = (CheckChangeIfStorageInfo) result.getData();
                        mvpView.checkChangeStorageInfo(resp);
                    } else {
                        mvpView.getModifySubscribePickUpInfoError(null);
                    }
                    break;
                // Any id not listed above is ignored without a view call.
                default:
                    break;
            }
        }
    }
}
