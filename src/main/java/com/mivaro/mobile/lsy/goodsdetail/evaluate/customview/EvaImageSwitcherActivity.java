/*
 * A full-screen viewer for evaluation images. onCreate sets the layout, binds the views, then
 * reads the Intent extras picPosition, mImageSwitcherInfo and, when present, mEvaListRequestParam.
 * The image list feeds an EvaImageViewPagerAdapter. The starting position and every later page
 * selection refresh the title, rating, content and counter from that page's EvaEachImageInfo.
 * Clicks and network results arrive here but do nothing beyond a finishing check.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.customview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter.EvaImageViewPagerAdapter;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListRequestParam;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.ImageSwitcherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *评价图片放大页
 */
public class EvaImageSwitcherActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private TextView numInfoText;
    private RatingBar evaRatingBar;
    private TextView evaContentText;
    private TextView evaContentNewText;
    private TextView titleText;

    private ArrayList<EvaEachImageInfo> eachImageList;
    private EvaImageViewPagerAdapter imageAdapter;
    /**
     * Stays 0 until initData loads a list, which makes showImageInfo show nothing if no image data
     * arrived.
     */
    private int imageCount = 0;

    //商品评价列表请求参数
    private EvaListRequestParam evaListRequestParam;
    //商品评价列表数据
    private List<EvaListItemInfo> dataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_eva_image_switcher, false);
        setSatelliteMenuVisible(false);

        findView();
        initData();
    }

    private void findView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        titleText = (TextView) findViewById(R.id.titleTv);
        numInfoText = (TextView) findViewById(R.id.numInfoTv);
        evaRatingBar = (RatingBar) findViewById(R.id.evaRb);
        evaContentText = (TextView) findViewById(R.id.evaContentTv);
        evaContentNewText = (TextView) findViewById(R.id.evaContentNewTv);
        TextView reportNewText = (TextView) findViewById(R.id.reportNewTv);
    }

    private void initData() {
        Intent intent = getIntent();
        // When the extra is absent the viewer opens at the first image.
        int picPosition = intent.getIntExtra("picPosition", 0);
        // 获取图片实体对象集合
        ImageSwitcherInfo mImageSwitcherInfo = (ImageSwitcherInfo) intent.getSerializableExtra("mImageSwitcherInfo");

        //获取商品评价列表数据
        if (intent.hasExtra("mEvaListRequestParam")){
            evaListRequestParam = (EvaListRequestParam) intent.getSerializableExtra("mEvaListRequestParam");
            if (evaListRequestParam == null) {
                return;
            }
            dataList = evaListRequestParam.mDataList;
        }

        // Without image info or its list the method stops here, and imageCount stays 0.
        if (mImageSwitcherInfo == null) {
            return;
        }
        eachImageList = mImageSwitcherInfo.eachImageList;
        if (eachImageList == null) {
            return;
        }
        imageCount = eachImageList.size();

        imageAdapter = new EvaImageViewPagerAdapter(this, eachImageList);
        viewPager.setAdapter(imageAdapter);
        // The listener is attached before setCurrentItem. The direct showImageInfo call then fills
        // in the starting page without relying on the listener firing for it.
        viewPager.setOnPageChangeListener(new PageChangeListener());
        viewPager.setCurrentItem(picPosition);
        showImageInfo(picPosition);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Once the activity is finishing, results are ignored; no result is handled otherwise
        // either.
        if (isFinishing()) {
            return;
        }
    }

    /**
     * An inner class, so onPageSelected can reach the activity's showImageInfo; only page
     * selection is acted on.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            showImageInfo(arg0);
        }
    }

    private void showImageInfo(int index) {
        // Positions past the end of the list are ignored. For example, picPosition 5 with 3 images
        // leaves the texts empty.
        if (index < imageCount) {
            EvaEachImageInfo eachImageInfo = eachImageList.get(index);
            titleText.setText(eachImageInfo.nickName);
            evaRatingBar.setRating(eachImageInfo.score);
            evaContentText.setText(eachImageInfo.contentStr);
            // Both content views receive the same text.
            evaContentNewText.setText(eachImageInfo.contentStr);
            numInfoText.setText(eachImageInfo.index);
        }
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }
}
