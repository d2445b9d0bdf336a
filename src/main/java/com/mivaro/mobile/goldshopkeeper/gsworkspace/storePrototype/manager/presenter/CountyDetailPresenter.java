/*
 * Activity presenter that loads one sample recommendation detail for the logged-in store and
 * reports the outcome to its view. getSampleRecommendDetail builds the request from the store code
 * plus the given period and header code. It tags the task with GET_SAMPLE_RECOMMEND_DETAIL and
 * runs it through the presenter itself. onNetResult then picks out that id, clears isRequesting
 * and calls the view's success or failure method.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.CountyDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.constants.ProtoTypeConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.GetSampleRecommendDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.CountyDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CountyDetailPresenter extends PSCBaseActivityPresenter<CountyDetailView> {
    private PSCActivityNetTask netTaskRunner;
    /**
     * True from the moment a request is sent until its own result is handled; results for any
     * other task id leave it unchanged.
     */
    public boolean isRequesting = false;

    public CountyDetailPresenter(SuningLsyBaseActivity activity) {
        // The presenter is its own task runner, so replies to tasks it starts come back to the
        // onNetResult below.
        netTaskRunner = this;
        setActivity(activity);
    }

    public void getSampleRecommendDetail(String period, String headerCode) {
        isRequesting = true;
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("period", period));
        nameValuePairs.add(new BasicNameValuePair("headerCode", headerCode));
        SuningNetTask<JSONObject> task = new GetSampleRecommendDetailTask(nameValuePairs);
        // This id is the only link between the request and the matching branch in onNetResult.
        task.setId(ProtoTypeConstants.GET_SAMPLE_RECOMMEND_DETAIL);
        netTaskRunner.executeNetTask(task);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs first for every task, including ids this class ignores.
        super.onNetResult(task, result);
        if (task.getId() == ProtoTypeConstants.GET_SAMPLE_RECOMMEND_DETAIL) {
            isRequesting = false;
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof CountyDetailBean) {
                CountyDetailBean data = (CountyDetailBean) result.getData();
                // Success needs both the code "000000" and a non-null payload. Any other parsed
                // reply still reaches the failure method as a bean, so its code and message stay
                // readable there.
                if ("000000".equals(data.getCode()) && data.getData() != null) {
                    mvpView.getSampleRecommendDetailSuccess(data);
                } else {
                    mvpView.getSampleRecommendDetailFailure(data);
                }
            } else {
                // A transport failure or an unexpected result type gives the view null rather than
                // a bean.
                mvpView.getSampleRecommendDetailFailure(null);
            }
        }
    }
}
