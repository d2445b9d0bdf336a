package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2.RebateListPresenter;

/**
 * Sends the rebate list query (task 17) through the presenter's fragment-bound executor.
 */
public class RebateListRequester extends RebateListPresenter {

    public RebateListRequester(FragmentNetTask executor, BaseFragment fragment) {
        super(executor, fragment);
    }
}
