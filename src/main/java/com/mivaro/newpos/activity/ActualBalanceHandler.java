/*
 * Passes messages posted to this Handler on to an ActualBalanceListener, choosing the callback
 * from msg.what. Before calling it, msg.obj is cast to the matching result type or to a String
 * error message. Every message first triggers requestBack and then at most one specific callback.
 * Each call is skipped while no listener has been set through setScanBalanceListener.
 */
package com.mivaro.newpos.activity;

import android.os.Handler;
import android.os.Message;

import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QueryDiamondResult;
import com.mivaro.newpos.entity.SaveDiamondResult;
import com.mivaro.newpos.entity.ToPayResult;

public class ActualBalanceHandler extends Handler {

    private ActualBalanceListener listener;

    public void setScanBalanceListener(ActualBalanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // requestBack runs before the switch for every message, including codes that no case
        // handles.
        if (listener != null) {
            listener.requestBack();
        }
        // Senders must put the type each case expects into obj: a result object for the success
        // codes and a String for the failure codes. Any other type throws ClassCastException here
        // on the handler thread.
        switch (msg.what) {
            case 1:
                if (listener != null) {
                    listener.businessKeyQry();
                }
                break;
            case 959:
                setQueryDiamondOk(msg);
                break;
            case 960:
                setQueryDiamondError(msg);
                break;
            case 961:
                if (listener != null) {
                    listener.saveDiamondOnSuccess((SaveDiamondResult) msg.obj);
                }
                break;
            case 956:
                if (listener != null) {
                    listener.queryAccCouponOnFail((String) msg.obj);
                }
                break;
            case 777:
                setQRYCoupons(msg);
                break;
            case 962:
                if (listener != null) {
                    listener.saveDiamondOnFail((String) msg.obj);
                }
                break;
            default:
                // Codes with no case here go on to selectWhichMsg; only 953 and 954 reach a
                // callback there, and any other code gets only the earlier requestBack.
                selectWhichMsg(msg);
                break;
        }
    }

    private void selectWhichMsg(Message msg) {
        switch (msg.what) {
            case 953:
                if (listener != null) {
                    listener.toPayOnSuccess((ToPayResult) msg.obj);
                }
                break;
            case 954:
                if (listener != null) {
                    listener.toPayOnFail((String) msg.obj);
                }
                break;
        }
    }

    private void setQRYCoupons(Message msg) {
        if (listener != null) {
            listener.queryAccCouponOnSuccess((QryCouponsResult) msg.obj);
        }
    }

    private void setQueryDiamondError(Message msg) {
        if (listener != null) {
            listener.queryDiamondOnFail((String) msg.obj);
        }
    }

    private void setQueryDiamondOk(Message msg) {
        if (listener != null) {
            listener.queryDiamondOnSuccess((QueryDiamondResult) msg.obj);
        }
    }

    /**
     * Package-private, so only types in this package can implement it and register with the
     * handler.
     */
    interface ActualBalanceListener {
        void businessKeyQry();

        void queryDiamondOnSuccess(QueryDiamondResult result);

        void queryDiamondOnFail(String msg);

        void saveDiamondOnSuccess(SaveDiamondResult result);

        void saveDiamondOnFail(String msg);

        void queryAccCouponOnSuccess(QryCouponsResult result);

        void queryAccCouponOnFail(String msg);

        void requestBack();

        void toPayOnSuccess(ToPayResult result);

        void toPayOnFail(String msg);
    }

}
