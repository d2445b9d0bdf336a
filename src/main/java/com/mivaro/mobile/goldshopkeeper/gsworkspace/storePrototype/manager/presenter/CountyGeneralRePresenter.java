/*
 * Activity presenter that asks for one page of sample recommendations for the logged-in store and
 * sends the reply to its view. getSampleRecommend sets isRequesting, sends the store code, page
 * size and page number, and tags the task GET_SAMPLE_RECOMMEND_LIST. onNetResult matches that id,
 * clears the flag and chooses success or failure. The view gets success only when the page really
 * holds items.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.SampleRecommendBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.constants.ProtoTypeConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.GetSampleRecommendListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.CountyGeneralReView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CountyGeneralRePresenter extends PSCBaseActivityPresenter<CountyGeneralReView> {
    private PSCActivityNetTask netTaskRunner;
    /**
     * True from sending a page request until its result is handled; other task ids leave it
     * untouched.
     */
    public boolean isRequesting = false;

    public CountyGeneralRePresenter(SuningLsyBaseActivity activity) {
        netTaskRunner = this;
        setActivity(activity);
    }

    public void getSampleRecommend(int pageNum,int pageSize) {
        isRequesting = true;
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // Page values are sent as decimal strings built by concatenation, e.g. pageNum 2 becomes
        // "2". No range check is made here.
        nameValuePairs.add(new BasicNameValuePair("pageSize", "" + pageSize));
        nameValuePairs.add(new BasicNameValuePair("pageNum", "" + pageNum));
        SuningNetTask<JSONObject> task = new GetSampleRecommendListTask(nameValuePairs);
        // onNetResult compares against this same id, so changing one side without the other drops
        // the reply.
        task.setId(ProtoTypeConstants.GET_SAMPLE_RECOMMEND_LIST);
        netTaskRunner.executeNetTask(task);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task.getId() == ProtoTypeConstants.GET_SAMPLE_RECOMMEND_LIST) {
            isRequesting = false;
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof SampleRecommendBean) {
                SampleRecommendBean data = (SampleRecommendBean) result.getData();
                // Unlike the detail request, an empty dataList also counts as failure. A
                // well-formed reply with code "000000" and zero items therefore reaches the
                // failure method with its bean, which lets paging tell an empty page apart from a
                // transport error.
                if ("000000".equals(data.getCode()) && data.getData() != null && GeneralUtils.isNotNullOrZeroSize(data.getData().getDataList())) {
                    mvpView.getSampleRecommendSuccess(data);
                } else {
                    mvpView.getSampleRecommendFailure(data);
                }
            } else {
                // A transport failure or an unexpected result type passes null instead of a bean.
                mvpView.getSampleRecommendFailure(null);
            }
        }
    }
}
