/*
 * Renders the goods lines of one order as list rows. It uses either a compact three-field layout
 * or a full layout with image, tags, a logistics button, an HHX/置换 strip and an expandable list of
 * package sub-items. setDataList supplies the Order whose orderbodyLists backs the rows. getView
 * reads each OrderBody's deal-type flags to choose the name prefix and which sections show, and
 * writes the derived hhxStatus, btbhStatus and the toggled expandPackage back onto that body.
 * Clicks go out through OnClickToTransListener and onPackageListener. onGetVerifyCodeSuccess runs
 * a per-position 60-second countdown into each row's leftTime, and changes only appear once the
 * host rebinds the rows.
 */
package com.mivaro.newpos.adapter.orderlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.OrderListResult.DealTypeItem;
import com.mivaro.newpos.entity.OrderListResult.OrderBody;
import com.mivaro.newpos.entity.OrderListResult.SubCmmdtyForListRespDto;
import com.mivaro.newpos.utils.CountDownTimer;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.WarrantyCartUtil;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.newpos.view.MeasuredListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the OrderUtil.GetVerifyCodeListener, so verify-code success for a row position
 * arrives here and starts that row's countdown.
 */
public class GoodsSubListAdapter extends BaseAdapter implements OrderUtil.GetVerifyCodeListener {

    /**
     * Same list object as order.orderbodyLists after setDataList, not a copy; null until then,
     * which getCount reports as zero rows.
     */
    private List<OrderListResult.OrderBody> dataList;
    /**
     * Receives logistics, service-progress, HHX and rental-description clicks from both the main
     * rows and the package sub-rows; every call site checks it for null first.
     */
    private OnClickToTransListener listener;
    /**
     * Notified on every countdown tick and on finish so the host can redraw rows showing leftTime.
     */
    private OnRefeshListener mOnRefreshListener;
    private Context context;
    /**
     * The order passed to setDataList; handed back unchanged as the first argument of
     * OnClickToTrans and OnClickToServiceProgress.
     */
    private OrderListResult.Order order; //点击回调时传出的订单
    /**
     * Told when a package row is expanded or collapsed (onNotifyList) and when a package sub-item
     * is tapped (onClickList).
     */
    private onPackageListener notifyListener;
    /**
     * One running countdown per row position; a new verify-code success for the same position
     * cancels and replaces the earlier timer.
     */
    private HashMap<Integer, CountDownTimer> timerHashMap = new HashMap<Integer, CountDownTimer>();
    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout and a recycled
     * convertView always carries the matching ViewHolder fields.
     */
    private boolean isShybOrder;

    public GoodsSubListAdapter(Context context, boolean isShybOrder) {
        this.context = context;
        this.isShybOrder = isShybOrder;
    }

    /**
     * 获取置换状态
     *
     * @return 0 无 1 仅含"60" 2 仅含"61" 3 "60"与"61"都有
     */
    private int getBTBHStatus(OrderBody orderBody) {
        // Only items whose dealType is "02" count. Their "60"/"61" flags are appended to one
        // string and then searched. Example: flags "61" then "60" give "6160", which holds both
        // and returns 3. A single "61" returns 2. A null or empty list leaves the string empty and
        // returns 0.
        List<DealTypeItem> list = orderBody.dealTypeFlagList;
        String result = "";
        if (!CommUtil.isEmpty(list)) {
            for (DealTypeItem item : list) {
                if ("02".equals(item.dealType)) {
                    if ("60".equals(item.dealTypeFlag)) {
                        result = result + "60";
                    }
                    if ("61".equals(item.dealTypeFlag)) {
                        result = result + "61";
                    }
                }
            }
        }
        if (-1 != result.indexOf("60") && -1 != result.indexOf("61")) {//都存在
            return 3;
        } else if (-1 != result.indexOf("60")) {//"60"包含于
            return 1;
        } else if (-1 != result.indexOf("61")) {//"61"包含于
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * True when sapOrderType is "ZS02" or "ZS12"; such rows get the goodsub_serve prefix in front
     * of the bracketed code. A null sapOrderType gives false, because the comparison is called on
     * the literal.
     */
    private boolean isServerProduct(OrderBody orderBody) {
        return "ZS02".equals(orderBody.sapOrderType) || "ZS12".equals(orderBody.sapOrderType);
    }

    /**
     * Zero rows until setDataList has been called, so the list can be attached to a ListView
     * before data arrives.
     */
    @Override
    public int getCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Returns the OrderBody at the position, or null before any data is set.
     */
    @Override
    public Object getItem(int position) {
        if (dataList == null) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or rebinds one row. Every view whose state depends on the item is set on each pass,
     * visible or gone, because recycled rows keep whatever the previous item left behind. Click
     * listeners are also reassigned on each bind so they capture the current goods rather than the
     * row's earlier item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Compact branch: only name, quantity and unit price are bound, and it returns before any
        // of the full-layout logic.
        if (isShybOrder) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_sub_goods_shyb, null);
                holder.warrantyName = (TextView) convertView.findViewById(R.id.warranty_name);
                holder.warrantyQty = (TextView) convertView.findViewById(R.id.warranty_qty);
                holder.warrantyPrice = (TextView) convertView.findViewById(R.id.warranty_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            OrderListResult.OrderBody bean = dataList.get(position);
            holder.warrantyName.setText(StringUtil.nullToString(bean.cmmdtyName));
            // Quantity goes through WarrantyCartUtil.getIntWarrantyQty and is shown as "x" plus
            // that result.
            holder.warrantyQty.setText(String.format("x%s", WarrantyCartUtil.getIntWarrantyQty(bean.saleAmount)));
            holder.warrantyPrice.setText(StringUtil.getDecimalMoney(bean.unitPrice, context));
            return convertView;
        }

        // Full layout: the holder caches every child view once per inflated row, so findViewById
        // runs only when convertView is null.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_list_item_sub_goods, null);
            holder.ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            holder.tvGoodsIdAndName = (DrawableTextView) convertView.findViewById(R.id.tv_goods_id_name);
            holder.tvGoodsStatus = (TextView) convertView.findViewById(R.id.tv_goods_status);
            holder.tvGoodsAmmount = (TextView) convertView.findViewById(R.id.tv_goods_ammount);
            holder.btnToTransport = (LinearLayout) convertView.findViewById(R.id.btn_to_transport);
            holder.transDesTextView = (TextView) convertView.findViewById(R.id.textview_trans_text);
            holder.transTagImageView = (ImageView) convertView.findViewById(R.id.imageview_trans_tag);
            holder.tvPosOrderId = (TextView) convertView.findViewById(R.id.posOrderIdTv);
            holder.tvOldToNewFlag = (TextView) convertView.findViewById(R.id.tv_old_to_new_flag);
            holder.tvChsFlag = (TextView) convertView.findViewById(R.id.tv_chs_flag);
            holder.subOrderLl = (LinearLayout) convertView.findViewById(R.id.subOrderLl);
            holder.subOrderTv = (TextView) convertView.findViewById(R.id.subOrderTv);
            holder.subOrderLv = (MeasuredListView) convertView.findViewById(R.id.subOrderLv);
            holder.divider = convertView.findViewById(R.id.goods_list_divider);
            holder.hhxRl = (RelativeLayout) convertView.findViewById(R.id.hhxRl);
            holder.mhhxTv = (TextView) convertView.findViewById(R.id.hhxTv);
            holder.mbtbhTv = (TextView) convertView.findViewById(R.id.btbhTv);
            holder.zulinRl = (RelativeLayout) convertView.findViewById(R.id.rl_zulin);
            holder.tvResendCode = (TextView) convertView.findViewById(R.id.tv_resend_code);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderListResult.OrderBody goods = dataList.get(position);
        GlideUtil.load(context,goods.pictureLink, holder.ivGoodsImg);
        // saleAmount arrives as a string and may be empty or the literal "null". Otherwise it must
        // parse as a double, and the cast truncates: "2.0" shows "×2" and "1.9" shows "×1".
        if (!TextUtils.isEmpty(goods.saleAmount) && !"null".equals(goods.saleAmount)) {
            holder.tvGoodsAmmount.setText("×" + (int) Double.parseDouble(goods.saleAmount));
        } else {
            holder.tvGoodsAmmount.setText("");
        }
        List<DealTypeItem> list = goods.dealTypeFlagList;//订单交易类型
        List<SubCmmdtyForListRespDto> list2 = goods.subCmmdtyForListRespDtos;//子商品列表
        boolean isPackage = false;//是否套装商品
        boolean isRental = false;//是否租赁单
        boolean isSubscribe = false;//是否预约单
        // Each flag item can set at most one of the three booleans, but different items can set
        // several. Package also needs a non-empty sub-item list, so a "03"/"GD01" flag with no
        // sub-items is treated as an ordinary row.
        if (!CommUtil.isEmpty(list)) {
            for (DealTypeItem item : list) {
                if ("03".equals(item.dealType) && "GD01".equals(item.dealTypeFlag) && !CommUtil.isEmpty(list2)) {//套装
                    isPackage = true;
                } else if ("01".equals(item.dealType) && "80".equals(item.dealTypeFlag)) {//租赁
                    isRental = true;
                } else if ("02".equals(item.dealType) && "41".equals(item.dealTypeFlag)//预约
                        || "02".equals(item.dealType) && "124".equals(item.dealTypeFlag)) {
                    isSubscribe = true;
                }
            }
        }
        // Package rows clear status, POS order id, tags and the logistics button, since those
        // belong to the sub-items shown below.
        if (isPackage) {//套装
            if (isServerProduct(goods)) {//服务商品
                String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
                String name = context.getString(R.string.goodsub_serve) + "[" + codeStr + "]" + goods.cmmdtyName;
                OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, goods.orderItemType, name, holder.tvGoodsIdAndName);
            } else {
                String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
                String name = context.getString(R.string.goodsub_groups) + "[" + codeStr + "]" + goods.cmmdtyName;
                OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, goods.orderItemType, name, holder.tvGoodsIdAndName);
            }
            holder.tvGoodsStatus.setText("");
            holder.tvPosOrderId.setText("");
            holder.tvOldToNewFlag.setVisibility(View.GONE);
            holder.tvChsFlag.setVisibility(View.GONE);
            holder.btnToTransport.setVisibility(View.GONE);

            // 包裹下的商品
            holder.subOrderLl.setVisibility(View.VISIBLE);
            // A fresh sub-adapter is built on every bind. When collapsed it gets a null list, and
            // getCount turns that into zero rows, so the nested list shows nothing.
            GoodsSubListPackageAdapter adapter = null;
            // expandPackage lives on the OrderBody rather than the row view, so the expanded state
            // survives recycling and follows the item when it scrolls to another row.
            if (goods.expandPackage) {//展开
                List<OrderBody> list3 = new ArrayList<OrderBody>();
                for (SubCmmdtyForListRespDto bean : list2) {
                    list3.add(new OrderBody(bean));
                }
                adapter = new GoodsSubListPackageAdapter(list3);
                setSubOrderExpand(holder.subOrderTv, true);
            } else {//收起
                setSubOrderExpand(holder.subOrderTv, false);
                adapter = new GoodsSubListPackageAdapter(null);
            }
            // Taps on any sub-item are only forwarded as onClickList; no position or item is
            // passed on.
            holder.subOrderLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (notifyListener != null) {
                        notifyListener.onClickList();
                    }
                }
            });
            holder.subOrderLv.setAdapter(adapter);
            holder.subOrderTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only flips the model flag; the arrow and sub-list change once the host
                    // rebinds this row after onNotifyList.
                    goods.expandPackage = !goods.expandPackage;
                    if (notifyListener != null) {
                        notifyListener.onNotifyList();
                    }
                }
            });
            holder.hhxRl.setVisibility(View.GONE);
        } else {
            if (isServerProduct(goods)) {//服务商品
                String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
                String name = context.getString(R.string.goodsub_serve) + "[" + codeStr + "]" + goods.cmmdtyName;
                OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, goods.orderItemType, name, holder.tvGoodsIdAndName);
            } else {
                String serialNum = goods.serialNumber;
                // A serialNumber of exactly 10 characters selects the prototype-name form. Null or
                // any other length falls through to the plain "[code]name" form.
                if (serialNum != null && (serialNum.length()) == 10) {//样机
                    String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
                    String name = context.getString(R.string.prototype) + codeStr + "]" + goods.cmmdtyName;
                    OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, goods.orderItemType, name, holder.tvGoodsIdAndName);
                } else {//普通商品
                    String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
                    String name = "[" + codeStr + "]" + goods.cmmdtyName;
                    OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, goods.orderItemType, name, holder.tvGoodsIdAndName);
                }
            }
            String statusName = goods.orderItemStatusName;
            holder.tvGoodsStatus.setText(statusName);
            holder.tvPosOrderId.setText(goods.posOrderId);//显示posOrderId
            //显示以旧换新状态
            boolean isOldToNew = false;//是否显示以旧换新，默认为不显示
            // The old-to-new tag shows for oldToNewSign "01", "03" or "11"; any other value,
            // including null, hides it.
            if ("01".equals(goods.oldToNewSign) || "03".equals(goods.oldToNewSign) || "11".equals(goods.oldToNewSign)) {
                isOldToNew = true;
            }
            holder.tvOldToNewFlag.setVisibility(isOldToNew ? View.VISIBLE : View.GONE);
            //显示CHS标示
            boolean isCHS = false;
            if (TextUtils.equals("Z01", goods.sapOrderType)) {
                isCHS = true;
            }
            holder.tvChsFlag.setVisibility(isCHS ? View.VISIBLE : View.GONE);

            // "JX02" takes precedence and turns the button into the service-progress entry.
            // Otherwise the logistics entry shows only when tranportQueryFlg is set and the row is
            // not a "Z01" (CHS) row. Image and text are set in both cases because the same button
            // view serves both purposes.
            if ("JX02".equals(goods.sapOrderType)) {//查看服务进度
                holder.btnToTransport.setVisibility(View.VISIBLE);
                holder.transTagImageView.setImageResource(R.drawable.pos_ic_jindu2);
                holder.transDesTextView.setText(R.string.pos_lookup_service_progress);
                holder.btnToTransport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnClickToServiceProgress(order, goods);
                        }
                    }
                });
            } else if (goods.tranportQueryFlg && !isCHS) {
                holder.btnToTransport.setVisibility(View.VISIBLE);
                holder.transTagImageView.setImageResource(R.drawable.btn_to_transport_selector);
                holder.transDesTextView.setText(R.string.logistics_go_detail);
                holder.btnToTransport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnClickToTrans(order, goods);
                        }
                    }
                });
            } else {
                holder.btnToTransport.setVisibility(View.GONE);
            }

            // 隐藏下面的商品
            holder.subOrderLl.setVisibility(View.GONE);

            //判断HHX和置换状态
            boolean isHHX = goods.isHHX;
            int btbhStatus = getBTBHStatus(goods);
            if (isHHX || btbhStatus != 0) {  //任一标识存在时显示此条
                holder.hhxRl.setVisibility(View.VISIBLE);
                if (isHHX) {
                    holder.mhhxTv.setVisibility(View.VISIBLE);
                    goods.hhxStatus = true;
                } else {
                    holder.mhhxTv.setVisibility(View.GONE);
                    goods.hhxStatus = false;
                }
                if (btbhStatus == 0) {  //不显示“可置换”
                    holder.mbtbhTv.setVisibility(View.GONE);
                    goods.btbhStatus = false;
                } else {
                    holder.mbtbhTv.setVisibility(View.VISIBLE);
                    goods.btbhStatus = true;
                    // Maps getBTBHStatus: 1 shows goods_month_return, 2 goods_year_change, 3
                    // order_goods_changedesc.
                    if (1 == btbhStatus) {
                        holder.mbtbhTv.setText(context.getString(R.string.goods_month_return));
                    } else if (2 == btbhStatus) {
                        holder.mbtbhTv.setText(context.getString(R.string.goods_year_change));
                    } else if (3 == btbhStatus) {
                        holder.mbtbhTv.setText(context.getString(R.string.order_goods_changedesc));
                    }
                }
            } else {
                // Hidden when neither marker applies; goods.hhxStatus and goods.btbhStatus are
                // left untouched on this path.
                holder.hhxRl.setVisibility(View.GONE);
            }
        }
        // Runs after the package and ordinary branches and overwrites the name they set. Rental
        // wins over subscribe when both flags are present.
        if (isRental) {//租赁
            String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
            String name = context.getString(R.string.goods_zhulin) + "[" + codeStr + "]" + goods.cmmdtyName;
            OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, goods.orderItemType, name, holder.tvGoodsIdAndName);

        } else if (isSubscribe) {//预约
            String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
            String name = context.getString(R.string.goods_reserve_sale) + "[" + codeStr + "]" + goods.cmmdtyName;
            OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, goods.orderItemType, name, holder.tvGoodsIdAndName);
        }

        // hhxRl gets its listener even on package rows, where the strip is hidden and cannot be
        // tapped.
        holder.hhxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnClickHhx(goods);
                }
            }
        });

        holder.zulinRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnClickZulinDes();
                }
            }
        });
        // The last row drops its divider; dataList is read again here, so it is the current list
        // size that decides.
        if (position == dataList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The resend-code view is hidden on every full-layout row.
        holder.tvResendCode.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * setCompoundDrawables draws the drawable within the bounds it already has, so the bounds are
     * set to the minimum size first; without them the arrow would have no size to draw in. Up
     * means expanded, down means collapsed.
     */
    private void setSubOrderExpand(TextView subOrderTv, boolean isExpand) {
        Drawable drawable = context.getResources().getDrawable(isExpand ? R.drawable.member_arrow_up : R.drawable.member_arrow_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        subOrderTv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Counts down 60 s in 1 s steps for the row at position. A tick at 45,000 ms remaining stores
     * leftTime 45, and finish stores 0 and removes the map entry. dataList is read when each tick
     * fires, so the bounds check protects against a list that has since shrunk or been replaced.
     */
    @Override
    public void onGetVerifyCodeSuccess(final int position) {
        CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (position >= dataList.size()) {
                    return;
                }
                OrderBody body = dataList.get(position);
                if (body == null) {
                    return;
                }
                body.leftTime = (int) (millisUntilFinished / 1000);
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh();
                }

            }

            @Override
            public void onFinish() {
                if (position >= dataList.size()) {
                    return;
                }
                OrderBody body = dataList.get(position);
                if (body == null) {
                    return;
                }
                body.leftTime = 0;
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh();
                }
                timerHashMap.remove(position);
            }
        };
        // Any earlier timer for the same position is cancelled before the new one starts, so two
        // timers never write one row's leftTime.
        CountDownTimer oldTimer = timerHashMap.get(position);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        timer.start();
        timerHashMap.put(position, timer);
    }

    /**
     * order must not be null. No change notification is sent here, so the caller has to refresh
     * the list after swapping data.
     */
    public void setDataList(OrderListResult.Order order) {
        this.order = order;
        this.dataList = order.orderbodyLists;
    }


    /**
     * 商品点击回调
     *
     * @param listener
     */
    public void setOnClickToTansListener(OnClickToTransListener listener) {
        this.listener = listener;
    }

    /**
     * Used only by package rows: expand/collapse and sub-item taps.
     */
    public void setOnNotifyListener(onPackageListener listener) {
        this.notifyListener = listener;
    }

    /**
     * Called from the countdown timers on each tick and on finish.
     */
    public void setOnRefeshListener(OnRefeshListener l) {
        this.mOnRefreshListener = l;
    }

    /**
     * Both order-level callbacks receive the order from setDataList together with the tapped
     * OrderBody, which may be a package sub-item wrapped in a new OrderBody.
     */
    public interface OnClickToTransListener {
        void OnClickToTrans(OrderListResult.Order order, OrderListResult.OrderBody body);

        void OnClickToServiceProgress(OrderListResult.Order order, OrderListResult.OrderBody body);

        void OnClickHhx(OrderListResult.OrderBody body);

        void OnClickZulinDes();
    }

    /**
     * onNotifyList follows an expand/collapse toggle; onClickList follows a tap inside a package's
     * sub-list.
     */
    public interface onPackageListener {
        void onNotifyList();

        void onClickList();
    }

    /**
     * Fired once per countdown second; no position is passed, so the host refreshes the whole
     * list.
     */
    public interface OnRefeshListener {
        void onRefresh();
    }

    /**
     * 套装商品
     */
    class GoodsSubListPackageAdapter extends BaseAdapter {
        private List<OrderListResult.OrderBody> mOrderBodies;

        /**
         * A null list is allowed and means the collapsed state: getCount returns zero.
         */
        public GoodsSubListPackageAdapter(List<OrderBody> list) {
            this.mOrderBodies = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_sub_goods_package, null);
                holder.numTv = (TextView) convertView.findViewById(R.id.numTv);
                holder.tvGoodsIdAndName = (DrawableTextView) convertView.findViewById(R.id.tv_goods_id_name);
                holder.tvGoodsStatus = (TextView) convertView.findViewById(R.id.tv_goods_status);
                holder.tvGoodsAmmount = (TextView) convertView.findViewById(R.id.tv_goods_ammount);
                holder.btnToTransport = (LinearLayout) convertView.findViewById(R.id.btn_to_transport);
                holder.tvPosOrderId = (TextView) convertView.findViewById(R.id.posOrderIdTv);
                holder.hhxRl = (RelativeLayout) convertView.findViewById(R.id.hhxRl);
                holder.mhhxTv = (TextView) convertView.findViewById(R.id.hhxTv);
                holder.mbtbhTv = (TextView) convertView.findViewById(R.id.btbhTv);
                holder.zulinRl = (RelativeLayout) convertView.findViewById(R.id.rl_zulin);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rows are numbered from 1 to match what users see, e.g. position 0 shows "1".
            holder.numTv.setText(position + 1 + "");
            final OrderBody goods = mOrderBodies.get(position);
            // The prefix is chosen by ProductUtil checks on the sub-item rather than the outer
            // row's flags; the leading spaces are part of the displayed text.
            if (ProductUtil.isZulinProduct(goods)) {
                String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
                holder.tvGoodsIdAndName.setText("      " + context.getString(R.string.goods_zhulin) + "[" + codeStr + "]" + goods.cmmdtyName);

            } else if (ProductUtil.isBookProduct(goods)) {
                String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
                holder.tvGoodsIdAndName.setText("      " + context.getString(R.string.goods_reserve_sale) + "[" + codeStr + "]" + goods.cmmdtyName);
            } else {
                String codeStr = ProductController.getInstance().getNormalCode(goods.cmmdtyCode);
                holder.tvGoodsIdAndName.setText("      [" + codeStr + "]" + goods.cmmdtyName);
            }
            if (!TextUtils.isEmpty(goods.saleAmount) && !"null".equals(goods.saleAmount)) {
                holder.tvGoodsAmmount.setText("×" + (int) Double.parseDouble(goods.saleAmount));
            } else {
                holder.tvGoodsAmmount.setText("");
            }
            String statusName = goods.orderItemStatusName;
            holder.tvGoodsStatus.setText(statusName);
            holder.tvPosOrderId.setText(goods.posOrderId);//显示posOrderId
            // Unlike the outer rows, there is no "JX02" or CHS check here: only tranportQueryFlg
            // controls the button, and its click always goes to OnClickToTrans.
            if (goods.tranportQueryFlg) {
                holder.btnToTransport.setVisibility(View.VISIBLE);
            } else {
                holder.btnToTransport.setVisibility(View.GONE);
            }
            holder.btnToTransport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnClickToTrans(order, goods);
                    }
                }
            });

            holder.hhxRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnClickHhx(goods);
                    }
                }
            });

            holder.zulinRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnClickZulinDes();
                    }
                }
            });
            //判断HHX和置换状态
            boolean isHHX = goods.isHHX;
            int btbhStatus = getBTBHStatus(goods);
            if (isHHX || btbhStatus != 0) {  //任一标识存在时显示此条
                holder.hhxRl.setVisibility(View.VISIBLE);
                if (isHHX) {
                    holder.mhhxTv.setVisibility(View.VISIBLE);
                    goods.hhxStatus = true;
                } else {
                    holder.mhhxTv.setVisibility(View.GONE);
                    goods.hhxStatus = false;
                }
                if (btbhStatus == 0) {  //不显示“可置换”
                    holder.mbtbhTv.setVisibility(View.GONE);
                    goods.btbhStatus = false;
                } else {
                    holder.mbtbhTv.setVisibility(View.VISIBLE);
                    goods.btbhStatus = true;
                    if (1 == btbhStatus) {
                        holder.mbtbhTv.setText(context.getString(R.string.goods_month_return));
                    } else if (2 == btbhStatus) {
                        holder.mbtbhTv.setText(context.getString(R.string.goods_year_change));
                    } else if (3 == btbhStatus) {
                        holder.mbtbhTv.setText(context.getString(R.string.order_goods_changedesc));
                    }
                }
            } else {
                holder.hhxRl.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Zero when the list is null or empty, which is how the collapsed package shows nothing.
         */
        @Override
        public int getCount() {
            return CommUtil.isEmpty(mOrderBodies) ? 0 : mOrderBodies.size();
        }

        /**
         * Always null; getView reads mOrderBodies directly, so nothing here depends on it.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Shared by all three row layouts. Each layout fills only the fields it uses and leaves the
     * rest null, so a holder must only be read by code bound to the same layout.
     */
    class ViewHolder {
        LinearLayout btnToTransport;
        TextView tvResendCode;
        TextView tvGoodsStatus; //订单状态
        TextView tvGoodsAmmount; //订单数量
        TextView transDesTextView;//物流描述
        TextView tvPosOrderId; //显示pos单号
        ImageView transTagImageView;//物流标示
        TextView tvOldToNewFlag;//以旧换新标签
        TextView tvChsFlag;    //CHS标签
        ImageView ivGoodsImg; //商品图片
        LinearLayout subOrderLl;//下面的商品
        MeasuredListView subOrderLv;

        RelativeLayout hhxRl;  //HHX及置换
        TextView mhhxTv; //HHX说明
        TextView mbtbhTv; //置换说明

        TextView numTv;
        DrawableTextView tvGoodsIdAndName; //商品名称
        TextView subOrderTv;//套装子商品
        View divider;

        TextView warrantyName;
        TextView warrantyQty;
        TextView warrantyPrice;
        TextView warrantyFlag;

        RelativeLayout zulinRl;//租赁
    }
}
