/*
 * Shows a recommended-goods floor in which one selected product is shown large above a
 * non-scrolling horizontal row of candidates. setData stores the category code, name and tag trick
 * point for the arrow link. It then takes the promotion's goods list, binds and selects the first
 * item, and feeds the row adapter. Tapping a row item moves the single selection and rebinds the
 * large area through bindGoods. bindGoods records selectedGoods, which the cart and goods-area
 * clicks read. Cart taps are passed to the injected skipGoods callback. A page guide is shown once
 * per install, controlled by a shared-preference flag.
 */
package com.mivaro.mobile.market.ui.pscfloorview;

import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnBottomPosCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnLeftPosCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnTopPosCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.shape.CircleLightShape;
import com.mivaro.mobile.lsy.pageguide.highlight.shape.RectLightShape;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.adapter.ManagerRecommendAdapter;
import com.mivaro.mobile.market.bean.PromotionResp;
import com.mivaro.mobile.market.constant.FloorConstants;
import com.mivaro.mobile.market.model.PSCFloorModelNew;
import com.mivaro.mobile.market.statistics.MarketPSCStsCfg;
import com.mivaro.mobile.market.statistics.StsUtils;
import com.mivaro.mobile.market.ui.PSCMarketFragment;
import com.mivaro.mobile.market.utils.GeneralUtils;

import java.util.List;

public class NewFloor02 extends NewFloorView {

    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    private final SuningLsyBaseActivity activity;
    private LinearLayout arrowLayout;
    private LinearLayout container;
    private ConstraintLayout goodsLayout;
    /**
     * Shared by setData, the row click handler and the adapter, so a row position indexes the same
     * item in both.
     */
    private List<PromotionResp.DataBean.PromoterCmmdtyVOListBean> goodsList;
    private ManagerRecommendAdapter adapter;
    private ImageView goodsImage;
    private TextView priceText;
    /**
     * cateGoryCode, cateGoryName and trickPoint hold the latest setData values that the arrow
     * click sends as route extras.
     */
    private String cateGoryCode;
    private String cateGoryName;
    private String trickPoint;
    private RoundedCorners roundedCorners;
    private int defaultImageResId = R.drawable.lsy_base_default;
    private TextView nameText;
    private TextView labelText;
    private ImageView cartImage;
    /**
     * Receives cart taps together with the selected item and its image view.
     */
    private PSCMarketFragment.MySkipGoods skipGoods;
    /**
     * The item last passed to bindGoods; it stays null until some item has been bound, and both
     * the cart and the goods-area clicks read it.
     */
    private PromotionResp.DataBean.PromoterCmmdtyVOListBean selectedGoods;

    public NewFloor02(SuningLsyBaseActivity activity, PSCMarketFragment.MySkipGoods skipGoods) {
        this.activity = activity;
        this.skipGoods = skipGoods;
    }

    @Override
    protected void findViews() {
        container = (LinearLayout) findChildView(R.id.lin);
        goodsImage = (ImageView) findChildView(R.id.img_goods);
        nameText = (TextView) findChildView(R.id.tv_name);
        labelText = (TextView) findChildView(R.id.tv_label);
        priceText = (TextView) findChildView(R.id.tv_price);
        emptyLayout = (LinearLayout) findChildView(R.id.ln_empty);
        arrowLayout = (LinearLayout) findChildView(R.id.ln_arrow);
        goodsLayout = (ConstraintLayout) findChildView(R.id.ln_goods);
        cartImage = (ImageView) findChildView(R.id.iv_cart);
        roundedCorners = new RoundedCorners(15);
        RequestOptions.bitmapTransform(roundedCorners).placeholder(defaultImageResId);
        // The row width handed to the adapter is the screen width minus the container's left and
        // right margins; for example, 1080 - (30 + 30) = 1020 px.
        int screenWidth = activity.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        int width = screenWidth - (layoutParams.leftMargin + layoutParams.rightMargin);
        recyclerView = (RecyclerView) findChildView(R.id.rv);
        // Horizontal scrolling is refused, so the row stays fixed and items are chosen only by
        // tapping.
        LinearLayoutManager manager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(manager);
        // goodsList is still unset at this point, because bindData calls findViews before setData;
        // setData supplies the real list later through setNewData.
        adapter = new ManagerRecommendAdapter(activity, width, R.layout.lsy_market_item_manager_recommend, goodsList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the flag on every item and sets it only on the tapped position, so
                // exactly one item is selected after a click.
                for (int i = 0; i < goodsList.size(); i++) {
                    goodsList.get(i).setSelect(false);
                    if (position == i) {
                        goodsList.get(position).setSelect(true);
                    }
                }
                // The statistics value is the position plus 7, so position 0 reports "7" and
                // position 3 reports "10".
                StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "" + (position + 7));
                // A full refresh redraws every row, since the old and new selected rows both
                // changed.
                NewFloor02.this.adapter.notifyDataSetChanged();
                // Rebinding updates selectedGoods as well as the large display, so later cart and
                // goods-area taps act on the tapped item.
                bindGoods(goodsList.get(position));
            }
        });

        cartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes goodsImage along with the item so the callback has the image view that
                // shows the product.
                skipGoods.toCheckStock(selectedGoods, goodsImage);
            }
        });

        arrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "11");
                Bundle bundle = new Bundle();
                // These values come from the last setData call; they are null if no data has been
                // bound yet.
                bundle.putString("cateGoryCode", cateGoryCode);
                bundle.putString("cateGoryName", cateGoryName);
                bundle.putString("trickPoint", trickPoint);
                // getActivity returns the activity stored by the base class's bindData.
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "2047", bundle);

            }
        });
        goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until bindGoods has stored an item.
                if (selectedGoods != null) {
                    Bundle bundle = new Bundle();
                    // A goods type of "0" routes with goodsCode under "B2c"; any other value,
                    // including null, uses snCmmdtyCode under "B2b".
                    if ("0".equals(selectedGoods.getGoodsType())) {
                        bundle.putString("funcKey", "B2c");
                        bundle.putString("goodsCode", selectedGoods.getGoodsCode());
                    } else {
                        bundle.putString("funcKey", "B2b");
                        bundle.putString("goodsCode", selectedGoods.getSnCmmdtyCode());
                    }
                    bundle.putString("supplierCode", selectedGoods.getDistributorCode());
                    bundle.putString("keyWord", "");
                    bundle.putString("sourceType", "0");
                    // Route "2006" gets the product extras, and the click is recorded as "12" only
                    // after routing is requested.
                    BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "2006", bundle);
                    StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "12");
                }
            }
        });

        // The flag defaults to false, so the guide appears on first use; it is set to true at
        // once, before the posted guide runs, so later floors skip it.
        boolean preferencesVal = SuningSP.getInstance().getPreferencesVal("MARKET_GUIDE", false);
        if (!preferencesVal) {
            showTipView();
            SuningSP.getInstance().putPreferencesVal("MARKET_GUIDE", true);
        }

    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_02;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        cateGoryCode = dataBean.getCateGoryCode();
        cateGoryName = dataBean.getCateGoryName();

        List<PSCFloorModelNew.DataBean.TagBean> tag = dataBean.getTag();
        // trickPoint is taken from the first tag and reset to null when there are no tags, so the
        // arrow never sends a value from an earlier bean.
        if (GeneralUtils.isNotNullOrZeroSize(tag)) {
            trickPoint = tag.get(0).getTrickPoint();
        } else {
            trickPoint = null;
        }

        PromotionResp.DataBean promotion = dataBean.getPromotion();
        if (GeneralUtils.isNotNull(promotion)) {
            // Replaces the shared list, so row clicks from now on index the new list.
            goodsList = promotion.getPromoterCmmdtyVOList();
            if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
                // The first item becomes the large display, and it is the selected one whenever no
                // row has been tapped.
                bindGoods(goodsList.get(0));
                if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
                    emptyLayout.setVisibility(View.GONE);
                    arrowLayout.setVisibility(View.VISIBLE);
                    // The first item is flagged before the list reaches the adapter, so its row
                    // draws as selected.
                    goodsList.get(0).setSelect(true);
                    adapter.setNewData(goodsList);
                }
            } else {
                // With a null or empty list, the arrow and cart are hidden and the empty view is
                // shown; the adapter still receives the list so old rows are replaced.
                arrowLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                cartImage.setVisibility(View.GONE);
                adapter.setNewData(goodsList);
            }
        } else {
            // Without a promotion the same empty state is shown, but the adapter is not given new
            // data.
            arrowLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            cartImage.setVisibility(View.GONE);
        }
    }

    private void bindGoods(PromotionResp.DataBean.PromoterCmmdtyVOListBean bean) {
        // A null bean leaves the previous selection and display unchanged.
        if (bean == null) {
            return;
        }
        selectedGoods = bean;
        nameText.setText(bean.getSnCmmdtyName());
        // The price and cart are shown only if there is no fail code and a selling price exists.
        // Otherwise the cart is hidden and the fail message, if any, replaces the price.
        if (TextUtils.isEmpty(bean.getFailCode()) && !TextUtils.isEmpty(bean.getSellingPrice())) {
            cartImage.setVisibility(View.VISIBLE);
            // The price is prefixed with the U+00A5 currency sign.
            priceText.setText("\u00a5" + GeneralUtils.formatDoubleReservedTwo(bean.getSellingPrice()));
        } else {
            cartImage.setVisibility(View.GONE);
            priceText.setText(bean.getFailMessage());
        }
        List<String> imageUrls = bean.getImageUrls();
        // With no image URLs or a blank first URL the default drawable is shown.
        if (GeneralUtils.isNotNullOrZeroSize(imageUrls)) {
            String url = imageUrls.get(0);
            if (!TextUtils.isEmpty(url)) {
                ImageLoaderUtil.getInstance().displayImage(activity, url, goodsImage, R.drawable.lsy_base_default);
            } else {
                goodsImage.setImageResource(R.drawable.lsy_base_default);
            }
        } else {
            goodsImage.setImageResource(R.drawable.lsy_base_default);
        }
        List<String> sellPoint = bean.getSellPoint();

        // Sell points are joined with " | " and no trailing separator; for example, ["A", "B",
        // "C"] becomes "A | B | C" and ["A"] becomes "A".
        if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize(sellPoint)) {
            String desc = "";
            for (int i = 0; i < sellPoint.size(); i++) {
                if (i == sellPoint.size() - 1) {
                    desc += sellPoint.get(i);
                } else {
                    desc += sellPoint.get(i) + " | ";
                }

            }
            labelText.setText(desc);
            labelText.setVisibility(View.VISIBLE);
        } else {
            // A null or empty sell-point list hides the label instead of showing empty text.
            labelText.setVisibility(View.GONE);
        }
    }

    public void showTipView() {
        // Posting to goodsLayout delays the guide until after the view has been laid out, so the
        // highlighted targets have measured positions.
        goodsLayout.post(new Runnable() {
            @Override
            public void run() {
                // Three highlights are shown together: iv_tel with a circle shape, and
                // ln_recommend_content with a guide placed above it and another placed below it,
                // both using rectangle shapes. getDimension returns the dimensions in pixels.
                HighLight mHightLight = new HighLight(getActivity())
                        .addHighLight(R.id.iv_tel, R.layout.lsy_market_layout_guide_cate, new OnLeftPosCallback(-activity.getResources().getDimension(R.dimen.public_space_33px)), new CircleLightShape(-activity.getResources().getDimension(com.mivaro.mobile.lsy.pageguide.R.dimen.public_space_8px), -activity.getResources().getDimension(com.mivaro.mobile.lsy.pageguide.R.dimen.public_space_8px), 0))
                        .addHighLight(R.id.ln_recommend_content, R.layout.lsy_market_layout_guide_recommend_top, new OnTopPosCallback() {
                            @Override
                            public void getPosition(float rightMargin, float bottomMargin, RectF targetRectF, HighLight.MarginInfo marginInfo) {
                                marginInfo.leftMargin = 0;
                                // The guide's bottom margin is the callback's bottomMargin plus
                                // the target's height plus offset, which places the upper guide
                                // above the target.
                                marginInfo.bottomMargin = bottomMargin + targetRectF.height() + offset;
                            }
                        }, new RectLightShape(0, 0, 0, activity.getResources().getDimension(R.dimen.public_space_33px), activity.getResources().getDimension(R.dimen.public_space_33px)))
                        .addHighLight(R.id.ln_recommend_content, R.layout.lsy_market_layout_guide_recommend_bottom, new OnBottomPosCallback(55) {
                            @Override
                            public void getPosition(float rightMargin, float bottomMargin, RectF targetRectF, HighLight.MarginInfo marginInfo) {
                                // The top margin is the target's bottom edge (top plus height)
                                // plus offset, which places the lower guide just below the target.
                                marginInfo.topMargin = targetRectF.top + targetRectF.height() + offset;
                            }
                        }, new RectLightShape(0, 0, 0, activity.getResources().getDimension(R.dimen.public_space_33px), activity.getResources().getDimension(R.dimen.public_space_33px)));
                mHightLight.show();
            }
        });
    }

    @Override
    protected int getTemplateId() {
        // Template id 2 identifies this floor type.
        return 2;
    }


}
