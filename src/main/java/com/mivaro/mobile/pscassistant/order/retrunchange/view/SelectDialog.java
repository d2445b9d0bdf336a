/*
 * Shows the given strings as a full-width list dialog anchored to the bottom of the screen.
 * Tapping a row passes the array and the tapped index to the listener and dismisses the dialog;
 * the cancel button dismisses it without a callback. onCreate does all the setup: it inflates the
 * layout, binds the list only when there are items, and then sizes, positions and animates the
 * window.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.DialogUtil;

public class SelectDialog extends Dialog {
    private Context context;
    private String[] items;
    private OnDialogItemClickListener listener;

    public SelectDialog(Context context, OnDialogItemClickListener listener, String[] str) {
        super(context, R.style.pos_order_MyDialogStyleBottom);
        this.context = context;
        this.listener = listener;
        this.items = str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(context).inflate(R.layout.pos_order_dialog_select_view, null, false);
        ListView itemList = view.findViewById(R.id.lv_select_item);
        // With null or empty items no adapter or click listener is set, so the list stays empty
        // and only cancel or an outside touch closes the dialog.
        if (items != null && items.length > 0) {
            itemList.setAdapter(new ArrayAdapter<>(context, R.layout.pos_order_dialog_select_item_view, R.id.tv_item_view, items));
            itemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The listener gets the whole array plus the position, e.g. items {"A","B"}
                    // tapped on the second row give onItemClick(items, 1); the callback runs
                    // before dismiss.
                    listener.onItemClick(items, position);
                    dismiss();
                }
            });
        }
        setContentView(view);
        ((Button) view.findViewById(R.id.btn_select_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window mWindow = getWindow();
        // Height is written straight into the window attributes object; the same object is fetched
        // again below as lp, so setAttributes applies this wrap-content height together with the
        // width.
        mWindow.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Width comes from DialogUtil's screen width, so the bottom sheet spans the whole screen
        // regardless of the dialog style's default width.
        lp.width = DialogUtil.getScreenWidth(context);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.pos_order_AnimBottom);
        mWindow.setAttributes(lp);
    }

    public interface OnDialogItemClickListener {
        void onItemClick(String[] items, int index);
    }
}
