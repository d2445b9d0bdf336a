/*
 * Callbacks for showing a commission detail list: one receives the loaded list object, the other
 * the whole response when loading fails.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommisionDetailListVO;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommisionDetailResp;

public interface ICommissionDetailView extends PSCIMvpView {
    void getCommisionDetail(CommisionDetailListVO commisionDetailListVO);

    void getCommisionDetailFailed(CommisionDetailResp commisionDetailResp);
}
