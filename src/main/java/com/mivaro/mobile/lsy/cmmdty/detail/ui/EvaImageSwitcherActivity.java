/*
 * Shows a full-screen pager of review images passed in the launching intent, with the reviewer's
 * nickname, rating, review text and index for the current page. onCreate must call findView before
 * initData, because initData attaches the adapter and the page listener to the views found there.
 * The starting page and every later page change go through showImageInfo, which reads
 * eachImageList only below imageCount. Network results and view clicks reach this class, but
 * neither changes what is shown.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter.EvaImageViewPagerAdapter;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListRequestParam;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.ImageSwitcherInfo;

import java.util.ArrayList;
import java.util.List;

public class EvaImageSwitcherActivity extends SuningLsyBaseActivity implements
        View.OnClickListener {
    private ViewPager viewPager;

    private EvaImageViewPagerAdapter imageAdapter;

    private TextView titleTextView;

    private TextView numInfoTextView;
    private RatingBar ratingBar;

    private TextView contentTextView;
    private TextView contentNewTextView;

    /**
     * Size of eachImageList once it is loaded. It stays 0 when the intent carries no image data,
     * so showImageInfo then updates nothing.
     */
    private int imageCount = 0;

    private ArrayList<EvaEachImageInfo> eachImageList;

    private List<EvaListItemInfo> itemList;
    private EvaListRequestParam listRequestParam;

    private class EvaImagePageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
            //do nothing
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            //do nothing
        }

        @Override
        public void onPageSelected(int position) {
            // Refreshes the text panel each time the user settles on a new image.
            showImageInfo(position);

        }

    }

    @Override
    public boolean isPagerStatisticsEnable() {
        // Returns false to the base activity's pager statistics check for this screen.
        return false;
    }

    private void showImageInfo(int position) {
        // Skips positions past the loaded list. For example, position 5 with 3 images leaves the
        // text views untouched.
        if (position < imageCount) {
            EvaEachImageInfo info = this.eachImageList.get(position);
            titleTextView.setText(info.nickName);
            ratingBar.setRating(info.score);
            contentTextView.setText(info.contentStr);
            // Both content views receive the same review text.
            contentNewTextView.setText(info.contentStr);
            numInfoTextView.setText(info.index);
        }
    }

    private void findView() {

        // The back icon closes the screen, independent of whether any images loaded.
        findViewById(R.id.iv_back_icon).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        titleTextView = (TextView) findViewById(R.id.titleTv);

        numInfoTextView = (TextView) findViewById(R.id.numInfoTv);

        ratingBar = (RatingBar) findViewById(R.id.evaRb);
        contentTextView = (TextView) findViewById(R.id.evaContentTv);
        contentNewTextView = (TextView) findViewById(R.id.evaContentNewTv);

    }

    private void initData() {
        Intent intent = getIntent();
        int picPosition = intent.getIntExtra("picPosition", 0);
        ImageSwitcherInfo mImageSwitcherInfo = (ImageSwitcherInfo) intent
                .getSerializableExtra("mImageSwitcherInfo");
        // The request param is optional. When the extra is present but reads as null, the method
        // returns before any adapter is set, so the pager stays empty.
        if (intent.hasExtra("mEvaListRequestParam")) {
            listRequestParam = (EvaListRequestParam) intent.getSerializableExtra("mEvaListRequestParam");
            if (listRequestParam == null) {
                return;
            }
            itemList = listRequestParam.mDataList;
        }
        // Without switcher info or its image list, only the back button does anything on this
        // screen.
        if (mImageSwitcherInfo == null) {
            return;
        }
        eachImageList = mImageSwitcherInfo.eachImageList;
        if (eachImageList == null) {
            return;
        }

        imageCount = eachImageList.size();

        imageAdapter = new EvaImageViewPagerAdapter(
                this, eachImageList);
        viewPager.setAdapter(imageAdapter);
        viewPager.setOnPageChangeListener(new EvaImagePageListener());
        // picPosition defaults to 0 when the extra is absent.
        viewPager.setCurrentItem(picPosition);
        // Sets the text for the starting page directly rather than relying on the page listener to
        // report it.
        showImageInfo(picPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cydl_activity_eva_image_switcher, false);
        setSatelliteMenuVisible(false);
        // findView has to run first, because initData uses viewPager and the text views.
        findView();
        initData();
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        if (isFinishing()) {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
}
