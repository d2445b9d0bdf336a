/*
 * Binds one payment-channel row per PayChannelInfoBean in the cashier list. getView reuses a
 * ViewHolder stored as the row tag and sets the link text. It then runs setChannelLimit,
 * setRecommend, setChannelSelected, setChannelUseable and setBankTailNum in that order, and
 * finally overrides the dot, arrow, progress, add-card and balance views. The checked position,
 * the first-password flag and the adding flag are changed through public methods that call
 * notifyDataSetChanged, so every visible row is rebound. Promotion tags pile up in one container
 * through addSalse, which empties it only the first time it is made visible in a bind.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayAddCardSaleInfos;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.SalesModeBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.VirtualTicketBean;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.view.SdkSalseLayout;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.pay.wapview.WapViewActivity;

import java.util.ArrayList;

public class SdkChannelCheckedAdapter extends SdkAdapter<PayChannelInfoBean> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Position of the row that gets the check icon; it starts at 0, so the first row shows the
     * icon until setCheckedItem is called, unless isFirstVerifyPwd is set.
     */
    private int checkedKey;
    /**
     * Format strings are resolved once in the constructor. formatXfjBalance takes two arguments
     * (balance, then consumed amount); the others each take one value.
     */
    private String formatLimitEpp;
    private String formatLimitStampTime;
    private String formatBalance;
    private String formatXfjBalance;
    private String remomondTips;
    /**
     * Promotions shown only on the "2007" row. The reference passed to the constructor is kept, so
     * later changes to that list appear on the next bind.
     */
    private ArrayList<PayAddCardSaleInfos> bindCardDocList;
    /**
     * When true, setChannelSelected clears the icon on every row regardless of checkedKey.
     */
    private boolean isFirstVerifyPwd;
    /**
     * When true, the "2007" row shows the progress bar in place of the arrow.
     */
    private boolean isAdding;

    public SdkChannelCheckedAdapter(Context environment, ArrayList<PayAddCardSaleInfos> bindCardDocList) {
        // Assigned here because every SdkAdapter method except getItem and getListSize
        // dereferences datas without a null check.
        datas = new ArrayList<>();
        formatBalance = ResUtil.getString(R.string.paysdk2_str_format_brace);
        formatXfjBalance = ResUtil.getString(R.string.paysdk2_xfj_str_format_brace);
        formatLimitEpp = ResUtil.getString(R.string.paysdk2_str_limit_epp);
        formatLimitStampTime = ResUtil.getString(R.string.paysdk2_str_limit_stamp_time);
        remomondTips = ResUtil.getString(R.string.paysdk_pay_addcard_tip);
        context = environment;
        this.bindCardDocList = bindCardDocList;
        inflater = LayoutInflater.from(environment);
    }

    /**
     * Caches the row's child views so a recycled convertView skips findViewById. uploadRedDot
     * reads it back through the view tag, so any view passed there must come from getView.
     */
    class ViewHolder {
        TextView channelBankType;
        TextView channelType;
        TextView channelBaknTail;
        TextView channelBalance;
        ImageView itemImageView;
        TextView channelRestriant;
        LinearLayout channelBankLayout;
        LinearLayout salseLinearContainer;
        RelativeLayout rxfSalseLayout;
        ImageView salseRedDotView;
        ImageView rxfChannelArrow;
        TextView linkTextView;
        ImageView recommend;
        ProgressBar addCardLoadingView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.paysdk2_channel_checked_msg_item, null);
            holder = new ViewHolder();
            holder.salseLinearContainer = (LinearLayout) convertView.findViewById(R.id.sdk_channel_salse_container);
            holder.channelType = (TextView) convertView.findViewById(R.id.sdk2_channel_msg_checked_type2);
            holder.channelBalance = (TextView) convertView.findViewById(R.id.sdk2_channel_msg_checked_balance2);
            holder.channelRestriant = (TextView) convertView.findViewById(R.id.sdk2_channel_msg__bottom_checked_balance2);
            holder.itemImageView = (ImageView)convertView.findViewById(R.id.sdk2_channel_msg_checked_icon2);
            holder.channelBankLayout = (LinearLayout)convertView.findViewById(R.id.sdk2_channel_msg_checked_bank_);
            holder.channelBankType = (TextView)convertView.findViewById(R.id.sdk2_channel_msg_checked_bank_name);
            holder.channelBaknTail = (TextView)convertView.findViewById(R.id.sdk2_channel_msg_checked_bank_tail);
            holder.recommend =  (ImageView) convertView.findViewById(R.id.pay_bank_img);
            holder.salseRedDotView = (ImageView) convertView.findViewById(R.id.paysdk2_channel_red_dot);
            holder.rxfSalseLayout = (RelativeLayout) convertView.findViewById(R.id.paysdk2_channel_item_rxf_sale);
            holder.rxfChannelArrow = (ImageView) convertView.findViewById(R.id.paysdk2_channel_arrow);
            holder.linkTextView = (TextView) convertView.findViewById(R.id.sdk2_channel_msg_bottom_checked_balance3);
            holder.addCardLoadingView = (ProgressBar) convertView.findViewById(R.id.paysdk2_channel_addCard_load);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The link line is shown with the highlight tips only for EPP_BALANCE channels, and its
        // click opens the portal page through EppPortalclickListener.
        if (!TextUtils.isEmpty(getItem(position).getHighlightTips()) && "EPP_BALANCE".equals(getItem(position).getPayTypeCode())) {
            holder.linkTextView.setVisibility(View.VISIBLE);
            holder.linkTextView.setText(getItem(position).getHighlightTips());
            holder.linkTextView.setOnClickListener(EppPortalclickListener);
        } else {
            holder.linkTextView.setVisibility(View.GONE);
        }

        getItem(position).getIsRecom();
        // A non-empty no-use reason takes over the same link TextView: it shows the button text,
        // and its click opens a dialog with the reason. The else-if repeats the inverse of the
        // first test, so an EPP_BALANCE highlight link set above stays visible when there is no
        // reason.
        if (!TextUtils.isEmpty(getItem(position).getBofNoUseReason())) {
            final PayChannelInfoBean payChannelInfoBean = getItem(position);
            holder.linkTextView.setVisibility(View.VISIBLE);
            holder.linkTextView.setText(payChannelInfoBean.getBofNoUseButton());
            holder.linkTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    CustomDialog.setTitle(args, R.string.paysdk_channel_bof_dialog_title);
                    CustomDialog.setTitleColor(args, R.color.paysdk_color_333333);
                    CustomDialog.setTitleBold(args, true);
                    CustomDialog.setLeftBtnTxt(args, R.string.paysdk_channel_bof_dialog_text);
                    CustomDialog.setContent(args, payChannelInfoBean.getBofNoUseReason());
                    CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialog.dismissDialog();
                        }
                    });
                    // The cast requires the adapter to be built with a FragmentActivity context;
                    // any other Context throws ClassCastException on click.
                    CustomDialog.show(((FragmentActivity) context).getSupportFragmentManager(), args);
                }
            });
        } else if (TextUtils.isEmpty(getItem(position).getHighlightTips()) || !"EPP_BALANCE".equals(getItem(position).getPayTypeCode())) {
            holder.linkTextView.setVisibility(View.GONE);
        }

        // Order matters. setChannelUseable hides the promotion container before any tag is added
        // in this bind. setBankTailNum decides channelBalance visibility before the balance block
        // below may change it again. The "2007" branch clears the icon after setChannelSelected
        // has set it.
        setChannelLimit(position, holder);
        setRecommend(position, holder);
        setChannelSelected(position, holder);
        setChannelUseable(position, convertView, holder);
        setBankTailNum(position, holder);
        // These three views are reset on every bind, so a recycled row never keeps the dot, arrow
        // or progress bar of the row it last showed.
        holder.rxfChannelArrow.setVisibility(View.INVISIBLE);
        holder.salseRedDotView.setVisibility(View.INVISIBLE);
        holder.addCardLoadingView.setVisibility(View.GONE);
        // The dot also needs the global SDKUtils.isShowDot, which uploadRedDot sets to false,
        // hiding dots on all later binds.
        if (getItem(position).isIsUsable() && FunctionUtils.needShowRedDot(getItem(position).getPayModeRedPointFlag()) && SDKUtils.isShowDot)
            holder.salseRedDotView.setVisibility(View.VISIBLE);

        // Either test is enough to show the arrow: an installment pay type that is usable and can
        // install, or a usable channel with quick-pay installment support.
        if (FunctionUtils.isInstallmentPayType(getItem(position).getPayTypeCode()) && getItem(position).isIsUsable() && getItem(position).isCanInstallment()) {
            holder.rxfChannelArrow.setVisibility(View.VISIBLE);
        }
        if (getItem(position).isSupportQuickPayInstallment() && getItem(position).isIsUsable()) {
            holder.rxfChannelArrow.setVisibility(View.VISIBLE);
        }

        // The "2007" row shows the progress bar or the arrow depending on isAdding. Its tags come
        // from bindCardDocList, it never shows the check icon, and channelBalance carries the bank
        // notice through remomondTips instead of a balance.
        if ("2007".equals(getItem(position).getPayTypeCode())) {
            if (isAdding) {
                holder.rxfChannelArrow.setVisibility(View.GONE);
                holder.addCardLoadingView.setVisibility(View.VISIBLE);
            } else {
                holder.rxfChannelArrow.setVisibility(View.VISIBLE);
                holder.addCardLoadingView.setVisibility(View.GONE);
            }
            executebindCardDocList(holder);
            holder.itemImageView.setImageDrawable(null);
            if (!TextUtils.isEmpty(getItem(position).getBankNotice())) {
                holder.channelBalance.setVisibility(View.VISIBLE);
                holder.channelBalance.setGravity(Gravity.FILL_VERTICAL);
                holder.channelBalance.setText(String.format(remomondTips, getItem(position).getBankNotice()));
            } else {
                holder.channelBalance.setVisibility(View.GONE);
            }
        }

        // Any exception in the balance block is logged and the row is still returned, with the
        // balance views left as already set.
        try {
            String balance = getItem(position).getBalance();
            boolean isShowBalance = !TextUtils.isEmpty(balance);
            if (isShowBalance) {
                // A non-empty balance is shown unless its text is "null" in any letter case; for
                // example "NULL" hides it.
                if (balance == null || (balance != null && !balance.toLowerCase().equals("null"))) {
                    isShowBalance = true;
                } else {
                    isShowBalance = false;
                }
            }
            if (isShowBalance) {
                holder.channelBalance.setVisibility(View.VISIBLE);
                String usedMoney = getItem(position).getConsumeAmount();
                // Without a consumed amount, only the converted balance is shown; with one, both
                // values go into the two-argument format.
                if (TextUtils.isEmpty(usedMoney)) {
                    holder.channelBalance.setText(String.format(formatBalance, StringUtil.fenToYuan(balance)));
                } else {
                    holder.channelBalance.setText(String.format(formatXfjBalance, StringUtil.fenToYuan(balance), StringUtil.fenToYuan(usedMoney)));
                }
            } else {
                // The "2007" row keeps the channelBalance state chosen from its bank notice above.
                if (!"2007".equals(getItem(position).getPayTypeCode())) {
                    holder.channelBalance.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return convertView;
    }

    /**
     * The restriction line has a priority order. An unusable channel with tips shows the tips. If
     * both limits format to exactly "0", tips are shown for installment types and the line is
     * hidden otherwise. In any other case the limit text is built, but only when a QpayStamp
     * exists. Provider tips at the end override all of these when tips are empty.
     */
    private void setChannelLimit(int position, ViewHolder holder) {
        if (!TextUtils.isEmpty(getItem(position).getTips())) {
            holder.channelRestriant.setVisibility(View.VISIBLE);
        } else {
            holder.channelRestriant.setVisibility(View.GONE);
        }
        String dayLimitFormat = StringUtil.fenToYuanForChannel(getItem(position).getDayLimit());
        String limitFromat = StringUtil.fenToYuanForChannel(getItem(position).getSingleLimit());
        if (!getItem(position).isIsUsable() && !TextUtils.isEmpty(getItem(position).getTips())) {
            holder.channelRestriant.setText(getItem(position).getTips());
        } else if ("0".equals(limitFromat) && "0".equals(dayLimitFormat)) {
            if (FunctionUtils.isInstallmentPayType(getItem(position).getPayTypeCode()) && !TextUtils.isEmpty(getItem(position).getTips())) {
                holder.channelRestriant.setText(getItem(position).getTips());
            } else {
                holder.channelRestriant.setVisibility(View.GONE);
            }
        } else {
            holder.channelRestriant.setVisibility(View.VISIBLE);
            if (getItem(position).getQpayStamp() != null) {
                String hintLimit = "";
                // Example: if the single limit formats to "500" and the day limit to "0", only the
                // single-limit part is added and no comma follows. If both are non-zero, the two
                // parts are joined by a comma.
                if (!"0".equals(limitFromat)) {
                    hintLimit = hintLimit + String.format(formatLimitEpp, limitFromat);
                }
                if (!"0".equals(dayLimitFormat)) {
                    if (!TextUtils.isEmpty(hintLimit)) hintLimit = hintLimit + ",";
                    hintLimit = hintLimit + String.format(formatLimitStampTime, dayLimitFormat);
                }
                // The paysdk2_str_limit_trip string always prefixes the assembled limit parts.
                String limitInfo = ResUtil.getString(R.string.paysdk2_str_limit_trip) + hintLimit;
                holder.channelRestriant.setText(limitInfo);
            } else
                holder.channelRestriant.setVisibility(View.GONE);
        }
        // A bound card shows its bank name; any other channel shows its own name. setBankTailNum
        // sets the same bank name again.
        String bankName;
        if (getItem(position).getQpayStamp() != null) {
            bankName = getItem(position).getQpayStamp().getBankName();
        } else {
            bankName = getItem(position).getName();
        }
        holder.channelType.setText(bankName);
        // This runs after every branch above, so provider tips can show the line even where the
        // limit logic hid it.
        if (TextUtils.isEmpty(getItem(position).getTips()) && !TextUtils.isEmpty(getItem(position).getProviderTips())) {
            holder.channelRestriant.setText(getItem(position).getProviderTips());
            holder.channelRestriant.setVisibility(View.VISIBLE);
        }
    }

    private void setRecommend(int position, ViewHolder holder) {
        // The badge appears only when isRecom is exactly "1"; an empty value or any other text
        // hides it.
        if (!TextUtils.isEmpty(getItem(position).getIsRecom()) && getItem(position).getIsRecom().equals("1")) {
            holder.recommend.setVisibility(View.VISIBLE);
        } else {
            holder.recommend.setVisibility(View.GONE);
        }
    }

    private void setChannelSelected(int position, ViewHolder holder) {
        // The first-password flag wins over checkedKey. Rows that are not checked only lose their
        // image, and their visibility is left as it was.
        if (isFirstVerifyPwd) {
            holder.itemImageView.setImageDrawable(null);
        } else {
            if (checkedKey == position) {
                holder.itemImageView.setVisibility(View.VISIBLE);
                holder.itemImageView.setImageResource(R.drawable.paysdk2_sel_icon);
            } else {
                holder.itemImageView.setImageDrawable(null);
            }
        }
    }

    /**
     * One shared listener for every EPP_BALANCE link. App id "120001" opens shiftCompleteUrl
     * directly, while any other app id opens the passport URL with shiftCompleteUrl appended as
     * targetUrl. The "shift" extra is always true.
     */
    private View.OnClickListener EppPortalclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, WapViewActivity.class);
            LogUtils.d("EppPortalclickListener", "appId: " + StringUtil.getAppId());
            if ("120001".equals(StringUtil.getAppId())) {
                intent.putExtra("url", ConfigNetwork.getInstance().shiftCompleteUrl);
            } else {
                intent.putExtra("url", ConfigNetwork.getInstance().ebuyPassortUrl + "?mode=restrict&sysCode=epp&targetUrl=" + ConfigNetwork.getInstance().shiftCompleteUrl);
            }
            intent.putExtra("shift", true);
            context.startActivity(intent);
        }
    };

    private void setChannelUseable(int position, View convertView, ViewHolder holder) {
        // Hiding the container first makes the first addSalse call of this bind clear tags left by
        // the row this view showed before.
        holder.salseLinearContainer.setVisibility(View.GONE);
        // Unusable rows are greyed out and made non-clickable, and no promotion tags are added, so
        // the container stays hidden.
        if (!getItem(position).isIsUsable()) {
            colorControl(ResUtil.getColor(R.color.paysdk_color_CACACA), holder.channelBankType);
            colorControl(ResUtil.getColor(R.color.paysdk_color_CACACA), holder.channelBaknTail);
            colorControl(ResUtil.getColor(R.color.paysdk_color_CACACA), holder.channelType);
            convertView.setClickable(false);
            holder.channelBalance.setTextColor(ResUtil.getColor(R.color.paysdk_color_CACACA));
        } else {
            colorControl(ResUtil.getColor(R.color.paysdk_color_333333), holder.channelBankType);
            colorControl(ResUtil.getColor(R.color.paysdk_color_909090), holder.channelBaknTail);
            colorControl(ResUtil.getColor(R.color.paysdk_color_333333), holder.channelType);
            holder.channelBalance.setTextColor(ResUtil.getColor(R.color.paysdk_color_909090));
            if (getItem(position).getPromotion() != null) {
                boolean isShowNoInstallment = false;
                // The non-installment sales tag is shown only when the sales info has no
                // installment sales bean. The random-sales tag is shown only if that tag was not
                // added.
                if (getItem(position).getPromotion().getEppSalesInfoV2() != null) {
                    if (FunctionUtils.getInstalmentSalesBean(getItem(position).getPromotion().getEppSalesInfoV2()) == null) {
                        SalesModeBean noInstallmentVoucherBean = FunctionUtils.getNoInstalmentSalesBean(getItem(position).getPromotion().getEppSalesInfoV2());
                        if (noInstallmentVoucherBean != null) {
                            addSalse(context, 1, noInstallmentVoucherBean.getActivityName(), holder, "");
                            isShowNoInstallment = true;
                        }
                    }
                }
                if (!isShowNoInstallment && getItem(position).getPromotion().getChannelRandomSales() != null && getItem(position).getPromotion().getChannelRandomSales().isIsChannelRandomSales()) {
                    addSalse(context, 1, getItem(position).getPromotion().getChannelRandomSales().getActivityName(), holder, "");
                }
                // 银行支付通道立减金
                if (getItem(position).getPromotion().getEppCouponsInfo() != null && getItem(position).getPromotion().getEppCouponsInfo().getCouponsInfo() != null && getItem(position).getPromotion().getEppCouponsInfo().getCouponsInfo().size() > 0) {
                    // Channel coupons are listed for channels with no installment support, and for
                    // installment channels only when isCanInstallment is false.
                    if (!FunctionUtils.isInstallmentPayType(getItem(position).getPayTypeCode()) && !getItem(position).isSupportQuickPayInstallment()) {
                        addCoupons(position, holder);
                    } else {
                        if (!getItem(position).isCanInstallment())
                            addCoupons(position, holder);
                    }
                }
            }
        }
    }

    private void setBankTailNum(int position, ViewHolder holder) {
        // Only a bound card shows the bank layout and hides channelBalance; otherwise the balance
        // view is shown here and may be hidden again by getView.
        if (getItem(position).getQpayStamp() != null) {
            holder.channelType.setText(getItem(position).getQpayStamp().getBankName());
            visibilityControl(true, holder.channelBankLayout);
            visibilityControl(false, holder.channelBalance);
            String tailFormat = context.getResources().getString(R.string.paysdk2_str_format_tail);
            String depAccTypeBri = getItem(position).getQpayStamp().getTypecn();
            holder.channelBankType.setText(depAccTypeBri);
            String tail = getItem(position).getQpayStamp().getEndNum();
            // The tail is the text after the last '*'. For example "6222****1234" gives "1234",
            // and with no '*' lastIndexOf returns -1, so the whole string is kept. getEndNum must
            // not be null here.
            tail = tail.substring(tail.lastIndexOf("*") + 1);
            holder.channelBaknTail.setText(String.format(tailFormat, tail));
        } else {
            visibilityControl(false, holder.channelBankLayout);
            visibilityControl(true, holder.channelBalance);
        }
    }


    private void colorControl(int resId, TextView view) {
        view.setTextColor(resId);
    }

    private void visibilityControl(boolean iscon, View view) {
        if (iscon) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * salses 活动
     *
     * @param salsType   1 满减 2 立减金
     * @param money      包含单位 比如 100.00元
     * @param salseText
     */
    private void addSalse(Context context, int salsType, String money, ViewHolder holder, String salseText) {
        SdkSalseLayout salseLayout = new SdkSalseLayout(context);
        // Type 1 uses the plain sales background with no label; type 2 uses the ticket background
        // and the given label. Callers here pass only 1 or 2.
        switch (salsType) {
            case 1:
                salseLayout.setSalseMsg(R.drawable.paysdk_channel_new_lj, money, 1, "");
                break;
            case 2:
                salseLayout.setSalseMsg(R.drawable.paysdk_virtual_ticket_bg, money, 2, salseText);
                break;
        }
        // The container is emptied only when it is not yet visible, so later calls in the same
        // bind append instead of replacing.
        if (holder.salseLinearContainer.getVisibility() != View.VISIBLE) {
            holder.salseLinearContainer.setVisibility(View.VISIBLE);
            if (holder.salseLinearContainer.getChildCount() > 0) {
                holder.salseLinearContainer.removeAllViews();
            }
        }
        holder.salseLinearContainer.addView(salseLayout);
    }

    private void addCoupons(int position, ViewHolder holder) {
        // Only coupons flagged as channel coupons get a type 2 tag; an empty label falls back to
        // "电子券". Callers check that the coupon list is non-null and non-empty before calling.
        for (VirtualTicketBean virtualTicketBean : getItem(position).getPromotion().getEppCouponsInfo().getCouponsInfo()) {
            if (virtualTicketBean.isIsChannelCoupon()) {
                if (!TextUtils.isEmpty(virtualTicketBean.getCouponLable())) {
                    addSalse(context, 2, virtualTicketBean.getCouponName(), holder, virtualTicketBean.getCouponLable());
                } else {
                    addSalse(context, 2, virtualTicketBean.getCouponName(), holder, "电子券");
                }
            }
        }
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, so the check icon moves at once.
     */
    public void setCheckedItem(final int key, boolean isFirstPwd) {
        checkedKey = key;
        isFirstVerifyPwd = isFirstPwd;
        notifyDataSetChanged();
    }

    public void destory() {
        // After this, inflater is null, so getView must not be asked to inflate a new row.
        super.clearList();
        inflater = null;
    }

    /**
     * Both adding-status methods only flip the flag and rebind; the "2007" row reads it in
     * getView.
     */
    public void openAddingStatus() {
        isAdding = true;
        notifyDataSetChanged();
    }

    public void closeAddingStatus() {
        isAdding = false;
        notifyDataSetChanged();
    }

    private void executebindCardDocList(ViewHolder holder) {
        // Activity type "01" becomes a type 1 tag; "02" becomes a type 2 tag with its label, or
        // "电子券" if the label is empty; any other type becomes a type 2 tag labelled "支付返". These
        // tags are appended after any channel tags from setChannelUseable.
        if (bindCardDocList != null && bindCardDocList.size() > 0) {
            for (PayAddCardSaleInfos payAddCardSalseBean : bindCardDocList) {
                if ("01".equals(payAddCardSalseBean.getActivityType())) {
                    addSalse(context, 1, payAddCardSalseBean.getActivityName(), holder, "");
                } else if ("02".equals(payAddCardSalseBean.getActivityType())) {
                    if (TextUtils.isEmpty(payAddCardSalseBean.getCouponLable())) {
                        addSalse(context, 2, payAddCardSalseBean.getActivityName(), holder, "电子券");
                    } else {
                        addSalse(context, 2, payAddCardSalseBean.getActivityName(), holder, payAddCardSalseBean.getCouponLable());
                    }
                } else {
                    addSalse(context, 2, payAddCardSalseBean.getActivityName(), holder, "支付返");
                }
            }
        } else {
            // A null or empty list clears the container and hides it, which also removes channel
            // tags added earlier in this bind.
            if (holder.salseLinearContainer.getChildCount() > 0) {
                holder.salseLinearContainer.removeAllViews();
            }
            holder.salseLinearContainer.setVisibility(View.GONE);
        }
    }

    public void uploadRedDot(final View view) {
        // Clearing the shared flag stops the dot on all later binds, and the given row is hidden
        // at once without waiting for a rebind.
        SDKUtils.isShowDot = false;
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.salseRedDotView.setVisibility(View.INVISIBLE);
    }
}
