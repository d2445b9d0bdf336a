package com.mivaro.mobile.ebuy.member.newlogin.custom.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mivaro.mobile.ebuy.member.R;

/**
 * Small popup under the SMS code fields that offers to paste the code from the clipboard.
 */
public class DropDownPopup extends PopupWindow {

    private ItemSelectListener itemSelectListener;

    public DropDownPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.login_drop_down_popup, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        getContentView().findViewById(R.id.tv_paste).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectListener != null) {
                    itemSelectListener.onSelect();
                }
            }
        });
    }

    public DropDownPopup setOnItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }

    public interface ItemSelectListener {
        void onSelect();
    }
}
