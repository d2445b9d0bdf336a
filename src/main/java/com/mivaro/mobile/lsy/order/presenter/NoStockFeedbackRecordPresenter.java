/*
 * Loads no-stock feedback records page by page, both for a refresh and for loading the next page.
 * refreshData and loadData record the request type and start a GetNoStockFeedbackRecordTask.
 * onNetResult clears the requesting flag and passes the response to handleRecordResponse, which
 * advances the page counter only when a non-empty page arrived. The view gets the request type
 * back with every outcome except a failure.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.bean.NoStockFeedbackRecordData;
import com.mivaro.mobile.lsy.order.bean.NoStockFeedbackRecordResp;
import com.mivaro.mobile.lsy.order.task.GetNoStockFeedbackRecordTask;
import com.mivaro.mobile.lsy.order.ui.NoStockFeedbackRecordActivity;
import com.mivaro.mobile.lsy.order.view.INoStockFeedbackRecordView;

/**
 * 无货反馈记录表presenter
 */
public class NoStockFeedbackRecordPresenter extends PSCBaseActivityPresenter<INoStockFeedbackRecordView> {
    /**
     * Tells the view whether a result belongs to a refresh from page 1 or to loading the next
     * page.
     */
    public enum REQ_TYPE {
        REFRESH,
        LOAD
    }

    private REQ_TYPE reqType;
    /**
     * The next page to ask for on load. It starts at 1 and changes only after a successful
     * non-empty page.
     */
    private int pageIndex = 1;
    /**
     * True from the moment a page task starts until its result arrives, success or not; callers
     * read it through isRequesting.
     */
    private boolean requesting = false;

    public NoStockFeedbackRecordPresenter(NoStockFeedbackRecordActivity noStockFeedbackRecordActivity) {
        this.setActivity(noStockFeedbackRecordActivity);
    }

    public boolean isRequesting() {
        return requesting;
    }

    public void loadData() {
        reqType = REQ_TYPE.LOAD;
        loadPage(pageIndex);
    }

    public void refreshData() {
        reqType = REQ_TYPE.REFRESH;
        // A refresh always asks for page 1 but leaves pageIndex alone until the result shows data.
        loadPage(1);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Only the record task is handled here. requesting is cleared before any check, so a
        // failure does not leave it stuck at true.
        if (task instanceof GetNoStockFeedbackRecordTask) {
            requesting = false;
            if (!result.
                    isSuccess()) {
                mvpView.loadDataFail(result.getErrorMessage());
                return;
            }
            handleRecordResponse((NoStockFeedbackRecordResp) result.getData());
        }
    }

    private void handleRecordResponse(NoStockFeedbackRecordResp response) {
        // This is the second success check, on the response body's own flag, and its message is
        // shown on failure.
        if (!response.isSuccess()) {
            mvpView.loadDataFail(response.getMsg());
            return;
        }
        NoStockFeedbackRecordData data = response.getData();
        // An empty page notifies the view with the request type and keeps pageIndex, so the next
        // load asks for the same page again.
        if (data == null || GeneralUtils.isNullOrZeroSize(data.getDataList())) {
            mvpView.loadEmptyData(reqType);
            return;
        }

        // Example: a refresh gets page 1 and sets pageIndex to 2, then a load requests page 2 and
        // raises pageIndex to 3.
        if (reqType == REQ_TYPE.REFRESH) {
            pageIndex = 2;
        } else if (reqType == REQ_TYPE.LOAD) {
            pageIndex++;
        }

        mvpView.loadDataSuccess(reqType, data.getDataList());
    }

    private void loadPage(int pageIndex) {
        requesting = true;
        executeNetTask(new GetNoStockFeedbackRecordTask(pageIndex));
    }
}
