/*
 * Shows a titled, non-scrolling list of hot promotion items. createView inflates the layout and
 * finds the title and the RecyclerView. fillData casts the model to CshopHotSellerMode, picks the
 * title from its component type and hands its list to a HotPromotionAdapter. Item clicks come back
 * to mSimpleViewItemClickListener, which records statistics and opens the product page using shop
 * fields from the base view. createView must run before fillData, because fillData uses the views
 * it finds.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.view;

import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.promotion.HotPromotionAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionProduct;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionSnatch;
import com.mivaro.mobile.psc.cshop.cshop.model.hotseller.CshopHotSellerMode;
import com.mivaro.mobile.psc.cshop.listener.SimpleViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.utils.StatisticsUtils;

import java.util.List;

public class CshopHotSellerView extends CShopBaseView {

    private RecyclerView recyclerView;

    private TextView mTvTitle;
    private String componentType;

    public CshopHotSellerView(CShopBaseActivity context) {
        super(context);
    }

    public CshopHotSellerView(CShopBaseActivity context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CshopHotSellerView(CShopBaseActivity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void createView() {
        View.inflate(mContext, R.layout.cshop_hot_seller_view, this);
        mTvTitle = findViewById(R.id.text_promotio_hot_down);
        recyclerView = findViewById(R.id.recycle_view);
        // Vertical scrolling is turned off so the RecyclerView does not scroll vertically on its
        // own.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void fillData(CShopBaseModel model) {
        // A model of another type throws ClassCastException here.
        CshopHotSellerMode hotSellerMode = (CshopHotSellerMode) model;
        componentType = model.componentType;
        // Only the exact component type "sn_market_hotsale" gets the hot sale title; any other
        // value, null included, gets the review gift title.
        if ("sn_market_hotsale".equals(componentType)) {
            mTvTitle.setText("促销热卖");
        } else {
            mTvTitle.setText("下单评价得好礼");
        }
        List<PromotionSnatch> hotPromotions = hotSellerMode.getParams();
        // A null or empty list leaves any adapter from an earlier fillData in place.
        if(hotPromotions != null  && hotPromotions.size() > 0 ) {
            HotPromotionAdapter adapter = new HotPromotionAdapter(mContext, hotPromotions,mShopId, mSimpleViewItemClickListener);
            // The mode-view flag and component type are set on the adapter before it is attached.
            adapter.isModeView = true;
            adapter.componentType = componentType;
            recyclerView.setAdapter(adapter);
        }
    }

    private SimpleViewItemClickListener mSimpleViewItemClickListener = new SimpleViewItemClickListener() {
        @Override
        public <T> void onItemClick(View v, int position, T data) {
            super.onItemClick(v, position, data);
            if (mContext == null) return;
            try {
                String pcode = "";
                // A non-empty pscode is used, otherwise pcode. Null data leaves the code as an
                // empty string, and data that is not a PromotionProduct throws ClassCastException,
                // which the catch below prints.
                if (data != null) {
                    if (TextUtils.isEmpty(((PromotionProduct) data).getPscode()))
                        pcode = ((PromotionProduct) data).getPcode();
                    else
                        pcode = ((PromotionProduct) data).getPscode();
                }
                // Statistics are recorded before the product page opens; an exception from either
                // step is printed and the click goes no further.
                StatisticsUtils.setPromotionGoodsStatistics(mContext, position, pcode, mShopId);
                ShopManager.openLevel4Page(mContext, mShopId, pcode, mBoCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
