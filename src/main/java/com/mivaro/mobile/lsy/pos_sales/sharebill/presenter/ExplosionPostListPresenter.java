/*
 * Handles the recommended blow-up goods list screen. getExplosionPostList forwards the item code
 * to the repository, which is built with this presenter and the activity. Replies come back
 * through onNetResult, which switches on the task id to deliver either the list or the result of a
 * blow-up update to the view. Failures call loadError, record the task for statistics, and show a
 * generic message.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ExplosionPostListBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.IExplosionPostListView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.ExplosionPostListRespository;

/**
 * 爆款推荐
 */
public class ExplosionPostListPresenter extends PSCBaseActivityPresenter<IExplosionPostListView> {

    ExplosionPostListRespository explosionPostListRespository;

    public ExplosionPostListPresenter(SuningLsyBaseActivity context) {
        // This presenter is handed to the repository along with the activity, so its replies are
        // meant to reach onNetResult below.
        explosionPostListRespository = new ExplosionPostListRespository(this, context);
    }

    /***
     *爆款推荐列表
     * @param itemCode
     */
    public void getExplosionPostList(String itemCode) {
        explosionPostListRespository.getExplosionPostList(itemCode);
    }

    /**
     * 网络响应
     * @param task
     * @param result
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view ends the callback after the base handling has run.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Blow-up update relies on the bean's own flag. A rejected update shows the bean's
            // message and calls no view method.
            case 65570:
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (baseRespBean.isSuccess()) {
                        mvpView.updateActCommdtyBlowUpSuccess();
                    } else {
                        MSTNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // List load uses two levels of success: network success with data, then the bean's
            // flag. A business failure calls getExplosionPostListFail and shows the bean's
            // message; a network failure calls loadError instead.
            case 65560: {
                if (result.isSuccess() && result.getData() != null) {
                    ExplosionPostListBean explosionPostListBean = (ExplosionPostListBean) result.getData();
                    if (explosionPostListBean.isSuccess()) {
                        mvpView.getExplosionPostListSuccess(explosionPostListBean);
                    } else {
                        mvpView.getExplosionPostListFail();
                        MSTNetBackUtils.showFailedMessage(explosionPostListBean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
            }
            break;
        }
    }

}
