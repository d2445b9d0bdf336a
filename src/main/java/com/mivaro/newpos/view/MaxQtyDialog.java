/*
 * Shows a reminder dialog whose only action, the tv_know view, closes it. Any exception raised
 * while dismissing is swallowed.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.view.dialog.MyDialog;

public class MaxQtyDialog extends MyDialog implements View.OnClickListener {


    public MaxQtyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void findViews(View view) {
        // findViews also installs the given view as the content view, then routes clicks on
        // tv_know to onClick below.
        setContentView(view);
        view.findViewById(R.id.tv_know).setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_remind;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_know) {
            dismiss();
        }
    }
}
