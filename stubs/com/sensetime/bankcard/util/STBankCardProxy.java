// Stand-in for SenseTime bank card capture (SenseTime bank card SDK, not on Maven Central). No
// camera scanner is available: every capture is answered with error().
package com.sensetime.bankcard.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class STBankCardProxy {
    private static final STBankCardProxy INSTANCE = new STBankCardProxy();

    public static STBankCardProxy getInstance() {
        return INSTANCE;
    }

    public void toSTBankCard(Context context, final ISTBankCard callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.error("bank card scanner unavailable");
            }
        });
    }

    public void retry() {
    }

    public void close(Context context) {
    }
}
