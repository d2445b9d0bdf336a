/*
 * A two-button confirm dialog fragment. Its title, message and button labels come from the
 * argument keys "title", "content", "confirm" and "cancel". onCreate sets the style and blocks
 * back or outside-touch cancellation, and onViewCreated finds the views, wires both buttons and
 * then applies the arguments. Each button dismisses with state loss allowed and then calls its
 * listener, if one is set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;

public class CommonDialog extends SuningDialogFragment {

    /**
     * The view fields stay null until onViewCreated, which is why the text setters below check for
     * null.
     */
    private TextView          titleView;
    private TextView          contentView;
    private TextView          cancelView;
    private TextView          confirmView;
    /**
     * The listeners are read at click time, so they can be set at any point before a button is
     * pressed.
     */
    private OnConfirmedListener confirmedListener;
    private OnDismissListener dismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, for the no-title style and
        // theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.lsy_transaction_alert_dialog_style);
        // Because the dialog can't be cancelled, it closes only through its two buttons.
        this.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_item_common_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing with state loss allowed avoids the exception a normal dismiss throws
                // after the host has saved its state.
                dismissAllowingStateLoss();
                if (dismissListener != null) {
                    // The cancel button reports through OnDismissListener, not through the
                    // fragment's own dismiss callbacks.
                    dismissListener.onDismiss();
                }
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (confirmedListener != null) {
                    confirmedListener.onConfirmed();
                }
            }
        });

        // getData runs only after the views are found, because it writes into them.
        getData();

        this.setCancelable(false);

    }

    private void getData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String confirm = bundle.getString("confirm");
            String cancel = bundle.getString("cancel");


            // A missing title hides the title row. Missing content or labels leave the text from
            // the layout.
            if (title != null) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (content != null) {
                contentView.setText(content);
            }
            if (confirm != null) {
                confirmView.setText(confirm);
            }
            if (cancel != null) {
                cancelView.setText(cancel);
            }

        }
    }


    @Override
    public String getName() {
        return "CommonDialog";
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setListener(OnConfirmedListener confirmedListener) {
        this.confirmedListener = confirmedListener;
    }

    /**
     * This has no effect before onViewCreated, and null or empty text is ignored. Called after
     * creation, it replaces the label set from the arguments.
     */
    public void setTvCancel(String cancel) {
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancel)) {
                cancelView.setText(cancel);
            }

        }
    }

    /**
     * Follows the same rules as setTvCancel, for the confirm button.
     */
    public void setTvConfirm(String confirm) {
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirm)) {
                confirmView.setText(confirm);
            }
        }
    }

    /**
     * Called after the dialog is dismissed by the cancel button.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Called after the dialog is dismissed by the confirm button.
     */
    public interface OnConfirmedListener {
        void onConfirmed();
    }

}
