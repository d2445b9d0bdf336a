/*
 * Connects the staff-management view to the network. View actions pass through to a
 * GSstaffListRepository, and task results come back to onNetResult, which routes them to view
 * callbacks by task ID. The presenter passes itself to the repository as the executor, so every
 * task the repository starts runs through this presenter. The view field mvpView comes from the
 * base presenter and may be null, in which case results are dropped.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.presenter;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View.GSstaffManagerRequestView;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListParams;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.model.GSstaffListRepository;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * 描述：listViews  Persenter类
 */

public class GSstaffManagerPresenter extends PSCBaseFragmentPresenter<GSstaffManagerRequestView>{

        private GSstaffListRepository repository;
        /**
         * Passing this makes the presenter both the task executor and the receiver of results,
         * bound to the given fragment.
         */
        public GSstaffManagerPresenter(SuningLsyBaseFragment fragment) {
            repository = new GSstaffListRepository(this,fragment);
        }

        public void getStaffList(Context context ,PSCGetStaffListParams params){
            repository.getStaffList(context,params);
        }

        public void removeStaff(String empCustNo,String storeCode){
            repository.removeStaff(empCustNo,storeCode);
        }

        public void resetPWD(String empCustNo){
            repository.resetPWD(empCustNo);
        }

        @Override
        public void onNetResult(SuningJsonTask task, SuningNetResult result) {
            // The base handling runs first, then any null result and any detached view end
            // processing before the ID switch.
            super.onNetResult(task, result);
            if(result == null){
                return;
            }
            if(mvpView == null){
                return;
            }


            // Dispatches on the ID that the repository set on the task: 302 for the list, 303 for
            // removal, 304 for password reset.
            switch(task.getId()){
                case 302:
                    // Success needs a successful result whose data is a
                    // PSCGetStaffListRetInfo.DataBean, the type GetStaffListTask puts in a
                    // successful result. Anything else, such as a failed request or data of
                    // another type, goes to loadError and is reported through StatisticsToolsUtil.
                    if(result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCGetStaffListRetInfo.DataBean){
                        PSCGetStaffListRetInfo.DataBean data = (PSCGetStaffListRetInfo.DataBean) result.getData();
                        if(data != null){
                            mvpView.showStaffListInfo(data);
                        }else{
                            mvpView.noData();
                        }
                    }else{
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // Removal success shows the success toast. On failure the whole result goes to the
                // view, so it can read the failure message from it, and the task is reported.
                case 303:
                    if(result != null && result.isSuccess()){
                        mvpView.showSuccessToast();
                    }else {
                        mvpView.showDefeatToast(result);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // Password reset follows the same pattern: resetPWDSuccess on success, otherwise
                // resetPWDDefeat with the result plus a statistics report.
                case 304:
                    if (result != null && result.isSuccess()) {
                        mvpView.resetPWDSuccess();
                    } else {
                        mvpView.resetPWDDefeat(result);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // Results from tasks with any other ID are ignored.
                default:
                    break;
            }
        }
}
