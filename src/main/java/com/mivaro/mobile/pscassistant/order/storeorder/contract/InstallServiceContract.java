/*
 * Defines the MVP contract for loading install-service information. The presenter and the data
 * source take the same pair of inputs, an install request code and a request list string. The view
 * receives either a list of install-service entries on success, or an operation flag with a
 * message on failure.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.InstallServiceInfoResult;

import java.util.List;

/**
 * Moudles：安装信息 mvp
 */
public interface InstallServiceContract {

    interface InstallServicePresenter {
        void getInstallServiceInfo(String installRequestCode, String installRequestList);
    }

    interface InstallServiceView extends PSCIMvpView {

        void onGetInstallServiceInfoSuccess(List<InstallServiceInfoResult.InstallServiceInfo> list);

        /**
         * The operation flag is passed through unchanged, so the view can tell failure kinds apart
         * without parsing the message.
         */
        void onGetInstallServiceInfoFail(int operationFlag, String msg);
    }

    interface InstallServiceDataSource {
        void getInstallServiceInfo(String installRequestCode, String installRequestList);
    }
}
