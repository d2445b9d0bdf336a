package com.mivaro.mobile.pscassistant.order.repair.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.repair.bean.RepairOrderListBean;

/**
 * View of the repair order list: the list query and the check before creating a repair request.
 */
public interface IRequestMaintenanceServiceView extends PSCIMvpView {

    void getDataListTaskSuccess(RepairOrderListBean orderListBean);

    void getDataListTaskError(String errorCode, String errorMsg);

    void checkCreateTaskSuccess();

    /** Nothing usable came back. */
    void checkCreateTaskError();

    /** The server refused with its code and message. */
    void checkCreateTaskError(String errorCode, String errorMsg);

    void loadError();

    void noData();
}
