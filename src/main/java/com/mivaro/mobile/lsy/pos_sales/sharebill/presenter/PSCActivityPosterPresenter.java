/*
 * Connects an activity-poster fragment's view to a NewShareBillListRespository, which is built
 * with this presenter and the fragment. The view calls the four request methods, and each one
 * passes its argument straight to the repository. Responses are handled in onNetResult, keyed by
 * task id. The base class always sees a result first. For each id, the code tells a transport
 * failure (the result is not a success, or it has no data) apart from a business failure that the
 * response bean reports about itself.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillListBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.ActivityPosterView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.NewShareBillListRespository;

public class PSCActivityPosterPresenter extends PSCBaseFragmentPresenter<ActivityPosterView> {
    /**
     * Created once in the constructor and never reassigned here, so every request from this
     * presenter goes through the same repository instance.
     */
    NewShareBillListRespository shareBillListrespository ;

    public PSCActivityPosterPresenter(SuningLsyBaseFragment fragment){
        // Passing this lets the repository's requests be tied to this presenter, whose onNetResult
        // dispatches on their task ids.
        shareBillListrespository = new NewShareBillListRespository(this,fragment);
    }

    public void getDataList(String pageIndex) {
        // The second argument is fixed at "0" here, while PSCSingleGoodPosterPresenter passes "1"
        // to the same repository method. The page index is forwarded as a string without checking.
        shareBillListrespository.getShareBillList(pageIndex, "0");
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
        // This runs after super.onNetResult, so base handling still happens when the view has been
        // detached or the result is missing; only the view callbacks are skipped.
        if (result == null || mvpView == null){
            return;
        }
        // task ids of the share bill repository requests
        switch (task.getId()) {
            // A business failure calls getShareBillListFail and shows the bean's message. A
            // transport failure calls loadError instead, records the task for statistics and shows
            // a generic message by passing null.
            case 4104: // share bill list
                if(result.isSuccess() && null != result.getData()){
                    // The cast assumes this id's data is a ShareBillListBean; any other type would
                    // throw ClassCastException here.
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
            // Unlike the list case, a business failure here only shows the bean's message and
            // sends no failure callback to the view.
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
            // On success the server's message from the bean is handed to the view's deletSuccess.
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
