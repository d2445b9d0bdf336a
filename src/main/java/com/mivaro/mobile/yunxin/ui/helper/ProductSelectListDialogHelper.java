/*
 * Builds a full-window selection dialog over an Activity that lists products in a two-column grid
 * under numbered tabs 1 to 3, or orders under tab 4 with keyword search, and passes the user's
 * choice back through IProductListDialogListener. The public entries showOrders and
 * showProductList store the customer number and presenter, then call initOrderListDialog,
 * showOrderListDialog and loadOrders in that order. loadOrders picks the product or order query
 * from mIsOrder, tags each request with mRequestSeq so stale results are dropped, and its handlers
 * append into the dto lists the adapter renders. Closing runs closeAnim, whose end handler cancels
 * the dialog.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.view.adapter.YXRecyclerView;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderListDTO;
import com.mivaro.mobile.yunxin.ui.bean.ProductListDTO;
import com.mivaro.mobile.yunxin.ui.bean.ProductListDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryCrmOrderListByCustNumProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryProcudtListByCustNumProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.InputManagerUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.YXPointHelper;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.YXOrderListUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.plugin.EbuyResManager;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品选择对话框 helper
 */
public class ProductSelectListDialogHelper {
    private static final String TAG = "ProductSelectListDialogHelper";

    /**
     * Backing store for order rows; restoreData clears this list and the order handler appends to
     * dto.getOrderList() at this list's size, so the two are used as one list.
     */
    private List<OrderInfoDialogEntity> mOrderList; // 列表数据
    /**
     * Backing store for product rows, cleared by restoreData alongside mOrderList and appended to
     * through dto.getProductList().
     */
    private List<ProductListDialogEntity> mProductList; // 列表数据
    /**
     * Passed to the adapter at construction and again through setList on every render, so the
     * adapter always reads the lists held here.
     */
    private ProductListDTO dto;

    /**
     * Tab labels and their underline indicators, numbered 1 to 4 in this order by changeTab; they
     * are only found during the first build in initOrderListDialog.
     */
    private TextView mCar;
    private View mCarSelected;
    private TextView mTrace;
    private View mTraceSelected;
    private TextView mCollection;
    private View mCollectionSelected;
    private TextView mOrder;
    private View mOrderSelected;

    /**
     * Full-area prompts for first-page loading and empty results, plus the footer prompts used
     * while paging; the footer pair lives in a separately inflated footer view.
     */
    private LinearLayout emptyPromptLL;
    private LinearLayout loadingPromptLL;
    private LinearLayout footerNoMorePromptLL;
    private LinearLayout footerLoadingPromptLL;

    private YXRecyclerView mRvProductOrOrder; // 列表
    private ProductListDialogAdapter mProductAdapter; // 列表适配器
    /**
     * Search bar has two states: editing (searchET, searchImg, searchBT visible, searchLL gone)
     * and committed (searchLL showing the keyword in searchTV); resetEditView returns it to
     * editing.
     */
    private LinearLayout searchLL;
    private LinearLayout searchImg;
    private EditText searchET;
    private LinearLayout clearLL;
    private TextView searchBT;
    private TextView searchTV;
    private RelativeLayout searchEmptyPromptLL;

    private boolean isFromSelectChannel;

    /**
     * Page counter starting at 1; the scroll check and showOrderListDialog treat 10 rows as one
     * page, so page 3 means up to 30 rows expected.
     */
    private int mCurrentPage = 1; // 显示页数
    /**
     * Only the order result handler adds to this, so it stays 0 while a product tab is shown.
     */
    private int mTotalCount = 0; // 信息条数

    private Activity that;
    private AlertDialog mDialogWindow;
    private View contentView;

    private Animation showAnim;
    private Animation closeAnim;
    /**
     * When false, reopening an existing dialog skips showAnim; loadOrders clears it on paging and
     * backAllOrders clears it, and the public entries set it back to true.
     */
    private boolean isOpenAnim = true;

    /**
     * Set by displayDialogLoadView and cleared by hideDialogLoadView; the scroll listener refuses
     * to page while it is true.
     */
    private boolean isLoading = false; // 是否正在加载数据
    /**
     * Incremented for every request in loadOrders; a result whose captured number differs from the
     * current value belongs to an older request and is ignored.
     */
    private int mRequestSeq;
    private String mCustomerNum;
    // 判断从哪里进入类
    private boolean isFromRobot;
    private IProductListDialogListener mListener;

    private YXChatPresenter mChatPresenter;

    private LinearLayout noOrderLL;
    private View noOrderView;
    private TextView noOrderTV;
    private LinearLayout mHasNoneOrdersLayout;
    private RelativeLayout searchRL;
    /**
     * 收藏tab是否还有更多的商品
     */
    private boolean mCollectHasMore = false;

    /**
     * Cached here for hideKeyboard; the searchEmpty click handler fetches and stores it again
     * before toggling the keyboard.
     */
    private InputMethodManager mInputMethodManager;

    /**
     * Only builds data holders; views and the dialog are created lazily by the first
     * initOrderListDialog call, so every view field is null until then.
     */
    public ProductSelectListDialogHelper(final Activity activity) {
        this.that = activity;

        mOrderList = new ArrayList<>();
        mProductList = new ArrayList<>();
        dto = new ProductListDTO();
        // Both lists go into dto before any view exists, so the adapter created later sees these
        // same lists that restoreData clears.
        dto.setOrderList(mOrderList);
        dto.setProductList(mProductList);

        // A null activity leaves mInputMethodManager null, and hideKeyboard then does nothing.
        if (that != null) {
            mInputMethodManager = (InputMethodManager) that.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    /**
     * Each tab handler switches the tab first, because loadOrders reads the tab type and mIsOrder
     * that changeTab sets, then reloads from page 1.
     */
    private void onCarTabClick(View view) {
        changeTab(1);
        loadOrders(true);
    }

    private void onTraceTabClick(View view) {
        changeTab(2);
        loadOrders(true);
    }

    private void onCollectionTabClick(View view) {
        changeTab(3);
        loadOrders(true);
        // Set after the request is issued; for tab 3 the product result handler rewrites it from
        // the size of each non-empty page, so it only holds true while full pages of 10 keep
        // arriving.
        mCollectHasMore = true;
    }

    private void onOrderTabClick(View view) {
        changeTab(4);
        loadOrders(true);
    }

    /**
     * Styles all four tabs from one number: the selected tab is disabled so it cannot be clicked
     * again, drawn at 15 bold with its indicator visible, while the others are enabled at 12
     * normal with indicators gone.
     */
    private void changeTab(@ProductListDialogAdapter.TabType int tab) {
        try {
            mCar.setEnabled(1 != tab);
            mTrace.setEnabled(2 != tab);
            mCollection.setEnabled(3 != tab);
            mOrder.setEnabled(4 != tab);
            mCar.setTextSize(1 == tab ? 15f :
                    12f);
            mCar.setTypeface(1 == tab ? Typeface.defaultFromStyle(Typeface.BOLD) :
                    Typeface.defaultFromStyle(Typeface.NORMAL));

            mTrace.setTextSize(2 == tab ? 15f :
                    12f);
            mTrace.setTypeface(2 == tab ? Typeface.defaultFromStyle(Typeface.BOLD) :
                    Typeface.defaultFromStyle(Typeface.NORMAL));

            mCollection.setTextSize(3 == tab ? 15f :
                    12f);
            mCollection.setTypeface(3 == tab ? Typeface.defaultFromStyle(Typeface.BOLD) :
                    Typeface.defaultFromStyle(Typeface.NORMAL));

            mOrder.setTextSize(4 == tab ? 15f :
                    12f);
            mOrder.setTypeface(4 == tab ? Typeface.defaultFromStyle(Typeface.BOLD) :
                    Typeface.defaultFromStyle(Typeface.NORMAL));

            ViewUtils.setViewVisibility(mCarSelected, (1 == tab) ? View.VISIBLE :
                    View.GONE);
            ViewUtils.setViewVisibility(mTraceSelected, (2 == tab) ? View.VISIBLE :
                    View.GONE);
            ViewUtils.setViewVisibility(mCollectionSelected, (3 == tab) ? View.VISIBLE :
                    View.GONE);
            ViewUtils.setViewVisibility(mOrderSelected, (4 == tab) ? View.VISIBLE :
                    View.GONE);

            // Tab 4 alone switches loadOrders to the order query and shows the search area; any
            // other tab queries products and hides it.
            mIsOrder = 4 == tab;
            // Exceptions from any of these calls, such as views not yet found, are swallowed by
            // the catch below, leaving later steps unrun.
            mProductAdapter.setTabType(tab);
            ViewUtils.setViewVisibility(searchRL, mIsOrder ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            //
        }
    }

    private void clearEditText() {
        // Only the text is cleared; the visible search state is left as is, which callers change
        // separately through resetEditView.
        if (searchET != null && searchET.getText() != null) {
            searchET.getText().clear();
        }
    }
    /** 判断是不是订单query的ture || 商品query的false */
    private boolean mIsOrder;
    /** 显示加载样式 */
    private void displayDialogLoadView(final boolean isFirstLoad) {
        // A first page replaces the whole content area with the loading prompt, while later pages
        // keep the list visible and only swap the footer to its loading prompt.
        isLoading = true;
        if (isFirstLoad) {// 如果是第一页
            ViewUtils.setViewVisibility(loadingPromptLL, View.VISIBLE);
            ViewUtils.setViewVisibility(mRvProductOrOrder, View.GONE);
            ViewUtils.setViewVisibility(emptyPromptLL, View.GONE);
            ViewUtils.setViewVisibility(searchEmptyPromptLL, View.GONE);
        } else {
            ViewUtils.setViewVisibility(footerNoMorePromptLL, View.GONE);
            ViewUtils.setViewVisibility(footerLoadingPromptLL, View.VISIBLE);
        }
    }

    private void hideDialogLoadView(final boolean isFirstLoad) {
        // On a first page the list stays hidden here as well; showOrderListDialog makes it visible
        // on data, and noResultLoadView shows an empty prompt otherwise, so one of them must
        // follow.
        isLoading = false;
        if (isFirstLoad) {// 如果是第一页
            ViewUtils.setViewVisibility(loadingPromptLL, View.GONE);
            ViewUtils.setViewVisibility(mRvProductOrOrder, View.GONE);
            ViewUtils.setViewVisibility(emptyPromptLL, View.GONE);
            ViewUtils.setViewVisibility(searchEmptyPromptLL, View.GONE);
        } else {
            ViewUtils.setViewVisibility(footerNoMorePromptLL, View.GONE);
            ViewUtils.setViewVisibility(footerLoadingPromptLL, View.GONE);
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // Toggling while the keyboard is hidden would open it, so the toggle only runs when
        // InputManagerUtils reports the keyboard as shown.
        if (mInputMethodManager != null && InputManagerUtils.isInputMethodShow()) {
            mInputMethodManager.toggleSoftInput(0, 2);
        }
    }

    /**
     * init OrderListDialog
     */
    private void initOrderListDialog(final boolean isFromSelectChannel) {
        // Two paths: if the dialog was already built it is only re-shown, with the select-channel
        // flag pushed to the adapter; otherwise all views, listeners, animations and the dialog
        // window are created once and kept in fields for later calls.
        if (that != null && !that.isFinishing()) {
            if (mDialogWindow != null && contentView != null && showAnim != null) {
                if (mProductAdapter != null) {
                    mProductAdapter.setIsFromSelectChannel(isFromSelectChannel);
                }
                // A dialog already on screen is left alone, so calling again does not restart
                // showAnim.
                if (!mDialogWindow.isShowing()) {
                    if (isOpenAnim) {
                        contentView.startAnimation(showAnim);
                    }
                    mDialogWindow.show();
                }
            } else {
                // First build: the content view is inflated without a parent because it becomes
                // the dialog's whole content below.
                contentView = LayoutInflater.from(that).inflate(R.layout.chatting_item_msg_product_select, null);
                showAnim = AnimationUtils.loadAnimation(that, R.anim.order_list_bottom_in);
                contentView.startAnimation(showAnim);
                closeAnim = AnimationUtils.loadAnimation(that, R.anim.order_list_bottom_out);
                // Every close path starts closeAnim on contentView; the dialog is only cancelled
                // when the animation ends, so the slide-out is seen before the window goes away.
                closeAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {

                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        // Posted to run after the animation callback returns; it tells the
                        // presenter, hides the keyboard, cancels the dialog and clears the
                        // finished animation so the next showAnim starts cleanly.
                        contentView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mChatPresenter != null) {
                                    mChatPresenter.onSelectToBottom();
                                }
                                hideKeyboard();
                                mDialogWindow.cancel();
                                contentView.clearAnimation();
                            }
                        });
                    }
                });

                searchLL = (LinearLayout) contentView.findViewById(R.id.ll_search);
                searchTV = (TextView) contentView.findViewById(R.id.search_text);
                searchImg = (LinearLayout) contentView.findViewById(R.id.search_img);
                searchET = (EditText) contentView.findViewById(R.id.search_edit_text);
                clearLL = (LinearLayout) contentView.findViewById(R.id.clear_ll);
                searchBT = (TextView) contentView.findViewById(R.id.search_button);
                // Starts disabled; the text watcher below enables it only while the field holds
                // text.
                searchBT.setEnabled(false);

                // Commits the search: switches to the committed state showing the typed text, then
                // reloads page 1; searchET keeps its text while hidden, so getKeywords still
                // returns it for the order query.
                searchBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyboard();
                        searchET.setVisibility(View.GONE);
                        searchImg.setVisibility(View.GONE);
                        searchBT.setVisibility(View.GONE);
                        clearLL.setVisibility(View.GONE);
                        searchLL.setVisibility(View.VISIBLE);
                        searchTV.setText(searchET.getText());
                        loadOrders(true);
                    }
                });

                // Tapping the committed keyword drops the search: clears the text, returns to the
                // editing state and reloads the unfiltered list.
                searchLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearEditText();
                        resetEditView();
                        loadOrders(true);
                    }
                });

                // Clears only the text; no reload happens until the search button or another
                // action triggers one.
                clearLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearEditText();
                    }
                });

                searchET.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The clear button and the enabled state and colour of the search button
                        // follow whether the field is empty, e.g. typing one character shows clear
                        // and enables search, deleting it reverses both.
                        clearLL.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                        // 搜索按钮
                        int whiteColor = ContextCompat.getColor(that, R.color.yx_color_222222);
                        int grayColor = ContextCompat.getColor(that, R.color.yx_color_AEAEAE);

                        int color = TextUtils.isEmpty(s) ? grayColor : whiteColor;
                        searchBT.setTextColor(color);

                        searchBT.setEnabled(!TextUtils.isEmpty(s));
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                LinearLayout searchEmpty = (LinearLayout) contentView.findViewById(R.id.search_empty);
                // Returns from the committed state to editing with the previous keyword restored,
                // focus and cursor at its end, and the keyboard toggled open.
                searchEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchET.setVisibility(View.VISIBLE);
                        searchET.setFocusable(true);
                        searchET.requestFocus();
                        searchET.setText(searchTV.getText());

                        if (that != null) {
                            mInputMethodManager = (InputMethodManager) that.getSystemService(Context.INPUT_METHOD_SERVICE);
                            mInputMethodManager.toggleSoftInput(0, 2);
                        }

                        searchET.setSelection(searchET.getText().length());
                        searchImg.setVisibility(View.VISIBLE);
                        clearLL.setVisibility(View.GONE);
                        searchBT.setVisibility(View.VISIBLE);
                        searchLL.setVisibility(View.GONE);
                    }
                });

                TextView backAllOrders = (TextView) contentView.findViewById(R.id.back_all_orders);
                // Same reset as tapping the committed keyword, but isOpenAnim is cleared first so
                // the reload does not replay the open animation.
                backAllOrders.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearEditText();
                        isOpenAnim = false;
                        resetEditView();
                        loadOrders(true);
                    }
                });

                mHasNoneOrdersLayout = (LinearLayout) contentView.findViewById(R.id.has_none_orders_layout);
                TextView hasNoneOrders = (TextView) contentView.findViewById(R.id.has_none_orders);
                // Closes the dialog and sends the fixed message with type 0 through the listener,
                // even though no order was chosen.
                hasNoneOrders.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearEditText();
                        if (mDialogWindow != null && contentView != null && closeAnim != null) {
                            contentView.startAnimation(closeAnim);
                        }
                        if (mListener != null) {
                            mListener.sendMsg(0, "无对应订单");
                        }
                    }
                });

                // 响应点击外部区域的空间
                LinearLayout outAreaBtn = (LinearLayout) contentView.findViewById(R.id.out_area_btn);
                // The two outside areas both close with the animation and return the search bar to
                // editing; the text itself is kept.
                outAreaBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (that != null && !that.isFinishing()) {
                            if (mDialogWindow != null && contentView != null && closeAnim != null) {
                                contentView.startAnimation(closeAnim);
                            }
                        }
                        resetEditView();
                    }
                });
                RelativeLayout rl = (RelativeLayout) contentView.findViewById(R.id.out_area);
                rl.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (that != null && !that.isFinishing()) {
                            if (mDialogWindow != null && contentView != null && closeAnim != null) {
                                contentView.startAnimation(closeAnim);
                            }
                        }
                        resetEditView();
                    }
                });

                // footer
                LayoutInflater inflater = LayoutInflater.from(that);
                // Inflated without a parent and added to the list as a footer; both footer prompts
                // start hidden until paging or the end of data shows one.
                View footerView = inflater.inflate(R.layout.chatting_robot_orders_dialog_window_footer, null);
                footerNoMorePromptLL = (LinearLayout) footerView.findViewById(R.id.footer_no_load_ll);
                footerLoadingPromptLL = (LinearLayout) footerView.findViewById(R.id.footer_loading_ll);
                footerNoMorePromptLL.setVisibility(View.GONE);
                footerLoadingPromptLL.setVisibility(View.GONE);

                mRvProductOrOrder = (YXRecyclerView) contentView.findViewById(R.id.rv_product);
                // Two columns, vertical, not reversed, so rows fill left then right.
                mRvProductOrOrder.setLayoutManager(new GridLayoutManager(mRvProductOrOrder.getContext(), 2, GridLayoutManager
                        .VERTICAL, false));
                mRvProductOrOrder.addFooterView(footerView);
                mProductAdapter = new ProductListDialogAdapter(that, dto);
                mProductAdapter.setIsFromSelectChannel(isFromSelectChannel);
                mRvProductOrOrder.setAdapter(mProductAdapter);
                mRvProductOrOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Pages when scrolling stops at the bottom. It skips while a load runs or
                        // when mCurrentPage*10 exceeds mTotalCount: page 2 with total 20 loads
                        // page 3, total 15 stops. Since only orders raise mTotalCount, tabs 1 and
                        // 2 stop after page 1, while tab 3 continues while mCollectHasMore is
                        // true.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 不滚动
                            if (!recyclerView.canScrollVertically(1)) {
                                // 检查是否已经加载所有
                                if (isLoading || ((mCurrentPage * 10) > mTotalCount && !(mProductAdapter.getTabType() == 3 && mCollectHasMore))) {
                                    return;
                                }

                                ViewUtils.setViewVisibility(footerNoMorePromptLL, View.GONE);
                                ViewUtils.setViewVisibility(footerLoadingPromptLL, View.VISIBLE);
                                loadOrders(false);
                            }
                        }
                    }
                });

                loadingPromptLL = (LinearLayout) contentView.findViewById(R.id.loading_prompt);

                searchEmptyPromptLL = (RelativeLayout) contentView.findViewById(R.id.default_prompt);

                emptyPromptLL = (LinearLayout) contentView.findViewById(R.id.empty_prompt);

                // 设置对应订单点击事件
                noOrderLL = (LinearLayout) contentView.findViewById(R.id.no_order_ll);
                // The row below the list used when no order fits; its click handler is attached
                // only when isFromRobot is true at the time of the first build.
                noOrderView = contentView.findViewById(R.id.no_order_view);
                noOrderTV = (TextView) contentView.findViewById(R.id.no_order_tv);
                if (isFromRobot) {
                    noOrderTV.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            if (that != null && !that.isFinishing()) {
                                if (contentView != null && closeAnim != null) {
                                    contentView.startAnimation(closeAnim);
                                    if (mListener != null) {
                                        mListener.sendMsg(0, "无对应订单");
                                    }
                                }
                            }
                        }
                    });
                }

                // show() comes before setContentView because the AlertDialog installs its own
                // layout when first shown, which would replace an earlier content view.
                mDialogWindow = new AlertDialog.Builder(that).create();
                mDialogWindow.show();
                mDialogWindow.setContentView(contentView);

                // Removes the default window padding and makes the window fill the screen, with
                // the semi-transparent background drawable providing the dim instead of
                // FLAG_DIM_BEHIND.
                mDialogWindow.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                mDialogWindow.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
                mDialogWindow.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                mDialogWindow.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard attach to the search field
                // inside this dialog.
                mDialogWindow.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

                boolean isTraceEnable = true;
                boolean isCarEnable = true;
                boolean isCollectionEnable = true;
                boolean isOrderEnable = true;
                String appCode = YunXinPluginRelyOnConstant.CONFIG_APP_CODE;
                // For the app code SNJZG the order and trace tabs are hidden; the car and
                // collection tabs are always shown since their flags stay true.
                isOrderEnable = !"SNJZG".equals(appCode);
                isTraceEnable = !"SNJZG".equals(appCode);

                contentView.findViewById(R.id.ll_history_trace).setVisibility(isTraceEnable ? View.VISIBLE : View.GONE);
                // 购物车tab默认展示
                contentView.findViewById(R.id.ll_shopping_car).setVisibility(isCarEnable ? View.VISIBLE : View.GONE);
                contentView.findViewById(R.id.ll_my_collection).setVisibility(isCollectionEnable ? View.VISIBLE : View.GONE);
                contentView.findViewById(R.id.ll_my_order).setVisibility(isOrderEnable ? View.VISIBLE : View.GONE);

                // 默认tab
                if (isTraceEnable) {
                    // Default tab on first build only: 2 when the trace tab is available,
                    // otherwise 1; later openings keep whatever tab the adapter last held.
                    mProductAdapter.setTabType(2);
                } else {
                    mProductAdapter.setTabType(1);
                }

                searchRL = (RelativeLayout) contentView.findViewById(R.id.search_area);

                mCar = (TextView) contentView.findViewById(R.id.car);
                mCarSelected = contentView.findViewById(R.id.car_selected);
                mTrace = (TextView) contentView.findViewById(R.id.trace);
                mTraceSelected = contentView.findViewById(R.id.trace_selected);
                mCollection = (TextView) contentView.findViewById(R.id.collection);
                mCollectionSelected = contentView.findViewById(R.id.collection_selected);
                mOrder = (TextView) contentView.findViewById(R.id.order);
                mOrderSelected = contentView.findViewById(R.id.order_selected);

                // These tab views must be found before refreshSelected runs, because it calls
                // changeTab on them.
                mCar.setOnClickListener(view -> onCarTabClick(view));
                mTrace.setOnClickListener(view -> onTraceTabClick(view));
                mCollection.setOnClickListener(view -> onCollectionTabClick(view));
                mOrder.setOnClickListener(view -> onOrderTabClick(view));

                // Applies the default tab's styling, mIsOrder and search visibility, and resets
                // the search bar; the first load then uses that tab.
                refreshSelected();
            }
            // Set on every call, not only the first build, so the callbacks capture the latest
            // isFromSelectChannel parameter.
            mProductAdapter.setOnItemClickListener(new ProductListDialogAdapter.OnItemClickListener() {
                @Override
                public void onItemSendBtnClick(ProductListDialogEntity entity) {
                    // Acts only when a listener is set. In select-channel mode the product goes to
                    // goChatByProduct; otherwise its URL is sent with type 2, and an empty URL
                    // sends nothing even though the dialog is closing.
                    if (entity == null) {
                        return;
                    }
                    if (mListener != null) {
                        if (that != null && !that.isFinishing()) {
                            if (mDialogWindow != null && contentView != null && closeAnim != null) {
                                contentView.startAnimation(closeAnim);
                            }
                        }
                        if (isFromSelectChannel) {
                            if (that != null && !that.isFinishing()) {
                                if (mDialogWindow != null && contentView != null && closeAnim != null) {
                                    contentView.startAnimation(closeAnim);
                                }
                            }
                            if (mListener != null) {
                                mListener.goChatByProduct(entity);
                            }
                        } else {
                            if (!TextUtils.isEmpty(entity.getCmmdtyUrl())) {
                                mListener.sendMsg(2, entity.getCmmdtyUrl());
                            }
                        }
                    }
                }

                @Override
                public void onOrderItemClick(OrderInfoDialogEntity entity) {
                    if (entity == null) {
                        return;
                    }
                    // Orders without detail data are ignored. The detail goes to the robot dialog,
                    // to goChatFragment in select-channel mode, or to the order card dialog; only
                    // the select-channel path closes this dialog at once, the others close it when
                    // the detail is confirmed.
                    OrderItemInfoDetailEntity orderItemInfo = entity.getDetailEntity();
                    if (orderItemInfo == null) {
                        return;
                    }
                    hideKeyboard();
                    // Records the tap with type 1; the confirm handlers record type 2 for the same
                    // order.
                    YXPointHelper.comclickBottomOrder(1, mChatPresenter.getCurConversation().getChannelId(), orderItemInfo.getOrderId());
                    if (isFromRobot) {
                        showRobotOrderDialog(orderItemInfo);
                    } else if (isFromSelectChannel) {
                        if (that != null && !that.isFinishing()) {
                            if (mDialogWindow != null && contentView != null && closeAnim != null) {
                                contentView.startAnimation(closeAnim);
                            }
                        }
                        if (mListener != null) {
                            mListener.goChatFragment(orderItemInfo);
                        }
                    } else {
                        showOrderDialog(orderItemInfo);

                    }
                }

                @Override
                public void onProductItemClick(ProductListDialogEntity entity) {
                    if (entity == null) {
                        return;
                    }
                    // A product with an empty URL does nothing; otherwise the dialog closes and
                    // the trimmed URL is opened through the page router.
                    if (!TextUtils.isEmpty(entity.getCmmdtyUrl())) {
                        if (that != null && !that.isFinishing()) {
                            if (mDialogWindow != null && contentView != null && closeAnim != null) {
                                contentView.startAnimation(closeAnim);
                            }
                        }
                        String url = entity.getCmmdtyUrl().trim();
                        ActivityJumpUtils.jumpPageRouter(that, url);
                    }
                }
            });
        }
    }

    /**
     * 加载订单列表
     */
    private void loadOrders(final boolean isFirstLoad) {
        // Returns before any change when the dialog has not been built or no tab is set, since the
        // tab decides which query to run.
        if (mProductAdapter == null || mProductAdapter.getTabType() == 0) {
            return;
        }
        if (mOrderList == null) {
            mOrderList = new ArrayList<>();
        }
        // A first load empties both lists and resets the page to 1 and the total to 0; a later
        // load moves to the next page instead.
        if (isFirstLoad) {// 第一次进来
            restoreData();
        } else {
            // This page is advanced before the network check. Without a network nothing is
            // requested, the page is set back and the footer loading prompt is hidden.
            mCurrentPage += 1;
            // Cleared so a reopen triggered after paging does not replay the open animation.
            isOpenAnim = false; // 触发刷新列表时，不再做弹出动画
        }
        // Captured by the result handlers; e.g. a request numbered 3 on tab 2 followed by one
        // numbered 4 on tab 4 means the answer to 3 is dropped when it arrives.
        final int seq = ++mRequestSeq;

        // With no network a first load only leaves the cleared state, while a paging load is
        // undone as described above.
        if (NetworkUtil.isNetworkAvailable(that)) {
            displayDialogLoadView(isFirstLoad);
            if (!mIsOrder) { // 商品
                new QueryProcudtListByCustNumProcessor(that, new QueryProcudtListByCustNumProcessor.OnCrmOrderListQueryListener() {
                    @Override
                    public void onResult(ProductListDTO productListDTO) {
                        // Stale results return before touching the loading flags or lists, so the
                        // newer request's loading view stays until its own answer.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        hideDialogLoadView(isFirstLoad);
                        if (productListDTO != null && productListDTO.getProductList() != null
                                && productListDTO.getProductList().size() > 0) {
                            // On tab 3 a page with other than 10 items ends paging; for a first
                            // page the empty prompt shown by noResultLoadView is hidden again
                            // right after by showOrderListDialog.
                            if (mProductAdapter.getTabType() == 3) {
                                if (productListDTO.getProductList().size() != 10) {
                                    noResultLoadView(isFirstLoad);
                                    mCollectHasMore = false;
                                } else {
                                    mCollectHasMore = true;
                                }
                            }
                            // New items are appended after the existing ones, so a paging load
                            // extends the grid rather than replacing it.
                            dto.getProductList().addAll(dto.getProductList().size(), productListDTO.getProductList());
                            showOrderListDialog(isFirstLoad);
                        } else {
                            noResultLoadView(isFirstLoad);
                        }
                    }
                }).get(mCustomerNum, mCurrentPage + "", "0" + mProductAdapter.getTabType(), mChatPresenter.getShopCode(),
                        ChatUtils.getSnUserType(mChatPresenter.getCompanyType()), mChatPresenter.getChannelId());
            } else { // 订单
                new QueryCrmOrderListByCustNumProcessor(that, new QueryCrmOrderListByCustNumProcessor.OnCrmOrderListQueryListener() {
                    @Override
                    public void onResult(OrderListDTO orderListDTO) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        hideDialogLoadView(isFirstLoad);
                        if (orderListDTO != null && orderListDTO.getOrderInfoDialogEntityList() != null
                                && orderListDTO.getOrderInfoDialogEntityList().size() > 0) {
                            // Appends at the current size of mOrderList, which is expected to be
                            // the same list as dto.getOrderList().
                            dto.getOrderList().addAll(mOrderList.size(), orderListDTO.getOrderInfoDialogEntityList());
                            try {
                                // The page comes from the server and the total grows by the rows
                                // received, e.g. page "1" with 10 rows gives total 10 and paging
                                // stays open, then page "2" with 4 rows gives 14 and 20 > 14 ends
                                // it.
                                mCurrentPage = StringUtils.parseIntValue(orderListDTO.getCurrentPageNumber());
                                mTotalCount += orderListDTO.getOrderInfoDialogEntityList().size();
                            } catch (Exception ex) {
                                SuningLog.e(TAG, "_fun#analysisRobotData: parseIntValue to page");
                            }
                            showOrderListDialog(isFirstLoad);
                        } else {
                            noResultLoadView(isFirstLoad);
                        }
                    }
                }).get(mCustomerNum, getKeywords(), mCurrentPage + "", mChatPresenter.getShopCode(), ChatUtils.getSnUserType(mChatPresenter
                        .getCompanyType()));
            }


        } else if (!isFirstLoad) {
            // Rolls back the page increment made above and hides the footer loading prompt, so the
            // next scroll retries the same page.
            mCurrentPage -= 1;
            hideDialogLoadView(false);
        }
    }

    /**
     * Returns trimmed text, so input of only spaces counts as no keyword in noResultLoadView and
     * the order query.
     */
    private String getKeywords() {
        if (searchET != null && searchET.getText() != null) {
            return searchET.getText().toString().trim();
        }
        return "";
    }

    /**
     * A first page hides the list and shows either the search-specific empty prompt or the generic
     * one; a later page only switches the footer to its no-more prompt.
     */
    private void noResultLoadView(boolean isFirstLoad) {
        if (isFirstLoad) {
            ViewUtils.setViewVisibility(mRvProductOrOrder, View.GONE);

            // The search-specific prompt is used only on tab 4 with a non-empty keyword; any other
            // tab, or no keyword, gets the generic empty prompt.
            if (!TextUtils.isEmpty(getKeywords()) && mProductAdapter.getTabType() == 4) {
                ViewUtils.setViewVisibility(emptyPromptLL, View.GONE);
                ViewUtils.setViewVisibility(searchEmptyPromptLL, View.VISIBLE);
                try {
                    View noData = searchEmptyPromptLL.findViewById(R.id.search_empty_no_data_IV);
                    // The image comes from EbuyResManager by id; any failure is logged and the
                    // prompt still shows without it.
                    noData.setBackground(ContextCompat.getDrawable(that.getApplication(),
                            EbuyResManager.getResId(100006)));
                } catch (Exception ex) {
                    SuningLog.w(TAG, ex);
                }
                // The has-none-orders action is shown only for robot use, letting the user report
                // that no order fits.
                if (isFromRobot) {
                    ViewUtils.setViewVisibility(mHasNoneOrdersLayout, View.VISIBLE);
                } else {
                    ViewUtils.setViewVisibility(mHasNoneOrdersLayout, View.GONE);
                }
            } else {
                ViewUtils.setViewVisibility(emptyPromptLL, View.VISIBLE);
                try {
                    View noData = emptyPromptLL.findViewById(R.id.empty_no_data_IV);
                    noData.setBackground(ContextCompat.getDrawable(that.getApplication(),
                            EbuyResManager.getResId(100006)));
                } catch (Exception ex) {
                    SuningLog.w(TAG, ex);
                }
                ViewUtils.setViewVisibility(searchEmptyPromptLL, View.GONE);
            }
        } else {
            ViewUtils.setViewVisibility(footerNoMorePromptLL, View.VISIBLE);
            ViewUtils.setViewVisibility(footerLoadingPromptLL, View.GONE);
        }
    }

    /**
     * Syncs the tab views with the adapter's tab and resets search; the catch keeps a missing
     * search view from stopping this during the build.
     */
    private void refreshSelected() {
        changeTab(mProductAdapter.getTabType());
        try {
            clearEditText();
            resetEditView();
        } catch (Exception ex) {
            //
        }
    }

    /**
     * 刷新之前，复位输入框
     */
    private void resetEditView() {
        // Returns the search bar to the editing state with the clear button hidden; the text is
        // not changed here.
        searchET.setVisibility(View.VISIBLE);
        searchImg.setVisibility(View.VISIBLE);
        clearLL.setVisibility(View.GONE);
        searchBT.setVisibility(View.VISIBLE);
        searchLL.setVisibility(View.GONE);
    }

    /**
     * 还原数据
     */
    private void restoreData() {
        // Both lists are cleared inside the mOrderList check, and the adapter is told at once so
        // stale rows disappear before the loading view shows.
        if (mOrderList != null) {
            mOrderList.clear();
            mProductList.clear();
            if (mProductAdapter != null) {
                mProductAdapter.notifyDataSetChanged();
            }
        }
        mCurrentPage = 1;// 当前页面
        mTotalCount = 0;
    }

    /**
     * 订单详情
     * @param orderInfo
     */
    private void showOrderDialog(OrderItemInfoDetailEntity orderInfo) {
        // Opens the order card dialog; confirming closes this dialog, records the tap, converts
        // the order to a card JSON with type 2, and sends it with message type 7 only when the
        // JSON is not empty.
        if (that != null && !that.isFinishing() && orderInfo != null) {
            new OrderSendProductCardDialogHelper(that, new OrderSendProductCardDialogHelper.ICallBack() {
                @Override
                public void onConfirm(OrderItemInfoDetailEntity orderItemInfoDetailEntity) {
                    if (that != null && !that.isFinishing()) {
                        if (mDialogWindow != null && contentView != null && closeAnim != null) {
                            contentView.startAnimation(closeAnim);
                        }
                    }
                        YXPointHelper.comclickBottomOrder(2, mChatPresenter.getCurConversation().getChannelId(), orderItemInfoDetailEntity.getOrderId());
                        final String order = MessageUtils.convertOrderEntityToJson(YXOrderListUtils.transformToOrderCard(orderItemInfoDetailEntity, 2));
                        if (!TextUtils.isEmpty(order)) {
                            StatisticsTools.setClickEvent("1430221");
                            if (mListener != null) {
                                mListener.sendMsg(7, order);
                            }
                        }
                }
            }).showOrderDialog(orderInfo);
        }
    }

    /**
     * showOrderList  --  显示订单列表
     *
     * @param isClearList 是否清空数据
     */
    private void showOrderListDialog(final boolean isClearList) {
        // Also runs from the public entries before loadOrders clears the lists, so it may briefly
        // render rows from an earlier opening, or the empty prompt, until the loading view
        // replaces it.
        if (dto.getOrderList().size() <= 0 && dto.getProductList().size() <= 0) {
            noResultLoadView(isClearList);// 显示空页面
        } else {
            ViewUtils.setViewVisibility(emptyPromptLL, View.GONE);
            ViewUtils.setViewVisibility(searchEmptyPromptLL, View.GONE);
            ViewUtils.setViewVisibility(mRvProductOrOrder, View.VISIBLE);
            if (mProductAdapter != null) {
                // The adapter is given the dto again and redrawn in full, covering both first
                // pages and appended pages.
                mProductAdapter.setList(dto);
                mProductAdapter.notifyDataSetChanged();
            }
            // 如果是第一次显示数据，则回到顶部
            if (isClearList && mRvProductOrOrder != null) {
                // Delayed 100 ms so the jump to the top happens after the redraw from
                // notifyDataSetChanged.
                mRvProductOrOrder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRvProductOrOrder.scrollToPosition(0);
                    }
                }, 100);
            }

            // Uses the same page-of-10 rule as the scroll listener; for product tabs the total is
            // 0, so the no-more footer shows after any non-empty page.
            if ((mCurrentPage * 10) <= mTotalCount) {// 当前所加载的页面 * 每页显示条数 <= 总数据量，还有下一页数据，不显示footer无数据提示
                ViewUtils.setViewVisibility(footerNoMorePromptLL, View.GONE);
                ViewUtils.setViewVisibility(noOrderLL, View.GONE);
                ViewUtils.setViewVisibility(noOrderView, View.GONE);
            } else {// 否则显示footer无数据提示
                ViewUtils.setViewVisibility(footerNoMorePromptLL, View.VISIBLE);
                if (isFromRobot) {
                    ViewUtils.setViewVisibility(noOrderLL, View.VISIBLE);
                    ViewUtils.setViewVisibility(noOrderView, View.VISIBLE);
                } else {
                    ViewUtils.setViewVisibility(noOrderLL, View.GONE);
                    ViewUtils.setViewVisibility(noOrderView, View.GONE);
                }
            }
        }
    }

    /**
     * 展示机器人点击订单
     *
     * @param orderInfo
     */
    private void showRobotOrderDialog(OrderItemInfoDetailEntity orderInfo) {
        // Opens the robot order dialog; on confirm this dialog closes and, only when the order has
        // a button with an event, records the tap and passes the event and button text to the
        // presenter.
        if (that != null && !that.isFinishing()) {
            new OrderRobotSendProductCardDialogHelper(that, new OrderRobotSendProductCardDialogHelper.ICallBack() {
                @Override
                public void onConfirm(OrderItemInfoDetailEntity orderItemInfoDetailEntity) {
                    if (that != null && !that.isFinishing()) {
                        if (mDialogWindow != null && contentView != null && closeAnim != null) {
                            contentView.startAnimation(closeAnim);
                        }
                    }
                        if (orderItemInfoDetailEntity.getButton() != null) {
                            //点击订单Button统计
                            YXPointHelper.comclickBottomOrder(2, mChatPresenter.getCurConversation().getChannelId(), orderItemInfoDetailEntity.getOrderId());
                            RobotMsgTemplate.ButtonObj btn = orderItemInfoDetailEntity.getButton();
                            if (btn.getEvent() != null) {
                                RobotMsgTemplate.EventObj eventObj = btn.getEvent();
                                if (mChatPresenter != null) {
                                    mChatPresenter.doRobotClickEvent(eventObj, btn.getText());
                                }
                            }
                        }
                }
            }).showOrderDialog(orderInfo);
        }
    }

    /**
     * 外部API
     */
    public boolean isShow() {
        // False before the first build, since the dialog is created lazily.
        if (mDialogWindow != null) {
            return mDialogWindow.isShowing();
        }
        return false;
    }

    /**
     * Without a listener, send and select actions in the item callbacks do nothing beyond closing.
     */
    public void setListener(IProductListDialogListener listener) {
        mListener = listener;
    }

    /**
     * Opens the dialog and starts a fresh load on the current tab; select-channel mode is passed
     * as false, and the search text is cleared before the first load reads it.
     */
    public void showOrders(String customerNum, YXChatPresenter chatPresenter) {
        mCustomerNum = customerNum;
        isFromRobot = false;
        mChatPresenter = chatPresenter;
        clearEditText();
        isOpenAnim = true;
        initOrderListDialog(false);
        showOrderListDialog(true);
        loadOrders(true);
    }

    /**
     * Same sequence as showOrders but stores and passes the select-channel flag, which decides
     * whether picks go to goChatByProduct and goChatFragment or are sent as messages.
     */
    public void showProductList(String customerNum, boolean isFromSelectChannel, YXChatPresenter chatPresenter) {
        mCustomerNum = customerNum;
        isFromRobot = false;
        this.isFromSelectChannel = isFromSelectChannel;
        mChatPresenter = chatPresenter;
        clearEditText();
        isOpenAnim = true;
        initOrderListDialog(isFromSelectChannel);
        showOrderListDialog(true);
        loadOrders(true);
    }


    /**
     * 回调接口
     */
    public interface IProductListDialogListener {
        /**
         * Types sent from this class are 0 for the no-matching-order text, 2 for a product URL and
         * 7 for an order card JSON.
         */
        void sendMsg(int type, String content);
        void goChatFragment(OrderItemInfoDetailEntity orderItemInfo);
        void goChatByProduct(ProductListDialogEntity productInfo);
    }
}
