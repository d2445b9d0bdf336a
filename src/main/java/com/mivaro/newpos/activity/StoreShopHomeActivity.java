/*
 * Runs the store shelf-selection screen: a ViewPager showing two shelf fragments and, unless it
 * was opened to add a product share, a third share fragment. Pages are supplied by an inner
 * PagerAdapter that adds each fragment to the FragmentManager on demand. onCreate runs initView,
 * which binds views and listeners, before initData. initData reads the launch Intent into the
 * flags mIsShopcart and mIsAddCmmdtyShare, then builds the fragments and the adapter. Those flags,
 * together with Common.FROM, decide what back, search and scan do and whether the picked product
 * is returned to the caller. The static Common.refreshShelf flag, set elsewhere, makes onResume
 * reload every page.
 */
package com.mivaro.newpos.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.LoginController;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.StoreShopCartEvent;
import com.mivaro.newpos.fragment.BaseShelfFragment;
import com.mivaro.newpos.fragment.MyShareFragment;
import com.mivaro.newpos.fragment.StoreShopShelfFragment;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.CloudtytraceUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UpdateUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.LoginInfoDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.PayUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店选货主页
 */
public class StoreShopHomeActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Its length is the page count the adapter reports, so it must always match
     * storeShopShelfFragments; initFragments sets both together.
     */
    private String[] TITLES; // 页卡内容

    private TextView mTabTv, mTabTv2,mTabTv3; // 页卡头标
    private View mTabView,mTabView2,mTabView3; // 选中头标下划线
    /**
     * Tab containers; clicking one selects page 0, 1 or 2. mHomeTab3 is GONE when the share page
     * is not built.
     */
    private RelativeLayout mHomeTabLeft, mHomeTabRight,mHomeTab3;

    private ViewPager mViewPager; // 内容
    private PosHomePagerAdapter mAdapter; // 页卡视图管理器

    private ImageView leftImg; // 左边图片
    private RelativeLayout mOrderRl;
    /**
     * Product returned to the caller with result code 4105 in doBack; set from a
     * StoreShopCartEvent or through setOnOrderProduct, and only used when mIsShopcart is true.
     */
    private Product onOrderProduct;
    /**
     * Pages indexed by ViewPager position: 0 and 1 are shelf fragments created with type 1 and 2,
     * and 2 is the share fragment when present.
     */
    private BaseShelfFragment[] storeShopShelfFragments;
    public static String FORM_PAGE = "from_page";
    private boolean mIsShopcart = false; // 门店选货购物车跳转过来，返回键回到购物车页面
    private boolean mIsAddCmmdtyShare = false; // 门店选货添加商品分享,不显示我的分享tab
    /**
     * Set in initData as the inverse of mIsAddCmmdtyShare; chooses between the two-page and
     * three-page layouts.
     */
    private boolean mIsMyShareVisible = true;
    /**
     * Member read from the Intent only in cart mode, otherwise null; it is handed to the
     * fragments, the search screen and the scan screen.
     */
    private QryMemberResult.MemberInfo mMemberInfo;

    /**
     * Trace id from CloudtytraceUtil.moduleStart; it is empty until initData sets it, which
     * happens before initFragments passes it to each shelf fragment.
     */
    private String moduleId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_shop_home;
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
    }

    /**
     * From the home flow (FROM is 1), outside cart and share mode, back asks for confirmation
     * instead of leaving. On yes, every activity is popped before processExit runs. In all other
     * cases it returns to the caller through doBack.
     */
    @Override
    public void onBackPressed() {
        if (Common.FROM(getApplicationContext()) == 1 && !mIsShopcart && !mIsAddCmmdtyShare) {
            final CommonDialog exitDialog = new CommonDialog(this, "退出", "确认退出？", "否", "是");
            exitDialog.show();
            exitDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    ActivityManager.getInstance().popAllActivity();
                    LoginController.getInstance().processExit();
                }
            });
        } else {
            doBack();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_order:// 订单

                // Logs a click with page, module and element keys; element values 1, 2 and 3
                // separate search, scan and order.
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AIl6uAaAAa", "0jnt3mc", "3"});

                PluginIntent intent = new PluginIntent(this, OrderManageActivity.class.getName());
                // Opens order management on tab index 1, flagged with from = 1.
                intent.putExtra("tab_index", 1);
                intent.putExtra("from", 1);
                openActivity(intent);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                break;

            case R.id.SearchTV: // 搜索
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AIl6uAaAAa", "0jnt3mc", "1"});
                PluginIntent searchIntent = new PluginIntent(this, StoreShopSearchActivity.class.getName());
                // In cart mode the search screen gets the member so results stay tied to that
                // cart, and it opens without the slide animation.
                if (mIsShopcart) {
                    searchIntent.putExtra("shop_cart_to_search", true);
                    searchIntent.putExtra("shop_cart_to_search_member_info", mMemberInfo);
                    openActivity(searchIntent);
                } else {
                    searchIntent.putExtra("store_add_cmmdty_share", mIsAddCmmdtyShare);
                    searchIntent.putExtra("store_shop_home_to_search", true);
                    openActivity(searchIntent);
                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                }
                break;

            case R.id.btn_right_scan: // sacn
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AIl6uAaAAa", "0jnt3mc", "2"});
                setViewRightScan();
                break;

            case R.id.rl_back: // back
                setViewBack();
                break;

            case R.id.home_tab_left:

                mViewPager.setCurrentItem(0);
                break;
            case R.id.home_tab_right:

                mViewPager.setCurrentItem(1);
                break;
            case R.id.home_tab_3:

                // Only reachable when mHomeTab3 is visible, which is exactly the three-page case.
                mViewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData uses mOrderRl, leftImg and
        // mViewPager.
        super.onCreate(savedInstanceState);
        initView();

        initData();

        // The version query runs only in the home flow and when the launcher set version_check.
        if (Common.FROM(getApplicationContext()) == 1 && getIntent().getBooleanExtra("version_check", false)) {
            UpdateUtil.queryVersionNew(this, true, null);
        }

        // 从主界面进入且不是购物车或添加商品分享进入时，延迟弹出登录信息框
        if (Common.FROM(getApplicationContext()) == 1 && ParamUtil.isStoreShopActual(this)
                && !mIsShopcart && !mIsAddCmmdtyShare) {
            // Posts message 0 to handler, which shows the login-info dialog after 200 ms;
            // onDestroy removes pending messages so it cannot fire after the activity is gone.
            handler.sendEmptyMessageDelayed(0, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoading();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Written before super so the flag is in the bundle that super saves.
            outState.putBoolean("UnRestoreFragmentsState", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Highlights the chosen tab: its underline is shown and its text turns green, while the other
     * two lose the underline and get the normal text color. Any position other than 0 or 1 takes
     * the share branch, so position 2 highlights tab 3. Each branch also logs its own click event.
     */
    @Override
    public void onPageSelected(int position) {

        if (position == 0) {

            mTabView.setVisibility(View.VISIBLE);
            mTabTv.setTextColor(getResources().getColor(R.color.order_status_text_green));
            mTabView2.setVisibility(View.INVISIBLE);
            mTabTv2.setTextColor(getResources().getColor(R.color.text));
            mTabView3.setVisibility(View.INVISIBLE);
            mTabTv3.setTextColor(getResources().getColor(R.color.text));

            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AIl6uAaAAa", "28bnwwc", "2"});
        } else if (position == 1) {

            mTabView2.setVisibility(View.VISIBLE);
            mTabTv2.setTextColor(getResources().getColor(R.color.order_status_text_green));
            mTabView.setVisibility(View.INVISIBLE);
            mTabTv.setTextColor(getResources().getColor(R.color.text));
            mTabView3.setVisibility(View.INVISIBLE);
            mTabTv3.setTextColor(getResources().getColor(R.color.text));


            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AIl6uAaAAa", "28bnwwc", "3"});
        } else { // 我的分享

            mTabView3.setVisibility(View.VISIBLE);
            mTabTv3.setTextColor(getResources().getColor(R.color.order_status_text_green));
            mTabView2.setVisibility(View.INVISIBLE);
            mTabTv2.setTextColor(getResources().getColor(R.color.text));
            mTabView.setVisibility(View.INVISIBLE);
            mTabTv.setTextColor(getResources().getColor(R.color.text));

            FunctionUtils.setClickEvent("bt我的分享");
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        moduleId = CloudtytraceUtil.moduleStart("货架列表", Configs.mHostUrl + "/shelf/myShelf.do");
        setStatisticsTitle("百货POS主界面", "AIl6uAaAAa");

        Intent intent = getIntent();
        // Writes the selected shop code into the shared static Common.salesShopCode.
        Common.salesShopCode = ParamUtil.getSlectedShopCode(this);
        if (intent != null) {
            if (ActualUtil.getInstance().fromStoreShopCartAdd(intent)) {
                mMemberInfo = intent.getParcelableExtra("store_shop_cart_to_shelf_member_info");
                mIsShopcart = true;
                // INVISIBLE hides the order entry in cart mode while keeping its layout space.
                mOrderRl.setVisibility(View.INVISIBLE);
            } else {
                mIsShopcart = false;
            }

            mIsAddCmmdtyShare = StoreOfflinePriceShareUtil.isStoreAddCmmdtyShare(intent);
        }

        mIsMyShareVisible = !mIsAddCmmdtyShare;

        initFragments();

        mAdapter = new PosHomePagerAdapter(getFragmentManager());

        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);

        // Follows the same rule as back handling: the user icon, whose click opens settings, in
        // the home flow, and the back arrow otherwise.
        if (Common.FROM(getApplicationContext()) == 1 && !mIsShopcart && !mIsAddCmmdtyShare) {
            leftImg.setBackgroundResource(R.drawable.icon_user);
        } else {
            leftImg.setBackgroundResource(R.drawable.common_navbar_ico_back);
        }

        // 初始化显示门店名称
        refreshStoreName();
    }

    /**
     * Both shelf fragments differ only in the type argument, 1 or 2. The offscreen limit equals
     * the page count, so the pager keeps every page alive once it has been created.
     */
    private void initFragments() {
        BaseShelfFragment orderShelfFragment = StoreShopShelfFragment.newInstance(this, mIsShopcart, mMemberInfo, mIsAddCmmdtyShare, 1, moduleId);
        BaseShelfFragment historyShelfFragment = StoreShopShelfFragment.newInstance(this, mIsShopcart, mMemberInfo, mIsAddCmmdtyShare, 2, moduleId);

        mTabTv.setText(getString(R.string.home_main_sales));
        mTabTv2.setText(getString(R.string.home_history_sale));

        orderShelfFragment.setContext(this);
        historyShelfFragment.setContext(this);

        if (mIsMyShareVisible) {
            mHomeTab3.setVisibility(View.VISIBLE);

            TITLES = new String[]{getString(R.string.home_main_sales), getString(R.string.home_history_sale), getString(R.string.my_share)};
            MyShareFragment myShareFragment = MyShareFragment.newInstance(this);
            myShareFragment.setContext(this);

            mTabTv3.setText(getString(R.string.my_share));

            // The array order must match the tab order, because tab clicks and onPageSelected
            // address pages by index.
            storeShopShelfFragments = new BaseShelfFragment[]{orderShelfFragment, historyShelfFragment, myShareFragment};

            mViewPager.setOffscreenPageLimit(3);
        } else {
            mHomeTab3.setVisibility(View.GONE);

            TITLES = new String[]{getString(R.string.home_main_sales), getString(R.string.home_history_sale)};

            storeShopShelfFragments = new BaseShelfFragment[]{orderShelfFragment, historyShelfFragment};

            mViewPager.setOffscreenPageLimit(2);
        }
    }

    // 僅僅更新体验门店名字
    private void refreshStoreName() {
        if (ParamUtil.isStoreShop(this)) {
            hintLayout.setVisibility(View.VISIBLE);
            String codeDesc = ParamUtil.getSlectedShopCodeDesc(this);
            String code = ParamUtil.getSlectedShopCode(this);
            storeNameTextView.setText(String.format(getString(R.string.store_shop_hint), StringUtil.nullToString(codeDesc),
                    StringUtil.nullToString(code)));
        } else {
            hintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset on every resume.
        Common.fromShopCartUpdateMember = false;


        if (Common.refreshShelf) {
            // Cleared before refreshing, so one set flag triggers exactly one reload.
            Common.refreshShelf = false;

            if (mIsShopcart) {
                // Cart mode calls onRefreshList on each page; the other mode refreshes the store
                // name and calls queryData on each page instead.
                for (int i = 0; i < storeShopShelfFragments.length; i++) {
                    storeShopShelfFragments[i].onRefreshList();
                }

                CacheData.setFromScanUUID(this, "");
                CacheData.setFromScanInput(this, false);
            } else {

                // 刷新门店名称
                refreshStoreName();

                for (int i = 0; i < storeShopShelfFragments.length; i++) {
                    storeShopShelfFragments[i].queryData();
                }
            }
        }

        // Clears the cached scan UUID and scan-input flag on every resume, whether or not a
        // refresh happened.
        CacheData.setFromScanUUID(this, "");
        CacheData.setFromScanInput(this, false);
    }

    private void initView() {

        findViewById(R.id.rl_back).setOnClickListener(this); // 返回
        leftImg = (ImageView) findViewById(R.id.top_bar_left_image);

        mOrderRl = (RelativeLayout) findViewById(R.id.rl_order); // 待处理工单
        mOrderRl.setOnClickListener(this);

        TextView searchTV = (TextView) findViewById(R.id.SearchTV);
        searchTV.setOnClickListener(this);
        // Removes every compound drawable from the search field.
        searchTV.setCompoundDrawables(null, null, null, null);

        findViewById(R.id.btn_right_scan).setOnClickListener(this);

        mTabTv = (TextView) findViewById(R.id.pos_tab_text1);
        mTabView = findViewById(R.id.pos_tab_view1);
        mTabTv2 = (TextView) findViewById(R.id.pos_tab_text2);
        mTabView2 = findViewById(R.id.pos_tab_view2);
        mTabTv3 = (TextView) findViewById(R.id.pos_tab_text3);
        mTabView3 = findViewById(R.id.pos_tab_view3);

        mHomeTabLeft = (RelativeLayout) findViewById(R.id.home_tab_left);
        mHomeTabRight = (RelativeLayout) findViewById(R.id.home_tab_right);
        mHomeTab3 = (RelativeLayout) findViewById(R.id.home_tab_3);

        mHomeTabRight.setOnClickListener(this);
        mHomeTabLeft.setOnClickListener(this);
        mHomeTab3.setOnClickListener(this);

        mViewPager = (ViewPager) findViewById(R.id.shelf_viewpager);

        // hintLayout and storeNameTextView are bound here, before refreshStoreName first uses them
        // from initData.
        hintLayout = (LinearLayout) findViewById(R.id.ll_hint);
        storeNameTextView = (TextView) this.findViewById(R.id.tv_hint);
    }

    /**
     * Runs on the main thread. Events are only acted on in cart mode: it stores the event's
     * product, then finishes through doBack, which hands that product back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeShopCartEvent(StoreShopCartEvent storeShopCartEvent) {
        if (storeShopCartEvent != null && mIsShopcart) {
            onOrderProduct = storeShopCartEvent.getOnOrderProduct();
            doBack();
        }
    }

    /**
     * 返回
     */
    public void doBack() {

        if (!mIsShopcart) {
            Common.isTempMember = false;
        }

        if (mIsShopcart && onOrderProduct != null) {
            Intent backIntent = new Intent();
            backIntent.putExtra("store_shop_home_to_shelf_cart", onOrderProduct);
            setResult(4105, backIntent);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void setOnOrderProduct(Product onOrderProduct) {
        this.onOrderProduct = onOrderProduct;
    }

    /**
     * FROM 2 always goes back. FROM 1 goes back only in cart or share mode and otherwise opens
     * settings. Any other FROM value does nothing.
     */
    private void setViewBack() {
        if (Common.FROM(getApplicationContext()) == 2) {
            doBack();
        } else if (Common.FROM(getApplicationContext()) == 1) {
            if (mIsShopcart || mIsAddCmmdtyShare) {
                // 如果是购物车跳转过来，还是走原首页的流程
                doBack();
            } else {
                openActivity(new PluginIntent(StoreShopHomeActivity.this, SettingsActivity.class.getName()));
            }
        }
    }

    private void setViewRightScan() {
        PluginIntent intent = new PluginIntent(StoreShopHomeActivity.this, ScanActivity.class.getName());
        intent.putExtra("home_scan_to_search", true);
        if (mIsShopcart) {
            intent.putExtra("shop_cart_to_scan", true);
            // Member info is attached only when present, so in cart mode the scan screen may get
            // the flag without a member.
            if (mMemberInfo != null) {
                intent.putExtra("shop_cart_to_scan_member_info", mMemberInfo);
            }
        }
        PayUtils.getInstance().popActivity(this.getApplication(), ScanActivity.class);

        intent.putExtra("store_add_cmmdty_share", mIsAddCmmdtyShare);

        openActivity(intent);
    }

    /**
     * 页卡适配器
     */
    private class PosHomePagerAdapter extends PagerAdapter {

        private FragmentManager mFragmentMgr;

        public PosHomePagerAdapter(FragmentManager fm) {

            this.mFragmentMgr = fm;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Only the view is removed; the fragment is not detached or removed from the
            // FragmentManager.
            container.removeView(storeShopShelfFragments[position].getView());
        }

        @Override
        public int getCount() {

            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment f = storeShopShelfFragments[position];
            if (!f.isAdded()) {

                FragmentTransaction mTransaction = mFragmentMgr.beginTransaction();
                mTransaction.add(f, f.getClass().getSimpleName());
                // commitAllowingStateLoss lets the add go through even after state has been saved.
                // executePendingTransactions then runs it at once, so f.getView() is available on
                // the next lines.
                mTransaction.commitAllowingStateLoss();
                mFragmentMgr.executePendingTransactions();
            }
            // The parent check keeps the same view from being added twice, since addView throws
            // for a child that already has a parent.
            if (f.getView() != null && f.getView().getParent() == null) {
                container.addView(f.getView());
            }

            // The view itself is the page key, which matches the identity check in
            // isViewFromObject.
            return f.getView();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }
    }


    private LinearLayout hintLayout;
    private TextView storeNameTextView;

    /**
     * The dialog's switch-shop callback opens store selection.
     */
    private void showLoginInfoDialog() {
        LoginInfoDialog loginInfoDialog = new LoginInfoDialog(this);
        loginInfoDialog.setCallBack(new LoginInfoDialog.OnLoginInfoDialogCallBack() {
            @Override
            public void onSwitchShop() {
                PluginIntent intent = new PluginIntent(StoreShopHomeActivity.this, SelectStoreShopActivity.class.getName());
                openActivity(intent);
            }
        });
        loginInfoDialog.show();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing the activity. Only
     * message 0 does anything: it shows the login-info dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                showLoginInfoDialog();
            }
        }
    };
}
