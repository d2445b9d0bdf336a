/*
 * Shows one row per cart delivery item, with a radio group of delivery, self-pickup and storage
 * options plus the panels each option needs. getView fills the holder and calls dealDeliveryType,
 * which resets every view and then decides which options appear and which is checked from the
 * provider, delivery way and pickup mode. After that, dealRadioButton attaches a listener that
 * writes the chosen pickupMode ("1", "2" or "3") back and clears earlier dates. dealSNDelivery and
 * dealSelfDelivery fill the time and pickup panels. A single TimePickerView serves all rows;
 * showPickerView or showSelfPickerView reconfigures it on each open, and the selection is written
 * into the DeliveryInfo and the row text.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.lsy.transaction.CommonUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.SelfPickupInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.TimeList;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.TimePickerView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCDeliveryInfoListActivity;

import java.util.ArrayList;
import java.util.List;

public class PSCDeliveryInfoAdapter extends BaseAdapter {


    /**
     * notifyData fills this list with the caller's DeliveryInfo references, and the radio and
     * picker callbacks mutate those objects in place. Whoever holds the same objects therefore
     * sees the user's choices.
     */
    private List<DeliveryInfo> mDeliveryInfos;
    private PSCDeliveryInfoListActivity mContext;
    /**
     * One picker for the whole adapter. Each open replaces its data and listener, and the
     * isShowing checks stop a second tap from reconfiguring a picker that is already visible.
     */
    private TimePickerView timePickerView;

    public PSCDeliveryInfoAdapter(PSCDeliveryInfoListActivity mContext) {
        this.mContext = mContext;
        mDeliveryInfos = new ArrayList<>();
        timePickerView = new TimePickerView(mContext);
        timePickerView.setCancelable(true);
    }

    public void notifyData(List<DeliveryInfo> deliveryInfos) {
        if (deliveryInfos != null) {
            this.mDeliveryInfos.clear();
            this.mDeliveryInfos.addAll(deliveryInfos);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mDeliveryInfos == null ? 0 : mDeliveryInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mDeliveryInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DeliveryViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_psc_activity_delivery_info_item, null);
            holder = new DeliveryViewHolder();
            holder.imageList = convertView.findViewById(R.id.delivery_img_list);
            holder.selfPickupFlag = convertView.findViewById(R.id.self_pickup_flag);
            holder.timeArrow = convertView.findViewById(R.id.cart2_time_arrow);
            holder.arrivalTime = convertView.findViewById(R.id.cart2_delivery_arrival_time);
            holder.reservationHint = convertView.findViewById(R.id.cart2_reservation_is_possible);
            holder.expressRadio = convertView.findViewById(R.id.cart2_delivery_by_suning);
            holder.selfRadio = convertView.findViewById(R.id.cart2_delivery_by_self);
            holder.cloudRadio = convertView.findViewById(R.id.cart2_delivery_by_cloud);
            holder.cloudInfoIcon = convertView.findViewById(R.id.iv_cloud_info);
            holder.deliveryGroup = convertView.findViewById(R.id.cart2_delivery_rg);
            holder.expressLayout = convertView.findViewById(R.id.cart2_delivery_by_suning_ll);
            holder.selfLayout = convertView.findViewById(R.id.cart2_delivery_by_self_ll);
            holder.businessLayout = convertView.findViewById(R.id.cart2_delivery_by_business_ll);
            holder.merchantLayout = convertView.findViewById(R.id.ll_merchant_distribution);
            holder.bigSelfLayout = convertView.findViewById(R.id.ll_big_self);
            holder.shipperName = convertView.findViewById(R.id.cart2_shipper_name);
            holder.shipperTel = convertView.findViewById(R.id.cart2_shipper_tel);
            holder.shipperTime = convertView.findViewById(R.id.cart2_shipper_time);
            holder.shipperAddr = convertView.findViewById(R.id.cart2_shipper_addr);
            holder.bigSelfAddr = convertView.findViewById(R.id.tv_big_self_addr);
            holder.selfPickInfoIcon = convertView.findViewById(R.id.iv_self_pick_info);
            holder.tipsLayout = convertView.findViewById(R.id.cart2_delivery_tips_ll);
            holder.tipsText = convertView.findViewById(R.id.tv_tips);
            convertView.setTag(holder);
        } else {
            holder = (DeliveryViewHolder) convertView.getTag();
        }
        DeliveryInfo deliveryInfo = mDeliveryInfos.get(position);
        if (deliveryInfo != null) {
            if (mDeliveryInfos.get(position) != null) {
                holder.imageList.setAdapter(new MultipleImageAdapter(mDeliveryInfos.get(position).getImageUrlList(), mContext));
            }
            // The order matters: dealDeliveryType removes the old radio listener before it sets
            // checked states, and dealRadioButton attaches the new listener only afterwards.
            dealDeliveryType(deliveryInfo, holder);
            dealRadioButton(holder, deliveryInfo);
        }
        // Set on every bind whatever the item; the tap opens a dialog using the activity.
        holder.selfPickInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.showMastSelfDialog(mContext);
            }
        });
        return convertView;
    }

    /**
     * 处理配送方式
     * commodityFundProvider 为 2 或 3 时只显示配送和云仓两个选项,
     * 否则按配置显示配送、到店自提和云仓
     */
    private void dealDeliveryType(DeliveryInfo deliveryInfo, DeliveryViewHolder holder) {
        // Views that the branches below may turn on are hidden first, and the cloud radio is
        // re-enabled, because a recycled row carries the previous item's state and each branch
        // only shows what it needs.
        holder.selfLayout.setVisibility(View.GONE);
        holder.expressLayout.setVisibility(View.GONE);
        holder.businessLayout.setVisibility(View.GONE);
        holder.deliveryGroup.setVisibility(View.GONE);
        holder.expressRadio.setVisibility(View.GONE);
        holder.selfRadio.setVisibility(View.GONE);
        holder.cloudRadio.setVisibility(View.GONE);
        holder.cloudInfoIcon.setVisibility(View.GONE);
        holder.bigSelfLayout.setVisibility(View.GONE);
        holder.tipsLayout.setVisibility(View.GONE);
        holder.cloudRadio.setEnabled(true);

        // The listener is detached before the setChecked calls. Otherwise, on a recycled row,
        // those calls would fire the listener bound to the previous item, clear its dates and
        // overwrite its pickupMode.
        holder.deliveryGroup.setOnCheckedChangeListener(null);
        holder.expressRadio.setChecked(false);
        holder.selfRadio.setChecked(false);
        holder.cloudRadio.setChecked(false);
        // Providers "2" and "3" get only the delivery and cloud options, never self pickup. Their
        // delivery time panel stays hidden, matching the radio listener, which skips
        // dealSNDelivery for them.
        if ("2".equals(deliveryInfo.getCommodityFundProvider())
                || "3".equals(deliveryInfo.getCommodityFundProvider())) {
            holder.merchantLayout.setVisibility(View.GONE);
            holder.deliveryGroup.setVisibility(View.VISIBLE);
            //显示平台或者商家配送, 和云仓
            if ("1".equals(deliveryInfo.getSnDeliveryButton()) || "2".equals(deliveryInfo.getSnDeliveryButton())) {
                holder.expressRadio.setVisibility(View.VISIBLE);
            }
            if ("1".equals(deliveryInfo.getCloudStorage())) {
                holder.cloudRadio.setVisibility(View.VISIBLE);
                holder.cloudInfoIcon.setVisibility(View.VISIBLE);
            }
            if ("3".equals(deliveryInfo.getCommodityFundProvider())) {
                holder.expressRadio.setText("商家配送");
            }else {
                holder.expressRadio.setText("示例商城配送");
            }
            holder.cloudInfoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.showMastStoreTipDialog(mContext);
                }
            });

            // Pickup mode "1" checks delivery and "3" checks cloud and shows the tips. Any other
            // mode leaves nothing checked.
            if ("1".equals(deliveryInfo.getPickupMode())) {
                holder.expressRadio.setChecked(true);
                holder.tipsLayout.setVisibility(View.GONE);
            } else if ("3".equals(deliveryInfo.getPickupMode())) {
                holder.cloudRadio.setChecked(true);
                holder.tipsLayout.setVisibility(View.VISIBLE);
            }

        } else {
            //其他供货角色
            if ("1".equals(deliveryInfo.getDeliveryWay())) {
                holder.deliveryGroup.setVisibility(View.VISIBLE);
                holder.expressRadio.setText("示例商城配送");

                if ("1".equals(deliveryInfo.getSnDeliveryButton()))
                    holder.expressRadio.setVisibility(View.VISIBLE);

                // Self pickup appears only when supportSelfPickup is "1". The info icon is VISIBLE
                // when versionFlag is "1" and INVISIBLE otherwise, which keeps its space in the
                // layout.
                if ("1".equals(deliveryInfo.getSupportSelfPickup())) {
                    //控制自提图标是显示还是隐藏
                    if (GeneralUtils.isNotNull(deliveryInfo.getSelfPickupInfo())
                            && "1".equals(deliveryInfo.getSelfPickupInfo().getVersionFlag())) {
                        holder.selfPickInfoIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.selfPickInfoIcon.setVisibility(View.INVISIBLE);
                    }
                    holder.selfRadio.setVisibility(View.VISIBLE);
                }
                // cloudStorage "1" shows an enabled cloud option. "0" shows it disabled and passes
                // any non-empty reason to the activity's showHint on every bind. Other values
                // leave it hidden.
                if ("1".equals(deliveryInfo.getCloudStorage())) {
                    holder.cloudRadio.setVisibility(View.VISIBLE);
                    holder.cloudInfoIcon.setVisibility(View.VISIBLE);
                } else if ("0".equals(deliveryInfo.getCloudStorage())) {
                    holder.cloudRadio.setVisibility(View.VISIBLE);
                    holder.cloudInfoIcon.setVisibility(View.VISIBLE);
                    if (GeneralUtils.isNotNullOrZeroLenght(deliveryInfo.getCloudStorageReason())) {
                        mContext.showHint(deliveryInfo.getCloudStorageReason());
                    }
                    holder.cloudRadio.setEnabled(false);
                }
                holder.cloudInfoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtil.showMastStoreTipDialog(mContext);
                    }
                });
                // The stored pickup mode decides the initial check and panel: "1" fills the
                // delivery time panel, "2" fills the pickup panel, and "3" only checks cloud.
                if ("1".equals(deliveryInfo.getPickupMode())) {
                    holder.expressLayout.setVisibility(View.VISIBLE);
                    holder.expressRadio.setChecked(true);
                    dealSNDelivery(holder, deliveryInfo);
                } else if ("2".equals(deliveryInfo.getPickupMode())) {
                    holder.selfRadio.setChecked(true);
                    holder.selfLayout.setVisibility(View.VISIBLE);
                    dealSelfDelivery(holder, deliveryInfo);
                } else if ("3".equals(deliveryInfo.getPickupMode())) {
                    holder.cloudRadio.setChecked(true);
                }
            } else {
                //其他配送方式,显示商家配送布局
                holder.businessLayout.setVisibility(View.VISIBLE);

            }
        }

    }

    private void dealRadioButton(final DeliveryViewHolder holder, final DeliveryInfo deliveryInfo) {
        holder.deliveryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching options clears the self date and the chosen delivery date and time, so
                // a value from the earlier choice is not kept. dealSNDelivery then refills the
                // delivery fields from the defaults.
                deliveryInfo.setSelfDate("");//清空自提时间
                deliveryInfo.setModifyDate("");
                deliveryInfo.setModifyTime("");
                // For providers "2" and "3", choosing delivery only records pickupMode "1" and
                // hides the tips; no time panel is shown.
                if (checkedId == R.id.cart2_delivery_by_suning) {
                    //如果是商家配送只显示配送方式不在显示预约时间
                    if (!"2".equals(deliveryInfo.getCommodityFundProvider())
                            && !"3".equals(deliveryInfo.getCommodityFundProvider())) {
                        holder.expressLayout.setVisibility(View.VISIBLE);
                        holder.selfLayout.setVisibility(View.GONE);
                        holder.bigSelfLayout.setVisibility(View.GONE);
                        dealSNDelivery(holder, deliveryInfo);
                    }
                    deliveryInfo.setPickupMode("1");
                    holder.tipsLayout.setVisibility(View.GONE);

                } else if (checkedId == R.id.cart2_delivery_by_self) {
                    // dealSelfDelivery may then replace selfLayout with bigSelfLayout when
                    // versionFlag is "1".
                    holder.expressLayout.setVisibility(View.GONE);
                    holder.selfLayout.setVisibility(View.VISIBLE);
                    deliveryInfo.setPickupMode("2");
                    dealSelfDelivery(holder, deliveryInfo);
                } else if (checkedId == R.id.cart2_delivery_by_cloud) {
                    holder.expressLayout.setVisibility(View.GONE);
                    holder.selfLayout.setVisibility(View.GONE);
                    holder.bigSelfLayout.setVisibility(View.GONE);
                    deliveryInfo.setPickupMode("3");
                    // Tips accompany the cloud choice only for providers "2" and "3".
                    if ("2".equals(deliveryInfo.getCommodityFundProvider())
                            || "3".equals(deliveryInfo.getCommodityFundProvider())) {
                        holder.tipsLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void dealSNDelivery(final DeliveryViewHolder holder, final DeliveryInfo deliveryInfo) {
        // Setting a click listener makes the view clickable, so the setClickable calls below must
        // come after it. With an empty or missing date list they turn taps off again.
        holder.expressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView(holder, deliveryInfo);
            }
        });
        if (deliveryInfo.getShippingTimeChangeDTO() != null
                && GeneralUtils.isNotNullOrZeroSize(deliveryInfo.getShippingTimeChangeDTO().getDateList())) {
            holder.reservationHint.setVisibility(View.VISIBLE);
            holder.timeArrow.setVisibility(View.VISIBLE);
            holder.expressLayout.setClickable(true);
        } else {
            holder.expressLayout.setClickable(false);
            holder.reservationHint.setVisibility(View.GONE);
            holder.timeArrow.setVisibility(View.GONE);
        }
        // A date and time both chosen earlier are shown as "date time". Otherwise the default date
        // and time are copied into the modify fields, so they are filled after any bind, and
        // hopeArriveTime is displayed instead.
        if (GeneralUtils.isNotNullOrZeroLenght(deliveryInfo.getModifyDate())
                && GeneralUtils.isNotNullOrZeroLenght(deliveryInfo.getModifyTime())) {
            holder.arrivalTime.setText(deliveryInfo.getModifyDate() + " " + deliveryInfo.getModifyTime());
        } else {
            deliveryInfo.setModifyTime(deliveryInfo.getTime());
            deliveryInfo.setModifyDate(deliveryInfo.getDate());
            holder.arrivalTime.setText(deliveryInfo.getHopeArriveTime());
        }
    }

    private void dealSelfDelivery(final DeliveryViewHolder holder, final DeliveryInfo deliveryInfo) {
        SelfPickupInfo selfPickupInfo = deliveryInfo.getSelfPickupInfo();
        if (selfPickupInfo != null) {
            // versionFlag "1" uses the large pickup panel and always sets selfDate to the expected
            // pickup time. Otherwise the small panel keeps an earlier non-empty self date and
            // falls back to the expected pickup time.
            if ("1".equals(selfPickupInfo.getVersionFlag())) {
                //大自提
                holder.bigSelfLayout.setVisibility(View.VISIBLE);
                holder.selfLayout.setVisibility(View.GONE);
                holder.selfPickInfoIcon.setVisibility(View.VISIBLE);//大自提也需要显示自提的图标
                holder.bigSelfAddr.setText(selfPickupInfo.getPickupAddrShow());
                deliveryInfo.setSelfDate(selfPickupInfo.getExpectPickupTime());
            } else {
                //小自提
                holder.shipperName.setText(selfPickupInfo.getCustomerName());
                holder.shipperTel.setText(selfPickupInfo.getCustomerTel());
                if (GeneralUtils.isNotNullOrZeroLenght(deliveryInfo.getSelfDate())) {
                    holder.shipperTime.setText(deliveryInfo.getSelfDate());
                } else {
                    deliveryInfo.setSelfDate(selfPickupInfo.getExpectPickupTime());
                    holder.shipperTime.setText(selfPickupInfo.getExpectPickupTime());
                }

                holder.shipperAddr.setText(selfPickupInfo.getPickupAddr());
                // The time field is tappable only when there are dates to pick. The listener is
                // removed otherwise, since a recycled row may still carry one.
                if (GeneralUtils.isNotNullOrZeroSize(selfPickupInfo.getDateList())) {
                    holder.shipperTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSelfPickerView(holder, deliveryInfo);
                        }
                    });
                } else {
                    holder.shipperTime.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Returns without showing anything when the item, its DTO or its date list is missing or
     * empty, or when the picker is already open.
     */
    public void showPickerView(final DeliveryViewHolder holder, final DeliveryInfo deliveryInfo) {
        if (deliveryInfo == null || deliveryInfo.getShippingTimeChangeDTO() == null) {
            return;
        }
        List<TimeList> dateList = deliveryInfo.getShippingTimeChangeDTO().getDateList();
        if (GeneralUtils.isNullOrZeroSize(dateList)) {
            return;
        }
        ArrayList<String> dateStrings = new ArrayList<>();
        ArrayList<List<String>> timeStrings = new ArrayList<>();
        // Builds parallel lists where dateStrings[i] pairs with timeStrings[i]. A null entry is
        // skipped in both lists, so the indexes stay aligned; for example, entries [A, null, B]
        // give dates [A, B] with matching time lists.
        for (int i = 0; i < dateList.size(); i++) {
            TimeList timeList = dateList.get(i);
            if (timeList != null) {
                dateStrings.add(timeList.getDate());
                timeStrings.add(timeList.getTimeList());
            }
        }
        if (timePickerView.isShowing()) {
            return;
        }
        TimePickerView.OnTimeSelectListener timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date, String time) {
                deliveryInfo.setModifyDate(date);
                deliveryInfo.setModifyTime(time);
                holder.arrivalTime.setText(date + " " + time);
            }
        };
        // The picker opens on the item's default date and time, is non-cyclic, and its selection
        // sets modifyDate and modifyTime and updates arrivalTime.
        timePickerView.setInitDate(deliveryInfo.getDate(), deliveryInfo.getTime());
        timePickerView.setPicker(dateStrings, timeStrings);
        timePickerView.setCyclic(false);
        timePickerView.setOnTimeSelectListener(timeSelectListener);
        timePickerView.show();
    }

    /**
     * Reached from the pickup time field, which dealSelfDelivery wires only when selfPickupInfo is
     * non-null and its date list is non-empty.
     */
    public void showSelfPickerView(final DeliveryViewHolder holder, final DeliveryInfo deliveryInfo) {
        SelfPickupInfo selfPickupInfo = deliveryInfo.getSelfPickupInfo();
        // The cast expects getDateList to return an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<String> dateList = (ArrayList<String>) selfPickupInfo.getDateList();
        if (GeneralUtils.isNullOrZeroSize(dateList)) {
            return;
        }
        if (timePickerView.isShowing()) {
            return;
        }
        TimePickerView.OnTimeSelectListener customListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date, String time) {
                deliveryInfo.setSelfDate(date);
                holder.shipperTime.setText(date);
            }
        };

        timePickerView.setInitDate(deliveryInfo.getDate(), deliveryInfo.getTime());
        // Passing null as the second column gives a date-only picker, and its listener stores only
        // the date into selfDate.
        timePickerView.setPicker(dateList, null);
        timePickerView.setCyclic(false);
        timePickerView.setOnTimeSelectListener(customListener);
        timePickerView.show();
    }

    /**
     * Caches the views of one delivery row; it is stored as the row's tag and reused when the row
     * is recycled.
     */
    class DeliveryViewHolder {
        private HorizontalListView imageList;
        private TextView selfPickupFlag;
        private TextView timeArrow;
        private TextView arrivalTime;
        private TextView reservationHint;
        private RadioButton expressRadio;
        private RadioButton selfRadio;
        private RadioButton cloudRadio;
        private ImageView cloudInfoIcon;
        private RadioGroup deliveryGroup;
        private LinearLayout selfLayout;
        private LinearLayout expressLayout;
        private LinearLayout businessLayout;
        private LinearLayout merchantLayout;
        private LinearLayout bigSelfLayout;
        private TextView shipperName;
        private TextView shipperTel;
        private TextView shipperTime;
        private TextView shipperAddr;
        private TextView bigSelfAddr;
        private ImageView selfPickInfoIcon;
        private LinearLayout tipsLayout;
        private TextView tipsText;
    }
}
