/*
 * Shows a one-off guide image for employee editing and closes when the OK image is tapped. The
 * preference flag is written as false on creation, before any tap, so leaving with Back also
 * leaves it false.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * Description  Boss员工编辑引导页面
 *
 */
public class PSCStaffEditGuideActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ImageView guideImage;
    private ImageView okButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pscstaff_edit_guide);
        SuningSP.getInstance().putPreferencesVal("is_show_pscstaff_eidt_guide", false);
        guideImage = (ImageView) findViewById(R.id.iv_guide);
        adjustGuideImageSize();
        okButton = (ImageView) findViewById(R.id.guide_ok);
        okButton.setOnClickListener(this);
    }

    /**
     * Sets the screen width as both layout width and maximum width, so the guide image fills the
     * screen horizontally.
     */
    private void adjustGuideImageSize() {
        int screenWidth = getScreenWidth();
        ViewGroup.LayoutParams layoutParams = guideImage.getLayoutParams();
        layoutParams.width = screenWidth;
        // The height follows the image, capped at five times the screen width; for example, a
        // 1080px-wide screen allows at most 5400px.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        guideImage.setLayoutParams(layoutParams);
        guideImage.setMaxWidth(screenWidth);
        guideImage.setMaxHeight(screenWidth * 5);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the OK image is wired to this listener; it simply closes the screen.
        if (id == R.id.guide_ok) {
            finish();
        }
    }
}
