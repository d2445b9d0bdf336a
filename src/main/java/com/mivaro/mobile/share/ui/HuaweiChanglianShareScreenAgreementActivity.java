/*
 * Shows the agreement layout with a close icon that finishes the activity. onCreate sets the
 * layout before initView looks up the icon, and setUiClick attaches the handler once initView has
 * filled the field.
 */
package com.mivaro.mobile.share.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.share.R;

public class HuaweiChanglianShareScreenAgreementActivity extends Activity {
    private ImageView mClose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_share_agreement);
        initView();
        setUiClick();
    }

    void initView(){
        mClose = (ImageView)findViewById(R.id.screen_share_close);
    }
    void setUiClick(){
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
