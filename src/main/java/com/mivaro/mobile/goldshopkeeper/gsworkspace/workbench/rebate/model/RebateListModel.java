package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.model;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2.RebateListPresenter;

/**
 * Sends the rebate list query (task 17) and the rebate submission (task 18) through the
 * presenter's fragment-bound executor.
 */
public class RebateListModel extends RebateListPresenter {

    public RebateListModel(FragmentNetTask executor, BaseFragment fragment) {
        super(executor, fragment);
    }
}
