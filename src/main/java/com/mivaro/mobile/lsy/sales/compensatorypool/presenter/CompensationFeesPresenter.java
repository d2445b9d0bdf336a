/*
 * Drives the three requests behind the compensation-fee screen (order detail, payment info and
 * enterCloudHouse) and passes each parsed reply to the attached view. Each public method builds
 * name/value parameters, wraps them in its task, tags the task with an id and runs it through the
 * presenter itself. When the reply arrives, onNetResult switches on that same id to pick the view
 * callback. The ids 512, 513 and 514 are therefore the only link between a request and its
 * handling, so an id changed on one side must be changed on the other.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.DcOrderDetailBean;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.PaymentInfoDcEppBean;
import com.mivaro.mobile.lsy.sales.compensatorypool.task.EnterCloudHouseTask;
import com.mivaro.mobile.lsy.sales.compensatorypool.task.GetDcOrderDetailTask;
import com.mivaro.mobile.lsy.sales.compensatorypool.task.GetPaymentInfoDcEppTask;
import com.mivaro.mobile.lsy.sales.compensatorypool.view.CompensationFeesView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CompensationFeesPresenter extends PSCBaseActivityPresenter<CompensationFeesView> {


    /**
     * Holds the presenter itself, typed as PSCActivityNetTask; every request method submits its
     * task through this reference, so it has to be set before any of them runs.
     */
    private PSCActivityNetTask activityNetTask;


    /**
     * Stores the presenter as its own task runner, then binds it to the activity passed in.
     */
    public CompensationFeesPresenter(SuningLsyBaseActivity activity){
        activityNetTask = this;
        setActivity(activity);

    }

    /**
     * Runs the base handling first and only then routes by task id; unknown ids are ignored.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        switch (task.getId()) {
            // The view gets a callback in every case: the bean when the data is a
            // PaymentInfoDcEppBean, otherwise null. isSuccess is not checked, so a failed result
            // without data also arrives as null.
            case 513:
                PaymentInfoDcEppBean paymentInfoDcEppBean = null;
                if (result != null && result.getData() != null && result.getData() instanceof PaymentInfoDcEppBean) {
                    paymentInfoDcEppBean = (PaymentInfoDcEppBean) result.getData();
                }
                mvpView.getDcPaySuccess(paymentInfoDcEppBean);
                break;
            // Only a successful result carrying a PaymentInfoDcEppBean reaches the view as a bean;
            // failures and other data types are reported as enterCloudHouseSuccess(null), so null
            // there stands for failure.
            case 514:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PaymentInfoDcEppBean) {
                    PaymentInfoDcEppBean enterCloudHouseBean = (PaymentInfoDcEppBean) result.getData();
                    mvpView.enterCloudHouseSuccess(enterCloudHouseBean);
                } else {
                    mvpView.enterCloudHouseSuccess(null);
                }
                break;
            // Two levels of checks: the task must succeed with a DcOrderDetailBean, and the bean
            // must carry code "000000" and non-null data. A parsed bean with any other code, for
            // example "100001", goes to getDcOrderDetailFailure with the bean itself; a result
            // without such a bean goes there with null.
            case 512:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof DcOrderDetailBean) {
                    DcOrderDetailBean dcOrderDetailBean = (DcOrderDetailBean) result.getData();
                    if ("000000".equals(dcOrderDetailBean.getCode()) && dcOrderDetailBean.getData()!= null) {
                        mvpView.getDcOrderDetailSuccess(dcOrderDetailBean);
                    } else {
                        mvpView.getDcOrderDetailFailure(dcOrderDetailBean);
                    }
                } else {
                    mvpView.getDcOrderDetailFailure(null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取代偿详情
     * @param dcOrderNo
     */
    public void getDcOrderDetail(String dcOrderNo) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("dcOrderNo", dcOrderNo));
        // The shop code is read from the currently selected store when this method is called.
        params.add(new BasicNameValuePair("shopCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        SuningNetTask<JSONObject> getDcOrderDetailTask = new GetDcOrderDetailTask(params);
        // Id 512 is the value onNetResult matches to send the reply to the detail callbacks.
        getDcOrderDetailTask.setId(512);
        activityNetTask.executeNetTask(getDcOrderDetailTask);
    }

    /**
     * 获取刷卡偿还
     * @param dcOrderNo
     */
    public void getPaymentInfoDcEpp(String dcOrderNo) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("dcOrderNo", dcOrderNo));
        // The logged-in account name is sent along with the order number.
        params.add(new BasicNameValuePair("logonUserName", BaseLoginManager.getAccount()));
        SuningNetTask<JSONObject> getPaymentInfoDcEppTask = new GetPaymentInfoDcEppTask(params);
        // Id 513 routes the reply to getDcPaySuccess.
        getPaymentInfoDcEppTask.setId(513);
        activityNetTask.executeNetTask(getPaymentInfoDcEppTask);
    }

    /**
     * 进入代偿云仓，查询是否售罄
     * @param dcOrderNo
     */
    public void enterCloudHouse(String dcOrderNo) {
        List<NameValuePair> params = new ArrayList<>();
        // Only the order number is sent for this request.
        params.add(new BasicNameValuePair("dcOrderNo", dcOrderNo));
        SuningNetTask<JSONObject> enterCloudHouseTask = new EnterCloudHouseTask(params);
        // Id 514 routes the reply to enterCloudHouseSuccess.
        enterCloudHouseTask.setId(514);
        activityNetTask.executeNetTask(enterCloudHouseTask);
    }
}
