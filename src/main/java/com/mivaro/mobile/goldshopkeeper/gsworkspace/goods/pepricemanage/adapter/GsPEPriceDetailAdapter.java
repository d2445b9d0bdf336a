/*
 * Backs a ListView of PE price detail rows, each showing a goods code, a spec text built from the
 * item's spec list, a formatted retail price and an update button. setData replaces the adapter's
 * own list and refreshes the view. getView reuses rows through a view holder stored in the tag and
 * wires the update button to report the row position to the OnClickUpdatePrice passed to the
 * constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.util.GsPEPriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * PE价格详情列表adapter
 */

public class GsPEPriceDetailAdapter extends BaseAdapter {

    /**
     * Owned by the adapter: setData copies elements into it, so later edits to the caller's list
     * do not show until setData runs again.
     */
    private List<GsPEPriceDetailBean.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();

    private Context context;

    private OnClickUpdatePrice onClickUpdatePrice;

    public interface OnClickUpdatePrice {
        void onClickUpdatePrice(int position);
    }

    public GsPEPriceDetailAdapter(Context context, OnClickUpdatePrice onClickUpdatePrice) {
        this.context = context;
        this.onClickUpdatePrice = onClickUpdatePrice;
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the row's bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 列表项视图
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PEPriceDetailViewHolder viewHolder = null;
        // A null convertView means a fresh row, so it is inflated and its views are cached in a
        // holder on the tag. Otherwise the tag holds the holder made when that row was first
        // inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_pe_price_detail, null);
            viewHolder = new PEPriceDetailViewHolder();
            viewHolder.goodsNameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
            viewHolder.retailPriceText = (TextView) convertView.findViewById(R.id.et_product_price);
            viewHolder.goodsCodeText = (TextView) convertView.findViewById(R.id.tv_goods_code);
            viewHolder.updateText = convertView.findViewById(R.id.tv_update);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PEPriceDetailViewHolder) convertView.getTag();
        }
        GsPEPriceDetailBean.DataBean.DataListBean takeTheirGoodsInfoDetailModel = takeTheirGoodsInfoList.get(position);
        // A null entry skips all binding, so a recycled row keeps the texts and click handler it
        // showed for an earlier position.
        if (GeneralUtils.isNotNull(takeTheirGoodsInfoDetailModel)) {
            viewHolder.goodsCodeText.setText(GsGoodsUtils.strGoodsCode_(takeTheirGoodsInfoDetailModel.getCmmdtyCode()));
            GsPEPriceUtils.setSpec(viewHolder.goodsNameText,takeTheirGoodsInfoDetailModel.getSpecList());

            // 零售价
            viewHolder.retailPriceText.setText(GsPEPriceUtils.setRetailPrice(takeTheirGoodsInfoDetailModel.getCmmdtySkuPrice()));

            // A new listener is set on every bind so a recycled row reports its current position,
            // not the one it was first built for. The callback is called without a null check, so
            // the constructor argument must not be null.
            viewHolder.updateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickUpdatePrice.onClickUpdatePrice(position);
                }
            });
        }
        return convertView;
    }

    /**
     * 重新刷新列表数据
     */
    public void setData(List<GsPEPriceDetailBean.DataBean.DataListBean> takeTheirGoodsInfoModelList) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(takeTheirGoodsInfoModelList);
        notifyDataSetChanged();
    }

    /**
     * adapter的ItemView组成
     */
    class PEPriceDetailViewHolder {
        private TextView goodsNameText;
        private TextView retailPriceText;
        private TextView goodsCodeText;
        private TextView updateText;
    }

}
