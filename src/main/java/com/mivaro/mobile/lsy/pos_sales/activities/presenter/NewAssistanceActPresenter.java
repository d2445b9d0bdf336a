/*
 * Backs the screen that creates a new assistance activity. getCouponGoodsRange asks for the goods
 * range options of the current store, and publishCreateHelpActivity submits the filled-in
 * NewAssistanceActCreateBean; both go through HelpActRepository. onNetResult tells the two replies
 * apart by task class. An ActCreateTask success hands the server message to createActivity, and a
 * HelpGoodsRangeTask success hands a non-empty list to getHelpGoodsRange. Failures go to
 * setFaildResult, which reports through getDataFail.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpGoodsRangeBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean;
import com.mivaro.mobile.lsy.pos_sales.activities.iview.INewAssistanceAct;
import com.mivaro.mobile.lsy.pos_sales.activities.model.HelpActRepository;
import com.mivaro.mobile.lsy.pos_sales.activities.task.ActCreateTask;
import com.mivaro.mobile.lsy.pos_sales.activities.task.HelpGoodsRangeTask;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewAssistanceActPresenter extends PSCBaseActivityPresenter<INewAssistanceAct> {
    private final HelpActRepository helpActRepository;

    public NewAssistanceActPresenter(SuningLsyBaseActivity baseActivity) {
        helpActRepository = new HelpActRepository(baseActivity, this);
    }

    public void getCouponGoodsRange() {
        // The store code is read from AddressUtil at call time rather than passed in, so the
        // request follows whichever store is current when this runs.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        helpActRepository.getCouponGoodsRange("2", storeInfo.getStoreCode());
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task instanceof ActCreateTask) {
            if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof BaseRespBean) {
                BaseRespBean noticeBean = (BaseRespBean) result.getData();
                // Only the message text reaches the view; nothing else in the response bean is
                // inspected.
                mvpView.createActivity(noticeBean.getMsg());
            } else {
                setFaildResult(result);
            }

        } else if (task instanceof HelpGoodsRangeTask) {
            if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof HelpGoodsRangeBean) {
                List<HelpGoodsRangeBean.HelpGoodsRangeVO> data = ((HelpGoodsRangeBean) result.getData()).getData();
                // A null or zero-length list goes to noData instead of being passed on as an empty
                // list.
                if (GeneralUtils.isNotNullOrZeroSize(data)) {
                    mvpView.getHelpGoodsRange(data);
                } else {
                    mvpView.noData();
                }
            } else {
                setFaildResult(result);
                // Range failures also put the view into its load error state after getDataFail,
                // which creation failures do not.
                mvpView.loadError();
            }
        }
    }

    public void publishCreateHelpActivity(NewAssistanceActCreateBean params) {
        helpActRepository.getCreateHelpActivity(params);
    }

    /**
     * The ErrorBean message is toasted and forwarded when there is one; otherwise an empty message
     * is forwarded. Either way getDataFail is called once on every path.
     */
    protected void setFaildResult(@NotNull SuningNetResult result) {
        if (GeneralUtils.isNotNull(result.getData())) {
            if (result.getData() instanceof ErrorBean) {
                ErrorBean error = (ErrorBean) result.getData();
                ToastUtil.showMessage(error.getErrorMsg());
                mvpView.getDataFail(error.getErrorMsg());
            } else {
                mvpView.getDataFail("");
            }
        } else {
            mvpView.getDataFail("");
        }
    }


}
