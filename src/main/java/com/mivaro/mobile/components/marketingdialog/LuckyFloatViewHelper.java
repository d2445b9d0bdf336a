package com.mivaro.mobile.components.marketingdialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBean;
import com.mivaro.mobile.components.marketingdialog.marketingview.MarketingBaseView;
import com.mivaro.mobile.components.marketingdialog.newlucky.LuckyFloatViewListener;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyBeanTranslateUtil;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyViewFactory;

/**
 * Shows a marketing answer (usually a float view, sugType fc1001 / fc1002) inside a host layout
 * of the page instead of a dialog. The answer is turned into its bean
 * (NewLuckyBeanTranslateUtil) and its view (NewLuckyViewFactory); the view shows itself in the
 * host once its picture is loaded. An answer that gives no view is reported as onError.
 */
public class LuckyFloatViewHelper {

    private MarketingBaseView mFloatView;
    private LinearLayout mHost;

    public void showLuckyFloatView(Activity activity, String content, LinearLayout host, LuckyFloatViewListener listener) {
        closeFloatView();
        if (activity == null || activity.isFinishing() || host == null) {
            if (listener != null) {
                listener.onError(null);
            }
            return;
        }
        MarketingDialogBean dialogBean = NewLuckyBeanTranslateUtil.translate(activity, content);
        MarketingDialogBaseBean bean = dialogBean == null ? null : dialogBean.getMarketingDialogBaseBean();
        MarketingBaseView view = bean == null ? null : NewLuckyViewFactory.createContainerView(activity, bean, listener);
        if (view == null) {
            if (listener != null) {
                listener.onError(bean);
            }
            return;
        }
        mHost = host;
        mFloatView = view;
        view.setHostContainer(host);
    }

    /** Takes the float view out of its host (and hides the host). */
    public void closeFloatView() {
        if (mFloatView != null) {
            mFloatView.closeDialogView();
            mFloatView = null;
        }
        if (mHost != null) {
            mHost.removeAllViews();
            mHost.setVisibility(View.GONE);
            mHost = null;
        }
    }
}
