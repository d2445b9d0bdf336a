/*
 * Shows a six-page swipeable guide for the shop home. Leaving through the final page's button
 * stores a first-visit flag, while the back key returns result code 111.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter.ViewPagerAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GsWeiShopGuideActivity  extends SuningLsyBaseActivity {

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_wei_shop_guide);
        initView();
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment fragment;
        // Pages are numbered 1 to 6, and each fragment reads its number from "INTENT_GUIDE_PAGE".
        for (int i = 1; i < 7; i++) {
            Bundle args = new Bundle();
            fragment = new GsWeiShopGuideFragment();
            args.putInt("INTENT_GUIDE_PAGE", i);
            fragment.setArguments(args);
            fragmentList.add(fragment);
        }
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 5 keeps all six pages in memory, so they are not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(5);
    }
    /**
     * Called from the last guide page; it marks the guide as seen in preferences before closing.
     */
    public void gotoManage(){
        SuningSP.getInstance().putPreferencesVal("is_first_wei_shop_home", true);
        finish();
    }

    @Override
    protected boolean onBackKeyPressed() {
        // The result is set before the base handling so that the caller receives 111 when back is
        // pressed.
        setResult(111);
        return super.onBackKeyPressed();
    }
}
