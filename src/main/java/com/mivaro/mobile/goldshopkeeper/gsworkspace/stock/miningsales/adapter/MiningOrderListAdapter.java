/*
 * Renders one list row per mining-sales order, filling a recycled row layout with the header
 * (shop, order numbers, supplier, time, status, channel), a nested commodity list, the totals, and
 * a deposit or final-payment block. getView builds or reuses a ViewHolder, hides the whole row
 * when an order has no items, and otherwise fills the header and hands off to showOrderInfo.
 * showOrderInfo then calls, in order, setOrderStatuDescColor, resolveDeposit and initBottomButton,
 * and finally rebinds the click listeners. A header tap goes to the OrderListItemClick callback,
 * and the three view-details buttons go to IBottomButtonClick, each carrying the row's current
 * bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.IBottomButtonClick;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

public class MiningOrderListAdapter extends BaseAdapter {

    /**
     * Used only for resources and string formatting.
     */
    private Context mContext;
    /**
     * Stored by reference, not copied, so edits the caller makes to this list show up on the next
     * layout pass.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean> mOrderList;
    private IBottomButtonClick mBottomButtonClick;
    private OrderListItemClick itemClick;
    private LayoutInflater mInflater;
    /**
     * Read once from BaseLoginManager when the adapter is built, so a later login change is not
     * seen by this instance.
     */
    private String userType;
    private String mainFlag;
    private String orderStatu;

    /**
     * 构造方法，初始化
     */
    public MiningOrderListAdapter(Context context,
                                  List<MiningSalesListBean.DataBean.OrderListBean> orderList, LayoutInflater inflater, IBottomButtonClick mBottomButtonClick, OrderListItemClick itemClick, String orderStatu) {
        mContext = context;
        mOrderList = orderList;
        this.itemClick = itemClick;
        this.orderStatu = orderStatu;
        mInflater = inflater;
        this.mBottomButtonClick = mBottomButtonClick;
        userType = BaseLoginManager.getUserType();
        mainFlag = BaseLoginManager.getMainFlag();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return mOrderList == null ? 0 : mOrderList.size() ;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is null or the position is at or past the end, rather than
        // throwing.
        if (null != mOrderList && mOrderList.size() > position)
            return mOrderList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a row is first inflated; the holder is stored in the
        // view's tag so later binds can reuse the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing false for attachToRoot lets the ListView attach the row itself while still
            // applying the parent's layout params.
            convertView = mInflater.inflate(R.layout.item_gs_miningorder_list, parent, false);
            holder.topLayout = convertView.findViewById(R.id.include_list_top);
            holder.nameText = (TextView) convertView.findViewById(R.id.order_list_top_name_tv);
            holder.orderNoText = (TextView) convertView.findViewById(R.id.order_list_top_order_tv);
            holder.storeImage = (ImageView) convertView.findViewById(R.id.order_list_top_store_iv);
            holder.storeNameText = (TextView) convertView.findViewById(R.id.order_list_top_store_name_tv);
            holder.timeText = (TextView) convertView.findViewById(R.id.order_list_top_time_tv);
            holder.stateText = (TextView) convertView.findViewById(R.id.order_list_top_state_tv);
            holder.channelText = (TextView) convertView.findViewById(R.id.iv_order_list_top_channel);
            holder.commoditiesList = (ListView) convertView.findViewById(R.id.order_commodities_list);
            // The checkbox is looked up but kept in a local only, not in the holder.
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.order_list_top_cb);
            holder.centerNameText = (TextView) convertView.findViewById(R.id.order_list_center_name_tv);
            holder.centerNumText = (TextView) convertView.findViewById(R.id.order_list_center_num_tv);
            holder.centerPriceText = (TextView) convertView.findViewById(R.id.order_list_center_price_tv);
            holder.centerFareText = (TextView) convertView.findViewById(R.id.order_list_center_fare_tv);
            holder.centerNameIdText = (TextView) convertView.findViewById(R.id.tv_order_list_center_name_id);
            holder.finishLayout = (LinearLayout) convertView.findViewById(R.id.order_finish_ll);
            holder.finishViewText = (TextView) convertView.findViewById(R.id.tv_order_finish_view);
            holder.finishInputCodeText = (TextView) convertView.findViewById(R.id.order_finish_ll_inputcode_tv);
            holder.finishReturnText = (TextView) convertView.findViewById(R.id.order_finish_ll_return_tv);
            holder.finishRebuyText = (TextView) convertView.findViewById(R.id.order_finish_ll_rebuy_tv);
            holder.sendLayout = (LinearLayout) convertView.findViewById(R.id.order_send_ll);
            holder.sendInputStoreText = (TextView) convertView.findViewById(R.id.tv_order_send_inputstore);
            holder.sendTrackText = (TextView) convertView.findViewById(R.id.order_send_ll_track_tv);
            holder.sendConfirmText = (TextView) convertView.findViewById(R.id.order_send_ll_confirm_tv);
            holder.sendViewText = (TextView) convertView.findViewById(R.id.tv_order_send_view);
            holder.overLayout = (LinearLayout) convertView.findViewById(R.id.order_over_ll);
            holder.overViewText = (TextView) convertView.findViewById(R.id.tv_order_over_view);
            holder.overRebuyText = (TextView) convertView.findViewById(R.id.order_over_ll_rebuy_tv);
            holder.payLayout = (LinearLayout) convertView.findViewById(R.id.order_pay_ll);
            holder.payCancelText = (TextView) convertView.findViewById(R.id.order_pay_ll_cancle_tv);
            holder.payViewText = (TextView) convertView.findViewById(R.id.tv_order_pay_view);
            holder.payToPayText = (TextView) convertView.findViewById(R.id.order_pay_ll_topay_tv);
            holder.payLockLayout = (LinearLayout) convertView.findViewById(R.id.ll_order_pay_lock);
            holder.paymentDeadlineView = convertView.findViewById(R.id.include_payment_deadline_time);
            holder.needPayDepositLayout = (LinearLayout) convertView.findViewById(R.id.ll_need_pay_deposit);
            holder.paymentDeadlineTimeText = (TextView) convertView.findViewById(R.id.tv_payment_deadline_time);
            holder.needPayTipText = (TextView) convertView.findViewById(R.id.tv_need_pay_tip);
            holder.needPayDepositText = (TextView) convertView.findViewById(R.id.tv_need_pay_deposit);
            holder.needPayFareText = (TextView) convertView.findViewById(R.id.tv_need_pay_fare);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A row is bound only if its order exists and has at least one item; otherwise the view is
        // still returned but set to GONE, since an adapter must return a view for every position.
        if (mOrderList != null && mOrderList.size() > position && mOrderList.get(position) != null
                && mOrderList.get(position).getOrderItemList() != null
                && mOrderList.get(position).getOrderItemList().size() > 0) {
            // This reset is needed because a recycled view may have been hidden by an earlier
            // empty order.
            convertView.setVisibility(View.VISIBLE);
            MiningSalesListBean.DataBean.OrderListBean bean = mOrderList.get(position);
            // Empty fields are set to "" rather than skipped, so a recycled row does not show
            // another order's shop name.
            if (!StringUtil.isEmpty(bean.getShopName())) {
                holder.nameText.setText(bean.getShopName());
            } else {
                holder.nameText.setText("");
            }
            // Both the OMS order number and the plain order number are passed to
            // GSCommonUtil.showSecondString, which produces the single text shown.
            holder.orderNoText.setText(GSCommonUtil.showSecondString(bean.getOmsOrderNo(), bean.getOrderNo()));
            if (!StringUtil.isEmpty(bean.getCreateTime())) {
                holder.timeText.setText(bean.getCreateTime());
            }
            if (!StringUtil.isEmpty(bean.getOrderStatusDesc())) {
                // Bold is applied only when a status description exists; the colour is set later
                // by setOrderStatuDescColor.
                holder.stateText.getPaint().setFakeBoldText(true);
                holder.stateText.setText(bean.getOrderStatusDesc());
            } else {
                holder.stateText.setText("");
            }
            String wholesalerCode = bean.getWholesalerCode();
            String wholesalerName = bean.getWholesalerName();
            // With a null or empty wholesaler code, neither the icon nor the supplier name is
            // touched.
            if (!StringUtil.isEmpty(wholesalerCode)) {
                // 自营供应商
                if (wholesalerCode.equals("0000000000")) {
                    holder.storeImage.setImageResource(R.mipmap.icon_self_support_suning_lion);
                    if (!StringUtil.isEmpty(wholesalerName)) {
                        holder.storeNameText.setText(wholesalerName);
                    } else {
                        holder.storeNameText.setText("");
                    }
                } else {
                    holder.storeImage.setImageResource(R.mipmap.order_cstore);
                    if (!StringUtil.isEmpty(wholesalerName)) {
                        holder.storeNameText.setText(wholesalerName);
                    } else {
                        holder.storeNameText.setText("");
                    }
                }
            }
            // The channel label is collapsed when there is no channel name, so it takes no space
            // in the header.
            if (!StringUtil.isEmpty(bean.getOrderChannelName())) {
                holder.channelText.setVisibility(View.VISIBLE);
                holder.channelText.setText(bean.getOrderChannelName());
            } else {
                holder.channelText.setVisibility(View.GONE);
            }
            showOrderInfo(holder, bean);
        } else {
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 根据订单状态详情，显示订单状态描述的颜色
     */
    private void setOrderStatuDescColor(ViewHolder holder, MiningSalesListBean.DataBean.OrderListBean bean) {
        // Codes map to colours as follows: 1, 2, 8, 11, 12, 13, 14, 15 and 17 are orange-red
        // FF4400; 3 is dark 333333; 16 is blue 3377FF; 4, 5 and 9 are grey 999999. Any other code,
        // including null (since "x".equals(null) is false), also falls to grey.
        if ("1".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("2".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("8".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("3".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        } else if ("4".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        } else if ("5".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        } else if ("9".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        } else if ("11".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("13".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("12".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("14".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("15".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("17".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("16".equals(bean.getOrderStatusCode())) {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
        } else {
            holder.stateText.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * 隐藏底部按钮布局
     */
    private void initBottomButton(ViewHolder holder, MiningSalesListBean.DataBean.OrderListBean bean) {
        // All five bottom layouts are hidden on every bind, so a recycled row never keeps a button
        // bar set up for a different order.
        holder.sendLayout.setVisibility(View.GONE);
        holder.overLayout.setVisibility(View.GONE);
        holder.finishLayout.setVisibility(View.GONE);
        holder.payLayout.setVisibility(View.GONE);
        holder.payLockLayout.setVisibility(View.GONE);
    }

    /**
     * 支付截止日期
     */
    private void resolveDeposit(ViewHolder holder, MiningSalesListBean.DataBean.OrderListBean bean) {
        // The deposit and deadline blocks are visible only for status 15, 16 or 17. The texts
        // below are still filled for every status, but stay hidden outside those three.
        if("15".equals(bean.getOrderStatusCode()) || "16".equals(bean.getOrderStatusCode()) ||"17".equals(bean.getOrderStatusCode())) {
            holder.needPayDepositLayout.setVisibility(View.VISIBLE);
            holder.paymentDeadlineView.setVisibility(View.VISIBLE);
        } else {
            holder.needPayDepositLayout.setVisibility(View.GONE);
            holder.paymentDeadlineView.setVisibility(View.GONE);
        }

        String payTime  = "";
        // With a begin time, the window is written as a range. For example, begin "A" and end "B"
        // give "A~B"; with no begin time only the end time is used.
        if (GeneralUtils.isNotNullOrZeroLenght((bean.getBeginTime()))) {
            payTime = bean.getBeginTime() + "~" + bean.getEndTime();
        } else {
            payTime = bean.getEndTime();
        }
        // The window is wrapped in a font tag so that Html.fromHtml colours it blue inside the
        // formatted string. The prepaid message is appended after the formatted text and is parsed
        // as HTML too.
        String depositTime = "<font color=#3377FF>" + payTime + "</font>" ;
        String strs = mContext.getString(R.string.mining_sales_list_deadline_pay_time,depositTime) + bean.getPrepaidMessage();
        Spanned stateTxt = Html.fromHtml(strs);
        holder.paymentDeadlineTimeText.setText(stateTxt);
        // Status 15 shows the deposit amount with the deposit prompt and clears the fare. Statuses
        // 16 and 17 show the final payment plus the freight message in parentheses, or clear the
        // fare when there is no freight message.
        if ("15".equals(bean.getOrderStatusCode())) {
            holder.needPayDepositText.setText(bean.getDeposit());
            holder.needPayTipText.setText(mContext.getString(R.string.mining_sales_list_need_pay_deposit));
            holder.needPayFareText.setText("");
        } else {
            holder.needPayDepositText.setText(bean.getFinalPayment());
            holder.needPayTipText.setText(mContext.getString(R.string.mining_sales_list_need_pay));
            if (!StringUtil.isEmpty(bean.getFreightMsg())) {
                holder.needPayFareText.setText("("+bean.getFreightMsg()+")");
            } else {
                holder.needPayFareText.setText("");
            }
        }
    }

    /**
     * Binds everything below the header and rewires all click handling; it runs only from getView,
     * after the header is filled.
     */
    private void showOrderInfo(final ViewHolder holder, final MiningSalesListBean.DataBean.OrderListBean bean) {
        // This guard repeats the item-list check made in getView, so a direct call with an empty
        // order leaves the row unchanged.
        if (!GeneralUtils.isNotNullOrZeroSize(bean.getOrderItemList())) {
            return;
        }
        // The creator label and value go together: with no creator, the label is hidden and the
        // value is cleared.
        if (!StringUtil.isEmpty(bean.getCreator())) {
            holder.centerNameIdText.setVisibility(View.VISIBLE);
            holder.centerNameText.setText(bean.getCreator());
        } else {
            holder.centerNameIdText.setVisibility(View.GONE);
            holder.centerNameText.setText("");
        }
        // The count goes into a format string; when the count is empty, the text from any previous
        // bind is left in place.
        if (!StringUtil.isEmpty(bean.getCount())) {
            holder.centerNumText.setText(mContext.getString(R.string.mining_sales_order_item_num, bean.getCount()));
        }
        // For status 9 or 10 a fixed price string replaces the total and the fare is hidden. Every
        // other status shows the total and the freight message in parentheses when present.
        if ("9".equals(bean.getOrderStatusCode()) || "10".equals(bean.getOrderStatusCode())) {
            holder.centerPriceText.setText(mContext.getString(R.string.mining_sales_order_item_price_x) );
            holder.centerFareText.setVisibility(View.GONE);
        } else {
            if (!StringUtil.isEmpty(bean.getTotalPay())) {
                holder.centerPriceText.setText(bean.getTotalPay());
            } else {
                holder.centerPriceText.setText("");
            }
            if (!StringUtil.isEmpty(bean.getFreightMsg())) {
                holder.centerFareText.setVisibility(View.VISIBLE);
                holder.centerFareText.setText("("+bean.getFreightMsg()+")");
            } else {
                holder.centerFareText.setVisibility(View.GONE);
            }
        }
        // A new CommoditiesAdapter is built on each bind with this order's items, numbers and
        // status, so the nested list always shows the bound order.
        CommoditiesAdapter adapter = new CommoditiesAdapter(mContext, bean.getOrderItemList(), itemClick, bean.getOrderNo(),
                bean.getB2cOrderNo(), bean.getOrderStatusCode());
        holder.commoditiesList.setAdapter(adapter);
        // The order matters: the status colour and deposit block are applied first, then
        // initBottomButton hides every button bar last.
        setOrderStatuDescColor(holder, bean);
        resolveDeposit(holder, bean);
        initBottomButton(holder, bean);

        // Listeners are replaced on each bind so that a recycled header points at the current
        // bean, not the one it was first bound to.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the callback is caught and printed, so a failing handler does
                // not crash the list.
                try {
                    if (itemClick != null) {
                        // The callback gets the order number and the B2C order number; the two
                        // remaining arguments are always empty strings here.
                        itemClick.clicked(bean.getOrderNo(), bean.getB2cOrderNo(), "", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // One listener per bind, holding the current bean, is shared by all thirteen bottom-bar
        // buttons, and onClick tells them apart by view id.
        ButtonClickListener listener = new ButtonClickListener(bean);
        holder.payViewText.setOnClickListener(listener);
        holder.payCancelText.setOnClickListener(listener);
        holder.payToPayText.setOnClickListener(listener);

        holder.sendTrackText.setOnClickListener(listener);
        holder.sendConfirmText.setOnClickListener(listener);
        holder.sendInputStoreText.setOnClickListener(listener);
        holder.sendViewText.setOnClickListener(listener);

        holder.overRebuyText.setOnClickListener(listener);
        holder.overViewText.setOnClickListener(listener);

        holder.finishInputCodeText.setOnClickListener(listener);
        holder.finishViewText.setOnClickListener(listener);
        holder.finishReturnText.setOnClickListener(listener);
        holder.finishRebuyText.setOnClickListener(listener);
    }

    /**
     * Maps a bottom-bar button tap to the callback, keeping the order that was bound when the
     * listener was created.
     */
    class ButtonClickListener implements View.OnClickListener {
        private MiningSalesListBean.DataBean.OrderListBean bean;

        ButtonClickListener(MiningSalesListBean.DataBean.OrderListBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Only the pay, over and finish view-details ids forward a call; each passes the
            // tapped view's id and the bean to clickedSaleViewButton when a callback is set.
            switch (v.getId()) {
                case R.id.tv_order_pay_view:
                    if (mBottomButtonClick != null) {
                        mBottomButtonClick.clickedSaleViewButton(v.getId(), bean);
                    }
                    break;
                case R.id.tv_order_over_view:
                    if (mBottomButtonClick != null) {
                        mBottomButtonClick.clickedSaleViewButton(v.getId(), bean);
                    }
                    break;
                case R.id.tv_order_finish_view:
                    if (mBottomButtonClick != null) {
                        mBottomButtonClick.clickedSaleViewButton(v.getId(), bean);
                    }
                    break;

            }
        }
    }

    /**
     * Caches the views of one row so that rebinding a recycled row skips repeated findViewById
     * calls.
     */
    private class ViewHolder {
        // 订单头部布局
        View topLayout;
        // 门店名称
        TextView nameText;
        // 主订单号
        TextView orderNoText;
        // 供应商图标
        ImageView storeImage;
        // 供应商名称
        TextView storeNameText;
        // 时间
        TextView timeText;
        // 订单状态
        TextView stateText;
        // 订单渠道
        TextView channelText;
        /**
         * Nested list of the order's items, fed a new CommoditiesAdapter on each bind.
         */
        ListView commoditiesList;

        // 订单中部
        TextView centerNameText;
        /**
         * Formatted item count, total price, and freight note in parentheses.
         */
        TextView centerNumText;
        TextView centerPriceText;
        TextView centerFareText;
        // 创建人标签
        TextView centerNameIdText;

        /**
         * Button bar for finished orders; hidden by initBottomButton on every bind.
         */
        LinearLayout finishLayout;
        // 订单完成查看详情按钮
        TextView finishViewText;
        // 再次购买
        TextView finishRebuyText;
        // 申请换货
        TextView finishReturnText;
        // 输入验证码
        TextView finishInputCodeText;

        LinearLayout overLayout;
        // 查看详情按钮
        TextView overViewText;
        // 再次购买
        TextView overRebuyText;


        /**
         * Button bar with track, confirm, input-store and view buttons; also hidden on every bind.
         */
        LinearLayout sendLayout;
        TextView sendTrackText;
        TextView sendConfirmText;
        TextView    sendInputStoreText;
        TextView sendViewText;

        // 待支付按钮布局
        LinearLayout payLayout;
        // 支付取消按钮
        TextView payCancelText;
        // 查看详情按钮
        TextView payViewText;
        // 支付按钮
        TextView payToPayText;
        /**
         * Lock bar and deadline section; the deadline view is shown only for statuses 15 to 17.
         */
        LinearLayout   payLockLayout;
        View         paymentDeadlineView;

        /**
         * Deposit block filled by resolveDeposit: deadline text, amount, prompt and fare note.
         */
        LinearLayout needPayDepositLayout;
        TextView paymentDeadlineTimeText;
        TextView needPayDepositText;
        TextView needPayTipText;
        TextView needPayFareText;
    }
}
