/*
 * Binds a fragment to a network task: the constructor gives the fragment to the task at once and
 * keeps the task. A null task throws there.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;

/**
 * @ClassName: StockQueryPresenter
 * @Description: 将fragment绑定到网络任务
 */
public class StockQueryPresenter {

    private FragmentNetTask host;


    public StockQueryPresenter(FragmentNetTask host, BaseFragment fragment) {
        this.host = host;
        this.host.setFragment(fragment);
    }

}
