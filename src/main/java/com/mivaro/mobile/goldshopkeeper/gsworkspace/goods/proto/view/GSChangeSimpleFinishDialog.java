/*
 * Presents the same three-option prompt as a Dialog over a host activity rather than as a separate
 * screen. The activity passed to the constructor is kept so that the scan option can open the
 * common scan page with request code 333 and no tag. The other two options only dismiss. The
 * dialog can be cancelled with back or by touching outside it, and each time it is created its
 * width is set to 72% of the display width.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;

public class GSChangeSimpleFinishDialog extends Dialog implements View.OnClickListener {
    private TextView scanText;
    private TextView chooseText;
    private TextView dismissText;
    /**
     * The host activity is kept for navigation, because SuningIntent is built from an activity
     * rather than from the dialog's own context.
     */
    private Activity activity;

    public GSChangeSimpleFinishDialog(Activity activity) {
        super(activity, R.style.customdialog);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scan:
                new SuningIntent(activity).toCommonScanPage(333, null);
                this.dismiss();
                break;
            case R.id.tv_choose:
                this.dismiss();
                break;
            case R.id.tv_dismiss:
                this.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before setContentView, which is the last point at which a window feature
        // can still be requested.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_simple_finish);
        scanText = findViewById(R.id.tv_scan);
        chooseText = findViewById(R.id.tv_choose);
        dismissText = findViewById(R.id.tv_dismiss);
        scanText.setOnClickListener(this);
        chooseText.setOnClickListener(this);
        dismissText.setOnClickListener(this);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // For example, a 1080-pixel-wide display gives (int)(1080 * 0.72) = 777 pixels, because
        // the cast drops the fraction. The height is left as the style sets it.
        layoutParams.width = (int) (display.getWidth() * 0.72);
        getWindow().setAttributes(layoutParams);
    }

    public void showTheDialog() {
        this.show();
    }
}
