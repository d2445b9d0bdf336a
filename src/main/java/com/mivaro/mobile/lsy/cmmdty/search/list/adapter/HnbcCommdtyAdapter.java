/*
 * Binds a list of product beans into RecyclerView rows. Each row's widgets are looked up once in
 * the view holder, then filled on every bind by handing each field to a BindGoodWrapper built in
 * the constructor. The constructor also reads the cart icon resource and the goto-mall text flag
 * from the UI style object, and the inner view holder applies both when it is created, so they
 * stay fixed for the adapter's life. A bind runs status and image first, then text, price and
 * tags, then attaches click listeners that forward the bean and position to the
 * OnGoodsClickListener, and finally reports an exposure through StsUtils.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper.BindGoodVHImpl;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper.BindGoodWrapper;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.IUIStyles;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.GoodItemLeftView;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.interfaces.OnGoodsClickListener;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;

import java.util.ArrayList;
import java.util.List;

public class HnbcCommdtyAdapter extends RecyclerView.Adapter<HnbcCommdtyAdapter.HnbcCommdtyViewHolder> {
    /**
     * The adapter creates this list and only ever clears or appends to it, so callers' lists are
     * copied in rather than kept.
     */
    private List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList = new ArrayList<>();
    private OnGoodsClickListener goodsClickListener;
    private boolean hideExposure;
    private int cartIconRes;
    private String searchText;
    private boolean showGotoMallText;
    private BindGoodWrapper goodWrapper;



    /**
     * The context is only handed to BindGoodVHImpl. hideExposure is stored and later passed
     * inverted as the first argument of StsUtils.searchGoodsExposure.
     */
    public HnbcCommdtyAdapter(Context context, OnGoodsClickListener goodsClickListener, boolean hideExposure) {
        this.goodsClickListener = goodsClickListener;
        this.hideExposure = hideExposure;
        IUIStyles IUIStyles = new UIDifferFactory().getUIStyles();
        cartIconRes = IUIStyles.getGoodsItemCartIcon();
        showGotoMallText = IUIStyles.isShowGotoMallText();
        goodWrapper = new BindGoodWrapper(new BindGoodVHImpl(context));
    }

    /**
     * Sets the unsale state on the left view and on the cart icon's parent from stock status,
     * message and shown price, then sets the picture and explosive tags. It must run before
     * bindProductInfo, which reads the left view's unsale text visibility.
     */
    private void bindStatusAndImage(HnbcCommdtyViewHolder holder, PSCGoodsModel.DataBean.DataListBean.ProductListBean model) {
        goodWrapper.handleUnsale(holder.leftView, (View) holder.standardIcon.getParent(),model.getStockStatus(),model.getStockStatusMsg(),model.getShowPrice());
        goodWrapper.showGoodImg(holder.leftView.getGoodPic(), model.getImageUrlList());
        goodWrapper.bindExplosiveTags(holder.leftView, model.getExplosiveTagList());
    }

    private void bindProductInfo(HnbcCommdtyViewHolder holder, PSCGoodsModel.DataBean.DataListBean.ProductListBean model) {
        goodWrapper.setProductName(holder.goodsName, model.getPurchaseChannelName(), model.getCmmdtyName(), model.getCmmdtyTitle(), model.getCmmdtyCoreParams());
        goodWrapper.setPriceAndVisble(holder.salePrice, model.getShowPrice());
        goodWrapper.setSaleCountAndVisble(holder.saleOutText,model.getSaleCount());
        goodWrapper.showSupplierNameIfSelf(holder.supplierName, model.getSupplierName());
        goodWrapper.setProfileVisible(holder.profitText, model.getGrossProfit());
        goodWrapper.setSellingPoints(holder.sellingPointsText, model.getCharacteristicList());
        goodWrapper.setPraiseCount(holder.estimateText, model.getPraiseCount(), model.getPraiseRate());
        // Reads isUnsaleTextVisible only after handleUnsale has been given this row's stock data,
        // so a recycled holder is colored for the current bean and not for the bean it showed
        // before.
        goodWrapper.changeColorBySaleStatu(!holder.leftView.isUnsaleTextVisible(),holder.goodsName, holder.salePrice);
        goodWrapper.bindGoodTags(holder.goodTags, model.getGoodsTagList());
        goodWrapper.bindKernalTags(holder.kernelParamTags, model.getCmmdtyCoreParams());
        goodWrapper.bindActivityTags(holder.activityTags, model.getActTagList());
        // Only the exact string "1" counts as reserved. Null or any other value passes false, and
        // because the literal is the receiver, a null field cannot throw.
        goodWrapper.isReservedGoods("1".equals(model.getReservedGoods()), (View) holder.standardIcon.getParent());

    }
    /**
     * Appends to the current rows. A null or empty list adds nothing, but the whole list is still
     * refreshed.
     */
    public void addDataList(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> list) {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public String getSearchText() {
        return searchText;
    }

    /**
     * Returns the live internal list, so changes made through it only show once the caller
     * triggers a notify.
     */
    public List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> getmDataList() {
        return dataList;
    }

    /**
     * Replaces all rows with the given list's entries. Passing null or an empty list leaves the
     * adapter empty.
     */
    public void setDataList(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList) {
        this.dataList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onBindViewHolder(HnbcCommdtyViewHolder holder, final int position) {
        // A position past the end, or a null bean below, returns before any binding or listener
        // setup, so the holder keeps whatever it showed last.
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        PSCGoodsModel.DataBean.DataListBean.ProductListBean bean = dataList.get(position);
        if (bean == null) {
            return;
        }
        bindStatusAndImage(holder,bean);
        bindProductInfo(holder,bean);

        // Listeners are set on every bind because holders are recycled across rows. Each listener
        // captures this bean and position, and a null listener makes the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsClickListener != null) {
                    goodsClickListener.onItemGoodsClick(bean, position);
                }
            }
        });
        holder.standardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsClickListener != null) {
                    goodsClickListener.onItemCarClick(bean, position);
                }
            }
        });
        // Runs after binding, so the price visibility it passes is the one setPriceAndVisble just
        // chose for this bean. The supplier name and part number are passed along with the
        // position.
        StsUtils.searchGoodsExposure(!hideExposure, holder.salePrice.getVisibility() == View.VISIBLE, position, bean.getSupplierName(), bean.getPartNumber());
    }

    @Override
    public HnbcCommdtyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.lsy_search_hnbc_search_act_psc_commdty_item, parent, false);

        return new HnbcCommdtyViewHolder(view);
    }

    /**
     * An inner class, so its constructor can read cartIconRes and showGotoMallText from the
     * adapter. Both are set in the adapter constructor before any holder exists.
     */
    class HnbcCommdtyViewHolder extends RecyclerView.ViewHolder {
        TagsFixedHorizonLayout goodTags;
        TagsFixedHorizonLayout kernelParamTags;
        TagsFixedHorizonLayout activityTags;
        TextView goodsName, salePrice, saleOutText, supplierName;
        GoodItemLeftView leftView;
        ImageView standardIcon;
        TextView profitText,estimateText,sellingPointsText, gotoMallText;


        public HnbcCommdtyViewHolder(View itemView) {
            super(itemView);
            goodTags = (TagsFixedHorizonLayout) itemView.findViewById(R.id.tags_good);
            kernelParamTags = (TagsFixedHorizonLayout) itemView.findViewById(R.id.tags_kernel_param);
            activityTags = (TagsFixedHorizonLayout) itemView.findViewById(R.id.tags_activities);

            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            salePrice = (TextView) itemView.findViewById(R.id.tv_sale_price);
            saleOutText = (TextView) itemView.findViewById(R.id.tv_sale_out);
            supplierName = (TextView) itemView.findViewById(R.id.tv_supplier);
            leftView = (GoodItemLeftView) itemView.findViewById(R.id.goodlist_left);
            standardIcon = (ImageView) itemView.findViewById(R.id.iv_goods_standard);
            profitText = (TextView) itemView.findViewById(R.id.tv_profit);
            estimateText = (TextView) itemView.findViewById(R.id.tv_estimate);
            sellingPointsText = (TextView) itemView.findViewById(R.id.tv_selling_points);
            gotoMallText = (TextView) itemView.findViewById(R.id.tv_goto_mall);
            standardIcon.setImageResource(cartIconRes);
            gotoMallText.setVisibility(showGotoMallText ? View.VISIBLE : View.GONE);

        }
    }
}
