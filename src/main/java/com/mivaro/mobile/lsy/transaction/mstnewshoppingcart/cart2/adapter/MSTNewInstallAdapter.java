/*
 * Feeds an expandable list of delivery-and-install groups, each holding product rows, to the
 * install-info activity, and sends every schedule change either into the row's logistics bean or
 * back to that activity. Group rows show the group label and a type tag chosen from the group's
 * type code. Child rows show image, name, arrival text and warehouse, then bindInstallInfo lays
 * out the delivery, install, no-install, phone and tip areas. Picker callbacks either write the
 * chosen date and time into the item's logistics bean and the visible row, or call the activity's
 * batchChangeInstallTime. The group list is shared with the caller and refilled in place by
 * notifyData, while a per-group reservation date is kept in a SparseArray so it survives row
 * recycling.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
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
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallGroup;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallItem;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTLogisticsInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.NewTimePickerNewView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.NewTimePickerView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui.MSTNewInstallInfoActivity;

import java.util.List;

/**
 * Two-level adapter: groups come straight from the list, and children are each group's
 * getItemInfo() entries.
 */
public class MSTNewInstallAdapter extends BaseExpandableListAdapter {


    /**
     * Holds the child row views so recycled rows skip findViewById. The chosen reservation date
     * is kept per group in the adapter, not in this holder.
     */
    class ChildViewHolder {
        private TextView productName;
        private TextView shipmentTimeText;
        private ImageView productImage;
        private RelativeLayout installClickArea;
        private TextView installTimeText;
        private TextView installHintText;
        private TextView installBookableText;
        private ImageView installArrow;
        private RelativeLayout deliverClickArea;
        private TextView deliverTimeText;
        private TextView deliverHintText;
        private TextView cloudHintText;
        private TextView deliverBookableText;
        private ImageView deliverArrow;
        private RelativeLayout phoneRow;
        private TextView phoneText;
        private LinearLayout noInstallLayout;
        private ImageView noInstallIcon;
        private TextView noInstallTipText;
        private LinearLayout negativeSellingTips;
        private TextView warehouseText;//仓库名称
        private RelativeLayout scheduledShipmentArea;//预计发货
        private String selectedTime;//记录已选中的时间

    }

    /**
     * Stored by reference from the constructor, so notifyData's clear and addAll also change the
     * caller's list.
     */
    private List<MSTDeliveryAndInstallGroup> groups;
    private MSTNewInstallInfoActivity installActivity;
    /**
     * Keyed by group position and filled only by the scheduled-shipment picker callback;
     * notifyData leaves it untouched, so entries stay tied to positions rather than to group
     * objects.
     */
    private SparseArray<String> reservationDates = new SparseArray<>();

    public MSTNewInstallAdapter(List<MSTDeliveryAndInstallGroup> list, MSTNewInstallInfoActivity newInstallInfoActivity) {
        groups = list;
        this.installActivity = newInstallInfoActivity;
    }


    @Override
    public MSTDeliveryAndInstallBean getChild(int groupPosition, int childPosition) {
        // Expects getItemInfo() to be non-null; getChildrenCount reports zero children for a null
        // list, so the list view never asks for a child there.
        return groups.get(groupPosition).getItemInfo().get(childPosition);
    }

    @Override
    public long getChildId(int groupId, int childId) {
        // Only the child position is returned, so ids repeat across groups; this matches
        // hasStableIds returning false.
        return childId;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return buildChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any null on the way (list, group or item list) yields 0, so such a group shows a header
        // with no children; a position past the end still throws from get().
        if (groups != null && groups.get(groupPosition) != null && groups.get(groupPosition).getItemInfo() != null) {
            return groups.get(groupPosition).getItemInfo().size();
        }
        return 0;
    }

    @Override
    public MSTDeliveryAndInstallGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Unlike getChildrenCount there is no null check, so the constructor must receive a
        // non-null list.
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return buildGroupView(groupPosition, isExpanded, convertView, parent);
    }

    /**
     * Copies the new items into the existing list instead of swapping references; if the same list
     * object is passed in, clear() empties it first and the adapter ends up empty. With a null
     * list nothing happens and no refresh is sent.
     */
    public void notifyData(List<MSTDeliveryAndInstallGroup> list) {
        if (groups != null) {
            groups.clear();
            groups.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list view not to rely on ids across data changes, which fits ids that
        // are plain positions.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Reuses the recycled view's ProductGroupHolder through the tag, so findViewById runs only
     * once per inflated header.
     */
    private View buildGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ProductGroupHolder holder = null;
        if (convertView == null) {
            holder = new ProductGroupHolder();
            // Inflated without a parent, so the layout's root layout params are not applied from a
            // parent.
            convertView = LayoutInflater.from(installActivity).inflate(R.layout.lsy_transaction_mst_list_item_cart2_product_group, null, false);
            holder.name = (TextView) convertView.findViewById(R.id.tv_cart2_shop_name);
            holder.type = (TextView) convertView.findViewById(R.id.iv_delivery_type);

            convertView.setTag(holder);
        } else {
            holder = (ProductGroupHolder) convertView.getTag();
        }
        MSTDeliveryAndInstallGroup group = getGroup(groupPosition);
        holder.name.setText(group.getLabelName());
        if (group != null) {
            // Code "0" gives the first label, "3", "4" or "5" give the second, and any other
            // value, null included, gives the third; the tag is made visible in every branch so a
            // recycled header never stays hidden.
            if ("0".equals(group.getGroupTypeCode())) {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(installActivity.getResources().getString(R.string.lsy_transaction_shop_stock));
            } else if ("3".equals(group.getGroupTypeCode()) || "4".equals(group.getGroupTypeCode()) || "5".equals(group.getGroupTypeCode())) {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(installActivity.getResources().getString(R.string.lsy_transaction_suning_cloud));
            } else {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(installActivity.getResources().getString(R.string.lsy_transaction_suning_reserved));
            }
        }
        return convertView;
    }

    /**
     * Views of one group header, stored as the header view's tag.
     */
    public class ProductGroupHolder {
        public TextView name;
        public TextView type;
    }

    /**
     * Child rows are recycled, so every branch below sets visibility explicitly; otherwise a row
     * would keep the state of whatever item it showed before.
     */
    private View buildChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView,
                                ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(installActivity).inflate(R.layout.lsy_transaction_mst_new_install_item, null);
            holder.installArrow = (ImageView) convertView.findViewById(R.id.iv_install_arrow);
            holder.productName = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
            holder.shipmentTimeText = (TextView) convertView.findViewById(R.id.tv_time_scheduled_shipment);
            holder.installClickArea = (RelativeLayout) convertView.findViewById(R.id.rl_install_click);
            holder.installTimeText = (TextView) convertView.findViewById(R.id.tv_select_time);
            holder.installHintText = (TextView) convertView.findViewById(R.id.tv_install_hint);
            holder.installBookableText = (TextView) convertView.findViewById(R.id.tv_could_book);
            holder.productImage = (ImageView) convertView.findViewById(R.id.iv_cart2_install_item_img);
            holder.deliverClickArea = (RelativeLayout) convertView.findViewById(R.id.rl_deliver_click);
            holder.deliverTimeText = (TextView) convertView.findViewById(R.id.tv_deliver_select_time);
            holder.deliverHintText = (TextView) convertView.findViewById(R.id.tv_deliver_hint);
            holder.deliverBookableText = (TextView) convertView.findViewById(R.id.tv_deliver_could_book);
            holder.deliverArrow = (ImageView) convertView.findViewById(R.id.iv_deliver_arrow);
            holder.phoneRow = (RelativeLayout) convertView.findViewById(R.id.rl_ft_iphone);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.cloudHintText = convertView.findViewById(R.id.tv_cloud_hint);
            holder.noInstallLayout = convertView.findViewById(R.id.no_install_ll);
            holder.noInstallIcon = convertView.findViewById(R.id.no_install_iv);
            holder.noInstallTipText = convertView.findViewById(R.id.no_install_tip_tv);
            holder.negativeSellingTips = convertView.findViewById(R.id.ll_negative_selling_tips);
            holder.warehouseText = convertView.findViewById(R.id.tv_ware_house);

            holder.scheduledShipmentArea = (RelativeLayout) convertView.findViewById(R.id.rl_scheduled_shipment);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // When the item or its cart item is null, the view is returned without rebinding.
        MSTDeliveryAndInstallBean itemInfo = getChild(groupPosition, childPosition);
        if (itemInfo != null && itemInfo.getCartItemVo() != null) {
            MSTDeliveryAndInstallItem cartItemVo = itemInfo.getCartItemVo();

            if (GeneralUtils.isNotNullOrZeroLenght(cartItemVo.getGoodsImgUrl())) {
                // The raw URL goes into the image view's tag, while the loader is asked for a 400
                // by 400 variant with the default background as placeholder.
                holder.productImage.setTag(cartItemVo.getGoodsImgUrl());
                // The default background is also used when the URL is empty, so a recycled row
                // never keeps another product's picture.
                ImageLoaderUtil.getInstance().displayImage(parent.getContext(), ImageURIBuilder.getSpellImageUrl(cartItemVo.getGoodsImgUrl(), "400", "400"), holder.productImage, R.mipmap.lsy_transaction_default_backgroud);
            } else {
                holder.productImage.setImageResource(R.mipmap.lsy_transaction_default_backgroud);
            }
            holder.productName.setText(cartItemVo.getGoodsName());
            holder.shipmentTimeText.setText(itemInfo.getArrivalTypeText());//发货时间
            bindInstallInfo(holder, itemInfo, groupPosition);

            // The warehouse line shows only when the order name is non-empty and is hidden
            // otherwise.
            if (itemInfo.getCartItemVo() != null && itemInfo.getCartItemVo().getLogisticsInfo() != null && !TextUtils.isEmpty(itemInfo.getCartItemVo().getLogisticsInfo().getOrderName())) {
                holder.warehouseText.setText(itemInfo.getCartItemVo().getLogisticsInfo().getOrderName());
                holder.warehouseText.setVisibility(View.VISIBLE);
            }else {
                holder.warehouseText.setVisibility(View.GONE);
            }


            // The scheduled-shipment entry appears once per group, on its last child, and only
            // when the group supports reservation; for a group of 3 items that is childPosition 2.
            if (childPosition == getChildrenCount(groupPosition)-1 && "1".equals(groups.get(groupPosition).getSupportReservation())){
                holder.scheduledShipmentArea.setVisibility(View.VISIBLE);
                holder.scheduledShipmentArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_DELIVER);
                        NewTimePickerNewView.OnTimeSelectListener listener = new NewTimePickerNewView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(String dateStr, String timeStr, String dateTodayStr) {
                                StringBuilder builder = new StringBuilder();
                                // Joins the extend codes of every item in the group, read when the
                                // date is picked, with commas: items with codes A, B, C give
                                // "A,B,C". Each item needs a non-null cart item here.
                                for (int i = 0; i < groups.get(groupPosition).getItemInfo().size(); i++) {
                                    if (i != 0) {
                                        builder.append(",");
                                    }
                                    builder.append(groups.get(groupPosition).getItemInfo().get(i).getCartItemVo().getCartItemExtendCode());
                                }
                                // This overload passes the group position as the third argument
                                // and sends no time slot, unlike the single-item call in
                                // bindInstallInfo, which passes a time.
                                installActivity.batchChangeInstallTime(builder.toString(),dateStr,groupPosition);
                                // The chosen date is kept per group position, not in the bean.
                                // It is passed back to the picker as the preselected date, with an
                                // empty time.
                                reservationDates.put(groupPosition, dateStr);

                            }
                        };
                        // On the first opening for a group, SparseArray.get returns null, so the
                        // picker starts with no preselected date.
                        installActivity.showPickerView(listener,groups.get(groupPosition).getDeliveryInfoList(), reservationDates.get(groupPosition),"");
                    }
                });


            }else {
                holder.scheduledShipmentArea.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    //安装服务处理
    private void bindInstallInfo(final ChildViewHolder holder, final MSTDeliveryAndInstallBean bean, final int groupPosition) {
        // bindInstallInfo returns without touching the delivery and install areas when the cart
        // item or its logistics info is null; only this phone reset is applied in that case.
        holder.phoneRow.setVisibility(View.GONE);//默认隐藏安装手机号码
        final MSTDeliveryAndInstallItem cartItem = bean.getCartItemVo();
        if (cartItem != null && cartItem.getLogisticsInfo() != null) {
            final MSTLogisticsInfoBean logisticsInfo = cartItem.getLogisticsInfo();

            // The delivery area is shown only for arrival flag "1"; inside it, factory flag "01"
            // makes it read-only, arriavalCanChange "1" makes it editable, and anything else hides
            // it again.
            if ("1".equals(bean.getArriavalDisplayFlag())) {
                holder.deliverClickArea.setVisibility(View.VISIBLE);
                holder.deliverHintText.setText(bean.getArrivalTypeText());


                if (GeneralUtils.isNotNull(bean.getCartItemVo()) && "01".equals(bean.getCartItemVo().getFactoryFlag())) {
                    // Arrow, time and bookable text are all hidden and clicks are turned off,
                    // leaving only the hint text visible.
                    holder.deliverArrow.setVisibility(View.GONE);
                    holder.deliverTimeText.setVisibility(View.GONE);
                    holder.deliverBookableText.setVisibility(View.GONE);
                    holder.deliverClickArea.setClickable(false);//不可更改
                } else if ("1".equals(bean.getArriavalCanChange())) {//arriavalCanChange ==1支持修改就显示选中的时间
                    holder.deliverClickArea.setVisibility(View.VISIBLE);
                    holder.deliverArrow.setVisibility(View.VISIBLE);
                    holder.deliverBookableText.setVisibility(View.VISIBLE);
                    // A time is shown only when both date and time are non-empty, joined with two
                    // spaces, as in "date  time"; if either is missing the time text is hidden.
                    if (GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getDeliveryDate()) && GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getDeliveryTime())) {
                        holder.deliverTimeText.setVisibility(View.VISIBLE);
                        holder.deliverTimeText.setText(logisticsInfo.getDeliveryDate() + "  " + logisticsInfo.getDeliveryTime());
                    } else {//没有时间的时候隐藏
                        holder.deliverTimeText.setVisibility(View.GONE);
                    }
                    holder.deliverClickArea.setClickable(true);
                    holder.deliverClickArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewTimePickerView.OnTimeSelectListener listener = new NewTimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(String dateStr, String timeStr, String dateTodayStr) {
                                    // When install is also changeable, the change goes through the
                                    // activity with this item's extend code, date and time;
                                    // otherwise it is written locally into the row and the
                                    // logistics bean.
                                    if ("1".equals(bean.getInstallCanChange())) {
                                        installActivity.batchChangeInstallTime(cartItem.getCartItemExtendCode(),dateStr,timeStr);
                                    } else {
                                        holder.deliverTimeText.setText(dateStr + "  " + timeStr);
                                        logisticsInfo.setDeliveryDate(dateStr);
                                        logisticsInfo.setDeliveryTime(timeStr);
                                        // pickDate is overwritten only when the picker supplies a
                                        // non-empty today string, so an empty one keeps the
                                        // earlier value.
                                        if (GeneralUtils.isNotNullOrZeroLenght(dateTodayStr)) {
                                            logisticsInfo.setPickDate(dateTodayStr);
                                        }
                                    }
                                }
                            };
                            // The current delivery date and time from the bean are passed in so
                            // the picker opens on them.
                            installActivity.showDeliverPickerView(listener, bean.getDeliveryInfoList(), logisticsInfo.getDeliveryDate(), logisticsInfo.getDeliveryTime());
                        }
                    });
                } else {//隐藏预约排期区域
                    holder.deliverClickArea.setVisibility(View.GONE);
                }

                // The cloud hint is set only inside the arrival branch; a later negative-selling
                // check may hide it again.
                if (GeneralUtils.isNotNullOrZeroLenght(cartItem.getCloudWarehouseItemText())) {
                    holder.cloudHintText.setVisibility(View.VISIBLE);
                    holder.cloudHintText.setText(cartItem.getCloudWarehouseItemText());
                }else {
                    holder.cloudHintText.setVisibility(View.GONE);
                }
            }else {
                holder.deliverClickArea.setVisibility(View.GONE);
            }

            //安装
            if ("1".equals(bean.getInstallDisplayFlag())) {
                holder.installClickArea.setVisibility(View.VISIBLE);
                holder.installHintText.setText(bean.getInstallTypeText());

                // Editable install: arrow and bookable text are shown, and the click listener
                // opens the install picker seeded with the current date and time.
                if ("1".equals(bean.getInstallCanChange())) {//installCanChange ==1支持修改就显示选中的时间
                    holder.installArrow.setVisibility(View.VISIBLE);
                    holder.installBookableText.setVisibility(View.VISIBLE);
                    if (GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallDate()) && GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallTime())) {
                        holder.installTimeText.setVisibility(View.VISIBLE);
                        holder.installTimeText.setText(logisticsInfo.getInstallDate() + "  " + logisticsInfo.getInstallTime());
                    } else {//没有时间的时候隐藏
                        holder.installTimeText.setVisibility(View.GONE);
                    }
                    holder.installClickArea.setClickable(true);
                    // This listener can be replaced or removed by updateInstallService further
                    // down when the no-install option is offered, so that call must stay after
                    // this one.
                    holder.installClickArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewTimePickerView.OnTimeSelectListener listener = new NewTimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(String dateStr, String timeStr, String dateTodayStr) {
                                    // The picked slot updates both the row and the bean at once,
                                    // so a later rebind shows the same value.
                                    holder.installTimeText.setText(dateStr + "  " + timeStr);
                                    logisticsInfo.setInstallDate(dateStr);
                                    logisticsInfo.setInstallTime(timeStr);
                                }
                            };
                            installActivity.showInstallPickerView(listener, bean.getInstallationInfoList(), logisticsInfo.getInstallDate(), logisticsInfo.getInstallTime());
                        }
                    });
                } else {
                    // Read-only install still shows an existing date and time but hides the arrow
                    // and bookable text and turns off clicks.
                    holder.installArrow.setVisibility(View.GONE);
                    holder.installBookableText.setVisibility(View.GONE);
                    if (GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallDate()) && GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallTime())) {
                        holder.installTimeText.setVisibility(View.VISIBLE);
                        holder.installTimeText.setText(logisticsInfo.getInstallDate() + "  " + logisticsInfo.getInstallTime());
                    } else {//没有时间的时候隐藏
                        holder.installTimeText.setVisibility(View.GONE);
                    }
                    holder.installClickArea.setClickable(false);
                }
                //不需要安装服务的选择
                if (TextUtils.equals("1",bean.getNeedInstallServiceCanChooseFlag())){
                    // updateInstallService is applied first for the current flag, and again after
                    // each tap, so icon, colour and click behaviour always match the bean.
                    holder.noInstallLayout.setVisibility(View.VISIBLE);
                    updateInstallService(holder,bean,logisticsInfo);
                    holder.noInstallLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping toggles the flag: "1" becomes "0", and any other value, null
                            // or "0" included, becomes "1"; for example null becomes "1".
                            if (TextUtils.equals("1",logisticsInfo.getNeedInstallServiceFlag())){
                                //1--需要安装
                                logisticsInfo.setNeedInstallServiceFlag("0");
                            }else {
                                logisticsInfo.setNeedInstallServiceFlag("1");
                            }
                            updateInstallService(holder,bean,logisticsInfo);
                        }
                    });

                    // A two-part label is built with a separate foreground colour for each part,
                    // and it is rebuilt on every bind.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    SpannableString mainLabel = new SpannableString("无需安装服务");
                    ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#222222"));
                    mainLabel.setSpan(span1, 0, mainLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(mainLabel);

                    SpannableString afterSalesNote = new SpannableString("(后续如需要，可通过订单详情售后服务入口创建安装服务)");
                    ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#3f3f3f"));
                    afterSalesNote.setSpan(span2, 0, afterSalesNote.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(afterSalesNote);
                    holder.noInstallTipText.setText(builder);
                }else {
                    holder.noInstallLayout.setVisibility(View.GONE);
                    // Puts the normal blue back on the install time, since a row recycled from a
                    // "no install" item may still be greyed.
                    holder.installTimeText.setTextColor(ContextCompat.getColor(installActivity,R.color.pub_color_3377FF));
                }
            } else {
                holder.installClickArea.setVisibility(View.GONE);
            }

            //有提货方式文案时显示且不可更改
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getLogisText())) {
                // Runs after the arrival block, so a non-empty logistics text forces the delivery
                // area visible and read-only even when the arrival flag hid it.
                holder.deliverClickArea.setVisibility(View.VISIBLE);
                holder.deliverHintText.setText(bean.getLogisText());
                holder.deliverArrow.setVisibility(View.GONE);
                holder.deliverBookableText.setVisibility(View.GONE);
                holder.deliverTimeText.setVisibility(View.GONE);
                holder.deliverClickArea.setClickable(false);//不可更改
            }

            //显示安装手机号码
            if (GeneralUtils.isNotNullOrZeroLenght(logisticsInfo.getInstallMobile())) {
                holder.phoneRow.setVisibility(View.VISIBLE);
                holder.phoneText.setText(logisticsInfo.getInstallMobile());
            } else {
                holder.phoneRow.setVisibility(View.GONE);
            }

            // Only for group type "3" with negative-selling flag "1"; it runs after the cloud hint
            // was set, so the tip replaces that hint.
            if ("3".equals(groups.get(groupPosition).getGroupTypeCode()) && "1".equals(bean.getCartItemVo().getNegativeSellingFlag())){
                holder.negativeSellingTips.setVisibility(View.VISIBLE);
                holder.cloudHintText.setVisibility(View.GONE);
            }else {
                holder.negativeSellingTips.setVisibility(View.GONE);
            }


        }
    }

    //处理安装服务开关
    private void updateInstallService(ChildViewHolder holder, MSTDeliveryAndInstallBean bean,MSTLogisticsInfoBean logisticsInfo){
        // Only the flag "0" counts as "no install"; any other value, null included, takes the else
        // branch and is treated as install needed.
        if (TextUtils.equals("0",logisticsInfo.getNeedInstallServiceFlag())){
            //不需要安装
            holder.noInstallIcon.setImageResource(R.drawable.lsy_transaction_install_choosed_icon);
            //安装时间置灰，设置点击失效
            holder.installArrow.setVisibility(View.GONE);
            holder.installBookableText.setVisibility(View.GONE);
            holder.installTimeText.setTextColor(ContextCompat.getColor(installActivity,R.color.color_CCCCCC));
            // Removing the listener makes taps on the install area do nothing while "no install"
            // is chosen; arrow and bookable text are hidden too.
            holder.installClickArea.setOnClickListener(null);
        }else {
            // When install is not changeable, no listener is attached here, so the area keeps
            // whatever click state bindInstallInfo gave it.
            if ("1".equals(bean.getInstallCanChange())){
                //支持修改安装时间
                holder.installArrow.setVisibility(View.VISIBLE);
                holder.installBookableText.setVisibility(View.VISIBLE);
                // Same picker flow as in bindInstallInfo, attached again because the "0" branch
                // may have removed that listener.
                holder.installClickArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewTimePickerView.OnTimeSelectListener listener = new NewTimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(String dateStr, String timeStr, String dateTodayStr) {
                                holder.installTimeText.setText(dateStr + "  " + timeStr);
                                logisticsInfo.setInstallDate(dateStr);
                                logisticsInfo.setInstallTime(timeStr);
                            }
                        };
                        installActivity.showInstallPickerView(listener, bean.getInstallationInfoList(), logisticsInfo.getInstallDate(), logisticsInfo.getInstallTime());
                    }
                });
            }
            // The unselected icon and the blue time colour undo the greyed state set in the "0"
            // branch.
            holder.noInstallIcon.setImageResource(R.drawable.lsy_transaction_install_choose_icon);
            holder.installTimeText.setTextColor(ContextCompat.getColor(installActivity,R.color.pub_color_3377FF));
        }
    }

}
