/*
 * Shows a one-time usage guide for the abnormal pricing list and closes when its OK image is
 * tapped. onCreate stores false under the preference key the list fragment checks, so the fragment
 * stops opening this screen after the first time. The guide image is sized to the screen width.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class GsAbnormalPricingGuideActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ImageView guideImageView;
    private ImageView guideOkButton;

    /**
     * Stretches the image to the full screen width with wrapped height, capped at five times that
     * width; on a 1080-pixel-wide screen, for example, it can be at most 5400 pixels tall.
     */
    private void updateGuideImageLayout() {
        int maxWidth = getScreenWidth();
        ViewGroup.LayoutParams vLP = guideImageView.getLayoutParams();
        vLP.width = maxWidth;
        vLP.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        guideImageView.setLayoutParams(vLP);
        guideImageView.setMaxWidth(maxWidth);
        guideImageView.setMaxHeight(maxWidth * 5);
    }

    @Override
    public void onClick(View v) {
        // The OK image is the only view wired to this listener; finishing returns to the screen
        // that opened the guide.
        switch (v.getId()) {
            case R.id.guide_ok:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_abnornal_pricing_guide);

        // The flag is cleared as soon as the guide opens, so it will not show again even if the
        // user leaves without tapping OK.
        SuningSP.getInstance().putPreferencesVal("is_need_show_gsabnormal_pricing_guide", false);
        guideImageView = (ImageView) findViewById(R.id.iv_guide);
        updateGuideImageLayout();
        guideOkButton = (ImageView) findViewById(R.id.guide_ok);
        guideOkButton.setOnClickListener(this);
    }
}
