/*
 * Opens the commodity share page for a given CmmdtyShareInfo through one shared instance that
 * keeps the last context and share info passed in.
 */
package com.mivaro.mobile.goldshopkeeper.common.share;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;

public class CmmdtyShareImpl {

    private Context context;
    private CmmdtyShareInfo shareInfo;

    private void openSharePage() {
        // A null context from the last call skips navigation with no error.
        if (null != context) {
            SuningIntent suningIntent = new SuningIntent(context);
            suningIntent.toCmmdtySharePage(shareInfo);
        }
    }

    private static volatile CmmdtyShareImpl instance;

    public static CmmdtyShareImpl getInstance() {
        if (instance == null) {
            synchronized (CmmdtyShareImpl.class) {
                if (instance == null) {
                    instance = new CmmdtyShareImpl();
                }
            }
        }
        return instance;
    }

    public void getShareImageUrl(Context context, CmmdtyShareInfo shareInfo) {
        // Both fields are overwritten before the null check, so a null shareInfo still replaces
        // the stored one even though no page opens.
        this.context = context;
        this.shareInfo = shareInfo;
        if (shareInfo == null) {
            return;
        }
        openSharePage();
    }
}
