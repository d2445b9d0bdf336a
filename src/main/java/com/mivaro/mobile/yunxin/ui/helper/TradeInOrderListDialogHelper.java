/*
 * Shows a dialog that lists the signed-in user's trade-in orders ten per page and lets the user
 * pick one to send into the chat as an order card. Requests go through TradeInOrderListProcessor
 * with the login id and page number. Each response is appended to mOrderList, which the adapter
 * shares, and mTotalCount decides whether scrolling to the bottom fetches another page.
 * mRequestSeq tags every request so that only the newest callback changes the views. Picking a row
 * opens OrderSendProductCardDialogHelper, and confirming there sends the card through
 * OrderListDialogListener and closes this dialog.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.TradeInOrderListDTO;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.TradeInOrderListProcessor;
import com.mivaro.mobile.yunxin.ui.utils.InputManagerUtils;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.YXPointHelper;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.YXOrderListUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.plugin.EbuyResManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are looked up in initOrderListDialog, which setContentView runs, so every view field stays
 * null until the content has been inflated; mThat is used as the hosting Activity throughout.
 */
public class TradeInOrderListDialogHelper extends BaseDialogHelper {

    /**
     * Logging tag for the SuningLog calls below.
     */
    private static final String TAG = TradeInOrderListDialogHelper.class.getSimpleName();

    private View contentView;
    private TextView titleTV;
    private LinearLayout searchLL;
    private TextView searchTV;
    private LinearLayout searchImg;
    private EditText searchET;
    private LinearLayout clearLL;
    private TextView searchBT;
    private RelativeLayout searchEmptyPromptLL;
    private LinearLayout emptyPromptLL;
    private LinearLayout loadingPromptLL;
    /**
     * The two footer prompts sit in the list footer view, not in contentView, so they are found on
     * the footer layout.
     */
    private LinearLayout footerLoadingPromptLL, footerNoMorePromptLL, noOrderLL;
    private View noOrderView;
    private ListView listView;
    private LinearLayout mHasNoneOrdersLayout;

    private OrderListDialogListener mListener;
    private TradeInOrderListDialogAdapter mAdapter;
    /**
     * The same instance is handed to the adapter and also passed again through setList, so it is
     * cleared and appended in place rather than replaced.
     */
    private List<OrderInfoDialogEntity> mOrderList = new ArrayList<>();
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails or the network is down, so a retry asks for the same page.
     */
    private int mCurrentPage = 1;
    /**
     * Total record count reported by the server. With ten rows per page it decides whether more
     * pages exist, e.g. page 2 with 25 records gives 20 <= 25, so page 3 may be requested.
     */
    private int mTotalCount = 0;
    /**
     * Set by displayDialogLoadView and cleared by hideDialogLoadView; only the scroll listener
     * reads it, to avoid stacking load-more requests.
     */
    private boolean isLoading = false;
    /**
     * Raised on every loadOrders call. Callbacks compare it with the value they captured, e.g. a
     * refresh sent as 3 and a search sent as 4: a late reply for 3 returns early and leaves the
     * list alone.
     */
    private int mRequestSeq;
    /**
     * Title shown in the header; it falls back to a default prompt while empty.
     */
    private String mTitle;

    private InputMethodManager mInputMethodManager;

    /**
     * Set by showOrders and dereferenced for the channel id when a row is clicked or a card is
     * confirmed, so showOrders must run before those clicks.
     */
    private YXChatPresenter mChatPresenter;

    /**
     * The input method manager is fetched only when an activity is given; hideKeyboard skips its
     * work while it is null.
     */
    public TradeInOrderListDialogHelper(Activity activity, OrderListDialogListener listener) {
        super(activity);
        this.mListener = listener;
        if (activity != null) {
            mInputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    /**
     * The order matters: the keyword is cleared first so the empty-state branch treats this as an
     * unfiltered list, the current list is drawn, then a page-one refresh starts before the dialog
     * is shown.
     */
    public void showOrders(YXChatPresenter presenter) {
        mChatPresenter = presenter;
        clearEditText();
        showOrderListDialog(true);
        loadOrders(true);
        showDialog();
    }

    @Override
    public View setContentView() {
        // Inflated without a parent; the base helper receives the returned view.
        contentView = LayoutInflater.from(mThat).inflate(R.layout.yx_dialog_trade_in_order_list, null);
        initOrderListDialog();
        return contentView;
    }

    private void initOrderListDialog() {
        // When the activity is gone the views are never bound, and later helpers only reach them
        // through null checks or ViewUtils.
        if (mThat == null || mThat.isFinishing()) {
            return;
        }
        titleTV = (TextView) contentView.findViewById(R.id.robot_open_dialog_title);
        searchLL = (LinearLayout) contentView.findViewById(R.id.ll_search);
        searchTV = (TextView) contentView.findViewById(R.id.search_text);
        searchImg = (LinearLayout) contentView.findViewById(R.id.search_img);
        searchET = (EditText) contentView.findViewById(R.id.search_edit_text);
        clearLL = (LinearLayout) contentView.findViewById(R.id.clear_ll);
        searchBT = (TextView) contentView.findViewById(R.id.search_button);
        // Disabled until text is typed; the text watcher keeps its enabled state and colour in
        // step with the field.
        searchBT.setEnabled(false);
        // Searching collapses the edit row into a tappable label showing the typed keyword and
        // reloads from page one.
        searchBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Tapping the keyword label drops the keyword, restores the edit row and reloads the full
        // list.
        searchLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEditText();
                resetEditView();
                loadOrders(true);
            }
        });
        clearLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEditText();
            }
        });
        // An empty field hides the clear icon and greys and disables the search button; any text
        // reverses all three.
        searchET.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearLL.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                int enterColor = ContextCompat.getColor(mThat, R.color.yx_color_222222);
                int cantEnterColor = ContextCompat.getColor(mThat, R.color.yx_color_AEAEAE);
                searchBT.setTextColor(TextUtils.isEmpty(s) ? cantEnterColor : enterColor);
                searchBT.setEnabled(!TextUtils.isEmpty(s));
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        LinearLayout searchEmpty = (LinearLayout) contentView.findViewById(R.id.search_empty);
        // Re-search puts the previous keyword back into the field with the cursor at its end.
        // setText fires the watcher, which shows the clear icon, so the later line hides it again.
        searchEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchET.setVisibility(View.VISIBLE);
                searchET.setFocusable(true);
                searchET.requestFocus();
                searchET.setText(searchTV.getText());
                searchET.setSelection(searchET.getText().length());
                searchImg.setVisibility(View.VISIBLE);
                clearLL.setVisibility(View.GONE);
                searchBT.setVisibility(View.VISIBLE);
                searchLL.setVisibility(View.GONE);
                hideKeyboard();
            }
        });
        // Leaves the search-empty prompt by clearing the keyword and reloading every order.
        TextView backAllBT = (TextView) contentView.findViewById(R.id.back_all_orders);
        backAllBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEditText();
                resetEditView();
                loadOrders(true);
            }
        });
        mHasNoneOrdersLayout = (LinearLayout) contentView.findViewById(R.id.has_none_orders_layout);
        TextView hasNoneOrderTV = (TextView) contentView.findViewById(R.id.has_none_orders);
        // Sends a type-0 text message saying there is no matching order, then closes the dialog.
        hasNoneOrderTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEditText();
                if (mListener != null) {
                    mListener.sendMsg(0, "无对应订单");
                }
                closeDialog();
            }
        });
        // Tapping either outside area closes without sending anything; the edit row is restored,
        // but the typed text is kept.
        LinearLayout outAreaBtn = (LinearLayout) contentView.findViewById(R.id.out_area_btn);
        outAreaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetEditView();
                closeDialog();
            }
        });
        RelativeLayout outAreaLL = (RelativeLayout) contentView.findViewById(R.id.out_area);
        outAreaLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetEditView();
                closeDialog();
            }
        });
        // The footer holds the loading and no-more prompts; both start hidden and are toggled by
        // paging.
        View view = LayoutInflater.from(mThat).inflate(R.layout.chatting_robot_orders_dialog_window_footer, null);
        footerNoMorePromptLL = (LinearLayout) view.findViewById(R.id.footer_no_load_ll);
        footerLoadingPromptLL = (LinearLayout) view.findViewById(R.id.footer_loading_ll);
        footerNoMorePromptLL.setVisibility(View.GONE);
        footerLoadingPromptLL.setVisibility(View.GONE);
        listView = (ListView) contentView.findViewById(R.id.listView);
        listView.addFooterView(view);
        // The bound check on mOrderList.size() also rejects the footer row, whose position equals
        // the list size.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position < mOrderList.size() && mOrderList.get(position) != null &&
                        mOrderList.get(position).getDetailEntity() != null) {
                    OrderItemInfoDetailEntity dto = mOrderList.get(position).getDetailEntity();
                    hideKeyboard();
                    YXPointHelper.comclickBottomOrder(1
                            , mChatPresenter.getCurConversation().getChannelId(), dto.getOrderId());
                    showOrderDialog(dto);
                }
            }
        });
        // The footer counts in getCount, so the last visible position reaches getCount() - 1 only
        // once the footer is on screen. With page 2 and 20 records, 20 <= 20 still requests page
        // 3; if it comes back empty, the footer shows no more.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // a page holds 10 orders; load more only when the last page was full
                    if (mCurrentPage * 10 <= mTotalCount) {
                        if (!isLoading) {
                            ViewUtils.setViewVisibility(footerNoMorePromptLL, View.GONE);
                            ViewUtils.setViewVisibility(footerLoadingPromptLL, View.VISIBLE);
                            loadOrders(false);
                        }
                    }
                }
            }
            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
        });
        loadingPromptLL = (LinearLayout) contentView.findViewById(R.id.loading_prompt);
        searchEmptyPromptLL = (RelativeLayout) contentView.findViewById(R.id.default_prompt);
        emptyPromptLL = (LinearLayout) contentView.findViewById(R.id.empty_prompt);
        noOrderLL = (LinearLayout) contentView.findViewById(R.id.no_order_ll);
        noOrderView = contentView.findViewById(R.id.no_order_view);
        mAdapter = new TradeInOrderListDialogAdapter(mThat, mOrderList);
        listView.setAdapter(mAdapter);
    }

    /**
     * A refresh empties the list and resets to page one; otherwise the page is advanced before the
     * request. Without a network the advanced page is rolled back and only a toast is shown.
     */
    private void loadOrders(final boolean refresh) {
        if (mOrderList == null) {
            mOrderList = new ArrayList<>();
        }
        if (refresh) {
            restoreData();
        } else {
            mCurrentPage++;
        }
        // Captured per request so each callback can tell whether a newer request has replaced it.
        final int seq = ++mRequestSeq;
        if (NetworkUtil.isNetworkAvailable(mThat)) {
            displayDialogLoadView(refresh);
            TradeInOrderListProcessor tradeInOrderListProcessor = new TradeInOrderListProcessor(
                    mThat, new TradeInOrderListProcessor.ICallBack() {
                @Override
                public void failure() {
                    if (seq != mRequestSeq) {
                        return;
                    }
                    // Undoing the increment makes the next scroll to the bottom ask for the same
                    // page again.
                    if (!refresh) {
                        mCurrentPage--;
                    }
                    hideDialogLoadView(refresh);
                    noResultLoadView(refresh);
                }
                @Override
                public void success(TradeInOrderListDTO dto) {
                    if (seq != mRequestSeq) {
                        return;
                    }
                    hideDialogLoadView(refresh);
                    if (dto != null) {
                        analysisTradeInData(dto, refresh);
                    }
                }
            });
            // Only the login id and the page number, as a string, are sent.
            tradeInOrderListProcessor.post(DataBaseManager.getLoginId(mThat), mCurrentPage + "");
        } else {
            if (!refresh) {
                mCurrentPage--;
                ViewUtils.setViewVisibility(footerLoadingPromptLL, View.GONE);
            }
            ToastUtils.showDialogToast(mThat, "网络连接失败，请检查网络设置");
        }
    }

    /**
     * A refresh swaps the whole area for the central loader; load-more shows just the footer
     * spinner.
     */
    private void displayDialogLoadView(boolean refresh) {
        isLoading = true;
        if (refresh) {
            ViewUtils.setViewVisibility(loadingPromptLL, View.VISIBLE);
            ViewUtils.setViewVisibility(listView, View.GONE);
            ViewUtils.setViewVisibility(emptyPromptLL, View.GONE);
            ViewUtils.setViewVisibility(searchEmptyPromptLL, View.GONE);
        } else {
            ViewUtils.setViewVisibility(footerNoMorePromptLL, View.GONE);
            ViewUtils.setViewVisibility(footerLoadingPromptLL, View.VISIBLE);
        }
    }

    /**
     * A refresh also leaves the list hidden; the success path shows it again through
     * showOrderListDialog, or shows an empty prompt instead.
     */
    private void hideDialogLoadView(boolean refresh) {
        isLoading = false;
        if (refresh) {
            ViewUtils.setViewVisibility(loadingPromptLL, View.GONE);
            ViewUtils.setViewVisibility(listView, View.GONE);
            ViewUtils.setViewVisibility(emptyPromptLL, View.GONE);
            ViewUtils.setViewVisibility(searchEmptyPromptLL, View.GONE);
        } else {
            ViewUtils.setViewVisibility(footerNoMorePromptLL, View.GONE);
            ViewUtils.setViewVisibility(footerLoadingPromptLL, View.GONE);
        }
    }

    /**
     * Reads the total count, converts the DTO into dialog rows and appends them after the rows
     * from earlier pages.
     */
    private void analysisTradeInData(TradeInOrderListDTO orderListDTO, boolean refresh) {
        if (orderListDTO == null) {
            return;
        }
        if (mOrderList == null) {
            mOrderList = new ArrayList<>();
        }
        try {
            // If parsing throws, the earlier total is kept and only a log line is written.
            mTotalCount = StringUtils.parseIntValue(orderListDTO.getTotalRecord());
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#analysisRobotData: parseIntValue to page");
        }
        List<OrderInfoDialogEntity> orderInfos = MessageUtils.getRobotOrdersFromTradeInDto(orderListDTO);
        if (orderInfos == null || orderInfos.size() <= 0) {
            noResultLoadView(refresh);
        } else {
            mOrderList.addAll(mOrderList.size(), orderInfos);
            showOrderListDialog(refresh);
        }
    }

    /**
     * For a refresh, a non-blank keyword shows the search-empty prompt and hides the
     * no-matching-order button; a blank keyword shows the plain empty prompt with that button. For
     * load-more, the footer switches to no more.
     */
    private void noResultLoadView(boolean refresh) {
        if (refresh) {
            ViewUtils.setViewVisibility(listView, View.GONE);
            // 获取搜索关键字
            String keyword = getKeywords();
            if (!TextUtils.isEmpty(keyword)) {
                // 显示重新搜索的提示布局
                ViewUtils.setViewVisibility(emptyPromptLL, View.GONE);
                ViewUtils.setViewVisibility(searchEmptyPromptLL, View.VISIBLE);
                // The illustration is set at run time through EbuyResManager; if lookup or
                // decoding throws, only a warning is logged and the prompt stays without an image.
                try {
                    searchEmptyPromptLL.findViewById(R.id.search_empty_no_data_IV).setBackground(
                            ContextCompat.getDrawable(mThat.getApplication(), EbuyResManager.getResId(100008)));
                } catch (Exception e) {
                    SuningLog.w(TAG, e);
                }
                // hide none orders button.
                ViewUtils.setViewVisibility(mHasNoneOrdersLayout, View.GONE);
            } else {
                // 显示当前无订单（数据为空）的提示布局
                ViewUtils.setViewVisibility(emptyPromptLL, View.VISIBLE);
                try {
                    emptyPromptLL.findViewById(R.id.empty_no_data_IV).setBackground(
                            ContextCompat.getDrawable(mThat.getApplication(), EbuyResManager.getResId(100006)));
                } catch (Exception e) {
                    SuningLog.w(TAG, e);
                }
                ViewUtils.setViewVisibility(searchEmptyPromptLL, View.GONE);
                ViewUtils.setViewVisibility(mHasNoneOrdersLayout, View.VISIBLE);
            }
        } else {
            ViewUtils.setViewVisibility(footerNoMorePromptLL, View.VISIBLE);
            ViewUtils.setViewVisibility(footerLoadingPromptLL, View.GONE);
        }
    }

    /**
     * The adapter is notified right after the in-place clear so it never draws rows that were
     * removed.
     */
    private void restoreData() {
        if (mOrderList != null) {
            mOrderList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        mCurrentPage = 1;
    }

    /**
     * Returns the search header to edit mode with the keyword label hidden.
     */
    private void resetEditView() {
        searchET.setVisibility(View.VISIBLE);
        searchImg.setVisibility(View.VISIBLE);
        clearLL.setVisibility(View.GONE);
        searchBT.setVisibility(View.VISIBLE);
        searchLL.setVisibility(View.GONE);
    }

    /**
     * Clearing the editable also fires the text watcher, which disables the search button and
     * hides the clear icon.
     */
    private void clearEditText() {
        if (searchET != null && searchET.getText() != null) {
            searchET.getText().clear();
        }
    }

    /**
     * Trimmed, so a field holding only spaces counts as no keyword when choosing the empty prompt.
     */
    private String getKeywords() {
        if (searchET != null && searchET.getText() != null) {
            return searchET.getText().toString().trim();
        }
        return "";
    }

    /**
     * toggleSoftInput flips the keyboard state, so it is called only while the input method is
     * reported as showing; otherwise it could open the keyboard.
     */
    private void hideKeyboard() {
        if (mInputMethodManager != null && InputManagerUtils.isInputMethodShow()) {
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Updates the title, then either shows the list and sets the footer from the paging state, or
     * falls back to the empty prompts.
     */
    private void showOrderListDialog(final boolean refresh) {
        mTitle = TextUtils.isEmpty(mTitle) ? "请您选择需要查询的订单" : mTitle;
        if (titleTV != null) {
            titleTV.setText(mTitle);
        }
        if (!YXCollectionUtils.isEmpty(mOrderList)) {
            ViewUtils.setViewVisibility(emptyPromptLL, View.GONE);
            ViewUtils.setViewVisibility(searchEmptyPromptLL, View.GONE);
            ViewUtils.setViewVisibility(listView, View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.setList(mOrderList);
                mAdapter.notifyDataSetChanged();
            }
            if (refresh && listView != null) {
                // Posted with a short delay so the jump to the top happens after the list has laid
                // out the new data.
                listView.postDelayed(new Runnable() {
                    @Override public void run() {
                        listView.setSelection(0);
                    }
                }, 100);
            }
            // The no-more footer shows once the loaded pages cover the total, e.g. page 1 with 7
            // records gives 10 > 7.
            if (mCurrentPage * 10 <= mTotalCount) {
                ViewUtils.setViewVisibility(footerNoMorePromptLL, View.GONE);
                ViewUtils.setViewVisibility(noOrderLL, View.GONE);
                ViewUtils.setViewVisibility(noOrderView, View.GONE);
            } else {
                ViewUtils.setViewVisibility(footerNoMorePromptLL, View.VISIBLE);
                ViewUtils.setViewVisibility(noOrderLL, View.GONE);
                ViewUtils.setViewVisibility(noOrderView, View.GONE);
            }
        } else {
            noResultLoadView(refresh);
        }
    }

    /**
     * Opens a second dialog to confirm the chosen order. On confirm it logs a click with code 2,
     * turns the order into card JSON and sends it as message type 7 only when the JSON is
     * non-empty. This dialog closes on any confirm, even when nothing is sent.
     */
    private void showOrderDialog(final OrderItemInfoDetailEntity orderInfo) {
        if (mThat == null || mThat.isFinishing() || orderInfo == null) {
            return;
        }
        OrderSendProductCardDialogHelper orderSendProductCardDialogHelper =
                new OrderSendProductCardDialogHelper(mThat, new OrderSendProductCardDialogHelper.ICallBack() {
                    @Override
                    public void onConfirm(OrderItemInfoDetailEntity orderInfo) {
                        if (orderInfo != null) {
                            YXPointHelper.comclickBottomOrder(2
                                    , mChatPresenter.getCurConversation().getChannelId(), orderInfo.getOrderId());
                            String msgAttachJsonStr =
                                    MessageUtils.convertOrderEntityToJson(YXOrderListUtils.transformToOrderCard(orderInfo, 3));
                            if (!TextUtils.isEmpty(msgAttachJsonStr)) {
                                YunXinDepend.getInstance().setClickEvent("1430221");
                                if (mListener != null) {
                                    mListener.sendMsg(7, msgAttachJsonStr);
                                }
                            }
                        }
                        closeDialog();
                    }
                });
        orderSendProductCardDialogHelper.showOrderDialog(orderInfo);
    }

    /**
     * The code here calls sendMsg with type 0 for the plain no-matching-order text and type 7 for
     * an order card JSON string.
     */
    public interface OrderListDialogListener {
        void sendMsg(int type, String msg);
    }

}
