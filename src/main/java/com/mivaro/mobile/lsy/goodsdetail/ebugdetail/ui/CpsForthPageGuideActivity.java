/*
 * Shows guide images over the goods detail page. Each time the activity is created, it stores
 * false under "CPS_FORTH_PAGE_GUIDE" in SuningSP and then shows the first image. Taps either
 * advance through guideImages or close the activity.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.goodsdetail.R;

/**
 * goodsDetail 页的交互引导
 */
public class CpsForthPageGuideActivity extends SuningLsyBaseActivity implements
        View.OnClickListener {

    private ImageView knowButton;
    private ImageView confirmButton;
    /**
     * Holds only one image, so currentPage stays 0 and a tap on iv_know closes the screen at once.
     */
    private int[] guideImages = {R.mipmap.pos_cps_guide};
    private int currentPage = 0;
    private ImageView ivBg;

    private void initView() {
        ivBg = findViewById(R.id.iv_bg);

        // The field names are crossed with the ids: confirmButton holds iv_know and knowButton
        // holds iv_confirm, while onClick branches on ids. iv_know starts hidden, so at first only
        // iv_confirm can be tapped.
        confirmButton = (ImageView) findViewById(R.id.iv_know);
        confirmButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(this);

        knowButton = findViewById(R.id.iv_confirm);
        knowButton.setOnClickListener(this);
        knowButton.setVisibility(View.VISIBLE);

        ivBg.setImageResource(guideImages[currentPage]);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_know) {
            // Going past the last image finishes the activity. Otherwise the next image is shown
            // and iv_know stays hidden.
            if (currentPage + 1 >= guideImages.length) {
                finish();
            } else {
                ivBg.setImageResource(guideImages[++currentPage]);
                confirmButton.setVisibility(View.GONE);
                knowButton.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.iv_confirm) {
            // iv_confirm, and any other view in the next branch, ends the guide.
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_forth_page_guide_activity);
        SuningSP.getInstance().putPreferencesVal("CPS_FORTH_PAGE_GUIDE", false);
        initView();
    }

}
