/*
 * Adds click handlers to the views of the login screen, one method for each app variant. Each
 * method looks up a view by id in the given activity, so that activity's layout must contain it,
 * or the lookup returns null and setting the listener fails.
 */
package com.mivaro.mobile.lsy.login.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.dialog.LsyLoginDialogUtil;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;

/**
 * 初始化页面信息类/页面元素需要特殊处理的内容
 */

public class LoginViewFactory {
    /**
     * The close icon starts the guest flow through LoginIntent and then finishes the login
     * activity, so pressing back does not return to it.
     */
    public void intiViewDataAll(final Activity activity) {
        ImageView iv_close_login = (ImageView) activity.findViewById(R.id.iv_close_login);
        iv_close_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoginIntent(activity).toGuest();
                activity.finish();
            }
        });

    }

    /**
     * This variant adds no handlers.
     */
    public void intiViewDataMaster(Activity activity) {
    }

    /**
     * Sets up the close icon exactly as intiViewDataAll does.
     */
    public void intiViewDataMall(final Activity activity) {
        ImageView iv_close_login = (ImageView) activity.findViewById(R.id.iv_close_login);
        iv_close_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoginIntent(activity).toGuest();
                activity.finish();
            }
        });
    }

    /**
     * Tapping the check-info row shows the permission dialog; the activity stays open.
     */
    public void intiViewDataPos(final Activity activity) {
        LinearLayout llCheckInfo = (LinearLayout) activity.findViewById(R.id.ll_check_info);
        llCheckInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LsyLoginDialogUtil.showPermissionDialogPos(activity);
            }
        });
    }

}
