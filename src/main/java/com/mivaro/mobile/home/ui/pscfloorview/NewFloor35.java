/*
 * Shows a floor with a title image and two stores, each with its name, circular logo and two
 * product images, all filled from the first tag and the store list of one
 * PSCFloorModelNew.DataBean. findViews must run before setData, because setData writes into the
 * views and arrays that findViews looks up. setData binds the title first. It binds the stores
 * only when at least two stores each carry at least two products. It then installs click listeners
 * that route to a web page or to a product page and send a click statistic built from trickPoint.
 * The fields linkUrl and trickPoint are rewritten on each setData call and read by the listeners
 * when tapped.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CStoreInfoResp;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;

import java.util.List;

public class NewFloor35 extends NewFloorView {
    private android.widget.TextView storeNameOne;
    private android.widget.TextView storeNameTwo;
    private android.widget.ImageView logoOne;
    private android.widget.ImageView logoTwo;
    private android.widget.ImageView titleImage;

    private android.widget.ImageView storeOneProduct1Image;
    private android.widget.ImageView storeOneProduct2Image;
    private android.widget.ImageView storeTwoProduct1Image;
    private android.widget.ImageView storeTwoProduct2Image;

    /**
     * Index i of each array shows product i of the matching store's product list, and the click
     * listeners use the same order.
     */
    private android.widget.ImageView[] storeOneProductImages;
    private android.widget.ImageView[] storeTwoProductImages;

    private SuningLsyBaseActivity activity;
    private CardView cardView;

    /**
     * Link of the first tag; a tap on the title does nothing while it is empty.
     */
    private String linkUrl;
    /**
     * Prefix of every click statistic element id in this floor; for a trickPoint "T" the title
     * sends "T01" and the four products send "T02" to "T05".
     */
    private String trickPoint;

    public NewFloor35(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_35;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected int getTemplateId() {
        return 33235;
    }

    /**
     * 默认图片
     */
    private int defaultImageRes = R.drawable.lsy_home_psc_default;

    @Override
    protected void findViews() {
        // The store section lives in this card; in this class only setData changes its visibility,
        // and only to VISIBLE.
        cardView = (CardView) findView(R.id.cardView);

        android.widget.LinearLayout storeOneLinear = (android.widget.LinearLayout) findView(R.id.ln_one);
        android.widget.LinearLayout storeTwoLinear = (android.widget.LinearLayout) findView(R.id.ln_two);

        // 标题图片和标题名称
        logoOne = (android.widget.ImageView) findView(R.id.iv_title_one);
        logoTwo = (android.widget.ImageView) findView(R.id.iv_title_two);
        titleImage = (android.widget.ImageView) findView(R.id.iv_title);
        storeNameOne = (android.widget.TextView) findView(R.id.tv_store_name_one);
        storeNameTwo = (android.widget.TextView) findView(R.id.tv_store_name_two);
        titleImage = (android.widget.ImageView) findView(R.id.iv_title);

        // 两个小店中的两个热销商品
        storeOneProduct1Image = (android.widget.ImageView) findView(R.id.iv_one_one);
        storeOneProduct2Image = (android.widget.ImageView) findView(R.id.iv_one_two);
        storeTwoProduct1Image = (android.widget.ImageView) findView(R.id.iv_two_one);
        storeTwoProduct2Image = (android.widget.ImageView) findView(R.id.iv_two_two);

        // Grouping the slots per store lets bindProductImages take one store together with its
        // pair of image views.
        storeOneProductImages = new android.widget.ImageView[]{storeOneProduct1Image, storeOneProduct2Image};
        storeTwoProductImages = new android.widget.ImageView[]{storeTwoProduct1Image, storeTwoProduct2Image};

    }

    /**
     * A visitor gets the authority dialog and no navigation. Any other user is routed to page
     * "1013" with the distributor and product codes in the bundle.
     */
    private void openCommodityPage(String distributorCode, String cmmdtyCode) {
        if (Util.isVisitor()) {
            VisitorUtils.showVisitorAuthorityDialog(activity);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("distributorCode", distributorCode);
            bundle.putString("cmmdtyCode", cmmdtyCode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(
                    activity, "1013", bundle);
        }
    }

    /**
     * 仅用于加载圆形logo
     */
    private void loadCircleImage(String url, android.widget.ImageView imageView, int resDefault) {
        ImageLoaderUtil.getInstance().displayCircleImage(activity, url, imageView, resDefault);
    }

    /**
     * An empty logo URL clears the view, so a logo from an earlier setData call is not left
     * showing; otherwise the circle loader gets defaultImageRes as its default resource.
     */
    private void loadLogoImage(String logoUrl, android.widget.ImageView ivLogo) {
        if (!TextUtils.isEmpty(logoUrl)) {
            loadCircleImage(logoUrl, ivLogo, defaultImageRes);
        } else {
            ivLogo.setImageDrawable(null);
        }
    }

    /**
     * Loads the images of the first two products into productImages[0] and productImages[1]; with
     * fewer than two products nothing is loaded. The list must be non-null, which the storesBound
     * check in setData ensures before either call.
     */
    private void bindProductImages(CStoreInfoResp.CstoreInfo store, android.widget.ImageView[] productImages) {
        final List<CStoreInfoResp.CstoreInfo.CmmdtyInfo> cmmdtyList = store.getCmmdtyList();
        if (cmmdtyList.size() >= 2) {
            loadProductImage(cmmdtyList.get(0).getImgUrl(), productImages[0]);
            loadProductImage(cmmdtyList.get(1).getImgUrl(), productImages[1]);
        }
    }

    /**
     * Same rule as for logos: an empty URL clears the view, otherwise the image loads with
     * defaultImageRes as placeholder.
     */
    private void loadProductImage(String imageUrl, android.widget.ImageView imageView) {
        if (!TextUtils.isEmpty(imageUrl)) {
            displayImageWithPlaceholder(imageUrl, imageView, defaultImageRes);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * The empty check applies to the tag's picture path; the CMS prefix is prepended to it.
     */
    private void bindTitleImage(final PSCFloorModelNew.DataBean.TagBean data) {
        // Example: a picUrl "a.png" loads the CMS prefix followed by "a.png"; a null or empty
        // picUrl clears the image instead, so the joined string is never loaded then.
        String titleImageUrl = UrlConstants.getCMSImgPrefixURI() + data.getPicUrl();
        if (!TextUtils.isEmpty(data.getPicUrl())) {
            displayImageWithPlaceholder(titleImageUrl, titleImage, -1);
        } else {
            titleImage.setImageDrawable(null);
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Without at least one tag the call returns before touching any view, so the floor keeps
        // whatever an earlier call bound.
        if (data == null || data.getTag() == null || data.getTag().size() == 0) {
            return;
        }
        // Only the first tag is used; any later tags are ignored.
        final PSCFloorModelNew.DataBean.TagBean tag = data.getTag().get(0);

        // Also stops before any binding when the store response is missing or GeneralUtils.isNull
        // reports the tag.
        if (data.getCStoreInfoResp() == null || GeneralUtils.isNull(tag)) {
            return;
        }
        if (data.getTag().get(0) != null) {
            trickPoint = data.getTag().get(0).getTrickPoint();
        }

        // 绑定标题及其图片
        bindTitleImage(tag);

        List<CStoreInfoResp.CstoreInfo> cStoreInfoResps = data.getCStoreInfoResp().getData();
        final List<CStoreInfoResp.CstoreInfo> data3 = cStoreInfoResps;

        // True only with at least two stores and at least two products in each of the first two;
        // for example stores holding 3 and 1 products give false. Stores and products beyond the
        // first two are never shown.
        final boolean storesBound = GeneralUtils.isNotNullOrZeroSize(cStoreInfoResps) &&
                cStoreInfoResps.size() >= 2 &&
                GeneralUtils.isNotNullOrZeroSize(cStoreInfoResps.get(0).getCmmdtyList()) && cStoreInfoResps.get(0).getCmmdtyList().size() >= 2 &&
                GeneralUtils.isNotNullOrZeroSize(cStoreInfoResps.get(1).getCmmdtyList()) &&
                cStoreInfoResps.get(1).getCmmdtyList().size() >= 2;
        // When storesBound is false, the card's visibility and the store views keep what an
        // earlier call set.
        if (storesBound) {
            cardView.setVisibility(View.VISIBLE);

            bindProductImages(data3.get(0), storeOneProductImages);
            bindProductImages(data3.get(1), storeTwoProductImages);

            storeNameOne.setText(data3.get(0).getDistributorName());
            storeNameTwo.setText(data3.get(1).getDistributorName());

            loadLogoImage(data3.get(0).getLogo(), logoOne);
            loadLogoImage(data3.get(1).getLogo(), logoTwo);
        }
        linkUrl = tag.getLinkUrl();
        tag.setSequence(data.getSequence());
        data.getModelFullCode();
        // The title listener is installed whether or not the stores were bound, and it replaces
        // any earlier one.
        titleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(linkUrl)){

                    Bundle bundle = new Bundle();
                    bundle.putString("key_page_route_url", tag.getLinkUrl());
                    bundle.putString("isShowTitle", "no");
                    ClientUtil.setAppAgentMall();
                    bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);

                    // The statistic is sent only after routing to page "1021", and only when
                    // linkUrl is non-empty.
                    String eleId = trickPoint+"01";
                    StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_RANKING_NEW, trickPoint, eleId);
                }
            }
        });
        // Without bound stores no product listeners are installed, because they index into the
        // first two stores and their first two products.
        if (!storesBound) {
            return;
        }
        // Product clicks use element ids "02" to "05": store one product 1, store one product 2,
        // store two product 1, store two product 2. Each reads data3 when tapped, so it uses the
        // list captured by the latest setData call that bound both stores.
        storeOneProduct1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommodityPage(data3.get(0).getDistributorCode(),
                        data3.get(0).getCmmdtyList().get(0).getCmmdtyCode());

                String eleId = trickPoint+"02";
                StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_RANKING_NEW, trickPoint, eleId);
            }
        });
        storeOneProduct2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommodityPage(data3.get(0).getDistributorCode(),
                        data3.get(0).getCmmdtyList().get(1).getCmmdtyCode());

                String eleId = trickPoint+"03";
                StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_RANKING_NEW, trickPoint, eleId);
            }
        });
        storeTwoProduct1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommodityPage(data3.get(1).getDistributorCode(),
                        data3.get(1).getCmmdtyList().get(0).getCmmdtyCode());

                String eleId = trickPoint+"04";
                StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_RANKING_NEW, trickPoint, eleId);
            }
        });
        storeTwoProduct2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommodityPage(data3.get(1).getDistributorCode(),
                        data3.get(1).getCmmdtyList().get(1).getCmmdtyCode());

                String eleId = trickPoint+"05";
                StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_RANKING_NEW, trickPoint, eleId);
            }
        });
    }
}
