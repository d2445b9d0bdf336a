/*
 * Backs a list of delivery groups shown by NewestPSCDeliveryInfoListActivity, one row per
 * DeliveryInfo, where the user chooses among delivery, self pickup and cloud storage and picks a
 * time. getView binds a recycled ViewHolder2; dealDeliveryType then resets every widget and shows
 * only the options allowed by the fund provider, delivery way and flags, and dealRadioButton
 * attaches the listener that rewrites the row's pickup mode and dates. dealSNDelivery and
 * dealSelfDelivery fill the time or pickup details and wire taps to showPickerView or
 * showSelfPickerView. All pickers share one TimePickerView, so only one opens at a time. Picked
 * values are written back into the DeliveryInfo objects.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.newest;

import android.text.TextUtils;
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.MultipleImageAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.SelfPickupInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.TimeList;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.TimePickerView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.newest.NewestPSCDeliveryInfoListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows are recycled, so every bind must reset all widget state before applying the row's own
 * values.
 */
public class NewestPSCDeliveryInfoAdapter extends BaseAdapter {
    /**
     * The owning activity serves as the inflater context, as the target of showHint and as the
     * owner of the dialogs, so the adapter is tied to that activity type.
     */
    private NewestPSCDeliveryInfoListActivity mContext;
    /**
     * Owned by the adapter and set in the constructor. notifyData copies entries into it rather
     * than keeping the caller's list, so later changes to that list appear only after notifyData
     * runs again.
     */
    private List<DeliveryInfo> mDeliveryInfos;
    /**
     * One picker serves every row and showDatePickerDialog, so each show call replaces its data
     * and listener, and the isShowing checks keep a second picker from opening over the first.
     */
    private TimePickerView timePickerView;


    public NewestPSCDeliveryInfoAdapter(NewestPSCDeliveryInfoListActivity infoListActivity) {
        mContext = infoListActivity;
        mDeliveryInfos = new ArrayList<>();
        timePickerView = new TimePickerView(infoListActivity);
        timePickerView.setCancelable(true);
        timePickerView.setBtnSubmitTextColor(0xFF3377FF);

    }


    @Override
    public int getCount() {
        return mDeliveryInfos == null ? 0 : mDeliveryInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check, so a position outside 0 to getCount() minus 1 throws
        // IndexOutOfBoundsException.
        return mDeliveryInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View rootView, ViewGroup parent) {
        final ViewHolder2 holder;
        // The layout is inflated and views are looked up only when there is no recycled view;
        // otherwise the holder is taken back from the tag.
        if (rootView == null) {
            holder = new ViewHolder2();
            // With a null parent, the layout params of the item layout's root are not applied
            // against the list.
            rootView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_psc_activity_delivery_info_item_newest, null);
            holder.imageList = (HorizontalListView) rootView.findViewById(R.id.delivery_img_list);
            holder.selfPickupFlag = (TextView) rootView.findViewById(R.id.self_pickup_flag);
            //配送方式
            holder.timeArrow = (TextView) rootView.findViewById(R.id.cart2_time_arrow);
            holder.arrivalTime = (TextView) rootView.findViewById(R.id.cart2_delivery_arrival_time);
            holder.reservationPossible = (TextView) rootView.findViewById(R.id.cart2_reservation_is_possible);
            holder.suningRadio = (RadioButton) rootView.findViewById(R.id.cart2_delivery_by_suning);
            holder.selfRadio = (RadioButton) rootView.findViewById(R.id.cart2_delivery_by_self);
            holder.cloudRadio = (RadioButton) rootView.findViewById(R.id.cart2_delivery_by_cloud);
            holder.cloudInfoIcon = (ImageView) rootView.findViewById(R.id.iv_cloud_info);
            holder.deliveryGroup = (RadioGroup) rootView.findViewById(R.id.cart2_delivery_rg);
            holder.suningLayout = (LinearLayout) rootView.findViewById(R.id.cart2_delivery_by_suning_ll);
            holder.selfLayout = (LinearLayout) rootView.findViewById(R.id.cart2_delivery_by_self_ll);
            holder.businessLayout = (LinearLayout) rootView.findViewById(R.id.cart2_delivery_by_business_ll);
            holder.merchantLayout = (LinearLayout) rootView.findViewById(R.id.ll_merchant_distribution);
            holder.bigSelfLayout = (LinearLayout) rootView.findViewById(R.id.ll_big_self);
            holder.shipperName = (TextView) rootView.findViewById(R.id.cart2_shipper_name);
            holder.shipperTel = (TextView) rootView.findViewById(R.id.cart2_shipper_tel);
            holder.shipperTime = (TextView) rootView.findViewById(R.id.cart2_shipper_time);
            holder.shipperAddr = (TextView) rootView.findViewById(R.id.cart2_shipper_addr);
            holder.bigSelfAddr = (TextView) rootView.findViewById(R.id.tv_big_self_addr);
            holder.selfPickInfoIcon = (ImageView) rootView.findViewById(R.id.iv_self_pick_info);
            holder.tipsLayout = (LinearLayout) rootView.findViewById(R.id.cart2_delivery_tips_ll);
            holder.tipsText = (TextView) rootView.findViewById(R.id.tv_tips);
            holder.deliveryTime = (TextView) rootView.findViewById(R.id.txt_ltpadii_delivery_time);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder2) rootView.getTag();
        }

        //商品图片
        final DeliveryInfo info = mDeliveryInfos.get(position);
        if (info != null) {
            if (mDeliveryInfos.get(position) != null) {
                holder.imageList.setAdapter(new MultipleImageAdapter(mDeliveryInfos.get(position).getImageUrlList(), mContext));
            }
            // Order matters: dealDeliveryType clears the group listener before it sets checked
            // states, and only then is the new listener attached. Reversed, the programmatic
            // checks would fire the new listener, clearing the row's picked dates and resetting
            // its pickup mode.
            dealDeliveryType(info, holder);
            dealRadioButton(holder, info);
        }

        // Attached on every bind whatever the icon's visibility, so a tap always opens the
        // self-pickup dialog for the activity.
        holder.selfPickInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.showMastSelfDialog(mContext);
            }
        });
        return rootView;
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears all rows.
     */
    public void notifyData(List<DeliveryInfo> deliveryInfos){
        if(deliveryInfos != null){
            mDeliveryInfos.clear();
            mDeliveryInfos.addAll(deliveryInfos);
            notifyDataSetChanged();
        }
    }

    /**
     * Picks one of three layouts. Fund provider "2" or "3" gives a radio group with delivery and
     * optional cloud. Otherwise deliveryWay "1" gives a group with delivery, self pickup and
     * cloud. Any other way shows the fixed merchant panel with no choices.
     */
    private void dealDeliveryType(DeliveryInfo info, ViewHolder2 holder) {
        if (info == null) {
            return;
        }
        //配送方式
        holder.selfLayout.setVisibility(View.GONE);
        holder.bigSelfLayout.setVisibility(View.GONE);
        holder.suningLayout.setVisibility(View.GONE);
        holder.businessLayout.setVisibility(View.GONE);
        holder.deliveryGroup.setVisibility(View.GONE);

        holder.suningRadio.setVisibility(View.GONE);
        holder.selfRadio.setVisibility(View.GONE);
        holder.cloudRadio.setVisibility(View.GONE);
        holder.cloudRadio.setEnabled(true);
        holder.cloudInfoIcon.setVisibility(View.GONE);

        // The old listener captured the previous row's DeliveryInfo, so unchecking with it
        // attached would write into that other row.
        holder.deliveryGroup.setOnCheckedChangeListener(null);
        holder.suningRadio.setChecked(false);
        holder.selfRadio.setChecked(false);
        holder.cloudRadio.setChecked(false);
        // Example: provider "3" hides merchantLayout and labels the delivery radio as merchant
        // delivery. This branch offers no self option, so pickup mode "2" leaves nothing checked.
        if ("2".equals(info.getCommodityFundProvider()) || "3".equals(info.getCommodityFundProvider())) {
            holder.merchantLayout.setVisibility(View.GONE);
            holder.deliveryGroup.setVisibility(View.VISIBLE);
            // Here snDeliveryButton "1" or "2" shows the delivery option, while the other branch
            // accepts only "1".
            if ("1".equals(info.getSnDeliveryButton()) || "2".equals(info.getSnDeliveryButton())) {
                holder.suningRadio.setVisibility(View.VISIBLE);
            }
            if ("1".equals(info.getCloudStorage())) {
                holder.cloudRadio.setVisibility(View.VISIBLE);
                holder.cloudInfoIcon.setVisibility(View.VISIBLE);
            }
            if ("3".equals(info.getCommodityFundProvider())) {
                //商家
                holder.suningRadio.setText("商家配送");
            } else {
                holder.suningRadio.setText("星河配送");
            }
            holder.cloudInfoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.showMastStoreTipDialog(mContext);
                }
            });
            // The checks run with no listener attached, so dealSNDelivery is not called and the
            // time panel stays hidden. Modes other than "1" and "3" leave tipsLayout as the
            // recycled row had it.
            if ("1".equals(info.getPickupMode())) {
                holder.suningRadio.setChecked(true);
                holder.tipsLayout.setVisibility(View.GONE);
            } else if ("3".equals(info.getPickupMode())) {
                holder.cloudRadio.setChecked(true);
                holder.tipsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if ("1".equals(info.getDeliveryWay())) {
                //显示出可以选择的配送方式
                holder.deliveryGroup.setVisibility(View.VISIBLE);
                holder.suningRadio.setText("星河配送");
                if ("1".equals(info.getSnDeliveryButton())) {
                    holder.suningRadio.setVisibility(View.VISIBLE);
                }
                if ("1".equals(info.getSupportSelfPickup())) {
                    // The info icon is shown only for versionFlag "1"; INVISIBLE keeps its space
                    // in the layout otherwise.
                    if (GeneralUtils.isNotNull(info.getSelfPickupInfo()) && "1".equals(info.getSelfPickupInfo().getVersionFlag())) {
                        holder.selfPickInfoIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.selfPickInfoIcon.setVisibility(View.INVISIBLE);
                    }
                    holder.selfRadio.setVisibility(View.VISIBLE);

                }
                // "1" shows an enabled cloud option, and "0" shows it disabled. Any other value
                // leaves it hidden. The "0" branch passes the reason to showHint on every bind of
                // this row.
                if ("1".equals(info.getCloudStorage())) {
                    holder.cloudRadio.setVisibility(View.VISIBLE);
                    holder.cloudInfoIcon.setVisibility(View.VISIBLE);
                } else if ("0".equals(info.getCloudStorage())) {
                    holder.cloudRadio.setVisibility(View.VISIBLE);
                    holder.cloudInfoIcon.setVisibility(View.VISIBLE);
                    if (GeneralUtils.isNotNullOrZeroLenght(info.getCloudStorageReason())) {
                        mContext.showHint(info.getCloudStorageReason());
                    }
                    holder.cloudRadio.setEnabled(false);
                }
                holder.cloudInfoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtil.showMastStoreTipDialog(mContext);
                    }
                });
                // No listener is attached yet, so the matching panel is set up directly: mode "1"
                // fills the delivery time and "2" fills the pickup details. Mode "3" only checks
                // the cloud radio.
                if ("1".equals(info.getPickupMode())) {
                    holder.suningLayout.setVisibility(View.VISIBLE);
                    holder.suningRadio.setChecked(true);
                    dealSNDelivery(holder, info);
                } else if ("2".equals(info.getPickupMode())) {
                    holder.selfRadio.setChecked(true);
                    holder.selfLayout.setVisibility(View.VISIBLE);
                    dealSelfDelivery(holder, info);
                } else if ("3".equals(info.getPickupMode())) {
                    holder.cloudRadio.setChecked(true);
                }

            } else {
                //商家配送
                holder.businessLayout.setVisibility(View.VISIBLE);
                boolean isShowTime = !TextUtils.isEmpty(info.getSnDeliveryButton())
                        && !TextUtils.isEmpty(info.getDeliveryTimeDesc());
                holder.deliveryTime.setText(info.getDeliveryTimeDesc());
                holder.arrivalTime.setText(info.getHopeArriveTime());
                holder.suningLayout.setVisibility(isShowTime ? View.VISIBLE : View.GONE);
                if (isShowTime) {
                    // Turning clicks off keeps a listener left from an earlier bind of this view
                    // from opening the picker.
                    holder.suningLayout.setClickable(false);
                }
                holder.reservationPossible.setVisibility(View.GONE);
                holder.timeArrow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fires for changes made after binding. Picked dates are cleared first so a switch starts
     * fresh: dealSNDelivery then refills the modify values from the default date and time, and
     * dealSelfDelivery refills selfDate from the expected pickup time.
     */
    private void dealRadioButton(final ViewHolder2 holder, final DeliveryInfo info) {
        holder.deliveryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //在此处进行配送方式选择-初始化操作
                info.setSelfDate("");
                info.setModifyDate("");
                info.setModifyTime("");
                if (checkedId == R.id.cart2_delivery_by_suning) {
                    // For provider "2" or "3" rows, choosing delivery only sets the mode and hides
                    // the tips, with no time panel.
                    if (!"2".equals(info.getCommodityFundProvider()) && !"3".equals(info.getCommodityFundProvider())) {
                        holder.suningLayout.setVisibility(View.VISIBLE);
                        holder.selfLayout.setVisibility(View.GONE);
                        holder.bigSelfLayout.setVisibility(View.GONE);
                        dealSNDelivery(holder, info);
                    }
                    info.setPickupMode("1");
                    holder.tipsLayout.setVisibility(View.GONE);
                } else if (checkedId == R.id.cart2_delivery_by_self) {
                    // bigSelfLayout is not hidden here; dealSelfDelivery decides between it and
                    // selfLayout by versionFlag.
                    holder.suningLayout.setVisibility(View.GONE);
                    holder.selfLayout.setVisibility(View.VISIBLE);
                    info.setPickupMode("2");
                    dealSelfDelivery(holder, info);
                } else if (checkedId == R.id.cart2_delivery_by_cloud) {
                    holder.suningLayout.setVisibility(View.GONE);
                    holder.selfLayout.setVisibility(View.GONE);
                    holder.bigSelfLayout.setVisibility(View.GONE);
                    info.setPickupMode("3");
                    // Tips appear for cloud storage only on provider "2" or "3" rows.
                    if ("2".equals(info.getCommodityFundProvider()) || "3".equals(info.getCommodityFundProvider())) {
                        holder.tipsLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The time row opens the picker only when shippingTimeChangeDTO has a non-empty date list. The
     * arrow and reservation label are shown or hidden together with that clickability.
     */
    private void dealSNDelivery(final ViewHolder2 holder, final DeliveryInfo info) {
        // Set before setClickable, which setOnClickListener would otherwise undo.
        holder.suningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView(holder, info);
            }
        });
        if (info.getShippingTimeChangeDTO() == null || !GeneralUtils.isNotNullOrZeroSize(info.getShippingTimeChangeDTO().getDateList())) {
            holder.suningLayout.setClickable(false);
            holder.reservationPossible.setVisibility(View.GONE);
            holder.timeArrow.setVisibility(View.GONE);
        } else {
            holder.reservationPossible.setVisibility(View.VISIBLE);
            holder.timeArrow.setVisibility(View.VISIBLE);
            holder.suningLayout.setClickable(true);
        }
        holder.deliveryTime.setText(R.string.lsy_transaction_cart2_delivery_arrival_time);
        // Both modify values must be non-empty. For example, modifyDate "D" and modifyTime "T"
        // show "D T", as set by showPickerView or showDatePickerDialog.
        if (GeneralUtils.isNotNullOrZeroLenght(info.getModifyDate()) && GeneralUtils.isNotNullOrZeroLenght(info.getModifyTime())) {
            holder.arrivalTime.setText(info.getModifyDate() + " " + info.getModifyTime());
        } else {
            // With no pick, the default date and time become the modify values, but the label
            // shows hopeArriveTime.
            info.setModifyTime(info.getTime());
            info.setModifyDate(info.getDate());
            holder.arrivalTime.setText(info.getHopeArriveTime());
        }
    }

    /**
     * When selfPickupInfo is null, nothing is changed and the self fields keep their earlier text.
     */
    private void dealSelfDelivery(final ViewHolder2 holder, final DeliveryInfo info) {

        SelfPickupInfo selfPickupInfo = info.getSelfPickupInfo();
        if (selfPickupInfo != null) {
            // With versionFlag "1", only the large-item address is shown and selfDate is fixed to
            // the expected pickup time; no date picker is wired.
            if ("1".equals(selfPickupInfo.getVersionFlag())) {
                //大件自提处理
                holder.bigSelfLayout.setVisibility(View.VISIBLE);
                holder.selfLayout.setVisibility(View.GONE);
                holder.selfPickInfoIcon.setVisibility(View.VISIBLE);
                holder.bigSelfAddr.setText(selfPickupInfo.getPickupAddr());
                info.setSelfDate(selfPickupInfo.getExpectPickupTime());
            } else {
                //小件自提处理
                holder.shipperName.setText(selfPickupInfo.getCustomerName());
                holder.shipperTel.setText(selfPickupInfo.getCustomerTel());
                // A date picked earlier survives rebinds. After a radio switch, selfDate has been
                // cleared, so it falls back to the expected pickup time.
                if (GeneralUtils.isNotNullOrZeroLenght(info.getSelfDate())) {
                    holder.shipperTime.setText(info.getSelfDate());
                } else {
                    info.setSelfDate(selfPickupInfo.getExpectPickupTime());
                    holder.shipperTime.setText(selfPickupInfo.getExpectPickupTime());
                }
                holder.shipperAddr.setText(selfPickupInfo.getPickupAddr());
                // The listener is removed when there are no dates, so a recycled view cannot open
                // a picker for an earlier row.
                if (GeneralUtils.isNotNullOrZeroSize(selfPickupInfo.getDateList())) {
                    holder.shipperTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSelfPickerView(holder, info);
                        }
                    });
                } else {
                    holder.shipperTime.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Holds each row's views, looked up once per inflated view and reached later through the view
     * tag.
     */
    class ViewHolder2 {
        private HorizontalListView imageList;    //商品图片
        private TextView selfPickupFlag;
        private TextView timeArrow;              //后头的箭头
        private TextView arrivalTime;           //预计送达时间
        private TextView reservationPossible;   //可预订
        private RadioButton suningRadio;
        private RadioButton selfRadio;
        private RadioButton cloudRadio;
        private ImageView cloudInfoIcon;
        private RadioGroup deliveryGroup;       //配送方式布局
        private LinearLayout selfLayout;        //自提布局
        private LinearLayout suningLayout;      //配送布局
        private LinearLayout businessLayout;    //商家配送布局
        private LinearLayout merchantLayout;    //商家配送
        private LinearLayout bigSelfLayout;     //大件自提布局
        private TextView shipperName;           //姓名
        private TextView shipperTel;            //电话
        private TextView shipperTime;           //预约时间
        private TextView shipperAddr;           //提货地点
        private TextView bigSelfAddr;           //大件自提提货地点
        private ImageView selfPickInfoIcon;     //自提icon
        private LinearLayout tipsLayout;        //提示布局
        private TextView tipsText;              //提示文字
        private TextView deliveryTime;          //商家配送-描述
    }

    /**
     * Applies one picked date and time to every non-null DeliveryInfo in the given list and then
     * rebinds all rows. Null date or time lists become empty, and the call does nothing while the
     * picker is already open. The first entry's default date and time give the initial selection.
     */
    public void showDatePickerDialog(List<String> mDates, List<List<String>> mTimes, final List<DeliveryInfo> deliveryInfos) {
        if (timePickerView == null) {
            return;
        }
        if (mDates == null) {
            mDates = Collections.emptyList();
        }
        if (mTimes == null) {
            mTimes = Collections.emptyList();
        }
        if (timePickerView.isShowing()) {
            return;
        }
        //时间选择后回调
        TimePickerView.OnTimeSelectListener timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date, String time) {
                if (deliveryInfos != null) {
                    for (DeliveryInfo deliveryInfo : deliveryInfos) {
                        if (deliveryInfo == null) {
                            continue;
                        }
                        deliveryInfo.setModifyDate(date);
                        deliveryInfo.setModifyTime(time);

                        //将时间设置
                        deliveryInfo.setHopeArriveTime(date + (!TextUtils.isEmpty(time) ? time : ""));
                    }
                }
                if (deliveryInfos != null) {
                    notifyDataSetChanged();
                }
            }
        };
        if (deliveryInfos != null && !deliveryInfos.isEmpty() && deliveryInfos.get(0) != null) {
            timePickerView.setInitDate(deliveryInfos.get(0).getDate(), deliveryInfos.get(0).getTime());
        }
        // Copies are passed, so the picker does not hold the caller's lists.
        timePickerView.setPicker(new ArrayList<>(mDates), new ArrayList<>(mTimes));
        timePickerView.setCyclic(false);
        timePickerView.setBtnSubmitTextColor(0xFF3377FF);
        timePickerView.setOnTimeSelectListener(timeSelectListener);
        timePickerView.show();
    }

   /**
    * Builds parallel lists: dates at index i and times at index i come from the same TimeList.
    * Null entries are skipped in both, so indices stay aligned. For example, [A, null, B] gives
    * dates [A, B] with their two time lists.
    */
   public void showPickerView(final ViewHolder2 holder, final DeliveryInfo info) {
        if (info != null && info.getShippingTimeChangeDTO() != null) {
            List<TimeList> mTimeListList = info.getShippingTimeChangeDTO().getDateList();
            if (GeneralUtils.isNullOrZeroSize(mTimeListList)) {
                return;
            }
            ArrayList<String> mDates = new ArrayList<>();
            ArrayList<List<String>> mTimes = new ArrayList<>();
            for (int i = 0; i < mTimeListList.size(); i++) {
                TimeList time = mTimeListList.get(i);
                if (time != null) {
                    mDates.add(time.getDate());
                    mTimes.add(time.getTimeList());
                }
            }
            // The lists are built before this check, but nothing is shown while another picker is
            // open.
            if (timePickerView.isShowing()) {
                return;
            }
            //时间选择后回调
            TimePickerView.OnTimeSelectListener timeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(String date, String time) {
                    // Only this row's info and label are updated, with no notifyDataSetChanged.
                    // The label uses "date time" with a space.
                    info.setModifyDate(date);
                    info.setModifyTime(time);
                    holder.arrivalTime.setText(date + " " + time);
                }
            };

            timePickerView.setInitDate(info.getDate(), info.getTime());
            timePickerView.setPicker(mDates, mTimes);
            timePickerView.setCyclic(false);
            timePickerView.setBtnSubmitTextColor(0xFF3377FF);
            timePickerView.setOnTimeSelectListener(timeSelectListener);
            timePickerView.show();

        }
    }

    /**
     * Offers dates only, passing no time list. The initial selection comes from the row's delivery
     * date and time, not from the pickup info. dealSelfDelivery wires this only when the date list
     * is non-empty.
     */
    public void showSelfPickerView(final ViewHolder2 holder, final DeliveryInfo info) {

        ArrayList<String> mDates = (ArrayList<String>) info.getSelfPickupInfo().getDateList();
        if (GeneralUtils.isNullOrZeroSize(mDates)) {
            return;
        }
        if (timePickerView.isShowing()) {
            return;
        }
        //时间选择后回调
        TimePickerView.OnTimeSelectListener timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date, String time) {
                // Stored in selfDate, so dealSelfDelivery shows this date again on later rebinds
                // until a radio switch clears it.
                info.setSelfDate(date);
                holder.shipperTime.setText(date);

            }

        };
        timePickerView.setInitDate(info.getDate(), info.getTime());
        timePickerView.setPicker(mDates, null);
        timePickerView.setCyclic(false);
        timePickerView.setOnTimeSelectListener(timeSelectListener);
        timePickerView.show();
    }


}
