/*
 * Upgrade prompt dialog with no title, which neither Back nor an outside tap can dismiss.
 * showTheDialog shows it, fills in the version and release notes, hides the close button for a
 * forced upgrade, and attaches the caller's listeners to the update and close buttons.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class GSUpdateDialog extends Dialog implements View.OnClickListener {

    private ImageView closeButton;
    private Button updateButton;
    private TextView contentText;
    private TextView versionText;

    public GSUpdateDialog(Context context) {
        super(context, R.style.customdialog);
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; once content is set, the window rejects feature
        // requests.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gs_update);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        updateButton = (Button) findViewById(R.id.btn_update);
        contentText = (TextView) findViewById(R.id.tv_update_content);
        versionText = (TextView) findViewById(R.id.tv_update_version);
        // Lets long release notes scroll inside the text view.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.setCancelable(false);  // 点击对话框外面和back键对话框都不消失
        this.setCanceledOnTouchOutside(false);  // 点击对话框外面和back键对话框都不消失

    }


    public void showTheDialog(boolean isForceUpdate, String version, String content, View.OnClickListener updatListener,
                              View.OnClickListener closeListener) {
        // show() comes first because the first show runs onCreate, which binds the views used
        // below; calling the setters earlier would find the fields still null.
        this.show();
        if (isForceUpdate) {
            //是强制升级
            closeButton.setVisibility(View.GONE);
        } else {//非强制升级
            closeButton.setVisibility(View.VISIBLE);

        }
        versionText.setText(version);
        contentText.setText(content);

        updateButton.setOnClickListener(updatListener);
        closeButton.setOnClickListener(closeListener);
    }
}
