/*
 * Binds one row of the pending rejection list per item, taking each row's data from a
 * WaitAuditRejectedGoodsBean returned by getItem. convert fills the applicant, image, goods name,
 * refund quantity, refund amount and time. Taps on the row container go to the inherited
 * commonClickListener with the position, the clicked view id and the item. The image takes one of
 * three paths, chosen in a fixed order of checks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.WaitAuditRejectedGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.utils.SinglePricingUtils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * @ClassName: WaitAuditRejectedGoodsAdapter
 * @Description: 销退审核--待审核驳回记录列表适配器
 */
public class WaitAuditRejectedGoodsAdapter extends BaseListAdapter<WaitAuditRejectedGoodsRespBean.WaitAuditRejectedGoodsBean> {

    public WaitAuditRejectedGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, int position) {
        // A null item hides the row container and skips all binding.
        final WaitAuditRejectedGoodsRespBean.WaitAuditRejectedGoodsBean item = getItem(position);
        if (item != null) {
            holder.show(R.id.ll_rejected);
            holder.setText(R.id.tv_name, "申请人：" + item.getApplyName());
            ImageView goods_icon = (ImageView) holder.findViewById(R.id.iv_goods);
            if (goods_icon != null) {
                // The SinglePricingUtils check runs before the emptiness check, so a URL it
                // recognises is rewritten with a size argument of 400 and loaded through
                // ImageLoaderUtil, with icon_goods_default as the placeholder.
                if (SinglePricingUtils.isKuaiXiuOrderImgUrl(item.getImageUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(context, SinglePricingUtils.getKuaiXiuOrderImgUrlWithWH(item.getImageUrl(),
                            400), goods_icon, R.drawable.icon_goods_default);
                } else if (!TextUtils.isEmpty(item.getImageUrl())) {
                    // Any other non-empty URL is loaded unchanged as a bitmap through Glide.
                    Glide.with(context).asBitmap().load(item.getImageUrl()).into(goods_icon);
                } else {
                    // With no URL the small default mipmap is shown.
                    goods_icon.setImageResource(R.mipmap.default_small);
                }
            }
            holder.setText(R.id.tv_goods_name, item.getCmmdtyName());
            // The refund quantity is shown as the raw string, while the refund amount below is
            // formatted through showNormalPrice.
            holder.setText(R.id.tv_reject_num_value, item.getRefundQuantity());
            holder.setText(R.id.tv_reject_amount_value, GeneralUtils.showNormalPrice(item.getRefundPrice()));
            holder.setText(R.id.tv_time, item.getApplyTime());

            // The click reports ll_rejected as the view id, so the listener can tell this list's
            // taps apart by id.
            holder.setOnClickListener(R.id.ll_rejected, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.ll_rejected, item);
                    }
                }
            });
        } else {
            holder.hide(R.id.ll_rejected);
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.item_wait_audit_reject_goods;
    }
}
