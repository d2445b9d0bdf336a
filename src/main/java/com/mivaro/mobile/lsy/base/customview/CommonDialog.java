/*
 * Shows a non-cancelable dialog with a title, content text and either a cancel/confirm pair or a
 * single acknowledge button. Views are bound in onViewCreated and then filled from argument Bundle
 * keys by getData; the public setTv methods change labels afterwards and do nothing before
 * binding. Any button tap dismisses the dialog first, then confirm notifies OnConfirmedListener
 * while cancel and acknowledge both notify OnDismissListener.
 */
package com.mivaro.mobile.lsy.base.customview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

public class CommonDialog extends SuningDialogFragment implements View.OnClickListener {

    /**
     * These view fields stay null until onViewCreated binds them; group holds the two-button row
     * and is shown or hidden as one unit against tvISee.
     */
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvCancel;
    public Group group;
    public TextView tvISee;
    public TextView tvConfirm;

    /**
     * Both listeners may be left unset; onClick checks each for null before calling it.
     */
    private OnConfirmedListener listener;
    private OnDismissListener dismissListener;

    /**
     * Reads the optional keys title, content, confirm, cancel, see and contentGravity; a missing
     * string leaves the layout's text in place, except that a missing title hides the title view.
     * The see branch runs after the confirm branch, so when both are present the single button
     * wins: confirm=OK with see=Got it shows only Got it.
     */
    private void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String confirm = bundle.getString("confirm");
            String cancel = bundle.getString("cancel");
            String see = bundle.getString("see");
            // Defaults to CENTER, which no case below matches, so the layout's own content gravity
            // is kept.
            int contentGravity = bundle.getInt("contentGravity", Gravity.CENTER);
            if (title != null) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (content != null) {
                tvContent.setText(content);
            }
            if (confirm != null){
                tvConfirm.setText(confirm);
                group.setVisibility(View.VISIBLE);
                tvISee.setVisibility(View.GONE);
            }
            if (cancel != null) {
                tvCancel.setText(cancel);
            }
            if (see != null) {
                tvISee.setText(see);
                group.setVisibility(View.GONE);
                tvISee.setVisibility(View.VISIBLE);
            }
            // Only the exact values TOP, BOTTOM, LEFT and RIGHT are applied; a combined value such
            // as TOP|LEFT matches none and changes nothing.
            switch (contentGravity) {
                case Gravity.TOP:
                    tvContent.setGravity(Gravity.TOP);
                    break;
                case Gravity.BOTTOM:
                    tvContent.setGravity(Gravity.BOTTOM);
                    break;
                case Gravity.LEFT:
                    tvContent.setGravity(Gravity.LEFT);
                    break;
                case Gravity.RIGHT:
                    tvContent.setGravity(Gravity.RIGHT);
                    break;
            }
        }
    }

    public interface OnConfirmedListener {
        void onConfirmed();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setListener(OnConfirmedListener listener) {
        this.listener = listener;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Ignores null or empty text, and calls made before the views are bound.
     */
    public void setTvCancel(String cancelText){
        if(tvCancel != null && !TextUtils.isEmpty(cancelText)){
            tvCancel.setText(cancelText);
        }
    }
    /**
     * Besides setting the label, switches to the two-button mode, undoing an earlier setTvISee.
     */
    public void setTvConfirm(String confirmText){
        if(tvConfirm != null && !TextUtils.isEmpty(confirmText)){
            tvConfirm.setText(confirmText);
            group.setVisibility(View.VISIBLE);
            tvISee.setVisibility(View.GONE);
        }
    }

    public void setTvISee(String confirmText){
        if(tvISee != null && !TextUtils.isEmpty(confirmText)){
            tvISee.setText(confirmText);
            group.setVisibility(View.GONE);
            tvISee.setVisibility(View.VISIBLE);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_base_item_common_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        group = view.findViewById(R.id.group_two);
        tvISee  = view.findViewById(R.id.tv_i_see);
        // All three buttons share this fragment's onClick, which tells them apart by view id.
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener((this));
        tvISee.setOnClickListener(this);
        // Must follow the findViewById calls, since getData writes into those views.
        getData();
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the id check, so every tap closes the dialog even when no
        // listener is set; cancel and acknowledge reach the same callback and cannot be told apart
        // by it.
        dismissAllowingStateLoss();
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirmed();
            }
        }else if (v.getId() == R.id.tv_cancel) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }else if (v.getId() == R.id.tv_i_see) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
        setCancelable(false);
    }

    @Override
    public String getName() {
        return "CommonDialog";
    }
}
