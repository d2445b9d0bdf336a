/*
 * Runs two queries for the main-push commission screen and sends the results to the view. The
 * queries are the first page of commission details for the current quarter and the store's
 * commission summary. Each request is tagged with an id, 4097 or 4098, and onNetResult uses that
 * id to choose how to parse the response and which view callback to call. Every view call is
 * guarded against a missing view, so results that arrive after detaching are dropped.
 */
package com.mivaro.mobile.lsy.sales.achievements.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsBean;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionSummaryVo;
import com.mivaro.mobile.lsy.sales.achievements.model.CommissionDetailsParams;
import com.mivaro.mobile.lsy.sales.achievements.model.CommissionSummaryParams;
import com.mivaro.mobile.lsy.sales.achievements.task.CommissionDetailsTask;
import com.mivaro.mobile.lsy.sales.achievements.task.CommissionSummaryTask;
import com.mivaro.mobile.lsy.sales.achievements.view.IMainPushCommissionView;

import java.util.Calendar;

import org.json.JSONObject;

/**
 * 主推佣金presenter
 */
public class MainPushCommissionPresenter extends PSCBaseActivityPresenter<IMainPushCommissionView> {

    /**
     * Read only through getmCalendar, which falls back to the current time when this is null.
     */
    private Calendar calendar;

    public MainPushCommissionPresenter(SuningLsyBaseActivity activity) {
        setActivity(activity);
    }

    /**
     * 查询季度
     */
    public String getQuarter(int month) {
        // ceil(month / 3.0) groups months in threes: month 5 gives 1.67, rounded up to 2, so "Q2".
        // The cap makes 13 give "Q4", but there is no lower bound, so 0 gives "Q0".
        int i = (int) Math.ceil(month / 3.0);
        i = Math.min(4, i);
        return "Q" + i;
    }

    /**
     * 日历
     */
    public Calendar getmCalendar() {
        // While the field is null, each call returns a new Calendar set to the current time.
        return calendar == null ? Calendar.getInstance() : calendar;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The early return happens only when both task and result are null.
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
            return;
        }
        // An error from either request shows its message, but only the details request (4097)
        // reports it through loadError; a failed summary only shows the toast.
        if (result.getData() instanceof ErrorBean) {
            ToastUtil.showMessage(((ErrorBean) result.getData()).getCustomErrorMsg());
            if (task.getId() == 4097) {
                if (mvpView != null) {
                    mvpView.loadError();
                }
            }
            return;
        }
        // The ids set in queryCommission (4097) and queryCommissionSummary (4098) choose the
        // parsing; results with other ids are ignored.
        switch (task.getId()) {
            case 4097:
                CommissionDetailsBean data = GeneralUtils.getApiData(result.getData(), CommissionDetailsBean.class);
                // Null or unsuccessful parsed data ends in noData, and the server message is
                // toasted only when the bean exists.
                if (data != null && data.isSuccess()) {
                    CommissionDetailsBean.CommissionDetailsDataVO dataRespDTO = data.getCommissionDetailsDataVO();
                    if (GeneralUtils.isNotNull(dataRespDTO)) {
                        if (mvpView != null) {
                            mvpView.onCommissionDetailsApiResult(dataRespDTO);
                        }
                    } else {
                        if (mvpView != null) {
                            mvpView.noData();
                        }
                    }
                } else {
                    if (data != null) {
                        ToastUtil.showMessage(data.getMsg());
                    }
                    if (mvpView != null) {
                        mvpView.noData();
                    }
                }
                break;
            case 4098:
                CommissionSummaryVo summaryDataResp = GeneralUtils.getApiData(result.getData(), CommissionSummaryVo.class);
                // Success with a null data block calls onCommissionSummaryError with that null; a
                // failed response calls it with null after a toast of its message.
                if (summaryDataResp != null && summaryDataResp.isSuccess()) {
                    CommissionSummaryVo.DataDTO summaryResp = summaryDataResp.data;
                    if (GeneralUtils.isNotNull(summaryResp)) {
                        if (mvpView != null) {
                            mvpView.onCommissionSummarySuccess(summaryResp);
                        }
                    } else {
                        if (mvpView != null) {
                            mvpView.onCommissionSummaryError(summaryResp);
                        }
                    }
                } else {
                    if (summaryDataResp != null) {
                        ToastUtil.showMessage(summaryDataResp.getMsg());
                    }
                    if (mvpView != null) {
                        mvpView.onCommissionSummaryError(null);
                    }
                }
                break;
        }
    }

    public void queryCommission() {
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        CommissionDetailsParams reqParams = new CommissionDetailsParams();
        if (storeInfo != null) {
            reqParams.setStoreCode(storeInfo.getStoreCode());
        }
        // The quarter code is the current year, a dash and the current quarter; in month 8 it ends
        // in "-Q3".
        reqParams.setQuarterCode(getmCalendar().get(Calendar.YEAR) + "-" + getQuarter(getmCalendar().get(Calendar.MONTH) + 1));
        reqParams.setPageNum(1);
        // Asks for the first page of 20 entries, twice the page size that AchievementsRepository
        // uses.
        reqParams.setPageSize(20);
        SuningNetTask<JSONObject> netTask = new CommissionDetailsTask(reqParams);
        // Loading type 0 is the value AchievementsRepository uses when showLoading is false.
        netTask.setLoadingType(0);
        netTask.setId(4097);
        executeNetTask(netTask);
    }

    public void queryCommissionSummary() {
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        CommissionSummaryParams reqParams = new CommissionSummaryParams();
        // When there is no current store, the store code is left unset.
        if (storeInfo != null) {
            reqParams.setStoreCode(storeInfo.getStoreCode());
        }
        SuningNetTask<JSONObject> netTask = new CommissionSummaryTask(reqParams);
        netTask.setLoadingType(0);
        netTask.setId(4098);
        executeNetTask(netTask);
    }
}
