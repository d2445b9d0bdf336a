/*
 * Shows a RecyclerView list of product beans in a goods-item layout, and hands nearly every
 * per-field binding to one BindGoodVH built in the constructor. Data enters through setDataList or
 * addDataList. Both copy the beans into the adapter's own list, call convert() on each non-null
 * bean and redraw the whole list. Each bind runs stock and image first, then text, tags and sample
 * controls, and then records an exposure event. A style object read once per adapter supplies the
 * cart icon and whether the go-to-mall text is shown, and each holder applies both when it is
 * created.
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
import com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper.BindGoodVH;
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

public class GsHotAroundCommdtyAdapter extends RecyclerView.Adapter<GsHotAroundCommdtyAdapter.HotAroundViewHolder> {
    /**
     * The list is created here and only cleared or appended to, so getItemCount and
     * onBindViewHolder always see the same instance that setDataList and addDataList fill.
     */
    private List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList = new ArrayList<>();
    private String searchText;
    private OnGoodsSampleClickListener sampleClickListener;
    private boolean isSearchPage;
    private int cartIconRes;
    private boolean showGotoMall;
    /**
     * One binder is shared by all rows, and it is built with the constructor's Context, so rows
     * are bound with that Context rather than the parent view's.
     */
    private BindGoodVH goodsBinder;

    public GsHotAroundCommdtyAdapter(Context context, OnGoodsSampleClickListener listener, boolean isSearchPage) {
        this.sampleClickListener = listener;
        this.isSearchPage = isSearchPage;
        // The cart icon and the go-to-mall flag are read once per adapter and applied by each
        // holder when it is created, not on each bind.
        IUIStyles uiStyles = new UIDifferFactory().getUIStyles();
        cartIconRes = uiStyles.getGoodsItemCartIcon();
        showGotoMall = uiStyles.isShowGotoMallText();
        goodsBinder = new BindGoodWrapper(new BindGoodVHImpl(context));
    }

    private void bindStockAndImage(HotAroundViewHolder holder, PSCGoodsModel.DataBean.DataListBean.ProductListBean bean) {
        // The cart icon's parent view is passed along with the left picture view, the stock
        // status, its message and the shown price.
        goodsBinder.handleUnsale(holder.goodsLeftView, (View) holder.goodsStandardIcon.getParent(), bean.getStockStatus(), bean.getStockStatusMsg(), bean.getShowPrice());
        goodsBinder.showGoodImg(holder.goodsLeftView.getGoodPic(), bean.getImageUrlList());
        goodsBinder.bindExplosiveTags(holder.goodsLeftView, bean.getExplosiveTagList());
    }

    /**
     * This must run after bindStockAndImage, because it reads the unsale-text visibility of
     * goodsLeftView, the view handleUnsale was just given, to pick the text colour.
     */
    private void bindGoodsInfo(HotAroundViewHolder holder, PSCGoodsModel.DataBean.DataListBean.ProductListBean bean) {
        //货号与商品名称
        goodsBinder.setProductName(holder.goodsName, bean.getSupplierCode(), bean.getCmmdtyName(), bean.getCmmdtyTitle(), bean.getCmmdtyCoreParams(), null);
        goodsBinder.setPriceAndVisble(holder.salePrice, bean.getShowPrice());
        goodsBinder.setSaleCountAndVisble(holder.saleOut, bean.getSaleCount());
        goodsBinder.showSupplierNameIfSelf(holder.supplierName, bean.getSupplierName());
        goodsBinder.setProfileVisible(holder.profit, bean.getGrossProfit());
        goodsBinder.setSellingPoints(holder.sellingPoints, bean.getCharacteristicList());
        goodsBinder.setPraiseCount(holder.estimate, bean.getPraiseCount(), bean.getPraiseRate());
        //字体设置灰色
        goodsBinder.changeColorBySaleStatu(!holder.goodsLeftView.isUnsaleTextVisible(), holder.goodsName, holder.salePrice);
        goodsBinder.bindGoodTags(holder.tagsGood, bean.getGoodsTagList());
        goodsBinder.bindKernalTags(holder.tagsKernelParam, bean.getCmmdtyCoreParams());
        goodsBinder.bindActivityTags(holder.tagsActivities, bean.getActTagList());
        goodsBinder.handleSampleVisible(holder.sampleStat, sampleClickListener, holder.sampleNumber, holder.outSample, bean);
        View parent = (View) holder.goodsStandardIcon.getParent();
        // The reserved flag is true only for the exact string "1"; null or any other value counts
        // as not reserved.
        goodsBinder.isReservedGoods("1".equals(bean.getReservedGoods()), parent);
        // When Utils.isMasterplus() is true, the cart icon's block is hidden after isReservedGoods
        // has run, so this check must stay last to take effect over it.
        if (Utils.isMasterplus() && parent.getVisibility() == View.VISIBLE) {
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Calls convert() on each non-null bean of the given list; a null or empty list does nothing.
     */
    private void convertProducts(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList) {
        if (GeneralUtils.isNullOrZeroSize(dataList)) {
            return;
        }
        for (PSCGoodsModel.DataBean.DataListBean.ProductListBean d : dataList) {
            if (GeneralUtils.isNull(d)) {
                continue;
            }
            d.convert();
        }
    }

    /**
     * Only the newly added beans are converted, then every row is redrawn; the argument must not
     * be null, since ArrayList.addAll throws NullPointerException on it.
     */
    public void addDataList(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList) {
        this.dataList.addAll(dataList);
        convertProducts(dataList);
        notifyDataSetChanged();
    }

    public void clear() {
        if (dataList != null) {
            dataList.clear();
        }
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
     * Returns the adapter's own list, not a copy, so any change made through it needs a notify
     * call before it is shown.
     */
    public List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> getmDataList() {
        return dataList;
    }

    /**
     * Copies the caller's beans into the owned list instead of keeping the caller's list, so later
     * changes to that list are not seen until it is passed in again.
     */
    public void setDataList(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        convertProducts(dataList);
        notifyDataSetChanged();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onBindViewHolder(HotAroundViewHolder holder, int position) {
        // A position past the end of the list, or a null bean, leaves the recycled holder showing
        // whatever it showed before.
        if (dataList != null && dataList.size() > position) {
            final PSCGoodsModel.DataBean.DataListBean.ProductListBean bean = dataList.get(position);
            if (bean == null) {
                return;
            }
            bindStockAndImage(holder, bean);
            bindGoodsInfo(holder, bean);
            // A new listener is set on every bind, so a recycled holder's icon reports the bean it
            // now shows, not the one it showed earlier.
            holder.goodsStandardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sampleClickListener != null) {
                        sampleClickListener.onItemTomallSampleClick(bean);
                    }
                }
            });
            // Exposure is logged on every bind, including rebinding a recycled or redrawn row; the
            // price flag is read after bindGoodsInfo has set the price visibility.
            StsUtils.searchGoodsExposure(!isSearchPage, holder.salePrice.getVisibility() == View.VISIBLE, position, bean.getSupplierName(), bean.getPartNumber());
        }
    }

    @Override
    public HotAroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_search_sample_out_act_psc_commdty_item, parent, false);
        HotAroundViewHolder holder = new HotAroundViewHolder(view);
        return holder;
    }

    /**
     * The holder is an inner class, not a static one, so its constructor can read the adapter's
     * cartIconRes and showGotoMall; values that do not vary per row are set here once.
     */
    class HotAroundViewHolder extends RecyclerView.ViewHolder {
        TagsFixedHorizonLayout tagsGood;
        TagsFixedHorizonLayout tagsKernelParam;
        TagsFixedHorizonLayout tagsActivities;
        TextView goodsName;
        TextView salePrice;
        TextView saleOut;
        TextView supplierName;
        GoodItemLeftView goodsLeftView;
        ImageView goodsStandardIcon;
        TextView profit;
        TextView estimate;
        TextView sellingPoints;
        TextView gotoMall;
        TextView sampleStat;
        TextView sampleNumber;
        TextView outSample;

        public HotAroundViewHolder(View itemView) {
            super(itemView);
            tagsGood = (TagsFixedHorizonLayout) itemView.findViewById(R.id.tags_good);
            tagsKernelParam = itemView.findViewById(R.id.tags_kernel_param);
            tagsActivities = itemView.findViewById(R.id.tags_activities);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            salePrice = (TextView) itemView.findViewById(R.id.tv_sale_price);
            saleOut = (TextView) itemView.findViewById(R.id.tv_sale_out);
            supplierName = (TextView) itemView.findViewById(R.id.tv_supplier);
            goodsLeftView = (GoodItemLeftView) itemView.findViewById(R.id.goodlist_left);
            goodsStandardIcon = (ImageView) itemView.findViewById(R.id.iv_goods_standard);
            profit = itemView.findViewById(R.id.tv_profit);
            estimate = itemView.findViewById(R.id.tv_estimate);
            sellingPoints = itemView.findViewById(R.id.tv_selling_points);
            gotoMall = itemView.findViewById(R.id.tv_goto_mall);

            goodsStandardIcon.setImageResource(cartIconRes);
            gotoMall.setVisibility(showGotoMall ? View.VISIBLE : View.GONE);
            sampleStat = itemView.findViewById(R.id.iv_sample_stat);
            sampleNumber = itemView.findViewById(R.id.sample_number);
            outSample = itemView.findViewById(R.id.out_sample);
        }
    }
}
