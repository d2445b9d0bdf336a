/*
 * MVP view callbacks for an allocate-to-storage list request: success passes the unwrapped data
 * bean, and failure passes the whole base response for inspection.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllocateToStorageRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IAllocateToStorageView extends PSCIMvpView {

    void getAllocateToStorageListSuccess(AllocateToStorageRespBean.AllocateToStorageBean data);

    void getAllocateToStorageListFailure(BaseRespBean baseRespBean);
}
