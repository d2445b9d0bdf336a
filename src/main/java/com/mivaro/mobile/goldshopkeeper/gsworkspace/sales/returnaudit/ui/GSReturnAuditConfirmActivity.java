/*
 * Shows the result screen after a return audit has been submitted. onCreate reads the "confirm"
 * and "message" intent extras. It then calls initViews to bind the widgets and initData to fill
 * them, which is why initData must run second. The pass or fail image and text come from the
 * confirm value. The tip line appears only for a non-empty message. The header back arrow is
 * hidden, so the finish button, which logs a click event and closes the screen, is the on-screen
 * way out.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class GSReturnAuditConfirmActivity extends SuningLsyBaseActivity {

    ImageView resultImage;
    TextView resultText;
    TextView tipText;
    TextView finishButton;

    /**
     * 1 selects the pass image and text, and 2 selects the fail ones. It defaults to 0 when the
     * launching intent carries no "confirm" extra.
     */
    int confirmState;
    String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_returnaudit_confirm, true);
        setHeaderTitle(R.string.audit_complete);
        setHeaderBackVisible(false);
        setSatelliteMenuVisible(false);

        confirmState = getIntent().getIntExtra("confirm", 0);
        message = getIntent().getStringExtra("message");
        // Only 1 and 2 are accepted. For example, a missing extra yields 0 and triggers finish().
        if (confirmState < 1 || confirmState > 2) {
            finish();
        }

        initViews();
        initData();
    }

    private void initData() {
        // The detail screen sends a message only for a passed audit, so a failed result normally
        // shows no tip line.
        if (!TextUtils.isEmpty(message)) {
            tipText.setText(message);
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }

        if (1 == confirmState) {
            resultImage.setImageResource(R.mipmap.audit_pass);
            resultText.setText(R.string.audit_pass);
        } else if (2 == confirmState) {
            resultImage.setImageResource(R.mipmap.audit_no_pass);
            resultText.setText(R.string.audit_fail);
        }
    }

    private void initViews() {
        resultImage = (ImageView) findViewById(R.id.iv_auditconfirm_image);
        resultText = (TextView) findViewById(R.id.tv_auditconfirm_text);
        tipText = (TextView) findViewById(R.id.tv_auditconfirm_text_tip);

        finishButton = (TextView) findViewById(R.id.tv_auditconfirm_finish);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent("完成", "1170001");
                finish();
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        return "审核结果页_117";
    }
}
