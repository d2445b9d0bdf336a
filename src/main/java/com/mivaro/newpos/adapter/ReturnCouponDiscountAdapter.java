/*
 * Lists discount entries on the return screen. setReturnCouponDiscountData stores the entries and
 * the return type, then builds a lookup of commodity info from the cart result, choosing promotion
 * type codes by return type. Type "02" uses "10" and "30", type "01" uses "04", and any other type
 * passes two empty strings. On bind, type "01" shows a product name for each entry and a divider
 * between entries, and type "02" shows a label for promotion types "10" and "30". Every row shows
 * the amount in two text sizes, the activity name and the promotion id. Its rule text passes the
 * entry, through its tag, to the click listener given to the constructor.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.SettleCartDiscountInfo;
import com.mivaro.newpos.entity.SettleCommdtyShareBasicInfo;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReturnCouponDiscountAdapter extends RecyclerView.Adapter<ReturnCouponDiscountAdapter.ViewHolder> {

    private final Context ctx;
    /**
     * The format strings and the two pixel sizes are resolved once in the constructor, so no row
     * bind looks them up again.
     */
    private final String activityIdF;
    private final String ddf;
    private final String tgf;
    private final int sp2px16;
    private final int sp2px20;
    private List<SettleCartDiscountInfo> mDiscounts;
    private View.OnClickListener mOnClickListener;
    /**
     * Keyed by item number, as setCmmdtyName looks entries up with getItemNo; rebuilt on every
     * setReturnCouponDiscountData call.
     */
    private Map<String, OrderResult.ShowCartCommdtyInfo> commdtyInfos;
    /**
     * "01" turns on the product name and the dividers, and "02" turns on the promotion label; any
     * other value hides both.
     */
    private String mReturnType;

    public ReturnCouponDiscountAdapter(Context ctx, View.OnClickListener listener) {
        super();
        this.ctx = ctx;
        this.mOnClickListener = listener;
        this.activityIdF = ctx.getString(R.string.pos_activity_id_f);
        this.ddf = ctx.getString(R.string.pos_ddf);
        this.tgf = ctx.getString(R.string.pos_tgf);
        sp2px16 = ScreenUtil.sp2px(ctx, 16.0F);
        sp2px20 = ScreenUtil.sp2px(ctx, 20.0F);
    }

    private void buildTextDifferentAmountSize(ViewHolder holder, SettleCartDiscountInfo cartgeneralRuleInfo) {
        // For a non-empty amount string, the first character is drawn at 16sp and the rest at
        // 20sp. For example, "12.50" gives "1" small and "2.50" large.
        String moneyWithoutSpace = StringUtil.getDecimalMoneyWithoutSpace(cartgeneralRuleInfo.getPromotionAmount(), ctx);
        if (!TextUtils.isEmpty(moneyWithoutSpace)) {
            ArrayList<StringUtil.SomeText> someTexts = new ArrayList<>(2);
            StringUtil.SomeText someText = new StringUtil.SomeText();
            someText.setText(moneyWithoutSpace.substring(0, 1));
            someText.setTextSize(sp2px16);
            someTexts.add(someText);

            StringUtil.SomeText someText2 = new StringUtil.SomeText();
            someText2.setText(moneyWithoutSpace.substring(1));
            someText2.setTextSize(sp2px20);
            someTexts.add(someText2);
            holder.tvCouponAmount.setText(StringUtil.buildTextDifferentSize(someTexts));
        } else {
            // An empty amount still sets an empty span, so a recycled row does not keep the
            // previous amount.
            ArrayList<StringUtil.SomeText> someTexts = new ArrayList<>(1);
            StringUtil.SomeText someText = new StringUtil.SomeText();
            someText.setText(moneyWithoutSpace);
            someText.setTextSize(sp2px16);
            someTexts.add(someText);
            holder.tvCouponAmount.setText(StringUtil.buildTextDifferentSize(someTexts));
        }
    }

    private void setCmmdtyName(ViewHolder holder, SettleCartDiscountInfo cartgeneralRuleInfo, boolean returnOnlyOne) {
        // Except for type "01", the name view is hidden and no lookup is done.
        if (!returnOnlyOne) {
            UIUtils.showWidget(holder.tvCmmdtyName, false);
            return;
        }
        OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = null;

        List<SettleCommdtyShareBasicInfo> relativeCommdtiesSub = cartgeneralRuleInfo.getRelativeCommdties();
        if (!CommUtil.isEmpty(relativeCommdtiesSub) && this.commdtyInfos != null && !this.commdtyInfos.isEmpty()) {
            // Takes the first related commodity whose item number has an entry in commdtyInfos; if
            // none matches, or commodity info is missing, the name is shown empty but the view
            // stays visible.
            for (SettleCommdtyShareBasicInfo commdtiesSub : relativeCommdtiesSub) {
                if (this.commdtyInfos.get(commdtiesSub.getItemNo()) != null) {
                    showCartCommdtyInfo = this.commdtyInfos.get(commdtiesSub.getItemNo());
                    break;
                }
            }
        }
        String name = "";
        if (showCartCommdtyInfo != null && showCartCommdtyInfo.commdtyInfo != null) {
            name = showCartCommdtyInfo.commdtyInfo.cmmdtyName;
        }
        holder.tvCmmdtyName.setText(StringUtil.nullToString(name));
        UIUtils.showWidget(holder.tvCmmdtyName, true);
    }

    private void setLabel(ViewHolder holder, SettleCartDiscountInfo cartgeneralRuleInfo) {
        String label = "";
        // Promotion type "10" gets the ddf text, "30" gets the tgf text and any other type an
        // empty label.
        boolean promotionType10 = TextUtils.equals("10", cartgeneralRuleInfo.getPromotionType());
        if (promotionType10) {
            label = ddf;
        } else {
            boolean promotionType30 = TextUtils.equals("30", cartgeneralRuleInfo.getPromotionType());
            if (promotionType30) {
                label = tgf;
            }
        }
        holder.tvLabel.setText(label);

        // The entry itself is put in the tag so the shared listener can tell which discount's rule
        // was tapped.
        holder.tvRule.setTag(cartgeneralRuleInfo);
        holder.tvRule.setOnClickListener(this.mOnClickListener);
        // The label is visible only for return type "02", whatever text it holds.
        UIUtils.showWidget(holder.tvLabel, TextUtils.equals("02", this.mReturnType));
    }

    @Override
    public int getItemCount() {
        return mDiscounts == null ? 0 : mDiscounts.size();
    }

    public void setReturnCouponDiscountData(SubmitCarResult carBackInfo, ArrayList<SettleCartDiscountInfo> mDiscounts, String type) {
        this.mDiscounts = mDiscounts;
        this.mReturnType = type;
        String promotionType1 = "";
        String promotionType2 = "";
        // Return type "02" looks up commodity info for promotion types "10" and "30", "01" only
        // for "04", and any other type passes two empty strings.
        if (TextUtils.equals("02", this.mReturnType)) {
            promotionType1 = "10";
            promotionType2 = "30";
        } else {
            if (TextUtils.equals("01", this.mReturnType)) {
                promotionType1 = "04";
            }
        }
        commdtyInfos = BalanceUtil.getInstance().getCommdtyInfos(carBackInfo, promotionType1, promotionType2);
        // The whole list is redrawn, since both the entries and the name lookup may have changed.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SettleCartDiscountInfo cartgeneralRuleInfo = mDiscounts.get(position);
        // Computed per bind from mReturnType, so a new return type takes effect on the next
        // refresh.
        boolean returnOnlyOne = TextUtils.equals("01", mReturnType);
        // 商品名称
        setCmmdtyName(holder, cartgeneralRuleInfo, returnOnlyOne);
        // 标签
        setLabel(holder, cartgeneralRuleInfo);
        // 折扣金额
        buildTextDifferentAmountSize(holder, cartgeneralRuleInfo);
        // 描述
        holder.tvCouponDes.setText(StringUtil.nullToString(cartgeneralRuleInfo.getActivityName()));
        // 单号
        holder.tvCouponNo.setText(String.format(activityIdF, cartgeneralRuleInfo.getPromotionId()));

        // The divider shows under every row but the last, and only for type "01". With three
        // entries, rows 0 and 1 show it and row 2 does not. INVISIBLE keeps the line's space, so
        // row heights stay the same.
        boolean showLine2 = returnOnlyOne && mDiscounts.size() != position + 1;
        holder.viewLine2.setVisibility(showLine2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the RecyclerView can add the row
        // itself while the layout parameters of the item layout still apply.
        View view = LayoutInflater.from(ctx).inflate(R.layout.pos_item_return_coupon_discount, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCmmdtyName;
        private final TextView tvLabel;
        private final TextView tvCouponAmount;
        private final TextView tvRule;
        private final TextView tvCouponDes;
        private final TextView tvCouponNo;
        private final View viewLine2;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCmmdtyName = itemView.findViewById(R.id.tv_cmmdty_name);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvCouponAmount = itemView.findViewById(R.id.tv_coupon_amount);
            tvRule = itemView.findViewById(R.id.tv_rule);
            tvCouponDes = itemView.findViewById(R.id.tv_coupon_des);
            tvCouponNo = itemView.findViewById(R.id.tv_coupon_no);
            viewLine2 = itemView.findViewById(R.id.view_line2);
        }
    }
}
