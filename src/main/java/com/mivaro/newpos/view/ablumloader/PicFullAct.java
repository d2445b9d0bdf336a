/*
 * Full-screen preview of the images passed in under the CheckedItems extra, with a swipeable pager
 * on top and a one-row strip of thumbnails below. The activity, PictureAdapter and
 * PicViewPagerAdapter all share the same mInfos list. Swiping the pager, or tapping a thumbnail,
 * leads through onPageSelected to setTitleShow, which rewrites each item's isCheck flag and
 * refreshes the strip. A tap on a photo reaches mHandler as message 1 and toggles the bottom bar.
 * The send button returns the items whose isRemoved is "0" to the caller as the activity result.
 */
package com.mivaro.newpos.view.ablumloader;

import com.mivaro.framework.ablum.ImageInfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class PicFullAct extends BaseActivity implements PictureAdapter.OnItemClickListener, View.OnClickListener {

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    private PictureAdapter mAdapter;
    private List<ImageInfo.SingleImageInfo> mInfos;
    private RecyclerView recyclerview;
    private PicViewPagerAdapter mPagerAdapter;
    private ScrollControlViewPager mViewPager;
    private RelativeLayout mRightLayout;
    private Button bt_send;
    private TextView tv_right;
    private TextView tv_right_second;
    private RelativeLayout rl_view_bottom;
    private int clickFlag = 1;
    private int isShowFlag = 1;
    /**
     * Runs on the thread that builds the activity. Message 1, sent by the pager adapter on a photo
     * tap, flips isShowFlag between 1 (bottom bar visible) and 2 (hidden) and sets rl_view_bottom
     * to match; other message codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (isShowFlag ==1){
                    isShowFlag = 2;
                    rl_view_bottom.setVisibility(View.GONE);
                } else {
                    isShowFlag = 1;
                    rl_view_bottom.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() { return R.layout.pos_activity_pic_full; }

    /**
     * View lookup and listeners are set up in onCreate instead of in these hooks.
     */
    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {
    }

    /**
     * Runs on every resource lookup, so the default configuration is reapplied before each return
     * rather than once.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration(); // 获得设置对象
        configuration.setToDefaults(); // 默认: fontScale = 1 ;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Only the send button is handled. Items whose isRemoved is "0" are copied, in order, into a
     * new ArrayList, which is why the cast for the extra holds. That list is returned under
     * send_yulan_list with RESULT_OK before the activity closes.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_send) {
            List<ImageInfo.SingleImageInfo> sendList = new ArrayList<>();
            for (int i =0; i<mInfos.size(); i++){
                if ("0".equals(mInfos.get(i).isRemoved)){
                    sendList.add(mInfos.get(i));
                }
            }
            Intent intent  = new Intent();
            intent.putParcelableArrayListExtra("send_yulan_list", (ArrayList<? extends Parcelable>) sendList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_pic_full);
        mInfos = getIntent().getParcelableArrayListExtra("CheckedItems");
        // Numbers each item from 1 as a string and marks only the first as checked, matching the
        // pager's starting page 0. With three items, selectedNum becomes "1","2","3" and isCheck
        // "1","0","0". The CheckedItems extra must be present, since the list is used without a
        // null check.
        for (int i =0; i<mInfos.size(); i++){
            ImageInfo.SingleImageInfo singleImageInfo = mInfos.get(i);
            singleImageInfo.selectedNum = (i+1) +"";
            if (i == 0) {
                mInfos.get(i).isCheck = "1";
            } else {
                mInfos.get(i).isCheck = "0";
            }
        }
        recyclerview = findViewById(R.id.recyclerview);
        rl_view_bottom = findViewById(R.id.rl_view_bottom);
        // The span count equals the item count, so in a vertical grid every thumbnail sits in one
        // row. GridLayoutManager rejects a span count below 1, so the list must not be empty.
        GridLayoutManager manager = new GridLayoutManager(this,mInfos.size());
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        recyclerview.setLayoutManager(manager);
        if (mAdapter == null) {
            mAdapter = new PictureAdapter(PicFullAct.this, mInfos);
            mAdapter.setOnItemClickListener(this);
            recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // The pager gets the same list and this handler, so its photo taps reach mHandler.
        mPagerAdapter = new PicViewPagerAdapter(PicFullAct.this, mInfos, mHandler);
        mViewPager = (ScrollControlViewPager) findViewById(R.id.viewpager_store_manager);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // 滑动时重新刷新一遍显示
                //页面选择监听
                setTitleShow(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mViewPager.setCurrentItem(0);
        // Keeps every page alive so that swiping back does not rebuild the photo views and load
        // their images again.
        mViewPager.setOffscreenPageLimit(mInfos.size());
        bt_send = ((Button) findViewById(R.id.bt_send));
        // Starts with the full count; setTitleShow recomputes it from isRemoved on each page
        // change.
        bt_send.setText("发送"+"("+mInfos.size()+")");
        bt_send.setOnClickListener(this);
    }
    /**
     * A thumbnail tap only moves the pager; the highlight is updated when the page-change listener
     * calls setTitleShow.
     */
    @Override
    public void onShareItemClick(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * Marks only the item at position as checked, counts the items not removed and refreshes the
     * thumbnails. With four items, one of them with isRemoved "1", the button reads 发送(3). With
     * none left it shows 发送 without a count and is disabled.
     */
    private void setTitleShow(int position) {
        int sendNum = 0;
        for (int i =0; i<mInfos.size(); i++){
            if (i == position) {
                mInfos.get(i).isCheck = "1";
            } else {
                mInfos.get(i).isCheck = "0";
            }
            if ("0".equals(mInfos.get(i).isRemoved)) {
                sendNum ++;
            }
        }
        mAdapter.notifyDataSetChanged();
        if (sendNum == 0) {
            bt_send.setText("发送");
            bt_send.setEnabled(false);
        } else {
            bt_send.setText("发送"+"("+sendNum+")");
            bt_send.setEnabled(true);
        }
    }
}
