/*
 * Loads the praise list for a fragment: getPraisesList forwards paging strings to a
 * FragmentMyNewsRepository that calls back into onNetResult, where only task id 2 is handled. A
 * PraiseInfo body with code "000000" passes its data to the view. Any other code is reported with
 * the server's code and message, and a failed or empty response triggers loadError, both after
 * recording statistics.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.PraiseInfo;
import com.mivaro.mobile.study.learningfiles.model.FragmentMyNewsRepository;
import com.mivaro.mobile.study.learningfiles.view.IRequestMyNewsView;

public class FragmentPraisePresenter extends PSCBaseFragmentPresenter<IRequestMyNewsView> {

    private FragmentMyNewsRepository mSupplierRebateRepository;

    public FragmentPraisePresenter(SuningFragment fragment) {
        mSupplierRebateRepository = new FragmentMyNewsRepository(this, fragment);
    }

    public void getPraisesList(String pageNo, String pageSize) {
        mSupplierRebateRepository.getPraisesList(pageNo, pageSize);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Any other task id, and any result seen while mvpView is null, passes through without a
        // view callback.
        if (result != null && mvpView != null) {

            switch (task.getId()) {

                // 点赞列表
                case 2:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        PraiseInfo listResult = (PraiseInfo) result.getData();
                        // A body with code "300001", say, would reach getPraisesListFail carrying
                        // that code and its message.
                        if ("000000".equals(listResult.getCode())) {
                            mvpView.getPraisesListSuccess(listResult.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPraisesListFail(listResult.getCode(), listResult.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;

            }
        }
    }

    /**
     * Array results are left to the base class.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
