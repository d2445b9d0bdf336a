/*
 * ListView adapter for return-audit orders. setData replaces the rows and addData appends a loaded
 * page; both notify the list to redraw. getView reuses a ViewHolder kept in each row's tag and
 * fills in the buyer, channel, review state, first order item, order time and total price. Tapping
 * a row records statistics, hands the bean to the ItemClickBack given to the constructor, then
 * opens GSReturnAuditDetailActivity with the order code as the "orderId" extra.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui.GSReturnAuditDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.utils.SinglePricingUtils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

public class GSReturnAuditMainAdapter extends BaseAdapter {


    /**
     * 监听点击item的回调
     */
    private ItemClickBack itemClickBack;

    /**
     * Receives the tapped row's bean before the detail screen is started.
     */
    public interface ItemClickBack{
        void getClickedItem(GSReturnAuditMainResp.DataBean.ResultObjectBean bean);
    }

    /**
     * Owned list behind every getCount and getItem call; setData and addData copy into it instead
     * of keeping the caller's list.
     */
    private List<GSReturnAuditMainResp.DataBean.ResultObjectBean> mMainList = new ArrayList<>();
    private Context context;

    /**
     * 接收传进来的数据
     *
     * @param context
     * @param itemClickBack
     */
    public GSReturnAuditMainAdapter(Context context, ItemClickBack itemClickBack) {
        // itemClickBack must be non-null, because the row click calls it without a check.
        this.context = context;
        this.itemClickBack = itemClickBack;

    }

    /**
     * 商品属性合并
     * @param propertyBeanList
     * @return
     */
    private String mergeItemAttr(List<GSReturnAuditMainResp.DataBean.ResultObjectBean.OrderItemBean.PropertyBean> propertyBeanList){
        // Joins property values with "|" and no trailing separator: values A, B, C give "A|B|C",
        // and an empty list gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for(int i = 0;i<propertyBeanList.size();i++){
            stringBuffer.append(propertyBeanList.get(i).getValue());
            if(i!=propertyBeanList.size()-1){
                stringBuffer.append("|");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Appends after the existing rows for paging; dataList must be non-null since addAll is called
     * on it.
     */
    public void addData(List<GSReturnAuditMainResp.DataBean.ResultObjectBean> dataList) {
        //加载更多
        mMainList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMainList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMainList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when setData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GSReturnAuditMainAdapter.ViewHolder viewHolder;
        // Views are inflated and looked up only for new rows; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_audit_mainlist, null);
            viewHolder = new GSReturnAuditMainAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GSReturnAuditMainAdapter.ViewHolder) convertView.getTag();
        }

        //赋值
        if (mMainList == null || position >= getCount()) {
            return convertView;
        }
        final GSReturnAuditMainResp.DataBean.ResultObjectBean resultObjectBeen = mMainList.get(position);

        viewHolder.tvCustomer.setText(context.getResources().getString(R.string.audit_buyer) + resultObjectBeen.getBuyerPhone());
        // 订单渠道
        if (GeneralUtils.isNotNull(resultObjectBeen.getOrderMark()) && GeneralUtils.isNotNullOrZeroLenght(resultObjectBeen.getOrderMark().getName())) {
            viewHolder.tvOrderChannel.setVisibility(View.VISIBLE);
            viewHolder.tvOrderChannel.setText(resultObjectBeen.getOrderMark().getName());
        } else {
            viewHolder.tvOrderChannel.setVisibility(View.GONE);
        }
        //审核状态(1已审核,0待审核,-1审核不通过,-2退货取消),
        if ("1".equals(resultObjectBeen.getReviewState())) {
            viewHolder.tvState.setText(R.string.audit_pass);
            viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else if ("0".equals(resultObjectBeen.getReviewState())) {
            viewHolder.tvState.setText(R.string.audit_wait);
            viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));//#FF4400
        } else if ("-1".equals(resultObjectBeen.getReviewState())) {
            viewHolder.tvState.setText(R.string.audit_fail);
            viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else if ("-2".equals(resultObjectBeen.getReviewState())) {
            viewHolder.tvState.setText(R.string.audit_return_cancel);
            viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else {
            viewHolder.tvState.setText("");
        }

        // Only the first order item is shown, even when the order has several.
        if (GeneralUtils.isNotNullOrZeroSize(resultObjectBeen.getOrderItem())) {
            //显示第一个商品的信息
            GSReturnAuditMainResp.DataBean.ResultObjectBean.OrderItemBean itemBean = resultObjectBeen.getOrderItem().get(0);
            if(itemBean != null) {
                int defaultImageId = R.mipmap.default_backgroud;
                if ("2".equals(itemBean.getItemTargetType())) {
                    //阳光厅
                    defaultImageId = R.mipmap.sunshine_icon;
                }
                // URLs accepted by SinglePricingUtils.isKuaiXiuOrderImgUrl are sized through
                // getKuaiXiuOrderImgUrlWithWH at 400 and fall back to icon_goods_default. Other
                // URLs go through ImageURIBuilder.getSpellImageUrl at 400x400 with the fallback
                // chosen above, sunshine_icon for target type "2".
                if (SinglePricingUtils.isKuaiXiuOrderImgUrl(itemBean.getImageUrl())){
                    ImageLoaderUtil.getInstance().displayImage(context, SinglePricingUtils.getKuaiXiuOrderImgUrlWithWH(itemBean.getImageUrl(),400)
                            , viewHolder.ivItem, R.drawable.icon_goods_default);
                } else {
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(itemBean.getImageUrl(), "400", "400")
                            , viewHolder.ivItem, defaultImageId);
                }
            }
            viewHolder.tvItemName.setText(resultObjectBeen.getOrderItem().get(0).getCmmdtyName());
            viewHolder.tvItemAttr.setText(context.getResources().getString(R.string.audit_return_count) + resultObjectBeen.getOrderItem().get(0).getQuantity());
        } else {
            viewHolder.tvItemName.setText("");
            viewHolder.tvItemAttr.setText("");
        }

        viewHolder.tvTime.setText(resultObjectBeen.getOrderTime());
        viewHolder.tvCount.setText(context.getResources().getString(R.string.global_yuan) + GeneralUtils.retained2SignificantFigures(resultObjectBeen.getTotalPrice()));

        //点选
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statistics are recorded first, then the callback sees the bean, then the detail
                // activity is started.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_AUDIT_RETURN_DETAIL_NAME);
                StatisticsTools.customEvent("1000001", "eventName", "确认订单");
                itemClickBack.getClickedItem(resultObjectBeen);
                Intent intent = new Intent(context, GSReturnAuditDetailActivity.class);
                intent.putExtra("orderId", resultObjectBeen.getOrderCode());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row.
     */
    public static class ViewHolder {
        private TextView tvCustomer, tvState, tvItemName, tvItemAttr, tvCount, tvTime, tvOrderChannel;
        private ImageView ivItem;
        private View rootView;

        public ViewHolder(View view) {
            rootView = view;
            tvCustomer = (TextView) view.findViewById(R.id.tv_audit_custer);
            tvState = (TextView) view.findViewById(R.id.tv_audit_state);
            ivItem = (ImageView) view.findViewById(R.id.iv_audit_item);
            tvItemName = (TextView) view.findViewById(R.id.tv_audit_itemname);
            tvItemAttr = (TextView) view.findViewById(R.id.tv_audit_itemattr);
            tvTime = (TextView) view.findViewById(R.id.tv_audit_time);
            tvCount = (TextView) view.findViewById(R.id.tv_audit_count);
            tvOrderChannel = (TextView) view.findViewById(R.id.tv_order_channel);//订单渠道
        }
    }

    /**
     * 适配器刷新数据
     *
     * @param list
     */
    public void setData(List<GSReturnAuditMainResp.DataBean.ResultObjectBean> list) {
        // Clears and then copies, so the adapter keeps no reference to the caller's list; list
        // must be non-null.
        mMainList.clear();
        mMainList.addAll(list);
        notifyDataSetChanged();
    }

}
