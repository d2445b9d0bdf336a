/*
 * Builds a native shop home page inside a host activity context. initView inflates the header
 * layout and wires its views. initData then fills the banner, shop name, logo and fan count from
 * the home result, creates five tab pages in a pager, and builds an optional bottom menu bar. Taps
 * on tabs, the banner, menus and the title bar all lead to other activities through
 * openBannerTarget, openCategoryPage or the shared click listener. The collected flag is shared
 * state: onResume refreshes it with a status query, the collect and cancel tasks flip it, and it
 * is passed to the shop info page and read back from it.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.controller.HomeControllerIml;
import com.mivaro.mobile.psc.cshop.cshop.model.MenuItem;
import com.mivaro.mobile.psc.cshop.cshop.model.collect.CollectResut;
import com.mivaro.mobile.psc.cshop.cshop.model.collect.IsCollectResult;
import com.mivaro.mobile.psc.cshop.cshop.model.home.HomeBody;
import com.mivaro.mobile.psc.cshop.cshop.model.home.HomeFirstMenus;
import com.mivaro.mobile.psc.cshop.cshop.model.home.HomeSecondMenus;
import com.mivaro.mobile.psc.cshop.cshop.model.home.TopNaviConfig;
import com.mivaro.mobile.psc.cshop.cshop.task.CancelCollectTask;
import com.mivaro.mobile.psc.cshop.cshop.task.CollectTask;
import com.mivaro.mobile.psc.cshop.cshop.task.ISCollectTask;
import com.mivaro.mobile.psc.cshop.cshop.ui.fragment.BusyWebViewFragment;
import com.mivaro.mobile.psc.cshop.cshop.ui.fragment.GoodsAllFragmentWaterFall;
import com.mivaro.mobile.psc.cshop.cshop.ui.fragment.GoodsNewFragmentNoTime;
import com.mivaro.mobile.psc.cshop.cshop.ui.fragment.GoodsPromotionFragment;
import com.mivaro.mobile.psc.cshop.cshop.ui.fragment.HotSellFragment;
import com.mivaro.mobile.psc.cshop.ui.Base.BaseLazyFragment;
import com.mivaro.mobile.psc.cshop.ui.CShopInfoActivity;
import com.mivaro.mobile.psc.cshop.ui.GoodsCategoryActivity;
import com.mivaro.mobile.psc.cshop.ui.GoodsSearchActivity;
import com.mivaro.mobile.psc.cshop.ui.HomeActivity;
import com.mivaro.mobile.psc.cshop.utils.DialogUtil;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.widget.MenuBottomPopupMenu;
import com.mivaro.mobile.psc.cshop.widget.PopupMenu;
import com.mivaro.mobile.psc.cshop.widget.WebViewPager;
import com.mivaro.mobile.psc.cshop.widget.scrollablelayoutlib.ScrollableHelper;
import com.mivaro.mobile.psc.cshop.widget.scrollablelayoutlib.ScrollableLayout;
import com.mivaro.mobile.psc.cshop.widget.tabindicator.HomeTabIndicator;
import com.mivaro.mobile.psc.cshop.widget.titlebar.TitleSearchBar;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.user.LoginListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:Cshop外部接入首页--自定义main和fragment
 * Description: Cshop外部接入首页
 */
public class CshopHomeActivity extends HomeControllerIml {

    //view
    private WebViewPager viewPager;//ViewPager
    /**
     * Assigned in initView and assigned again in initTabs; only the instance created in initTabs
     * is bound to the pager and to tabSelectListener.
     */
    private HomeTabIndicator tabIndicator;//Tabindicator
    /**
     * Passed unchanged to bindViewPager in initTabs.
     */
    private boolean smoothScroll = true;
    /**
     * Stays -1 until the first onTabUnSelected callback; after that it holds the index of the tab
     * most recently left.
     */
    private int unselectedTab = -1;//不可见的Fragment的index
    /**
     * Starts at 0, so onPause and onResume act on the first page before any tab callback;
     * hideFragment and showFragment ignore index 0.
     */
    private int selectedTab = 0;//被选中的Fragment的index
    private TitleSearchBar searchBar;
    private LinearLayout menuBottom;
    private RoundImageView shopInfoImage;
    private ImageView bannerPicture;//店铺背景图
    private TextView shopNameText;//店铺名称
    private TextView fansNumText;//粉丝数目
    private ImageView shopTypeImage;//店铺类型图标
    private View statusBar;

    /**
     * Receives the scroll-top listener in initView, and on every tab switch the selected fragment
     * as its current scroll container.
     */
    private ScrollableLayout scrollableLayout;//可滚动的view
    private ArrayList<BaseLazyFragment> fragments;
    /**
     * Anchor view that popupMenu.show uses when the three-dot button is tapped.
     */
    private ImageView menuButton;//菜单按钮
    /**
     * Created in initView and filled by initPopupMenu; item id 1 carries the unread red mark.
     */
    private PopupMenu popupMenu;
    /**
     * Rebuilt on every tap of a first-level menu that has second-level entries, so each popup
     * holds only that menu's entries.
     */
    private MenuBottomPopupMenu menuBottomPopupMenu;
    /**
     * Toggled together with the red mark on the popup's message item, so the two always agree.
     */
    private ImageView unreadReminder;//消息提醒
    private TextView fansTextView;

    //other
    private String bannerGotoType;
    /**
     * The banner type and this target value are copied from the home body in initData and are used
     * by openBannerTarget when the banner is tapped.
     */
    private String bannerGotoUrl;
    private String shopName;
    private String logoUrl;
    /**
     * htmlUrl and htmlType are put into every page's arguments by HomePagerAdapter.getItem, so
     * initData must set them before the pager asks for pages.
     */
    private String htmlUrl;
    private String htmlType;
    /**
     * Created once in initData with the formatted shop id and executed again on every logged-in
     * onResume; its answer goes to isCollectResultListener.
     */
    private ISCollectTask isCollectTask;
    /**
     * Written by updateCollectIcon and the three result listeners. It decides whether a tap on the
     * collect button collects or cancels, and it is sent to the shop info page as collectStatus.
     */
    private boolean collected;
    private ImageView collectIcon;//店铺收藏按钮
    /**
     * Made visible and clickable only when the leave status in the home result equals "1".
     */
    private ImageView withdrawalFlag;//撤柜标识

    @Override
    public void setViewPageScrollEnable(boolean scrollEnable) {
        if (viewPager != null) {
            viewPager.setPagingEnabled(!scrollEnable);
        }
    }

    /**
     * 初始化底部浮层第一级菜单
     */
    private void buildFirstMenus(List<HomeFirstMenus> firstMenus) {
        // Each first-level menu becomes a cell of weight 1 followed by a divider, so N menus share
        // the bar width equally. One customer-service cell is appended after the loop. initData
        // calls this once, and only when the list is non-empty. menuBottom is never cleared, so a
        // second call would append a second set of cells.
        for (int i = 0; i < firstMenus.size(); i++) {
            final String firstMenuName = firstMenus.get(i).getFirstMenuName();
            final String firstMenuUrlType = firstMenus.get(i).getFirstMenuUrlType();
            final String firstMenuUrl = firstMenus.get(i).getFirstMenuUrl();
            final int secondMenusQty = firstMenus.get(i).getSecondMenusQty();
            final List<HomeSecondMenus> secondMenus = firstMenus.get(i).getSecondMenus();

            LinearLayout.LayoutParams firstMenuParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            firstMenuParams.weight = 1;
            final RelativeLayout menuContainer = new RelativeLayout(mContext);
            //红色下划线
            RelativeLayout.LayoutParams redLineParams = new RelativeLayout.LayoutParams(60, ViewGroup.LayoutParams.WRAP_CONTENT);
            redLineParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            redLineParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.cshop_android_public_space_7px);
            ImageView redLine = new ImageView(mContext);
            redLine.setBackgroundResource(R.drawable.cshop_line_double);

            //菜单名
            RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            TextView menuTitle = new TextView(mContext);
            menuTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            menuTitle.setTextColor(ContextCompat.getColor(mContext, R.color.cshop_color_5d5852));
            menuTitle.setText(firstMenuName);
            menuTitle.setGravity(Gravity.CENTER);

            // The underline marks menus that open a second-level popup. It uses the same test as
            // the click handler, so a cell is underlined exactly when tapping it shows a popup
            // rather than navigating.
            if (secondMenusQty > 0 && secondMenus != null && !secondMenus.isEmpty()) {
                menuContainer.addView(redLine, redLineParams);
            }
            menuContainer.addView(menuTitle, menuParams);

            menuContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With second-level entries, a fresh popup is built on every tap and anchored
                    // to this cell. Otherwise the first-level type and URL go straight to
                    // openBannerTarget.
                    if (secondMenusQty > 0 && secondMenus != null && !secondMenus.isEmpty()) {
                        menuBottomPopupMenu = new MenuBottomPopupMenu(mContext);
                        for (int i = 0; i < secondMenus.size(); i++) {
                            HomeSecondMenus secondMenu = secondMenus.get(i);
                            menuBottomPopupMenu.add(secondMenu);
                            // Whichever entry the user picks, its own url type and url are routed
                            // through openBannerTarget, the same dispatcher the banner uses.
                            menuBottomPopupMenu.setOnItemSelectedListener(new MenuBottomPopupMenu.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(HomeSecondMenus menu) {
                                    openBannerTarget(menu.getSecondMenuUrlType(), menu.getSecondMenuUrl());
                                }
                            });
                        }
                        menuBottomPopupMenu.show(menuContainer);
                    } else {
                        openBannerTarget(firstMenuUrlType, firstMenuUrl);
                    }
                }
            });
            // A 1-pixel-wide divider follows every first-level cell, including the last one, so
            // the customer-service cell is also separated from the menus.
            LinearLayout.LayoutParams splitViewParams = new LinearLayout.LayoutParams(1,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView splitView = new ImageView(mContext);
            splitView.setBackgroundResource(R.mipmap.cshop_line_bottom_menu_v);
            menuBottom.addView(menuContainer, firstMenuParams);
            menuBottom.addView(splitView, splitViewParams);
        }
        LinearLayout menuCss = new LinearLayout(mContext);
        menuCss.setOrientation(LinearLayout.VERTICAL);
        menuCss.setGravity(Gravity.CENTER);
        // The service cell's width is taken from the bar's layout height, so the cell is as wide
        // as the bar is tall. For example, a bar 48 pixels high gives a cell 48 pixels wide.
        android.widget.LinearLayout.LayoutParams menuCssParams = new android.widget.LinearLayout.LayoutParams(
                menuBottom.getLayoutParams().height,
                ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView iconView = new ImageView(mContext);
        iconView.setImageResource(R.drawable.cshop_ic_shop_lion);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        menuCss.addView(iconView, iconParams);

        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.cshop_android_public_space_4px);
        TextView descText = new TextView(mContext);
        descText.setGravity(Gravity.CENTER);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        descText.setTextColor(ContextCompat.getColor(mContext, R.color.cshop_color_5d5852));
        descText.setText(mContext.getString(R.string.cshop_custom_service_txt));
        menuCss.addView(descText, descParams);

        menuCss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user opens after-sale chat for this shop at once. Otherwise login
                // runs first, and chat opens only when the login callback reports result 1.
                if (mContext.isLogin()) {
                    mContext.launchChatForAfterSale(mHomeRouting.getShopId(), shopName);
                } else {
                    mContext.gotoLogin(new LoginListener() {
                        @Override
                        public void onLoginResult(int result) {
                            if (result == 1) {
                                mContext.launchChatForAfterSale(mHomeRouting.getShopId(), shopName);
                            }
                        }
                    });
                }
            }
        });
        menuBottom.addView(menuCss, menuCssParams);
    }

    /**
     * Builds the pages in a fixed order: shop home web page, all goods, promotions, new goods, hot
     * sell. The three id arrays passed to bindTab follow the same order, so adding or moving a
     * page needs matching changes in the fragment list and in all three arrays.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void initTabs() {
        tabIndicator = new HomeTabIndicator();
        // Reverses the isEnabled(false) call made on the search bar in initView, once the home
        // data has been read.
        searchBar.isEnabled(true);
        // A limit of 4 with five pages keeps every page alive whichever tab is current, because
        // four pages on each side of any position cover the whole list.
        viewPager.setOffscreenPageLimit(4);
        fragments = new ArrayList<>();
        HomeBody body = mHomeResult.getBody();
        List<HomeFirstMenus> firstMenus = body.getFirstMenus();
        int firstMenusQty = body.getFirstMenusQty();

        //fragment1
        BusyWebViewFragment shopHome = BusyWebViewFragment.newInstance();
        // Hands the home web fragment the container view found in parentView instead of leaving it
        // only inside the pager page.
        shopHome.setDecorView((FrameLayout)parentView.findViewById(R.id.webview_cotainer));
        fragments.add(shopHome);

        //fragment2
        GoodsAllFragmentWaterFall goodsAll = GoodsAllFragmentWaterFall.newInstance();
        // Only the all-goods and new-goods pages receive the bottom bar. They get it only when the
        // home body has first-level menus, the same condition initData uses to show the bar.
        if (firstMenusQty > 0 && firstMenus != null && !firstMenus.isEmpty()) {
            goodsAll.setMenuBottom(menuBottom);
        }
        fragments.add(goodsAll);

        //fragment3
        GoodsPromotionFragment goodsPromotion = GoodsPromotionFragment.newInstance();
        fragments.add(goodsPromotion);
        //fragment4
        GoodsNewFragmentNoTime newGoods = GoodsNewFragmentNoTime.newInstance();
        if (firstMenusQty > 0 && firstMenus != null && !firstMenus.isEmpty()) {
            newGoods.setMenuBottom(menuBottom);
        }
        fragments.add(newGoods);

        //fragment5
        HotSellFragment hotSell = HotSellFragment.newInstance();
        fragments.add(hotSell);

        HomePagerAdapter adapter = new HomePagerAdapter(mContext.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Tab callbacks go to tabSelectListener and the pager starts at page 0. initData may move
        // it afterwards using the routing tab index.
        tabIndicator.bindTab(mContext, R.id.tab_view,
                new int[]{R.id.table_home_r, R.id.all_shop_r, R.id.tab_promotion_r, R.id.new_goods_r, R.id.goods_salse_r},
                new int[]{R.id.shop_home, R.id.all_shop, R.id.tab_promotion, R.id.new_goods, R.id.goods_salse},
                new int[]{R.id.shop_home_line, R.id.all_shop_line, R.id.tab_promotion_line, R.id.new_goods_line, R.id.goods_salse_line},
                tabSelectListener, new TopNaviConfig()).bindViewPager(viewPager, adapter, 0, smoothScroll).start();
    }

    //初始化右上角菜单数据源
    private void initPopupMenu() {
        // Adds exactly two items with ids 0 (home) and 1 (messages). menuItemListener switches on
        // these ids and updateUnreadReminder marks id 1, so the ids must stay in step. A second
        // call would add duplicate items.
        MenuItem menuItem;
        for (int i = 0; i < 2; i++) {
            menuItem = new MenuItem();
            menuItem.setItemId(i);
            if (i == 0) {
                menuItem.setIcon(R.drawable.cshop_navi_home);
                menuItem.setTitle(mContext.getString(R.string.cshop_menu_home_txt));
            } else if (i == 1) {
                menuItem.setIcon(R.drawable.cshop_msg_center_icon);
                menuItem.setTitle(mContext.getString(R.string.cshop_menu_msg_txt));
            }
            popupMenu.add(menuItem);
        }
    }

    /**
     * Dispatches on the type string. An empty type does nothing, and an unknown type falls through
     * every branch and is ignored. Every type except wapUrl also needs a non-empty value, although
     * index, shopdetail and category only check that the value is present and build their targets
     * from the routing data instead.
     */
    private void openBannerTarget(String bannerType, String bannerValue) {
        if (TextUtils.isEmpty(bannerType)) {
            return;
        }
        if ("wapUrl".equals(bannerType)) {
            // String.valueOf turns a null value into the text "null" rather than passing null to
            // the web view opener.
            ShopManager.gotoWebView(mContext, String.valueOf(bannerValue));
        } else if ("index".equals(bannerType)) {//首页
            if (!TextUtils.isEmpty(bannerValue)) {
                Bundle bundle = new Bundle();
                bundle.putString("shopId", mHomeRouting.getShopId());
                bundle.putString("cityCode", mHomeRouting.getCityCode());
                bundle.putString("platformCode", mHomeRouting.getPlatformCode());
                bundle.putString("businessType", mHomeRouting.getBusinessType());
                bundle.putString("purchaseMode", mHomeRouting.getPurchaseMode());
                bundle.putBoolean("canAddToShopCart", mHomeRouting.isAddCart());
                bundle.putString("channelCode", mHomeRouting.getChannelCode());
                bundle.putString("boCode", mHomeRouting.getBoCode());
                mContext.openActivity(HomeActivity.class, bundle);
            }
        } else if ("shopdetail".equals(bannerType)) {//shopdetail
            if (!TextUtils.isEmpty(bannerValue)) {
                Bundle bundle = new Bundle();
                bundle.putString("shopId", mHomeRouting.getShopId());
                // Sends the current collected flag so the info page opens with the same collect
                // state as this page.
                bundle.putBoolean("collectStatus", collected);
                mContext.openActivity(CShopInfoActivity.class, bundle);
            }
        } else if ("category".equals(bannerType)) {//category
            if (!TextUtils.isEmpty(bannerValue)) {
                openCategoryPage(false);
            }
        } else if ("listPro".equals(bannerType)) {//listPro
            if (!TextUtils.isEmpty(bannerValue)) {
                // The value must have the form shop_category. For example, "70012_4455" gives a
                // shop part 70012, which goes through formatShopID, and category 4455. A value
                // like "1_2_3" yields three parts and is dropped silently.
                String[] urlSplit = bannerValue.split("_");
                if (urlSplit.length != 2) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("shopId", ShopManager.formatShopID(String.valueOf(urlSplit[0])));
                bundle.putString("categoryId", String.valueOf(urlSplit[1]));
                bundle.putString("searchFrom", "category");
                bundle.putString("cityCode", mHomeRouting.getCityCode());
                bundle.putString("platformCode", mHomeRouting.getPlatformCode());
                bundle.putString("businessType", mHomeRouting.getBusinessType());
                bundle.putString("purchaseMode", mHomeRouting.getPurchaseMode());
                bundle.putBoolean("canAddToShopCart", mHomeRouting.isAddCart());
                bundle.putString("channelCode", mHomeRouting.getChannelCode());
                bundle.putString("boCode", mHomeRouting.getBoCode());
                bundle.putString("storeCode",mHomeRouting.getStoreCode());
                mContext.openActivity(GoodsSearchActivity.class, bundle);
            }
        } else if ("product".equals(bannerType)) {//product
            if (!TextUtils.isEmpty(bannerValue)) {
                String[] urlSplit = bannerValue.split("_");
                if (urlSplit.length != 2) {
                    return;
                }
                // Uses the same two-part rule as listPro. The first part is formatted as the shop
                // id and the second is passed as the product code, together with the routing
                // boCode.
                ShopManager.openLevel4Page(mContext, ShopManager.formatShopID(String.valueOf(urlSplit[0])), String.valueOf(urlSplit[1]),mHomeRouting.getBoCode());
            }
        }
    }

    /**
     * Opens the category page with the routing context. The search box passes true and the
     * classify button and category banners pass false, so one page serves both entries and differs
     * only by the keyboard flag.
     */
    private void openCategoryPage(boolean keyboard) {
        Bundle bundle = new Bundle();
        bundle.putString("shopId", mHomeRouting.getShopId());
        bundle.putBoolean("keyboard", keyboard);
        bundle.putString("cityCode", mHomeRouting.getCityCode());
        bundle.putString("platformCode", mHomeRouting.getPlatformCode());
        bundle.putString("businessType", mHomeRouting.getBusinessType());
        bundle.putString("purchaseMode", mHomeRouting.getPurchaseMode());
        bundle.putBoolean("canAddToShopCart", mHomeRouting.isAddCart());
        bundle.putString("channelCode", mHomeRouting.getChannelCode());
        bundle.putString("boCode", mHomeRouting.getBoCode());
        bundle.putString("storeCode", mHomeRouting.getStoreCode());
        mContext.openActivity(GoodsCategoryActivity.class, bundle);
    }

    /**
     * Fades the title bar and status bar from transparent to white as the header scrolls away. At
     * y <= 0 both are transparent; at y >= maxY both are solid, and the search bar's second
     * argument switches to false.
     */
    private ScrollableLayout.OnScrollTopListener scrollTopListener = new ScrollableLayout.OnScrollTopListener() {
        @Override
        public void onScrollTop(boolean isTop, int y, int maxY) {
            if (y <= 0) {
                searchBar.setBackground(ContextCompat.getColor(mContext, R.color.cshop_color_transparent_white), true);
                statusBar.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            } else if (y > 0 && y < maxY) {
                // This branch has 0 < y < maxY, so maxY is positive and percent lies strictly
                // between 0 and 1. For example, y = 50 and maxY = 200 give percent 0.25 and alpha
                // (int) 63.75 = 63.
                float percent = Float.parseFloat(String.valueOf(y)) / Float.parseFloat(String.valueOf(maxY));
                searchBar.setBackground(Color.argb((int) (255 * percent), 255, 255, 255), true);
                statusBar.setBackgroundColor(Color.argb((int) (255 * percent), 255, 255, 255));
            } else {//维持全白
                searchBar.setBackground(ContextCompat.getColor(mContext, R.color.cshop_pub_color_one), false);
                statusBar.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
    };

    /**
     * One listener serves every view given it in initView, including the search bar's buttons, and
     * dispatches by view id. Ids not listed fall through with no action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int resId = v.getId();
            if (resId == R.id.img_btn_search_back) {//返回上级
                mContext.finish();
            } else if (resId == R.id.view_search_layout) {//搜索
                openCategoryPage(true);
            } else if (resId == R.id.view_classify) {//分类
                openCategoryPage(false);
            } else if (resId == R.id.btn_menu_view) {//小3点
                popupMenu.show(menuButton);
            } else if (resId == R.id.iv_collect) {//收藏按钮
                if (mContext.isLogin()) {
                    // When logged in, a tap toggles based on the current collected flag. When not
                    // logged in, a successful login always calls collect, whatever the shop's
                    // state was.
                    if (collected) {
                        cancelCollect();
                    } else {
                        collect();
                    }
                } else {
                    mContext.gotoLogin(new LoginListener() {
                        @Override
                        public void onLoginResult(int result) {
                            if (result == 1) {
                                collect();
                            }
                        }
                    });
                }
            } else if (resId == R.id.btn_shop_info) {//头像点击
                Bundle bundle = new Bundle();
                bundle.putString("shopId", mHomeRouting.getShopId());
                bundle.putBoolean("collectStatus", collected);
                // 1099 is the request code that onActivityResult matches to read back the collect
                // state returned by the info page.
                mContext.openForResultActivity(CShopInfoActivity.class, bundle, 1099);
            } else if (resId == R.id.banner_btn) {//banner图
                openBannerTarget(bannerGotoType, bannerGotoUrl);
            } else if (resId == R.id.layout_cart) {//购物车
                ShopManager.toCartActivity(mContext, mHomeRouting.getBoCode());
            }
        }
    };

    /**
     * Ids come from initPopupMenu. Item 0 routes through the bridge module manager with a fixed
     * route code and an empty bundle. Item 1 opens message chat, after login if needed; a failed
     * login does nothing.
     */
    private PopupMenu.OnItemSelectedListener menuItemListener = new PopupMenu.OnItemSelectedListener() {
        @Override
        public void onItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case 0:// 首页
                    BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1008", new Bundle());
                    break;
                case 1:// 消息
                    if (mContext.isLogin()) {
                        mContext.launchChatActivity();
                    } else {
                        mContext.gotoLogin(new LoginListener() {
                            @Override
                            public void onLoginResult(int result) {
                                if (result == 1) {
                                    mContext.launchChatActivity();
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private HomeTabIndicator.OnTabSelectListener tabSelectListener = new HomeTabIndicator.OnTabSelectListener() {
        @Override
        public void onTabSelected(int index) {
            // Records the index, notifies the fragment, and makes it the scroll container. The
            // cast requires every page fragment to implement ScrollableHelper.ScrollableContainer,
            // or switching to that tab throws.
            selectedTab = index;
            showFragment(selectedTab);
            scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(index));
            scrollableLayout.setFragment(fragments.get(selectedTab));
        }

        @Override
        public void onTabUnSelected(int index) {
            unselectedTab = index;
            hideFragment(unselectedTab);
        }
    };

    private void hideFragment(int index) {
        // The index > 0 check means the shop home page at index 0 never receives onHide; the other
        // pages get the lazy-fragment hide hook.
        if (fragments != null && fragments.size() > 0 && index > 0) {
            fragments.get(index).onHide();
        }
    }

    private void showFragment(int index) {
        // Same rule as hideFragment: index 0 never receives onShow, and other valid indexes call
        // the page's show hook.
        if (fragments != null && fragments.size() > 0 && index > 0) {
            fragments.get(index).onShow();
        }
    }

    private void updateUnreadReminder(boolean isShow) {
        // Keeps the popup's message mark and the dot beside the menu button in step. Hiding uses
        // INVISIBLE, so the dot keeps its layout space.
        if (isShow) {
            popupMenu.updateMenuItemRedMark(1, true);
            unreadReminder.setVisibility(View.VISIBLE);
        } else {
            popupMenu.updateMenuItemRedMark(1, false);
            unreadReminder.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {
        // Must run after initView, because popupMenu, the pager and every view used below are
        // created there.
        initPopupMenu();
        isCollectTask = new ISCollectTask();
        // The shop id is formatted once here, and every later onResume reuses this same task with
        // these parameters.
        isCollectTask.setParams(String.valueOf(ShopManager.formatShopID(mHomeRouting.getShopId())));
        isCollectTask.setOnResultListener(isCollectResultListener);

        HomeBody body = mHomeResult.getBody();
        bannerGotoType = body.getBannerGotoType();
        bannerGotoUrl = body.getBannerGotoUrl();
        String bannerPicUrl = body.getBannerPicUrl();
        String shopCust = body.getShopCust();
        shopName = body.getShopName();
        String shopTypeUrl = body.getShopTypeUrl();
        logoUrl = body.getLogoUrl();
        htmlUrl = body.getHtmlUrl();
        htmlType = body.getHtmlType();
        int firstMenusQty = body.getFirstMenusQty();
        MeteorManager.loadImage(mContext, bannerPicUrl, bannerPicture, R.drawable.cshop_default_background_big);
        shopNameText.setText(String.valueOf(shopName));
        MeteorManager.loadImage(mContext, logoUrl, shopInfoImage);
        MeteorManager.loadImageNoDefault(mContext, shopTypeUrl, shopTypeImage);
        fansNumText.setText(ShopManager.formatCollectNum(mContext, shopCust));

        //撤柜显示
        if (mHomeResult.getLeaveMap() != null && !TextUtils.isEmpty(mHomeResult.getLeaveMap().getLeaveStatus())) {
            if ("1".equals(mHomeResult.getLeaveMap().getLeaveStatus())) {
                withdrawalFlag.setVisibility(View.VISIBLE);
                withdrawalFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopManager.gotoWebView(mContext, mHomeResult.getLeaveMap().getLeaveHtmlUrl());
                    }
                });
            }
        }

        // initTabs must precede setCurrentItem, because the pager has no adapter until initTabs
        // sets it.
        initTabs();
        // For example, a tab index of "3" opens the new-goods page. A non-numeric value throws
        // NumberFormatException, which is caught, and the pager falls back to page 0. An empty
        // index keeps the page 0 chosen in initTabs.
        if (!TextUtils.isEmpty(mHomeRouting.getTabIndex())) {
            try {
                viewPager.setCurrentItem(Integer.parseInt(mHomeRouting.getTabIndex()));
            } catch (Exception e) {
                e.getStackTrace();
                viewPager.setCurrentItem(0);
            }
        }

        //custom service
        List<HomeFirstMenus> firstMenus = body.getFirstMenus();
        // Uses the same three-part condition as initTabs, so the bar is visible exactly when the
        // goods pages were handed it.
        if (firstMenusQty > 0 && firstMenus != null && !firstMenus.isEmpty()) {
            menuBottom.setVisibility(View.VISIBLE);
            buildFirstMenus(firstMenus);
        } else {
            menuBottom.setVisibility(View.GONE);
        }

        // isShown also requires menuBottom and all its ancestors to be visible and attached, so
        // scrollableLayout gets the bar only when it is actually on screen.
        if (menuBottom.isShown()) {
            scrollableLayout.setMenuBottom(menuBottom);
        }

        // Posts an empty MessageEvent through the host, then calls onResume directly so the
        // collect status query and fragment show run now that the data and isCollectTask exist.
        mContext.onSuningEvent(new MessageEvent());
        onResume();
    }

    @Override
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The header is inflated without attaching it, then added to parentView, which must be a
        // RelativeLayout for the cast to succeed.
        LinearLayout headerViewLayout = (LinearLayout) inflater.inflate(R.layout.cshop_activity_home_native, new LinearLayout(mContext), false);
        ((RelativeLayout) parentView).addView(headerViewLayout);
        tabIndicator = new HomeTabIndicator();

        // view
        ((LinearLayout)parentView.findViewById(R.id.btn_menu_view)).setOnClickListener(clickListener);
        menuButton = (ImageView)parentView.findViewById(R.id.btn_menu);
        shopInfoImage = (RoundImageView)parentView.findViewById(R.id.btn_shop_info);
        shopInfoImage.setRoundRadius(DimenUtils.dip2px(mContext, 2.0F));
        shopInfoImage.setOnClickListener(clickListener);
        ((FrameLayout)parentView.findViewById(R.id.banner_btn)).setOnClickListener(clickListener);
        scrollableLayout = (ScrollableLayout)parentView.findViewById(R.id.drag_layout);
        scrollableLayout.setOnScrollTopListener(scrollTopListener);
        statusBar = parentView.findViewById(R.id.status_bar);
        // The title bar is built in code using the routing add-to-cart flag, and all of its
        // buttons share clickListener.
        searchBar = new TitleSearchBar(mContext, mHomeRouting.isAddCart());
        searchBar.setShowEditOrText(false);
        searchBar.setBackListener(clickListener);
        searchBar.setClassifyListener(clickListener);
        searchBar.setMenuListener(clickListener);
        searchBar.setTextSearchListener(clickListener);
        searchBar.setCartListener(clickListener);
        // Paired with the isEnabled(true) call in initTabs.
        searchBar.isEnabled(false);
        unreadReminder = (ImageView)parentView.findViewById(R.id.unread_reminder);
        viewPager = (WebViewPager)parentView.findViewById(R.id.view_pager);
        menuBottom = (LinearLayout)parentView.findViewById(R.id.menu_bottom);
        bannerPicture = (ImageView)parentView.findViewById(R.id.banner_pic_url);
        shopNameText = (TextView)parentView.findViewById(R.id.shop_name);
        shopTypeImage = (ImageView)parentView.findViewById(R.id.shop_type);
        fansNumText = (TextView)parentView.findViewById(R.id.tv_collection_fans_num);
        withdrawalFlag = (ImageView)parentView.findViewById(R.id.shop_withdrawal_flag);

        popupMenu = new PopupMenu(mContext);
        popupMenu.setOnItemSelectedListener(menuItemListener);
        fansTextView = (TextView)parentView.findViewById(R.id.fans_text_view);
        collectIcon = (ImageView)parentView.findViewById(R.id.iv_collect);
        collectIcon.setOnClickListener(clickListener);
    }

    @Override
    public void messageEvent(MessageEvent event) {
        try {
            if(!TextUtils.isEmpty(event.numText)&&mContext.isLogin()){
                updateUnreadReminder(true);
            }else{
                updateUnreadReminder(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on RESULT_OK with request code 1099 and non-null data. A missing collectStatus
        // extra defaults to false, which then marks the shop as not collected.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1099) {
                if (data == null) {
                    return;
                }
                boolean collectStatus = data.getBooleanExtra("collectStatus", false);
                SuningLog.d("collectStatus=====", String.valueOf(collectStatus));
                updateCollectIcon(collectStatus);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closes any dialog held by DialogUtil, so none outlives this page.
        DialogUtil.closeDialogInLifecycle();
    }

    @Override
    public void onPause() {
        // Hides the current page's fragment; this does nothing while the home tab (index 0) is
        // selected.
        hideFragment(selectedTab);
    }

    @Override
    public void onResume() {
        //页面统计
        mContext.pagerStatisticsOnResume();
        mContext.pagerStatisticsOnPause();
        // Shows the current page's fragment again; this does nothing for index 0.
        showFragment(selectedTab);

        // When logged in, the status is queried again and the answer arrives in
        // isCollectResultListener. When logged out, the icon is forced to the not-collected state.
        if (mContext.isLogin()) {
            isCollectTask.execute();
        } else {
            updateCollectIcon(false);
        }
    }

    private void collect() {
        // A new task is made on every request with the shop id and the fixed tag "bShopHome"; its
        // answer goes to collectResultListener.
        CollectTask collectTask = new CollectTask();
        collectTask.setOnResultListener(collectResultListener);
        collectTask.setParams(mHomeRouting.getShopId(), "bShopHome");
        collectTask.execute();
    }

    private void cancelCollect() {
        // Mirrors collect with the cancel task; its answer goes to cancelCollectResultListener.
        CancelCollectTask cancelCollectTask = new CancelCollectTask();
        cancelCollectTask.setOnResultListener(cancelCollectResultListener);
        cancelCollectTask.setParams(mHomeRouting.getShopId(), "bShopHome");
        cancelCollectTask.execute();
    }

    private void updateCollectIcon(boolean collectStatus) {
        // The single place where the flag and icon change together. It always makes the icon
        // visible, whichever state is shown.
        collected = collectStatus;
        collectIcon.setVisibility(View.VISIBLE);
        if (collectStatus) {
            collectIcon.setImageResource(R.drawable.cshop_ic_shop_home_already_collect);
        } else {
            collectIcon.setImageResource(R.drawable.cshop_ic_shop_home_collect);
        }
    }

    private SuningNetTask.OnResultListener collectResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
            // Return code "0" counts as success. Any other code shows the server's message, or a
            // default text when the message is empty. A failed request or a parsing exception
            // shows the network-error toast. On every failure path the flag stays unchanged.
            try {
                if (suningNetResult.isSuccess()) {
                    CollectResut result = JsonUtil.getJsonEntity(suningNetResult.getData().toString(), CollectResut.class);
                    if ("0".equals(result.getReturnCode())) {
                        collected = true;
                        updateCollectIcon(collected);
                        ShopManager.showToastMessage(mContext, mContext.getString(R.string.cshop_shop_collect_sucess));
                    } else {
                        if (TextUtils.isEmpty(result.getReturnMsg())) {
                            ShopManager.showToastMessage(mContext, mContext.getString(R.string.cshop_shop_collect_error));
                        } else {
                            SuningToaster.showMessage(mContext,result.getReturnMsg());
                        }
                    }
                } else {
                    SuningToaster.showMessage(mContext,R.string.cshop_network_error_hold_on_try);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SuningToaster.showMessage(mContext,R.string.cshop_network_error_hold_on_try);
            }
        }
    };

    private SuningNetTask.OnResultListener cancelCollectResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
            // Same rules as collectResultListener, but success sets the flag to false and the
            // fallback text is the generic operation-failed string.
            try {
                if (suningNetResult.isSuccess()) {
                    CollectResut result = JsonUtil.getJsonEntity(suningNetResult.getData().toString(), CollectResut.class);
                    if ("0".equals(result.getReturnCode())) {
                        collected = false;
                        updateCollectIcon(collected);
                        ShopManager.showToastMessage(mContext, mContext.getString(R.string.cshop_shop_collect_cancel_sucess));
                    } else {
                        if (TextUtils.isEmpty(result.getReturnMsg())) {
                            SuningToaster.showMessage(mContext,R.string.cshop_shop_collect_operate_fail);
                        } else {
                            SuningToaster.showMessage(mContext,result.getReturnMsg());
                        }
                    }
                } else {
                    SuningToaster.showMessage(mContext,R.string.cshop_network_error_hold_on_try);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SuningToaster.showMessage(mContext,R.string.cshop_network_error_hold_on_try);
            }
        }
    };

    private SuningNetTask.OnResultListener isCollectResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
            // Here return code "1" means collected, unlike the "0" success code of the other two
            // tasks. A null result or any other code gives false, and an exception also gives
            // false. A non-success response leaves the flag at its previous value. The icon is
            // then updated in every case.
            try {
                if (suningNetResult.isSuccess()) {
                    IsCollectResult isCollectResult = JsonUtil.getJsonEntity(suningNetResult.getData().toString(), IsCollectResult.class);
                    collected = isCollectResult != null && "1".equals(isCollectResult.getReturnCode());
                }
            } catch (Exception e) {
                collected = false;
            }
            if (collected) {
                updateCollectIcon(true);
            } else {
                updateCollectIcon(false);
            }
        }
    };

    /**
     * Serves the shared list built in initTabs. FragmentPagerAdapter calls getItem only when a
     * page's fragment is not already held by the manager; it then stamps the current routing
     * arguments onto the existing instance and returns it.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {
        private List<? extends Fragment> fragments;

        private HomePagerAdapter(FragmentManager fm, ArrayList<BaseLazyFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Five pages, matching the lists in initTabs.
            return fragments.size();
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public Fragment getItem(int position) {
            // Arguments are rebuilt from the current fields on every call. Any exception while
            // building them is printed, and the same fragment is still returned.
            try {
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("htmlUrl", htmlUrl);
                bundle.putString("htmlType", htmlType);
                bundle.putString("shopId", mHomeRouting.getShopId());
                bundle.putString("shopType", mHomeResult.getShopType());
                bundle.putBoolean("canAddToShopCart", mHomeRouting.isAddCart());
                bundle.putString("cityCode", mHomeRouting.getCityCode());
                bundle.putString("platformCode", mHomeRouting.getPlatformCode());
                bundle.putString("businessType", mHomeRouting.getBusinessType());
                bundle.putString("purchaseMode", mHomeRouting.getPurchaseMode());
                bundle.putString("channelCode", mHomeRouting.getChannelCode());
                bundle.putString("boCode", mHomeRouting.getBoCode());
                bundle.putString("storeCode",mHomeRouting.getStoreCode());
                fragment.setArguments(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates unchanged to FragmentPagerAdapter, which reattaches a fragment already
            // held for this position or otherwise asks getItem.
            return super.instantiateItem(container, position);
        }
    }
}
