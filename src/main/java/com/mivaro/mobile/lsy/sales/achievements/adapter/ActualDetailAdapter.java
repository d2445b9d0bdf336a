/*
 * Renders order rows for a RecyclerView of performance and reward details, pairing each row's
 * generated binding with static binding adapters that data binding calls for the custom attributes
 * they declare. The host fills the list with load, which appends a page, or notifyDataSet, which
 * replaces it; both then redraw every row. onBindViewHolder puts the item on the binding, adds
 * labels to the product name, toggles the status line and builds the order description rows. It
 * then flushes the binding so the icon, amount and reward adapters run before the row is shown.
 */
package com.mivaro.mobile.lsy.sales.achievements.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.holder.ViewHolder;
import com.mivaro.mobile.lsy.sales.achievements.bean.OrderDescriptionParams;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.controller.MajorRewardQuarterController;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemActualDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 实绩详情 & 奖励详情
 */

public class ActualDetailAdapter extends RecyclerView.Adapter<ViewHolder<LsySalesItemActualDetailBinding>> {

    /**
     * Picks one of the two store icons from the tag; a null tag makes isSelfSupport false, so the
     * shop icon is used.
     */
    @BindingAdapter("android:storeIcon")
    public static void bindShopIcon(AppCompatImageView view, String pfcTag) {
        if(isSelfSupport(pfcTag)) {
            view.setImageResource(R.mipmap.self_support_icon);
        } else {
            view.setImageResource(R.mipmap.shop_icon);
        }
    }

    public static boolean isSelfSupport(String pfcTag) {
        // True only for an exact match with one of the two fixed codes; TextUtils.equals treats
        // null as unequal to both, so null returns false.
        return TextUtils.equals("0000000000", pfcTag) || TextUtils.equals("00000000", pfcTag);
    }

    @BindingAdapter("android:actualPayAmount")
    public static void bindActualPayment(@NonNull AppCompatTextView view, String actualPayment){
        // The two-character label keeps the view's own style, and everything from index 2 on (the
        // space, currency sign and amount) gets the 333333 colour and the public_text_size_30px
        // size. For "12.50", strDemo is "实付 ¥12.50" with 9 characters, so both spans cover 2 to 9.
        // A null amount is appended as the text "null".
        String strPrefix = "实付 \u00A5";
        String strDemo = strPrefix + actualPayment;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(strDemo);
        int primaryColor = view.getResources().getColor(R.color.pub_color_333333);
        spannableString.setSpan(new ForegroundColorSpan(primaryColor), 2, strDemo.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int)view.getResources().getDimension(R.dimen.public_text_size_30px)), 2, strDemo.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    @BindingAdapter("android:goodsPicUrl")
    public static void bindGoodsPic(AppCompatImageView view, String picUrl) {
        // Loading goes through the shared image loader, with the default goods icon passed along
        // as the fallback resource.
        ImageLoaderUtil.getInstance().displayImage(view.getContext(), picUrl, view, R.mipmap.lsy_sales_default_icon);
    }

    /**
     * "-1"：取消 返回 奖励 0  奖励 (人民币) 文字 正数
     */
    @BindingAdapter({"android:rewardPay", "android:orderDirection"})
    public static void bindReward(@NonNull AppCompatTextView view, String rewardPay, String orderDirection) {
        // Indexes 3 and 5 are the lengths of "奖励 " and "扣除奖励 ", so colour and size start at the
        // currency sign. Direction "0" uses the FF3300 colour and "-1" the 25B200 colour; any
        // other direction leaves the view's current text untouched.
        if (TextUtils.equals("0", orderDirection)) {
            String strPrefix = "奖励 \u00A5";
            String strDemo = strPrefix + rewardPay;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(strDemo);
            // 获取颜色
            int primaryColor = view.getResources().getColor(R.color.pub_color_FF3300);
            spannableString.setSpan(new ForegroundColorSpan(primaryColor), 3, strDemo.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int)view.getResources().getDimension(R.dimen.public_text_size_30px)), 3, strDemo.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        } else if (TextUtils.equals("-1", orderDirection)) {
            String strPrefix = "扣除奖励 \u00A5";
            String strDemo = strPrefix + rewardPay;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(strDemo);
            // 获取颜色
            int primaryColor = view.getResources().getColor(R.color.pub_color_25B200);
            spannableString.setSpan(new ForegroundColorSpan(primaryColor), 5, strDemo.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int)view.getResources().getDimension(R.dimen.public_text_size_30px)), 5, strDemo.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        }
    }

    private Context context;

    private List<PromoteOrderListResp.DataBean.DataListBean> items = new ArrayList<>();

    public PromoteOrderListResp.DataBean.DataListBean getItem(int position) {
        // Returns null instead of throwing for a negative or too-large position.
        return items != null && items.size() > position && position >= 0 ? items.get(position) : null;
    }

    public ActualDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    /**
     * Appends a page to the current rows; a null or empty page adds nothing but still triggers a
     * full redraw.
     */
    public void load(List<PromoteOrderListResp.DataBean.DataListBean> l) {
        if (l != null && !l.isEmpty()) {
            this.items.addAll(l);
        }

        notifyDataSetChanged();
    }


    /**
     * Replaces all rows; null or empty input leaves the list empty, which getItemCount reports as
     * 0.
     */
    public void notifyDataSet(List<PromoteOrderListResp.DataBean.DataListBean> l) {
        items.clear();
        if (l != null && !l.isEmpty()) {
            this.items.addAll(l);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<LsySalesItemActualDetailBinding> holder, int position) {
        // Skips out-of-range positions so getItem cannot hand null to the calls below.
        if(position >= 0 && position < getItemCount()) {
            PromoteOrderListResp.DataBean.DataListBean item = getItem(position);
            holder.binding.setItem(item);
            // The name is set on every bind because holders are recycled. The controller then adds
            // the labels derived from pfcTag and the distributor code.
            holder.binding.goodsNameTv.setText(item.getCmmdtyName());
            //商品名称后标签处理
            String[] labelList = MajorRewardQuarterController.onStringSplitArrays(item.getPfcTag());
            MajorRewardQuarterController.onSetCmmdNameTag(holder.binding.goodsNameTv, labelList, item.getDistributorCode());
            //待计算状态描述
            if (!TextUtils.isEmpty(item.getCalcStatusDesc())){
                holder.binding.tvCalcStatusDesc.setText(item.getCalcStatusDesc());
                holder.binding.tvCalcStatusDesc.setVisibility(View.VISIBLE);
            }else {
                holder.binding.tvCalcStatusDesc.setVisibility(View.GONE);
            }
            // A new list is built on each bind: line number, pay time and completion time always,
            // plus a refund-time row only when the order direction is "-1".
            List<OrderDescriptionParams> params = new ArrayList<>();
            params.add(new OrderDescriptionParams("订单行号", GeneralUtils.dealNull(item.getOmsOrderItemCode()), true));
            params.add(new OrderDescriptionParams("支付时间", GeneralUtils.dealNull(item.getPayTime()), false));
            params.add(new OrderDescriptionParams("完成时间", GeneralUtils.dealNull(item.getPickupTime()), false));
            if (TextUtils.equals("-1", item.getOrderDirection())) {
                params.add(new OrderDescriptionParams("退款时间", item.getReturnTime(), false));
            }

            holder.binding.orderDescView.setData(params);
            // Flushes pending binding expressions now, so the binding adapters above run for this
            // item before the row is laid out rather than on the next frame.
            holder.binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public ViewHolder<LsySalesItemActualDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        LsySalesItemActualDetailBinding binding = LsySalesItemActualDetailBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder<>(binding);
    }
}
