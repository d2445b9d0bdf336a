/*
 * Hosts two followed-lists in a ViewPager, DaRenFragment at index 0 and ShopFragment at index 1,
 * with two clickable tabs whose text and underline colours show the selected index. mPosition is
 * the shared selection. Tab clicks set it and move the pager, swipes set it in onPageSelected, and
 * showTab repaints both tabs from it; getStatisticsTitle reads it too. Setup order matters:
 * mActivity must be assigned before initView, which finds every view through it, and initView must
 * run before initData, which attaches the adapter to mViewPager.
 */
package com.mivaro.mobile.yunxin.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.FocusViewPageAdapter;
import com.mivaro.mobile.yunxin.activity.fragment.DaRenFragment;
import com.mivaro.mobile.yunxin.activity.fragment.ShopFragment;
import com.mivaro.mobile.yunxin.ui.base.BackHandledInterface;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFocusActivity extends SuningBaseActivity implements BackHandledInterface, View.OnClickListener {

    private static final String TAG = "MyFocusActivity";
    private SuningBaseActivity mActivity;
    private Context mContext;
    private List<Fragment> mListFragment;
    private ViewPager mViewPager;
    private FocusViewPageAdapter mFocusViewPageAdapter;
    private TextView mTxtLeft;
    private TextView mTxtRight;
    private View mTabBottomLeft;
    private View mTabBottomRight;
    private LinearLayout mTabLeft;
    private LinearLayout mTabRight;
    private DaRenFragment mDaRenFragment;
    private ShopFragment mShopFragment;
    /**
     * Selected page index. showTab and getStatisticsTitle treat 0 as the left tab and any other
     * value as the right tab.
     */
    private int mPosition = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningLog.i(TAG, "onCreate");
        setContentView(R.layout.activity_focus, true);
        // Assigned after setContentView but before initView. initView does nothing when mActivity
        // is null, so moving this line later would leave every view field null.
        mActivity = this;
        mContext = that;
        initView();
        initData();
    }

    private void initData() {
        // Insertion order sets the page index: talent list first, shop list second.
        mListFragment = new ArrayList<Fragment>();

        mDaRenFragment = new DaRenFragment(this);
        mListFragment.add(mDaRenFragment);
        mShopFragment = new ShopFragment(this);
        mListFragment.add(mShopFragment);

        // The adapter is created only once and reused if initData runs again.
        if (mFocusViewPageAdapter == null) {
            mFocusViewPageAdapter = new FocusViewPageAdapter(getSupportFragmentManager());
        }
        mFocusViewPageAdapter.setmFragmentList(mListFragment);
        mViewPager.setAdapter(mFocusViewPageAdapter);
        mViewPager.setCurrentItem(mPosition);
        // Paints both tabs for the starting position. Otherwise the tab colours change only
        // through clicks or page selection.
        showTab(mPosition);
    }


    private TextView mTitleView;

    private void initTitle() {
        if(mTitleLL != null) {
            mTitleLL.setBackgroundResource(R.color.yx_white);
        }
        LinearLayout backBtn = (LinearLayout) mActivity.findViewById(R.id.btn_back);
        backBtn.setVisibility(View.VISIBLE);
        // Back calls finish() directly rather than onBackPressed.
        backBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleView = (TextView) mActivity.findViewById(R.id.title);
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTextColor(ContextCompat.getColor(that,R.color.yx_color_222222));
        // setTextSize with a single float argument takes scaled pixels, so the title is 18sp.
        mTitleView.setTextSize(18);
        mTitleView.setText("我的关注");
    }

    private void initView() {
        if (mActivity != null) {
            initTitle();
            // 获取控件实例
            mTabLeft = (LinearLayout) mActivity.findViewById(R.id.tab_left);
            mTabLeft.setOnClickListener(this);

            mTxtLeft = (TextView) mActivity.findViewById(R.id.txt_left);
            mTabBottomLeft = mActivity.findViewById(R.id.tab_bottom_left);

            mTabRight = (LinearLayout) mActivity.findViewById(R.id.tab_right);
            mTabRight.setOnClickListener(this);

            mTxtRight = (TextView) mActivity.findViewById(R.id.txt_right);
            mTabBottomRight = mActivity.findViewById(R.id.tab_bottom_right);

            //Fragment
            mViewPager = (ViewPager) mActivity.findViewById(R.id.view_focus);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    getStatisticsTitle();
                    mPosition = position;
                    showTab(mPosition);
                    mViewPager.setCurrentItem(mPosition);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Index 0 draws the left tab in the commodity-price colour and blanks the right underline to
     * white. Any other index draws the reverse.
     */
    private void showTab(int position) {
        if (position == 0) {
            // 左侧的tab
            mTxtLeft.setTextColor(ContextCompat.getColor(that, R.color.yx_commodity_price));
            mTabBottomLeft.setBackgroundColor(ContextCompat.getColor(that,R.color.yx_commodity_price));
            // 右侧的tab
            mTxtRight.setTextColor(ContextCompat.getColor(that, R.color.yx_color_222222));
            mTabBottomRight.setBackgroundColor(ContextCompat.getColor(that,R.color.yx_white));
        } else {
            // 左侧的tab
            mTxtLeft.setTextColor(ContextCompat.getColor(that, R.color.yx_color_222222));
            mTabBottomLeft.setBackgroundColor(ContextCompat.getColor(that,R.color.yx_white));
            // 右侧的tab
            mTxtRight.setTextColor(ContextCompat.getColor(that, R.color.yx_commodity_price));
            mTabBottomRight.setBackgroundColor(ContextCompat.getColor(that,R.color.yx_commodity_price));
        }
    }


    @Override
    public String getStatisticsTitle() {
        if (mPosition == 0) {
            return "云信消息中心/通讯录/我的关注达人";
        } else {
            return "云信消息中心/通讯录/我的关注店铺";
        }
    }

    @Override
    public void onClick(View v) {
        // A tab click updates mPosition and the colours at once, before the pager moves. The
        // pager's page-selected callback then repeats the same values.
        if (v.getId() == R.id.tab_left) {
            mPosition = 0;
            showTab(0);
        } else if (v.getId() == R.id.tab_right) {
            mPosition = 1;
            showTab(1);
        }
        getStatisticsTitle();
        // Every click that reaches here moves the pager to mPosition. For a view that is neither
        // tab, the position is unchanged.
        mViewPager.setCurrentItem(mPosition);
    }

    @Override
    public void setSelectedFragment(YunxinBaseFragment selectedFragment) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request code is logged; the result is not acted on here.
        SuningLog.i(TAG, "onRequestPermissionsResult requestCode = "+requestCode);
    }
}
