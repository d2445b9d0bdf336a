/*
 * Drives an expandable list of install and delivery booking entries. Each group is one entry of
 * the response list and has at most one child, that entry's item info, which draws a product row
 * with delivery, install, phone, warehouse and booking controls. Child rows cache their views in a
 * ViewHolder kept in the view tag, and bindChildDetails sets visibility and click handlers from
 * "1"/"0" string flags on the item info. Time pickers are opened through the owning activity;
 * their callbacks either write the chosen date and time into the item's LogisticsInfo and
 * on-screen text, or pass them to activity.modifyInstallTime.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffScheduleTimeResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.WriteOffOpenOrderInstallInfoActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.NewTimePickerNewView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.NewTimePickerView;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;

import java.util.List;

/**
 * 安装预约时间
 */
public class WriteOffInstallTimeAdapter extends BaseExpandableListAdapter {

    /**
     * Backs every position lookup. The constructor keeps the caller's list by reference, so
     * notifyData's clear and addAll also change the caller's list.
     */
    private List<WriteOffScheduleTimeResp.WriteOffScheduleTime> groups;
    //传入的父activity
    private WriteOffOpenOrderInstallInfoActivity activity;

    public WriteOffInstallTimeAdapter(List<WriteOffScheduleTimeResp.WriteOffScheduleTime> data, WriteOffOpenOrderInstallInfoActivity activity) {
        this.groups = data;
        this.activity = activity;
    }

    @Override
    public int getGroupCount() {
        // One group per entry; unlike getChildrenCount this does not check for null, so groups
        // must be set before the list asks for a count.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is only ever 0 or 1: an entry without item info is drawn as a header
        // with nothing under it.
        if (groups != null && groups.get(groupPosition) != null && groups.get(groupPosition).getItemInfo() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public WriteOffScheduleTimeResp.WriteOffScheduleTime getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because a group never has more than one child; the item info
        // itself is the child.
        return groups.get(groupPosition).getItemInfo();

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list does not rely on
        // them surviving a data change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return createChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return createGroupView(groupPosition, isExpanded, convertView, parent);
    }


    /**
     * 子视图Holder
     */
    public static class ViewHolder {
        /**
         * Each field belongs to one inflated child view and is reused whenever the list recycles
         * that view for another group.
         */
        private ImageView productImage;
        private TextView productName;
        //发货/配送状况
        private TextView scheduledShipmentTime;
        //仓库
        private TextView warehouseText;

        //展示预约时间的条目
        private RelativeLayout scheduledShipmentLayout;

        private RelativeLayout installClickLayout;
        private TextView installTimeText;
        private TextView installHint;
        private TextView installCanBookText;
        private ImageView installArrow;

        private RelativeLayout deliverClickLayout;
        private TextView deliverTimeText;
        private TextView deliverHint;
        private TextView deliverCanBookText;
        private ImageView deliverArrow;


        private RelativeLayout phoneLayout;
        private TextView phoneText;
        private TextView cloudHint;

        private LinearLayout noInstallLayout;
        private ImageView noInstallIcon;
        private TextView noInstallTipText;

        private LinearLayout negativeSellingTips;//负销提示

        /**
         * Date last picked in the booking picker, passed back to showPickerView as the preselected
         * date. It lives on the recycled view and is not cleared when the view is bound again, so
         * it travels with the view to whichever group it is reused for.
         */
        private String selectedDeliveryDate;

    }

    /**
     * 组的Holder
     */
    public class ProductGroupHolder {
        /**
         * Title and type label of a group header row, stored in the header view's tag.
         */
        public TextView name;
        public TextView type;
    }

    /**
     * Refreshes only when groups is non-null. It clears first and then adds, so passing the very
     * list already held empties it and leaves the adapter with no groups.
     */
    public void notifyData(List<WriteOffScheduleTimeResp.WriteOffScheduleTime> data) {
        if (groups != null) {
            groups.clear();
            groups.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Reuses the header holder from the tag when the list recycles a view; otherwise it inflates
     * the header layout without a parent and caches its two text views.
     */
    private View createGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ProductGroupHolder groupHolder;
        if (convertView == null) {
            groupHolder = new ProductGroupHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_write_off_install_time_product_group, null, false);
            groupHolder.name = convertView.findViewById(R.id.tv_cart2_shop_name);
            groupHolder.type = convertView.findViewById(R.id.iv_delivery_type);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ProductGroupHolder) convertView.getTag();
        }
        WriteOffScheduleTimeResp.WriteOffScheduleTime group = getGroup(groupPosition);

        groupHolder.name.setText(group.getGroupName());

        if (group != null) {
            // The label is chosen by groupTypeCode: "0" shows the shop-stock string, "3", "4" or
            // "5" show a second string, and any other code, including null, shows a third. Every
            // branch makes the label visible, so a recycled header never keeps a hidden label.
            if ("0".equals(group.getGroupTypeCode())) {
                groupHolder.type.setVisibility(View.VISIBLE);
                groupHolder.type.setText(activity.getResources().getString(R.string.lsy_transaction_shop_stock));

            } else if ("3".equals(group.getGroupTypeCode()) ||
                    "4".equals(group.getGroupTypeCode()) ||
                    "5".equals(group.getGroupTypeCode())) {
                groupHolder.type.setVisibility(View.VISIBLE);
                groupHolder.type.setText(activity.getResources().getString(R.string.lsy_transaction_suning_cloud));
            } else {
                groupHolder.type.setVisibility(View.VISIBLE);
                groupHolder.type.setText(activity.getResources().getString(R.string.lsy_transaction_suning_reserved));
            }
        }
        return convertView;
    }


    /**
     * Binds the single child row. Binding runs only when the item info and its VerificationSheetVO
     * are both non-null; otherwise a recycled view is returned with whatever the previous bind
     * left on it.
     */
    private View createChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        WriteOffInstallTimeAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new WriteOffInstallTimeAdapter.ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_write_off_install_time_item_child, null);
            holder.productImage = (ImageView) convertView.findViewById(R.id.iv_cart2_install_item_img);
            holder.productName = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
            holder.scheduledShipmentTime = (TextView) convertView.findViewById(R.id.tv_time_scheduled_shipment);

            holder.installClickLayout = convertView.findViewById(R.id.rl_install_click);
            holder.installTimeText = convertView.findViewById(R.id.tv_select_time);
            holder.installHint = convertView.findViewById(R.id.tv_install_hint);
            holder.installCanBookText = convertView.findViewById(R.id.tv_could_book);
            holder.installArrow = convertView.findViewById(R.id.iv_install_arrow);

            holder.deliverClickLayout = convertView.findViewById(R.id.rl_deliver_click);
            holder.deliverTimeText = convertView.findViewById(R.id.tv_deliver_select_time);
            holder.deliverHint = convertView.findViewById(R.id.tv_deliver_hint);
            holder.deliverCanBookText = convertView.findViewById(R.id.tv_deliver_could_book);
            holder.deliverArrow = convertView.findViewById(R.id.iv_deliver_arrow);

            holder.phoneLayout = convertView.findViewById(R.id.rl_ft_iphone);
            holder.phoneText = convertView.findViewById(R.id.tv_phone);
            holder.cloudHint = convertView.findViewById(R.id.tv_cloud_hint);

            holder.noInstallLayout = convertView.findViewById(R.id.no_install_ll);
            holder.noInstallIcon = convertView.findViewById(R.id.no_install_iv);
            holder.noInstallTipText = convertView.findViewById(R.id.no_install_tip_tv);

            holder.negativeSellingTips = convertView.findViewById(R.id.ll_negative_selling_tips);
            holder.warehouseText = convertView.findViewById(R.id.tv_ware_house);

            holder.scheduledShipmentLayout = convertView.findViewById(R.id.rl_scheduled_shipment);

            //装载
            convertView.setTag(holder);
        } else {
            holder = (WriteOffInstallTimeAdapter.ViewHolder) convertView.getTag();
        }

        WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo child = getChild(groupPosition, childPosition);

        if (child != null && child.getVerificationSheetVO() != null) {
            WriteOffScheduleTimeResp.VerificationSheetVO verificationSheetVO = child.getVerificationSheetVO();

            // A non-empty URL is stored as the image tag and loaded through ImageLoaderUtil with
            // the default background as placeholder. A null or empty URL sets the default image
            // directly, so a recycled row never keeps the last product's picture.
            if (GeneralUtils.isNotNullOrZeroLenght(verificationSheetVO.getImageUrl())) {
                holder.productImage.setTag(verificationSheetVO.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(parent.getContext(),
                        ImageURIBuilder.getSpellImageUrl(verificationSheetVO.getImageUrl(), "400", "400"),
                        holder.productImage, R.mipmap.lsy_transaction_default_backgroud);
            } else {
                holder.productImage.setImageResource(R.mipmap.lsy_transaction_default_backgroud);
            }
            holder.productName.setText(verificationSheetVO.getCmmdtyName());
            holder.scheduledShipmentTime.setText(child.getArrivalTypeText());

            // Runs before the warehouse and booking parts, which only touch their own views, so
            // the delivery, install and phone state it sets stays in place.
            bindChildDetails(holder, child, groupPosition);


            //展示仓库信息
            if (verificationSheetVO != null && verificationSheetVO.getLogisticsInfo() != null && !TextUtils.isEmpty(verificationSheetVO.getLogisticsInfo().getWarehouseName())) {
                holder.warehouseText.setText(verificationSheetVO.getLogisticsInfo().getWarehouseName());
                holder.warehouseText.setVisibility(View.VISIBLE);
            } else {
                holder.warehouseText.setVisibility(View.GONE);
            }
            //判断预约时间的展示条件
            if (childPosition == getChildrenCount(groupPosition) - 1 && child != null && "1".equals(child.getSupportReservation())) {
                holder.scheduledShipmentLayout.setVisibility(View.VISIBLE);
                holder.scheduledShipmentLayout.setOnClickListener(v -> showDeliveryPicker(groupPosition, holder, v));
            } else {
                holder.scheduledShipmentLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Logs the click event, then has the activity open the booking picker with the group's
     * deliveryInfoList, preselecting the date stored on the holder. The picked values are sent to
     * onInstallTimeSelected.
     */
    private void showDeliveryPicker(int groupPosition, WriteOffInstallTimeAdapter.ViewHolder holder, View v) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_DELIVER);
        NewTimePickerNewView.OnTimeSelectListener listener = (date, time, pickDate) -> {
            onInstallTimeSelected(groupPosition, holder, date, time, pickDate);
        };

        activity.showPickerView(listener, getGroup(groupPosition).getItemInfo().getDeliveryInfoList(), holder.selectedDeliveryDate, "");
    }

    /**
     * When installCanChange is "1", the picked date and time go to activity.modifyInstallTime and
     * neither the row text nor LogisticsInfo changes here. Otherwise the row shows "date  time"
     * with two spaces, and the date and time are written into LogisticsInfo.
     */
    private void onDeliveryTimeSelected(WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo child, WriteOffInstallTimeAdapter.ViewHolder holder, WriteOffSheetCartResp.LogisticsInfo logisticsInfo, String date, String time, String pickDate) {
        if ("1".equals(child.getInstallCanChange())) {
            activity.modifyInstallTime(date, time);
        } else {
            holder.deliverTimeText.setText(date + "  " + time);
            logisticsInfo.setDeliveryDate(date);
            logisticsInfo.setDeliveryTime(time);
            // pickDate is stored only when non-empty, so an empty pick keeps the earlier pickDate.
            if (GeneralUtils.isNotNullOrZeroLenght(pickDate)) {
                logisticsInfo.setPickDate(pickDate);
            }
        }
    }

    /**
     * Sends the picked date and time to the activity and saves the date on the holder, so
     * reopening the booking picker from this view preselects it.
     */
    private void onInstallTimeSelected(int groupPosition, ViewHolder holder, String date, String time, String pickDate) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getChildrenCount(groupPosition); i++) {
            if (i != 0) {
                builder.append(",");
            }
        }
        activity.modifyInstallTime(date, time);
        holder.selectedDeliveryDate = date;
    }

    /**
     * Opens the delivery picker with this item's delivery options, preselecting the date and time
     * already in LogisticsInfo. The result goes through onDeliveryTimeSelected.
     */
    private void showDeliverTimePicker(WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo child, final WriteOffInstallTimeAdapter.ViewHolder holder,
                                       WriteOffSheetCartResp.LogisticsInfo logisticsInfo, View v) {
        NewTimePickerView.OnTimeSelectListener listener = (date, time, pickDate) -> {
            onDeliveryTimeSelected(child, holder, logisticsInfo, date, time, pickDate);
        };

        activity.showDeliverPickerView(listener, child.getDeliveryInfoList(), logisticsInfo.getDeliveryDate(), logisticsInfo.getDeliveryTime());
    }

    /**
     * The callback shows "date  time" in the install row and writes both into LogisticsInfo;
     * pickDate is ignored. This is the handler set by bindChildDetails when install time can be
     * changed.
     */
    private void showInstallTimePicker(WriteOffInstallTimeAdapter.ViewHolder holder, WriteOffSheetCartResp.LogisticsInfo logisticsInfo,
                                       WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo child, View v) {
        NewTimePickerView.OnTimeSelectListener listener = (date, time, pickDate) -> {
            holder.installTimeText.setText(date + "  " + time);
            logisticsInfo.setInstallDate(date);
            logisticsInfo.setInstallTime(time);
        };

        activity.showInstallPickerView(listener, child.getInstallationInfoList(), logisticsInfo.getInstallDate(), logisticsInfo.getInstallTime());
    }

    /**
     * Flips the no-install flag: "1" becomes "0", and any other value, including "0" or null,
     * becomes "1". For example, a null flag becomes "1". updateInstallService then restyles the
     * row for the new value.
     */
    private void toggleNoInstallService(WriteOffSheetCartResp.LogisticsInfo logisticsInfo, ViewHolder holder,
                                        WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo child, View v) {
        if (TextUtils.equals("1", logisticsInfo.getNeedInstallServiceFlag())) {
            logisticsInfo.setNeedInstallServiceFlag("0");
        } else {
            logisticsInfo.setNeedInstallServiceFlag("1");
        }
        //刷新显示状态
        updateInstallService(holder, child, logisticsInfo);
    }


    /**
     * Works exactly like showInstallTimePicker; updateInstallService installs this one as the
     * click handler when the install service is chosen again.
     */
    private void showInstallTimeDialog(WriteOffInstallTimeAdapter.ViewHolder holder, WriteOffSheetCartResp.LogisticsInfo logisticsInfo,
                                       WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo child, View v) {
        NewTimePickerView.OnTimeSelectListener listener = (date, time, pickDate) -> {
            holder.installTimeText.setText(date + "  " + time);
            logisticsInfo.setInstallDate(date);
            logisticsInfo.setInstallTime(time);
        };
        activity.showInstallPickerView(listener, child.getInstallationInfoList(), logisticsInfo.getInstallDate(), logisticsInfo.getInstallTime());
    }

    /**
     * 子条目的详情
     */
    private void bindChildDetails(WriteOffInstallTimeAdapter.ViewHolder holder, WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo child, int groupPosition) {
        // The phone row is hidden first, so it stays hidden when there is no LogisticsInfo. In
        // that case none of the other views in this method are touched.
        holder.phoneLayout.setVisibility(View.GONE);
        WriteOffScheduleTimeResp.VerificationSheetVO verificationSheetVO = child.getVerificationSheetVO();
        if (verificationSheetVO != null && verificationSheetVO.getLogisticsInfo() != null) {
            WriteOffSheetCartResp.LogisticsInfo logisticsInfo = verificationSheetVO.getLogisticsInfo();

            //配送显示
            if ("1".equals(child.getArriavalDisplayFlag())) {
                holder.deliverClickLayout.setVisibility(View.VISIBLE);
                holder.deliverHint.setText(child.getArrivalTypeText());
                if (GeneralUtils.isNotNull(child.getVerificationSheetVO()) && "01".equals(child.getVerificationSheetVO().getFactoryFlag())) {
                    holder.deliverArrow.setVisibility(View.GONE);
                    holder.deliverTimeText.setVisibility(View.GONE);
                    holder.deliverCanBookText.setVisibility(View.GONE);
                    holder.deliverClickLayout.setClickable(false);
                } else {
                    // Otherwise the row can be edited only when arriavalCanChange is "1", and it
                    // is hidden entirely when that flag is anything else, even though the display
                    // flag is "1". The saved time appears only when both date and time are
                    // non-empty.
                    if ("1".equals(child.getArriavalCanChange())) {
                        holder.deliverClickLayout.setVisibility(View.VISIBLE);
                        holder.deliverArrow.setVisibility(View.VISIBLE);
                        holder.deliverCanBookText.setVisibility(View.VISIBLE);
                        if (GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getDeliveryDate()) && GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getDeliveryTime())) {
                            holder.deliverTimeText.setVisibility(View.VISIBLE);
                            holder.deliverTimeText.setText(logisticsInfo.getDeliveryDate() + "  " + logisticsInfo.getDeliveryTime());
                        } else {
                            holder.deliverTimeText.setVisibility(View.GONE);
                        }
                        holder.deliverClickLayout.setClickable(true);
                        holder.deliverClickLayout.setOnClickListener(v -> showDeliverTimePicker(child, holder, logisticsInfo, v));
                    } else {
                        holder.deliverClickLayout.setVisibility(View.GONE);
                    }
                }
                // The cloud hint is cleared only on this path; when the delivery row is not
                // displayed it keeps its previous visibility.
                holder.cloudHint.setVisibility(View.GONE);
            } else {
                holder.deliverClickLayout.setVisibility(View.GONE);
            }

            //安装显示
            if ("1".equals(child.getInstallDisplayFlag())) {
                holder.installClickLayout.setVisibility(View.VISIBLE);
                holder.installHint.setText(child.getInstallTypeText());
                if ("1".equals(child.getInstallCanChange())) {
                    holder.installArrow.setVisibility(View.VISIBLE);
                    holder.installCanBookText.setVisibility(View.VISIBLE);
                    if (GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallDate()) && GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallTime())) {
                        holder.installTimeText.setVisibility(View.VISIBLE);
                        holder.installTimeText.setText(logisticsInfo.getInstallDate() + "  " + logisticsInfo.getInstallTime());
                    } else {
                        holder.installTimeText.setVisibility(View.GONE);
                    }
                    holder.installClickLayout.setClickable(true);
                    // The click listener set here is not final: when the no-install chooser is
                    // shown, updateInstallService below replaces it with null or with
                    // showInstallTimeDialog, depending on the flag.
                    holder.installClickLayout.setOnClickListener(v -> showInstallTimePicker(holder, logisticsInfo, child, v));

                } else {
                    holder.installArrow.setVisibility(View.GONE);
                    holder.installCanBookText.setVisibility(View.GONE);
                    if (GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallDate()) && GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallTime())) {
                        holder.installTimeText.setVisibility(View.VISIBLE);
                        holder.installTimeText.setText(logisticsInfo.getInstallDate() + "  " + logisticsInfo.getInstallTime());
                    } else {
                        holder.installTimeText.setVisibility(View.GONE);
                    }
                    holder.installClickLayout.setClickable(false);
                }

                //不安装服务选择框
                if (TextUtils.equals("1", child.getNeedInstallServiceCanChooseFlag())) {
                    holder.noInstallLayout.setVisibility(View.VISIBLE);
                    //是否无需安装样式刷新
                    updateInstallService(holder, child, logisticsInfo);
                    //免安装勾选切换监听事件
                    holder.noInstallLayout.setOnClickListener(v -> toggleNoInstallService(logisticsInfo, holder, child, v));

                    // Builds the chooser label from two coloured spans: a dark "no install service
                    // needed" title and a lighter bracketed note that install service can be
                    // created later from the order's after-sales entry.
                    SpannableStringBuilder noInstallTip = new SpannableStringBuilder();
                    SpannableString tip = new SpannableString("无需安装服务");
                    ForegroundColorSpan textSpan = new ForegroundColorSpan(Color.parseColor("#222222"));
                    tip.setSpan(textSpan, 0, tip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    noInstallTip.append(tip);
                    SpannableString tip2 = new SpannableString("(后续如需要，可通过订单详情售后服务入口创建安装服务)");
                    ForegroundColorSpan textSpan2 = new ForegroundColorSpan(Color.parseColor("#3f3f3f"));
                    tip2.setSpan(textSpan2, 0, tip2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    noInstallTip.append(tip2);
                    holder.noInstallTipText.setText(noInstallTip);


                } else {
                    holder.noInstallLayout.setVisibility(View.GONE);
                }
            } else {
                holder.installClickLayout.setVisibility(View.GONE);
                holder.noInstallLayout.setVisibility(View.GONE);
            }

            // A non-empty logistics text overrides whatever the delivery block above decided. It
            // forces the delivery row visible and read-only with that text as its hint, so it must
            // stay after that block.
            if (GeneralUtils.isNotNullOrZeroLenght(child.getLogisText())) {
                holder.deliverClickLayout.setVisibility(View.VISIBLE);
                holder.deliverHint.setText(child.getLogisText());
                holder.deliverArrow.setVisibility(View.GONE);
                holder.deliverCanBookText.setVisibility(View.GONE);
                holder.deliverTimeText.setVisibility(View.GONE);
                holder.deliverClickLayout.setClickable(false);
            }

            // The install phone row is shown only for a non-empty number.
            if (GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallMobile())) {
                holder.phoneLayout.setVisibility(View.VISIBLE);
                holder.phoneText.setText(logisticsInfo.getInstallMobile());
            } else {
                holder.phoneLayout.setVisibility(View.GONE);
            }
            // The negative-selling tip is hidden on every bind.
            holder.negativeSellingTips.setVisibility(View.GONE);
        }
    }

    /**
     * 重新设置无需安装服务显隐
     */
    private void updateInstallService(WriteOffInstallTimeAdapter.ViewHolder holder, WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo child, WriteOffSheetCartResp.LogisticsInfo logisticsInfo) {
        // A flag of "0" means no install service was chosen: checked icon, booking text and arrow
        // hidden, greyed time text, and the install click removed. Any other value, including
        // null, goes to the else branch. That branch restores the arrow, booking text and picker
        // click only when installCanChange is "1", and it always sets the unchecked icon and blue
        // time text.
        if (TextUtils.equals("0", logisticsInfo.getNeedInstallServiceFlag())) {
            holder.noInstallIcon.setImageResource(R.drawable.lsy_transaction_install_choosed_icon);
            holder.installCanBookText.setVisibility(View.GONE);
            holder.installArrow.setVisibility(View.GONE);
            holder.installTimeText.setTextColor(ContextCompat.getColor(activity, R.color.color_CCCCCC));
            holder.installClickLayout.setOnClickListener(null);

        } else {
            if ("1".equals(child.getInstallCanChange())) {
                holder.installCanBookText.setVisibility(View.VISIBLE);
                holder.installArrow.setVisibility(View.VISIBLE);
                holder.installClickLayout.setOnClickListener(v -> showInstallTimeDialog(holder, logisticsInfo, child, v));
            }

            holder.noInstallIcon.setImageResource(R.drawable.lsy_transaction_install_choose_icon);
            holder.installTimeText.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_3377FF));
        }
    }
}
