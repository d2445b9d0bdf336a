/*
 * A single-button acknowledgement dialog fragment. The title, message and button label come from
 * the argument keys "title", "content" and "confirm". onCreate sets the style and blocks
 * cancellation, so the dialog closes only through its confirm button, and onViewCreated finds the
 * views, wires the button and applies the arguments. Pressing the button dismisses with state loss
 * allowed and then calls the optional listener.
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

/**
 * 单一确认框（我知道了）
 */

public class CommonISeeDialog extends SuningDialogFragment {

    /**
     * These stay null until onViewCreated, so setTvConfirm does nothing if called earlier.
     */
    private TextView          titleView;
    private TextView          contentView;
    private TextView          confirmView;
    /**
     * The listener is read only when the button is clicked, so it can be set any time before then.
     */
    private OnConfirmedListener confirmedListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for it to take effect.
        setStyle(STYLE_NO_TITLE, R.style.lsy_transaction_alert_dialog_style);
        // Back and outside touches are ignored, so the button is the only way to close the dialog.
        this.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_item_common_i_see_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first and tolerates a host that has already saved its state; the
                // listener runs afterward.
                dismissAllowingStateLoss();
                if (confirmedListener != null) {
                    confirmedListener.onConfirmed();
                }
            }
        });

        // Arguments are applied only once the views exist, because getData writes into them.
        getData();

        this.setCancelable(false);

    }

    private void getData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String confirm = bundle.getString("confirm");

            // Without a title the title row is hidden. A missing content or confirm value keeps
            // the text from the layout.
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
        }
    }


    @Override
    public String getName() {
        return "CommonDialog";
    }

    public void setListener(OnConfirmedListener confirmedListener) {
        this.confirmedListener = confirmedListener;
    }


    /**
     * Null or empty text is ignored. After the view exists, a new label overrides the one taken
     * from the arguments.
     */
    public void setTvConfirm(String confirm) {
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirm)) {
                confirmView.setText(confirm);
            }
        }
    }

    /**
     * Called after the dialog has been dismissed by its confirm button.
     */
    public interface OnConfirmedListener {
        void onConfirmed();
    }

}
