/*
 * Wraps an error panel already present inside a given root view. The constructor looks up its
 * title, text, button and icon once, and showErrorInfo fills them and makes the panel visible. The
 * button carries a tag string that the click handler hands to ErrorCallBack, so the owner decides
 * what a click does. setVisiable shows or hides the panel without touching its content.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.plugin.EbuyResManager;

public class CShopErrorView {
    private View rootView;
    private View errorView;
    private TextView errorTitle;
    private TextView errorContent;
    private Button errorButton;
    private ImageView errorIcon;
    private CShopBaseActivity activity;
    private ErrorCallBack errorCallBack;

    /**
     * findViewById returns null for an id that is not in the root, and later calls on that field
     * would then throw NullPointerException.
     */
    public CShopErrorView(View view, CShopBaseActivity activity, ErrorCallBack errorCallBack) {
        this.rootView = view;
        this.errorCallBack = errorCallBack;
        this.activity = activity;

        errorView = rootView.findViewById(R.id.cshop_native_error_view);
        errorButton = (Button) rootView.findViewById(R.id.cshop_native_error_btn);
        errorTitle = (TextView) rootView.findViewById(R.id.cshop_native_error_title);
        errorContent = (TextView) rootView.findViewById(R.id.cshop_native_error_content);
        errorIcon = (ImageView) rootView.findViewById(R.id.cshop_native_error_image_icon);
    }

    public void setVisiable(int visiable) {
        errorView.setVisibility(visiable);
    }

    /**
     * @param type 0 无网络 1 无服务  其他未格式化的错误信息
     */
    public void showErrorInfo(int type, String title, String content) {
        errorView.setVisibility(View.VISIBLE);
        errorTitle.setText(title);
        errorContent.setText(content);
        errorButton.setText(activity.getString(R.string.cshop_main_native_error_btn_refresh));
        // The refresh text and tag "0" are the defaults. Only type 1 overwrites both with the
        // go-home text and tag "1", so type 0 and any other type share the refresh action and
        // differ only in icon.
        errorButton.setTag("0");
        int icon;
        if (type == 0) {
            icon = 100005;
        } else if (type == 1) {
            icon = 100003;
            errorButton.setText(activity.getString(R.string.cshop_main_native_error_btn_gohome));
            errorButton.setTag("1");
        } else {
            icon = 100010;
        }

        // The icon number is turned into a resource id by EbuyResManager.getResId before it is
        // set.
        errorIcon.setImageResource(EbuyResManager.getResId(icon));
        // Each call installs a new listener in place of the old one; it reads the tag at click
        // time and does nothing when no callback was given.
        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag();
                if (errorCallBack != null) {
                    errorCallBack.callBack(tag);
                }
            }
        });
    }

    public interface ErrorCallBack {
        /**
         * @param tag 0 刷新数据  1 跳转首页
         */
        void callBack(String tag);
    }
}
