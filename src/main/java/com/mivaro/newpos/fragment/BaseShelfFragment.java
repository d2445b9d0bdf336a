/*
 * Abstract base fragment whose four hooks do nothing by default: the cart, refresh and query
 * methods are empty, and getPullToRefreshListView returns null unless a subclass overrides it.
 */
package com.mivaro.newpos.fragment;

import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

public abstract class BaseShelfFragment extends BaseFragment {


    public void comitShopCart(boolean comeScan, OrderResult.AddressInfo addressInfo) {
    }

    public PullToRefreshListView getPullToRefreshListView() {
        return null;

    }

    public void onRefreshList() {

    }

    public void queryData() {
    }


}
