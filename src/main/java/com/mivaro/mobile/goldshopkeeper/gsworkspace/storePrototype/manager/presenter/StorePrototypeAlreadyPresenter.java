/*
 * Fragment presenter for items already on shelf. It pages through the store's on-shelf list with
 * date, keyword, category and tag filters, and it takes a single item off shelf. Each request
 * carries the logged-in store code and is tagged with GET_ONSHELF_LIST or OFF_SHELF. onNetResult
 * switches on that id, so each reply reaches only its own pair of view methods, and a null result
 * or missing view ends handling before any callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OnShelfListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.constants.ProtoTypeConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.GetOffShelfTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.GetOnShelfListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StorePrototypeAlreadyView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 已上架的创建presenter
 */

public class StorePrototypeAlreadyPresenter extends PSCBaseFragmentPresenter<StorePrototypeAlreadyView> {
    /**
     * Points to this presenter itself, which is also the fragment task runner.
     */
    private PSCFragmentNetTask netTaskRunner;

    public StorePrototypeAlreadyPresenter(SuningLsyBaseFragment fragment) {
        netTaskRunner = this;
        setFragment(fragment);
    }

    public void offShelf(String spuCode) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // The value passed in is sent as the sampleId parameter.
        nameValuePairs.add(new BasicNameValuePair("sampleId", spuCode));
        SuningNetTask<JSONObject> task = new GetOffShelfTask(nameValuePairs);
        task.setId(ProtoTypeConstants.OFF_SHELF);
        netTaskRunner.executeNetTask(task);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base handler has already run by this point. A null result or a null view simply
        // stops here with no callback to the view.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case ProtoTypeConstants.GET_ONSHELF_LIST: { //获取已上架商品
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof OnShelfListBean) {
                    OnShelfListBean data = (OnShelfListBean) result.getData();
                    // Code "000000" with non-null data is success. Any other parsed reply goes to
                    // the failure method as a bean, while a transport failure or an unexpected
                    // result type passes null.
                    if ("000000".equals(data.getCode()) && data.getData() != null) {
                        mvpView.getOnShelfListSuccess(data);
                    } else {
                        mvpView.getOnShelfListFailure(data);
                    }
                } else {
                    mvpView.getOnShelfListFailure(null);
                }
                break;
            }
            case ProtoTypeConstants.OFF_SHELF: { //下架商品
                // Off-shelf success depends only on the transport result; the reply body's code is
                // not checked, unlike the list reply.
                if (result.isSuccess()) {
                    mvpView.getOffShelfSuccess();
                } else {
                    mvpView.getOffShelfFailure();
                }
                break;
            }

        }
    }

    /**
     * Every filter is added to the request even when null or empty; what the task does with such
     * values is up to the task.
     */
    public void requestOnShelfList(String startDate, String endDate, String keyword, int pageNum, String headerCode, String categoryCode) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // Page size is fixed at 10, so callers move through the list only by changing pageNum.
        nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
        nameValuePairs.add(new BasicNameValuePair("pageNum", "" + pageNum));
        nameValuePairs.add(new BasicNameValuePair("startDate", startDate));
        nameValuePairs.add(new BasicNameValuePair("endDate", endDate));
        nameValuePairs.add(new BasicNameValuePair("keyword", keyword));
        nameValuePairs.add(new BasicNameValuePair("categoryCode", categoryCode));
        // The headerCode argument is sent as the tag parameter.
        nameValuePairs.add(new BasicNameValuePair("tag", headerCode));

        SuningNetTask<JSONObject> task = new GetOnShelfListTask(nameValuePairs);
        task.setId(ProtoTypeConstants.GET_ONSHELF_LIST);
        netTaskRunner.executeNetTask(task);
    }
}
