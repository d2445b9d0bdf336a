package com.mivaro.mobile.lsy.order.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.order.R;

/**
 * Buttons are set up with the argument keys "title", "content", "confirm", "cancel" and "see",
 * plus an int "contentGravity".
 */
public class CommonDialog extends SuningDialogFragment implements View.OnClickListener {

    public TextView tvTitle;//标题
    public TextView tvContent;//内容
    public TextView tvCancel;//取消按钮
    public TextView tvConfirm;//确认按钮
    public TextView tvISee;//知道了
    public Group group;//两个按钮组

    /**
     * Both listeners are optional and are stored as fields. After the fragment is recreated they
     * are null, so clicks then only dismiss.
     */
    private OnConfirmedListener confirmedListener;
    private OnDismissListener dismissListener;

    /**
     * Reads the arguments into the views bound in onViewCreated, so it must run after binding.
     * With no arguments the layout's default text and visibility stay as they are.
     */
    private void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String confirm = bundle.getString("confirm");
            String cancel = bundle.getString("cancel");
            String see = bundle.getString("see");
            int contentGravity = bundle.getInt("contentGravity", Gravity.CENTER);
            // Only a missing title hides the title row. An empty string still shows an empty
            // title, because the check is for null, not for emptiness.
            if (null != title) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (null != content) {
                tvContent.setText(content);
            }
            if (null != confirm) {
                tvConfirm.setText(confirm);
                group.setVisibility(View.VISIBLE);
                tvISee.setVisibility(View.GONE);
            }
            if (null != cancel) {
                tvCancel.setText(cancel);
            }
            if (null != see) {
                tvISee.setText(see);
                group.setVisibility(View.GONE);
                tvISee.setVisibility(View.VISIBLE);
            }
            // The default CENTER, and any value not listed, leaves the gravity from the layout
            // unchanged. For example, Gravity.LEFT left-aligns the content, but LEFT|TOP matches
            // no case and is ignored.
            switch (contentGravity) {
                case Gravity.LEFT:
                    tvContent.setGravity(Gravity.LEFT);
                    break;
                case Gravity.CENTER:
                    break;
                case Gravity.RIGHT:
                    tvContent.setGravity(Gravity.RIGHT);
                    break;
                case Gravity.TOP:
                    tvContent.setGravity(Gravity.TOP);
                    break;
                case Gravity.BOTTOM:
                    tvContent.setGravity(Gravity.BOTTOM);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        dismissAllowingStateLoss();
        if (view.getId() == R.id.tv_confirm) {
            if (confirmedListener != null) {
                confirmedListener.onConfirmed();
            }
        } else if (view.getId() == R.id.tv_cancel) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        } else if (view.getId() == R.id.tv_i_see) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
        // Cancelable is set to false both here and after the view is created, so back presses and
        // outside touches never close the dialog. Only the buttons do.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_order_item_common_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        group = view.findViewById(R.id.group_two);
        tvISee = view.findViewById(R.id.tv_i_see);
        //可滚动
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvISee.setOnClickListener(this);
        getData();
        setCancelable(false);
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

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setListener(OnConfirmedListener listener) {
        this.confirmedListener = listener;
    }

    /**
     * These setters do nothing before onViewCreated, because the views are still null, and they
     * also do nothing for null or empty text. Before the dialog is shown, use the arguments
     * instead.
     */
    public void setTvCancel(String cancel) {
        if (tvCancel != null && !TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
    }

    public void setTvConfirm(String confirm) {
        if (tvConfirm != null && !TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
            group.setVisibility(View.VISIBLE);
            tvISee.setVisibility(View.GONE);
        }
    }

    public void setTvISee(String see) {
        if (tvISee != null && !TextUtils.isEmpty(see)) {
            tvISee.setText(see);
            group.setVisibility(View.GONE);
            tvISee.setVisibility(View.VISIBLE);
        }
    }
}
