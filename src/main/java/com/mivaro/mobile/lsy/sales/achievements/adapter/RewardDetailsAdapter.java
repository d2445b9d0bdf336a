/*
 * ListView adapter for reward order rows. Each row shows the shop, the product image and title,
 * the paid amount, and the reward amount with a label and color chosen from the order direction
 * and query type. It also shows the order number with a copy button, plus the pay, finish and
 * return times. getListBeans exposes the live backing list, so edits to it change what getCount
 * and getView see once the adapter is notified. getView reuses rows through a RewardDetailsHolder
 * kept in the view's tag. getItem and getItemId return fixed null and 0 rather than row data.
 */
package com.mivaro.mobile.lsy.sales.achievements.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.controller.MajorRewardQuarterController;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardDetailsAdapter extends BaseAdapter {

    /**
     * Backing rows, created empty and handed out directly by getListBeans rather than replaced.
     */
    private List<PromoteOrderListResp.DataBean.DataListBean> listBeans = new ArrayList<>();

    @Override
    public int getCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public List<PromoteOrderListResp.DataBean.DataListBean> getListBeans() {
        return listBeans;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        RewardDetailsHolder rewardDetailsHolder;
        // The child views are looked up once per inflated row and cached in the tag. Recycled rows
        // reuse that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsy_sales_item_reward_details, viewGroup, false);
            rewardDetailsHolder = new RewardDetailsHolder(convertView);
            convertView.setTag(rewardDetailsHolder);
        } else {
            rewardDetailsHolder = (RewardDetailsHolder) convertView.getTag();
        }

        // The row's views are filled only when this entry is non-null.
        PromoteOrderListResp.DataBean.DataListBean dataListBean = listBeans.get(i);
        if (dataListBean != null) {
            // Self-operated distributors get the self-support icon, and all others get the shop
            // icon.
            if (CommodityUtils.isSelf(dataListBean.getDistributorCode())) {
                rewardDetailsHolder.shopIcon.setImageResource(R.mipmap.self_support_icon);
            } else {
                rewardDetailsHolder.shopIcon.setImageResource(R.mipmap.shop_icon);
            }
            rewardDetailsHolder.shopName.setText(dataListBean.getbMerchantName());
            //标题
            rewardDetailsHolder.title.setText(dataListBean.getCmmdtyName());

            ImageLoaderUtil.getInstance().displayImage(
                    viewGroup.getContext(),
                    dataListBean.getPicUrl(),
                    rewardDetailsHolder.productImage,
                    R.mipmap.lsy_sales_default_icon);

            // The pfcTag string is split by the controller, and the result is passed with the
            // title view and distributor code after the plain title has been set.
            String[] pfcTag = MajorRewardQuarterController.onStringSplitArrays(dataListBean.getPfcTag());
            MajorRewardQuarterController.onSetCmmdNameTag(rewardDetailsHolder.title, pfcTag, dataListBean.getDistributorCode());
            rewardDetailsHolder.realPay.setText("¥" + dataListBean.getOrderAmount());
            // Label and color follow this decision. Direction "0" with query type "5" or "6" shows
            // 失效奖励 in 666600. Direction "0" with any other type shows 奖励 in FF3300. Any other
            // direction, including null, shows 扣除奖励 in 25B200. For example, direction "1" gives
            // the green deduction label.
            if ("0".equals(dataListBean.getOrderDirection())) {
                if ("5".equals(dataListBean.getQueryType()) || "6".equals(dataListBean.getQueryType())) {
                    rewardDetailsHolder.rewardDesc.setText("失效奖励");
                    rewardDetailsHolder.reward.setTextColor(viewGroup.getResources().getColor(R.color.sales_color_666600));
                } else {
                    rewardDetailsHolder.rewardDesc.setText("奖励");
                    rewardDetailsHolder.reward.setTextColor(viewGroup.getResources().getColor(R.color.pub_color_FF3300));
                }
            } else {
                rewardDetailsHolder.rewardDesc.setText("扣除奖励");
                rewardDetailsHolder.reward.setTextColor(viewGroup.getResources().getColor(R.color.pub_color_25B200));
            }

            rewardDetailsHolder.reward.setText("¥" + dataListBean.getRewardAmount());
            rewardDetailsHolder.orderNo.setText(dataListBean.getOmsOrderItemCode());
            rewardDetailsHolder.payTime.setText("支付时间：" + dataListBean.getPayTime());

            // Each optional line is hidden explicitly when empty, because a recycled row may still
            // be visible from an earlier entry.
            if (!TextUtils.isEmpty(dataListBean.getPickupTime())) {
                rewardDetailsHolder.finishTime.setText("完成时间：" + dataListBean.getPickupTime());
                rewardDetailsHolder.finishTime.setVisibility(View.VISIBLE);
            } else {
                rewardDetailsHolder.finishTime.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataListBean.getReturnTime())) {
                rewardDetailsHolder.returnTime.setText("退款时间：" + dataListBean.getReturnTime());
                rewardDetailsHolder.returnTime.setVisibility(View.VISIBLE);
            } else {
                rewardDetailsHolder.returnTime.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataListBean.getCalcStatusDesc())) {
                rewardDetailsHolder.statusDesc.setText(dataListBean.getCalcStatusDesc());
                rewardDetailsHolder.statusDesc.setVisibility(View.VISIBLE);
            } else {
                rewardDetailsHolder.statusDesc.setVisibility(View.GONE);
            }

            // The listener is reattached on every bind so it captures this row's bean, and a
            // recycled view copies the current order number. The toast reports whether writing to
            // the clipboard succeeded.
            rewardDetailsHolder.copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean setClipboard = FunctionUtil.setClipboard(viewGroup.getContext(), "omsOrderItemNo", dataListBean.getOmsOrderItemCode());
                    if (setClipboard) {
                        ToastUtil.showMessage("复制成功");
                    } else {
                        ToastUtil.showMessage("复制失败");
                    }
                }
            });
        }

        return convertView;
    }


    /**
     * Holds the row's child views so getView avoids repeated findViewById calls. It is created
     * once per inflated row.
     */
    class RewardDetailsHolder {
        ImageView shopIcon;
        TextView shopName;
        ImageView productImage;
        AppCompatTextView title;
        TextView realPay;
        TextView rewardDesc;
        TextView reward;
        TextView orderNo;
        View copyView;
        TextView payTime;
        TextView finishTime;
        TextView returnTime;
        TextView statusDesc;

        RewardDetailsHolder(View view) {
            shopIcon = (ImageView) view.findViewById(R.id.iv_shop);
            shopName = (TextView) view.findViewById(R.id.tv_shop_name);
            productImage = (ImageView) view.findViewById(R.id.iv_product);
            title = (AppCompatTextView) view.findViewById(R.id.tv_title);
            realPay = (TextView) view.findViewById(R.id.tv_real_pay);
            rewardDesc = (TextView) view.findViewById(R.id.tv_reward_des);
            reward = (TextView) view.findViewById(R.id.tv_reward);
            orderNo = (TextView) view.findViewById(R.id.tv_no);
            copyView = view.findViewById(R.id.view_copy);
            payTime = (TextView) view.findViewById(R.id.tv_pay_time);
            finishTime = (TextView) view.findViewById(R.id.tv_finish_time);
            returnTime = (TextView) view.findViewById(R.id.tv_return_time);
            statusDesc = (TextView) view.findViewById(R.id.tv_calcStatusDesc);
        }
    }
}
