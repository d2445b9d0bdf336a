/*
 * Turns list query parameters into a PurchaseReturnListRequest and runs it through a
 * FragmentNetTask. The constructor attaches the task to the given fragment once, before any
 * request is executed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.presenter2;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.request.PurchaseReturnListRequest;

public class PurReturnListPresenter implements PurReturnListCallback {

    private FragmentNetTask repository;

    public PurReturnListPresenter(FragmentNetTask repository, BaseFragment view) {
        this.repository = repository;
        this.repository.attach(view);
    }

    @Override
    public void requestList(PurReturnListParam param) {
        PurchaseReturnListRequest request = new PurchaseReturnListRequest(param);
        // Every request from this presenter carries the same id 1, so its requests cannot be told
        // apart by id.
        request.setId(1);
        repository.execute(request);
    }

}
