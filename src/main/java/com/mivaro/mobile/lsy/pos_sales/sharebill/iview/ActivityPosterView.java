/*
 * Callbacks for a poster list screen: the list load succeeding or failing, the delete and copy
 * results, and the info of a past activity. It declares the same five callbacks as
 * IShareBillListView.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillListBean;

public interface ActivityPosterView extends PSCIMvpView {

    void getShareBillListSuccess(ShareBillListBean shareBillListBean);

    void deletSuccess(String result);

    void getShareBillListFail();

    void copyShareBillSuccess();

    void getHistoryActivityInfoSuccess(ActivityInfoBean activityInfoBean);
}
