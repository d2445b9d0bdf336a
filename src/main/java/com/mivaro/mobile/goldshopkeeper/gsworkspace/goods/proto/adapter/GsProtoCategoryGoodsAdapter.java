/*
 * Lists the sample goods of a category with alternating row backgrounds, or a single status row
 * instead of goods. showEmptyView clears the data and inserts one placeholder bean, so getCount
 * returns 1 and getView builds a status view. Type 1 shows an empty message with no button; any
 * other nonzero type shows a server error whose retry button calls clickRetryButton. hideEmptyView
 * only resets the flag, so the caller must then call setData to replace the placeholder. Change
 * taps report the row position through IGoodsListBottomClick and are stored in clickPosition.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.GsProtoSampleGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.util.ProtoUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.widget.GsProtoCategoryErrorView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class GsProtoCategoryGoodsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Never null. setData and addData copy into it rather than replacing it.
     */
    private List<GsProtoSampleGoodsListResp.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    private IGoodsListBottomClick iGoodsListBottomClick;
    /**
     * Last row whose change button was tapped, or the value given to setClickPosition.
     */
    private int clickPosition;

    public GsProtoCategoryGoodsAdapter(Context context, IGoodsListBottomClick iGoodsListBottomClick) {
        this.context = context;
        this.iGoodsListBottomClick = iGoodsListBottomClick;
    }

    /**
     * Replaces all rows. addData below appends after the existing ones.
     */
    public void setData(List<GsProtoSampleGoodsListResp.DataBean.DataListBean> data) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();

    }

    public void addData(List<GsProtoSampleGoodsListResp.DataBean.DataListBean> data) {
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 0 shows goods rows, 1 shows the empty message and any other value shows the server error
     * view. showEmptyView sets it and hideEmptyView resets it.
     */
    private int emptyType;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The status view is built fresh on every call and convertView is ignored. Its margin,
        // padding and white background come from resources.
        if (emptyType != 0) {
            GsProtoCategoryErrorView gsProtoCategoryErrorView = new GsProtoCategoryErrorView(context);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,0,context.getResources().getDimensionPixelSize(R.dimen.public_space_50px));
            gsProtoCategoryErrorView.getLoadFailLayout().setLayoutParams(layoutParams);
            gsProtoCategoryErrorView.getLoadFailLayout().setBackgroundColor(context.getResources().getColor(R.color.white));
            gsProtoCategoryErrorView.getLoadFailLayout().setPadding(0,context.getResources().getDimensionPixelSize(R.dimen.public_space_30px),0,context.getResources().getDimensionPixelSize(R.dimen.public_space_20px));
            if (1 == emptyType) {
                gsProtoCategoryErrorView.setStatus(2);
                gsProtoCategoryErrorView.setErrorImage(R.mipmap.chart_no_data);
                gsProtoCategoryErrorView.setErrorContent(context.getString(R.string.proto_goods_list_empty));
                gsProtoCategoryErrorView.hideButton();
            } else {
                gsProtoCategoryErrorView.setStatus(3);
                gsProtoCategoryErrorView.setErrorContent(context.getString(R.string.wei_shop_server_error));
                gsProtoCategoryErrorView.setRetryButton("立即刷新");
                gsProtoCategoryErrorView.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iGoodsListBottomClick.clickRetryButton();
                    }
                });
            }
            return gsProtoCategoryErrorView;
        } else {
            CategoryViewHolder holder;
            // Checking the tag type makes a recycled view that lacks a CategoryViewHolder get
            // inflated anew instead of failing the cast.
            if (convertView == null || !(convertView.getTag() instanceof CategoryViewHolder)) {
                convertView = View.inflate(context, R.layout.item_gs_proto_category_goods, null);
                holder = new CategoryViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
                holder.salesNumText = (TextView) convertView.findViewById(R.id.tv_sale_num);
                holder.priceText = (TextView) convertView.findViewById(R.id.tv_sale_price);
                holder.changeText = (TextView) convertView.findViewById(R.id.tv_proto_change);
                convertView.setTag(holder);
            } else {
                holder = (CategoryViewHolder) convertView.getTag();
            }

            // Positions start at 0, so the first row is white and the second is tinted.
            if (position % 2 == 0) {// 奇数位背景添加蓝色
                convertView.setBackgroundResource(R.color.white);
            } else {
                convertView.setBackgroundResource(R.color.pub_color_F3F7FC);
            }
            final GsProtoSampleGoodsListResp.DataBean.DataListBean dataListBean = takeTheirGoodsInfoList.get(position);
            // Assistant or cashier roles get no change button and see the price masked as "****".
            holder.changeText.setVisibility(AuthorityUtils.isAssistantOrCashier() ? View.GONE : View.VISIBLE);
            if (GeneralUtils.isNotNull(dataListBean)) {
                holder.nameText.setText(dataListBean.getCmmdtyName());
                holder.salesNumText.setText(ProtoUtil.getStringWithNum(dataListBean.getSalesNum()));
                holder.priceText.setText(AuthorityUtils.isAssistantOrCashier() ? "****" : GsStockGoodsUtils.formatPrice(dataListBean.getGrossProfit()));
                holder.changeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is replaced on every bind, so position always matches the
                        // row currently shown.
                        iGoodsListBottomClick.clickChangeProto(position);
                        clickPosition = position;
                    }
                });
            }
            return convertView;
        }

    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public interface IGoodsListBottomClick {
        void clickChangeProto(int position);

        void clickRetryButton();
    }

    /**
     * The placeholder bean makes getCount return 1, so the list asks for exactly one view, which
     * the nonzero emptyType turns into the status view.
     */
    public void showEmptyView(int type) {
        this.emptyType = type;
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.add(new GsProtoSampleGoodsListResp.DataBean.DataListBean());
        notifyDataSetChanged();
    }

    /**
     * Touches neither the data nor the list. setData clears the placeholder; with the flag at 0 it
     * would otherwise render as an ordinary goods row built from an empty bean.
     */
    public void hideEmptyView(){
        emptyType=0;
    }

    class CategoryViewHolder {
        private TextView nameText;
        private TextView salesNumText;
        private TextView priceText;
        private TextView changeText;
    }
}
