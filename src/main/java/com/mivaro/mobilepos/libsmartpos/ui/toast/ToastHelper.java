/*
 * Shows short on-screen messages through one shared Toast kept in a static field. showToast builds
 * a centred status layout whose icon and top margin depend on the type (normal, error or success).
 * When the current toast already carries a view tagged with the same type, it only swaps the text
 * and shows it again. show applies a ToastAdapter's settings to the shared toast and creates it
 * from the adapter's context on first use; hideToast cancels it without discarding it.
 */
package com.mivaro.mobilepos.libsmartpos.ui.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.mivaro.mobilepos.libsmartpos.R;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.mobilepos.libsmartpos.utils.StringUtil;

/**
 * 土司显示
 */
public class ToastHelper {
    /**
     * 普通
     */
    public static final int NORMAL = 0;
    /**
     * 失败
     */
    public static final int ERROR = 1;
    /**
     * 成功
     */
    public static final int SUCCESS = 2;

    /**
     * Toast单例,全局唯一
     */
    private static Toast sCurrentToast = null;

    /**
     * 隐藏Toast
     */
    public static void hideToast() {
        // Nothing to cancel before the first show; the field is never cleared, so later calls
        // reuse the same toast.
        if (sCurrentToast == null) return;

        sCurrentToast.cancel();
    }

    /**
     * 显示自定义土司内容,把他做成了单例,全局唯一,如果你需要更灵活,请自行修改以适配自己的需求
     *
     * @param toastAdapter
     */
    public static void show(@NonNull ToastAdapter toastAdapter) {
        if (sCurrentToast == null) {
            // Created only once, from the first adapter's context; contexts from later adapters
            // are not used.
            sCurrentToast = new Toast(toastAdapter.mContext);
        }

        // A custom view takes precedence over text; with neither set, the toast keeps what it
        // showed last.
        if (toastAdapter.mView != null) {
            sCurrentToast.setView(toastAdapter.mView);
        } else if (!StringUtil.isEmptyWithBlank(toastAdapter.mContent)) {
            sCurrentToast.setText(toastAdapter.mContent);
        }

        // Duration and position are applied on every call, so each adapter's values replace the
        // previous ones.
        sCurrentToast.setDuration(toastAdapter.mDuration);
        sCurrentToast.setGravity(toastAdapter.mGravity, toastAdapter.mXOffset, toastAdapter.mYOffset);
        sCurrentToast.show();
    }

    /**
     * 显示土司内容
     * <p>
     * 显示位置在屏幕中间;同类型的Toast已存在时只更新文字
     *
     * @param showType 显示类型
     * @param text
     */
    public static void showToast(Context context, @IntRange(from = NORMAL, to = SUCCESS) final int showType,
            String text) {
        // Rebuilds when there is no toast, no view, or a view tag different from showType; e.g.
        // ERROR then ERROR reuses the view with new text, while ERROR then SUCCESS compares tag 1
        // with 2 and inflates a new view.
        if (sCurrentToast == null || sCurrentToast.getView() == null
                || (int) sCurrentToast.getView().getTag() != showType) {
            // Inflation and the adapter use the application context rather than the caller's
            // context.
            View view = LayoutInflater.from(context.getApplicationContext())
                    .inflate(R.layout.common_status_toast, null);
            // This tag is what the reuse check above compares against.
            view.setTag(showType);
            ImageView ivIcon = view.findViewById(R.id.iv_icon_toast);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivIcon.getLayoutParams();
            switch (showType) {
                case NORMAL: {
                    ivIcon.setVisibility(View.GONE);
                    break;
                }

                case ERROR: {
                    // Error icon with a 12dp top margin; the success case uses 20dp.
                    layoutParams.setMargins(0, ScreenUtil.dp2px(context, 12), 0, 0);
                    ivIcon.setBackgroundResource(R.mipmap.common_toast_ico_error);
                    ivIcon.setLayoutParams(layoutParams);
                    ivIcon.setVisibility(View.VISIBLE);
                    break;
                }

                case SUCCESS: {
                    layoutParams.setMargins(0, ScreenUtil.dp2px(context, 20), 0, 0);
                    ivIcon.setBackgroundResource(R.mipmap.common_toast_ico_success);
                    ivIcon.setLayoutParams(layoutParams);
                    ivIcon.setVisibility(View.VISIBLE);
                    break;
                }
                // Any other type leaves the icon as the layout defines it.
                default:
                    break;
            }

            TextView tvHint = view.findViewById(R.id.tv_hint_toast);
            tvHint.setText(text);

            // A new view is always centred with zero offsets and shown for LENGTH_LONG.
            show(new ToastAdapter(context.getApplicationContext()).setView(view).setLocation(Gravity.CENTER, 0, 0)
                    .setDuration(Toast.LENGTH_LONG));
        } else {
            try {
                // Only the text is replaced; an exception from the lookup is printed and the toast
                // is still shown.
                TextView tvHint = sCurrentToast.getView().findViewById(R.id.tv_hint_toast);
                tvHint.setText(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sCurrentToast.show();
        }
    }

    /**
     * 不允许实例化
     */
    private ToastHelper() {
        // Throws even when reached through reflection, so no instance can exist.
        throw new UnsupportedOperationException("Can not be created！");
    }//end ToastHelper(){}

    /**
     * Toast配置,设置好后交给 show(ToastAdapter) 显示
     */
    public static class ToastAdapter {
        /**
         * 上下文
         */
        public Context mContext;
        /**
         * 内容
         */
        public String mContent;
        /**
         * 显示位置
         */
        public int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        /**
         * 横向偏移量
         */
        public int mXOffset = 0;
        /**
         * 竖向偏移量
         */
        public int mYOffset = 0;
        /**
         * 显示时长
         */
        public int mDuration = Toast.LENGTH_LONG;
        /**
         * 自定义View
         */
        public View mView;

        /**
         * Starts at bottom centre with zero offsets, LENGTH_LONG and no content or view; each
         * setter returns this so calls can be chained.
         */
        public ToastAdapter(Context context) {
            this.mContext = context;
        }//end ToastAdapter(){}

        /**
         * 设置土司内容
         *
         * @param content
         * @return
         */
        public ToastAdapter setContent(String content) {
            mContent = content;
            return this;
        }//end setContent(){}

        /**
         * 设置显示时间
         *
         * @param showTime
         * @return
         */
        public ToastAdapter setDuration(int showTime) {
            mDuration = showTime;
            return this;
        }//end setDuration(){}

        /**
         * 设置位置
         *
         * @param location 位置
         * @param xOffset  横向偏移量
         * @param yOffset  竖向偏移量
         * @return
         */
        public ToastAdapter setLocation(int location, int xOffset, int yOffset) {
            // location is a Gravity value, and the offsets are in pixels as Toast.setGravity takes
            // them.
            mGravity = location;
            mXOffset = xOffset;
            mYOffset = yOffset;
            return this;
        }//end setLocation(){}

        /**
         * 设置土司布局
         *
         * @param view 自定义布局视图
         * @return
         */
        public ToastAdapter setView(View view) {
            mView = view;
            return this;
        }//end setView(){}
    }//end ToastAdapter{}
}//end ToastHelper{}
