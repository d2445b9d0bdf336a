/*
 * Binds product search results into a RecyclerView with one fixed item layout. The constructor
 * reads style settings (the cart icon and whether to show the go-to-mall text), which
 * ItemViewHolder applies once per created view. It also builds a BindGoodWrapper, which does the
 * per-field formatting. Data enters through setDataList, which replaces the list, or addDataList,
 * which appends; both copy into the adapter's own list and refresh everything. On bind, the image
 * and tags are set first, then the text details, then the cart-icon click handler and an exposure
 * statistic for that position.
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
import com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper.OnGoodsSampleClickListener;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.IUIStyles;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.GoodItemLeftView;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GsHigeYieldCommdtyAdapter extends RecyclerView.Adapter<GsHigeYieldCommdtyAdapter.ItemViewHolder>{

    /**
     * The adapter's own list, which callers' lists are copied into; it is only assigned here.
     */
    private List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList = new ArrayList<>();
    private OnGoodsSampleClickListener listener;

    /**
     * Drawable resource id from the UI style, set on every holder's cart icon.
     */
    private int goodsCartIcon;
    /**
     * Whether each holder shows the go-to-mall text; it is read once, when the holder is created.
     */
    private boolean showGotoMall;
    /**
     * Passed inverted to the exposure statistic on each bind.
     */
    private boolean sampleEnabled;

    private String searchText;
    private BindGoodWrapper wrapper;

    public GsHigeYieldCommdtyAdapter(Context context,OnGoodsSampleClickListener listener,boolean sampleEnabled ){
        this.listener = listener;
        this.sampleEnabled = sampleEnabled;
        IUIStyles uiStyle = new UIDifferFactory().getUIStyles();
        goodsCartIcon = uiStyle.getGoodsItemCartIcon();
        showGotoMall = uiStyle.isShowGotoMallText();
        wrapper = new BindGoodWrapper(new BindGoodVHImpl(context));
    }

    /**
     * Must run before bindDetails: it hands goodItemLeft to handleUnsale, and bindDetails then
     * reads goodItemLeft.isUnsaleTextVisible() to choose the name and price colors.
     */
    private void bindImageAndTags(ItemViewHolder viewHolder, PSCGoodsModel.DataBean.DataListBean.ProductListBean product) {
        wrapper.handleUnsale(viewHolder.goodItemLeft, (View) viewHolder.standardIcon.getParent(), product.getStockStatus(), product.getStockStatusMsg(), product.getShowPrice());
        wrapper.showGoodImg(viewHolder.goodItemLeft.getGoodPic(), product.getImageUrlList());
        wrapper.bindExplosiveTags(viewHolder.goodItemLeft, product.getExplosiveTagList());
    }

    private void bindDetails(ItemViewHolder viewHolder, PSCGoodsModel.DataBean.DataListBean.ProductListBean product) {
        wrapper.setProductName(viewHolder.goodsName, product.getPurchaseChannelName(), product.getCmmdtyName(), product.getCmmdtyTitle(), product.getCmmdtyCoreParams());
        wrapper.setPriceAndVisble(viewHolder.salePrice, product.getShowPrice());
        wrapper.setSaleCountAndVisble(viewHolder.saleOut, product.getSaleCount());
        wrapper.showSupplierNameIfSelf(viewHolder.supplierName, product.getSupplierName());
        wrapper.setProfileVisible(viewHolder.profit, product.getGrossProfit());
        wrapper.setSellingPoints(viewHolder.sellingPoints, product.getCharacteristicList());
        wrapper.setPraiseCount(viewHolder.estimate, product.getPraiseCount(), product.getPraiseRate());
        // The first argument is true when the unsale text over the image is hidden, meaning the
        // item counts as on sale for coloring.
        wrapper.changeColorBySaleStatu(!viewHolder.goodItemLeft.isUnsaleTextVisible(), viewHolder.goodsName, viewHolder.salePrice);
        wrapper.bindGoodTags(viewHolder.tagsGood, product.getGoodsTagList());
        wrapper.bindKernalTags(viewHolder.tagsKernelParam, product.getCmmdtyCoreParams());
        wrapper.bindActivityTags(viewHolder.tagsActivities, product.getActTagList());
        wrapper.handleSampleVisible(viewHolder.sampleStat, listener, viewHolder.sampleNumber, viewHolder.outSample, product);
        View parent = (View) viewHolder.standardIcon.getParent();
        // Only the exact string "1" marks a reserved product; null or any other value counts as
        // not reserved.
        wrapper.isReservedGoods("1".equals(product.getReservedGoods()), parent);

        // In master-plus mode the cart icon's container is hidden after isReservedGoods has set
        // its state, so this check must stay last.
        if (Utils.isMasterplus() && parent.getVisibility() == View.VISIBLE) {
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a page of results; a null or empty page adds nothing but still refreshes the list.
     */
    public void addDataList(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList){
        if (GeneralUtils.isNotNullOrZeroSize(dataList)){
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * The list is cleared in place, so references obtained from getmDataList stay valid and see
     * the empty list.
     */
    public void clear(){
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_search_sample_out_act_psc_commdty_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder,int position){
        // Positions beyond the list are skipped. A null product also returns early, leaving
        // whatever the recycled holder showed before.
        if (this.dataList !=null && this.dataList.size()>position) {
            final PSCGoodsModel.DataBean.DataListBean.ProductListBean product = this.dataList.get(position);
            if (product == null) {
                return;
            }

            bindImageAndTags(viewHolder, product);
            bindDetails(viewHolder, product);

            // A new listener is set on every bind, so a click always reports the product currently
            // bound to this holder.
            viewHolder.standardIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemTomallSampleClick(product);
                    }
                }
            });
            // Fires on every bind, so a row scrolled away and back is reported again. The second
            // argument is true only when the wrapper left the price visible.
            StsUtils.searchGoodsExposure(!sampleEnabled, viewHolder.salePrice.getVisibility() == View.VISIBLE, position, product.getSupplierName(), product.getPartNumber());

        }
    }

    @Override
    public int getItemCount() {
        return this.dataList == null?0:this.dataList.size();
    }

    /**
     * searchText is only stored and returned; binding never reads it.
     */
    public String getSearchText() {
        return searchText;
    }

    /**
     * Returns the live internal list; changing it directly does not notify the adapter.
     */
    public List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> getmDataList() {
        return dataList;
    }

    /**
     * Replaces the content: the internal list is emptied first, so a null or empty argument leaves
     * the adapter empty.
     */
    public void setDataList(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList) {
        this.dataList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)){
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Inner, non-static class, so its constructor can read the adapter's goodsCartIcon and
     * showGotoMall; the adapter constructor sets both before any holder exists.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        TagsFixedHorizonLayout tagsGood;
        TagsFixedHorizonLayout tagsKernelParam;
        TagsFixedHorizonLayout tagsActivities;
        TextView goodsName;
        TextView salePrice;
        TextView saleOut;
        TextView supplierName;
        GoodItemLeftView goodItemLeft;
        ImageView standardIcon;
        TextView profit;
        TextView estimate;
        TextView sellingPoints;
        TextView gotoMall;

        TextView sampleStat;
        TextView sampleNumber;
        TextView outSample;

        public ItemViewHolder(View v){
            super(v);
            tagsGood = (TagsFixedHorizonLayout) v.findViewById(R.id.tags_good);
            tagsKernelParam = (TagsFixedHorizonLayout) v.findViewById(R.id.tags_kernel_param);
            tagsActivities = (TagsFixedHorizonLayout) v.findViewById(R.id.tags_activities);
            goodsName = (TextView) v.findViewById(R.id.goods_name);
            salePrice = (TextView) v.findViewById(R.id.tv_sale_price);
            saleOut = (TextView) v.findViewById(R.id.tv_sale_out);
            supplierName = (TextView) v.findViewById(R.id.tv_supplier);
            goodItemLeft = (GoodItemLeftView) v.findViewById(R.id.goodlist_left);
            standardIcon = v.findViewById(R.id.iv_goods_standard);
            profit = (TextView) v.findViewById(R.id.tv_profit);
            estimate = (TextView) v.findViewById(R.id.tv_estimate);
            sellingPoints = v.findViewById(R.id.tv_selling_points);
            gotoMall = v.findViewById(R.id.tv_goto_mall);
            // The icon and go-to-mall visibility are fixed for the adapter, so they are set once
            // here instead of on each bind.
            standardIcon.setImageResource(goodsCartIcon);
            gotoMall.setVisibility(showGotoMall ? View.VISIBLE : View.GONE);

            sampleStat = (TextView) v.findViewById(R.id.iv_sample_stat);
            sampleNumber = (TextView) v.findViewById(R.id.sample_number);
            outSample = (TextView) v.findViewById(R.id.out_sample);
        }
    }

}
