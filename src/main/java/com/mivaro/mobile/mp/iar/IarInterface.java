package com.mivaro.mobile.mp.iar;

import android.app.Activity;

/**
 * The host app's "IAR" dialog shown for a mini program; the result text goes to the listener.
 */
public interface IarInterface {

    void showIarDialog(Activity activity, IarListener listener);

    interface IarListener {
        void onIarResult(String iarData);
    }
}
