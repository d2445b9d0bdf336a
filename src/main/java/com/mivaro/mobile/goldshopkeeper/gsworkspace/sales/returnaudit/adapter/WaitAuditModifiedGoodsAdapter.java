/*
 * Binds one row of the pending price-change list per item, taking each row's data from a
 * WaitAuditModifiedGoodsBean returned by getItem. convert fills the applicant, image, goods name,
 * requested price, store-manager price and time. It shows or hides the purchase-price row
 * according to the role code read from the user service. Taps on the row container go to the
 * inherited commonClickListener with the position, the clicked view id and the item.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.WaitAuditModifiedGoodsRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * @ClassName: WaitAuditModifiedGoodsAdapter
 * @Description: 销退审核--待审核修改售价列表适配器
 */
public class WaitAuditModifiedGoodsAdapter extends BaseListAdapter<WaitAuditModifiedGoodsRespBean.WaitAuditModifiedGoodsBean> {

    public WaitAuditModifiedGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, int position) {
        // A null item hides the whole row container instead of binding empty fields.
        final WaitAuditModifiedGoodsRespBean.WaitAuditModifiedGoodsBean item = getItem(position);
        if (item != null) {
            holder.show(R.id.ll_modify);
            // The applicant name gets a fixed Chinese label prefix; a null name is appended as
            // text by string concatenation.
            holder.setText(R.id.tv_name, "申请人：" + item.getApplyName());
            ImageView goods_icon = (ImageView) holder.findViewById(R.id.iv_goods);
            if (goods_icon != null) {
                // A non-empty URL is loaded as a bitmap through Glide; otherwise the small default
                // mipmap is set so the icon always gets an image.
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    Glide.with(context).asBitmap().load(item.getImageUrl()).into(goods_icon);
                } else {
                    goods_icon.setImageResource(R.mipmap.default_small);
                }
            }
            holder.setText(R.id.tv_goods_name, item.getCmmdtyName());
            // Prices arrive as strings and are formatted by GeneralUtils.showNormalPrice before
            // display.
            holder.setText(R.id.tv_price_value, GeneralUtils.showNormalPrice(item.getApplyPrice()));
            // The role code is fetched for every row bind, and both branches set the
            // purchase-price row's visibility explicitly.
            String roleCodeStr = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
            if (!TextUtils.isEmpty(roleCodeStr) && roleCodeStr.contains("null")) {
                holder.show(R.id.ll_purchase_price);
                holder.setText(R.id.tv_purchase_price, GeneralUtils.showNormalPrice(item.getPurchasePrice()));
            } else {
                holder.hide(R.id.ll_purchase_price);
            }
            holder.setText(R.id.tv_price_limit_value, GeneralUtils.showNormalPrice(item.getStoreMgrPrice()));
            holder.setText(R.id.tv_time, item.getApplyTime());

            // position and item are captured by the listener, so a tap reports the values bound in
            // this call.
            holder.setOnClickListener(R.id.ll_modify, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.ll_modify, item);
                    }
                }
            });
        } else {
            holder.hide(R.id.ll_modify);
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.item_wait_audit_modify_goods;
    }
}
