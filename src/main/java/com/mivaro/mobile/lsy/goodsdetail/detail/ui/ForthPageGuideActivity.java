/*
 * A two-step guide screen. onCreate writes false under FORTH_PAGE_GUIDE in SuningSP and then shows
 * the first image with the "know" button. Tapping that button shows the second image and swaps it
 * for the confirm button. The confirm button, or any other click routed here, closes the activity.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.goodsdetail.R;

public class ForthPageGuideActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * The array order sets the order of the steps; currentIndex points into it.
     */
    private int[] guideImages = {R.mipmap.pos_guide_1, R.mipmap.pos_guide_2};
    private ImageView backgroundImage;
    private ImageView knowButton;
    private ImageView confirmButton;
    private int currentIndex = 0;

    private void initView() {
        backgroundImage = (ImageView) findViewById(R.id.iv_bg);
        knowButton = findViewById(R.id.iv_know);
        knowButton.setVisibility(View.VISIBLE);
        knowButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.iv_confirm);
        confirmButton.setOnClickListener(this);
        confirmButton.setVisibility(View.GONE);
        backgroundImage.setImageResource(guideImages[currentIndex]);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_know) {
            // With two images, the first tap gives 0+1=1, which is less than 2, so the guide
            // advances. The finish branch is reached only when the current index is the last one.
            if (currentIndex + 1 >= guideImages.length) {
                finish();
            } else {
                // The pre-increment moves currentIndex to the next step before the image is looked
                // up.
                backgroundImage.setImageResource(guideImages[++currentIndex]);
                knowButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.iv_confirm) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_forth_page_guide_activity);
        // The value is written before the view is built, so it is stored even if the user leaves
        // without tapping through.
        SuningSP.getInstance().putPreferencesVal("FORTH_PAGE_GUIDE", false);
        initView();
    }

}
