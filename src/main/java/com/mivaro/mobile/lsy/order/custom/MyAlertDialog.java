/*
 * Wraps a Dialog that has a title, a message, an edit field, a custom content area and up to two
 * buttons, and sets it up through chained calls. Callers construct it, call builder() to inflate
 * the layout and create the Dialog, call the setters, then show(). The setters use views that
 * builder() creates, so calling one first throws NullPointerException. Each setter fills its view
 * and raises a show flag. show() runs setLayout, which turns those flags into visibility and
 * supplies defaults, then displays the dialog.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

/**
 * 自定义Dialog
 *
 */
public class MyAlertDialog {
    private Dialog dialog;
    private TextView txt_title, txt_msg;
    private EditText edittxt_result;
    private LinearLayout dialog_GroupContent;
    private ImageView dialog_marBottom;
    private TextView btn_neg, btn_pos;
    private View view_cdialog_btn_divider;
    private LinearLayout lLayout_bg;
    /**
     * Captured once in the constructor; builder() uses its width to size the dialog.
     */
    private Display display;
    /**
     * The flags stay false until the matching setter runs, and setLayout reads only these flags.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showEdittxt = false;
    private boolean showView = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private Context context;

    public MyAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * setLayout only makes views visible and never hides one. For example, with only setMsg
     * called, the title stays hidden, the message shows, the bottom spacer is hidden, and a
     * default "确定" button that just dismisses is added.
     */
    private void setLayout() {
        // With neither title nor message, the title shows default text.
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }
        if (showEdittxt) {
            edittxt_result.setVisibility(View.VISIBLE);
        }
        if (showView) {
            dialog_GroupContent.setVisibility(View.VISIBLE);
        }
        if (showPosBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            view_cdialog_btn_divider.setVisibility(View.VISIBLE);
        }

        if (this.showEdittxt) {
            edittxt_result.setVisibility(View.VISIBLE);
        }

        // The bottom spacer is hidden whenever a message or custom view fills that space.
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
            dialog_marBottom.setVisibility(View.GONE);
        }

        if (showView) {
            dialog_GroupContent.setVisibility(View.VISIBLE);
            dialog_marBottom.setVisibility(View.GONE);
        }

        // With no button set, a positive button is supplied so the dialog can still be closed.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // The divider appears only when both buttons are shown.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
            view_cdialog_btn_divider.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }

        // A lone negative button shows without the divider.
        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every call inflates a fresh layout and Dialog. Earlier setter text is lost, but the show
     * flags stay set.
     */
    public MyAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.lsy_order_toast_view_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        // builder() hides the title, message, edit field, content area and both buttons, so only
        // those whose setter ran become visible.
        txt_title =  view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        txt_msg =  view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        edittxt_result =  view.findViewById(R.id.edittxt_result);
        edittxt_result.setVisibility(View.GONE);
        dialog_GroupContent = view.findViewById(R.id.dialog_Group);
        dialog_GroupContent.setVisibility(View.GONE);
        dialog_marBottom = view.findViewById(R.id.dialog_marBottom);
        btn_neg =  view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos =  view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        view_cdialog_btn_divider = view.findViewById(R.id.view_cdialog_btn_divider);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.lsy_order_AlertDialogStyle);
        dialog.setContentView(view);
        // Outside touches don't close the dialog, but the back key still does unless
        // setCancelable(false) is called. The background below is 80% of the display width; for
        // example, 1080 px gives 864.
        dialog.setCanceledOnTouchOutside(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * This reads the edit field whether or not it was shown.
     */
    public String getResult() {
        return edittxt_result.getText().toString();
    }

    /**
     * Returns false before builder() has created the Dialog.
     */
    public boolean isShow() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public MyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty title gets the placeholder "标题"; any other value is set as given.
     */
    public MyAlertDialog setTitle(String title) {
        showTitle = true;
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * Empty content sets only a hint and leaves the text as is; other content prefills the field.
     */
    public MyAlertDialog setEditText(String content) {
        showEdittxt = true;
        if ("".equals(content)) {
            edittxt_result.setHint("内容");
        } else {
            edittxt_result.setText(content);
        }
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    /**
     * A null view turns the flag back off. Each non-null call appends another child that fills the
     * area in both directions.
     */
    public MyAlertDialog setView(View view) {
        showView = true;
        if (view == null) {
            showView = false;
        } else {
            dialog_GroupContent.addView(view,
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        return this;
    }

    /**
     * The listener must not be null, because the click handler calls it before dismissing. Empty
     * text gets "取消".
     */
    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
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
     * The listener runs before dismiss and must not be null. Empty text gets "确定".
     */
    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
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
     * Because setLayout only makes views visible, calling show again after more setters keeps
     * every view shown earlier.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
}
