/*
 * Pairs each enum constant, one per component style, with a factory for a new data model and a
 * factory for its matching view. Constants with their own bodies override both factory methods. A
 * constant without a body, such as sys_empty_style, falls back to the base methods, which give an
 * empty model whose check fails and a view that draws nothing. Every call builds a new instance,
 * so a model or view is never shared between two components.
 */
package com.mivaro.mobile.psc.cshop.cshop.engine;

import com.mivaro.mobile.psc.cshop.cshop.engine.view.CShopEmptyView;
import com.mivaro.mobile.psc.cshop.cshop.engine.view.CShopEndFlagTextView;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.brandbusiness.CshopBrandBusinessMode;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionPriceMode;
import com.mivaro.mobile.psc.cshop.cshop.model.hotseller.CshopHotSellerMode;
import com.mivaro.mobile.psc.cshop.cshop.model.text.CShopEndFlagTextData;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CShopBaseView;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CshopBrandBusinessView;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CshopHotSellerView;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CshopPromotionPriceView;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

/**
 * 功能描述：店铺装修本地控件工具类
 */
public enum CShopNativeCoreDistributor {
    /**
     * End-of-list style: pairs the end-flag text model with the view that shows its end text.
     */
    list_end_flag {
        @Override
        public CShopBaseModel getStyleModel() {
            return new CShopEndFlagTextData();
        }

        @Override
        public CShopBaseView getStyleView(CShopBaseActivity context) {
            return  new CShopEndFlagTextView(context);
        }
    },
    /**
     * Has no body, so it uses the default empty model and empty view defined below.
     */
    sys_empty_style,
    sn_market_hotsale {
        @Override
        public CShopBaseModel getStyleModel() {
            return new CshopHotSellerMode();
        }

        @Override
        public CShopBaseView getStyleView(CShopBaseActivity context) {
            return new CshopHotSellerView(context);
        }
    },
    sn_market_brandSpecialProd {
        @Override
        public CShopBaseModel getStyleModel() {
            return new CshopBrandBusinessMode();
        }

        @Override
        public CShopBaseView getStyleView(CShopBaseActivity context) {
            return new CshopBrandBusinessView(context);
        }
    },
    sn_market_promotionprice {
        @Override
        public CShopBaseModel getStyleModel() {
            return new PromotionPriceMode();
        }

        @Override
        public CShopBaseView getStyleView(CShopBaseActivity context) {
            return new CshopPromotionPriceView(context);
        }
    };

    /**
     * Default for constants that do not override it: a model whose validity check returns false.
     */
    public CShopBaseModel getStyleModel(){
        return new CShopEmptyModel();
    }

    /**
     * Default view whose createView and fillData do nothing, so the slot renders empty.
     */
    public CShopBaseView getStyleView(CShopBaseActivity context){
        return new CShopEmptyView(context);
    }
}
