/*
 * Fragment presenter for items waiting to go on shelf. requestWaitingOnShelfList sends a request
 * for one page of the logged-in store's items, filtered by keyword, category and tag, and tags it
 * GET_WAITING_ONSHELF_LIST. The presenter runs the task through itself, so the reply comes back to
 * its own onNetResult. There the id is matched and the view's success or failure method is called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.WaitingOnShelfListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.constants.ProtoTypeConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.GetWaitingOnShelfListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StorePrototypeNewView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 未上架的创建presenter
 */

public class StorePrototypeNewPresenter extends PSCBaseFragmentPresenter<StorePrototypeNewView> {
    /**
     * Refers to this presenter, which serves as its own fragment task runner.
     */
    private PSCFragmentNetTask netTaskRunner;

    public StorePrototypeNewPresenter(SuningLsyBaseFragment fragment) {
        netTaskRunner = this;
        setFragment(fragment);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a null view returns right after the base handler, with no view
        // callback.
        if (result == null || mvpView == null) {
            return;
        }
        // The switch has one case, so replies with any other id are ignored here after the base
        // handler.
        switch (task.getId()) {
            case ProtoTypeConstants.GET_WAITING_ONSHELF_LIST: {//获取待上架商品
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof WaitingOnShelfListBean) {
                    WaitingOnShelfListBean data = (WaitingOnShelfListBean) result.getData();
                    // Success needs code "000000" and non-null waiting-on-shelf data. No check is
                    // made on how many items it holds, unlike the recommendation list.
                    if ("000000".equals(data.getCode()) && data.getWaitingOnShelfData() != null) {
                        mvpView.getWaitingOnShelfListSuccess(data);
                    } else {
                        mvpView.getWaitingOnShelfListFailure(data);
                    }
                } else {
                    // A transport failure or an unexpected result type gives the view null instead
                    // of a bean.
                    mvpView.getWaitingOnShelfListFailure(null);
                }
                break;
            }

        }
    }

    public void requestWaitingOnShelfList(String key, int pageNum, String headerCode, String categoryCode) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // Page size is fixed at 10, as in the on-shelf list request, so only pageNum moves through
        // pages.
        nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
        nameValuePairs.add(new BasicNameValuePair("pageNum", "" + pageNum));
        nameValuePairs.add(new BasicNameValuePair("keyword", key));
        nameValuePairs.add(new BasicNameValuePair("categoryCode", categoryCode));
        // key is sent as keyword and headerCode as tag, with the same parameter names the on-shelf
        // request uses.
        nameValuePairs.add(new BasicNameValuePair("tag", headerCode));

        SuningNetTask<JSONObject> task = new GetWaitingOnShelfListTask(nameValuePairs);
        task.setId(ProtoTypeConstants.GET_WAITING_ONSHELF_LIST);
        netTaskRunner.executeNetTask(task);
    }
}
