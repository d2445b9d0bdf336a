/*
 * Adapter for a ListView of per-order commission detail rows, each a
 * GSStaffPercentageDetailBean.DataBean.DataListBean. The orderStatus given at construction applies
 * to every row and decides whether a row shows its commission amount or its no-commission reason.
 * getView inflates item_commission_detail_adapter once per recycled view and caches the child
 * views in a CommissionDetailHolder kept in the view tag. On every call it binds order time, order
 * number, product image, name, amount and status text. setData replaces the rows and addData
 * appends them, each notifying the list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.GSStaffPercentageDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.GSCommissionUtils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GsCommissionDetailAdapter extends BaseAdapter {

    private Context context;
    private List<GSStaffPercentageDetailBean.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    private int clickPosition;

    /**
     * Nothing here changes it after the constructor, so every row is bound against the same value;
     * getView compares it with 9.
     */
    private int orderStatus;

    public GsCommissionDetailAdapter(Context context, int orderStatus) {
        this.context = context;
        this.orderStatus = orderStatus;

    }

    /**
     * A null list makes ArrayList.addAll throw NullPointerException; an empty one still redraws.
     */
    public void addData(List<GSStaffPercentageDetailBean.DataBean.DataListBean> lineItems) {
        takeTheirGoodsInfoList.addAll(lineItems);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommissionDetailHolder listHolderV2;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_commission_detail_adapter, null);
            listHolderV2 = new CommissionDetailHolder();
            listHolderV2.orderTime = (TextView) convertView.findViewById(R.id.tv_commission_order_time);
            listHolderV2.orderNum = (TextView) convertView.findViewById(R.id.tv_commission_order_num);
            listHolderV2.orderPic = (ImageView) convertView.findViewById(R.id.img_commission_order_pic);
            listHolderV2.goodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            RelativeLayout rl_commission = (RelativeLayout) convertView.findViewById(R.id.rl_commission);
            listHolderV2.commissionValue = (TextView) convertView.findViewById(R.id.tv_commission_value);
            listHolderV2.noCommission = (TextView) convertView.findViewById(R.id.tv_no_commission);
            listHolderV2.commissionType = (TextView) convertView.findViewById(R.id.tv_commission_type);
            convertView.setTag(listHolderV2);
        } else {
            listHolderV2 = (CommissionDetailHolder) convertView.getTag();
        }
        // Binding happens only for a non-null entry; for a null entry the view is returned as
        // inflated or recycled.
        if (GeneralUtils.isNotNullOrZeroSize(takeTheirGoodsInfoList)) {
            if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position))) {
                GSStaffPercentageDetailBean.DataBean.DataListBean dataListBean = takeTheirGoodsInfoList.get(position);
                listHolderV2.orderTime.setText(dataListBean.getOrderTime());
                listHolderV2.orderNum.setText(context.getString(R.string.sales_details_orderid) + dataListBean.getSaleOrderCode());
                // A non-empty URL is passed through ImageURIBuilder.getSpellImageUrl with "400"
                // for both size arguments and loaded by ImageLoaderUtil with default_backgroud as
                // its placeholder. A null or empty URL sets that image directly, which also
                // replaces a picture left on a recycled row.
                if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getImageUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(dataListBean.getImageUrl(), "400", "400"), listHolderV2.orderPic, R.mipmap.default_backgroud);
                } else {
                    listHolderV2.orderPic.setImageResource(R.mipmap.default_backgroud);
                }
                listHolderV2.goodsName.setText(dataListBean.getCmmdtyName());
                // The amount is formatted by GSCommissionUtils.formatPrice and inserted into the
                // commission_price string. Both this text and the no-commission text are set on
                // every row, and the orderStatus check below decides which one is visible.
                listHolderV2.commissionValue.setText(context.getString(R.string.commission_price, GSCommissionUtils.formatPrice(dataListBean.getBonusMoney())));
                listHolderV2.noCommission.setText("无提成原因：" + dataListBean.getNoPercentageReason());
                listHolderV2.commissionType.setText(dataListBean.getOrderStatusMsg());
                // Built with orderStatus 9, every row hides commissionValue and shows
                // noCommission; built with any other value, such as 1, every row does the reverse.
                // Both visibilities are set each time, so a recycled row cannot keep the opposite
                // state.
                if (orderStatus == 9) {
                    listHolderV2.commissionValue.setVisibility(View.GONE);
                    listHolderV2.noCommission.setVisibility(View.VISIBLE);
                } else {
                    listHolderV2.commissionValue.setVisibility(View.VISIBLE);
                    listHolderV2.noCommission.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    /**
     * Copies the given rows into the adapter's own list after clearing it; a null argument throws
     * from addAll.
     */
    public void setData(List<GSStaffPercentageDetailBean.DataBean.DataListBean> takeTheirGoodsInfoList) {
        this.takeTheirGoodsInfoList.clear();
        this.takeTheirGoodsInfoList.addAll(takeTheirGoodsInfoList);
        notifyDataSetChanged();
    }

    class CommissionDetailHolder {
        TextView orderTime;
        TextView orderNum;
        ImageView orderPic;
        TextView goodsName;
        TextView commissionValue;
        TextView noCommission;
        TextView commissionType;
    }
}
