/*
 * MVP view callbacks for loading the distributor list, one for the result and one for an error
 * message.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;

public interface IGetDistributorView  extends PSCIMvpView  {
    void getDistributorListResult(DistributorBean distributorBean);

    void getDistributorListErr(String errorMsg);
}
