/*
 * Builds the refund records task from a list query and tags it with id 4 so the presenter can
 * recognise its result. It then runs the task through the given FragmentNetTask, which the
 * constructor attaches to the fragment.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.request;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task.ReturnRecordsTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;

/**
 * 退款单列表
 */
public class ReturnRecordsRequest {
    private FragmentNetTask view;

    public ReturnRecordsRequest(FragmentNetTask view, BaseFragment activity) {
        this.view = view;
        this.view.attach(activity);
    }

    public void requestRecords(GSSalesOrderListParam param) {
        ReturnRecordsTask task = new ReturnRecordsTask(param);
        task.setId(4);
        view.executeTask(task);
    }
}
