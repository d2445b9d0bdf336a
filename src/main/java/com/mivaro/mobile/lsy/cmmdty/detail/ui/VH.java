/*
 * Wires the commodity detail screen's views, which it looks up in the activity by id, and turns
 * their clicks, pull-to-refresh and scroll events into calls on one VHCallback. The views include
 * the loading view, the fixed and original headers, the main pull-to-refresh list with its
 * adapter, and the bottom cart bar. The constructor builds them in a set order: fixed header, then
 * main list, then cart bar. On each scroll it tints the status bar from the fixed header's alpha
 * and reports which tab the first uncovered and last visible items belong to. Bus registration in
 * the constructor is undone by onDestroy, and DetailHeadClickEvents keep the fixed header's tab
 * color in sync.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.CmmdtyDetailAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailHeaderView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.IChildView;
import com.mivaro.mobile.lsy.cmmdty.detail.event.DetailHeadClickEvent;
import com.mivaro.mobile.lsy.cmmdty.detail.old.CommodityFlowVideoDispose;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StatusBarUtils;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

public class VH {

    /**
     * May be null; every call into it below is guarded, so with no callback the events simply do
     * nothing.
     */
    private VHCallback callback;

    public View mRoot;

    public View mLoadingView;

    /**
     * Back button on the original (non-fixed) header; the fixed header's back button goes to
     * onTabBack instead.
     */
    private void handleOriginBackClick(View v) {
        if (callback != null) {
            callback.onOriginBackClick();
        }
    }

    /**
     * Tab position from the fixed CmmdtyDetailHeaderView, passed through unchanged.
     */
    private void handleFixedDetailTabClick(int pos) {
        if (callback != null) {
            callback.onFixedDetailTabClick(pos);
        }
    }

    /**
     * 透明状态栏时，将标题栏下移状态栏的高度
     */
    private void adjustHeaderForStatusBar(CmmdtyDetailActivity activity, View headerView) {
        // Pins the header's top to the parent and uses the status bar height as top margin, so
        // content starts below a see-through status bar; the cast requires headerView to sit in a
        // ConstraintLayout.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) headerView.getLayoutParams();
        int fixedToolbarHeight = StatusBarUtils.getFixedToolbarHeight(activity);
        // With no params yet, falls back to full width and the fixed toolbar height before the
        // margin is applied.
        if (params == null) {
            params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fixedToolbarHeight);
        }
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin = statusBarHeight;
        headerView.setLayoutParams(params);
    }

    public VH(CmmdtyDetailActivity activity, VHCallback callback) {
        // If a sticky event arrives during registration, mFixedCmmdtyDetailHeader is still null
        // here, which onSuningEvent checks for.
        EventBusProvider.registerSticky(this);
        this.callback = callback;

        mLoadingView = activity.findViewById(R.id.rl_loading);

        mRoot = activity.findViewById(R.id.cl_root);

        // Must run before initMainLayout, which hands mOriginHeader and mFixedHeader to the list
        // as toolbars and reads mFixedHeader while scrolling; reversed, both would be null.
        initFixedHeader(activity);

        initMainLayout(activity);

        //初始化购物车相关控件
        initCartViews(activity);

        // Below API 21 the list is drawn with a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mMainLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 主列表获取焦点，内容视图不获取焦点
        mMainLayout.requestFocus();
        mMainLayout.setFocusable(true);
        mMainLayout.setFocusableInTouchMode(true);
        // Only the wrapper takes focus; the inner RecyclerView is made non-focusable.
        mMainLayout.getContentView().setFocusable(false);
    }

    /**
     * 购物车区域
     */
    public TextView mCartNumsTV;
    public TextView mAddCartInitBtn;
    public TextView mApplyProtoBtn;

    private void initCartViews(CmmdtyDetailActivity activity) {

        disembarkedContainerView = activity.findViewById(R.id.disembarked_container_View);
        disembarkedTitileTv = activity.findViewById(R.id.disembarked_titile_tv);
        // The close button only hides the container; it does not notify the callback.
        activity.findViewById(R.id.disembarked_close_btn).setOnClickListener(v -> hideDisembarkedContainer(v));

        mCartNumsTV = activity.findViewById(R.id.tv_cart_nums);

        RelativeLayout rl_contact = activity.findViewById(R.id.rl_good_detail_contact_client);

        // 加入购物车
        mAddCartInitBtn = activity.findViewById(R.id.btn_add_cart_init);
        mAddCartInitBtn.setOnClickListener(v -> handleAddToCartClick(v));;
        // 添加多次点击判断
        CommodityUtils.checkQuickClick(mAddCartInitBtn);

        mApplyProtoBtn = activity.findViewById(R.id.btn_apply_proto);
        mApplyProtoBtn.setOnClickListener(v -> handleApplyProtoClick(v) );


        // Callers only set the badge text: an empty string hides it and any other text, such as
        // "3", shows it.
        mCartNumsTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mCartNumsTV.setVisibility(View.GONE);
                } else {
                    mCartNumsTV.setVisibility(View.VISIBLE);
                }
            }
        });
        // 购物车
        View rl_cart = activity.findViewById(R.id.rel_cart);
        rl_cart.setOnClickListener(v -> handleShopcartClick(v));
        // 联系客服
        rl_contact.setOnClickListener(v -> handleClientClick(v));
        // C店
        cShopView = activity.findViewById(R.id.rl_good_detail_store);
        // Source 1 marks the bottom-bar store button; the adapter's store link sends 0.
        cShopView.setOnClickListener(v -> handleCShopClick(v));
        // Listeners are attached before this check, so for this app only visibility changes.
        if ("hnbc".equals(KeyConfig.APPNAME)) {
            // hnbc 应用不显示C店和联系客服
            cShopView.setVisibility(View.GONE);
            rl_contact.setVisibility(View.GONE);
        }

    }

    public View cShopView;
    public ConstraintLayout disembarkedContainerView;
    public AppCompatTextView disembarkedTitileTv;

    private void handleShopcartClick(View v) {
        if (callback != null) {
            callback.onShopcartBtnClick();
        }
    }

    private void handleClientClick(View v) {
        if (callback != null) {
            callback.onClientClick();
        }
    }

    private void handleCShopClick(View v) {
        if (callback != null) {
            callback.onCShopClick(1);
        }
    }

    private void hideDisembarkedContainer(View v) {
        disembarkedContainerView.setVisibility(View.GONE);
    }

    private void handleAddToCartClick(View v) {
        if (callback != null) {
            callback.onAddToCartBtnClick();
        }
    }

    private void handleApplyProtoClick(View v) {
        if (callback != null) {
            callback.onApplyProtoBtnClick();
        }
    }

    /**
     * 主要内容区域
     */
    public CmmdtyDetailAdapter mCmmdtyDetailAdapter;
    public PullToRefreshRecyclerView mMainLayout;
    public LinearLayoutManager mRecyclerViewManager;
    public boolean switchPackageChild = false;

    private void initMainLayout(CmmdtyDetailActivity activity) {

        mMainLayout = activity.findViewById(R.id.rv_main_layout);
        // Pull-down refresh is on and pull-up loading is off, so only handleRefresh is ever
        // triggered by the list.
        mMainLayout.setPullRefreshEnabled(true);
        mMainLayout.setPullLoadEnabled(false);

        RecyclerView recyclerView = mMainLayout.getContentView();

        mCmmdtyDetailAdapter = new CmmdtyDetailAdapter(activity);
        // Adapter events are forwarded one to one, except that the three evaluation entries are
        // folded into toEvaDetail with a type code.
        mCmmdtyDetailAdapter.setEventListener(new CmmdtyDetailAdapter.EventListener() {
            @Override
            public void clickDistribution() {
                if (callback != null) {
                    callback.onDistributionClick();
                }
            }

            @Override
            public void clickStandard() {
                if (callback != null) {
                    callback.onStandardClick();
                }
            }

            @Override
            public void showAllGoodsInStore() {
                if (callback != null) {
                    callback.onCShopClick(0);
                }
            }

            @Override
            public void onPackageChanged(PackageUIBean uiBean) {
                if (callback != null) {
                    callback.onPackageChanged(uiBean);
                }
            }

            @Override
            public void showPromotionInfo() {
                if (callback != null) {
                    callback.onPromotionClick();
                }
            }

            @Override
            public void showInProcurement() {
                if (callback != null) {
                    callback.onClickInProcurement();
                }
            }

            @Override
            public void onDetailTabChanged(int pos) {

            }

            @Override
            public void onToYgCmmdty() {
                if (callback != null) {
                    callback.onToYgCmmdty();
                }
            }

            // Evaluation type codes: good rate gives 1, the all-evaluations button gives 0 and a
            // single evaluation item gives -1.
            @Override
            public void onClickGoodRate() {
                if (callback != null) {
                    callback.toEvaDetail(1);
                }
            }

            @Override
            public void onClickAllEvaBtn() {
                if (callback != null) {
                    callback.toEvaDetail(0);
                }
            }

            @Override
            public void onClickEvaItem() {
                if (callback != null) {
                    callback.toEvaDetail(-1);
                }
            }

            @Override
            public void onFocusClick(boolean isFollow) {
                if (callback != null) {
                    callback.onFocusClick(isFollow);
                }
            }

            @Override
            public void onFreightTipIcon() {
                if (callback != null) {
                    callback.onFreightTipIconClick();
                }
            }

            @Override
            public void clickPromotionMore(ActivityVO activityVO) {
                if (callback != null) {
                    callback.onClickPromotionMore(activityVO);
                }
            }

            @Override
            public void onProfitRateQa() {
                if (callback != null) {
                    callback.onProfitRateQa();
                }
            }

            @Override
            public void onFinishCountDownTime(int type) {
                if (callback != null) {
                    callback.onCountDownTimeFinish(type);
                }
            }

            @Override
            public void onStorageFeeTipIcon(String msg) {
                if (null != callback) {
                    callback.onStorageFeeTipIconClick(msg);
                }
            }
        });

        recyclerView.setAdapter(mCmmdtyDetailAdapter);
        mRecyclerViewManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mRecyclerViewManager);

        // Lets IChildView rows start and stop their own work as they enter and leave the window;
        // attach is always reported with a null argument.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (view instanceof IChildView) {
                    ((IChildView) view).onAttachToParent(null);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if (view instanceof IChildView) {
                    ((IChildView) view).onDetachFromParent();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // While the fixed header shows, the status bar becomes white at the header's
                // alpha; otherwise color 0 leaves it fully transparent.
                if (mFixedHeader.getVisibility() == View.VISIBLE) {
                    float alpha = mFixedHeader.getAlpha();
                    int color = 0;
                    // The float overload of Color.argb exists only from API 26, so older devices
                    // build the color from a hex string.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        color = Color.argb(alpha, 1f, 1f, 1f);
                    } else {
                        try {
                            // Example: alpha 0.5 gives (int)127.5 = 127, hex "7f", color
                            // "#7fffffff"; alpha 0.03 gives 7, padded to "07" so the string keeps
                            // eight digits.
                            String hex = Integer.toHexString((int) (alpha * 255f));
                            if (hex.length() == 1) {
                                hex = "0" + hex;
                            }
                            color = Color.parseColor("#" + hex + "ffffff");
                        } catch (Exception e) {
                            // On a parse failure color stays 0, so the status bar turns
                            // transparent.
                            LogUtils.e(e.getMessage());
                        }
                    }

                    StatusBarUtils.setStatusBarColor(activity, color);
                } else {
                    StatusBarUtils.setStatusBarColor(activity, 0);
                }

                // 找到第一个底部在固定标题栏以下的条目
                int firstVisiblePos = mRecyclerViewManager.findFirstVisibleItemPosition();
                int itemCount = mRecyclerViewManager.getItemCount();
                int headFixedHeight = StatusBarUtils.getHeadFixedHeight(activity);
                int firstPos = -1;
                // Scans forward from the first visible row for the first one whose bottom lies
                // below the fixed header, skipping rows that are fully covered; positions without
                // a laid-out view return null and are passed over.
                for (int i = firstVisiblePos; i < itemCount; i++) {
                    View item = mRecyclerViewManager.findViewByPosition(i);
                    if (item != null && item.getBottom() > headFixedHeight) {
                        firstPos = i;
                        break;
                    }
                }
                int firstTabIndex = 0;
                IChildView firstChild = null;
                // If no row qualifies, firstPos stays -1 and the first tab index falls back to 0
                // with a null child.
                if (firstPos > -1) {
                    View item = mRecyclerViewManager.findViewByPosition(firstPos);
                    // A tab index comes from an IChildView, or from an Integer tag on plain rows;
                    // any other row counts as tab 0.
                    if (item instanceof IChildView) {
                        firstChild = ((IChildView) item);
                        firstTabIndex = firstChild.getTabIndex();
                    } else if (item != null && item.getTag() != null && item.getTag() instanceof Integer) {
                        firstTabIndex = (int) item.getTag();
                    }
                }
                // Unlike the first item, the last visible row is taken as is, without the header
                // check; a non-IChildView row or an empty list gives tab 0 and a null view.
                int endPos = mRecyclerViewManager.findLastVisibleItemPosition();
                View endItem = mRecyclerViewManager.findViewByPosition(endPos);
                int endTabIndex = 0;
                IChildView lastChild = null;
                if (endItem instanceof IChildView) {
                    lastChild = (IChildView) endItem;
                    endTabIndex = lastChild.getTabIndex();
                }
                if (callback != null) {
                    callback.onScroll(firstTabIndex, firstChild, endTabIndex, lastChild);
                }
            }
        });

        mMainLayout.setOnRefreshListener(view -> handleRefresh(view));
        // Both headers go to the list, which is where the fixed header's visibility and alpha read
        // above are driven from.
        mMainLayout.setToolbars(mOriginHeader, mFixedHeader);
    }

    private void handleRefresh(RecyclerView v) {
        if (callback != null) {
            callback.onRefreshing();
        }
    }

    /**
     * 固定标题栏
     */
    public View mFixedHeader;
    public TextView mTabCmmdty;
    public TextView mTabEva;
    public TextView mTabDetail;
    public View mTabLine;
    public View mOriginHeader;
    public CmmdtyDetailHeaderView mFixedCmmdtyDetailHeader;
    public AppCompatTextView followBtn;
    public AppCompatTextView followSuspensionBtn;

    @SuppressLint("ClickableViewAccessibility")
    private void initFixedHeader(CmmdtyDetailActivity activity) {

        followBtn = activity.findViewById(R.id.follow_btn);
        followSuspensionBtn = activity.findViewById(R.id.follow_suspension_btn);
        // Follow buttons are hidden for this app, but they are still held in the fields.
        if (KeyConfig.APPNAME.equals("hnbc")) {
            followBtn.setVisibility(View.GONE);
            followSuspensionBtn.setVisibility(View.GONE);
        }

        mFixedHeader = activity.findViewById(R.id.rl_commodity_header);
        // The listener sits on the header itself, whose id is rl_commodity_header, so its own
        // onTouchEvent handles the touch; any other view id is consumed by returning true.
        mFixedHeader.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.ll_commodity_main_back ||
                    v.getId() == R.id.tv_goods_title ||
                    v.getId() == R.id.tv_detail_title || v.getId() == R.id.rl_commodity_header) {
                return v.onTouchEvent(event);
            }
            //屏蔽其它的触摸
            return true;
        });
        // 进入商品详情调试模式
        CommodityUtils.setMultipleClicks(mFixedHeader, 3, new CommodityUtils.MultipleClickListener() {
            @Override
            public void onTrigger() {
                // A triple click on the header opens the debug view only when the settings service
                // reports debug mode "0".
                if ("0".equals(activity.getPSCSettingService().getDebugMode())) {
                    if (callback != null) {
                        callback.onShowDebugView();
                    }

                }
            }
        });

        // The fixed header's back button reports onTabBack, separate from the original header's
        // onOriginBackClick.
        mFixedHeader.findViewById(R.id.ll_commodity_main_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onTabBack();
                }
            }
        });

        // tab
        mTabCmmdty = mFixedHeader.findViewById(R.id.tv_goods_title);
        mTabCmmdty.setOnClickListener(v -> handleCmmdtyTabClick(v) );

        mTabEva = mFixedHeader.findViewById(R.id.tv_evel_title);
        // hnbc 应用不显示评价
        if ("hnbc".equals(KeyConfig.APPNAME)) {
            mTabEva.setVisibility(View.GONE);
        } else {
            // For other apps the evaluation tab is clickable; for this app it is hidden and gets
            // no listener.
            mTabEva.setOnClickListener(v -> handleEvaTabClick(v));
        }
        mTabDetail = mFixedHeader.findViewById(R.id.tv_detail_title);
        mTabDetail.setOnClickListener(v -> handleDetailTabClick(v) );

        mTabLine = mFixedHeader.findViewById(R.id.view_line_tab);

        mOriginHeader = activity.findViewById(R.id.rl_origin_commodity_header);
        mOriginHeader.findViewById(R.id.ll_origin_commodity_main_back).setOnClickListener(v ->handleOriginBackClick(v) );
        mFixedCmmdtyDetailHeader = activity.findViewById(R.id.cmmdty_detail_header);
        // Uses the same forwarding as the fixed header tab clicks, which onSuningEvent also keeps
        // colored.
        mFixedCmmdtyDetailHeader.setOnHeadTabClickListener(pos -> handleFixedDetailTabClick(pos) );

        // Both headers shift down only when the status bar is transparent; otherwise their layout
        // is left untouched.
        if (StatusBarUtils.transparentStatusBar()) {
            adjustHeaderForStatusBar(activity, mFixedHeader);
            adjustHeaderForStatusBar(activity, mOriginHeader);
        }
    }

    /**
     * The three header tabs map to TabManager.TAB_CMMDTY, TAB_EVA and TAB_DETAIL.
     */
    private void handleCmmdtyTabClick(View v) {
        if (callback != null) {
            callback.onTabClick(TabManager.TAB_CMMDTY);
        }
    }

    private void handleEvaTabClick(View v) {
        if (callback != null) {
            callback.onTabClick(TabManager.TAB_EVA);
        }
    }

    private void handleDetailTabClick(View v) {
        if (callback != null) {
            callback.onTabClick(TabManager.TAB_DETAIL);
        }
    }


    public WebView mDetailWebView;
    public CommodityFlowVideoDispose mFlowVideoDispose;
    public SuningVideoView mSvvVideo;

    public VHCallback getCallback() {
        return callback;
    }

    /**
     * Pairs with registerSticky in the constructor; without it the bus keeps sending events to
     * this holder after the screen is gone.
     */
    public void onDestroy() {
        EventBusProvider.unregister(this);
    }

    /**
     * Handler for DetailHeadClickEvent, posted when either the fixed or the original tab header is
     * clicked.
     */
    public void onSuningEvent(DetailHeadClickEvent event) {
        //fixedTab和originTab被点击
        LogUtils.e("VH", event.toString());
        // Recolors the fixed header only when the click came from another header, so it mirrors
        // the clicked position; the null check also covers events delivered before
        // initFixedHeader.
        if (mFixedCmmdtyDetailHeader != null && event.getHead() != mFixedCmmdtyDetailHeader) {
            mFixedCmmdtyDetailHeader.updateTabColor(event.getClickPos());
        }
    }
}
