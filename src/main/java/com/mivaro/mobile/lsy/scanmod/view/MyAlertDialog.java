/*
 * Builds a modal dialog with an optional title, message, text field, custom view and up to two
 * buttons. builder() must be called first, because it inflates the layout, hides every optional
 * view and creates the Dialog; every setter except isShow() dereferences those views. Each setter
 * fills in a view and sets a has-flag. show() then runs refreshViews(), which turns the flagged
 * views visible just before the dialog appears. Every button dismisses the dialog after running
 * its own listener.
 */
package com.mivaro.mobile.lsy.scanmod.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.scancode.R;

/**
 * 自定义对话框
 */
public class MyAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout layoutBg;
    private TextView titleView;
    private TextView msgView;
    private TextView positiveButton, negativeButton;
    private EditText editText;
    private ImageView bottomImage;
    private LinearLayout groupLayout;
    private View dividerView;
    private Display display;
    /**
     * These flags record which setters have run. refreshViews() reads them only at show time, so a
     * setter changes visibility only when show() is next called.
     */
    private boolean hasTitle = false;
    private boolean hasMsg = false;
    private boolean hasEditText = false;
    private boolean hasCustomView = false;
    private boolean hasPositiveButton = false;
    private boolean hasNegativeButton = false;

    /**
     * Only the context and the default display are kept here. The display is used later to size
     * the dialog, and no view exists until builder() runs.
     */
    public MyAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }

    /**
     * This method only ever makes views visible and never hides them. It relies on builder()
     * having set every optional view to GONE first.
     */
    private void refreshViews() {
        /*
         * title is visible
         */
        if (!hasTitle && !hasMsg) {
            // With neither title nor message, the title shows a default text.
            titleView.setText("\u63d0\u793a");
            // The title is forced visible when neither a title nor a message was set, so the
            // dialog is never left without text.
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        /*
         * editText is visible
         */
        if (hasEditText) {
            editText.setVisibility(View.VISIBLE);
        }
        /*
         * msg is visible
         */
        if (hasMsg) {
            msgView.setVisibility(View.VISIBLE);
        }
        /*
         * customView
         */
        if (hasCustomView) {
            // A custom view takes the place of the bottom image, which is hidden only in this
            // case.
            groupLayout.setVisibility(View.VISIBLE);
            bottomImage.setVisibility(View.GONE);

        }
        /*
         * 默认显示“确定”
         */
        if (!hasPositiveButton && !hasNegativeButton) {
            // With no button set, the positive button shows a fixed default label and its click
            // only dismisses the dialog.
            positiveButton.setText("\u786e\u5b9a");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        /*
         * 满足两个按钮
         */
        if (hasPositiveButton && hasNegativeButton) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            // The divider between the buttons appears only when both buttons are shown.
            dividerView.setVisibility(View.VISIBLE);
        }
        if (hasPositiveButton && !hasNegativeButton) {
            positiveButton.setVisibility(View.VISIBLE);
        }
        if (!hasPositiveButton && hasNegativeButton) {
            negativeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call inflates a fresh layout and creates a new Dialog, so call it before any setter.
     */
    public MyAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_scancode_toast_view_alertdialog, null);
        // 获取自定义Dialog布局中的控件
        layoutBg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        msgView = (TextView) view.findViewById(R.id.txt_msg);
        msgView.setVisibility(View.GONE);
        editText = (EditText) view.findViewById(R.id.edittxt_result);
        editText.setVisibility(View.GONE);
        groupLayout = (LinearLayout) view.findViewById(R.id.dialog_Group);
        groupLayout.setVisibility(View.GONE);
        bottomImage = (ImageView) view.findViewById(R.id.dialog_marBottom);
        // 获取确定和取消按钮
        negativeButton = (TextView) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (TextView) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerView = view.findViewById(R.id.view_cdialog_btn_divider);
        // 定义Dialog布局
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Touching outside the dialog does not cancel it, though the back key still can unless
        // setCancelable(false) is called. The background gets 80% of the display width, for
        // example 1080 px becomes 864, and its height wraps the content.
        dialog.setCanceledOnTouchOutside(false);
        // 设置样式数值
        layoutBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public String getResult() {
        // Returns whatever is currently typed in the text field, whether or not the dialog is
        // showing.
        return editText.getText().toString();
    }

    public boolean isShow() {
        // The null check lets this be called even before builder() has created the dialog.
        return null != dialog && dialog.isShowing();
    }

    public MyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setEditText(String result) {
        hasEditText = true;
        // An empty string sets a fixed hint and leaves the text alone; any other value replaces
        // the text.
        if ("".equals(result)) {
            editText.setHint("\u5185\u5bb9");
        } else {
            editText.setText(result);
        }
        return this;
    }

    public MyAlertDialog setHintText(String result) {
        hasEditText = true;
        // Both null and empty input leave an empty hint.
        if (TextUtils.isEmpty(result)) {
            editText.setHint("");
        } else {
            editText.setHint(result);
        }
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        hasMsg = true;
        // An empty message is replaced by a fixed placeholder text.
        if ("".equals(msg)) {
            msgView.setText("\u5185\u5bb9");
        } else {
            msgView.setText(msg);
        }
        return this;
    }

    public MyAlertDialog setNegativeButton(final String text,
                                           final View.OnClickListener listener) {
        hasNegativeButton = true;
        if ("".equals(text)) {
            negativeButton.setText("\u53d6\u6d88");
        } else {
            negativeButton.setText(text);
        }
        // The caller's listener runs before the dismiss, so it must be non-null and can still read
        // getResult().
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public MyAlertDialog setPositiveButton(final String text,
                                           final View.OnClickListener listener) {
        hasPositiveButton = true;
        if ("".equals(text)) {
            positiveButton.setText("\u786e\u5b9a");
        } else {
            positiveButton.setText(text);
        }
        // Same order as the negative button: the listener runs first, then the dialog is
        // dismissed.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) {
            titleView.setText("\u6807\u9898");
        } else {
            titleView.setText(title);
        }
        return this;
    }
    public MyAlertDialog setView(View view) {
        // A null view turns the flag back off. Each non-null call appends another child that fills
        // the group layout.
        hasCustomView = true;
        if (view == null) {
            hasCustomView = false;
        } else {
            groupLayout.addView(view, LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
        }
        return this;
    }

    public void show() {
        // Visibility is applied here, so setters called after show() have no visible effect until
        // show() is called again.
        refreshViews();
        dialog.show();
    }
}
