/*
 * Shows a two-button dialog fragment that back press and outside touch cannot dismiss. Its title,
 * body and button labels come from the arguments under the keys "title", "content", "confirm" and
 * "cancel". The views are bound in onViewCreated, and only then are the arguments applied, so
 * setTvCancel and setTvConfirm work only after that point. Either button dismisses the dialog
 * first and then calls its own listener: confirm calls OnConfirmedListener and cancel calls
 * OnDismissListener.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.view.SuningDialogFragment;

public class CommonDialog extends SuningDialogFragment {
    /**
     * Read at click time, so it may be set at any point before the button is pressed. It is a
     * plain field and not part of the arguments, so a recreated dialog has no listener.
     */
    private OnConfirmedListener listener;
    private TextView tvTitle, tvContent, tvCancel, tvConfirm;
    private OnDismissListener dismissListener;

    /**
     * Must run after the four views are bound. An absent key leaves the layout's own text, except
     * for the title, which is hidden.
     */
    private void getData() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String confirm = bundle.getString("confirm");
            String cancel = bundle.getString("cancel");
            // Only null hides the title; an empty string keeps it visible with no text.
            if (title != null) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (content != null) {
                tvContent.setText(content);
            }

            if (confirm != null) {
                tvConfirm.setText(confirm);
            }

            if (cancel != null) {
                tvCancel.setText(cancel);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.lsy_pos_sales_AlertDialogStyle);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_pos_sales_item_common_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the dismissal go through even when the click lands
                // after the host's state is saved. Only this cancel button calls the dismiss
                // listener; the confirm button does not.
                CommonDialog.this.dismissAllowingStateLoss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.this.dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onConfirmed();
                }
            }
        });
        // Arguments are applied here, after all four views are found, because getData writes to
        // them directly.
        getData();
        setCancelable(false);
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setListener(OnConfirmedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored before onViewCreated, while the view is still null, and for empty text. Called
     * afterwards, it overrides the "cancel" argument.
     */
    public void setTvCancel(String text) {
        if (tvCancel != null && !TextUtils.isEmpty(text)) {
            tvCancel.setText(text);
        }
    }

    public void setTvConfirm(String text) {
        if (tvConfirm != null && !TextUtils.isEmpty(text)) {
            tvConfirm.setText(text);
        }
    }

    @Override
    public String getName() {
        return "CommonDialog";
    }

    public interface OnConfirmedListener {
        void onConfirmed();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
