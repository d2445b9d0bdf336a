package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.content.Context;
import android.view.View;

/**
* The app upgrade dialog as the upgrade manager opens it.
*/
public class UpdateDialog extends GSUpdateDialog {

    public UpdateDialog(Context context) {
        super(context);
    }

    public void showUpdate(boolean isForceUpdate, String version, String content, View.OnClickListener updateListener,
                           View.OnClickListener closeListener) {
        showTheDialog(isForceUpdate, version, content, updateListener, closeListener);
    }
}
