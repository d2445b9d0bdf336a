/*
 * Renders one row per DeliveryInfo record, where the user picks a delivery mode and, depending on
 * the mode, a delivery time or a self-pickup date. getView gets a reset row from disposeView,
 * which hides every option and clears the radio group. disposeDelivery then works out visibility,
 * checked state and text from the record's string flags. Checking a radio button writes a mode
 * code back into the record, redraws that row and reports getShow() to the registered listener. A
 * single TimePickerView is shared by the three picker methods; each one returns early while it is
 * showing and writes the chosen values into DeliveryInfo objects.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.newest;

import android.graphics.drawable.Drawable;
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

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.lsy.transaction.CommonUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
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
 * The adapter changes the DeliveryInfo objects it is given in place, so the caller's list sees
 * every mode and date the user picks.
 */
public class NewestPSCDeliveryInfoAdapter2 extends BaseAdapter {
    /**
     * The activity is used to inflate rows, read dimensions, show hints and open the info dialogs.
     */
    private NewestPSCDeliveryInfoListActivity mContext;
    /**
     * Starts empty. notifyData replaces it by reference and never copies it.
     */
    private List<DeliveryInfo> mDeliveryInfos;
    /**
     * One picker serves every row. Its options, initial date and select listener are overwritten
     * each time a picker method opens it.
     */
    private TimePickerView timePickerView;
    /**
     * Divider width for each row's image strip, read once when the adapter is built.
     */
    private int px_20;

    public NewestPSCDeliveryInfoAdapter2(NewestPSCDeliveryInfoListActivity mContext) {
        this.mContext = mContext;
        px_20 = mContext.getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        mDeliveryInfos = new ArrayList<>();
        // Created up front, so the picker methods can call isShowing without a null check.
        timePickerView = new TimePickerView(mContext);
        //是否可以取消对话框
        timePickerView.setCancelable(true);
        //设置确认键颜色
        timePickerView.setBtnSubmitTextColor(0xff3377ff);
    }

    @Override
    public int getCount() {
        // Returns 0 when the list is null.
        return mDeliveryInfos == null ? 0 : mDeliveryInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // Has no bounds check, so an out-of-range position throws the IndexOutOfBoundsException of
        // List.get.
        return mDeliveryInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        convertView = disposeView(convertView);
        ViewHolder2 holder = (ViewHolder2) convertView.getTag();

        DeliveryInfo tempInfo = null;
        // A position outside the list leaves the row in its reset state and throws nothing.
        if (mDeliveryInfos != null && position >= 0 && position < mDeliveryInfos.size()) {
            tempInfo = mDeliveryInfos.get(position);
        }

        if (tempInfo != null) {
            // Final copy that the anonymous radio listener can capture.
            final DeliveryInfo finalInfo = tempInfo;

            holder.deliveryImgList.setDividerWidth(px_20);
            holder.deliveryImgList.setAdapter(new MultipleImageAdapter(tempInfo.getImageUrlList(), mContext));

            // The listener must be detached before disposeDelivery, because its check() calls
            // would otherwise fire the listener left by the row's earlier record. That would
            // rewrite that record's pickup mode and log click events.
            holder.deliveryRadioGroup.setOnCheckedChangeListener(null);
            disposeDelivery(holder, tempInfo);


            // Attached only after the row shows its saved state, so user taps are the ones that
            // reach it.
            holder.deliveryRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Both delivery buttons map to mode "1", self pickup to "2" and cloud to "3".
                    // Any other id, such as -1, leaves the mode as it is but still redraws the row
                    // and notifies.
                    if (checkedId == R.id.cart2_delivery_by_suning || checkedId == R.id.cart2_delivery_by_merchant) {
                        finalInfo.setPickupMode("1");//苏宁、商家配送
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_SN);
                    } else if (checkedId == R.id.cart2_delivery_by_self) {
                        finalInfo.setPickupMode("2");//自提
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_SELF);
                    } else if (checkedId == R.id.cart2_delivery_by_cloud) {
                        finalInfo.setPickupMode("3");//云仓
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_CLOUD);
                    }
                    // Redraws only this row in place, without notifyDataSetChanged.
                    disposeDelivery(holder, finalInfo);
                    if (listener != null) {
                        // getShow checks every record, not only the one that changed.
                        listener.onCheckedChanged(getShow());
                    }
                }
            });

        }
        return convertView;
    }

    /**
     * Inflates with a null root, so the layout's root layout params are not applied. A recycled
     * view reuses the holder stored in its tag.
     */
    private View disposeView(View convertView) {
        ViewHolder2 holder = null;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_psc_activity_delivery_info_item_newest, null);
            holder.deliveryImgList = (HorizontalListView) convertView.findViewById(R.id.delivery_img_list);
            holder.selfPickupFlag = (TextView) convertView.findViewById(R.id.self_pickup_flag);
            holder.timeArrow = (TextView) convertView.findViewById(R.id.cart2_time_arrow);
            holder.arrivalTime = (TextView) convertView.findViewById(R.id.cart2_delivery_arrival_time);
            holder.reservationPossible = (TextView) convertView.findViewById(R.id.cart2_reservation_is_possible);

            holder.suningDeliveryButton = (RadioButton) convertView.findViewById(R.id.cart2_delivery_by_suning);
            holder.selfPickupButton = (RadioButton) convertView.findViewById(R.id.cart2_delivery_by_self);
            holder.cloudWarehouseButton = (RadioButton) convertView.findViewById(R.id.cart2_delivery_by_cloud);
            holder.cloudInfoIcon = (ImageView) convertView.findViewById(R.id.iv_cloud_info);
            holder.deliveryRadioGroup = (RadioGroup) convertView.findViewById(R.id.cart2_delivery_rg);
            holder.suningDeliveryLayout = (LinearLayout) convertView.findViewById(R.id.cart2_delivery_by_suning_ll);
            holder.selfPickupLayout = (LinearLayout) convertView.findViewById(R.id.cart2_delivery_by_self_ll);

            holder.merchantDeliveryButton = (RadioButton) convertView.findViewById(R.id.cart2_delivery_by_merchant);

            holder.bigSelfLayout = (LinearLayout) convertView.findViewById(R.id.ll_big_self);
            holder.shipperName = (TextView) convertView.findViewById(R.id.cart2_shipper_name);
            holder.shipperTel = (TextView) convertView.findViewById(R.id.cart2_shipper_tel);
            holder.shipperTime = (TextView) convertView.findViewById(R.id.cart2_shipper_time);
            holder.shipperAddr = (TextView) convertView.findViewById(R.id.cart2_shipper_addr);
            holder.bigSelfAddr = (TextView) convertView.findViewById(R.id.tv_big_self_addr);
            holder.selfPickInfoIcon = (ImageView) convertView.findViewById(R.id.iv_self_pick_info);
            holder.deliveryTipsLayout = (LinearLayout) convertView.findViewById(R.id.cart2_delivery_tips_ll);
            holder.tipsText = (TextView) convertView.findViewById(R.id.tv_tips);
            holder.deliveryTimeText = (TextView) convertView.findViewById(R.id.txt_ltpadii_delivery_time);
            //尾款
            holder.balanceDeadlineLayout = (LinearLayout) convertView.findViewById(R.id.ll_balance_deadline);
            holder.balanceDeadlineDesc = (AppCompatTextView) convertView.findViewById(R.id.tv_deadline_desc);
            holder.balanceDeadlineTime = (AppCompatTextView) convertView.findViewById(R.id.tv_deadline);
            holder.cloudTipsLayout = (LinearLayout) convertView.findViewById(R.id.ll_b_tips);
            holder.freightTipsLayout = (LinearLayout) convertView.findViewById(R.id.ll_freightdesc_tips);
            holder.freightTipsText = (TextView) convertView.findViewById(R.id.tv_freightdesc_tips);
            // getView reads the holder back from this tag, so every inflated row needs it.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // A recycled row may still show the previous record's options. Everything is hidden here,
        // and disposeDelivery turns back on only what the new record supports.
        holder.selfPickupLayout.setVisibility(View.GONE);
        holder.suningDeliveryLayout.setVisibility(View.GONE);
        holder.merchantDeliveryButton.setVisibility(View.GONE);
        holder.suningDeliveryButton.setVisibility(View.GONE);
        holder.selfPickupButton.setVisibility(View.GONE);
        holder.cloudWarehouseButton.setVisibility(View.GONE);
        holder.cloudInfoIcon.setVisibility(View.GONE);
        holder.deliveryTipsLayout.setVisibility(View.GONE);
        holder.bigSelfLayout.setVisibility(View.GONE);
        // The listener is cleared before clearCheck, so clearing does not write a mode into any
        // record.
        holder.deliveryRadioGroup.setOnCheckedChangeListener(null);
        holder.deliveryRadioGroup.clearCheck();

        return convertView;
    }

    /**
     * 处理送货
     */
    private void disposeDelivery(ViewHolder2 holder, final DeliveryInfo deliveryInfo) {
        // Both tip rows start hidden. Only the cloud-selected branch further down shows them
        // again.
        holder.cloudTipsLayout.setVisibility(View.GONE);
        holder.freightTipsLayout.setVisibility(View.GONE);

        //苏宁配送
        holder.suningDeliveryButton.setVisibility(isSuningDelivery(deliveryInfo) ? View.VISIBLE : View.GONE);
        // Selecting this button needs snDeliveryButton "1" and mode "1". The merchant button needs
        // snDeliveryButton "2" with the same mode "1", so at most one of the two is selected.
        boolean isSuningDeliverySelect = isSuningDelivery(deliveryInfo) && TextUtils.equals("1", deliveryInfo.getPickupMode());
        if (isSuningDeliverySelect) {
            holder.deliveryRadioGroup.check(holder.suningDeliveryButton.getId());
        }

        // Takes the button's left drawable. If an earlier bind removed it because only one option
        // existed, it is recovered from the button's tag instead.
        Drawable drawable = null;
        Drawable[] drawables = holder.suningDeliveryButton.getCompoundDrawables();
        if (drawables[0] != null) {
            drawable = drawables[0];
        } else {
            if (holder.suningDeliveryButton.getTag() instanceof Drawable) {
                drawable = (Drawable) holder.suningDeliveryButton.getTag();
            }
        }

        if (drawable != null) {
            // The first two entries flip between 1,0 and 0,1 with selection. The last two are
            // always 0.
            int[] state = new int[4];
            state[0] = isSuningDeliverySelect ? 1 : 0;
            state[1] = isSuningDeliverySelect ? 0 : 1;
            state[2] = 0;
            state[3] = 0;
            drawable.setState(state);
            // The drawable is stored in the tag so it survives being removed from the button.
            holder.suningDeliveryButton.setTag(drawable);
            // The indicator is drawn only when isMultipleChoice finds more than one option. With a
            // single option the button shows no left drawable.
            holder.suningDeliveryButton.setCompoundDrawablesWithIntrinsicBounds(!isMultipleChoice(deliveryInfo) ? null : drawable, null, null, null);
        }


        //商家配送方式
        holder.merchantDeliveryButton.setVisibility(isMerchantDelivery(deliveryInfo) ? View.VISIBLE : View.GONE);
        boolean isMerchantDeliverySelect = isMerchantDelivery(deliveryInfo) && TextUtils.equals("1", deliveryInfo.getPickupMode());
        if (isMerchantDeliverySelect) {
            holder.deliveryRadioGroup.check(holder.merchantDeliveryButton.getId());
        }

        Drawable drawable2 = null;
        Drawable[] drawables2 = holder.merchantDeliveryButton.getCompoundDrawables();
        if (drawables2[0] != null) {
            drawable2 = drawables2[0];
        } else {
            if (holder.merchantDeliveryButton.getTag() instanceof Drawable) {
                drawable2 = (Drawable) holder.merchantDeliveryButton.getTag();
            }
        }

        if (drawable2 != null) {
            int[] state = new int[4];
            state[0] = isMerchantDeliverySelect ? 1 : 0;
            state[1] = isMerchantDeliverySelect ? 0 : 1;
            state[2] = 0;
            state[3] = 0;
            drawable2.setState(state);
            holder.merchantDeliveryButton.setTag(drawable2);
            holder.merchantDeliveryButton.setCompoundDrawablesWithIntrinsicBounds(!isMultipleChoice(deliveryInfo) ? null : drawable2, null, null, null);
        }

        // True only when the visible delivery button is also the selected one.
        boolean canShow = (holder.suningDeliveryButton.getVisibility() == View.VISIBLE && isSuningDeliverySelect) ||
                (holder.merchantDeliveryButton.getVisibility() == View.VISIBLE && isMerchantDeliverySelect);

        // The time row also needs a non-empty delivery time description.
        holder.suningDeliveryLayout.setVisibility(canShow && !TextUtils.isEmpty(deliveryInfo.getDeliveryTimeDesc()) ? View.VISIBLE : View.GONE);
        // Replaced on every bind, so the click opens the picker for the current record.
        holder.suningDeliveryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView(holder,deliveryInfo);
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_SEND);
            }
        });

        // Becomes true only for snDeliveryButton "1" with a non-null time DTO whose date list is
        // not empty.
        boolean isYHQClickable = false;
        //苏宁配送且可选日期列表不为空时才可预约
        if ("1".equals(deliveryInfo.getSnDeliveryButton()) && deliveryInfo.getShippingTimeChangeDTO() != null && GeneralUtils.isNotNullOrZeroSize(deliveryInfo.getShippingTimeChangeDTO().getDateList())) {
            isYHQClickable = true;
        }
        //设置点击监听会使控件可点击，需在其后设置
        holder.suningDeliveryLayout.setClickable(isYHQClickable);

        // yjhFlag "1" forces the time row visible and clickable, whether or not delivery is
        // selected or a description exists. The cloud branch below can still hide it.
        if ("1".equals(deliveryInfo.getYjhFlag())) {
            holder.suningDeliveryLayout.setVisibility(View.VISIBLE);
            holder.suningDeliveryLayout.setClickable(true);
            isYHQClickable =true ;
        }

        holder.deliveryTimeText.setText(deliveryInfo.getDeliveryTimeDesc());
        holder.arrivalTime.setText(deliveryInfo.getHopeArriveTime());
        // The reservation hint and the arrow follow clickability, so both show exactly when the
        // time row opens a picker.
        holder.reservationPossible.setVisibility(isYHQClickable ? View.VISIBLE : View.GONE);
        holder.timeArrow.setVisibility(isYHQClickable ? View.VISIBLE : View.GONE);

        // The deadline row shows only when both its description and its time are non-empty.
        boolean isClickable = !TextUtils.isEmpty(deliveryInfo.getBalanceDeadDesc()) && !TextUtils.isEmpty(deliveryInfo.getBalanceDeadTime());
        holder.balanceDeadlineLayout.setVisibility(isClickable? View.VISIBLE : View.GONE);
        if (isClickable) {
            holder.balanceDeadlineDesc.setText(deliveryInfo.getBalanceDeadDesc());
            holder.balanceDeadlineTime.setText(deliveryInfo.getBalanceDeadTime());
        }

        boolean isSupportSelfPickup = isSupportSelfpickup(deliveryInfo);
        //自提
        holder.selfPickupButton.setVisibility(isSupportSelfPickup ? View.VISIBLE : View.GONE);
        // Self-pickup selection depends only on mode "2", not on the support flag. So check() runs
        // even when the button is hidden.
        boolean isSelfPickupSelect = TextUtils.equals("2", deliveryInfo.getPickupMode());
        if (isSelfPickupSelect) {
            holder.deliveryRadioGroup.check(holder.selfPickupButton.getId());
        }

        SelfPickupInfo selfPickupInfo = deliveryInfo.getSelfPickupInfo();
        // The big layout needs self pickup selected, the button visible, a non-null SelfPickupInfo
        // and versionFlag "1". The small layout at isSmallSelf needs any other versionFlag.
        boolean isBigSelf = isSelfPickupSelect && holder.selfPickupButton.getVisibility() == View.VISIBLE && selfPickupInfo != null && TextUtils.equals("1", selfPickupInfo.getVersionFlag());
        holder.bigSelfLayout.setVisibility(isBigSelf ? View.VISIBLE : View.GONE);

        // Falls back to the expected pickup time only when selfDate is empty, so a date the user
        // already picked survives rebinds.
        if (TextUtils.isEmpty(deliveryInfo.getSelfDate())) {
            deliveryInfo.setSelfDate(selfPickupInfo != null ? selfPickupInfo.getExpectPickupTime() : "");
        }
        holder.bigSelfAddr.setText(selfPickupInfo != null ? selfPickupInfo.getPickupAddr() : "");

        // Three outcomes: VISIBLE when the self button shows and versionFlag is "1"; INVISIBLE,
        // which keeps its space, when the button shows otherwise; GONE when the button is hidden.
        holder.selfPickInfoIcon.setVisibility(holder.selfPickupButton.getVisibility() == View.VISIBLE && selfPickupInfo != null && TextUtils.equals("1", selfPickupInfo.getVersionFlag()) ? View.VISIBLE : holder.selfPickupButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.GONE);

        holder.selfPickInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext == null) {
                    return;
                }
                CommonUtil.showMastSelfDialog(mContext);
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_SELF_SYMBOL);
            }
        });


        boolean isSmallSelf = holder.selfPickupButton.getVisibility() == View.VISIBLE && isSelfPickupSelect && selfPickupInfo != null && !TextUtils.equals("1", selfPickupInfo.getVersionFlag());
        holder.selfPickupLayout.setVisibility(isSmallSelf ? View.VISIBLE : View.GONE);
        holder.shipperName.setText(selfPickupInfo != null ? selfPickupInfo.getCustomerName() : "");
        holder.shipperTel.setText(selfPickupInfo != null ? selfPickupInfo.getCustomerTel() : "");
        if (TextUtils.isEmpty(deliveryInfo.getSelfDate())) {
            deliveryInfo.setSelfDate(selfPickupInfo != null ? selfPickupInfo.getExpectPickupTime() : "");
        }

        holder.shipperTime.setText(deliveryInfo.getSelfDate());
        holder.shipperAddr.setText(selfPickupInfo != null ? selfPickupInfo.getPickupAddr() : "");
        // The pickup time opens a picker only when dates exist. Otherwise the listener is cleared,
        // so a recycled row keeps no handler from an earlier record.
        if (selfPickupInfo != null && GeneralUtils.isNotNullOrZeroSize(selfPickupInfo.getDateList())) {
            holder.shipperTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelfPickerView(holder, deliveryInfo);
                }
            });
        } else {
            holder.shipperTime.setOnClickListener(null);
        }
        //云仓
        holder.cloudWarehouseButton.setVisibility(isSupportCloudWarehouse(deliveryInfo) ? View.VISIBLE : View.GONE);

        boolean isCloudSelect = TextUtils.equals("3", deliveryInfo.getPickupMode());
        if (isCloudSelect) {
            holder.deliveryRadioGroup.check(holder.cloudWarehouseButton.getId());
            // For cloudStorage and purchaserCloudHouse both "1", the cloud tips show and the time
            // row is hidden. This must run after the yjhFlag step, which may have made it visible.
            if ("1".equals(deliveryInfo.getPurchaserCloudHouse()) && "1".equals(deliveryInfo.getCloudStorage())) { // 采购商
                holder.cloudTipsLayout.setVisibility(View.VISIBLE);
                holder.suningDeliveryLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(deliveryInfo.getFreightDesc())) { // 云仓运费的提示
                holder.freightTipsLayout.setVisibility(View.VISIBLE);
                holder.freightTipsText.setText(deliveryInfo.getFreightDesc());

            } else {
                holder.freightTipsLayout.setVisibility(View.GONE);
            }
        }

        // cloudStorage "0" still shows the cloud button, because isSupportCloudWarehouse accepts
        // "0", but disables it. The reason hint is shown each time such a row is bound.
        if (TextUtils.equals("0", deliveryInfo.getCloudStorage())) {
            if (!TextUtils.isEmpty(deliveryInfo.getCloudStorageReason())) {
                if (mContext != null) {
                    mContext.showHint(deliveryInfo.getCloudStorageReason());
                }
            }
            holder.cloudWarehouseButton.setEnabled(false);
        } else {
            holder.cloudWarehouseButton.setEnabled(true);
        }

        // The info icon shows only for an enabled cloud option, that is cloudStorage "1".
        holder.cloudInfoIcon.setVisibility(holder.cloudWarehouseButton.getVisibility() == View.VISIBLE && TextUtils.equals("1", deliveryInfo.getCloudStorage()) ? View.VISIBLE : View.GONE);

        holder.cloudInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext == null) {
                    return;
                }
                CommonUtil.showMastStoreTipDialog(mContext);
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_CLOUD_SYMBOL);
            }
        });

    }

    /**
     * Delivery is offered when snDeliveryButton is "1"; the merchant variant below uses "2". Null
     * records give false.
     */
    private boolean isSuningDelivery(DeliveryInfo deliveryInfo) {
        return deliveryInfo != null && TextUtils.equals("1", deliveryInfo.getSnDeliveryButton());
    }

    private boolean isMerchantDelivery(DeliveryInfo deliveryInfo) {
        return deliveryInfo != null && TextUtils.equals("2", deliveryInfo.getSnDeliveryButton());
    }

    private boolean isSupportSelfpickup(DeliveryInfo deliveryInfo) {
        return deliveryInfo != null && TextUtils.equals("1", deliveryInfo.getSupportSelfPickup());
    }

    private boolean isSupportCloudWarehouse(DeliveryInfo deliveryInfo) {
        // Both "0" (shown disabled) and "1" count as supported. Any other value, or null, hides
        // the cloud button.
        return deliveryInfo != null && (TextUtils.equals("0", deliveryInfo.getCloudStorage()) || TextUtils.equals("1", deliveryInfo.getCloudStorage()));
    }

    /**
     * Counts the offered options. For example, snDeliveryButton "1" and supportSelfPickup "1" with
     * no cloudStorage give 2, so the result is true and indicators are drawn. Suning delivery
     * alone gives 1, so it is false.
     */
    private boolean isMultipleChoice(DeliveryInfo deliveryInfo) {
        int count = 0;
        if (isSuningDelivery(deliveryInfo)) {
            count++;
        }
        if (isMerchantDelivery(deliveryInfo)) {
            count++;
        }
        if (isSupportSelfpickup(deliveryInfo)) {
            count++;
        }
        if (isSupportCloudWarehouse(deliveryInfo)) {
            count++;
        }
        return count > 1;
    }

    /**
     * Holds one inflated row's views and is stored as that row's tag.
     */
    static class ViewHolder2 {
        private HorizontalListView deliveryImgList;
        private TextView selfPickupFlag;
        private TextView timeArrow;

        private TextView arrivalTime;

        private RadioButton suningDeliveryButton;
        private RadioButton merchantDeliveryButton;

        private LinearLayout suningDeliveryLayout;

        private TextView reservationPossible;
        private RadioButton selfPickupButton;
        private RadioButton cloudWarehouseButton;
        private ImageView cloudInfoIcon;

        private RadioGroup deliveryRadioGroup;
        private LinearLayout selfPickupLayout;

        private LinearLayout bigSelfLayout;
        private TextView shipperName;
        private TextView shipperTel;
        private TextView shipperTime;
        private TextView shipperAddr;
        private TextView bigSelfAddr;

        private ImageView selfPickInfoIcon;

        private LinearLayout deliveryTipsLayout;
        private TextView tipsText;

        private TextView deliveryTimeText;

        private LinearLayout balanceDeadlineLayout;
        private AppCompatTextView balanceDeadlineDesc;
        private AppCompatTextView balanceDeadlineTime;

        private LinearLayout cloudTipsLayout;
        private LinearLayout freightTipsLayout;
        private TextView freightTipsText;

    }


    /**
     * A null list is ignored and the old list kept. A non-null list is held by reference and all
     * rows redraw.
     */
    public void notifyData(List<DeliveryInfo> deliveryInfos) {
        if (deliveryInfos != null) {
            this.mDeliveryInfos = deliveryInfos;
            notifyDataSetChanged();
        }
    }


    /**
     * True when at least one record is not in the state mode "3" with purchaserCloudHouse and
     * cloudStorage both "1". For example, one such record plus one with mode "1" gives true; only
     * such records, or an empty list, give false.
     */
    public boolean getShow() {
        boolean bl = false;
        if (null != mDeliveryInfos && mDeliveryInfos.size() >= 1) {

            for (DeliveryInfo deliveryInfo : mDeliveryInfos) {
                if (TextUtils.equals("3", deliveryInfo.getPickupMode()) &&
                        "1".equals(deliveryInfo.getPurchaserCloudHouse()) && "1".equals(deliveryInfo.getCloudStorage())) { // 采购商和展示   不影响配送显示
                    continue;
                } else {
                    bl = true;
                }
            }
        }
        return bl;
    }

    /**
     * Receives getShow() after each radio change. It may be null.
     */
    private OnCheckedChangedListener listener;

    public void setListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangedListener {
        void onCheckedChanged(boolean b);
    }

    /**
     * Applies one picked date and time to every record in the given list. Null date or time lists
     * become empty, both are copied into new lists, and the first record supplies the initial
     * selection.
     */
    public void showDatePickerDialog(List<String> dates, List<List<String>> times, List<DeliveryInfo> deliveryInfos) {
        if (timePickerView == null) {
            return;
        }
        if (dates == null) {
            dates = Collections.emptyList();
        }
        if (times == null) {
            times = Collections.emptyList();
        }
        if (!timePickerView.isShowing()) {
            TimePickerView.OnTimeSelectListener listener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(String date, String time) {
                    if (deliveryInfos != null) {
                        for (DeliveryInfo info : deliveryInfos) {
                            if (info == null) {
                                continue;
                            }
                            info.setModifyDate(date);
                            info.setModifyTime(time);
                            // Date and time are joined without a separator, so a date with an
                            // empty time stays as just the date.
                            info.setHopeArriveTime(date + (TextUtils.isEmpty(time) ? "" : time));
                        }
                    }
                    if (deliveryInfos != null) {
                        // Redraws all rows, since many records may have changed.
                        notifyDataSetChanged();
                    }
                }
            };
            if (deliveryInfos != null && !deliveryInfos.isEmpty() && deliveryInfos.get(0) != null) {
                timePickerView.setInitDate(deliveryInfos.get(0).getDate(), deliveryInfos.get(0).getTime());
            }
            timePickerView.setPicker(new ArrayList<String>(dates), new ArrayList<List<String>>(times));
            timePickerView.setCyclic(false);
            timePickerView.setOnTimeSelectListener(listener);
            timePickerView.show();
        }
    }

    /**
     * Uses the yjh DTO when yjhFlag is "1" and the regular DTO otherwise. It returns without
     * showing anything when that DTO is null or its date list is empty.
     */
    public void showPickerView(final ViewHolder2 holder, final DeliveryInfo info) {
        if (info != null) {
            List<TimeList> dateList = null;
            if ("1".equals(info.getYjhFlag())) {
                if (null == info.getYjhShippingTimeChangeDTO()) return;
                dateList = info.getYjhShippingTimeChangeDTO().getDateList();
            } else {
                if (null == info.getShippingTimeChangeDTO()) return;
                dateList = info.getShippingTimeChangeDTO().getDateList();
            }
            if(GeneralUtils.isNullOrZeroSize(dateList)) return;
            ArrayList<String> options1Items = new ArrayList<>();
            ArrayList<List<String>> options2Items = new ArrayList<>();
            for (int i = 0; i < dateList.size(); ++i) {
                TimeList timeList = dateList.get(i);
                // Null entries are skipped in both columns, so each date stays at the same index
                // as its time list.
                if (timeList != null ) {
                    // yjh records get a date column only, so options2Items stays empty.
                    if ("1".equals(info.getYjhFlag()) ){
                        options1Items.add(timeList.getDate());
                    }else {
                        options1Items.add(timeList.getDate());
                        options2Items.add(timeList.getTimeList());
                    }
                }
            }

            // Checked after the lists are built; an open picker keeps its current contents.
            if (timePickerView.isShowing()) {
                return;
            }

            TimePickerView.OnTimeSelectListener listener = new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(String date, String time) {
                    // A null time becomes "", so with no time the stored arrival time is the date
                    // followed by one space.
                    if(null == time)time="";
                    info.setModifyDate(date);
                    info.setModifyTime(time);
                    info.setHopeArriveTime(date + " " + time);
                    // Must run before the text update, because it may also change this row's
                    // balance deadline text.
                    setYJHActivityId(info,date,holder);
                    // Updates only this row's text directly, without notifyDataSetChanged.
                    holder.arrivalTime.setText(date + " " + time);
                }
            };

            timePickerView.setInitDate(info.getDate(), info.getTime());
            timePickerView.setPicker(options1Items, options2Items);
            //设置是否循环滚动
            timePickerView.setCyclic(false);
            timePickerView.setOnTimeSelectListener(listener);
            timePickerView.show();
        }
    }

    /**
     * Only acts for yjhFlag "1". It is called from showPickerView, which has already checked that
     * the yjh DTO is not null.
     */
    private void setYJHActivityId(DeliveryInfo info, String date, ViewHolder2 holder ) {
        if ("1".equals(info.getYjhFlag())){
            List<TimeList> dateList = info.getYjhShippingTimeChangeDTO().getDateList();
            if(GeneralUtils.isNullOrZeroSize(dateList)) return;
            for (int i = 0; i < dateList.size(); ++i) {
                TimeList timeList = dateList.get(i);
                // Every entry whose date equals the chosen one is applied. If several match, the
                // last non-empty activity id and deadline win.
                if (timeList != null && date.equals(timeList.getDate())) {
                    if (!TextUtils.isEmpty(timeList.getYjhActivityId())) {
                        info.setYjhActivityId(timeList.getYjhActivityId());
                    }
                }
                if (timeList != null && date.equals(timeList.getDate())) {
                    if (!TextUtils.isEmpty(timeList.getDeadDate())) {
                        holder.balanceDeadlineTime.setText(timeList.getDeadDate());
                    }
                }
            }
        }
    }

    /**
     * Reached from the pickup time listener, which is set only when SelfPickupInfo exists and its
     * date list is not empty.
     */
    public void showSelfPickerView(final ViewHolder2 holder, final DeliveryInfo info) {
        ArrayList<String> time = (ArrayList<String>) info.getSelfPickupInfo().getDateList();
        if (GeneralUtils.isNullOrZeroSize(time)){
            return;
        }
        if (timePickerView.isShowing()) {
            return;
        }

        // The picked date goes into selfDate. Because it is now non-empty, disposeDelivery keeps
        // it instead of the expected pickup time.
        TimePickerView.OnTimeSelectListener listener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date, String time) {
                info.setSelfDate(date);
                holder.shipperTime.setText(date);
            }
        };
        timePickerView.setInitDate(info.getDate(), info.getTime());
        // A null second column makes the picker show dates only.
        timePickerView.setPicker(time, null);
        //设置是否循环滚动
        timePickerView.setCyclic(false);
        timePickerView.setOnTimeSelectListener(listener);
        timePickerView.show();
    }
}
