/*
 * Shows commission detail rows through a quick adapter that uses a fixed item layout and wraps
 * each row in a holder carrying its data binding. For each row, convert puts the item on the
 * binding, adds labels from the commission controller to the product name, builds the order
 * description rows from the order direction and status, and flushes the binding. The static
 * binding adapters then draw the store icon, goods picture, paid amount and reward text, reading
 * the currency sign from a string resource.
 */
package com.mivaro.mobile.lsy.sales.achievements.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsListVO;
import com.mivaro.mobile.lsy.sales.achievements.bean.OrderDescriptionParams;
import com.mivaro.mobile.lsy.sales.achievements.controller.CommissionDetailsController;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesCommissionDetailsItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extended by MainPushCommissionAdapter, which restyles each row after this convert has run.
 */
public class CommissionDetailsAdapter extends BaseQuickAdapter<CommissionDetailsListVO, CommissionDetailsAdapter.MyViewHolder> {
    public CommissionDetailsAdapter(@Nullable List<CommissionDetailsListVO> data) {
        super(R.layout.lsy_sales_commission_details_item, data);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, CommissionDetailsListVO item) {
        LsySalesCommissionDetailsItemBinding binding = helper.getBinding();
        // setItemData feeds the layout's expressions; the name text and its labels are set by hand
        // right after.
        binding.setItemData(item);
        helper.binding.goodsNameTv.setText(item.getCmmdtyName());
        String[] labelList = CommissionDetailsController.onStringSplitArrays(item.getPfcTag());
        CommissionDetailsController.onSetCmmdNameTag(helper.binding.goodsNameTv, labelList, item.getDistributorCode());
        // Rows are built as follows. The line number is always shown. Direction "0" adds the pay
        // time, plus the completion time only when the order status is "3". Direction "-1" adds a
        // refund-time row whose value comes from getPayTime. Any other direction shows the line
        // number alone.
        List<OrderDescriptionParams> params = new ArrayList<>();
        params.add(new OrderDescriptionParams("订单行号", GeneralUtils.dealNull(item.getOmsOrderItemCode()), true));
        if (TextUtils.equals("0", item.getOrderDirection())) {
            params.add(new OrderDescriptionParams("支付时间", GeneralUtils.dealNull(item.getPayTime()), false));
            if (TextUtils.equals("3", item.getOrderStatus())) {
                params.add(new OrderDescriptionParams("完成时间", GeneralUtils.dealNull(item.getPickupTime()), false));
            }
        }else if (TextUtils.equals("-1", item.getOrderDirection())){
            params.add(new OrderDescriptionParams("退款时间", item.getPayTime(), false));
        }
        binding.orderDescView.setData(params);
        // Applies the binding at once, so the binding adapters below run for this item before the
        // row is drawn.
        binding.executePendingBindings();
    }

    /**
     * Holder that binds the row once when it is created and keeps that binding for every later
     * convert call.
     */
    public static class MyViewHolder extends BaseViewHolder{
        private final LsySalesCommissionDetailsItemBinding binding;
        public MyViewHolder(View view){
            super(view);
            // DataBindingUtil.bind attaches to the already inflated convert view instead of
            // inflating a new one.
            binding = DataBindingUtil.bind(getConvertView());
        }

        public LsySalesCommissionDetailsItemBinding getBinding() {
            return binding;
        }
    }

    @BindingAdapter("android:shopIcon")
    public static void setShopIcon(AppCompatImageView view, String pfcTag) {
        // Self-support codes get the self-support icon; any other tag, null included, gets the
        // shop icon.
        if(isSelfSupport(pfcTag)) {
            view.setImageResource(R.mipmap.self_support_icon);
        } else {
            view.setImageResource(R.mipmap.shop_icon);
        }
    }

    public static boolean isSelfSupport(String pfcTag) {
        return TextUtils.equals("0000000000", pfcTag) || TextUtils.equals("00000000", pfcTag);
    }

    @BindingAdapter("android:actualPay")
    public static void setActualPayment(@NonNull AppCompatTextView view, String actualPayment){
        // The currency sign comes from a string resource, and the spans start at index 2, just
        // after the two-character label. With a one-character sign and the amount "8.00", strDemo
        // has 8 characters and both spans cover 2 to 8.
        String strPrefix = "实付 " + view.getResources().getString(R.string.lsy_sales_renmingbi);
        String strDemo = strPrefix + actualPayment;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(strDemo);
        int primaryColor = view.getResources().getColor(R.color.pub_color_333333);
        spannableString.setSpan(new ForegroundColorSpan(primaryColor), 2, strDemo.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int)view.getResources().getDimension(R.dimen.public_text_size_30px)), 2, strDemo.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    @BindingAdapter("android:goodsPic")
    public static void setGoodsPic(AppCompatImageView view, String picUrl) {
        // Same loader as the other adapter, but with the store logo as the default resource.
        ImageLoaderUtil.getInstance().displayImage(view.getContext(), picUrl, view, R.mipmap.default_store_logo);
    }

    @BindingAdapter({"android:rewardPay", "android:orderDirection"})
    public static void setReward(@NonNull AppCompatTextView view, String rewardPay, String orderDirection) {
        // Only "0" and "-1" show reward text. For other directions the text is cleared.
        if (TextUtils.equals("0", orderDirection)) {
            // Index 3 is the length of "奖励 ", so colour and size begin at the currency sign.
            String strPrefix = "奖励 " + view.getResources().getString(R.string.lsy_sales_renmingbi);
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
            // Index 5 skips "扣除奖励 " in the same way, and deductions use the 25B200 colour.
            String strPrefix = "扣除奖励 " + view.getResources().getString(R.string.lsy_sales_renmingbi);
            String strDemo = strPrefix + rewardPay;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(strDemo);
            // 获取颜色
            int primaryColor = view.getResources().getColor(R.color.pub_color_25B200);
            spannableString.setSpan(new ForegroundColorSpan(primaryColor), 5, strDemo.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int)view.getResources().getDimension(R.dimen.public_text_size_30px)), 5, strDemo.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        } else {
            view.setText("");
        }
    }
}
