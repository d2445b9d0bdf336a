/*
 * Presenter for confirming a logistics modification. It asks LogisticsDispatchingRepository for
 * the goods affected by changing the given packages and hands the reply to the view. It passes
 * itself to the repository as the PSCActivityNetTask, so the reply returns to its own onNetResult.
 * There, request id 1039 is matched and split into a success callback and an error callback.
 */
package com.mivaro.mobile.pscassistant.order.installbill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsModificationConfirmRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.model.LogisticsDispatchingRepository;
import com.mivaro.mobile.pscassistant.order.installbill.view.ILogisticsModificationConfirmView;

import java.util.ArrayList;

public class LogisticsModificationConfirmPresenter extends PSCBaseActivityPresenter<ILogisticsModificationConfirmView> {

    private final LogisticsDispatchingRepository logisticsDispatchingRepository;

    public LogisticsModificationConfirmPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter both the executor and the receiver of every request the
        // repository sends.
        logisticsDispatchingRepository = new LogisticsDispatchingRepository(activity, this);
    }

    public void getModifyDeliveryGoodsInfo(ArrayList<String> originPackageCodes, String storeCode) {
        // onNetResult matches this same id, 1039. Changing one without the other means the reply
        // is never routed to the view.
        logisticsDispatchingRepository.getModifyDeliveryGoodsInfo(originPackageCodes, storeCode, 1039);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first. The view is called only when a result exists and
        // a view is attached.
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            int id = task.getId();
            switch (id) {
                case 1039:
                    // Success needs three things: a successful transport result, a
                    // LogisticsModificationConfirmRespBean payload, and that bean's own success
                    // flag. A bean that fails its own flag still goes to the error callback, so
                    // the view can read it. Any other failure passes null.
                    if (result != null && result.isSuccess() && result.getData() != null
                            && result.getData() instanceof LogisticsModificationConfirmRespBean) {
                        LogisticsModificationConfirmRespBean bean = (LogisticsModificationConfirmRespBean) result.getData();
                        if (bean != null && bean.isSuccess()) {
                            mvpView.getModifyDeliveryGoodsInfoSuccess(bean);
                        } else {
                            mvpView.getModifyDeliveryGoodsInfoError(bean);
                        }
                    } else {
                        mvpView.getModifyDeliveryGoodsInfoError(null);
                    }
                    break;
            }
        }
    }
}
