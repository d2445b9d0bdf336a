/*
 * Binds product beans into RecyclerView rows, filling each field through a BindGoodWrapper,
 * including profit rate, an enter-store label, attribute values and assessment, activity and
 * service tags. After the wrapper fills a row, visitors get a masked price and a visible cart
 * entry that override what binding chose. Each bind then reports a statistics exposure and,
 * through an optional IStsExposureEvent, a second exposure only for positions beyond the highest
 * one already reported. Item, cart and store taps are forwarded to the OnGoodsClickListener, and
 * store taps are dropped for visitors.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.IStsExposureEvent;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper.BindGoodVHImpl;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper.BindGoodWrapper;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.IUIStyles;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.GoodItemLeftView;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.interfaces.OnGoodsClickListener;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.AssessmentActivityServiceView;

import java.util.ArrayList;
import java.util.List;

public class PSCCommdtyAdapter extends RecyclerView.Adapter<PSCCommdtyAdapter.PSCCommdtyViewHolder> {
    private List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList = new ArrayList<>();
    private OnGoodsClickListener goodsClickListener;
    private boolean hideExposure;
    private int cartIconRes;
    private String searchText;
    private boolean showGotoMallText;
    /**
     * The highest position already passed to exposureEvent; starting at -1 lets position 0 be
     * reported first. clearData and setDataList reset it, but addDataList does not, so appended
     * rows keep counting from the old maximum.
     */
    private int lastExposedPosition = -1;
    /**
     * Optional. While it is null, no second exposure is sent and lastExposedPosition does not
     * move.
     */
    private IStsExposureEvent exposureEvent;
    private BindGoodWrapper goodWrapper;



    public PSCCommdtyAdapter(Context context, OnGoodsClickListener goodsClickListener, boolean hideExposure) {
        this.goodsClickListener = goodsClickListener;
        this.hideExposure = hideExposure;
        IUIStyles IUIStyles = new UIDifferFactory().getUIStyles();
        cartIconRes = IUIStyles.getGoodsItemCartIcon();
        showGotoMallText = IUIStyles.isShowGotoMallText();
        goodWrapper = new BindGoodWrapper(new BindGoodVHImpl(context));
    }

    /**
     * Sets the unsale state, picture and explosive tags. It runs first because bindDetailInfo
     * reads the left view's unsale text visibility to pick colors.
     */
    private void bindBaseInfo(PSCCommdtyViewHolder holder, PSCGoodsModel.DataBean.DataListBean.ProductListBean model) {
        goodWrapper.handleUnsale(holder.leftView, (View) holder.standardIcon.getParent(),model.getStockStatus(),model.getStockStatusMsg(),model.getShowPrice());
        goodWrapper.showGoodImg(holder.leftView.getGoodPic(), model.getImageUrlList());
        goodWrapper.bindExplosiveTags(holder.leftView, model.getExplosiveTagList());
    }

    private void bindDetailInfo(PSCCommdtyViewHolder holder, PSCGoodsModel.DataBean.DataListBean.ProductListBean model) {
        // This overload also receives the attribute values, alongside the channel, name, title and
        // core params.
        goodWrapper.setProductName(holder.goodsName, model.getPurchaseChannelName(), model.getCmmdtyName(), model.getCmmdtyTitle(), model.getCmmdtyCoreParams(), model.getAttributeValues());
        goodWrapper.setPriceAndVisble(holder.salePrice, model.getShowPrice());
        goodWrapper.setSaleCountAndVisble(holder.saleOutText,model.getSaleCount());
        // The enter-store text is handed over with the supplier name, so the wrapper can set both
        // views from that one value.
        goodWrapper.showSupplierNameIfSelf(holder.supplierName, holder.enterStoreText, model.getSupplierName());
        goodWrapper.setProfileVisible(holder.profitText, model.getGrossProfit());
        goodWrapper.setEstimatedProfitRate(holder.profitRateText, model.getEstimatedProfitRate());
        goodWrapper.setSellingPoints(holder.sellingPointsText, model.getCharacteristicList());
        goodWrapper.changeColorBySaleStatu(!holder.leftView.isUnsaleTextVisible(),holder.goodsName, holder.salePrice);
        goodWrapper.bindKernalTags(holder.kernelParamTags, model.getCmmdtyCoreParams());

        // Only the exact string "1" marks reserved goods. Null and any other value pass false
        // without throwing.
        goodWrapper.isReservedGoods("1".equals(model.getReservedGoods()), (View) holder.standardIcon.getParent());
        goodWrapper.bindAssessmentActServiceTags(holder.assessmentView,model.getAllTags());

    }
    /**
     * Appends without resetting lastExposedPosition, so exposure continues past the previous last
     * row. A null or empty list still triggers a full refresh.
     */
    public void addDataList(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> list) {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    public void clearData() {
        lastExposedPosition = -1;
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

    public List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> getmDataList() {
        return dataList;
    }

    /**
     * Copies the given entries into the adapter's own list and restarts exposure tracking, because
     * positions now refer to new beans.
     */
    public void setDataList(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataList) {
        lastExposedPosition = -1;
        this.dataList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Can be set at any time. Rows bound while it was null are reported when they are next bound,
     * because lastExposedPosition stayed at -1.
     */
    public void setExposureEvent(IStsExposureEvent exposureEvent) {
        this.exposureEvent = exposureEvent;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onBindViewHolder(PSCCommdtyViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        // Out-of-range positions and null beans return before binding, listeners or either
        // exposure, so lastExposedPosition does not advance for them.
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        PSCGoodsModel.DataBean.DataListBean.ProductListBean bean = dataList.get(position);
        if (bean == null) {
            return;
        }
        bindBaseInfo(holder,bean);
        bindDetailInfo(holder,bean);

        // Runs after both bind steps, so the masked values override whatever the wrapper set for
        // the price, cart icon, cart view and activity tags. As a result, the exposure call below
        // always sees the price as visible for visitors.
        if (Utils.isVisitor()) {
            //游客隐藏价格
            holder.salePrice.setVisibility(View.VISIBLE);
            holder.salePrice.setText("¥***");
            holder.salePrice.setTextColor(Color.parseColor("#FF3300"));
            //显示购物车入口
            holder.standardIcon.setVisibility(View.VISIBLE);
            holder.cartView.setVisibility(View.VISIBLE);
            holder.activityTags.setVisibility(View.GONE);
        }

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
        // The price visibility is read after the visitor override, so it is either the wrapper's
        // choice or the forced visible state.
        StsUtils.searchGoodsExposure(!hideExposure, holder.salePrice.getVisibility() == View.VISIBLE, position, bean.getSupplierName(), bean.getPartNumber());

        // Trace: binding positions 0 to 5 reports each one and leaves 5. Scrolling back to 3
        // reports nothing, and binding 6 reports it and stores 6.
        if(exposureEvent != null && position > lastExposedPosition){
            lastExposedPosition = position;
            exposureEvent.exposure(bean, position);
        }
        // Set on every bind, so after recycling the lambda holds this row's bean and position.
        holder.comeOnStoreBar.setOnClickListener(view -> handleStoreClick(bean, position, view));
    }

    /**
     * Drops the tap when there is no listener or the user is a visitor.
     */
    private void handleStoreClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean bean, int position, View view) {
        if (goodsClickListener != null) {
            if (Utils.isVisitor()) {
                return;
            }
            goodsClickListener.onItemStoreClick(bean, position);
        }
    }
    @Override
    public PSCCommdtyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.lsy_search_psc_good_list_item, parent, false);

        return new PSCCommdtyViewHolder(view);
    }

    /**
     * An inner class, so its constructor reads cartIconRes and showGotoMallText from the adapter,
     * both of which are set before any holder is created.
     */
    class PSCCommdtyViewHolder extends RecyclerView.ViewHolder {
        TagsFixedHorizonLayout kernelParamTags;
        TagsFixedHorizonLayout activityTags;
        AppCompatTextView goodsName, salePrice, saleOutText, supplierName;
        GoodItemLeftView leftView;
        View cartView;
        ImageView standardIcon;
        AppCompatTextView profitText,sellingPointsText, gotoMallText,profitRateText;
        private final AssessmentActivityServiceView assessmentView;
        AppCompatTextView enterStoreText;
        private View comeOnStoreBar;


        public PSCCommdtyViewHolder(View itemView) {
            super(itemView);
            TagsFixedHorizonLayout goodTags = (TagsFixedHorizonLayout) itemView.findViewById(R.id.tags_good);
            kernelParamTags = (TagsFixedHorizonLayout) itemView.findViewById(R.id.tags_kernel_param);
            activityTags = (TagsFixedHorizonLayout) itemView.findViewById(R.id.tags_activities);

            goodsName = (AppCompatTextView) itemView.findViewById(R.id.goods_name);
            salePrice = (AppCompatTextView) itemView.findViewById(R.id.tv_sale_price);
            saleOutText = (AppCompatTextView) itemView.findViewById(R.id.tv_sale_out);
            supplierName = (AppCompatTextView) itemView.findViewById(R.id.tv_supplier);
            leftView = (GoodItemLeftView) itemView.findViewById(R.id.goodlist_left);
            cartView = itemView.findViewById(R.id.cart_view);
            standardIcon = (ImageView) itemView.findViewById(R.id.iv_goods_standard);
            profitText = (AppCompatTextView) itemView.findViewById(R.id.tv_profit);
            AppCompatTextView estimateText = (AppCompatTextView) itemView.findViewById(R.id.tv_estimate);
            sellingPointsText = (AppCompatTextView) itemView.findViewById(R.id.tv_selling_points);
            gotoMallText = (AppCompatTextView) itemView.findViewById(R.id.tv_goto_mall);
            profitRateText = (AppCompatTextView) itemView.findViewById(R.id.tv_profit_rate);
            assessmentView = (AssessmentActivityServiceView) itemView.findViewById(R.id.mAssessmentActSerivce);
            enterStoreText = (AppCompatTextView)itemView.findViewById(R.id.enter_store_tv);
            comeOnStoreBar = itemView.findViewById(R.id.come_on_store_bar);
            standardIcon.setImageResource(cartIconRes);
            gotoMallText.setVisibility(showGotoMallText ? View.VISIBLE : View.GONE);
        }
    }
}
