/*
 * Queries price feedback records by store code for a fragment and passes them to
 * GsPriceFeedbackListView. queryListByStoreCode hands task id 37 to GsPriceFeedbackRepository
 * explicitly, and onNetResult handles only that same id, so the two numbers must stay equal.
 * Success sends the DataBean to getListSuccess, and every failure shows a message through
 * PSCNetBackUtils and calls loadError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceFeedbackBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsPriceFeedbackRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsPriceFeedbackListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;

import java.util.List;

public class GsPriceFeedbackPresenter extends PSCBaseFragmentPresenter<GsPriceFeedbackListView> {

    /**
     * Package-private, so classes in the same package can reach the repository directly.
     */
    GsPriceFeedbackRepository priceFeedbackRepository;

    public GsPriceFeedbackPresenter(SuningLsyBaseFragment fragment) {
        priceFeedbackRepository = new GsPriceFeedbackRepository(this, fragment);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 37:
                if (result.isSuccess() && result.getData() != null) {
                    GsPriceFeedbackBean respBean = (GsPriceFeedbackBean) result.getData();
                    if (GeneralUtils.isNotNull(respBean)) {
                        GsPriceFeedbackBean.DataBean dataBean = respBean.getData();
                        mvpView.getListSuccess(dataBean);
                    } else {
                        PSCNetBackUtils.showFailedMessage(respBean);
                        mvpView.loadError();
                    }
                } else {
                    // A failed request casts whatever payload it carries to BaseRespBean for the
                    // message, and only this branch also records statistics.
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }

    }

    public void queryListByStoreCode(List<NameValuePair> nameValuePairs) {
        // The literal 37 is the task id matched in onNetResult. Changing one without the other
        // leaves replies unhandled.
        priceFeedbackRepository.queryListByStoreCode(nameValuePairs, 37);
    }
}
