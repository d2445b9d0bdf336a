/*
 * Callbacks for changing an order's time data: first loading the modifiable data, then submitting
 * it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ModifyTimeData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SubmitResultBean;

public interface IRequestModifyOrderView extends PSCIMvpView {

    void getModifyDataSuccess(ModifyTimeData modifyTimeData);

    void getModifyDataFail();

    void submitModifyDataSuccess(SubmitResultBean submitResultBean);

    void submitModifyDataFail(BaseRespBean baseRespBean);

    /**
     * Second submit route: the ToMid pair uses the same result and failure types as the plain
     * submit pair, so the view can tell them apart only by which callback fires.
     */
    void submitModifyDataToMidSuccess(SubmitResultBean submitResultBean);

    void submitModifyDataToMidFail(BaseRespBean baseRespBean);

}
