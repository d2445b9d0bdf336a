/*
 * Manages the store gift list for a fragment: it queries gifts and deletes one, delegating both
 * requests to EventGiftManageRepository and handling their replies in onNetResult. The presenter
 * passes itself to the repository as the net-task executor, so the tasks the repository builds run
 * through this presenter and come back here with ids 18 and 9. A deletion keeps its list position
 * on the task, and the success path reads it back so the view learns which position was deleted.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.model.EventGiftManageRepository;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.DelActivityStoreGiftTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.IGiftListView;

import java.util.List;

/**
 * 活动品赠品资
 */
public class EventGiftManagePresenter extends PSCBaseFragmentPresenter<IGiftListView> {

    /**
     * Created in the constructor and used for every request; the repository, not this class, binds
     * the fragment.
     */
    private EventGiftManageRepository repository;

    public EventGiftManagePresenter(SuningLsyBaseFragment fragment) {
        // Passing this lets the repository call setFragment and executeNetTask on the presenter
        // itself.
        repository = new EventGiftManageRepository(EventGiftManagePresenter.this, fragment);
    }

    public void delActivityStoreGift(List<NameValuePair> giftIds,int position){
        repository.delActivityStoreGift(giftIds,position);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        /**为空直接return*/
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
            return;
        }
        /**根据任务类型解析相应处理*/
        switch (task.getId()) {
            case 18: {
                if (result.isSuccess()) {
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    if(respBean!= null && respBean.isSuccess()){
                        // The task is cast back to DelActivityStoreGiftTask, which the repository
                        // builds with id 18, to recover the position given to
                        // delActivityStoreGift.
                        mvpView.delGiftSuccess(((DelActivityStoreGiftTask) task).getPosition());
                    }else{
                        mvpView.delGiftFail();
                        PSCNetBackUtils.showFailedMessage(respBean);
                    }
                } else {
                    mvpView.delGiftFail();
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            }
            case 9: {
                if(result.isSuccess()){
                    // Both levels of failure tell the view first and then show the response bean's
                    // failure message.
                    ActivityStoreGiftBean activityStoreGiftBean = (ActivityStoreGiftBean) result.getData();
                    if(activityStoreGiftBean != null && activityStoreGiftBean.isSuccess()){
                        mvpView.queryGiftListSuccess(activityStoreGiftBean.getData());
                    }else{
                        mvpView.queryGiftListFail();
                        PSCNetBackUtils.showFailedMessage(activityStoreGiftBean);
                    }
                }else {
                    mvpView.queryGiftListFail();
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
            }
        }
    }

    /**
     * 查询礼品券管理列表
     */
    public void queryActivityStoreGift(List<NameValuePair> params){
        repository.queryActivityStoreGift(params);
    }
}
