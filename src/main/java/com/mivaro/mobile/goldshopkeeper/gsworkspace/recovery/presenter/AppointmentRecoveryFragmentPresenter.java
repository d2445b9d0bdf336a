/*
 * Presenter for the appointment recovery list fragment. It acts as its own network executor: the
 * request methods build name-value parameters, tag each task with an id from
 * AppointmentRecoveryConstants and execute it. onNetResult then routes the reply by that id to
 * success or failure callbacks on the view. The store code is read from the login manager on each
 * request, so it reflects the current login at call time.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SubmitAppointmentBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.constants.AppointmentRecoveryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.GetRecyclingAppointmentListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.GetSubmitRecyclingAppointmentTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.AppointmentRecoveryFragmentView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppointmentRecoveryFragmentPresenter extends PSCBaseFragmentPresenter<AppointmentRecoveryFragmentView> {
    /**
     * Holds this presenter itself, so every task runs and reports back through this object's
     * onNetResult.
     */
    private PSCFragmentNetTask netTask;

    /**
     * setFragment must run before any request, because the executor needs the fragment to run
     * tasks.
     */
    public AppointmentRecoveryFragmentPresenter(SuningLsyBaseFragment activity) {
        this.netTask = this;
        setFragment(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs first, before the null checks, so it sees every reply, including
        // those dropped below.
        super.onNetResult(task, result);
        // A reply that arrives after the view has detached is ignored, so no callback reaches a
        // gone view.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case AppointmentRecoveryConstants.GET_RECYCLING_APPOINTMENT_LIST:
                // The data must be an AppointmentRecoveryBean; any other type, null data or an
                // unsuccessful result goes to the failure callback with null.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof AppointmentRecoveryBean) {
                    AppointmentRecoveryBean bean = (AppointmentRecoveryBean) result.getData();
                    // Success needs both the code "000000" and non-null data. A bean with that
                    // code but null data still goes to the failure callback, with the bean passed
                    // along.
                    if ("000000".equals(bean.getCode()) && bean.getData() != null) {
                        mvpView.getAppointmentListSuccess(bean);
                    } else {
                        mvpView.getAppointmentListFailure(bean);
                    }
                } else {
                    // The view gets null here, so getAppointmentListFailure must cope with a
                    // missing bean as well as one carrying an error code.
                    mvpView.getAppointmentListFailure(null);
                }
                break;
            case AppointmentRecoveryConstants.SUBMIT_RECYCLING_APPOINTMENT:
                // Same type and success checks as the list branch, except that success rests on
                // the code alone and does not require non-null data.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof SubmitAppointmentBean) {
                    SubmitAppointmentBean bean = (SubmitAppointmentBean) result.getData();
                    if ("000000".equals(bean.getCode())) {
                        mvpView.getSubmitSuccess(bean);
                    } else {
                        mvpView.getSubmitFailure(bean);
                    }
                } else {
                    mvpView.getSubmitFailure(null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends one page of records. For example, pageIndex 2 becomes pageNum "2", with pageSize fixed
     * at "10". status is passed through as recycleType without checking.
     */
    public void requestRecoveryList(String status, int pageIndex) {
        List<NameValuePair> array = new ArrayList<>();
        array.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        array.add(new BasicNameValuePair("pageSize", "10"));
        // The page index is converted to text by string concatenation, so no bounds check is made,
        // and a zero or negative index is sent as it is.
        array.add(new BasicNameValuePair("pageNum", pageIndex + ""));
        array.add(new BasicNameValuePair("recycleType", status));
        array.add(new BasicNameValuePair("source", "app")); // source固定传app
        array.add(new BasicNameValuePair("memberId", ""));
        SuningNetTask<JSONObject> task = new GetRecyclingAppointmentListTask(array);
        task.setId(AppointmentRecoveryConstants.GET_RECYCLING_APPOINTMENT_LIST);
        netTask.executeNetTask(task);
    }

    /**
     * Builds the submit request from the current store code, the given order number, assessed
     * price and coupon limit, and the merchant customer number read from the user service at call
     * time.
     */
    public void submitRecyclingAppointment(String recycleOrderNo,
                                           String storeAssessPrice,
                                           String couponLimit) {
        List<NameValuePair> array = new ArrayList<>();
        array.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        array.add(new BasicNameValuePair("recycleOrderNo", recycleOrderNo));
        array.add(new BasicNameValuePair("storeAssessPrice", storeAssessPrice));
        array.add(new BasicNameValuePair("couponLimit", couponLimit));
        // The user number comes from the bridge service chain on every call rather than being
        // stored, so it follows the current session.
        array.add(new BasicNameValuePair("userNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        SuningNetTask<JSONObject> task = new GetSubmitRecyclingAppointmentTask(array);
        task.setId(AppointmentRecoveryConstants.SUBMIT_RECYCLING_APPOINTMENT);
        netTask.executeNetTask(task);
    }
}
