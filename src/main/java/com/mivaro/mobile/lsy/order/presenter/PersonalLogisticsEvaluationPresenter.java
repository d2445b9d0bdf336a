/*
 * Fetches one page of the user's logistics evaluations for a fragment and passes the result to its
 * view. The page number goes to MiningSalesRepository with task id 260. onNetResult's case 260
 * accepts the result only if it succeeded, holds a PersonalLogisticsEvaluationRespBean, and that
 * bean has code "000000" and non-null data.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.order.bean.PersonalLogisticsEvaluationRespBean;
import com.mivaro.mobile.lsy.order.model.MiningSalesRepository;
import com.mivaro.mobile.lsy.order.view.IPersonalLogisticsEvaluationView;

public class PersonalLogisticsEvaluationPresenter extends PSCBaseFragmentPresenter<IPersonalLogisticsEvaluationView> {

    /**
     * Built with this presenter and the fragment, not an activity.
     */
    private MiningSalesRepository miningSalesRepository;

    public PersonalLogisticsEvaluationPresenter(SuningLsyBaseFragment fragment) {
        this.miningSalesRepository = new MiningSalesRepository(this, fragment);
    }

    /**
     * 查询个人物流评价列表
     */
    public void queryPersonalLogisticsEvaluationList(int pageNum){
        // The page number is passed through unchanged, so the caller keeps track of which page
        // comes next.
        miningSalesRepository.queryPersonalLogisticsEvaluationList(pageNum, 260);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 260:
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PersonalLogisticsEvaluationRespBean) {
                    PersonalLogisticsEvaluationRespBean respBean = (PersonalLogisticsEvaluationRespBean) result.getData();
                    if ("000000".equals(respBean.getCode()) && respBean.getData() != null) {
                        mvpView.queryPersonalLogisticsEvaluationListSuccess(respBean.getData());
                    } else {
                        // A response with another code or no data is handed over whole, while a
                        // failed result or wrong data type gives null instead.
                        mvpView.queryPersonalLogisticsEvaluationListFailure(respBean);
                    }
                } else {
                    mvpView.queryPersonalLogisticsEvaluationListFailure(null);
                }
                break;
        }
    }
}
