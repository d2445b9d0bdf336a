package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The status filter of the stock-taking detail page, dropped down under its search bar: "全部",
 * "异常", "成功". A choice calls the listener and closes the popup; a tap on the dimmed area
 * below just closes it.
 */
public class CheckDetailFilterPopWindow extends PopupWindow {

    public interface PopOnClickListener {
        void allClick();

        void failClick();

        void successClick();
    }

    private PopOnClickListener popOnClickListener;

    public CheckDetailFilterPopWindow(Activity activity) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0x80000000);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout options = new LinearLayout(activity);
        options.setOrientation(LinearLayout.VERTICAL);
        options.setBackgroundColor(Color.WHITE);
        options.setClickable(true);
        root.addView(options, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        addOption(options, "全部", density, 0);
        addOption(options, "异常", density, 1);
        addOption(options, "成功", density, 2);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void addOption(LinearLayout parent, String text, float density, final int which) {
        TextView option = new TextView(parent.getContext());
        option.setText(text);
        option.setTextColor(0xFF333333);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        option.setGravity(Gravity.CENTER_VERTICAL);
        option.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popOnClickListener != null) {
                    if (which == 0) {
                        popOnClickListener.allClick();
                    } else if (which == 1) {
                        popOnClickListener.failClick();
                    } else {
                        popOnClickListener.successClick();
                    }
                }
                dismiss();
            }
        });
        parent.addView(option, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * density)));
        View line = new View(parent.getContext());
        line.setBackgroundColor(0xFFEEEEEE);
        parent.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public void setPopOnClickListener(PopOnClickListener listener) {
        popOnClickListener = listener;
    }
}
