/*
 * Shows the dialog_lana_rule layout in a dialog styled with Pos_Dialog. Touches outside do not
 * cancel it; only the close image, or a back press, dismisses it.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;

public class LanACouponRuleDialog extends Dialog {

    private View view;
    private ImageView closeBtn;

    public LanACouponRuleDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        // Inflated with a null parent because setContentView attaches it; the kept reference lets
        // initView find the close button.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_lana_rule,null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        closeBtn = view.findViewById(R.id.imageview_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
