/*
 * Shows a non-cancelable dialog whose content depends on a flag fixed at construction: when true
 * it shows a hint, the account name and the account icon, otherwise only a separate message text.
 * Callers fill the visible part with setQueryAccountsBean or setContent, and the ok button runs
 * the optional OnItemClickListener before closing the dialog. Views are looked up once in init, so
 * the setters work any time after construction.
 */
package com.mivaro.newpos.community;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.GlideUtil;

public class WeChatCheckDialog extends Dialog {
    private TextView mTvTrusteeshipName;
    private ImageView mIvTrusteeshipIcon;
    private TextView mTvNoTrusteeship;
    private boolean mCheckOk;
    private OnItemClickListener mOnItemClick;

    public WeChatCheckDialog(@NonNull Context context, boolean checkOk) {
        super(context, R.style.commonDialog);
        mCheckOk = checkOk;
        setContentView(R.layout.smart_dialog_we_chat_check);
        // With cancel disabled, back presses and outside touches do not close the dialog, leaving
        // the ok button as the way out.
        setCancelable(false);
        // init must follow setContentView, since findViewById only finds views in the layout
        // already set.
        init();
    }

    private void init() {
        TextView tvTrusteeshipHint = (TextView) findViewById(R.id.tv_trusteeship_hint);
        mTvTrusteeshipName = (TextView) findViewById(R.id.tv_trusteeship_name);
        mIvTrusteeshipIcon = (ImageView) findViewById(R.id.iv_trusteeship_icon);
        mTvNoTrusteeship = (TextView) findViewById(R.id.tv_no_trusteeship);
        TextView tvOk = (TextView) findViewById(R.id.tv_ok);

        // The two values are complements, so exactly one group is visible: true shows the three
        // account views, false shows only mTvNoTrusteeship.
        int showTrusteeship = mCheckOk ? View.VISIBLE : View.GONE;
        int showNoTrusteeship = mCheckOk ? View.GONE : View.VISIBLE;

        tvTrusteeshipHint.setVisibility(showTrusteeship);
        mTvTrusteeshipName.setVisibility(showTrusteeship);
        mIvTrusteeshipIcon.setVisibility(showTrusteeship);
        mTvNoTrusteeship.setVisibility(showNoTrusteeship);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick();
                }
                // The dialog closes after the listener returns, and also when no listener was set.
                dismiss();
            }
        });
    }

    /**
     * Writes into the view that is visible only when the dialog was built with checkOk false.
     */
    public void setContent(String content) {
        mTvNoTrusteeship.setText(content);
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * queryAccountsBean must not be null; an empty head image starts no load, so the icon keeps
     * whatever the layout gave it.
     */
    public void setQueryAccountsBean(QueryAccountsBean queryAccountsBean) {
        mTvTrusteeshipName.setText(queryAccountsBean.getShowAccountName());
        String imageUrl = queryAccountsBean.getHeadImg();
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.load(getContext(), imageUrl, mIvTrusteeshipIcon);
        }
    }
    public interface OnItemClickListener {
        void onItemClick();
    }

}
