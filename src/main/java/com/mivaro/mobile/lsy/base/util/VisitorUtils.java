/*
 * Reports whether the current user is a visitor and shows a prompt telling visitors a feature is
 * unavailable. The Context overload forwards only when the context is the base activity type. The
 * activity and fragment overloads build the same two-button dialog. Its login button opens routed
 * page "1020", clears the visitor flag and posts ClearAllActivityExceptLoginEvent.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.ClearAllActivityExceptLoginEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

/**
 * 游客相关的util
 *
 */
public class VisitorUtils {
    /**
     * 是否是游客
     */
    public static boolean isVisitor() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().isVisitor();
    }

    /**
     * 显示游客无权限弹窗
     */
    public static void showVisitorAuthorityDialog(SuningLsyBaseFragment fragment) {
        if (fragment != null && fragment.getSuningActivity() != null) {
            // The first button gets a null listener, so only the second button runs code; the
            // fragment's activity is fetched again when that button is clicked, not captured here.
            fragment.displayDialog("温馨提示", "游客无法使用该功能！", false, "继续逛逛", null,
                    "#999999", "去登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(fragment.getSuningActivity(), "1020", null);
                            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitor(false);
                            EventBusProvider.postEvent(new ClearAllActivityExceptLoginEvent());
                        }
                    }, "#3377ff");
        }
    }

    /**
     * 显示游客无权限弹窗
     */
    public static void showVisitorAuthorityDialog(SuningLsyBaseActivity activity) {
        if (activity != null) {
            activity.displayDialog("温馨提示", "游客无法使用该功能！", false, "继续逛逛", null,
                    "#999999", "去登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1020", null);
                            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitor(false);
                            EventBusProvider.postEvent(new ClearAllActivityExceptLoginEvent());
                        }
                    }, "#3377ff");
        }
    }

    /**
     * 显示游客无权限弹窗
     */
    public static void showVisitorAuthorityDialog(Context context) {
        // Any other Context, such as the application context, produces no dialog and no error.
        if (context != null && context instanceof SuningLsyBaseActivity) {
            showVisitorAuthorityDialog((SuningLsyBaseActivity) context);
        }
    }
}
