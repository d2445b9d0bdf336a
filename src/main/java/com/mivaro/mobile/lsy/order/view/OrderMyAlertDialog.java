/*
 * A chainable wrapper around a Dialog with an optional title, message, text input, custom content
 * view and up to two buttons. The constructor only records the context and the default display.
 * builder() inflates the layout, hides every optional part and creates the Dialog, so it must run
 * before any setter, show, setCancelable or getResult. Each setter fills its view and raises a
 * flag, and show() turns those flags into visibility through updateVisibility before showing. No
 * code clears the flags, so anything set stays visible on later show() calls.
 */
package com.mivaro.mobile.lsy.order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class OrderMyAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private EditText edittxt_result;
    private View view_divider;
    private LinearLayout dialogGroup;
    /**
     * The default display, which builder() uses to size the dialog from the screen width.
     */
    private Display display;
    /**
     * Flags raised by the setters and read by updateVisibility at show time.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showEdit = false;
    private boolean showDialogView = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private ImageView marBottom;

    public OrderMyAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Every optional part starts GONE here, so updateVisibility only has to reveal parts. The
     * content width is 80 percent of the screen width, for example 864 px on a 1080 px screen,
     * with 50 px top and bottom margins.
     */
    public OrderMyAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.lsy_order_dialog_view_order, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        edittxt_result = (EditText) view.findViewById(R.id.edittxt_result);
        edittxt_result.setVisibility(View.GONE);
        dialogGroup = (LinearLayout) view.findViewById(R.id.dialog_Group);
        dialogGroup.setVisibility(View.GONE);
        marBottom = (ImageView) view.findViewById(R.id.dialog_marBottom);
        btn_neg = (TextView) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (TextView) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        view_divider = view.findViewById(R.id.view_cdialog_btn_divider);
        // 隐藏底部分割线和底部按钮布局
        view.findViewById(R.id.view_botttom_devide).setVisibility(View.GONE);
        view.findViewById(R.id.view_botttom_btn).setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.lsy_order_AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        int mScreenWidth = display.getWidth();
        int mWidth = (int) (mScreenWidth * 0.8);// 定义Dialog布局中控件的宽度
        FrameLayout.LayoutParams layout;
        layout = new FrameLayout.LayoutParams(mWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);// 通过FrameLayout.LayoutParams调整控件宽高
        layout.setMargins(0, 50, 0, 50);
        lLayout_bg.setLayoutParams(layout);

        return this;
    }

    /**
     * Does nothing before builder() has created the dialog.
     */
    public void cancle() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Only reveals views. With no title and no message, the title shows "提示". With no button set,
     * the positive button shows "确定" and just dismisses. With both buttons set, the divider
     * between them is shown as well. A custom view also hides the bottom margin image.
     */
    private void updateVisibility() {
        // 设置控件显示与否

        if (!showTitle && !showMsg) {
            // 若未调用setTitle和setMsg方法，则显示此缺省内容
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showEdit) {
            edittxt_result.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        if (showDialogView) {
            dialogGroup.setVisibility(View.VISIBLE);
            marBottom.setVisibility(View.GONE);
        }

        if (!showPosBtn && !showNegBtn) {
            // 若均未调用方法，显示默认的确定按钮
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        if (showPosBtn && showNegBtn) {
            // 若调用两个方法，出现分割线
            btn_pos.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
            view_divider.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            // 正按钮
            btn_pos.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && showNegBtn) {
            // 负按钮
            btn_neg.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        updateVisibility();
        dialog.show();
    }

    /**
     * Needs builder() first, since the dialog is created there.
     */
    public OrderMyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty string sets the hint "内容" instead of text; any other value becomes the field's
     * text, which getResult later reads.
     */
    public OrderMyAlertDialog setEditText(String funcStr) {
        showEdit = true;
        if ("".equals(funcStr)) {
            edittxt_result.setHint("内容");
        } else {
            edittxt_result.setText(funcStr);
        }
        return this;
    }

    /**
     * Returns whatever the field holds now, including the user's edits.
     */
    public String getResult() {
        return edittxt_result.getText().toString();
    }

    /**
     * Returns false before builder() and after dismissal.
     */
    public boolean isShow() {

        return dialog != null && dialog.isShowing();

    }

    /**
     * An empty string shows "内容" as the message.
     */
    public OrderMyAlertDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    /**
     * The given listener runs first and the dialog is dismissed after it, so the listener must be
     * non-null. An empty label becomes "取消".
     */
    public OrderMyAlertDialog setNegativeButton(String text,
                                                final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btn_neg.setText("取消");
        } else {
            btn_neg.setText(text);
        }

        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Works like setNegativeButton: the listener must be non-null and runs before the dismiss, and
     * an empty label becomes "确定".
     */
    public OrderMyAlertDialog setPositiveButton(String text,
                                                final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("确定");
        } else {
            btn_pos.setText(text);
        }
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * An empty string shows "标题" as the title.
     */
    public OrderMyAlertDialog setTitle(String title) {
        showTitle = true;
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * A null view lowers the flag, so show() leaves the content group hidden. Each non-null call
     * adds another child that fills the group, so repeated calls stack views.
     */
    public OrderMyAlertDialog setView(View view) {
        showDialogView = true;
        if (view == null) {
            showDialogView = false;
        } else {
            dialogGroup.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return this;
    }
}
