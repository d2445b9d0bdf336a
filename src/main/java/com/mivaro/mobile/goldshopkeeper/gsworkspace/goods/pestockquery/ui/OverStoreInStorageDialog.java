/*
 * Confirmation dialog for one DailyAllotPending item, either in reject mode or in store-in mode.
 * onCreate inflates the layout and finds the views, so bindData must only be called after the
 * dialog has been created, for example after show; before that the TextView fields are still null.
 * bindData stores the item and type, fills in the name and quantities, and sets the title and
 * button text for the mode. The confirm button passes the stored item and type to the CallBack and
 * then dismisses; cancel just dismisses.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.DailyAllotPending;

class OverStoreInStorageDialog extends Dialog {
    private TextView productNameText;
    private TextView allotPathText;
    private TextView allotNumText;
    private TextView pendingNumText;
    private TextView cancelButton;
    private TextView sureButton;
    private TextView titleText;
    private CallBack callBack;
    private DailyAllotPending pendingAllot;
    private int dialogType;

    public OverStoreInStorageDialog(Context context) {
        super(context);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    // type 0: reject goods, type 1: put goods in storage
    public void bindData(DailyAllotPending pendingAllot, int type) {
        this.dialogType = type;
        this.pendingAllot = pendingAllot;
        // A null name or quantity shows as empty text. The name is inserted into a string
        // resource's format.
        productNameText.setText(getContext().getString(R.string.gs_os_storage_cmmdty_title, pendingAllot.getCmmdtyName() == null ? "" : pendingAllot.getCmmdtyName()));
        allotNumText.setText(pendingAllot.getAllotNum() == null ? "" : pendingAllot.getAllotNum());
        pendingNumText.setText(pendingAllot.getPendingNum() == null ? "" : pendingAllot.getPendingNum());
        // Any other type leaves the title and button text as the layout sets them.
        if (type == 0) {
            titleText.setText("拒收商品");
            sureButton.setText("确定拒收");
        } else if (type == 1) {
            titleText.setText("入库商品");
            sureButton.setText("确定入库");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_allot_wh_check_over_store);
        productNameText = findViewById(R.id.cmmdty_name_tv);
        allotPathText = findViewById(R.id.allot_path_tv);
        allotNumText = findViewById(R.id.allot_num_tv);
        pendingNumText = findViewById(R.id.wait_2_in_num_tv);
        cancelButton = findViewById(R.id.cancel_tv);
        sureButton = findViewById(R.id.sure_tv);
        titleText = findViewById(R.id.title_tv);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, a confirm tap does nothing and the dialog stays open.
                if (callBack != null) {
                    callBack.sure(pendingAllot, dialogType);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public interface CallBack {
        void sure(DailyAllotPending pendingAllot, int type);
    }
}
