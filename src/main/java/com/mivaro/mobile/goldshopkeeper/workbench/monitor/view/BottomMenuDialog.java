/*
 * Bottom sheet dialog offering one brand row (haikangLayout) and a close icon. Tapping the row
 * selects it once, restyles it and dismisses the dialog after 500 ms; after that, getSelectedBrand
 * returns the row's trimmed text instead of "". The close icon runs the optional cancel listener
 * and then dismisses. A touch that the dialog's views do not handle also dismisses it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 底部弹框控件
 */

public class BottomMenuDialog extends Dialog implements View.OnClickListener {

    private View.OnClickListener confirmListener;

    private View.OnClickListener cancelListener;

    private ImageView closeIcon;
    private ImageView selectedIcon;

    private RelativeLayout haikangLayout;

    private TextView brandText;

    /**
     * Set to true on the first tap of the row and not reset anywhere in this class.
     */
    private boolean selected = false;

    public BottomMenuDialog(Context context) {
        // The dialogFullscreen style; onCreate then narrows the window to full width and content
        // height, anchored at the bottom.
        super(context, R.style.dialogFullscreen);
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    /**
     * selected can only turn true from a click on a view found in onCreate, so brandText is always
     * assigned by the time it is read here.
     */
    public String getSelectedBrand(){
        return selected ? brandText.getText().toString().trim() : "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.haikangLayout:
                // Later taps are ignored, so the delayed dismiss is scheduled only once.
                if(selected){
                    return;
                }
                // selected is always false when this line is reached, so the ternaries below
                // always take their selected branch.
                selected = !selected;
                haikangLayout.setBackgroundColor(selected ? Color.parseColor("#F2F2F2") : Color.parseColor("#FFFFFF"));
                brandText.setTextColor(selected ? Color.parseColor("#3377FF") : Color.parseColor("#333333"));
                selectedIcon.setVisibility(selected ? View.VISIBLE : View.GONE);

                // The dismiss waits 500 ms, so the highlight and check icon are visible before the
                // dialog closes.
                selectedIcon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BottomMenuDialog.this.dismiss();
                    }
                }, 500);
                break;
            case R.id.closeIcon:
                // With no cancel listener set, the dialog still closes.
                if(cancelListener != null){
                    cancelListener.onClick(v);
                }
                this.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_dialog_bottom);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Assigning flags replaces any window flags already set with FLAG_DIM_BEHIND alone; a
        // dimAmount of 0.5 darkens the screen behind by half.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        closeIcon = this.findViewById(R.id.closeIcon);
        selectedIcon = this.findViewById(R.id.selectedIcon);
        haikangLayout = this.findViewById(R.id.haikangLayout);
        brandText = this.findViewById(R.id.brandHaiKang);

        haikangLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    /**
     * Touches no child view consumes, such as those on the dimmed area, close the dialog without
     * calling cancelListener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dismiss();
        return true;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
