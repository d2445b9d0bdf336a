/*
 * Builds the order floor of the member page: a header with a link to all orders, a grid of
 * order-status shortcuts, and one detail strip below them. bindHead picks the header and shortcut
 * items by paid-membership state. setOrderInfo stores the per-source order data and calls
 * refreshVisibility, which tries the payment, package, progress, after-sale and evaluation strips
 * in a fixed priority and leaves one of them showing. When there is no usable order model, a
 * logistics request runs, and its callback fills pkgList and reruns the same priority check. The
 * host calls flipNext periodically to rotate whichever strip is visible.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.MyOrederBannerList;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.WaitEvaListInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.AnvyProgressInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.BackSaleInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.OrderNewModel;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.order.callback.DecodeHandler;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.order.adapter.OrderItemAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.logistics.task.LogisticsTask;
import com.mivaro.mobile.ebuy.member.myebuy.logistics.adapter.MyOrderAdapter2;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.font.TextScaleModeHelper;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class OrderNewItemView extends FrameLayout {

    private RecyclerView contentRecycler;
    private OrderItemAdapter itemAdapter;
    private TextView titleView;
    private TextView allOrderTitleView;
    /**
     * The header item chosen by bindHead; the header click handler reads its link and falls back
     * to a default link while it is null.
     */
    private TagItem headTag;
    private Context context;
    /**
     * Read from SwitchManager at init; only the second switch below gates the logistics request.
     */
    private String logisticsSwitch;
    private String logistiqueSwitch;

    public OrderNewItemView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public OrderNewItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Paid members get the "orderhead" header and "ordermore" items, and everyone else gets
     * "allOrderNow0413" and "orderContent0413". A missing header hides the whole floor and skips
     * the grid.
     */
    public void bindHead(HashMap<String, Object> data, UserInfo userInfo) {
        boolean isSuperMember = userInfo != null && userInfo.isPayMember();
        TagItem floorHead = null;
        TagItem sHead = null;
        if (data != null) {
            floorHead = (TagItem) data.get("orderhead");
            sHead = (TagItem) data.get("allOrderNow0413");
        }
        TagItem head = isSuperMember ? floorHead : sHead;
        if (null == head) {
            setVisibility(View.GONE);
            return;
        }
        headTag = head;
        titleView.setText(headTag.getElementName());
        allOrderTitleView.setText(headTag.getElementDesc());
        // The description uses 12sp in standard font mode and 14sp otherwise.
        if (TextScaleModeHelper.getInstance().isStandardFontMode()) {
            allOrderTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            allOrderTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        setVisibility(View.VISIBLE);
        // Reached only when head is non-null, which requires data to be non-null, so these lookups
        // cannot dereference a null map.
        ArrayList<TagItem> itemList = (ArrayList) data.get("ordermore");
        ArrayList<TagItem> subList = (ArrayList) data.get("orderContent0413");
        if (!isSuperMember) {
            itemList = subList;
        }

        // Any list with fewer than four items is replaced by the four built-in shortcuts. For
        // example, a server list of three items still shows the default four.
        if (null == itemList || itemList.isEmpty() || itemList.size() < 4) {
            itemList = new ArrayList<>();
            setDefaultData(itemList);
        }
        setAdapterData(itemList);
        StatisticsTracker.trackExpose("139", "1", "13906001");

    }

    /**
     * The column count is capped at five. Four items give four equal columns, and seven items give
     * five columns across two rows. The fallback above guarantees at least four, so the column
     * count is never zero.
     */
    private void setAdapterData(ArrayList<TagItem> itemList) {
        int col = 5;
        col = Math.min(col, itemList.size());
        contentRecycler.setLayoutManager(new GridLayoutManager(context, col));
        itemAdapter.setData(itemList);
    }

    /**
     * Builds the fixed fallback shortcuts in display order, each with a local icon, a link and its
     * own tracking code; the label and description come from string resources.
     */
    private void setDefaultData(ArrayList<TagItem> itemList) {
        itemList.clear();
        TagItem item = new TagItem();
        item.setElementName(context.getResources().getString(R.string.myebuy_wait_for_pay));
        item.setElementDesc(context.getResources().getString(R.string.myebuy_wait_for_pay));
        item.setPicRes(R.drawable.myebuy_member_wait_for_pay);
        item.setLinkUrl("https://m.shop.example/?adTypeCode=1032&adId=");
        item.setTrickPoint("13906002");
        itemList.add(item);
        item = new TagItem();
        item.setElementName(context.getResources().getString(R.string.myebuy_wait_for_receipt));
        item.setElementDesc(context.getResources().getString(R.string.myebuy_wait_for_receipt));
        item.setPicRes(R.drawable.myebuy_member_wait_for_receipt);
        item.setLinkUrl("https://m.shop.example/?adTypeCode=1034&adId=");
        item.setTrickPoint("13906003");
        itemList.add(item);
        item = new TagItem();

        item.setElementName(context.getResources().getString(R.string.myebuy_wait_for_evaluation));
        item.setElementDesc(context.getResources().getString(R.string.myebuy_wait_for_evaluation));
        item.setPicRes(R.drawable.myebuy_member_wait_for_evaluation);
        item.setLinkUrl("https://m.shop.example?adTypeCode=301036");
        item.setTrickPoint("13906004");
        itemList.add(item);
        item = new TagItem();
        item.setElementName(context.getResources().getString(R.string.myebuy_new_returning));
        item.setElementDesc(context.getResources().getString(R.string.myebuy_returning));
        item.setPicRes(R.drawable.myebuy_member_returning);
        item.setLinkUrl("https://aftersale.shop.example/service-web/wap/servicefusion/goReturnChangeList_1.do");
        item.setTrickPoint("13906005");
        itemList.add(item);
    }

    /**
     * Filled by setOrderInfo from the map, except pkgList, which only the logistics callback or
     * clearData changes, so a previous logistics result survives a new setOrderInfo call.
     */
    private OrderNewModel orderModel;
    private List<MyOrederBannerList.PkgListBean> pkgList;
    private WaitEvaListInfo evaInfo;
    private List<BackSaleInfo> backSaleList;
    private List<AnvyProgressInfo> azProgressList;
    private List<AnvyProgressInfo> wxProgressList;
    private List<AnvyProgressInfo> otherProgressList;
    private DecodeHandler orderCallBackListener;

    /**
     * Must be set before setOrderInfo for the countdown to be forwarded.
     */
    public void setOrderCallBackListener(DecodeHandler listener) {
        this.orderCallBackListener = listener;
    }

    public void setOrderInfo(HashMap<String, Object> map) {
        // A null map clears every stored source, re-runs the priority check, requests logistics
        // and passes null on to the shortcut adapter.
        if (map == null) {
            clearData();
            refreshVisibility();
            loadLogistics();
            itemAdapter.setOrderData(map);
            return;
        }
        // Each absent key resets its field to null, so stale data from an earlier call never wins
        // the priority check.
        if (map.containsKey("queryOrderListV2")) {
            orderModel = (OrderNewModel) map.get("queryOrderListV2");
        } else {
            orderModel = null;
        }
        if (map.containsKey("myEbuyReviews")) {
            evaInfo = (WaitEvaListInfo) map.get("myEbuyReviews");
        } else {
            evaInfo = null;
        }
        if (map.containsKey("orderBackSaleLists")) {
            backSaleList = (List<BackSaleInfo>) map.get("orderBackSaleLists");
        } else {
            backSaleList = null;
        }
        if (map.containsKey("anvy_az")) {
            azProgressList = (List<AnvyProgressInfo>) map.get("anvy_az");
        } else {
            azProgressList = null;
        }

        if (map.containsKey("anvy_wx")) {
            wxProgressList = (List<AnvyProgressInfo>) map.get("anvy_wx");
        } else {
            wxProgressList = null;
        }

        if (map.containsKey("anvy_other")) {
            otherProgressList = (List<AnvyProgressInfo>) map.get("anvy_other");
        } else {
            otherProgressList = null;
        }
        refreshVisibility();
        // The whole map is also handed to the shortcut adapter.
        itemAdapter.setOrderData(map);
        // Logistics is requested when there is no order model, or when the model says it cannot be
        // shown; in that second case execution continues to the countdown check.
        if (null == orderModel) {
            loadLogistics();
            return;
        }
        if (!orderModel.isCanShow()) {
            loadLogistics();
        }
        // Only a positive countdown is forwarded to the listener.
        if (null != orderCallBackListener && orderModel.getCountDownTime() > 0) {
            orderCallBackListener.onCountDown(orderModel.getCountDownTime());
        }
    }

    private WP2Order wpOrderView;
    private WG2Order wgOrderView;
    private WE2Order weOrderView;
    private OrderBackSaleView backSaleView;
    private OrderAnvyView anvyView;

    private void initViews() {

        // The switch values are read once at construction; changing a switch later has no effect
        // on an existing view.
        logisticsSwitch = SwitchManager.getInstance(context).getSwitchValue("LogisticsAndroid", "1");
        logistiqueSwitch = SwitchManager.getInstance(context).getSwitchValue("Logistique", "0");
        @SuppressWarnings("ConstantConditions")
        View rootView = LayoutInflater.from(context).inflate(R.layout.myebuy_floor_new_item_order, null);
        rootView.findViewById(R.id.rl_toall).setOnClickListener(clickListener);
        titleView = rootView.findViewById(R.id.title);
        allOrderTitleView = rootView.findViewById(R.id.all_order_title);
        contentRecycler = rootView.findViewById(R.id.order_context);
        itemAdapter = new OrderItemAdapter(context);
        contentRecycler.setAdapter(itemAdapter);

        wpOrderView = rootView.findViewById(R.id.wp_order);
        wgOrderView = rootView.findViewById(R.id.wg_order);
        // Starts empty; setLoginticsListenter attaches the click handling after logistics data
        // arrives.
        myOrderAdapter = new MyOrderAdapter2(new ArrayList<MyOrederBannerList.PkgListBean>());
        wgOrderView.setAdapter(myOrderAdapter);
        weOrderView = rootView.findViewById(R.id.we_order);

        backSaleView = rootView.findViewById(R.id.order_backsale_view);
        anvyView = rootView.findViewById(R.id.order_anvy_view);

        // The inflated root is attached explicitly with full width and content height, because it
        // was inflated without a parent.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(rootView, layoutParams);
    }

    /**
     * Strips are tried in priority order: payment model, logistics packages, the "anvy_az"
     * progress list, after-sale list, the "anvy_wx" progress list, evaluation info, then the
     * "anvy_other" progress list. A branch is taken when its bind call returns true, and that
     * branch hides the later strips explicitly. Strips tried earlier in the chain have already
     * hidden themselves by returning false, so only one of them remains visible.
     */
    private void refreshVisibility() {
        if (wpOrderView.bindData(orderModel)) {
            StatisticsTracker.trackExpose("139", "6", "13906007");
            weOrderView.setVisibility(GONE);
            wgOrderView.setVisibility(GONE);
            backSaleView.setVisibility(GONE);
            anvyView.setVisibility(GONE);
        } else if (wgOrderView.bindData(pkgList)) {
            StatisticsTracker.trackExpose("139", "6", "13906009");
            weOrderView.setVisibility(GONE);
            backSaleView.setVisibility(GONE);
            anvyView.setVisibility(GONE);
        } else if (anvyView.setData(azProgressList)) {
            weOrderView.setVisibility(GONE);
            backSaleView.setVisibility(GONE);
        } else if (backSaleView.setData(backSaleList)) {
            weOrderView.setVisibility(GONE);
            anvyView.setVisibility(GONE);
        } else if (anvyView.setData(wxProgressList)) {
            weOrderView.setVisibility(GONE);
        } else if (weOrderView.bindData(evaInfo)) {
            anvyView.setVisibility(GONE);
            StatisticsTracker.trackExpose("139", "6", "13906008");
        } else {
            // The last fallback: setData shows the "anvy_other" list, or hides the strip when that
            // list is empty.
            anvyView.setData(otherProgressList);
        }
    }

    public void clearData() {
        // pkgList is cleared here as well, so after a null setOrderInfo the package strip cannot
        // win until logistics data returns again.
        orderModel = null;
        pkgList = null;
        evaInfo = null;
        backSaleList = null;
        azProgressList = null;
        wxProgressList = null;
        otherProgressList = null;
    }

    /**
     * Rotates the first visible strip among packages, after-sale and progress, checked in that
     * order.
     */
    public void flipNext() {
        if (wgOrderView != null && wgOrderView.getVisibility() == VISIBLE) {
            wgOrderView.flipNext();
        } else if (backSaleView != null && backSaleView.getVisibility() == VISIBLE) {
            backSaleView.flipNext();
        } else if (anvyView != null && anvyView.getVisibility() == VISIBLE) {
            anvyView.flipNext();
        }

    }

    private MyOrderAdapter2 myOrderAdapter;

    private void loadLogistics() {
        // The request is skipped when the "Logistique" switch is "0"; "0" is also the fallback
        // value passed when the switch was read.
        if ("0".equals(logistiqueSwitch)) {
            return;
        }
        SuningNetTask<JSONObject> task = new LogisticsTask();
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.logistics.ui.LogisticsActivity");
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // An error code of -20 leaves pkgList and visibility untouched. Any other result
                // replaces pkgList with the result data and reruns the priority check, so the
                // package strip can take over from a lower-priority strip.
                if (null != context && null != result) {
                    if (result.getErrorCode() == -20) {
                        return;
                    }
                    pkgList = (List<MyOrederBannerList.PkgListBean>) result.getData();
                    refreshVisibility();
                    // The click listener is attached only for a non-empty package list, and it
                    // captures that list's size.
                    if (null != pkgList && !pkgList.isEmpty()) {
                        setLoginticsListenter(pkgList.size());
                    }
                }
            }
        });
        task.execute();
    }

    private void setLoginticsListenter(final int size) {
        myOrderAdapter.setPkgClickListener(new MyOrderAdapter2.OnPkgClickListener() {

            @Override
            public void onPkgClick(MyOrederBannerList.PkgListBean pkgListBean, String trickCode) {
                // Repeated taps are dropped, and a logged-out user is routed to page 1052 instead
                // of following a link.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                if (!Module.getUserService().isLogin()) {
                    Module.pageRouter(getContext(), 0, 1052, null);
                } else {
                    StatisticsTracker.track("139", "6", "13906009");
                    // A non-empty trickCode is used as the destination and wins over the built
                    // link. Otherwise the link is built from the captured package count and the
                    // tapped package id.
                    if (!TextUtils.isEmpty(trickCode)) {
                        BaseModule.homeBtnForward(context, trickCode);
                        StatisticsTracker.trackEvent("6", "13906028");
                        return;
                    }
                    BaseModule.homeBtnForward(context, "https://m.shop.example/?adTypeCode=270014&adId=_" + size + "&pkgId=" + pkgListBean.getPkgId());
                }
            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // Header tap: it needs a login, then opens headTag's link, or the default all-orders
            // link when there is no headTag or its link is empty.
            if (v.getId() == R.id.rl_toall) {
                if (!Module.getUserService().isLogin()) {
                    Module.pageRouter(getContext(), 0, 1052, null);
                    return;
                }
                if (headTag != null && !TextUtils.isEmpty(headTag.getLinkUrl())) {
                    BaseModule.homeBtnForward(v.getContext(), headTag.getLinkUrl());
                } else {
                    BaseModule.homeBtnForward(v.getContext(), "https://m.shop.example/?adTypeCode=1031&adId=");
                }
                StatisticsTracker.track("139", "6", "13906001");
            }
        }
    };
}
