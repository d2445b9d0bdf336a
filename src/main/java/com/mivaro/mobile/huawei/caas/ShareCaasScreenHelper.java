/*
 * Drives the system call service so the user can start screen sharing with a contact. initCaasKit
 * requests a handler through hwCaasServiceCallBack. On success that callback sets the caller app
 * name, picks a full-screen contact view, attaches a call-state logger and checks for
 * screen-sharing contacts, then reports that check to the listener. shareScreen sends its event
 * only when a handler exists and that check was true. Release clears the manager at once and the
 * handler when releaseSuccess arrives.
 */
package com.mivaro.mobile.huawei.caas;

import android.app.Application;

import com.huawei.caas.caasservice.HwCaasHandler;
import com.huawei.caas.caasservice.HwCaasServiceCallBack;
import com.huawei.caas.caasservice.HwCaasServiceManager;
import com.huawei.caas.caasservice.HwCaasUtils;
import com.huawei.caas.caasservice.HwCallStateCallBack;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class ShareCaasScreenHelper {
    private HwCaasServiceManager serviceManager;
    /**
     * Set as soon as init is requested, so repeated initCaasKit calls start the service only once
     * until caasKitRelease.
     */
    private boolean isCaasKitInit;
    private OnShareInitListener initListener;
    /**
     * Result of the last contacts check in initSuccess; release does not reset it.
     */
    private boolean mIsHasCaaSContacts = false;
    private static ShareCaasScreenHelper instance;
    private HwCaasHandler caasHandler;

    private ShareCaasScreenHelper() {
    }

    public static ShareCaasScreenHelper getInstance() {
        if (instance == null) {
            synchronized (ShareCaasScreenHelper.class) {
                if (instance == null) {
                    instance = new ShareCaasScreenHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Unlike the message helper, this keeps the listener, so a later initCaasKit reports to the
     * same listener.
     */
    public void caasKitRelease() {
        SuningLog.e("ShareCaasScreenHelper", " caasKitRelease ");
        if (isCaasKitInit) {
            if (serviceManager != null) {
                serviceManager.release();
                serviceManager = null;
            }
            isCaasKitInit = false;
        }
    }

    public void initCaasKit(Application application) {
        SuningLog.e("ShareCaasScreenHelper", " initCaasKit mIsCaasKitInit = " + isCaasKitInit);
        if (!isCaasKitInit) {
            serviceManager = HwCaasServiceManager.init();
            serviceManager.initHandler(application, 2, hwCaasServiceCallBack);
            isCaasKitInit = true;
        }
    }


    /**
     * Only logs call state changes; initSuccess attaches it to the handler.
     */
    private HwCallStateCallBack callStateCallBack = new HwCallStateCallBack() {
        @Override
        public void notifyCallState(HwCaasUtils.CallState callState) {
            SuningLog.e("ShareCaasScreenHelper", "callState: " + callState);
        }
    };

    private HwCaasServiceCallBack hwCaasServiceCallBack = new HwCaasServiceCallBack() {
        @Override
        public void initFail(int i) {
            SuningLog.e("ShareCaasScreenHelper", "initFail retCode: " + i);
            if (initListener != null) {
                initListener.onShareInit(false);
            }
        }

        @Override
        public void initSuccess(HwCaasHandler hwCaasHandler) {
            SuningLog.e("ShareCaasScreenHelper", "initSuccess: ");
            if (hwCaasHandler == null) {
                SuningLog.e("ShareCaasScreenHelper", "initSuccess: fail handler is null ");
                if (initListener != null) {
                    initListener.onShareInit(false);
                }
                return;
            }
            caasHandler = hwCaasHandler;
            if (caasHandler != null) {
                caasHandler.setCallerAppName("示例商城");
                caasHandler.setContactViewStyle(HwCaasUtils.ContactsViewStyle.FULL_SCREEN);
                caasHandler.setCallStateCallBack(callStateCallBack);
                // The listener gets this check rather than plain success, so a working handler
                // with no screen-sharing contacts is reported as false.
                mIsHasCaaSContacts = caasHandler.hasCaaSContacts(HwCaasUtils.ContactsType.SCREEN_SHARING_CONTACTS);
                SuningLog.e("ShareCaasScreenHelper", "mIsHasCaaSContacts = " + mIsHasCaaSContacts);
                if (initListener != null) {
                    initListener.onShareInit(mIsHasCaaSContacts);
                }
            }
        }

        @Override
        public void releaseSuccess() {
            SuningLog.e("ShareCaasScreenHelper", "releaseSuccess: ");
            caasHandler = null;
        }
    };

    public void setOnShareInitListener(OnShareInitListener listener) {
        this.initListener = listener;
    }

    public void shareScreen() {
        SuningLog.e("ShareCaasScreenHelper"," shareScreen ");
        if (caasHandler != null) {
            SuningLog.e("ShareCaasScreenHelper", "isHasCaaSContacts: " + mIsHasCaaSContacts);
            // The event call sits inside the log message, and arguments are evaluated before the
            // log call, so the event is sent whenever this branch runs; deleting the log line
            // would also delete the send.
            if(mIsHasCaaSContacts){
                SuningLog.e("ShareCaasScreenHelper",
                        "sendEventToCaasService: " + caasHandler
                                .sendEventToCaasService(2));
            }
        }else {
            SuningLog.e("ShareCaasScreenHelper","shareScreen fail ");
        }
    }

}
