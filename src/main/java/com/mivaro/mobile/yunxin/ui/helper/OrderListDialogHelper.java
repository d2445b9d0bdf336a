package com.mivaro.mobile.yunxin.ui.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotServiceResult;
import com.mivaro.mobile.yunxin.ui.network.task.QueryRobotOrderListTask;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.YXPointHelper;
import com.mivaro.mobile.yunxin.ui.utils.biz.YXOrderListUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list that the robot opens (template 1007): the customer's orders from the robot service, a
 * page of 10 at a time, searchable by product name. A chosen order item is shown as a robot order
 * card in the chat and its button's event goes to the robot.
 */
public class OrderListDialogHelper extends BaseDialogHelper {

    private static final int PAGE_SIZE = 10;

    private OrderListDialogListener mListener;
    private View contentView;
    private TextView titleTV;
    private EditText searchET;
    private ListView listView;
    private LinearLayout loadingPromptLL;
    private LinearLayout emptyPromptLL;
    private LinearLayout footerLoadingPromptLL;
    private LinearLayout footerNoMorePromptLL;
    private OrderListDialogAdapter mAdapter;
    /**
     * Set in setContentView, which the super constructor calls before any field initializer runs.
     */
    private List<OrderInfoDialogEntity> mOrderList;

    private String mCustNum;
    private String mChatId;
    private YXChatPresenter mChatPresenter;
    private int mCurrentPage;
    private boolean mHasMore;
    private boolean isLoading;
    private int mRequestSeq;

    public OrderListDialogHelper(Activity that, OrderListDialogListener listener) {
        super(that);
        mListener = listener;
    }

    @Override
    public View setContentView() {
        contentView = LayoutInflater.from(mThat).inflate(R.layout.yx_dialog_trade_in_order_list, null);
        titleTV = (TextView) contentView.findViewById(R.id.robot_open_dialog_title);
        searchET = (EditText) contentView.findViewById(R.id.search_edit_text);
        contentView.findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                loadOrders(true);
            }
        });
        contentView.findViewById(R.id.has_none_orders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.sendMsg(0, "无对应订单");
                }
                closeDialog();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        };
        contentView.findViewById(R.id.out_area_btn).setOnClickListener(close);
        contentView.findViewById(R.id.out_area).setOnClickListener(close);
        loadingPromptLL = (LinearLayout) contentView.findViewById(R.id.loading_prompt);
        emptyPromptLL = (LinearLayout) contentView.findViewById(R.id.empty_prompt);
        View footer = LayoutInflater.from(mThat).inflate(R.layout.chatting_robot_orders_dialog_window_footer, null);
        footerNoMorePromptLL = (LinearLayout) footer.findViewById(R.id.footer_no_load_ll);
        footerLoadingPromptLL = (LinearLayout) footer.findViewById(R.id.footer_loading_ll);
        ViewUtils.setViewsVisibility(View.GONE, footerNoMorePromptLL, footerLoadingPromptLL);
        listView = (ListView) contentView.findViewById(R.id.listView);
        listView.addFooterView(footer);
        mOrderList = new ArrayList<>();
        mAdapter = new OrderListDialogAdapter(mThat, mOrderList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the footer row has no order behind it
                if (position < 0 || position >= mOrderList.size() || mOrderList.get(position) == null
                        || mOrderList.get(position).getDetailEntity() == null) {
                    return;
                }
                if (mListener != null) {
                    mListener.doHideKeyboard();
                }
                showRobotOrderDialog(mOrderList.get(position).getDetailEntity());
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
                        && mHasMore && !isLoading) {
                    loadOrders(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        return contentView;
    }

    /**
     * Opens the list for the robot template; the title is the template's first text, if any.
     */
    public void showRobotOrders(String custNum, String chatId, RobotMsgTemplate template, YXChatPresenter presenter) {
        mCustNum = custNum;
        mChatId = chatId;
        mChatPresenter = presenter;
        String title = "请您选择需要查询的订单";
        if (template != null && template.getDialog() != null && !YXCollectionUtils.isEmpty(template.getDialog().getContent())
                && template.getDialog().getContent().get(0) != null
                && !TextUtils.isEmpty(template.getDialog().getContent().get(0).getText())) {
            title = template.getDialog().getContent().get(0).getText();
        }
        ViewUtils.setViewText(titleTV, title);
        if (searchET != null) {
            searchET.getText().clear();
        }
        showDialog();
        loadOrders(true);
    }

    private void loadOrders(final boolean refresh) {
        if (!NetworkUtil.isNetworkAvailable(mThat)) {
            if (mListener != null) {
                mListener.doDisplayToast("网络连接失败，请检查网络设置");
            }
            return;
        }
        if (refresh) {
            mCurrentPage = 1;
            mOrderList.clear();
            mAdapter.notifyDataSetChanged();
            ViewUtils.setViewVisibility(loadingPromptLL, View.VISIBLE);
            ViewUtils.setViewsVisibility(View.GONE, listView, emptyPromptLL);
        } else {
            mCurrentPage++;
            ViewUtils.setViewVisibility(footerNoMorePromptLL, View.GONE);
            ViewUtils.setViewVisibility(footerLoadingPromptLL, View.VISIBLE);
        }
        isLoading = true;
        final int seq = ++mRequestSeq;
        QueryRobotOrderListTask task = new QueryRobotOrderListTask(mThat);
        task.setParams(mCustNum, mCurrentPage, PAGE_SIZE, "", mChatId,
                searchET == null ? "" : searchET.getText().toString().trim());
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (seq != mRequestSeq) {
                    return;
                }
                isLoading = false;
                ViewUtils.setViewsVisibility(View.GONE, loadingPromptLL, footerLoadingPromptLL);
                List<OrderItemInfoDetailEntity> items = null;
                if (result instanceof RobotServiceResult && result.isSuccess()) {
                    RobotServiceMsgTemplate reply = ((RobotServiceResult) result).getRobotServiceMsg();
                    if (reply != null && reply.getTemplateObj() != null && reply.getTemplateObj().getDialog() != null) {
                        items = reply.getTemplateObj().getDialog().getOrderList();
                    }
                }
                if (items != null) {
                    for (OrderItemInfoDetailEntity item : items) {
                        if (item != null) {
                            mOrderList.add(new OrderInfoDialogEntity(true, null, item));
                        }
                    }
                }
                mHasMore = items != null && items.size() >= PAGE_SIZE;
                mAdapter.notifyDataSetChanged();
                boolean empty = mOrderList.isEmpty();
                ViewUtils.setViewVisibility(listView, empty ? View.GONE : View.VISIBLE);
                ViewUtils.setViewVisibility(emptyPromptLL, empty ? View.VISIBLE : View.GONE);
                ViewUtils.setViewVisibility(footerNoMorePromptLL, !empty && !mHasMore ? View.VISIBLE : View.GONE);
            }
        });
        task.execute();
    }

    private void showRobotOrderDialog(OrderItemInfoDetailEntity orderInfo) {
        if (mThat == null || mThat.isFinishing()) {
            return;
        }
        new OrderRobotSendProductCardDialogHelper(mThat, new OrderRobotSendProductCardDialogHelper.ICallBack() {
            @Override
            public void onConfirm(OrderItemInfoDetailEntity order) {
                closeDialog();
                if (order == null) {
                    return;
                }
                MsgEntity card = YXOrderListUtils.getRobotOrderEntity(order);
                if (mListener != null && card != null) {
                    mListener.createRobotEntity(card);
                }
                RobotMsgTemplate.ButtonObj btn = order.getButton();
                if (btn != null && btn.getEvent() != null && mChatPresenter != null) {
                    YXPointHelper.comclickBottomOrder(2, mChatPresenter.getCurConversation().getChannelId(), order.getOrderId());
                    mChatPresenter.doRobotClickEvent(btn.getEvent(), btn.getText());
                }
            }
        }).showOrderDialog(orderInfo);
    }

    private void hideKeyboard() {
        if (mListener != null) {
            mListener.doHideKeyboard();
        }
    }

    public interface OrderListDialogListener {
        /**
         * A local robot order card (type 141) to append to the chat.
         */
        void createRobotEntity(MsgEntity entity);

        void doDisplayToast(String msg);

        void goChatFragment(OrderItemInfoDetailEntity orderItemInfoDetailEntity);

        void doHideKeyboard();

        void sendMsg(int type, String content);
    }
}
