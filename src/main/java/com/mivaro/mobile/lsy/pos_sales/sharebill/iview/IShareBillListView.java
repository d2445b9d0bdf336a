/*
 * Callbacks for the share-bill list: the list load succeeding or failing, the delete and copy
 * results, and a past activity's info. It has the same five methods as ActivityPosterView.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillListBean;

public interface IShareBillListView extends PSCIMvpView {


    void getShareBillListSuccess(ShareBillListBean shareBillListBean);

    void deletSuccess(String result);

    void getShareBillListFail();

    void copyShareBillSuccess();

    void getHistoryActivityInfoSuccess(ActivityInfoBean activityInfoBean);
}
