package com.mivaro.mobile.goldshopkeeper.workbench.monitor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;

public class LoadDialog extends Dialog {

    /**
     * Static, so it is shared by every instance and refers to the last constructed dialog's view.
     * After setTextViewNull, ShowText throws NullPointerException.
     */
    private static TextView messageText;

    public LoadDialog(@NonNull Context context) {
        super(context, R.style.LoadDialogStyle);

        setContentView(R.layout.link_loading_dialog);
        messageText = (TextView) findViewById(R.id.id_text);
        setCanceledOnTouchOutside(false); // 设定点击外围不可取消
    }

    /**
     * 设置 messageText 的显示
     */
    public static void ShowText() {
        messageText.setVisibility(View.VISIBLE);
    }

    public void SetText(String values) {
        TextView text = (TextView) findViewById(R.id.id_text);
        text.setVisibility(View.VISIBLE);
        text.setText(values);
    }

    public void setTextViewNull() {
        messageText = null;
    }


}
