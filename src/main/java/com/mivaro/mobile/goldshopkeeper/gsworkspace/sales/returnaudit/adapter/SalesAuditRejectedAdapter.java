/*
 * Binds return-audit orders into item_sales_audit_rejected rows through BaseListAdapter's convert
 * hook and ViewHolder helpers. Each row shows the buyer, channel, review state with hard-coded
 * text and colors, first order item, time and total. A tap records statistics and forwards the
 * position, the ll_container id and the bean to the inherited commonClickListener. The screen
 * owning that listener decides what a tap does.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp.DataBean.ResultObjectBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp.DataBean.ResultObjectBean.OrderItemBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

public class SalesAuditRejectedAdapter extends BaseListAdapter<ResultObjectBean>{

    /**
     * 接收传进来的数据
     */
    public SalesAuditRejectedAdapter(Context context) {
        super(context);
    }

    /**
     * Every row uses the same layout, whatever the position or viewType.
     */
    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.item_sales_audit_rejected;
    }

    @Override
    protected void convert(ViewHolder holder, final int position) {
        final ResultObjectBean resultObjectBeen = (getItem(position));
        // A null item leaves the row as it was, with no new binding.
        if (resultObjectBeen != null) {
            holder.setText(R.id.tv_audit_custer,
                    context.getResources().getString(R.string.audit_buyer) + resultObjectBeen.getBuyerPhone());
            // 订单渠道
            if (GeneralUtils.isNotNull(resultObjectBeen.getOrderMark()) && GeneralUtils.isNotNullOrZeroLenght(resultObjectBeen.getOrderMark().getName())) {
                // The channel is shown only when the order mark and its name are present, and
                // hidden otherwise.
                holder.show(R.id.tv_order_channel);
                holder.setText(R.id.tv_order_channel, resultObjectBeen.getOrderMark().getName());
            } else {
                holder.hide(R.id.tv_order_channel);
            }
            //审核状态(1已审核,0待审核,-1审核不通过,-2退货取消),
            if ("1".equals(resultObjectBeen.getReviewState())) {
                // "1" shows passed in dark grey, "0" waiting in blue, "-1" rejected and "-2"
                // return cancelled, both in red. Any other value clears the text.
                holder.setText(R.id.tv_audit_state, "审核通过");
                holder.setTextColor(R.id.tv_audit_state,"#333333");
            } else if ("0".equals(resultObjectBeen.getReviewState())) {
                holder.setText(R.id.tv_audit_state, "待审核");
                holder.setTextColor(R.id.tv_audit_state, "#3377FF");
            } else if ("-1".equals(resultObjectBeen.getReviewState())) {
                holder.setText(R.id.tv_audit_state, "审核不通过");
                holder.setTextColor(R.id.tv_audit_state,"#FF3300");
            } else if ("-2".equals(resultObjectBeen.getReviewState())) {
                holder.setText(R.id.tv_audit_state, "退货取消");
                holder.setTextColor(R.id.tv_audit_state,"#FF3300");
            } else {
                holder.setText(R.id.tv_audit_state, "");
            }

            // Only the first order item is shown.
            if (GeneralUtils.isNotNullOrZeroSize(resultObjectBeen.getOrderItem())) {
                //显示第一个商品的信息
                OrderItemBean itemBean = resultObjectBeen.getOrderItem().get(0);
                if(itemBean != null) {
                    // Target type "2" switches the fallback image to sunshine_icon. Unlike
                    // GSReturnAuditMainAdapter, every URL goes through getSpellImageUrl at
                    // 400x400.
                    int defaultImageId = R.mipmap.default_backgroud;
                    if ("2".equals(itemBean.getItemTargetType())) {
                        //阳光厅
                        defaultImageId = R.mipmap.sunshine_icon;
                    }
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(itemBean.getImageUrl(), "400", "400")
                            , (ImageView) holder.findViewById(R.id.iv_audit_item), defaultImageId);
                }
                // The name and quantity fall back to "" when the first item is null.
                holder.setText(R.id.tv_audit_itemname, itemBean != null ? itemBean.getCmmdtyName() : "");
                holder.setText(R.id.tv_audit_itemattr, itemBean != null ? context.getResources().getString(R.string.audit_return_count) + itemBean.getQuantity() : "");
            } else {
                holder.setText(R.id.tv_audit_itemname, "");
                holder.setText(R.id.tv_audit_itemattr, "");
            }

            holder.setText(R.id.tv_audit_time, resultObjectBeen.getOrderTime());
            holder.setText(R.id.tv_audit_count, context.getResources().getString(R.string.global_yuan) + GeneralUtils.retained2SignificantFigures(resultObjectBeen.getTotalPrice()));

            //点选
            holder.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_AUDIT_RETURN_DETAIL_NAME);
                    StatisticsTools.customEvent("1000001", "eventName", "确认订单");
                    // The listener is optional; without one, a tap only records statistics.
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.ll_container, resultObjectBeen);
                    }
                }
            });

        }
    }
}
