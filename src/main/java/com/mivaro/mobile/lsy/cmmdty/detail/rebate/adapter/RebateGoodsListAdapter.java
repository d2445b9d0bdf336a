/*
 * Shows rebate goods as UiBean rows in a BaseQuickAdapter. For each row, convert fills the left
 * side (stock state, picture, explosive tags) and then the right side (name, price, supplier,
 * selling points, tag rows). It does this through one shared BindGoodVHImpl, reading the ListBean
 * and DetailBean parts of the UiBean. Taps on the row and on the cart icon go to an optional
 * CallBack set with setCallBack; without one they do nothing.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.UiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.GoodItemLeftView;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.TagsFixedHorizonLayout;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

public class RebateGoodsListAdapter extends BaseQuickAdapter<UiBean, RebateGoodsListAdapter.VH> {
    private Context context;
    private BindGoodVHImpl bindGoodVH;
    private CallBack callBack;

    public RebateGoodsListAdapter(Context context, int layoutResId, List<UiBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Built once, so price visibility is fixed for this adapter's lifetime, following
        // BindGoodVHImpl's constructor check.
        bindGoodVH = new BindGoodVHImpl(context);
    }

    private void bindLeftImg(VH vh, UiBean uiBean) {
        UiBean.ListBean listBean = uiBean.getListBean();
        UiBean.DetailBean detailBean = uiBean.getDetailBean();
        // The cart icon's parent is passed as the cart view, so handleUnsale shows or hides the
        // whole cart container, not only the icon.
        bindGoodVH.handleUnsale(vh.goodItemLeftView,
                (View) vh.vGoodsStandard.getParent(),
                detailBean.getStockStatus(),
                detailBean.getStockStatusMsg(),
                detailBean.getShowPrice(),
                detailBean.getReservedGoods());
        bindGoodVH.showGoodImg(vh.goodItemLeftView.getGoodPic(),
                listBean.getImageUrlList());
        bindGoodVH.bindExplosiveTags(vh.goodItemLeftView, detailBean.getExplosiveTagList());
    }

    private void bindRightDetail(VH vh, UiBean uiBean) {
        UiBean.ListBean listBean = uiBean.getListBean();
        UiBean.DetailBean detailBean = uiBean.getDetailBean();
        // Any non-null kernel parameter list, even an empty one, keeps the name to one line.
        boolean hasKernal = GeneralUtils.isNotNull(detailBean.getKernelParam());
        bindGoodVH.setProductName(vh.vProductName, listBean.getDistributorCode(), listBean.getCmmdtyName(), hasKernal);
        bindGoodVH.setPriceAndVisble(vh.vPrice, detailBean.getShowPrice());
        bindGoodVH.showSupplierNameIfSelf(vh.vSupplier, listBean.getDistributorName());
        bindGoodVH.setSellingPoints(vh.tvSellingPoints, detailBean.getCharacteristicList());
        bindGoodVH.bindGoodTags(vh.goodeTag, detailBean.getCmmdtyTagList());
        bindGoodVH.bindKernalTags(vh.kernelParamTags, detailBean.getKernelParam());
        bindGoodVH.bindActivityTags(vh.activitiesTags, detailBean.getActivityTagList());
    }

    public void refresh(List<UiBean> data) {
        // Hands the new list to the base adapter's setNewData.
        setNewData(data);
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    public RebateGoodsListAdapter setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    protected void convert(@NonNull VH holder, final UiBean uiBean) {
        bindLeftImg(holder, uiBean);
        bindRightDetail(holder, uiBean);
        // Listeners are set again on each bind because holders are recycled; each listener
        // captures the current uiBean, so a tap reports the row now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.toCmmdtyDetail(uiBean);
                }
            }
        });
        holder.vGoodsStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.addToShopcart(uiBean);
                }
            }
        });
    }

    /**
     * Holds the lookups made once per inflated row, so each bind reuses them instead of searching
     * the view tree again.
     */
    public static class VH extends BaseViewHolder {
        ViewGroup tagListLL;
        TextView tvGotoMall;
        TagsFixedHorizonLayout goodeTag;
        TagsFixedHorizonLayout kernelParamTags;
        TagsFixedHorizonLayout activitiesTags;
        TextView vProductName;
        TextView vPrice;
        TextView vSaleOut;
        TextView vSupplier;
        GoodItemLeftView goodItemLeftView;
        ImageView vGoodsStandard;
        TextView vProfit;
        TextView tvEstimate;
        TextView tvSellingPoints;

        /**
         * The casts require each id in the layout passed as layoutResId to belong to a view of the
         * listed type.
         */
        public VH(View rootView) {
            super(rootView);


            goodeTag = (TagsFixedHorizonLayout) rootView.findViewById(R.id.tags_good);
            kernelParamTags = (TagsFixedHorizonLayout) rootView.findViewById(R.id.tags_kernel_param);
            activitiesTags = (TagsFixedHorizonLayout) rootView.findViewById(R.id.tags_activities);

            vProductName = (TextView) rootView.findViewById(R.id.goods_name);
            vPrice = (TextView) rootView.findViewById(R.id.tv_sale_price);
            vSaleOut = (TextView) rootView.findViewById(R.id.tv_sale_out);
            vSupplier = (TextView) rootView.findViewById(R.id.tv_supplier);
            goodItemLeftView = (GoodItemLeftView) rootView.findViewById(R.id.goodlist_left);
            vGoodsStandard = (ImageView) rootView.findViewById(R.id.iv_goods_standard);
            vProfit = (TextView) rootView.findViewById(R.id.tv_profit);
            tvEstimate = (TextView) rootView.findViewById(R.id.tv_estimate);
            tvSellingPoints = (TextView) rootView.findViewById(R.id.tv_selling_points);
        }
    }

    /**
     * toCmmdtyDetail runs on a row tap and addToShopcart on a cart-icon tap, each with that row's
     * UiBean.
     */
    public interface CallBack {
        void toCmmdtyDetail(UiBean data);

        void addToShopcart(UiBean data);
    }
}
