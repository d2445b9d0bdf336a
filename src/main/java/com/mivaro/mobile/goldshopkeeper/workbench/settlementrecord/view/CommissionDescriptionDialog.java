package com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 佣金说明：explains how the settlement commission is computed; "我知道了" closes it.
 */
public class CommissionDescriptionDialog extends Dialog {

    public CommissionDescriptionDialog(@NonNull Context context) {
        super(context, R.style.customdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commission_description);
        findViewById(R.id.tv_i_see).setOnClickListener(v -> dismiss());
    }
}
