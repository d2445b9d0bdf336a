package com.mivaro.oneplayer.ad.offline;

import android.content.Context;

/**
 * Receiver of the operator's (Unicom) free-data order changes. No operator package is part of this
 * build, so there is no broadcast to receive.
 */
public class UnicomReceiver {

    public void regist(Context context) {
    }

    public void unRegist(Context context) {
    }
}
