/*
 * Renders the order lines linked to a delivery-time change. Each row shows the line number,
 * product image, price formatted through GeneralUtils, quantity and name. A null entry hides the
 * goods container instead. Every row uses one layout and view type 0. The activity context is kept
 * apart from the context passed up to the base class and is used for image loading.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.QueryCStoreSendTimeDetailRespBean;

/**
 * 配送时间调整之关联订单item
 */
public class CShopOrderGoodsAdapter extends CommonListAdapter<QueryCStoreSendTimeDetailRespBean.OrderItemBean> {
    private Context activityContext;

    public CShopOrderGoodsAdapter(Context activityContext) {
        super(activityContext);
        this.activityContext = activityContext;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_order_item_cshop_order_goods_modify_time;
    }

    @Override
    protected void updateUI(ViewHolder holder, int position, QueryCStoreSendTimeDetailRespBean.OrderItemBean bean) {
        // Both branches set the container's state, so a reused row cannot keep the state left by
        // an earlier entry.
        if (null != bean) {
            holder.show(R.id.ll_goods);
            /**
             * 订单行号
             */
            holder.setText(R.id.tv_order_item_no, "订单行号：" + bean.getOrderItemNo());

            /**
             * 商品主图
             */
            ImageView iv_goods = (ImageView) holder.findViewById(R.id.iv_goods);
            if (null != iv_goods) {
                ImageLoaderUtil.getInstance().displayImage(activityContext, bean.getCmmdtyPicUrl(), iv_goods, R.mipmap.lsy_order_lsy_icon_120_120);
            }

            // 商品价格
            holder.setText(R.id.tv_goods_price, "¥" + GeneralUtils.formatDoubleReservedTwo(bean.getCmmdtyPrice()));
            // 商品数量
            holder.setText(R.id.tv_goods_num, "x" + bean.getQuantity());
            // 商品名字
            holder.setText(R.id.tv_goods_name, bean.getCmmdtyName());
        } else {
            holder.hide(R.id.ll_goods);
        }
    }
}
