/*
 * Binds order rows into a list and runs a once-per-second refresh that redraws each row's charge
 * countdown. getView fills a recycled view holder from each order bean. It hands the countdown
 * text to overTime and the status text and color to showOrderInfo. A timer started in the
 * constructor posts a message every second to timeHandler, which steps the shared day, hour,
 * minute and second fields through computeTime and calls notifyDataSetChanged, so every visible
 * row is rebound and its countdown recomputed from the current clock. Those four fields are shared
 * by all rows: overTime overwrites them on each bind, and the timer is cancelled once they reach
 * zero and no row's charge time still lies ahead.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.DetentionListBean;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.ActivityTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.CmmdtyTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.interfaces.DetentionItemClick;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Utils;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滞销-商品订单
 */
public class DetentionOrderListAdapter extends BaseAdapter {
    /**
     * Fires the once-per-second tick; it is created and scheduled in the constructor and cancelled
     * only from timeHandler.
     */
    private Timer mTimer;
    /**
     * Starts at one day so a first tick that runs before any row has set these fields steps to 0
     * days 23:59:59 instead of collapsing to zero and meeting the stop condition.
     */
    private long mDay = 1;
    private long mHour = 0;
    private long mMin = 0;
    private long mSecond = 0;
    private Context mContext;
    /**
     * The caller's list is held by reference, so changes the caller makes to it show on the next
     * bind or tick.
     */
    private List<DetentionListBean.Data.DataList> mOrderList;
    private LayoutInflater mInflater;
    private String mainFlag;
    private DetentionItemClick itemClick;

    public DetentionOrderListAdapter(Context context, List<DetentionListBean.Data.DataList> orderList, LayoutInflater inflater, DetentionItemClick itemClick) {
        mContext = context;
        mOrderList = orderList;
        this.itemClick = itemClick;
        mTimer = new ShadowTimer("\u200bcom.suning.mobile.lsy.order.adapter.DetentionOrderListAdapter");
        // The timer begins ticking as soon as the adapter is built, with no delay before the first
        // tick.
        startRun();
        mInflater = inflater;
        this.mainFlag = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag();
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end of the list yield null rather than an element.
        if (mOrderList != null &&  mOrderList.size() > position) {
            return mOrderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows the position, not the order, when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItemViewHolder holder;
        // Only a newly inflated row looks up its child views; recycled rows reuse the holder
        // stored as the view's tag.
        if (convertView == null) {
            holder = new OrderItemViewHolder();
            convertView = mInflater.inflate(R.layout.lsy_order_item_detentionorder_list, parent, false);
            holder.topNameTv = (TextView) convertView.findViewById(R.id.order_list_top_name_tv);
            holder.topOrderTv = (TextView) convertView.findViewById(R.id.order_list_top_order_tv);
            holder.storeIv = (ImageView) convertView.findViewById(R.id.order_list_top_store_iv);
            holder.storeNameTv = (TextView) convertView.findViewById(R.id.order_list_top_store_name_tv);
            holder.topTimeTv = (TextView) convertView.findViewById(R.id.order_list_top_time_tv);
            holder.topStateTv = (TextView) convertView.findViewById(R.id.order_list_top_state_tv);
            FlowGroup fgLabelName = (FlowGroup) convertView.findViewById(R.id.fg_label_name);
            LinearLayout llExpandSubList = (LinearLayout) convertView.findViewById(R.id.ll_expand_sub_list);
            holder.expandSubListTv = (TextView) convertView.findViewById(R.id.tv_expand_sub_list);
            holder.commonTipsLayout = (LinearLayout) convertView.findViewById(R.id.ll_order_common_tips);
            holder.commonTipsTv = (TextView) convertView.findViewById(R.id.tv_order_common_tips);
            holder.changeResultTipsTv = (TextView) convertView.findViewById(R.id.tv_change_result_tips);
            holder.centerNameTv = (TextView) convertView.findViewById(R.id.order_list_center_name_tv);
            holder.centerNumTv = (TextView) convertView.findViewById(R.id.order_list_center_num_tv);
            holder.centerPriceTv = (TextView) convertView.findViewById(R.id.order_list_center_price_tv);
            holder.centerNameIdTv = (TextView) convertView.findViewById(R.id.tv_order_list_center_name_id);
            holder.goodsImg = (ImageView) convertView.findViewById(R.id.order_list_middlle_img_fl);
            holder.middleNameTv = (TextView) convertView.findViewById(R.id.order_list_middle_name_tv);
            holder.goodsNumTv = (TextView) convertView.findViewById(R.id.goods_num);
            holder.goodsPriceTv = (TextView) convertView.findViewById(R.id.goods_price);
            holder.propertyTv = (TextView) convertView.findViewById(R.id.order_list_middle_property_tv);
            holder.colorTv = (TextView) convertView.findViewById(R.id.order_list_middle_color_tv);
            holder.cmmdtyTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_cmmdty_tag);
            holder.activityTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_activity_tag);
            holder.overdueTv = (TextView) convertView.findViewById(R.id.detention_overdue);
            holder.tagFourTv = (TextView) convertView.findViewById(R.id.tv_tag_four);
            convertView.setTag(holder);
        } else {
            holder = (OrderItemViewHolder) convertView.getTag();
        }
        // A null or empty list or a null entry hides the row instead of binding it.
        if (GeneralUtils.isNotNullOrZeroSize(mOrderList) && mOrderList.get(position) != null) {
            convertView.setVisibility(View.VISIBLE);
            final DetentionListBean.Data.DataList item = mOrderList.get(position);
            // Every field is set on each bind, empty text included, because a recycled view
            // otherwise keeps showing the previous row's values.
            if (!TextUtils.isEmpty(item.getCreator())) {
                holder.topNameTv.setText(item.getCreator());
            } else {
                holder.topNameTv.setText("");
            }
            // An empty order number clears the field.
            if (!StringUtil.isEmpty(item.getOmsOrderNo())) {
                holder.topOrderTv.setText(item.getOmsOrderNo());
            } else {
                holder.topOrderTv.setText("");
            }
            holder.centerPriceTv.setText(item.getTotalPrice());
            holder.middleNameTv.setText(item.getCmmdtyName());
            holder.topTimeTv.setText(item.getCreateTime());
            // The tips block is hidden on every bind.
            holder.commonTipsLayout.setVisibility(View.GONE);
            holder.goodsNumTv.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_quantity, item.getQuantity()));
            holder.propertyTv.setText(item.getDesc1());
            holder.colorTv.setText(item.getDesc2());
            holder.goodsPriceTv.setText(item.getUnitPrice());
            // Runs on every bind: besides setting the countdown text, it rewrites the shared
            // countdown fields from this row's charge time.
            overTime(holder, item);
            // Without an image URL the placeholder is set directly, so a recycled view does not
            // keep the previous row's picture; with one, the URL is built by passing 400 and 400
            // to the builder and the same placeholder is handed to the loader.
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext,
                        ImageURIBuilder.getSpellImageUrl(item.getImgUrl(), "400", "400"), holder.goodsImg, R.drawable.bg_default_goods_img_160);
            } else {
                holder.goodsImg.setImageResource(R.drawable.bg_default_goods_img_160);
            }

            // An existing adapter on the group is refilled with setData instead of replaced, so a
            // recycled row keeps one adapter per group; a null or empty tag list hides the group.
            // If the group reports itself expanded, the expanded display mode is applied again
            // before the data changes.
            if (GeneralUtils.isNotNullOrZeroSize(item.getCmmdtyTagList())) {
                holder.cmmdtyTagGroup.setVisibility(View.VISIBLE);
                if (holder.cmmdtyTagGroup.isExpanded()) {
                    holder.cmmdtyTagGroup.setDisplayModeExpand();
                }
                AbFlowGroupAdapter adapter = holder.cmmdtyTagGroup.getItemAdapter();
                if (adapter == null) {
                    adapter = new CmmdtyTagAdapter(item.getCmmdtyTagList());
                    holder.cmmdtyTagGroup.setItemAdapter(adapter);
                } else {
                    adapter.setData(item.getCmmdtyTagList());
                }
            } else {
                holder.cmmdtyTagGroup.setVisibility(View.GONE);
            }

            // Same pattern as the commodity tags, using ActivityTagAdapter for the first fill.
            if (GeneralUtils.isNotNullOrZeroSize(item.getActivityTagList())) {
                holder.activityTagGroup.setVisibility(View.VISIBLE);
                if (holder.activityTagGroup.isExpanded()) {
                    holder.activityTagGroup.setDisplayModeExpand();
                }
                AbFlowGroupAdapter adapter = holder.activityTagGroup.getItemAdapter();
                if (adapter == null) {
                    adapter = new ActivityTagAdapter(item.getActivityTagList());
                    holder.activityTagGroup.setItemAdapter(adapter);
                } else {
                    adapter.setData(item.getActivityTagList());
                }
            } else {
                holder.activityTagGroup.setVisibility(View.GONE);
            }

            // The name is shown as given. Only the one fixed wholesaler code below falls back to a
            // string resource when the name is empty, and that code also picks a different store
            // icon from every other code.
            String wholesalerCode = item.getWholesalerCode();
            String wholesalerName = item.getWholesalerName();
            holder.storeNameTv.setText(wholesalerName);
            if ("0000000000".equals(wholesalerCode)) {
                holder.storeIv.setImageResource(R.mipmap.lsy_order_icon_suning_lion);
                if (TextUtils.isEmpty(wholesalerName)) {
                    holder.storeNameTv.setText(mContext.getString(R.string.lsy_order_detention_suning_selfsale));
                }
            } else {
                holder.storeIv.setImageResource(R.mipmap.lsy_order_cstore);

            }
            showOrderInfo(holder, item);
            // A new listener is set on each bind and captures this row's final item, so a recycled
            // view reports the order number of the row it now shows; with no itemClick callback
            // the click is ignored.
            holder.tagFourTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == itemClick) {
                        return;
                    }
                    itemClick.clicked(item.getOmsOrderNo());
                }
            });
        } else {
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Counts the shared fields down by one second, borrowing from the next larger unit when one
     * drops below zero. For example, 1 day 00:00:00 becomes 0 days 23:59:59. When the days would
     * go negative, all four fields are held at zero, so 0 days 00:00:00 stays there.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                    if(mDay<0){
                        mDay=0;
                        mHour=0;
                        mMin = 0;
                        mSecond=0;
                    }
                }
            }
        }
    }


    /**
     * Pads to two digits: 5 gives "05", 12 gives "12".
     */
    private String getTv(long time) {
        return time >= 10 ? time + "" : "0" + time;
    }

    /**
     * With no charge time, overdueTv is cleared.
     */
    private void overTime(OrderItemViewHolder holder, DetentionListBean.Data.DataList item) {
        if (TextUtils.isEmpty(item.getChargeTime())) {
            holder.overdueTv.setText("");
            return;
        }
        // Compares the parsed charge time with the current clock. A charge time already passed
        // shows the item's overtime message, or nothing when that message is null.
        Date lastTime = Utils.parseToDate(item.getChargeTime());
        Date curTime = new Date();
        long offsetValue = curTime.getTime() - lastTime.getTime();
        if (offsetValue > 0) {
            /** 已超时 **/
            if (item.getOverTimeMsg() != null) {
                holder.overdueTv.setText(item.getOverTimeMsg());
            } else {
                holder.overdueTv.setText("");
            }
        } else {
            // Splits the remaining milliseconds into whole days, hours, minutes and seconds in the
            // shared fields. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
            // second, shown as "1天01时后开始计费"; 3,661,000 ms gives 0 days and shows "01:01:01后开始计费".
            // A charge time exactly equal to now also lands here and shows 00:00:00.
            long ab = lastTime.getTime() - curTime.getTime();
            mDay = ab / (1000 * 60 * 60 * 24);
            mHour = ab % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            mMin = ab % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
            mSecond = ab % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
            // With at least a day left, only days and hours are shown; under a day, the full
            // hh:mm:ss is shown.
            if (mDay > 0){
                holder.overdueTv.setText(mDay+"天"+getTv(mHour)+"时后开始计费");
            }else {
                holder.overdueTv.setText(getTv(mHour) + ":" + getTv(mMin) + ":" + getTv(mSecond) + "后开始计费");
            }

        }
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the adapter. The timer thread posts here so that notifyDataSetChanged runs on
     * that thread and not on the timer's own thread.
     */
    private Handler timeHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1, the value startRun sends, is handled.
            if (msg.what == 1) {
                computeTime();
                // The rebind goes through overTime. Whenever a visible row has a charge time
                // ahead, that rewrites the shared fields from the row and replaces the value
                // computeTime just produced.
                notifyDataSetChanged();
                // The timer stops only when all four fields reach zero together and no row still
                // counts down.
                if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0
                        && !hasPendingCountdown()) {
                    // A cancelled Timer cannot be scheduled again, so the per-second refresh stays
                    // stopped for the rest of this adapter's life.
                    mTimer.cancel();
                }
            }
        }

    };

    /**
     * Reports whether any row has a parseable charge time later than now. Null entries, empty
     * charge times and unparsed ones are skipped.
     */
    private boolean hasPendingCountdown() {
        if (mOrderList == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        for (DetentionListBean.Data.DataList item : mOrderList) {
            if (item != null && !TextUtils.isEmpty(item.getChargeTime())) {
                Date chargeDate = Utils.parseToDate(item.getChargeTime());
                if (chargeDate != null && chargeDate.getTime() > now) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Status strings 1, 30, 31 and 32 get the first non-grey color, and any other value, null
     * included, gets the other. The status message text is then set in every case.
     */
    private void setOrderStatuDescColor(OrderItemViewHolder holder, DetentionListBean.Data.DataList orderItemBean) {
        String orderState = orderItemBean.getStatus();
        if ("3".equals(orderState) || "4".equals(orderState) || "5".equals(orderState)) {
            // 3、4 或 5 状态使用灰色字体
            holder.topStateTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
        } else {
            if ("1".equals(orderState) || "30".equals(orderState) || "31".equals(orderState) || "32".equals(orderState)) {
                holder.topStateTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
            } else {
                holder.topStateTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
            }
        }
        holder.topStateTv.setText(orderItemBean.getStatusMsg());
    }

    private void showOrderInfo(OrderItemViewHolder orderItemHolder, DetentionListBean.Data.DataList orderItem) {
        //设置总件数
        Spanned titleName = Html.fromHtml("共 <font color='#151515'>1</font> 件商品");
        orderItemHolder.centerNumTv.setText(titleName);
        setOrderStatuDescColor(orderItemHolder, orderItem);
    }

    /**
     * Holds a row's child views after the one-time lookup in getView and is attached to the row as
     * its tag.
     */
    private class OrderItemViewHolder {
        TextView topNameTv;//商户名字
        TextView topOrderTv; //订单编号
        TextView topTimeTv;//订单时间
        TextView topStateTv;//订单状态
        ImageView storeIv;
        TextView storeNameTv;
        TextView centerNameTv;
        TextView centerNumTv;
        TextView centerPriceTv; //中间价格
        TextView centerNameIdTv; //中间名称
        ImageView goodsImg;//图片
        TextView middleNameTv;//中间内容名称
        TextView goodsNumTv;//件数
        TextView goodsPriceTv;//价格
        TextView propertyTv;//属性
        TextView colorTv; //颜色
        TextView expandSubListTv;
        LinearLayout commonTipsLayout;
        TextView commonTipsTv;
        TextView changeResultTipsTv;
        TextView overdueTv; // 超时 剩余时间
        private FlowGroup cmmdtyTagGroup;//标签tags
        private FlowGroup activityTagGroup;//活动标签tags
        private TextView tagFourTv;

    }

    /**
     * Schedules with no initial delay and a 1000 ms period. run executes on the timer's background
     * thread, so it only sends a message to timeHandler. Message.obtain takes a message from the
     * shared pool rather than allocating one.
     */
    private void startRun() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        mTimer.schedule(task, 0, 1000);
    }
}
