/*
 * Renders one cart-2 order row from a list of products, using a layout that holds two alternative
 * panels: a detailed single-product panel and a multi-product thumbnail strip. updateOrderView is
 * the entry point. It picks the panel through switchLayout and fills the images, name, price, spec
 * and quantity. For a single product it also hands that product's tag info to bindTags. bindTags
 * waits until nameText has been laid out, then addCommodityTags and addActivityTags fill their
 * rows with as many tags as fit in the name's width. initView must run first, because every other
 * method uses the views it looks up.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagShowInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2Products;

import java.util.List;

public class PSCCart2OrderView extends LinearLayout {
    private RelativeLayout oneProductLayout;
    private ImageView productImage;
    private TextView nameText;
    private TextView priceText;
    private TextView specText;
    private TextView numText;
    private TextView cloudWarehouseText;
    /**
     * Price text size as inflated from the layout, captured in initView so that a normal price can
     * restore it after a prototype price has changed the size.
     */
    private float defaultPriceTextSize;

    private RelativeLayout moreProductLayout;
    private ImageView productImage1;
    private ImageView productImage2;
    private ImageView productImage3;
    private ImageView moreImage;
    private TextView productNumText;
    /**
     * Context passed to the constructor; used to create tag TextViews, read resources and load
     * images.
     */
    private Context context;
    private LinearLayout activityTagsLayout;
    private LinearLayout commodityTagsLayout;

    public PSCCart2OrderView(Context context) {
        super(context);
        initView(context);
    }

    public PSCCart2OrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PSCCart2OrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the item layout with this view as parent, so the layout's children become children
     * of this LinearLayout, then caches each child the update methods touch. Every constructor
     * calls it, so the fields are set before any update runs.
     */
    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_view_cart2_product_list_item, this);
        oneProductLayout = view.findViewById(R.id.fl_cart2_one_product);
        cloudWarehouseText = view.findViewById(R.id.tv_save_cloud_warehouse);
        productImage = view.findViewById(R.id.iv_cart1_invalid_item_img);
        nameText = view.findViewById(R.id.tv_cart2_product_name);
        priceText = view.findViewById(R.id.tv_cart2_product_price);
        defaultPriceTextSize = priceText.getTextSize();
        specText = view.findViewById(R.id.tv_cart2_product_specification);
        numText = view.findViewById(R.id.tv_cart2_product_num);
        activityTagsLayout = view.findViewById(R.id.ll_tags_bottom);
        commodityTagsLayout = view.findViewById(R.id.ll_tags);

        moreProductLayout = view.findViewById(R.id.fl_cart2_one_more_product);
        productImage1 = view.findViewById(R.id.iv_cart1_invalid_item_img1);
        productImage2 = view.findViewById(R.id.iv_cart1_invalid_item_img2);
        productImage3 = view.findViewById(R.id.iv_cart1_invalid_item_img3);
        moreImage = view.findViewById(R.id.more_image);
        productNumText = view.findViewById(R.id.product_num);
    }

    /**
     * {@link PSCCart2OrderView#STATUS_ONE_PRODUCT}单件商品
     * {@link PSCCart2OrderView#STATUS_MORE_PRODUCT}多件商品
     */
    private void switchLayout(int status) {
        // Any status other than the two constants falls through to the single-product panel, the
        // same as STATUS_ONE_PRODUCT.
        if (status == STATUS_ONE_PRODUCT) {
            //单件商品
            showView(oneProductLayout);
            hideView(moreProductLayout);
        } else if (status == STATUS_MORE_PRODUCT) {
            //多件商品
            showView(moreProductLayout);
            hideView(oneProductLayout);
        } else {
            //单件商品
            showView(oneProductLayout);
            hideView(moreProductLayout);
        }
    }

    /**
     * 设置商品标
     *
     * @param tagShowInfo
     */
    private void bindTags(final TagShowInfo tagShowInfo) {
        if (tagShowInfo == null) {
            activityTagsLayout.setVisibility(GONE);
            commodityTagsLayout.setVisibility(GONE);
            return;
        }
        // When both lists are null or empty, both rows are hidden at once and no pre-draw listener
        // is registered.
        if (GeneralUtils.isNullOrZeroSize(tagShowInfo.getActivityTags()) && GeneralUtils.isNullOrZeroSize(tagShowInfo.getCmmdtyTags())) {
            activityTagsLayout.setVisibility(GONE);
            commodityTagsLayout.setVisibility(GONE);
            return;
        }

        // Tags are budgeted against nameText's width, which is zero until layout has run, so the
        // work waits for a pre-draw pass. The listener returns true so the frame still draws. It
        // does nothing while the width is 0 and removes itself once it has filled the rows. Each
        // call of bindTags registers a listener of its own.
        ViewTreeObserver vto = nameText.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int nameWidth = nameText.getWidth();
                if (nameWidth > 0) {
                    if (GeneralUtils.isNotNullOrZeroSize(tagShowInfo.getCmmdtyTags())) {
                        commodityTagsLayout.setVisibility(VISIBLE);
                        addCommodityTags(commodityTagsLayout, nameWidth, tagShowInfo.getCmmdtyTags());
                    } else {
                        commodityTagsLayout.setVisibility(GONE);
                    }
                    if (GeneralUtils.isNotNullOrZeroSize(tagShowInfo.getActivityTags())) {
                        activityTagsLayout.setVisibility(VISIBLE);
                        addActivityTags(activityTagsLayout, nameWidth, tagShowInfo.getActivityTags());
                    } else {
                        activityTagsLayout.setVisibility(GONE);
                    }
                    // Removal is attempted only on a live observer, since ViewTreeObserver throws
                    // when used after it has died; the observer is fetched again from nameText
                    // rather than reusing vto.
                    if (nameText.getViewTreeObserver().isAlive()) {
                        nameText.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                }
                return true;
            }
        });

    }

    /**
     * Changes visibility only when the view is not already GONE; showView is the mirror of this
     * for VISIBLE.
     */
    private void hideView(View layout) {
        if (layout.getVisibility() != GONE) {
            layout.setVisibility(GONE);
        }
    }

    /**
     * 活动标签
     *
     * @param activityTag
     *         标签
     */
    private void addActivityTags(LinearLayout layout, int measureW, List<TagInfo> activityTag) {
        // Old tags are cleared first so repeated binds don't stack rows. measureW is the remaining
        // budget: each non-empty tag costs its two side paddings, its measured text width and its
        // right margin. For example, with a budget of 100, padding 5, text 50 and margin 10, the
        // result is 100-10-50-10 = 30, so the tag is added. A next tag 40 wide would give
        // 30-10-40-10 = -30, which stops the loop.
        layout.removeAllViews();
        for (TagInfo aTag : activityTag) {
            // Tags with null or empty content are skipped before any width is charged against the
            // budget.
            if (GeneralUtils.isNullOrZeroLenght(aTag.getContent())) {
                continue;
            }
            TextView textView = new TextView(context);
            textView.setText(aTag.getContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_ff3300_stroke_bg);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
            int topPadding = (int) (context.getResources().getDimension(R.dimen.public_space_5px));
            textView.setPadding(topPadding, 0, topPadding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);
            // The text is measured with the view's paint after setTextSize, so the width matches
            // the size just applied rather than the default.
            measureW = measureW - topPadding * 2 - (int) textView.getPaint().measureText(aTag.getContent());
            LinearLayout.LayoutParams vp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int tagSpan = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            vp.setMargins(0, 0, tagSpan, 0);
            textView.setLayoutParams(vp);
            measureW = measureW - tagSpan;
            // A tag whose cost drives the budget below zero is not added, and break means no
            // later, shorter tag is tried either.
            if (measureW < 0) {
                break;
            }
            layout.addView(textView);
        }
    }

    /**
     * 商品标
     *
     * @param commodityTag
     *         标签
     */
    private void addCommodityTags(LinearLayout layout, int measureW, List<TagInfo> commodityTag) {
        // Uses the same width budgeting and stop rule as addActivityTags; it differs only in
        // background drawable and white text colour.
        layout.removeAllViews();
        for (TagInfo cTag : commodityTag) {
            if (GeneralUtils.isNullOrZeroLenght(cTag.getContent())) {
                continue;
            }
            TextView textView = new TextView(context);
            textView.setText(cTag.getContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_ff8a00_stroke_bg);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            int topPadding = (int) (context.getResources().getDimension(R.dimen.public_space_5px));
            textView.setPadding(topPadding, 0, topPadding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);
            measureW = measureW - topPadding * 2 - (int) textView.getPaint().measureText(cTag.getContent());
            LayoutParams vp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int tagSpan = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            vp.setMargins(0, 0, tagSpan, 0);
            textView.setLayoutParams(vp);
            measureW = measureW - tagSpan;
            if (measureW < 0) {
                break;
            }
            layout.addView(textView);
        }
    }

    private void showView(View layout) {
        if (layout.getVisibility() != VISIBLE) {
            layout.setVisibility(VISIBLE);
        }
    }

    /**
     * A prototypeFlag equal to "prototype" replaces the price with a to-be-determined string. For
     * a null or empty list, only the single-product panel is shown, and its name, price, image and
     * tags keep whatever an earlier call set.
     */
    public void updateOrderView(List<PSCCart2Products> products, String prototypeFlag) {
        if (GeneralUtils.isNotNullOrZeroSize(products)) {
            int num;
            if (products.size() == 1) {
                switchLayout(STATUS_ONE_PRODUCT);
                PSCCart2Products cart2One = products.get(0);
                // Only the first image URL is used, requested at 400 by 400 through
                // ImageURIBuilder; with no URLs, the image view keeps its previous picture.
                if (GeneralUtils.isNotNullOrZeroSize(cart2One.getImageUrlList()))
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(cart2One.getImageUrlList().get(0), "400", "400"), productImage);
                nameText.setText(cart2One.getCommodityName());
                if ("prototype".equals(prototypeFlag)) {
                    priceText.setText(context.getString(R.string.lsy_transaction_cart1_price_to_be_determined));
                    priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
                } else {
                    priceText.setText(getContext().getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(cart2One.getUnitOriginalPrice())));
                    // The size captured in initView is restored here because an earlier prototype
                    // call may have set a different size on this same TextView.
                    priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPriceTextSize);
                    WaterMarkUtils.setPriceCoverLayer(priceText);
                }
                // Color and spec are joined by two spaces. Color "Red" with spec "L" gives "Red
                // L", and color alone gives "Red  " with trailing spaces. With neither, the string
                // stays empty and the line is hidden.
                String specStr = "";
                if (GeneralUtils.isNotNullOrZeroLenght(cart2One.getColor())) {
                    specStr = cart2One.getColor() + "  ";
                }
                if (GeneralUtils.isNotNullOrZeroLenght(cart2One.getSpec())) {
                    specStr += cart2One.getSpec();
                }
                if (GeneralUtils.isNotNullOrZeroLenght(specStr)) {
                    specText.setText(specStr);
                    specText.setVisibility(VISIBLE);
                } else {
                    specText.setVisibility(GONE);
                }
                numText.setText("x" + cart2One.getQuantity());
                bindTags(cart2One.getTagShowInfo());
            } else {
                switchLayout(STATUS_MORE_PRODUCT);
                // The third thumbnail and the more indicator are hidden first and shown again only
                // when a third product has an image, so a third image from an earlier bind does
                // not linger.
                moreImage.setVisibility(GONE);
                productImage3.setVisibility(GONE);
                if (products.size() > 0 && GeneralUtils.isNotNullOrZeroSize(products.get(0).getImageUrlList()))
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(products.get(0).getImageUrlList().get(0), "400", "400"), productImage1);
                if (products.size() > 1 && GeneralUtils.isNotNullOrZeroSize(products.get(1).getImageUrlList()))
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(products.get(1).getImageUrlList().get(0), "400", "400"), productImage2);
                if (products.size() > 2 && GeneralUtils.isNotNullOrZeroSize(products.get(2).getImageUrlList())) {
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(products.get(2).getImageUrlList().get(0), "400", "400"), productImage3);
                    moreImage.setVisibility(VISIBLE);
                    productImage3.setVisibility(VISIBLE);
                }
                num = 0;
                // The total counts quantities, not products: quantities 2, 1 and 3 show 共6件, while
                // at most three thumbnails appear.
                for (int i = 0; i < products.size(); i++) {
                    num += products.get(i).getQuantity();
                }
                productNumText.setText("共" + num + "件");
            }
        } else {
            switchLayout(STATUS_ONE_PRODUCT);
        }
    }


    /**
     * Status values understood by switchLayout.
     */
    public static final int STATUS_ONE_PRODUCT = 1;
    public static final int STATUS_MORE_PRODUCT = 2;
}
