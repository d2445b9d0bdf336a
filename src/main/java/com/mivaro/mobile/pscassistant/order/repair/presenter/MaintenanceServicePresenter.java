/*
 * Connects the repair screens to their network layer. The fragment calls the two request methods,
 * and each one hands its arguments to the repository unchanged. Network replies come back through
 * onNetResult, which routes each one by task id to a callback on the attached view. Id 1 feeds the
 * list callbacks, id 2 feeds the create-check callbacks, and any other id is ignored.
 */
package com.mivaro.mobile.pscassistant.order.repair.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.repair.bean.CheckCreateBean;
import com.mivaro.mobile.pscassistant.order.repair.bean.RepairOrderListBean;
import com.mivaro.mobile.pscassistant.order.repair.model.MaintenanceServiceRepository;
import com.mivaro.mobile.pscassistant.order.repair.view.IRequestMaintenanceServiceView;

public class MaintenanceServicePresenter extends PSCBaseFragmentPresenter<IRequestMaintenanceServiceView> {
    /**
     * Created once in the constructor; both request methods delegate to it.
     */
    private MaintenanceServiceRepository taskManager;
    public MaintenanceServicePresenter(SuningLsyBaseFragment mView){
        super();
        // The presenter is passed where a PSCFragmentNetTask is expected, and the repository
        // constructor binds mView to it as its fragment.
        this.taskManager = new MaintenanceServiceRepository(this,mView);

    }

    public void checkCreate(String orderCode, String orderItemCode) {
        taskManager.checkCreate(orderCode,orderItemCode);
    }

    public void getReturnOrderList(String orderCode, String orderItemCode,String fromBtnClick,String serviceStatus,String pageNum,String pageSize) {
        taskManager.getReturnOrderList(orderCode,orderItemCode,fromBtnClick,serviceStatus,pageNum,pageSize);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Runs after the base handling; a null result or a detached view (mvpView null) ends here
        // with no callback at all.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 1:  //维修单列表查询
                // Three outcomes: code "000000" goes to the success callback, any other code goes
                // to the error callback with the server's code and message, and a failed or
                // data-less result shows the load error and is reported through
                // StatisticsToolsUtil.bizCustomData.
                if (result.isSuccess() && null != result.getData()) {
                    RepairOrderListBean bean = (RepairOrderListBean) result.getData();
                    if(bean != null){
                        if ("000000".equals(bean.getCode())) {
                            mvpView.getDataListTaskSuccess(bean);
                        }else {
                            mvpView.getDataListTaskError(bean.getCode(), bean.getMsg());
                        }
                    }else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 2: //校验创建维修申请
                // Same three-way split as the list case, but both failure shapes use the
                // no-argument checkCreateTaskError, so the view gets no code or message for them.
                if (result.isSuccess() && null != result.getData()) {
                    CheckCreateBean checkCreateBean = (CheckCreateBean) result.getData();
                    if(checkCreateBean != null){
                        if ("000000".equals(checkCreateBean.getCode())) {
                            mvpView.checkCreateTaskSuccess();
                        }else {
                            mvpView.checkCreateTaskError(checkCreateBean.getCode(), checkCreateBean.getMsg());
                        }
                    }else {
                        mvpView.checkCreateTaskError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    mvpView.checkCreateTaskError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

    /**
     * Array-task results get only the base handling; no view callback is made for them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
