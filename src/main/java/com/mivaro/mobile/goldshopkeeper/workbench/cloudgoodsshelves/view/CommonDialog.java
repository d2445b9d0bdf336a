/*
 * A confirm/cancel dialog fragment whose title, body and button labels come from its argument
 * bundle. The bundle is read in onViewCreated after the four text views are bound, so arguments
 * must be set before the dialog is shown. Each button dismisses the dialog and then calls its
 * optional listener. The dialog cannot be cancelled by back press or an outside touch, so the user
 * closes it through those buttons. Button labels can also be changed later through the setters,
 * but only once the view exists.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SuningDialogFragment;

public class CommonDialog extends SuningDialogFragment {

    public interface OnConfirmedListener {
        void onConfirmed();
    }

    private OnConfirmedListener confirmedListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener dismissListener;

    private TextView titleView, contentView, cancelView, confirmView;

    /**
     * Keys are "title", "content", "confirm" and "cancel". A missing title hides the title row,
     * while missing content or labels leave the layout's own text. With no bundle nothing changes.
     */
    private void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String confirm = bundle.getString("confirm");
            String cancel = bundle.getString("cancel");

            if (title != null) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (content != null)
                contentView.setText(content);

            if (confirm != null)
                confirmView.setText(confirm);

            if (cancel != null)
                cancelView.setText(cancel);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_common_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so the listener runs while the dialog is
                // already closing. dismissAllowingStateLoss avoids an exception if the host has
                // already saved its state.
                dismissAllowingStateLoss();
                if (dismissListener != null) {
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

        getData();
        setCancelable(false);
    }

    @Override
    public String getName() {
        return "CommonDialog";
    }

    public void setDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setListener(OnConfirmedListener listener) {
        confirmedListener = listener;
    }

    /**
     * Before onViewCreated the view is null and the call does nothing; null or empty text is also
     * ignored.
     */
    public void setTvCancel(String tv) {
        if (cancelView != null && !TextUtils.isEmpty(tv)) {
            cancelView.setText(tv);
        }
    }

    public void setTvConfirm(String tv) {
        if (confirmView != null && !TextUtils.isEmpty(tv)) {
            confirmView.setText(tv);
        }
    }

}
