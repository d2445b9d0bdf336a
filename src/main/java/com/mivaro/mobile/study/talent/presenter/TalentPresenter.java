/*
 * Presenter for the share page. It hands submissions to a TalentRepository built with itself as
 * the network-task owner, and gets the finished task back in onNetResult. There it maps the
 * outcome of task id 1 to one of three view calls: success, failure with the server's message, or
 * load error.
 */
package com.mivaro.mobile.study.talent.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.talent.model.TalentRepository;
import com.mivaro.mobile.study.talent.view.TalentShareView;

/**
 * 人才分享的表现层
 */

public class TalentPresenter extends PSCBaseActivityPresenter<TalentShareView> {

    private TalentRepository mTalentRepository;

    public TalentPresenter(SuningActivity mActivity) {
        mTalentRepository = new TalentRepository(this, mActivity);
    }

    /**
     * 提交人才分享正文
     *
     * @param content 内容
     */
    public void summitTatentShareContent(String content) {
        mTalentRepository.summitTatentShareContent(content);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results without data, or arriving when no view is attached, are ignored.
        if (null != result && null != mvpView) {

            if (1 == task.getId()) {
                // A successful network result only means TalentShareTask parsed a bean. The bean's
                // own isSuccess then decides between shareSuccess and shareFail.
                if (result.isSuccess()) {
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    if (respBean != null && respBean.isSuccess()) {
                        mvpView.shareSuccess();
                    } else {
                        mvpView.shareFail(respBean.getMsg());
                    }
                } else {
                    // A failed network result, from a request error or an unparseable reply, shows
                    // the load error and reports the task to statistics.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }

        }


    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
