/*
 * Walks the user through three guide layouts, one per tap of the OK button, and closes the screen
 * on the fourth tap. On creation it stores false under the preference key for showing this guide.
 * Each layout swap replaces the whole view tree, so the image and the button are looked up again,
 * resized and rewired after every change.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class GSGoodsPricingGuideActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ImageView guideImage;
    /**
     * Number of the layout on screen; it starts at 1 for the layout set in onCreate.
     */
    private int step = 1;
    private ImageView okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsgoods_pricing_guide_1);
        SuningSP.getInstance().putPreferencesVal("is_need_show_gsgoods_pricing_guide", false);
        guideImage = findViewById(R.id.iv_guide);
        sizeGuideImage();
        okButton = findViewById(R.id.guide_ok);
        okButton.setOnClickListener(this);
    }

    /**
     * Stretches the guide image to the screen width with wrapped height and caps its height at
     * five widths, e.g. a 1080 px wide screen allows at most 5400 px of height.
     */
    private void sizeGuideImage() {
        int screenWidth = getScreenWidth();
        ViewGroup.LayoutParams lps = guideImage.getLayoutParams();
        lps.width = screenWidth;
        lps.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        guideImage.setLayoutParams(lps);
        guideImage.setMaxWidth(screenWidth);
        guideImage.setMaxHeight(screenWidth * 5);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guide_ok) {
            // Step 4 finishes the activity, but the lookups below still run against the third
            // layout, which stays set until the screen closes.
            step++;
            switch (step){
                case 2:
                    setContentView(R.layout.activity_gsgoods_pricing_guide_2);
                    break;
                case 3:
                    setContentView(R.layout.activity_gsgoods_pricing_guide_3);
                    break;
                case 4:
                    finish();
                    break;
            }
            guideImage = findViewById(R.id.iv_guide);
            sizeGuideImage();
            okButton = findViewById(R.id.guide_ok);
            okButton.setOnClickListener(this);
        }
    }
}
