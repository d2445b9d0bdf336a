/*
 * Routes liveness requests to either the silent or the interactive wrapper and records the choice
 * in isSlient, which the delegating methods read to pick their target. When
 * AppInfoUtil.isSnFinanceApp holds, a risk pre-check decides the flow: reject shows its message,
 * success starts the interactive flow with the returned step count, and toSlient starts the silent
 * flow. Otherwise the interactive flow always starts with a random count of one to three steps.
 * cancel, close, retry and the getters therefore act on the flow chosen by the latest launch.
 */
package com.sensetime.liveness.silent.util;

import android.app.Activity;
import android.content.Context;

import com.sensetime.liveness.fengkong.RiskRequestUtil;
import com.mivaro.mobile.epa.kits.utils.AppInfoUtil;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;

import java.util.HashMap;

public class STLiveProxy {

    private static STLiveProxy instance;

    private final static String TAG = "STLiveProxy";

    /**
     * Starts false, so before any launch every delegating method targets the interactive wrapper;
     * a reject leaves the value unchanged.
     */
    private boolean isSlient = false;

    public static STLiveProxy getInstance() {
        if (instance == null) {
            synchronized (STLiveProxy.class) {
                if (instance == null) {
                    instance = new STLiveProxy();
                }
            }
        }
        return instance;
    }

    public void cancel() {
        if (isSlient) {
            STSlientLiveWrap.getInstance().cancel();
        } else {
            STInteractiveWrap.getInstance().cancel();
        }
    }

    public void close(Context mContext) {
        if (isSlient) {
            STSlientLiveWrap.getInstance().close(mContext);
        } else {
            STInteractiveWrap.getInstance().close(mContext);
        }
    }

    public byte[] getImagesLive() {
        if (isSlient) {
            return STSlientLiveWrap.getInstance().getImagesLive();
        } else {
            return STInteractiveWrap.getInstance().getImagesLive();
        }
    }

    public Activity getSTSilentActivity() {
        if (isSlient) {
            return STSlientLiveWrap.getInstance().getSTSilentActivity();
        } else {
            return STInteractiveWrap.getInstance().getSTSilentActivity();
        }
    }

    public void retry() {
        if (isSlient) {
            STSlientLiveWrap.getInstance().retry();
        } else {
            STInteractiveWrap.getInstance().retry();
        }
    }

    public void toSTLive(final Context mContext, final ISTLive callBack) {
        toSTLive(mContext, callBack, null);
    }

    public void toSTLive(final Context mContext, final ISTLive callBack, final ISTLiveCancel iCancelCallback) {
        toSTLive(mContext, callBack, iCancelCallback, null);
    }

    public void toSTLive(final Context mContext, final ISTLive callBack, final ISTLiveCancel iCancelCallback, final HashMap<String, String> extraParams) {
        // A null context or callback returns without changing the flag or starting anything.
        if (mContext == null || callBack == null) return;

        String temGoodsType = "";
        // A map without the key yields null rather than the empty default, and that null is passed
        // on to the wrapper.
        if (extraParams != null)
            temGoodsType = extraParams.get(STLiveExtraParam.GoodsType);
        // The final copy lets the anonymous callback capture the value.
        final String finalGoodsType = temGoodsType;

        if (AppInfoUtil.isSnFinanceApp(mContext)) {

            RiskRequestUtil.preViewCheckRequest(
                    mContext, temGoodsType, new RiskRequestUtil.RiskCallBack() {
                @Override
                public void reject(String s) {
                    ProgressViewDialog.getInstance().dismissProgressDialog();
                    ToastUtil.showMessage(s);
                }

                @Override
                public void success(int num) {
                    // The flag is set before launching so later cancel, close and retry reach this
                    // wrapper.
                    isSlient = false;

                    LogUtils.d(TAG, "STInteractiveWrap num = " + num);
                    STInteractiveWrap.getInstance().toSTLive(
                            mContext, callBack, iCancelCallback, finalGoodsType, num
                    );
                }

                @Override
                public void toSlient() {
                    isSlient = true;

                    LogUtils.d(TAG, "STSlientLiveWrap");

                    STSlientLiveWrap.getInstance()
                            .toSTLive(mContext, callBack, iCancelCallback, finalGoodsType);

                }
            });

        } else {
            isSlient = false;

            // Math.random is in [0, 1), so this is 1, 2 or 3; 0.7 gives 3.1, truncated to 3.
            int num = (int) (1 + 3 * Math.random());
            LogUtils.d(TAG, "STInteractiveWrap random = " + num);
            STInteractiveWrap.getInstance().toSTLive(
                    mContext, callBack, iCancelCallback, temGoodsType, num
            );
        }
    }
}
