/*
 * Full-screen image pager that reads a list of image URLs and a start index from the launching
 * intent, hands the list to PhotoViewPagerAdapter and shows a position counter such as 3/5.
 * onCreate must call initView before initData, because initData uses the pager and counter views
 * that initView looks up. As the user swipes, onPageSelected rewrites the counter from the new
 * page position.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.PhotoViewPagerAdapter;
import com.mivaro.newpos.view.photoview.PhotoViewPager;

import java.util.List;

public class PhotoViewActvity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /** 图片地址集合 */
    public final static String POSTER_URLS = "poster_urls";

    /** 当前索引 */
    public final static String CUR_INDEX = "cur_index";

    /**
     * Kept after initData so onPageSelected can read the total count.
     */
    private List<String> imageUrls;

    private PhotoViewPagerAdapter photoViewPagerAdapter;

    private PhotoViewPager photoViewPager;

    private TextView indexTextView;

    private void initData(){

        Intent intent = getIntent();
        imageUrls = intent.getStringArrayListExtra(POSTER_URLS);
        // Defaults to the first image when no index extra is present.
        int curIndex = intent.getIntExtra(CUR_INDEX,0);

        photoViewPagerAdapter = new PhotoViewPagerAdapter(imageUrls, this);
        photoViewPager.setAdapter(photoViewPagerAdapter);
        photoViewPager.addOnPageChangeListener(this);
        // A null or empty list hides the counter and leaves the pager on its default item.
        // Example: curIndex 2 with five URLs selects the third page and shows 3/5, since the
        // counter is one-based.
        if (imageUrls != null && !imageUrls.isEmpty()){
            indexTextView.setVisibility(View.VISIBLE);
            photoViewPager.setCurrentItem(curIndex);
            indexTextView.setText((curIndex + 1) + "/" + imageUrls.size());
        }else {
            indexTextView.setVisibility(View.GONE);
        }
    }

    private void initView(){
        photoViewPager = (PhotoViewPager)this.findViewById(R.id.photoview_pager);
        indexTextView = (TextView)this.findViewById(R.id.textview_photoindex);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_viewphoto;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so the first of four pages reads 1/4.
        indexTextView.setText((position + 1) + "/" + imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
