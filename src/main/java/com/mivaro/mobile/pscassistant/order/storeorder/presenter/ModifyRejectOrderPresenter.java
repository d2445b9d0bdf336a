/*
 * Presenter for changing a rejected order. Instead of using a repository, it builds its own tasks,
 * gives each one loading type 1 and a task id, and runs them with executeNetTask. There are three
 * requests: logistics detail (4104), the shipping address list (4113) and the modify call (4105).
 * onNetResult hides the loading view and turns an ErrorBean payload into a toast plus loadError.
 * Otherwise it passes the typed result, or null when the payload is missing or of another type, to
 * the matching view callback.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ModifyRejectOrderResult;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectLogisticsDetailResult;
import com.mivaro.mobile.pscassistant.order.storeorder.task.GetShippingAddressListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.ModifyRejectOrderTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.RejectOrderLogisticsDetailTask;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IModifyRejectOrderView;

import java.util.List;

public class ModifyRejectOrderPresenter<I extends IModifyRejectOrderView> extends PSCBaseActivityPresenter<IModifyRejectOrderView> {

    protected I mvpView;

    public ModifyRejectOrderPresenter(SuningLsyBaseActivity activity) {
        // The constructor only stores the activity; each request method builds a new task.
        setActivity(activity);
    }

    @Override
    public void attachView(IModifyRejectOrderView view) {
        mvpView = (I) view;
    }

    public void detachView(I view) {
        // The field is cleared before onDestory, so results that arrive later stop at the null
        // check in onNetResult.
        this.mvpView = null;
        onDestory();
    }

    public void obtainRejectLogisticsDetailResult(String requestId, String orderCode, String batchNumber, String category, String platformCode, String storeNum, String village, String city, String gsNumber) {
        RejectOrderLogisticsDetailTask task = new RejectOrderLogisticsDetailTask(requestId, orderCode, batchNumber, category, platformCode, storeNum, village, city, gsNumber);
        // The task id set here is what onNetResult switches on, so the id and the case label must
        // stay equal.
        task.setLoadingType(1);
        task.setId(4104);
        executeNetTask(task);
    }

    public void obtainRejectLogisticsAddress() {
        GetShippingAddressListTask task = new GetShippingAddressListTask();
        task.setLoadingType(1);
        task.setId(4113);
        executeNetTask(task);
    }

    public void modifyRejectOrder(String requestId, String orderCode, String batchNumber,
                                  String category, String platformCode, String storeNum,
                                  String village, String city, String gsNumber,
                                  String orderId, String reason, String snType,
                                  String productCode, String optType, String returnType,
                                  String customerId, String requestOptType, String defaultFlag,
                                  String province, String county, String townCode,
                                  String street, String detailAddress) {

        // The task constructor takes all 23 strings by position, so changing the order on either
        // side sends values into the wrong fields.
        ModifyRejectOrderTask task = new ModifyRejectOrderTask(requestId, orderCode, batchNumber,
                category, platformCode, storeNum, village, city, gsNumber,
                orderId, reason, snType, productCode, optType, returnType,
                customerId, requestOptType, defaultFlag, province, county, townCode,
                street, detailAddress);
        task.setLoadingType(1);
        task.setId(4105);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // For a missing or finishing activity this returns before hideLoadingView, so no UI is
        // touched.
        if (getSuningActivity() == null || getSuningActivity().isFinishing()) {
            return;
        }
        hideLoadingView();

        // This returns only when both task and result are null.
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
            return;
        }

        if (null == mvpView) {
            return;
        }
        // An ErrorBean payload is handled the same way for every task id: a toast with its custom
        // message, then loadError, and no per-task callback.
        if (result != null && result.getData() instanceof ErrorBean) {
            ToastUtil.showMessage(((ErrorBean) result.getData()).getCustomErrorMsg());
            mvpView.loadError();
        } else {
            int taskId = task.getId();
            List addressList = null;
            switch (taskId) {
                case 4105:
                    // The callback runs even when the payload is missing or of another type, and
                    // then gets null. The view has to read null as a failure.
                    ModifyRejectOrderResult modifyResult = result != null && result.getData() != null && (result.getData() instanceof ModifyRejectOrderResult) ? (ModifyRejectOrderResult) result.getData() : null;
                    mvpView.onNotifyModifyOrderResult(modifyResult);
                    break;
                case 4104:
                    RejectLogisticsDetailResult detailResult = result != null && result.getData() != null && (result.getData() instanceof RejectLogisticsDetailResult) ? (RejectLogisticsDetailResult) result.getData() : null;
                    mvpView.onNotifyLogisticsDetail(detailResult);
                    break;
                case 4113:
                    // The element type of the List is not checked here. In any other case
                    // addressList stays null.
                    if (result != null && result.getData() != null && result.getData() instanceof List) {
                        addressList = (List) result.getData();
                    }
                    mvpView.onNotifyDefaultAddressResult(addressList);
                    break;
            }
        }
    }
}
