/*
 * Callbacks for loading follow-up records: the record list on success, an error message on
 * failure.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.FollowRecordResp;

import java.util.List;

public interface ICustomerRecordMvpView extends PSCIMvpView {

    void getFollowRecordSuccess(List<FollowRecordResp.CustFollowRecordVO> recordResps);

    void getFollowRecordFail(String errorMsg);

}
