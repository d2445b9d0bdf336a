package com.mivaro.mobile.goldshopkeeper.common.custom.view.validation;

import android.app.Activity;
import android.os.Handler;
import android.widget.EditText;

/**
 * {@link SMSContent} under the names the login pages use: register/unregister the inbox
 * observer; setActive/setSendEnabled(true) after a code was requested (clears the input and fills
 * in the code of the next matching message), false to stop filling.
 */
public class SmsCodeObserver extends SMSContent {

    public SmsCodeObserver(Handler handler, Activity activity, EditText editText) {
        super(handler, activity, editText);
    }

    public void register() {
        onActivityCreate();
    }

    public void unregister() {
        onActivityDestroy();
    }

    public void setActive(boolean active) {
        onVFTCodeRequestReuslt(active);
    }

    public void setSendEnabled(boolean enabled) {
        onVFTCodeRequestReuslt(enabled);
    }
}
