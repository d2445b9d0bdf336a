/*
 * Fetches install-service information for an order, identified by its lsy order id and public
 * order id, and reports the list or an error to the activity's view. The presenter creates the
 * data source with itself as callback, so JSON replies come back through onNetResult. Unlike its
 * sibling presenters, this one does not check the task id: it treats any JSON reply as the
 * install-service result.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.InstallServiceInfoResult;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.InstallServiceContract;
import com.mivaro.mobile.pscassistant.order.storeorder.model.InstallServiceRepository;

import java.util.List;

public class InstallServicePresenterImpl extends PSCBaseActivityPresenter<InstallServiceContract.InstallServiceView> implements InstallServiceContract.InstallServicePresenter {

    private InstallServiceContract.InstallServiceDataSource installServiceDataSource;
    /**
     * Tag used for the log line written when the payload cast fails in onNetResult.
     */
    private static final String logTag = InstallServicePresenterImpl.class.getSimpleName();

    public InstallServicePresenterImpl(SuningLsyBaseActivity suningLsyBaseActivity) {
        installServiceDataSource = new InstallServiceRepository(suningLsyBaseActivity, this);
    }

    @Override
    public void getInstallServiceInfo(String lsyOrderId,String publicOrderId) {
        installServiceDataSource.getInstallServiceInfo(lsyOrderId,publicOrderId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (mvpView == null || result == null || task == null) {
            return;
        }
        // The error code and message are read up front but used only when the result reports
        // failure.
        int errorCode = result.getErrorCode();
        String errorMessage = result.getErrorMessage();
        if (result.isSuccess()) {
            InstallServiceInfoResult installServiceInfoResult = null;
            // The cast is guarded so that data of an unexpected type is logged and handled as
            // empty instead of throwing. Null data also ends up on the empty path, because casting
            // null yields null.
            try {
                installServiceInfoResult = (InstallServiceInfoResult) result.getData();
            } catch (Exception e) {
                SuningLog.e(logTag, "onNetResult: ");
            }
            if (installServiceInfoResult != null) {
                List<InstallServiceInfoResult.InstallServiceInfo> installServiceInfoList = installServiceInfoResult.getInstallServiceInfoList();
                mvpView.onGetInstallServiceInfoSuccess(installServiceInfoList);
            } else {
                // A successful transport with no usable payload reports the fixed code 25 with a
                // fixed message, ignoring the server's own code, and the task is also recorded for
                // statistics.
                mvpView.onGetInstallServiceInfoFail(25, "\u670d\u52a1\u5668\u8fd4\u56de\u7ed3\u679c\u89e3\u6790\u4e3a\u7a7a");
                StatisticsToolsUtil.bizCustomData(task);
            }
        } else {
            // On failure, the server's code and message are passed through unchanged.
            mvpView.onGetInstallServiceInfoFail(errorCode, errorMessage);
        }
    }
}
