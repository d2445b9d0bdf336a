/*
 * Shows the store's group-buy carts for the current cashier, ten per page, filtered by the text
 * typed into the mobile field, and lets the cashier open a cart for checkout. onResume, the search
 * key and both pull gestures all go through qryGroupBuyListData, which shares the page counter
 * with the refresh listener and gathers rows into mPageInfoList before requesting item pictures.
 * Tapping a cart opens either a web page or a native cart query, whose reply reaches nHandler and
 * opens BalanceActivity with the cart and the member saved by goCart.
 */
package com.mivaro.newpos.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.GroupBuyListAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CartCommodity;
import com.mivaro.newpos.entity.GroupBuyData;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PageInfo;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.processor.QryGroupBuyListReq;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 查询团购列表
 */

public class GroupBuyListActivity extends BaseActivity implements
        View.OnClickListener {


    /**
     * Next page number to request; reset to 1 on resume, search and pull-down, and advanced only
     * after a full page of 10 rows arrives.
     */
    private int page = 1;
    /**
     * Extra set to true on the intent to BalanceActivity, so that screen can tell the checkout
     * started from this list.
     */
    public static final String KEY_GROUP_BUY_LIST = "KEY_GROUP_BUY_LIST";

    private LinearLayout llNavBack;
    private EditText etInputMobile;
    private LinearLayout llClearText;
    private PullToRefreshListView refreshListView;
    private GroupBuyListAdapter groupBuyListAdapter;
    /**
     * Rows from every page loaded so far; the adapter is given this same list and batchQryImage
     * walks it.
     */
    private final List<PageInfo> mPageInfoList = new ArrayList<>();
    private QryGroupBuyListReq groupBuyListReq;
    /**
     * Member of the cart most recently passed to goCart; nHandler reads it when the cart reply
     * arrives, so it must be set before the query is sent.
     */
    private QryMemberResult.MemberInfo pageInfoMemberInfo;

    /**
     * Pull-down restarts from page 1; pull-up reuses the current page value, which the last full
     * response already advanced.
     */
    private final PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            qryGroupBuyListData(false);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            qryGroupBuyListData(false);

        }

        @Override
        public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

        }
    };

    /**
     * Flattens the commodities of all rows into tempList in the same order as the request entries,
     * so the callback can pair picUrl index i with tempList index i. Because it is given the whole
     * accumulated list, each load requests pictures for every row again.
     */
    private void batchQryImage(List<PageInfo> pageInfoList) {
        if (CommUtil.isEmpty(pageInfoList)) {
            return;
        }

        BatchQryImageUrlParams batchQryImageUrlParams = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyPictures = new ArrayList<>();

        final List<CartCommodity> tempList = new ArrayList<>();
        for (PageInfo pageInfo : pageInfoList) {
            List<CartCommodity> cartCommodityList = pageInfo.getCartCommodityList();
            if (CommUtil.isEmpty(cartCommodityList)) {
                continue;
            }
            tempList.addAll(cartCommodityList);
            for (CartCommodity commodity : cartCommodityList) {
                BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
                // The code is passed through ProductController.getCommodityCode before being sent.
                cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(commodity.getCommodityCode());
                cmmdtyMainPicture.supplierCode = "00000000";
                cmmdtyPictures.add(cmmdtyMainPicture);
            }
        }
        batchQryImageUrlParams.cmmdtyInfos = cmmdtyPictures;
        batchQryImageUrlParams.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(batchQryImageUrlParams, this, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> picUrl) {
                for (int i = 0; i < tempList.size(); i++) {
                    tempList.get(i).setPicLink(picUrl.get(i));
                }
                // Rows are updated in place, so only a redraw is needed, not a new list.
                groupBuyListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows loading, points MController's replies at nHandler and then asks for the cart details;
     * tgjsDiscount is "1" when PosHomeUtil says to show the group-buy discount, otherwise empty.
     */
    private void goCart(PageInfo pageInfo) {
        displayLoading("");
        String cart2No = pageInfo.getCart2No();
        String tgjsDiscount = PosHomeUtil.getInstance().showGroupBuyDiscount(GroupBuyListActivity.this) ? "1" : "";
        // The member is set or cleared on every call so a previous cart's member is never carried
        // into this checkout.
        if (pageInfo.getMemberInfo() != null) {
            pageInfoMemberInfo = pageInfo.getMemberInfo();
        } else {
            pageInfoMemberInfo = null;
        }
        String storeCode = ParamUtil.getStoreCode(this);
        String employeeNo = ParamUtil.getCashierId(this);
        MController.getInstance().setHandler(nHandler);
        // An empty customer number is sent when the cart has no member.
        String customerNo = pageInfoMemberInfo != null ? pageInfoMemberInfo.custNum : "";
        MController.getInstance().qryCart2Info2(cart2No, customerNo, storeCode,
                employeeNo, tgjsDiscount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_group_buy_list;
    }

    @Override
    protected void bindViews() {
        groupBuyListAdapter = new GroupBuyListAdapter(this);

        llNavBack = (LinearLayout) findViewById(R.id.ll_nav_back);
        etInputMobile = (EditText) findViewById(R.id.et_input_mobile);
        llClearText = (LinearLayout) findViewById(R.id.ll_clear_text);

        refreshListView = (PullToRefreshListView) findViewById(R.id.refresh_listview);
    }

    @Override
    protected void loadData() {
        // Starts with pull-down only; pull-up is enabled once a full page arrives.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.getRefreshableView().setAdapter(groupBuyListAdapter);
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.tvUrging).setOnClickListener(this);
        llNavBack.setOnClickListener(this);
        llClearText.setOnClickListener(this);
        refreshListView.setOnRefreshListener(onRefreshListener2);
        groupBuyListAdapter.setGroupBuyListListener(new GroupBuyListAdapter.GroupBuyListListener() {
            @Override
            public void goCart2(PageInfo pageInfo) {
                // A grayscaleFlag of "1" sends the cart to a web page built from
                // Configs.TGJS_CAR2_URL; employeeNo carries the user id while appEmployeeNo
                // carries the cashier id. Any other value uses the native cart query.
                if (TextUtils.equals("1", pageInfo.grayscaleFlag)) {
                    String url = String.format(Configs.TGJS_CAR2_URL + "?cart2No=%s&customerNo=%s&storeCode=%s&employeeNo=%s&appEmployeeNo=%s&storeType=%s",
                            pageInfo.getCart2No(), pageInfo.getMemberInfo() != null ? pageInfo.getMemberInfo().custNum : "", ParamUtil.getStoreCode(GroupBuyListActivity.this), ParamUtil.getUserId(GroupBuyListActivity.this), ParamUtil.getCashierId(GroupBuyListActivity.this), CacheData.getStoreType(GroupBuyListActivity.this));
                    PosWebViewActivity.jumpToWebViewActivity(GroupBuyListActivity.this, url, true);
                } else {
                    goCart(pageInfo);
                }
            }

            @Override
            public void onLongClickCopyCartNo(String caption, String cart2No) {
                LogisticsUtil.getInstance().copyToClipboard(GroupBuyListActivity.this, caption, cart2No);
            }
        });
        etInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field holds text.
                UIUtils.showWidget(llClearText, !TextUtils.isEmpty(s.toString()));
            }
        });
        etInputMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key restarts at page 1 with a loading dialog; returning false leaves
                // the editor's default handling in place.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    page = 1;
                    qryGroupBuyListData(true);
                }
                return false;
            }
        });
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Does nothing once the activity is finishing. One request object is reused and refilled on
     * each call with cashier, store, typed customer text, page and a page size of 10; both
     * callbacks cancel loading and stop the refresh indicator before handling the result.
     */
    private void qryGroupBuyListData(final boolean isShowLoading) {
        if (isFinishing()) {
            return;
        }
        if (isShowLoading) {
            displayLoading("");
        }
        if (groupBuyListReq == null) {
            groupBuyListReq = new QryGroupBuyListReq();
        }
        groupBuyListReq.setEmployeeNo(ParamUtil.getCashierId(this));
        groupBuyListReq.setStoreCode(ParamUtil.getStoreCode(this));
        groupBuyListReq.setCustomerNo(etInputMobile.getText().toString());
        groupBuyListReq.setPage(page + "");
        groupBuyListReq.setPageSize(10 + "");
        OkHttpManager.getInstance().httpCall(groupBuyListReq, new JsonCallBack<BaseResultT<GroupBuyData>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String failMsg) {
                super.onError(call, response, e, failMsg);
                cancelLoading();
                refreshListView.onRefreshComplete();
                displayErrorToast(failMsg);
            }

            @Override
            public void onSuccess(BaseResultT<GroupBuyData> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                refreshListView.onRefreshComplete();
                if (result.isOK) {
                    GroupBuyData data = result.data;
                    // A null data block is treated as no rows; on page 1 the list is still
                    // cleared, so an empty answer empties the screen.
                    List<PageInfo> pageInfoList = data == null ? null : data.getPageInfoList();
                    // Page 1 replaces the rows; later pages append. Example: page 1 returns 10
                    // rows, page becomes 2 and the mode becomes BOTH; pulling up loads page 2,
                    // which returns 4 rows, giving 14 in all, page stays 2 and the mode returns to
                    // pull-down only.
                    if (page == 1) {
                        mPageInfoList.clear();
                    }
                    if (!CommUtil.isEmpty(pageInfoList)) {
                        mPageInfoList.addAll(pageInfoList);
                    }

                    PullToRefreshBase.Mode oldMode = refreshListView.getMode();
                    // Fewer than 10 rows, or none, marks the last page, so pull-up is turned off.
                    if (pageInfoList != null && pageInfoList.size() >= 10) {
                        ++page;
                        if (oldMode != PullToRefreshBase.Mode.BOTH) {
                            refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    } else {
                        if (oldMode != PullToRefreshBase.Mode.PULL_FROM_START) {
                            refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    }

                    groupBuyListAdapter.setGroupBuyList(mPageInfoList);
                    batchQryImage(mPageInfoList);
                } else {
                    // A failed result with no error block shows nothing.
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * Receives replies from MController after goCart; 821 carries a SubmitCarResult and 1002
     * carries a Bundle with the failure text under "error_msg". The no-argument Handler is bound
     * to the looper of the thread that builds the activity.
     */
    private Handler nHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // cart query succeeded
                case 821: {
                    cancelLoading();
                    SubmitCarResult result = (SubmitCarResult) message.obj;
                    if (result.isOK) {
                        // On success the checkout screen gets the member, if any, the cart result,
                        // the ticked-item flag and the group-buy marker.
                        PluginIntent intent = new PluginIntent(GroupBuyListActivity.this, BalanceActivity.class.getName());
                        if (pageInfoMemberInfo != null) {
                            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), pageInfoMemberInfo);
                        }
                        intent.putExtra(SubmitCarResult.class.getSimpleName(), result);
                        intent.putExtra("buyed", hasBuyedYb(result));
                        intent.putExtra(KEY_GROUP_BUY_LIST, true);
                        // Opened with request code 8.
                        openActivityForResult(intent, 8);
                        overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    } else {
                        BaseResult.Error error = result.error;
                        if (error != null) {
                            displayErrorToast(error.message);
                        }
                    }
                }
                break;
                case 1002: {
                    cancelLoading();
                    /** 接口调用失败 */
                    Bundle data = (Bundle) message.obj;
                    String msg = data.getString("error_msg");
                    displayErrorToast(msg);
                    break;
                }
            }
        }
    };

    /**
     * Returns true when any extCommdtyInfo of any commodity in any shop has ticked set; a null
     * result, null data or empty lists at any level give false. Example: two shops where the
     * second shop's first commodity holds a ticked entry gives true, and scanning stops there.
     */
    private boolean hasBuyedYb(SubmitCarResult ybResult) {
        boolean isYBuyed = false;
        if (ybResult != null && ybResult.data != null) {
            if (!CommUtil.isEmpty(ybResult.data.shopInfos)) {
                for (OrderResult.ShopInfo shopInfo : ybResult.data.shopInfos) {
                    if (!CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
                        // The label lets a ticked entry leave both the commodity loop and the
                        // inner entry loop at once.
                        outloop:
                        for (OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo : shopInfo.showCartCommdtyInfos) {
                            if (!CommUtil.isEmpty(showCartCommdtyInfo.extCommdtyInfos)) {
                                for (OrderResult.ExtCommdtyInfo extCommdtyInfo : showCartCommdtyInfo.extCommdtyInfos) {
                                    if (extCommdtyInfo.ticked) {
                                        isYBuyed = true;
                                        break outloop;
                                    }
                                }
                            }
                        }
                        // After the labelled break, this check stops the scan of the remaining
                        // shops.
                        if (isYBuyed) {
                            break;
                        }
                    }
                }
            }
        }
        return isYBuyed;
    }

    @Override
    public void onClick(View v) {
        // The urging view, the back button and the clear button share this listener.
        switch (v.getId()) {
            case R.id.tvUrging:
                BalanceUtil.getInstance().urging(this);
                break;
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.ll_clear_text:
                // Clearing the text also hides the clear button through the text watcher.
                etInputMobile.getText().clear();
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloads from page 1 with a loading dialog every time the screen returns, including after
        // BalanceActivity, so the list reflects any checkout made there.
        super.onResume();
        page = 1;
        qryGroupBuyListData(true);
    }
}
