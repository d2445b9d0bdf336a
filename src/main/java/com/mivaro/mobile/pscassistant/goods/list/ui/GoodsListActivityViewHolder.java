/*
 * Holds the views of the goods list screen and keeps the status bar in step with the collapsing
 * top bar. The constructor looks up every view from the activity in initViews, then sets up the
 * status bar handling. A delayed task reads the tab strip height and registers an offset listener
 * on the top bar. When the bar has scrolled at least that height, the status bar background
 * becomes transparent, and the same flag goes to StatusBarCompat.StatusBarLightMode.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.pscassistant.common.custom.view.NoScrollViewPager;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.PSortView;

public class GoodsListActivityViewHolder {
    public LinearLayout llNoData;
    public FrameLayout mLoadingView;
    public AppBarLayout mTopBar;
    public ImageView ivBack;
    public LinearLayout linSearch;
    private MSTGoodsListActivity activity;

    /**
     * 返回顶部
     */
    public ImageView ivGoTop;
    public TextView tvSearch;
    public ImageView mScan;
    private Context context;
    public TabLayout mTabLayout;
    public NoScrollViewPager mViewPager;
    public LinearLayout llRefresh;
    public TextView tvRefresh;
    public ImageView ivNewCustomer;
    public ImageView ivGoodsCart;
    public TextView tvGoodsNum;
    public PSortView sortView;
    public View statusBar;
    /**
     * Scroll distance in pixels at which the tabs count as pinned to the top. It stays zero until
     * the tab strip has been measured.
     */
    int collapseThreshold;

    public GoodsListActivityViewHolder(MSTGoodsListActivity activity) {
        this.activity = activity;
        // The application context is kept, while view lookups go through the activity itself.
        this.context = activity.getApplicationContext();
        initViews();
    }

    /**
     * 状态栏颜色随滚动动态变化
     */
    private void initStatusBarScroll() {
        AppBarLayout appBarLayout = activity.findViewById(R.id.TopBar);
        //为防止获取不到正确高度值，延迟执行
        sortView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //记录tab高度，用于判断tab是否吸顶
                collapseThreshold = Math.abs(mTabLayout.getHeight());
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // 根据偏移量切换状态栏颜色
                        if (collapseThreshold == 0) {
                            collapseThreshold = Math.abs(mTabLayout.getHeight());
                        } else {
                            // The offset is negative while collapsing. For example, with a
                            // threshold of 120 px, an offset of -130 gives 130 ≥ 120, so the
                            // background turns fully transparent; an offset of -50 keeps the solid
                            // color.
                            statusBar.setBackgroundColor(Color.parseColor(Math.abs(verticalOffset) >= collapseThreshold ? "#00000000" : "#545266"));
                            StatusBarCompat.StatusBarLightMode(activity, Math.abs(verticalOffset) >= collapseThreshold);
                        }
                    }
                });
            }
        }, 400);
    }


    private void initViews() {
        ivBack = (ImageView) activity.findViewById(R.id.iv_back);
        linSearch = activity.findViewById(R.id.lin_search);
        tvSearch = activity.findViewById(R.id.tv_search);
        mScan = activity.findViewById(R.id.iv_scan);
        mLoadingView = activity.findViewById(R.id.loading_view);
        llNoData = (LinearLayout) activity.findViewById(R.id.main_no);
        llRefresh = (LinearLayout) activity.findViewById(R.id.lin_refresh);
        tvRefresh = (TextView) activity.findViewById(R.id.tv_refresh);
        mTabLayout = (TabLayout) activity.findViewById(R.id.tab_layout);
        mTopBar = (AppBarLayout) activity.findViewById(R.id.TopBar);
        mViewPager = (NoScrollViewPager) activity.findViewById(R.id.goods_view_pager);
        //禁止左右滑动
        mViewPager.setNoScroll(true);
        ivNewCustomer = activity.findViewById(R.id.iv_new_customer);
        ivGoodsCart = activity.findViewById(R.id.iv_goods_cart);
        ivGoTop = activity.findViewById(R.id.iv_go_top);
        tvGoodsNum = activity.findViewById(R.id.tv_cart_nums);
        sortView = activity.findViewById(R.id.sort_view);
        statusBar = activity.findViewById(R.id.status_bar);
        // This must run after sortView, mTabLayout and statusBar are assigned, because the delayed
        // task and the listener use them.
        initStatusBarScroll();
    }

}
