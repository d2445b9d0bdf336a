/*
 * Same callback pair as the allocate-to-storage view, but typed against the newer response bean,
 * so presenters using that bean deliver through this interface instead.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllocateToStorageRespNewBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IAllocateToStorageViewNew extends PSCIMvpView {

    void getAllocateToStorageListSuccess(AllocateToStorageRespNewBean.AllocateToStorageBean data);

    void getAllocateToStorageListFailure(BaseRespBean baseRespBean);
}
