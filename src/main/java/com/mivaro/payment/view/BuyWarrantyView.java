/*
 * A vertical list of order line items in a RecyclerView backed by PayWarrantyAdapter.
 * setOrderDetailVos flattens the line items of all orders and hands them to the adapter. It then
 * queries a picture for each item and refreshes the list when the URLs come back. The adapter is
 * given this view, whose onClick passes the PayOrderDetailVos tagged on a tapped tv_buy_warranty
 * to the BuyWarrantyListener. showBuyWarrantyView is a separate check that callers use to decide
 * whether the view is offered at all.
 */
package com.mivaro.payment.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayWarrantyAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.entity.BatchQryImageUrlParams;
import com.mivaro.payment.entity.DealTypeItem;
import com.mivaro.payment.entity.OrderInfo;
import com.mivaro.payment.entity.PayOrderDetailVos;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.PictureUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用组件买保视图
 */
public class BuyWarrantyView extends LinearLayout implements View.OnClickListener {
    private Context ctx;
    private PayWarrantyAdapter payWarrantyAdapter;
    private RecyclerView rv;
    private BuyWarrantyListener buyWarrantyListener;

    public BuyWarrantyView(Context context) {
        // initView must run before initData, because initData reads ctx and rv, which initView
        // sets.
        super(context);
        initView(context);
        initListener();
        initData();
    }

    public BuyWarrantyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
        initData();
    }

    private void batchQryImage(List<PayOrderDetailVos> payOrderDetailVos) {
        if (CommUtil.isEmpty(payOrderDetailVos)) {
            return;
        }
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyInfoBeans = new ArrayList<>();
        // Builds one request entry per item in list order, so the callback can match returned URLs
        // to items by position.
        for (PayOrderDetailVos orderDetailVo : payOrderDetailVos) {
            BatchQryImageUrlParams.CmmdtyMainPicture bean = new BatchQryImageUrlParams.CmmdtyMainPicture();
            bean.cmmdtyCode = PayUtils.getInstance().getCommodityCode(orderDetailVo.getGoodsCode());
            bean.supplierCode = "00000000";
            cmmdtyInfoBeans.add(bean);
        }
        params.cmmdtyInfos = cmmdtyInfoBeans;
        params.picType = "1";
        new PictureUtil().qryImage(params, ctx, new PictureUtil.BatchQryImageListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void callback(List<String> picUrlList) {
                // Relies on picUrlList following item order; URLs beyond the item count are never
                // read.
                try {
                    for (int i = 0; i < payOrderDetailVos.size(); i++) {
                        payOrderDetailVos.get(i).setPicUrl(picUrlList.get(i));
                    }
                } catch (IndexOutOfBoundsException e) {
                    // 返回的图片少于商品数时，其余商品不设置图片
                }
                // Refreshes the whole list because the URLs were written onto the item objects
                // directly, not through the adapter.
                payWarrantyAdapter.notifyDataSetChanged();
            }
        });
    }


    private List<PayOrderDetailVos> getPayOrderDetailVos(List<OrderInfo> orderInfos) {
        List<PayOrderDetailVos> payWarranties = new ArrayList<>();
        // Null or empty input gives a new empty list, so callers can use size() without a null
        // check. Otherwise items are concatenated order by order.
        if (CommUtil.isEmpty(orderInfos)) {
            return payWarranties;
        }
        for (OrderInfo orderInfo : orderInfos) {
            payWarranties.addAll(orderInfo.getPayOrderDetailVos());
        }
        return payWarranties;
    }

    public void initData() {
        payWarrantyAdapter = new PayWarrantyAdapter(ctx, this);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(payWarrantyAdapter);
    }


    public void initListener() {

    }

    public void initView(Context context) {
        ctx = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.payment_pay_warranty, this);
        rv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_buy_warranty) {
            if (buyWarrantyListener != null) {
                // Expects the tapped view's tag to hold its row's PayOrderDetailVos. Taps arriving
                // before a listener is set are dropped.
                PayOrderDetailVos payOrderDetailVos = (PayOrderDetailVos) v.getTag();
                buyWarrantyListener.buyWarranty(payOrderDetailVos);
            }
        }
    }

    public void setBuyWarrantyListener(BuyWarrantyListener buyWarrantyListener) {
        this.buyWarrantyListener = buyWarrantyListener;
    }

    public void setOrderDetailVos(List<OrderInfo> orderInfos) {
        List<PayOrderDetailVos> payWarranties = getPayOrderDetailVos(orderInfos);
        payWarrantyAdapter.setPayWarrantyData(payWarranties);
        // Rows are shown first, and pictures are filled in only when the query calls back.
        batchQryImage(payWarranties);
    }

    /**
     * 是否显示购买延保按钮
     */
    public boolean showBuyWarrantyView(Context ctx, List<OrderInfo> orderInfos) {
        // Returns false at once in any of the three store modes checked here; a null ctx skips
        // these checks.
        if (ctx != null && (ParamUtil.isHhrModel(ctx) || CacheData.isJKLStore(ctx) || CacheData.isLHStoreInStore(ctx))) {
            return false;
        }
        List<PayOrderDetailVos> payOrderDetailVos = getPayOrderDetailVos(orderInfos);
        int size = payOrderDetailVos.size();
        int zwCount = 0;
        if (!CommUtil.isEmpty(payOrderDetailVos)) {
            for (PayOrderDetailVos bean : payOrderDetailVos) {
                boolean is124 = false;
                // Looks for an activity with deal type "02" and flag "124" on this item.
                if (!CommUtil.isEmpty(bean.getActivitys())) {
                    for (DealTypeItem item : bean.getActivitys()) {
                        if (TextUtils.equals("02", item.getDealType()) && TextUtils.equals("124", item.getDealtypeflag())) {
                            is124 = true;
                            break;
                        }
                    }
                }
                if (is124) {
                    // One such item whose reserve detail has deposit status "10" is enough to
                    // return false for every order passed in.
                    if (bean.getReserveOrderItemDetail() != null && TextUtils.equals("10", bean.getReserveOrderItemDetail().depositPayStatus)) {
                        return false;
                    }
                }
                if (TextUtils.equals("ZWA", bean.getSapOrderType())) {
                    zwCount++;
                }
            }
        }
        // True only if there is at least one item and not every item has sapOrderType "ZWA". Three
        // items with two ZWA give 3 != 2 and pass; three ZWA give 3 == 3 and fail. The franchiser
        // check uses the view's own ctx field, not the parameter.
        return size > 0 && size != zwCount && !CacheData.isFranchiserStore(this.ctx);
    }

    public interface BuyWarrantyListener {
        void buyWarranty(PayOrderDetailVos payOrderDetailVos);
    }
}
