/*
 * Runs the view logic of the goods list screen. It binds listeners to the views held by
 * GoodsListActivityViewHolder and forwards clicks to IGoodsListActivityCallback as integer codes.
 * It records statistics events chosen by which fragment type sits on the ViewPager's current page,
 * and switches the screen among loading, network-error, no-data and tab-plus-pager states. The
 * constructor binds the click and text listeners at once. initIndicatorViewPager adds the tab and
 * page listeners that onDestory later removes, and setNetSuccessData installs the pager adapter
 * and links the tabs to it.
 */
package com.mivaro.mobile.pscassistant.goods.list.logical;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.MSTGoodsFragmentVPAdapter;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.IGoodsListActivityCallback;
import com.mivaro.mobile.pscassistant.goods.list.model.Pass2FragmentInfo;
import com.mivaro.mobile.pscassistant.goods.list.ui.CpsGoodsListFragment;
import com.mivaro.mobile.pscassistant.goods.list.ui.CpsOffGoodsListFragment;
import com.mivaro.mobile.pscassistant.goods.list.ui.GoodsListActivityViewHolder;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;
import com.mivaro.mobile.pscassistant.goods.list.ui.PlatformGoodsListFragment;
import com.mivaro.mobile.pscassistant.goods.list.ui.StoreGoodsListFragment;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;

/**
 * One instance acts as the TextWatcher for the cart count and as the single click listener for
 * every bound view, telling the views apart by their IDs in onClick.
 */
public class GoodsListActivityDispose implements TextWatcher, View.OnClickListener {

    private GoodsListActivityViewHolder viewHolder;
    /**
     * May be null; each click branch that calls it checks first, and most of those branches skip
     * their statistics as well when it is null.
     */
    private IGoodsListActivityCallback callback;

    /**
     * Index of the page that was selected before the current one. onPageSelected updates it only
     * after handling the new page, so CpsOffGoodsListFragment receives the previous index. It
     * starts at 0.
     */
    private int currentPosition = 0;
    private MSTGoodsListActivity activity;
    /**
     * Kept in fields so onDestory can remove the same listener instances that
     * initIndicatorViewPager added.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public GoodsListActivityDispose(MSTGoodsListActivity activity, GoodsListActivityViewHolder viewHolder, IGoodsListActivityCallback callback) {
        this.activity = activity;
        this.viewHolder = viewHolder;
        this.callback = callback;
        // Binding here means every view used by bindViewListeners must already exist in the view
        // holder; a null one throws NullPointerException during construction.
        bindViewListeners();
    }

    /**
     * Reports one of three tag arrays, chosen by the type of the fragment on the current page. For
     * example, if page 1 holds a StoreGoodsListFragment, b2cTag is reported. Both Cps fragment
     * types share cpsTag, and any other type reports nothing.
     */
    private void reportFragmentClick(String[] b2bTag, String b2cTag[], String cpsTag[]) {
        if (viewHolder.mViewPager != null) {
            int currentItem = viewHolder.mViewPager.getCurrentItem();
            MSTGoodsFragmentVPAdapter adapter = null;
            // If the pager holds some other adapter class, the cast throws ClassCastException,
            // which is printed and leaves adapter null. With no adapter set, the cast yields null.
            // Either way nothing is reported.
            try {
                adapter = (MSTGoodsFragmentVPAdapter) viewHolder.mViewPager.getAdapter();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adapter != null) {
                Fragment fragment = adapter.getItem(currentItem);
                if (null != fragment)
                    if (fragment instanceof PlatformGoodsListFragment) {
                        StatisticsToolsUtil.setClickEvent(b2bTag);
                    } else if (fragment instanceof StoreGoodsListFragment) {
                        StatisticsToolsUtil.setClickEvent(b2cTag);
                    } else if (fragment instanceof CpsGoodsListFragment) {
                        StatisticsToolsUtil.setClickEvent(cpsTag);
                    } else if (fragment instanceof CpsOffGoodsListFragment) {
                        StatisticsToolsUtil.setClickEvent(cpsTag);
                    }
            }
        }

    }

    /**
     * 绑定数量监听和点击监听
     */
    private void bindViewListeners() {
        // afterTextChanged restyles this badge whenever its text changes.
        viewHolder.tvGoodsNum.addTextChangedListener(this);
        viewHolder.ivBack.setOnClickListener(this);
        viewHolder.linSearch.setOnClickListener(this);
        viewHolder.mScan.setOnClickListener(this);
        viewHolder.ivNewCustomer.setOnClickListener(this);
        viewHolder.ivGoodsCart.setOnClickListener(this);
        viewHolder.tvRefresh.setOnClickListener(this);
        viewHolder.ivGoTop.setOnClickListener(this);

    }

    /**
     * Picks statistics events from membership, result kind and tab position. A member with a
     * single-kind result logs one event for position 0 or 1 and nothing for other positions. A
     * member with b2bAndB2cResult logs two events each for positions 0 to 2. A non-member logs one
     * event for position 0 and the other event for any other position. For example, member, true,
     * position 2 gives SEARCH_RESULT_B2B_CLICK_EBUY then SEARCH_RESULT_B2C_CLICK_EBUY.
     */
    private void tabClicktatistics(int position, boolean b2bAndB2cResult) {
        if (MSTLoginManager.getIsMember()) {
            if (!b2bAndB2cResult) {
                if (position == 0) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_CLICK_B2B);
                } else if (position == 1) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_CLICK_EBUY);
                }
            } else {
                //B2B/B2C搜索结果
                if (position == 0) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_CLICK_B2C);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_CLICK_B2C);
                } else if (position == 1) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_CLICK_B2B);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2C_CLICK_B2B);

                } else if (position == 2) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_CLICK_EBUY);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2C_CLICK_EBUY);
                }
            }
        } else {
            if (position == 0) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_CLICK_B2C);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2C_CLICK_B2B);
            }
        }

    }

    /**
     * Required by TextWatcher; only the final text is used, in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 购物车数量监听
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The count is compared as a string, not parsed, so only an empty text or exactly "0"
        // hides the badge. Otherwise the background follows the digit count: "7" gets the
        // one-digit drawable, "42" the two-digit one, and "128" or longer the wider one.
        String goodsNum = s.toString();
        if (TextUtils.isEmpty(goodsNum) || "0".equals(goodsNum)) {
            viewHolder.tvGoodsNum.setVisibility(View.GONE);
        } else {
            viewHolder.tvGoodsNum.setVisibility(View.VISIBLE);
            int length = goodsNum.length();
            if (length < 2) {//一位数
                viewHolder.tvGoodsNum.setBackgroundResource(R.drawable.pos_icon_cart_one_m);
            } else if (length < 3) {//十位数
                viewHolder.tvGoodsNum.setBackgroundResource(R.drawable.pos_icon_cart_two_m);
            } else {//百位数
                viewHolder.tvGoodsNum.setBackgroundResource(R.drawable.pos_icon_cart_more_m);
            }
        }
    }

    /**
     * 回到顶部控件控制
     */
    public void goTopViewVisible(boolean isVisible) {

        // Visibility is only written when it differs from the current value, and a missing button
        // is ignored. GONE, rather than INVISIBLE, also frees the button's layout space.
        if (isVisible) {
            if (viewHolder.ivGoTop != null) {
                if (viewHolder.ivGoTop.getVisibility() != View.VISIBLE)
                    viewHolder.ivGoTop.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewHolder.ivGoTop != null) {
                if (viewHolder.ivGoTop.getVisibility() != View.GONE)
                    viewHolder.ivGoTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides only the loading view. Showing the pager, error or no-data views is left to the other
     * show methods.
     */
    public void hiedLoadingView() {
        if (viewHolder.mLoadingView != null) {
            if (viewHolder.mLoadingView.getVisibility() != View.GONE)
                viewHolder.mLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Both arguments are captured by the listeners and used on every later selection. Each call
     * adds a new listener pair, while the fields keep only the latest pair for onDestory to
     * remove.
     */
    public void initIndicatorViewPager(final boolean b2bAndB2cResult, final int type) {
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab switch first expands the app bar and hides sortView. Scroll flags of 0
                // pin the tab layout so it no longer scrolls with the content, and setLayoutParams
                // is needed for the changed flags to take effect.
                scrollToTop();
                viewHolder.sortView.setVisibility(View.GONE);
                final AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) viewHolder.mTabLayout.getLayoutParams();
                layoutParams.setScrollFlags(0);
                int position = tab.getPosition();
                viewHolder.mTabLayout.setLayoutParams(layoutParams);
                // Only for the tab whose trimmed text equals this literal label, the scroll,
                // enter-always-collapsed and snap flags are restored 100 ms later and sortView is
                // shown again. Other tabs keep the flags at 0 and sortView hidden.
                if ("零售云".equals(tab.getText().toString().trim())) {
                    // postDelayed runs the Runnable on the UI thread after the delay, once the
                    // layout changes above have been applied.
                    viewHolder.mTabLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                            viewHolder.mTabLayout.setLayoutParams(layoutParams);
                            viewHolder.sortView.setVisibility(View.VISIBLE);
                            viewHolder.sortView.setLayoutParams(layoutParams);
                        }
                    }, 100);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        viewHolder.mTabLayout.addOnTabSelectedListener(tabSelectedListener);

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter is fetched and cast as in reportFragmentClick. The fragment at the
                // new position is then prepared according to its type.
                MSTGoodsFragmentVPAdapter adapter = null;
                try {
                    adapter = (MSTGoodsFragmentVPAdapter) viewHolder.mViewPager.getAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (adapter != null) {
                    Fragment fragment = adapter.getItem(position);
                    // Platform and store fragments get notifyInitialization and then
                    // onFragmentSelected, while CpsGoodsListFragment gets only
                    // notifyInitialization. CpsOffGoodsListFragment instead receives the pager,
                    // the previous position and the type through showAgreementDialog.
                    if (null != fragment)
                        if (fragment instanceof PlatformGoodsListFragment) {
                            ((PlatformGoodsListFragment) fragment).notifyInitialization();
                            ((PlatformGoodsListFragment) fragment).onFragmentSelected();
                        } else if (fragment instanceof StoreGoodsListFragment) {
                            ((StoreGoodsListFragment) fragment).notifyInitialization();
                            ((StoreGoodsListFragment) fragment).onFragmentSelected();
                        } else if (fragment instanceof CpsGoodsListFragment) {
                            ((CpsGoodsListFragment) fragment).notifyInitialization();
                        } else if (fragment instanceof CpsOffGoodsListFragment) {
                            ((CpsOffGoodsListFragment) fragment).showAgreementDialog(viewHolder.mViewPager, currentPosition, type);
                        }
                    // Updated only after the fragment call above, so showAgreementDialog still
                    // sees the old index. It is not updated when the adapter is null.
                    currentPosition = position;
                }
                // Statistics are recorded for every selection, even when no adapter could be read.
                tabClicktatistics(position, b2bAndB2cResult);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewHolder.mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * 点击回调
     */
    @Override
    public void onClick(View v) {
        // Each branch passes a fixed code to the callback: back 1, search 2, scan 3, cart 4,
        // refresh 5 and new customer 6. Statistics are reported after the callback returns.
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            if (callback != null) {
                callback.onCallBack(1);
                reportFragmentClick(NewStsCfg.SEARCH_RESULT_B2B_BACK, NewStsCfg.SEARCH_RESULT_B2C_BACK, NewStsCfg.SEARCH_RESULT_EBUY_BACK);
            }
        } else if (viewId == R.id.lin_search) {
            if (callback != null) {
                callback.onCallBack(2);
                reportFragmentClick(NewStsCfg.SEARCH_RESULT_B2B_SEARCH_EDITTEXT, NewStsCfg.SEARCH_RESULT_B2C_SEARCH_EDITTEXT, NewStsCfg.SEARCH_RESULT_EBUY_SEARCH_EDITTEXT);
            }
        } else if (viewId == R.id.iv_scan) {
            if (callback != null) {
                callback.onCallBack(3);
                reportFragmentClick(NewStsCfg.SEARCH_RESULT_B2B_SCAN, NewStsCfg.SEARCH_RESULT_B2C_SCAN, NewStsCfg.SEARCH_RESULT_EBUY_SCAN);
            }
        } else if (viewId == R.id.iv_new_customer) {
            if (callback != null) {
                callback.onCallBack(6);
                reportFragmentClick(NewStsCfg.B2B_CLICK_NEW_CUSTOMER, NewStsCfg.B2C_CLICK_NEW_CUSTOMER, NewStsCfg.EBUY_CLICK_NEW_CUSTOMER);
            }
        } else if (viewId == R.id.iv_goods_cart) {
            if (callback != null) {
                // Only platform and store pages report a cart statistic; Cps pages report nothing
                // here.
                callback.onCallBack(4);
                if (viewHolder.mViewPager != null) {
                    int currentItem = viewHolder.mViewPager.getCurrentItem();
                    MSTGoodsFragmentVPAdapter adapter = null;
                    try {
                        adapter = (MSTGoodsFragmentVPAdapter) viewHolder.mViewPager.getAdapter();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (adapter != null) {
                        Fragment fragment = adapter.getItem(currentItem);
                        if (null != fragment)
                            if (fragment instanceof PlatformGoodsListFragment) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_SHOP_CART);
                            } else if (fragment instanceof StoreGoodsListFragment) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2C_SHOP_CART);
                            }
                    }
                }
            }
        } else if (viewId == R.id.tv_refresh) {
            if (callback != null) {
                // Refresh forwards its code and records no statistic.
                callback.onCallBack(5);
            }
        } else if (viewId == R.id.iv_go_top) {
            // Go-top always logs the page statistic through the activity and never calls the
            // callback. The fragment-specific statistic and listGoTop run only when a callback is
            // set and the button is visible.
            if (activity != null) {
                activity.searchClickStatisticsForPage("backtop");
            }
            if (callback != null) {
                if (viewHolder.ivGoTop != null)
                    if (viewHolder.ivGoTop.getVisibility() == View.VISIBLE) {
                        if (viewHolder.mViewPager != null) {
                            int currentItem = viewHolder.mViewPager.getCurrentItem();
                            MSTGoodsFragmentVPAdapter adapter = null;
                            try {
                                adapter = (MSTGoodsFragmentVPAdapter) viewHolder.mViewPager.getAdapter();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (adapter != null) {
                                Fragment fragment = adapter.getItem(currentItem);
                                if (null != fragment)
                                    if (fragment instanceof PlatformGoodsListFragment) {
                                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_GO_TOP);
                                        ((PlatformGoodsListFragment) fragment).listGoTop();
                                    } else if (fragment instanceof StoreGoodsListFragment) {
                                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2C_GO_TOP);
                                        ((StoreGoodsListFragment) fragment).listGoTop();
                                    } else if (fragment instanceof CpsGoodsListFragment) {
                                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_GO_TOP);
                                        ((CpsGoodsListFragment) fragment).listGoTop();
                                    } else if (fragment instanceof CpsOffGoodsListFragment) {
                                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_GO_TOP);
                                        ((CpsOffGoodsListFragment) fragment).listGoTop();
                                    }
                            }
                        }
                    }
            }
            // Runs on every go-top click, even when the button was hidden or no callback is set,
            // so the app bar is always expanded.
            scrollToTop();
        }
    }

    /**
     * Removes only the tab and page listeners. The click and text listeners bound in the
     * constructor stay attached.
     */
    public void onDestory() {
        if (viewHolder != null) {
            if (viewHolder.mTabLayout != null) {
                viewHolder.mTabLayout.removeOnTabSelectedListener(tabSelectedListener);
            }
            if (viewHolder.mViewPager != null) {
                viewHolder.mViewPager.removeOnPageChangeListener(pageChangeListener);
            }
        }
    }

    /**
     * 回到顶部，展开顶部栏
     */
    public void scrollToTop() {

        // mTopBar must carry CoordinatorLayout params, or the cast throws ClassCastException.
        // Setting offset 0 on an AppBarLayout.Behavior shows the bar fully expanded; any other
        // behavior, or none, leaves it unchanged.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) viewHolder.mTopBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }

    }

    /**
     * Builds a fresh adapter on each call and replaces the pager's adapter.
     * popupWindowCurrentPosition is passed to it unchanged.
     */
    public void setNetSuccessData(Context context, FragmentManager supportFragmentManager, Pass2FragmentInfo fragmentInfo, int popupWindowCurrentPosition) {

        MSTGoodsFragmentVPAdapter mVPAdapterPlatform = null;
        mVPAdapterPlatform = new MSTGoodsFragmentVPAdapter(context, supportFragmentManager, fragmentInfo, popupWindowCurrentPosition);
        viewHolder.mViewPager.setAdapter(mVPAdapterPlatform);
        // Called after setAdapter so the TabLayout builds its tabs from the new adapter's pages.
        viewHolder.mTabLayout.setupWithViewPager(viewHolder.mViewPager);
    }

    public void setSearchText(String goodName) {

        viewHolder.tvSearch.setText(goodName);

    }

    public void setViewPagerFristItem() {

        // Passing false jumps to the first page without the smooth-scroll animation.
        viewHolder.mViewPager.setCurrentItem(0, false);

    }

    public void showLoadingView() {

        // Moves to the loading state: no-data, refresh, pager and tabs are hidden and the loading
        // view is shown. Each view is skipped when null.
        if (viewHolder.llNoData != null) {
            if (viewHolder.llNoData.getVisibility() != View.GONE)
                viewHolder.llNoData.setVisibility(View.GONE);
        }
        if (viewHolder.llRefresh != null) {
            if (viewHolder.llRefresh.getVisibility() != View.GONE)
                viewHolder.llRefresh.setVisibility(View.GONE);
        }
        if (viewHolder.mViewPager != null) {
            if (viewHolder.mViewPager.getVisibility() != View.GONE)
                viewHolder.mViewPager.setVisibility(View.GONE);
        }
        if (viewHolder.mTabLayout != null) {
            if (viewHolder.mTabLayout.getVisibility() != View.GONE) {
                viewHolder.mTabLayout.setVisibility(View.GONE);
                // sortView is hidden only when the tab layout was visible beforehand, and it is
                // not null-checked.
                viewHolder.sortView.setVisibility(View.GONE);
            }
        }
        if (viewHolder.mLoadingView != null) {
            if (viewHolder.mLoadingView.getVisibility() != View.VISIBLE)
                viewHolder.mLoadingView.setVisibility(View.VISIBLE);
        }


    }

    public void showNetError() {

        // Shows the refresh view in place of the tabs, pager and no-data view. The loading view is
        // left as it is, so hiedLoadingView must hide it separately.
        if (viewHolder.llNoData != null) {
            if (viewHolder.llNoData.getVisibility() != View.GONE)
                viewHolder.llNoData.setVisibility(View.GONE);
        }
        if (viewHolder.mTabLayout != null) {
            if (viewHolder.mTabLayout.getVisibility() != View.GONE)
                viewHolder.mTabLayout.setVisibility(View.GONE);
        }
        if (viewHolder.mViewPager != null) {
            if (viewHolder.mViewPager.getVisibility() != View.GONE)
                viewHolder.mViewPager.setVisibility(View.GONE);
        }
        if (viewHolder.llRefresh != null) {
            if (viewHolder.llRefresh.getVisibility() != View.VISIBLE)
                viewHolder.llRefresh.setVisibility(View.VISIBLE);
        }

    }

    public void showNoData() {

        // Shows the no-data view and hides refresh, tabs and pager. Like showNetError, it leaves
        // the loading view and sortView untouched.
        if (viewHolder.llRefresh != null) {
            if (viewHolder.llRefresh.getVisibility() != View.GONE)
                viewHolder.llRefresh.setVisibility(View.GONE);
        }
        if (viewHolder.mTabLayout != null) {
            if (viewHolder.mTabLayout.getVisibility() != View.GONE)
                viewHolder.mTabLayout.setVisibility(View.GONE);
        }
        if (viewHolder.mViewPager != null) {
            if (viewHolder.mViewPager.getVisibility() != View.GONE)
                viewHolder.mViewPager.setVisibility(View.GONE);
        }
        if (viewHolder.llNoData != null) {
            if (viewHolder.llNoData.getVisibility() != View.VISIBLE)
                viewHolder.llNoData.setVisibility(View.VISIBLE);
        }

    }

    public void updateCart() {
    }


    /**
     * Shows the pager in every case, but shows the tab layout only for a b2bAndB2cResult result.
     * Error and empty views are hidden, while the loading view is left as it is.
     */
    public void showTabViewPager(boolean b2bAndB2cResult) {
        if (viewHolder.llNoData != null) {
            if (viewHolder.llNoData.getVisibility() != View.GONE)
                viewHolder.llNoData.setVisibility(View.GONE);
        }
        if (viewHolder.llRefresh != null) {
            if (viewHolder.llRefresh.getVisibility() != View.GONE)
                viewHolder.llRefresh.setVisibility(View.GONE);
        }
        if (viewHolder.mTabLayout != null) {
            if (b2bAndB2cResult) {
                if (viewHolder.mTabLayout.getVisibility() != View.VISIBLE)
                    viewHolder.mTabLayout.setVisibility(View.VISIBLE);
            } else {
                if (viewHolder.mTabLayout.getVisibility() != View.GONE)
                    viewHolder.mTabLayout.setVisibility(View.GONE);
            }
        }

        if (viewHolder.mViewPager != null) {
            if (viewHolder.mViewPager.getVisibility() != View.VISIBLE)
                viewHolder.mViewPager.setVisibility(View.VISIBLE);
        }

    }
}
