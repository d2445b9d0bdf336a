/*
 * Drives an activity's phrase lookup and record submission through a repository and maps each
 * reply onto the view. Both public request methods only hand their parameter lists to the
 * repository, which was created with this presenter as its callback target. Replies come back
 * through onNetResult and are told apart by task id. In both branches, a successful reply whose
 * payload or its data is missing is reported as failure -1 with an empty message. A failed reply
 * passes on the result's error code and message. Each failure path records the task with the
 * statistics helper before telling the view.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.AddFollowRecordResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.FollowPhraseResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.customer.model.FollowUpRecordPhrasesRepository;
import com.mivaro.mobile.lsy.pos_sales.customer.view.IFollowUpRecordPhrasesMvpView;

import java.util.List;

public class FollowUpRecordPhrasesPresenter extends PSCBaseActivityPresenter<IFollowUpRecordPhrasesMvpView> {
    /**
     * Used only as the log tag when a payload cast fails.
     */
    private final static String TAG = "FollowUpRecordPhrasesPresenter";
    private FollowUpRecordPhrasesRepository repository;
    public FollowUpRecordPhrasesPresenter(SuningLsyBaseActivity activity) {
        repository = new FollowUpRecordPhrasesRepository(this, activity);
    }


    public void addFollowRecord(List<NameValuePair> list){
        repository.addFollowRecord(list);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first. Nothing further happens without a result and an
        // attached view.
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 2: {//跟进记录 —— 短语
                    if (result.isSuccess()) {
                        FollowPhraseResp resp = null;
                        // A payload of another type throws a ClassCastException here, which is
                        // only logged. That leaves resp null and sends control to the failure
                        // branch with code -1.
                        try {
                            resp = (FollowPhraseResp) result.getData();
                        } catch (Exception e){
                            SuningLog.e(TAG, "onNetResult: " + e);
                        }
                        if (GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData())) {
                            mvpView.queryFollowUpRecordPhrasesSuccess(resp.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.queryFollowUpRecordPhrasesFailure(-1, "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryFollowUpRecordPhrasesFailure(result.getErrorCode(), result.getErrorMessage());
                    }

                }
                // This break sits after the case block's closing brace but still ends the case, so
                // control never falls into the add-record branch.
                break;
                case 4: {//添加跟进记录
                    if (result.isSuccess()) {
                        AddFollowRecordResp resp = null;
                        try {
                            resp = (AddFollowRecordResp) result.getData();

                        } catch (Exception e){
                            SuningLog.e(TAG, "onNetResult: " + e);
                        }
                        // Success needs the response's data to be non-null, even though the view's
                        // success callback is given nothing from it.
                        if (GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData())) {
                            mvpView.addFollowRecordSuccess();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.addFollowRecordFailure(-1, "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.addFollowRecordFailure(result.getErrorCode(), result.getErrorMessage());
                    }
                }
                break;
            }
        }

    }

    /**
     * Entry point for the phrase query. Its reply is handled in the onNetResult branch that calls
     * the phrase callbacks.
     */
    public void queryFollowUpRecordPhrases(List<NameValuePair> list) {
        repository.queryFollowUpRecordPhrases(list);
    }
}
