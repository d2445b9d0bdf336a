/*
 * Presenter for the discount screens that starts three network requests: the list, a page of
 * records for one company, and copywriter text for given keys. Each request gets its own id before
 * executeNetTask runs it. onNetResult then switches on that id to cast the result data and pass it
 * to the matching view callback. The view must be attached for any callback to fire.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp;
import com.mivaro.mobile.lsy.sales.invoice.main.task.TicketDiscountListTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.TicketDiscountRecordTask;
import com.mivaro.mobile.lsy.sales.invoice.main.view.ITicketDiscountView;

import org.json.JSONObject;

public class TicketDiscountPresenter extends PSCBaseActivityPresenter<ITicketDiscountView> {

    public TicketDiscountPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (this.mvpView == null) return;
        if(GeneralUtils.isNull(task) || GeneralUtils.isNull(result))return;
        this.hideLoadingView();
        switch (task.getId()) {
            case 288:
                // A missing data object, or one of another type, becomes null instead of causing a
                // cast failure, so the view callbacks receive null in those cases. Any id not
                // listed here is ignored.
                TicketDiscountListResp ticketDiscountList = result != null && result.getData() != null && result.getData() instanceof  TicketDiscountListResp ? (TicketDiscountListResp) result.getData() : null;
                this.mvpView.onNotifyTicketDiscountListResp(ticketDiscountList);

                break;
            case 289:
                TicketDiscountRecordResp ticketDiscountRecord = result != null && result.getData() != null && result.getData() instanceof  TicketDiscountRecordResp ? (TicketDiscountRecordResp) result.getData() : null;
                this.mvpView.onNotifyTicketDiscountRecordResp(ticketDiscountRecord);

                break;

            case 290:
                CopywriterResult copywriterResult =  result != null && result.getData() != null && result.getData() instanceof  CopywriterResult ? (CopywriterResult) result.getData() : null;

                this.mvpView.notifyCopywriterResp(copywriterResult);

                break;

            default:

                break;
        }
    }

    /**
     * The task id set here, 288, must match the case in onNetResult, or the response is dropped by
     * the default branch.
     */
    public void ticketDiscountList(){
        SuningNetTask<JSONObject> taskSeventh = new TicketDiscountListTask();
        taskSeventh.setLoadingType(1);
        taskSeventh.setId(288);
        this.executeNetTask(taskSeventh);
    }

    /**
     * The company code and page number go to the task unchanged. Whether the results replace the
     * list or are appended is left to the view that handles the callback.
     */
    public void ticketDiscountRecord(String companyCode, int pageNum){
        SuningNetTask<JSONObject> taskSeventh = new TicketDiscountRecordTask(companyCode, pageNum);
        taskSeventh.setLoadingType(1);
        taskSeventh.setId(289);
        this.executeNetTask(taskSeventh);
    }

    /**
     * Any number of keys can be passed and all of them are given to one task, so a single request
     * returns the copywriter text for every key.
     */
    public void obtainCopywriter(String... keys){
        SuningNetTask<JSONObject> task = new ObtainCopywriterTask(keys);
        task.setLoadingType(1);
        task.setId(290);
        executeNetTask(task);
    }
}
