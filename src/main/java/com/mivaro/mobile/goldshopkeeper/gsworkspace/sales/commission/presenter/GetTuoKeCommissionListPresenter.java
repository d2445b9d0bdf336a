/*
 * Requests one page of commission list data for a time period and passes the outcome to an
 * ITuoKeCommissionListView. The request goes through a FragmentCommissionRepository built from the
 * hosting fragment, tagged with id 7, and onNetResult handles the matching reply. Success is
 * judged by the response code "000000" rather than a success flag. No statistics are recorded on
 * either failure path.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeCommissionListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model.FragmentCommissionRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeCommissionListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:脱客佣金列表Presenter
 */
public class GetTuoKeCommissionListPresenter extends PSCBaseFragmentPresenter<ITuoKeCommissionListView> {
    /**
     * Created with this presenter as the callback, so replies land in onNetResult.
     */
    private FragmentCommissionRepository fragmentCommissionRepository;

    public GetTuoKeCommissionListPresenter(SuningLsyBaseFragment activity) {
        fragmentCommissionRepository = new FragmentCommissionRepository(this, activity);
    }

    /**
     * 获取脱客佣金列表接口
     *
     * @param statisticsCycle 时间段
     * @param currentPage     当前页数
     */
    public void getTuoKeCommissionList(String statisticsCycle, String currentPage) {
        // The store code, statisticsCycle, currentPage and the fixed page size of 10 are all sent
        // as strings. statisticsCycle and currentPage are not checked here.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("statisticsCycle", statisticsCycle));
        params.add(new BasicNameValuePair("pageNum", currentPage));
        params.add(new BasicNameValuePair("pageSize", "10"));
        fragmentCommissionRepository.getTuoKeCommissionList(params, 7);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {  return;  }
        switch (task.getId()) {
            case 7://获取脱客佣金列表
                // The instanceof test sends any other payload type to the fail path with null,
                // instead of casting it.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof TuoKeCommissionListRespBean) {
                    TuoKeCommissionListRespBean tuoKeCommissionListRespBean = (TuoKeCommissionListRespBean) result.getData();
                    // TextUtils.equals handles null, so a missing code fails the check rather than
                    // throwing. A code of "000000" with no data also counts as failure and passes
                    // the bean to the view.
                    if (TextUtils.equals("000000", tuoKeCommissionListRespBean.getCode()) && tuoKeCommissionListRespBean.getData() != null) {
                        mvpView.getTuoKeCommissionListSuccess(tuoKeCommissionListRespBean.getData());
                    } else {
                        mvpView.getTuoKeCommissionListFail(tuoKeCommissionListRespBean);
                    }
                } else {
                    mvpView.getTuoKeCommissionListFail(null);
                }
                break;

            default:
                break;
        }
    }
}
