/*
 * Relays withhold-screen requests from the view layer to a WithHoldDataSource, then turns each
 * finished JSON task into one callback on the attached view. The constructor builds a
 * WithHoldRepository with this presenter and the activity, so results come back through
 * onNetResult. Each request method only forwards to the data source. Each result is matched by its
 * task id and checked in turn for transport success, a non-null payload and a response code. The
 * matching success or failure view method is then called.
 */
package com.mivaro.mobile.user.withhold.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.user.withhold.bean.WithHoldSelectListResponseBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSettingResponseBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSignInfoResponseBean;
import com.mivaro.mobile.user.withhold.model.WithHoldDataSource;
import com.mivaro.mobile.user.withhold.model.WithHoldRepository;
import com.mivaro.mobile.user.withhold.view.IWithHoldView;

public class WithHoldPresenter extends PSCBaseActivityPresenter<IWithHoldView> {
    /**
     * Assigned only in the constructor and never replaced, so every request from this presenter
     * goes through the same repository instance.
     */
    private WithHoldDataSource dataSource;

    public WithHoldPresenter(SuningLsyBaseActivity activity) {
        dataSource = new WithHoldRepository(this, activity);
    }

    public void getWithHoldData() {
        dataSource.getWithHoldSetting();
    }

    public void getWithHoldSelect(String queryType, String withholdSetConfig) {
        dataSource.getWithHoldSelect(queryType, withholdSetConfig);
    }

    public void commitWithHoldSelect(String withholdSetType, String withholdSetConfig) {
        dataSource.commitWithHoldSelect(withholdSetType, withholdSetConfig);
    }
    public void getEnterpriseRescissionInfo(){
        dataSource.getEnterpriseRescissionInfo();
    }
    public void getWithHoldRescissionInfo(){
        dataSource.getWithHoldRescissionInfo();
    }
    public void getWithHoldSignInfo(){
        dataSource.getWithHoldSignInfo();
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs before the null checks, so it sees every result, including ones
        // dropped here because no view is attached.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // The id decides which bean type result.getData() is cast to. A task id paired with a
        // payload of another type would throw ClassCastException at the cast.
        switch (task.getId()) {
            case 1:
                if (result.isSuccess() && result.getData() != null) {
                    WithHoldSettingResponseBean data = (WithHoldSettingResponseBean) result.getData();
                    // Success needs the response code to be exactly "000000". A reply that arrives
                    // fine but carries any other code, such as "100001", still ends in loadError.
                    if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                        mvpView.getWithHoldSettingSuccess(data.getData());
                    } else {
                        mvpView.loadError();
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            // Unlike case 1, a parsed reply with a non-success code shows the empty state through
            // noData. Only a transport or parse failure reaches loadError.
            case 2:
                if (result.isSuccess() && result.getData() != null) {
                    WithHoldSelectListResponseBean data = (WithHoldSelectListResponseBean) result.getData();
                    if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                        mvpView.getWithHoldSelectListSuccess(data.getData());
                    } else {
                        mvpView.noData();
                    }
                }else{
                    mvpView.loadError();
                }
                break;
            case 3:
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean data = (BaseRespBean) result.getData();
                    if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                        mvpView.commitWithHoldSettingSuccess();
                    } else {
                        // The failure text comes from the response body's msg when a bean was
                        // parsed, and from the network result's error message in the outer else.
                        mvpView.commitWithHoldSettingFail(data.getMsg());
                    }
                }else{
                    mvpView.commitWithHoldSettingFail(result.getErrorMessage());
                }
                break;
            case 4:
                if (result.isSuccess() && result.getData() != null) {
                    WithHoldSignInfoResponseBean data = (WithHoldSignInfoResponseBean) result.getData();
                    if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                        mvpView.getWithHoldSignInfoSuccess(data.getData());
                    } else {
                        // The whole bean goes to the view so it can read the code and message. The
                        // outer else passes null, so getWithHoldSignInfoFail has to accept a null
                        // argument.
                        mvpView.getWithHoldSignInfoFail(data);
                    }
                }else{
                    mvpView.getWithHoldSignInfoFail(null);
                }
                break;
            case 5:
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean data = (BaseRespBean) result.getData();
                    if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                        mvpView.unbindWithHoldSettingSuccess();
                    } else {
                        mvpView.unbindWithHoldSettingFail(data.getMsg());
                    }
                }else{
                    mvpView.unbindWithHoldSettingFail(result.getErrorMessage());
                }
                break;
            case 6:
                // This branch checks the payload type with instanceof rather than casting blindly.
                // It also relies on the bean's own isSuccess instead of comparing the code to
                // "000000". A payload that is not a BaseRespBean is treated like a failed request
                // and passed on as null.
                if (result.isSuccess() && null!=result.getData()&& result.getData() instanceof BaseRespBean){
                    BaseRespBean data = (BaseRespBean) result.getData();
                    if (data.isSuccess()){
                        mvpView.getEnterpriseRescissionInfoSuccess(data);
                    }else{
                        mvpView.getEnterpriseRescissionInfoFailure(data);
                    }
                }else{
                    mvpView.getEnterpriseRescissionInfoFailure(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
