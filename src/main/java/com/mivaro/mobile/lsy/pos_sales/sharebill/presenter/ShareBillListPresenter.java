/*
 * Serves an activity's share-bill list screen through a ShareBillListRespository built with this
 * presenter and the activity. The view can page the list, load a past activity's info, copy one or
 * delete one; each call forwards its argument unchanged. Answers are handled in onNetResult by
 * task id after the base handling, and are dropped when the result or the view is null. Each id
 * first checks transport success and the presence of data, then the bean's own success flag.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillListBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.IShareBillListView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.ShareBillListRespository;

public class ShareBillListPresenter extends PSCBaseActivityPresenter<IShareBillListView> {
    ShareBillListRespository shareBillListrespository;

    public ShareBillListPresenter(SuningLsyBaseActivity activity) {
        shareBillListrespository = new ShareBillListRespository(this, activity);
    }

    public void getDataList(String pageIndex) {
        // Unlike the fragment version, this repository's list call takes only the page index, with
        // no second argument.
        shareBillListrespository.getShareBillList(pageIndex);
    }

    public void getHistoryActivityInfo(String actCode) {
        shareBillListrespository.getHistoryActivityInfo(actCode);
    }

    public void copyPlaybillAct(String actCode) {
        shareBillListrespository.copyPlaybillAct(actCode);
    }

    public void deleteActivityInfo(String actCode) {
        shareBillListrespository.deleteActivityInfo(actCode);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null){
            return;
        }
        // task ids of the share bill repository requests
        switch (task.getId()) {
            // A business failure calls getShareBillListFail and shows the bean's message. A
            // transport failure calls loadError, records the task for statistics and shows a
            // generic message through null.
            case 4104: // share bill list
                if(result.isSuccess() && null != result.getData()){
                    // Casting assumes the data for this id is a ShareBillListBean; another type
                    // would throw ClassCastException.
                    ShareBillListBean bean = (ShareBillListBean) result.getData();
                    if(bean.isSuccess()){
                        mvpView.getShareBillListSuccess(bean);
                    }else{
                        mvpView.getShareBillListFail();
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // A business failure for history info only shows the message; the view gets no failure
            // callback, so any loading state it set is left to loadError or to its own handling.
            case 65555: // history activity info
                if(result.isSuccess() && null != result.getData()){
                    ActivityInfoBean bean = (ActivityInfoBean) result.getData();
                    if(bean.isSuccess()){
                        mvpView.getHistoryActivityInfoSuccess(bean);
                    }else{
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // Copy success carries no data to the view; only the bean's success flag matters.
            case 65553: // copy share bill
                if(result.isSuccess() && null != result.getData()){
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if(bean.isSuccess()){
                        mvpView.copyShareBillSuccess();
                    }else{
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // The server's message from the bean is passed to deletSuccess on success.
            case 65557: // delete share bill
                if(result.isSuccess() && null != result.getData()){
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if(bean.isSuccess()){
                        mvpView.deletSuccess(bean.getMsg());
                    }else{
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }
}
