/*
 * Loads the detail of one assistance activity for the IAssistanceDetailAct view.
 * getAssistanceDetail hands its three identifiers to a HelpActRepository that was given this
 * presenter, and replies are handled in onNetResult. Only HelpAssistanceDetailActTask replies are
 * acted on. A bean with inner data goes to getAssistanceDetailSuccess, and a bean without it goes
 * to noData. Anything else triggers loadError, then setFaildResult.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailBean;
import com.mivaro.mobile.lsy.pos_sales.activities.iview.IAssistanceDetailAct;
import com.mivaro.mobile.lsy.pos_sales.activities.model.HelpActRepository;
import com.mivaro.mobile.lsy.pos_sales.activities.task.HelpAssistanceDetailActTask;

import org.jetbrains.annotations.NotNull;

public class AssistanceDetailActPresenter extends PSCBaseActivityPresenter<IAssistanceDetailAct> {
    private final HelpActRepository helpActRepository;

    public AssistanceDetailActPresenter(SuningLsyBaseActivity baseActivity) {
        // The repository receives this presenter, the same object whose onNetResult handles the
        // task replies below.
        helpActRepository = new HelpActRepository(baseActivity, this);
    }

    public void getAssistanceDetail(String activityId, String custNo, String storeCode) {
        helpActRepository.getAssistanceDetail(activityId, custNo, storeCode);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base class handling runs first, before this presenter notifies the view.
        super.onNetResult(task, result);

        if (task instanceof HelpAssistanceDetailActTask) {
            if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof HelpActAssistanceDetailBean) {
                HelpActAssistanceDetailBean helpDetailBean = (HelpActAssistanceDetailBean) result.getData();
                if (helpDetailBean!=null&&helpDetailBean.getData()!=null){
                    mvpView.getAssistanceDetailSuccess(helpDetailBean.getData());
                }else{
                    mvpView.noData();
                }
            } else {
                mvpView.loadError();
                setFaildResult(result);
            }
        }
    }

    /**
     * When the payload is an ErrorBean, its message is shown as a toast and passed to
     * getAssistanceDetailFail. A null or other payload still reports failure, with an empty
     * message, so the view hears of every failure exactly once.
     */
    protected void setFaildResult(@NotNull SuningNetResult result) {
        if (GeneralUtils.isNotNull(result.getData())) {
            if (result.getData() instanceof ErrorBean) {
                ErrorBean error = (ErrorBean) result.getData();
                ToastUtil.showMessage(error.getErrorMsg());
                mvpView.getAssistanceDetailFail(error.getErrorMsg());
            }else{
                mvpView.getAssistanceDetailFail("");
            }
        } else {
            mvpView.getAssistanceDetailFail("");
        }
    }
}
