/*
 * Searches warranty orders by the typed text, a selected time range and an order type, and shows
 * them in a paged pull-to-refresh list. When the text is a legal phone number and the order type
 * is not "80", the search first looks up the member through MController, whose result comes back
 * to mHandler, and then queries warranties with that member's custNum. Otherwise the text goes
 * straight to WarrantyController as the order code, and after a non-empty result the member is
 * looked up from the first row's customer number. Pages are appended to mCacheList: pull-up
 * advances mPageNo, while a new search, a pull-down or a return from another screen resets to page
 * 1.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.WarrantyController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CmmdtyOrdersBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.WarrantySearchResult;
import com.mivaro.newpos.processor.warranty.WarrantyRequest;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.WarrantySearchUtil;
import com.mivaro.newpos.view.CommodityListView;
import com.mivaro.newpos.view.PopupMenu;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.payment.entity.CollectCode;
import com.mivaro.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 事后延保查询主界面
 */
public class WarrantySearchActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    // 加载更多关闭刷新
    private static final int DELAY_CLOSE_PULL_REFRESH = 777;
    // 延迟展示时间选择弹框
    private static final int DELAY_SHOW_TIME_POP = 778;
    // 延迟展示订单类型选择弹框
    private static final int DELAY_SHOW_TYPE_POP = 779;
    // 每页条目数MAX
    public static final int PAGE_SIZE = 10;
    // 返回
    private ImageView mIvBack;
    // 时间段显示
    private TextView mTvTimePeriod;
    // 渠道标识
    private TextView mTvOrderType;
    // 搜索内容输入框
    private EditText mEtInput;
    // 搜索做标
    private ImageView mIvSearchButton;
    // 无结果显示图标
    private ImageView mIvNoResult;
    // 无数据提示
    private LinearLayout mLlNoData;
    // 清除搜索内容
    private ImageView mIvClear;
    // 输入框监听
    private TextWatcher mTextWatcher;
    // 时间段、订单类型旁的箭头
    private ImageView mIvTimeArrow,mIvOrderArrow;
    // 列表View
    private CommodityListView mLvOrder;
    // 无数据提示
    private TextView mTvNoResult;
    // popWindow
    private PopupMenu mPopupMenu;
    // 时间选择
    private String mTimeKey = "1";
    // 业务类型
    private String mOrderKey = "10";
    // 会员信息
    private QryMemberResult.MemberInfo memberInfo;
    // 数据总页数
    private int mTotalPageSize;
    // 当前第几页
    private int mPageNo = 1;

    /**
     * Default hint for the input box, loaded in loadData and restored when the order type is
     * anything but "80".
     */
    private String warrantySearchHint;
    /**
     * Hint shown instead of warrantySearchHint while the order type key is "80".
     */
    private String mtOrderNumHint;
    // 缓存列表数据
    private List<CmmdtyOrdersBean> mCacheList = new ArrayList<>();
    // 区分是否当手机号查询或订单查询
    private boolean mIsPhoneSearch;

    /**
     * Gets member lookup results and failures from MController (registered in getMemberInfo), plus
     * the delayed messages this screen posts to itself.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        // Runs on the thread that created the handler, so the list view and loading calls here
        // touch the UI directly.
        public void handleMessage(Message msg){
            switch (msg.what) {
                // 请求失败
                case 256:
                    // Closes both the loading dialog and the pull indicator, since a failure can
                    // come from a fresh search or from a pull-down or pull-up.
                    cancelLoading();
                    mLvOrder.onRefreshComplete();
                    break;
                // 会员信息查询结果
                case 769:
                    setQryMemberInfo(msg);
                    break;
                case DELAY_CLOSE_PULL_REFRESH :
                    mLvOrder.onRefreshComplete();
                    break;
                case DELAY_SHOW_TIME_POP :
                    showTimePop();
                    break;
                case DELAY_SHOW_TYPE_POP :
                    showOrderPop();
                    break;

            }
        }
    };

    /**
     * Turns a member lookup reply into the next step; a reply without data ends the search and
     * shows the server message if there is one.
     */
    private void setQryMemberInfo(Message msg) {
        QryMemberResult bean = (QryMemberResult) msg.obj;
        // Cleared before every reply, so a failed lookup cannot leave an earlier member behind for
        // goToCart.
        memberInfo = null;
        if (bean != null && bean.isOK && bean.data != null) {
            setMemResult(bean);
        } else {
            cancelLoading();
            mLvOrder.onRefreshComplete();
            if (bean != null) {
                BaseResult.Error error = bean.error;
                if (error != null && !TextUtils.isEmpty(error.message)){
                    showToast(bean.error.message);
                }
            }
        }

    }

    /**
     * 通过用户信息查询订单
     * @param bean
     */
    private void setMemResult(QryMemberResult bean) {
        // Only the first member in the list is used; an empty list means no member was found.
        List<QryMemberResult.MemberInfo> memberInfoList = bean.data.memberInfoList;
        if (!CommUtil.isEmpty(memberInfoList)) {
            memberInfo = memberInfoList.get(0);
            ParamUtil.setLabelType(memberInfo);
            // In a phone search the loading dialog stays open because the warranty query follows;
            // in an order search the rows are already on screen, so the loading ends here.
            if (memberInfo != null && !TextUtils.isEmpty(memberInfo.custNum) && mIsPhoneSearch) {
                String content = mEtInput.getText().toString();
                CollectCode collectCode = new CollectCode();
                collectCode.setMemberContent(content);
                collectCode.setElectricMemberCode(false);
                // Stores the typed phone number as the shared collect code for later payment;
                // startSearch clears it before each new search.
                PayUtils.collectCode = collectCode;
                // Filters the warranty query by the member's custNum, with the phone text as the
                // order code.
                getWarrantyList(content, memberInfo.custNum);

            } else {
                cancelLoading();
                mLvOrder.onRefreshComplete();
            }

        } else {
            cancelLoading();
            mLvOrder.onRefreshComplete();
            // Only a phone search shows the no-result view here; in an order search the list
            // already holds rows.
            if (mIsPhoneSearch) {
                WarrantySearchUtil.showNoResult(WarrantySearchActivity.this, mLlNoData,
                        mLvOrder, mIvNoResult, mTvNoResult);
            }
        }
    }

    /**
     * 查询会员信息
     * @param custContent
     */
    private void getMemberInfo(String custContent) {
        // Registered again on every lookup because MController is a shared instance and another
        // screen may have set its own handler.
        MController.getInstance().setHandler(mHandler);
        //查询会员
        String context = TextUtils.isEmpty(custContent) ? "" : Common.getEncryptStr(custContent);
        // Empty content is sent as "" without encryption; any other value is encrypted before it
        // leaves the device.
        MController.getInstance().qryMemberInfo(context, "", "");
    }


    /**
     * 重置分页参数，重新查询
     */
    private void initPageSearch() {
        // The cache is cleared before searching so the first page replaces the old rows instead of
        // being appended to them.
        mPageNo = 1;
        mCacheList.clear();
        startSearch();
    }

    /**
     * 手机号查询会员信息
     * @param content 手机号
     */
    private void searchByPhoneNum(String content) {
        // The flag has to be set before the request because setMemResult and setWarrantyOnSuccess
        // branch on it when the replies arrive.
        mIsPhoneSearch = true;
        getMemberInfo(content);
    }


    /**
     * oms，pos订单查询id，imeiId,agentServId
     * @param content 订单，imeiId,agentServId
     */
    private void searchByOmsAndPos(String content) {
        mIsPhoneSearch = false;
        getWarrantyList(content, "");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action  = event.getAction();
        // Only the key-up of Enter starts a search, so one press runs one search; the event is
        // consumed and not passed on.
        if (keyCode == KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_UP == action){
            initPageSearch();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 启动搜索
     */
    private void startSearch() {
        // 获取输入内容
        String content = mEtInput.getText().toString();
        // 搜索前清除二维码内容
        PayUtils.collectCode = null;
        // 如果输入为空
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.warranty_search_error));
            mLvOrder.onRefreshComplete();
            // Undoes the increment from onPullUpToRefresh; for example, a pull-up from page 2 to 3
            // with an empty box sets mPageNo back to 2.
            if (mPageNo > 1) {
                mPageNo--;
            }
            return;
        }
        // From here the loading dialog stays up until a success, failure or no-data branch calls
        // cancelLoading.
        FunctionUtils.hideSoftInput(mEtInput, this);
        displayLoading("");
        // 输入为手机号且订单类型不是80时按手机号查询
        if (ChineseChangeUtil.isPhoneLegal(content, true) && !TextUtils.equals("80", mOrderKey)) {
            // Besides a legal phone number, order type "80" is required to differ; with type "80"
            // even a phone number is searched as an order code.
            searchByPhoneNum(content);
        } else {
            searchByOmsAndPos(content);
        }
    }

    /**
     * 查询延保商品列表
     * @param orderCode
     * @param custNum
     */
    private void getWarrantyList(String orderCode, String custNum){
        // Returns without sending a request when the text or either filter key is empty.
        if (TextUtils.isEmpty(orderCode) || TextUtils.isEmpty(mTimeKey) ||
                TextUtils.isEmpty(mOrderKey)) {
            return;
        }
        // The request carries the 1-based mPageNo and PAGE_SIZE, so page 3 asks for rows 21 to 30.
        WarrantyRequest param = WarrantySearchUtil.getWarrantyParam(mPageNo, PAGE_SIZE,
                custNum, mTimeKey, mOrderKey, orderCode);
        WarrantyController.getInstance().queryWarranty(param,
                new JsonCallBack<BaseResultT<WarrantySearchResult>>(this){
                    @Override
                    public void onError(Call call, Response response, Exception e, String msg) {
                        super.onError(call, response, e, msg);
                        cancelLoading();
                        mLvOrder.onRefreshComplete();
                        // A failed first page switches the screen to the no-result view; a failed
                        // later page keeps the loaded rows and steps the page number back.
                        if (mPageNo > 1) {
                            mPageNo--;
                        } else {
                            WarrantySearchUtil.showNoResult(WarrantySearchActivity.this, mLlNoData,
                                    mLvOrder, mIvNoResult, mTvNoResult);
                        }
                    }

                    // A reply that is not OK or has no data is treated as no result, whatever page
                    // was asked for.
                    @Override
                    public void onSuccess(BaseResultT<WarrantySearchResult> result, Call call,
                                          Response response)
                    {
                        if (result != null && result.isOK && result.data != null) {
                            setWarrantyOnSuccess(result);
                        } else {
                            cancelLoading();
                            mLvOrder.onRefreshComplete();
                            WarrantySearchUtil.showNoResult(WarrantySearchActivity.this, mLlNoData,
                                    mLvOrder, mIvNoResult, mTvNoResult);
                            if (result != null && result.error != null && !TextUtils.isEmpty(result.error.message)){
                                showToast(result.error.message);
                                // Reports the server error code and message to statistics under
                                // this page's id.
                                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"},
                                        new String[]{"aILevmAAaa", "1lpj6hb", "1", result.error.code, result.error.message});
                            }
                        }
                    }
                });
    }

    /**
     * 展示查询到的延保商品
     * @param result
     */
    private void setWarrantyOnSuccess(BaseResultT<WarrantySearchResult> result) {
        // A statistics event is recorded for every successful reply, even one with no rows.
        FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},
                new String[]{"aILevmAAaa", "1lpj6hb", "1"});
        List<CmmdtyOrdersBean> list = result.data.getCmmdtyOrders();
        if (list != null && list.size() > 0) {
            // The total page count is refreshed only from pages that return rows; with a total of
            // 3, pull-up can load pages 2 and 3, and at page 3 it shows the end-of-list toast.
            mTotalPageSize = result.data.getTotalPage();
            mLlNoData.setVisibility(View.GONE);
            mLvOrder.setVisibility(View.VISIBLE);
            // The new page is appended and the whole accumulated list is handed back to the view,
            // with the activity as both context and click listener.
            mCacheList.addAll(list);
            mLvOrder.setData(WarrantySearchActivity.this, WarrantySearchActivity.this, mCacheList);
            // Images are requested for every cached row, not only the newly added page.
            WarrantySearchUtil.batchQryImage(this, mCacheList, mLvOrder);
            CmmdtyOrdersBean cmmdtyOrdersBean = list.get(0);
            // 通过订单查询时，获取会员信息
            if (!mIsPhoneSearch && cmmdtyOrdersBean != null) {
                // Fetches the member for the first row's customer number so a later buy has member
                // info; the loading ends in setMemResult once that reply arrives.
                getMemberInfo(cmmdtyOrdersBean.getCustomerNo());
            } else {
                cancelLoading();
                mLvOrder.onRefreshComplete();
            }
        } else {
            cancelLoading();
            mLvOrder.onRefreshComplete();
            WarrantySearchUtil.showNoResult(WarrantySearchActivity.this, mLlNoData,
                    mLvOrder, mIvNoResult, mTvNoResult);
        }
    }

    @Override
    protected void bindViews() {
        // Views are looked up by id from activity_warranty_search; the listeners are attached
        // later in setEventListener.
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvTimePeriod = (TextView) findViewById(R.id.tv_time_period);
        mTvOrderType = (TextView) findViewById(R.id.tv_channel_flag);
        mIvSearchButton = (ImageView) findViewById(R.id.iv_search_button);
        mEtInput = (EditText) findViewById(R.id.et_after_search);
        mIvNoResult = (ImageView) findViewById(R.id.iv_no_result);
        mTvNoResult = (TextView) findViewById(R.id.tv_no_result);
        mLlNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        mLvOrder = (CommodityListView) findViewById(R.id.lv_order);
        mIvClear = (ImageView) findViewById(R.id.iv_clear_search);
        mIvTimeArrow = (ImageView) findViewById(R.id.iv_time_arrow);
        mIvOrderArrow = (ImageView) findViewById(R.id.iv_order_arrow);
        // 弹出键盘
        FunctionUtils.showSoftInput(mEtInput, this);
        showTipToast(mEtInput);
        // 设置清除搜索内容
        WarrantySearchUtil.clearSearch(this, mEtInput, mLlNoData, mLvOrder, mIvNoResult, mTvNoResult, mIvClear);
    }

    @Override
    protected int getLayoutId() {
        // Registers this screen for statistics under the same page id used by its click events.
        setStatisticsTitle("\u4e8b\u540e\u5ef6\u4fdd\u9875", "aILevmAAaa");
        return R.layout.activity_warranty_search;
    }

    @Override
    protected void loadData() {
        // Both hints are read once so the order popup can swap them without looking up resources
        // again.
        warrantySearchHint = getString(R.string.warranty_search_hint);
        mtOrderNumHint = getString(R.string.pos_mt_order_num_hint);
    }

    /**
     * 返回本页时重新查询
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from another screen reruns the search from page 1, whatever the request or
        // result code.
        super.onActivityResult(requestCode, resultCode, data);
        initPageSearch();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        // 搜索按钮
        } else if (id == R.id.iv_search_button) {
            // Search from the button always starts again at page 1.
            initPageSearch();
        // 点去清除输入框内容
        } else if (id == R.id.iv_clear_search) {
            WarrantySearchUtil.clearSearch(WarrantySearchActivity.this, mEtInput,
                    mLlNoData, mLvOrder, mIvNoResult, mTvNoResult, mIvClear);
        // 展现时间段弹框
        } else if (id == R.id.tv_time_period) {
            // The time popup is not shown during the click but posted to mHandler 100 ms later;
            // onDestroy removes it if it is still pending.
            Message showTimePop = Message.obtain();
            showTimePop.what  = DELAY_SHOW_TIME_POP;
            mHandler.sendMessageDelayed(showTimePop,100);
            FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},
                    new String[]{"aILevmAAaa", "0iyvqca", "1"});
        // 展现订单类型选择弹框
        } else if (id == R.id.tv_channel_flag) {
            Message showOrderPop = Message.obtain();
            showOrderPop.what  = DELAY_SHOW_TYPE_POP;
            mHandler.sendMessageDelayed(showOrderPop,100);
            FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},
                    new String[]{"aILevmAAaa", "0iyvqca", "2"});
        // 选择商品加入购物车
        } else if (id == R.id.btn_buy) {
            FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},
                    new String[]{"aILevmAAaa", "2njc102", "1"});
            // 购买商品加入购物车
            WarrantySearchUtil.goToCart(this, v, memberInfo, mEtInput, mTimeKey, mOrderKey);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher is held in a field only so it can be detached here.
        mEtInput.removeTextChangedListener(mTextWatcher);
        // Drops pending popup and refresh-close messages so they cannot run after the views are
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        // Clears the shared collect code so it does not stay set for other screens.
        PayUtils.collectCode = null;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        initPageSearch();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pages are 1-based, so with a total of 4 pages, pull-ups are allowed from pages 1 to 3.
        if (mPageNo < mTotalPageSize) {
            mPageNo++;
            startSearch();
        } else {
            showToast(getString(R.string.end_page));
            // On the last page no request is sent, so the pull indicator is closed by a message
            // one second later.
            Message delayClose = Message.obtain();
            delayClose.what = DELAY_CLOSE_PULL_REFRESH;
            mHandler.sendMessageDelayed(delayClose, 1000);
        }
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    protected void setEventListener() {
        mIvSearchButton.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvTimePeriod.setOnClickListener(this);
        mTvOrderType.setOnClickListener(this);
        mIvClear.setOnClickListener(this);
        // 输入框禁止输入空白符
        WarrantySearchUtil.setEditTextFilterSpace(mEtInput);
        // 输入框添加监听事件
        mTextWatcher = WarrantySearchUtil.setEditTextListener(mEtInput, mIvClear);
    }

    @Override
    protected IBasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    /**
     * 展现订单类型选择
     */
    private void showOrderPop() {
        // Closes the keyboard before showing the popup.
        CommUtil.hideSoftInput(this, mEtInput);
        // The same mPopupMenu field is passed to and reassigned by both popups, so the time and
        // order popups share one instance; 1 selects the order-type menu and mOrderKey marks the
        // current choice.
        mPopupMenu = WarrantySearchUtil.showPopWin(
                this,
                1,
                mTvOrderType,
                mIvOrderArrow,
                mPopupMenu,
                mOrderKey,
                new PopupMenu.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(PopupMenu.PopBean popBean, int postion) {
                        if (popBean != null) {
                            mOrderKey = popBean.getKey();
                            mTvOrderType.setText(popBean.getName());
                        }
                        // 订单类型为80时，使用订单号输入提示
                        mEtInput.setHint(
                                TextUtils.equals("80", mOrderKey) ?
                                mtOrderNumHint : warrantySearchHint
                        );
                        String content = mEtInput.getText().toString();
                        // A change of type reruns the search from page 1 only when text is
                        // present; with an empty box the keyboard opens instead.
                        if (!TextUtils.isEmpty(content)) {
                            initPageSearch();
                        } else {
                            FunctionUtils.showSoftInput(mEtInput, WarrantySearchActivity.this);
                        }
                    }
                },
                new PopupMenu.OnDismissListener() {
                    @Override public void onDismiss() {
                        // Returns the label and arrow to their normal look when the popup closes,
                        // whether or not an item was chosen.
                        mTvOrderType.setTextColor(getResources().getColor(R.color.public_text_color));
                        mIvOrderArrow.setImageResource(R.drawable.common_arrow_nor);
                    }
                });
    }

    /**
     * 展现时间段选择
     */
    private void showTimePop() {
        CommUtil.hideSoftInput(this, mEtInput);
        // Same shared popup as showOrderPop, opened with 0 for the time menu and mTimeKey as the
        // current choice.
        mPopupMenu = WarrantySearchUtil.showPopWin(
                this,
                0,
                mTvTimePeriod,
                mIvTimeArrow,
                mPopupMenu,
                mTimeKey,
                new PopupMenu.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(PopupMenu.PopBean popBean, int postion) {
                        if (popBean != null) {
                            // The new time key goes into the next request built in getWarrantyList
                            // and into goToCart.
                            mTimeKey = popBean.getKey();
                            mTvTimePeriod.setText(popBean.getName());
                        }
                        String content = mEtInput.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            // A new time range reruns the search from page 1 when text is present,
                            // and clears the cached rows.
                            initPageSearch();
                        } else {
                            FunctionUtils.showSoftInput(mEtInput, WarrantySearchActivity.this);
                        }
                    }
                },
                new PopupMenu.OnDismissListener() {
                    @Override public void onDismiss() {
                        // Puts the time label and arrow back to their normal look when the popup
                        // closes.
                        mTvTimePeriod.setTextColor(getResources().getColor(R.color.public_text_color));
                        mIvTimeArrow.setImageResource(R.drawable.common_arrow_nor);
                    }
                });
    }

}
