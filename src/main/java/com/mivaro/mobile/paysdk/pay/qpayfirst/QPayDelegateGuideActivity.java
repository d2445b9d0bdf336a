package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;

/**
 * 签约引导页（签约标志 "3" 的快捷卡）：展示签约说明、提额说明与签约营销，确认后回到收银台
 */
public class QPayDelegateGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle("签约引导");
        FrameLayout container = (FrameLayout) findViewById(R.id.layout_fragment);
        View content = LayoutInflater.from(this).inflate(R.layout.paysdk_activity_delegate_guide, container, false);
        container.addView(content);
        setGuideText((TextView) content.findViewById(R.id.delegate_guide_sign_doc), getIntent().getStringExtra("guideSignDoc"));
        setGuideText((TextView) content.findViewById(R.id.delegate_guide_limit_doc), getIntent().getStringExtra("increaseLimitDoc"));
        setGuideText((TextView) content.findViewById(R.id.delegate_guide_activity_name), getIntent().getStringExtra("activityNameTemp"));
        setGuideText((TextView) content.findViewById(R.id.delegate_guide_activity_detail), getIntent().getStringExtra("activityDetailTemp"));
        Button confirm = (Button) content.findViewById(R.id.delegate_guide_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setGuideText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }
}
