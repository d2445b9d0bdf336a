/*
 * Activity-side presenter for the rejected-order list: it loads list pages and sends refunds, then
 * routes each reply to an IRejectListView. Requests are tagged 4103 (list) or 4112 (refund) before
 * executeNetTask, and onNetResult switches on the same ids. The view lives in this class's own
 * typed mvpView field, which attachView sets and detachView clears, and every callback here reads
 * that field. Replies are dropped when the host activity is missing or finishing, or when no view
 * is attached.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.task.RefundRejectOrderTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.RejectOrderListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRejectListView;

import org.json.JSONObject;

public class RejectOrderListPresenter<I extends IRejectListView> extends PSCBaseActivityPresenter<IRejectListView> {

    protected I mvpView;

    public RejectOrderListPresenter(SuningLsyBaseActivity suningLsyBaseActivity) {

        setActivity(suningLsyBaseActivity);
    }

    @Override
    public void attachView(IRejectListView mvpView) {
        this.mvpView = (I) mvpView;
    }

    /**
     * Clears the view before onDestory, so any reply that arrives later stops at the mvpView null
     * check; the view argument is not used.
     */
    public void detachView(I view) {
        this.mvpView = null;
        onDestory();
    }

    /**
     * Requests one page; id 4103 is the key onNetResult uses to call onNotifyRejectList.
     */
    public void obtainRejectList(int pageNum) {
        SuningNetTask<JSONObject> suningNetTask = new RejectOrderListTask(pageNum);
        suningNetTask.setLoadingType(1);
        suningNetTask.setId(4103);
        executeNetTask(suningNetTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (getSuningActivity() == null || getSuningActivity().isFinishing())
            return;
        hideLoadingView();
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result))
            return;
        if (mvpView == null)//View 没有连接
            return;
        // An ErrorBean ends handling for either request: a toast with the custom message, then
        // loadError.
        if (result.getData() instanceof ErrorBean) {
            ErrorBean error = (ErrorBean) result.getData();
            ToastUtil.showMessage(error.getCustomErrorMsg());
            mvpView.loadError();
            return;
        }

        BaseRespBean baseRespBean = null;
        switch (task.getId()) {
            case 4103:
                RejectOrderListResult rejectOrderListResult = null;
                // A payload of any other type still triggers onNotifyRejectList, with null, so the
                // view must handle a null list.
                if (result != null && result.getData() != null && result.getData() instanceof RejectOrderListResult) {
                    rejectOrderListResult = (RejectOrderListResult) result.getData();
                    baseRespBean = rejectOrderListResult;
                }
                mvpView.onNotifyRejectList(rejectOrderListResult);
                break;
            case 4112:
                // Any BaseRespBean is forwarded to onNotifyRefundOrder; otherwise the view
                // receives null.
                if (result != null && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    baseRespBean = (BaseRespBean) result.getData();
                }
                mvpView.onNotifyRefundOrder(baseRespBean);
                break;
        }
    }

    /**
     * Sends the three order identifiers as given; id 4112 routes the reply to onNotifyRefundOrder.
     */
    public void refund(String orderno, String orderitemno, String orderitempgrpno) {
        SuningNetTask<JSONObject> suningNetTask = new RefundRejectOrderTask(orderno, orderitemno, orderitempgrpno);
        suningNetTask.setLoadingType(1);
        suningNetTask.setId(4112);
        executeNetTask(suningNetTask);
    }
}
