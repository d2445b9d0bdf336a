/*
 * Renders one ordinary product card in a feed stream and reports how users see and use it.
 * initView looks up the card's views once and wires the dislike overlay. bindData accepts only
 * NormalProductData: it stores two product objects and three tracking ids, then fills the badge,
 * image, name, promotion tags, price row, comment or VIP line and live-profit bar, in an order
 * that later steps depend on. The same fields are read again later by click, long-press and
 * exposure callbacks, so those callbacks always act on the most recently bound item. Exposure is
 * reported once per data item, either on bind or once enough of the card is on screen.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.commonview.CircleImageView;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamItem;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamProductInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.SingleFlowLayout;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductcarrefour.ProductCarrefourView;
import com.mivaro.mobile.ebuy.member.myebuy.util.MyEbuyViewUtil;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.TagSpan;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.font.TextScaleModeHelper;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View references are found once in initView and then reused for every item bound to this recycled
 * card. For that reason each update method sets visibility and text in both of its branches, so
 * nothing from the previous item is left showing.
 */
public abstract class NormalProductBaseView extends FeedStreamBaseView {

    /**
     * 当前正在展示数据的商品
     */
    protected FeedStreamProductInfo productInfo;

    /**
     * Second product object, taken from NormalProductData.getProductInfo2(). It supplies codes,
     * sugType, the click URL and the picture, while productInfo supplies price, labels and live
     * data. Both are replaced on every bindData.
     */
    protected FeedStreamItem productData;

    /**
     * Root of the card. The click listener, the long-press listener and the pre-draw exposure
     * listener are all attached to this view, and its height sizes the dislike overlay.
     */
    protected RelativeLayout productLayout;

    //左上角标记layout
    protected FrameLayout topView;
    protected LinearLayout leftTopMarkLayout;
    protected ImageView leftTopMarkImg;
    protected TextView leftTopMarkText;

    //视频标记
    protected ImageView videoImg;

    //商品图片
    protected ImageView guessLikeProductImg;
    //商品名称
    protected TextView guessLikeProductNameText;
    //促销标签
    protected SingleFlowLayout promotionLabelLayout;
    //标签文字
    protected TextView oftenBuyLabelText;

    //价格评论
    private RelativeLayout priceCommentLayout;
    /**
     * Both productPriceText and commentNumText sit in priceCommentLayout, which updateFinalPrice
     * hides whenever a final-price span is shown.
     */
    protected TextView productPriceText;
    /**
     * Shows either a group-buy count or the comment count with "评价", depending on the promotion
     * type (see updateCommentCount).
     */
    protected TextView commentNumText;

    //最终价格
    private LinearLayout finalPriceMainLayout;
    /**
     * Filled from productInfo's promotion span. The visibility of its parent layout is also read
     * by hideCommentHighlight.
     */
    private TextView finalPriceText;
    /**
     * Shown by updateCommentHighlight in place of the comment highlight when a VIP price exists.
     */
    protected TextView vipPriceText;

    //评论高亮
    protected RelativeLayout commentHighlightLayout;
    protected ImageView commentImg;
    protected TextView commentText;

    //分类名称
    protected RelativeLayout bottomCategoryLayout;
    protected ImageView categoryMarkImg;
    protected TextView categoryText;
    protected ImageView categoryArrowImg;
    //分类关注的文案
    protected TextView categoryFollowingsText;

    //分割线
    protected View shopLineView;
    //商家信息
    protected FrameLayout shopLayout;
    //底部背景框
    protected ImageView shopBottomBackgroundImg;
    //商家logo
    protected CircleImageView shopLogoImg;
    //商家名称
    protected TextView shopNameText;

    //直播标记布局
    protected RelativeLayout bottomLiveLayout;
    //直播图片
    protected ImageView bottomLeftMarkImg;

    //曝光
    protected String pageId, groupId, sceneId;

    //不想看
    protected LinearLayout dislikeLayout;

    /**
     * The pre-draw listener currently registered for this card. It is kept so that a rebind can
     * detach it before the view shows a different item; otherwise the old listener could fire and
     * report exposure for data no longer on screen.
     */
    private ViewTreeObserver.OnPreDrawListener exposureListener;
    /**
     * 构造器
     *
     * @param convertView
     */
    public NormalProductBaseView(View convertView, FeedStreamPresenter presenter) {
        super(convertView, presenter);
    }

    @Override
    public boolean initView(View convertView) {
        // Every lookup below assumes the layout defines the id. Several results are dereferenced
        // at once, so a missing id ends in a NullPointerException during initView.
        productLayout = convertView.findViewById(R.id.product_layout);
        topView = convertView.findViewById(R.id.top_view);
        leftTopMarkLayout = convertView.findViewById(R.id.left_top_mark_layout);
        leftTopMarkImg = convertView.findViewById(R.id.left_top_mark_img);
        leftTopMarkText = convertView.findViewById(R.id.left_top_mark_text);
        videoImg = convertView.findViewById(R.id.video_img);
        guessLikeProductImg = convertView.findViewById(R.id.guess_like_product_img);
        guessLikeProductNameText = convertView.findViewById(R.id.guess_like_product_name_text);
        promotionLabelLayout = convertView.findViewById(R.id.guess_like_promotion_label);
        oftenBuyLabelText = convertView.findViewById(R.id.often_buy_label_text);
        // Hidden here. Nothing in this class makes it visible again; updateProductName only
        // changes its text size.
        oftenBuyLabelText.setVisibility(View.GONE);

        priceCommentLayout = convertView.findViewById(R.id.price_comment_layout);
        productPriceText = convertView.findViewById(R.id.guess_like_product_price_text);
        commentNumText = convertView.findViewById(R.id.guess_like_product_comment_num_text);

        finalPriceMainLayout = convertView.findViewById(R.id.guess_like_product_finally_price_main_layout);
        finalPriceText = convertView.findViewById(R.id.guess_like_product_finally_price);
        vipPriceText = convertView.findViewById(R.id.guess_like_product_vip_price_text);

        commentHighlightLayout = convertView.findViewById(R.id.comment_highlight_layout);
        commentImg = convertView.findViewById(R.id.comment_img);
        commentText = convertView.findViewById(R.id.comment_text);

        bottomCategoryLayout = convertView.findViewById(R.id.bottom_category_layout);
        categoryMarkImg = convertView.findViewById(R.id.category_mark_img);
        categoryText = convertView.findViewById(R.id.category_text);
        categoryArrowImg = convertView.findViewById(R.id.category_arrow_img);
        categoryFollowingsText = convertView.findViewById(R.id.category_channel_followings_text);

        shopLineView = convertView.findViewById(R.id.shop_line_view);
        // The shop separator and shop layout start hidden, and no method in this class shows them.
        shopLineView.setVisibility(View.GONE);
        shopLayout = convertView.findViewById(R.id.shop_layout);
        shopLayout.setVisibility(View.GONE);
        shopBottomBackgroundImg = convertView.findViewById(R.id.shop_bottom_background_img);
        // The cast requires the background image's parent to be a FrameLayout. Height keeps a
        // 345:60 ratio to the item width, multiplied before dividing to keep integer precision: a
        // width of 690 gives 690 * 60 / 345 = 120.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shopBottomBackgroundImg.getLayoutParams();
        params.width = getItemWidth();
        params.height = getItemWidth() * 60 / 345;
        shopBottomBackgroundImg.setLayoutParams(params);
        shopLogoImg = convertView.findViewById(R.id.shop_logo_img);
        shopNameText = convertView.findViewById(R.id.shop_name_text);

        bottomLiveLayout = convertView.findViewById(R.id.bottom_live_layout);
        bottomLeftMarkImg = convertView.findViewById(R.id.bottom_left_mark_img);

        dislikeLayout = convertView.findViewById(R.id.product_dislike);
        // Tapping the overlay itself only dismisses it, with no request. Each of the three dislike
        // buttons below calls dislikeProduct.
        dislikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeLayout.setVisibility(View.GONE);
            }
        });
        convertView.findViewById(R.id.product_dislike_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeProduct();
            }
        });

        convertView.findViewById(R.id.product_dislike_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeProduct();
            }
        });

        convertView.findViewById(R.id.product_dislike_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeProduct();
            }
        });
        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        // Data of any other type is ignored, so the views keep whatever the previous item put in
        // them.
        if (data instanceof NormalProductData) {
            // The next lines dereference productInfo and productData without a check, so a
            // NormalProductData must carry both objects.
            productInfo = data.getProductInfo();
            NormalProductData productData1 = (NormalProductData) data;
            productData = productData1.getProductInfo2();
            // Copies actType onto productInfo because exposure and click reporting read it from
            // productInfo.getActType().
            productInfo.setActType(productData.getActType());

            // These three ids are read later by the reporting calls and by the live-profit click
            // listener, so they must be set before those run.
            pageId = data.getSourceId();
            groupId = data.getTraceId();
            sceneId = data.getModuleTitle();

            updateLiveBadge();
            loadProductImage();
            updateProductName();
            //促销标签:显示分类标签、商品促销标签
            updatePromotionLabels();
            //商品价格、评论数量
            updateCommentCount();
            //最终价格
            updateFinalPrice();
            //评论信息
            updateCommentHighlight();
            //直播信息
            updateLiveProfit();

            // Runs on every bind, replacing the previous item's click listener on the reused
            // productLayout.
            bindItemClick();
            // Hides a dislike overlay that may have been left open by the previously bound item.
            dislikeLayout.setVisibility(View.GONE);


            // Detaches the listener left by the previous bind. The alive check is needed because
            // calling removeOnPreDrawListener on a dead ViewTreeObserver throws
            // IllegalStateException.
            if (exposureListener != null && productLayout.getViewTreeObserver().isAlive()) {
                productLayout.getViewTreeObserver().removeOnPreDrawListener(exposureListener);
            }
            exposureListener = null;
            // Captured as a final local so the anonymous listener can read the position the card
            // had at bind time.
            final int position = getPosition();
            // reportExposure marks the data as loaded, so binding the same item again skips this
            // whole block and does not report it twice.
            if (!data.isLoaded()) {
                // Positions 0 to 5 wait for the on-screen check in the listener. From position 6
                // onward, exposure is reported as soon as the card is bound, without measuring its
                // position.
                if (position < 6) {
                    productLayout.getViewTreeObserver().addOnPreDrawListener(exposureListener = new ViewTreeObserver
                            .OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // getLocationOnScreen fills the card's x and y, and only the top edge
                            // (index 1) is compared.
                            int location[] = new int[2];
                            productLayout.getLocationOnScreen(location);
                            // The first two positions need 60% of the card visible. With screen
                            // height 2000 and card height 500, the top must be at or above 2000 -
                            // 300 = 1700. Positions 2 to 5 need only 10%, so the top must be at or
                            // above 1950. The listener is removed once its threshold is met or the card is rebound.
                            if (position == 0 || position == 1) {
                                // The cast assumes the hosting activity is an SNBaseActivity,
                                // which supplies getScreenHeight.
                                if (location[1] <= ((SNBaseActivity) getActivity()).getScreenHeight() - productLayout.getHeight() * 0.6) {
                                    if (productLayout.getViewTreeObserver().isAlive()) {
                                        productLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                    }
                                    reportExposure(data);
                                }
                            } else if (position > 1) {
                                if (location[1] <= ((SNBaseActivity) getActivity()).getScreenHeight() - productLayout.getHeight() * 0.1) {
                                    if (productLayout.getViewTreeObserver().isAlive()) {
                                        productLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                    }
                                    reportExposure(data);
                                }
                            }
                            // Returning true lets the current frame draw, whether or not the
                            // threshold was met.
                            return true;
                        }
                    });
                } else {
                    reportExposure(data);
                }
            }
        }
    }

    protected void updateLiveBadge() {
        // The live badge appears only when a liveId exists. On API 23 and above the animated
        // drawable is loaded and started; below that a static image is used. The cast assumes the
        // drawable resource inflates to an AnimationDrawable.
        if (productInfo != null && !TextUtils.isEmpty(productInfo.getLiveId())) {
            leftTopMarkLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                leftTopMarkImg.setImageResource(R.drawable.member_guesslike_video_snlive_by_sugtype_anim);
                Drawable drawable = leftTopMarkImg.getDrawable();
                if (drawable != null) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
            } else {
                leftTopMarkImg.setImageResource(R.drawable.member_snlive_channel_state1);
            }
            leftTopMarkText.setText(getContext().getResources().getString(R.string.myebuy_feed_live_mark_text));
        } else {
            leftTopMarkLayout.setVisibility(View.GONE);
        }
        // The video mark is shown only when hasVideo is exactly "1". A null or any other value
        // hides it.
        if (productData != null && TextUtils.equals("1", productData.getHasVideo())) {
            videoImg.setVisibility(View.VISIBLE);
        } else {
            videoImg.setVisibility(View.GONE);
        }
    }

    protected void loadProductImage() {
        if (productData != null) {
            // When productData is null the image view keeps the previous item's picture.
            Meteor.with(getContext()).loadImage(productData.getPictureUrl(), guessLikeProductImg);
        }
    }

    /**
     * Picks one name prefix, in this priority: product type "A4" gets a tag label; then the shop
     * code below with laoxLable "1" gets an icon; then coopSecType "4" or "5" gets another icon;
     * then the commercial label span if present; otherwise the plain name is shown.
     */
    protected void updateProductName() {
        if (productData != null) {
            final String shopCode = productData.getShopCode();
            final String productName = productData.getGdsName();
            final String feedJump = productData.getCoopSecType();
            final SpannableString commercialName = productData.getLabelSpan();
            // laoxLable is "0" only when the "laoximage" extra is present and its element name is
            // "0". A missing extra gives "1", so the shop-code icon branch is the default. The
            // cast assumes the extra holds a TagItem.
            TagItem laoxItem = (getExtraParams() != null && getExtraParams().containsKey("laoximage")) ? (TagItem) getExtraParams().get("laoximage") : null;
            final String laoxLable = (laoxItem != null && TextUtils.equals("0", laoxItem.getElementName())) ? "0" : "1";
            // Standard font mode uses 12/11/10 sp for name, label and count. Any other mode
            // enlarges them to 17/13/13 sp.
            if (TextScaleModeHelper.getInstance().isStandardFontMode()) {
                guessLikeProductNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                oftenBuyLabelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                commentNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                guessLikeProductNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                oftenBuyLabelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                commentNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
            if (TextUtils.equals("A4", productData.getProductType())) {
                SpannableString spannableSN = buildSelfSupportLabel();
                // The default "自营" tag is replaced by the tab-id tag when either product's label
                // codes contain "T0003". contains is a substring test, so a longer code containing
                // that text also matches.
                if ((!TextUtils.isEmpty(productInfo.getLabelCodes()) && productInfo.getLabelCodes().contains("T0003")) || (!TextUtils.isEmpty(productData.getLabelCodes()) && productData.getLabelCodes().contains("T0003"))) {
                    spannableSN = buildTagLabel();
                }
                // Clearing the text and then appending keeps the span's styling, which the
                // single-argument setText call in the last branch would not add.
                guessLikeProductNameText.setText("");
                guessLikeProductNameText.append(spannableSN);
                guessLikeProductNameText.append(" ");
                guessLikeProductNameText.append(productName);
            } else if (!TextUtils.isEmpty(shopCode) && TextUtils.equals(shopCode, "0070088095") && TextUtils.equals("1", laoxLable)) {
                guessLikeProductNameText.setText("");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.myebuy_feed_laox_icon);
                // The drawable is placed before the name by the utility, replacing any prefix set
                // for an earlier item.
                guessLikeProductNameText.setText(MyEbuyViewUtil.buildIconPrefixedText(productName, drawable));
            } else if (TextUtils.equals("4", feedJump) || TextUtils.equals("5", feedJump)) {
                guessLikeProductNameText.setText("");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.myebuy_feed_gjzy_icon);
                guessLikeProductNameText.setText(MyEbuyViewUtil.buildIconPrefixedText(productName, drawable));
            } else {
                if (commercialName != null) {
                    guessLikeProductNameText.setText("");
                    guessLikeProductNameText.append(commercialName);
                    guessLikeProductNameText.append(" ");
                    guessLikeProductNameText.append(productName);
                } else {
                    guessLikeProductNameText.setText(productName);
                }
            }
        }
    }

    protected void updatePromotionLabels() {
        // Shown and emptied first because the layout is reused. It is hidden again at the end if
        // no tag was added.
        promotionLabelLayout.setVisibility(View.VISIBLE);
        promotionLabelLayout.removeAllViews();
        boolean tagsIsEmpty = true;
        // For sugType "jlf" the special promotion tag goes first, so it is the leftmost tag.
        if (productData != null && TextUtils.equals(productData.getSugType(), "jlf")) {
            tagsIsEmpty = !addCarrefourPromotion();
        }

        if (productInfo != null) {
            // Promotion labels keep their order, and the category label, when non-empty, is always
            // added last.
            List<String> tagList = new ArrayList<>();
            List<String> promotionList = productInfo.getPromotionLabels();
            if (promotionList != null && !promotionList.isEmpty()) {
                tagList.addAll(promotionList);
            }
            if (!TextUtils.isEmpty(productInfo.getCategoryLabel())) {
                tagList.add(productInfo.getCategoryLabel());
            }

            if (!tagList.isEmpty()) {
                tagsIsEmpty = false;
                for (String tag : tagList) {
                    addPromotionTag(tag, false);
                }
            }
        }

        // Example: sugType "jlf" with promotion type "3", and no labels or category, adds nothing,
        // so the layout is hidden.
        if (tagsIsEmpty) {
            promotionLabelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 家乐福添加促销标记
     */
    protected boolean addCarrefourPromotion() {
        // Only promotion types "1-1" and "2" map to one of the two promotion text constants. The
        // return value tells updatePromotionLabels whether a tag was added.
        String tagValue = "";
        if (TextUtils.equals("1-1", productData.getPromotionType())) {
            tagValue = ProductCarrefourView.PROMOTION_TEXT_1_1;
        } else if (TextUtils.equals("2", productData.getPromotionType())) {
            tagValue = ProductCarrefourView.PROMOTION_TEXT_2;
        }

        if (!TextUtils.isEmpty(tagValue)) {
            addPromotionTag(tagValue, true);
            return true;
        }
        return false;
    }

    protected void updateCommentCount() {
        // Both texts are cleared first so that an item without a price or comments shows nothing
        // rather than stale text.
        productPriceText.setText("");
        commentNumText.setText("");
        if (productInfo != null) {
            // Promotion type "501" shows the price followed by a group-buy count instead of a
            // comment count. It returns before the visibility step below, so commentNumText keeps
            // its current visibility on this path.
            if (TextUtils.equals("501", productInfo.getPromotionType())) {
                if (!TextUtils.isEmpty(productInfo.getPrice())) {
                    productPriceText.setText(productInfo.getPrice());
                }

                if (productData != null) {
                    int countNum = 0;
                    if (!TextUtils.isEmpty(productData.getPinNum())) {
                        try {
                            // A non-numeric pinNum is logged and leaves the count at 0, which
                            // formats as "火热拼购中".
                            countNum = Integer.parseInt(productData.getPinNum());
                        } catch (NumberFormatException ex) {
                            SuningLog.d(ex.getMessage());
                        }
                    }
                    // Example: pinNum "2500" gives "已拼2500件".
                    String countText = formatGroupCount(countNum);
                    commentNumText.setText(countText);
                    return;
                }
            } else if (!TextUtils.isEmpty(productInfo.getPrice())) {
                productPriceText.setText(productInfo.getPrice());
            }
        }
        // Example: comments "120" gives "120评价". This is also reached for type "501" when
        // productData is null, but then the condition fails and nothing is set.
        if (productData != null && !TextUtils.isEmpty(productData.getComments())) {
            String commentNum = productData.getComments() + "评价";
            commentNumText.setText(commentNum);
        }
        // In enlarged font mode the count is hidden, leaving the price alone in the row.
        if (TextScaleModeHelper.getInstance().isStandardFontMode()) {
            commentNumText.setVisibility(View.VISIBLE);
        } else {
            commentNumText.setVisibility(View.GONE);
        }
    }

    protected void updateCommentHighlight() {
        // Only these sugTypes get the VIP price or comment line. Within them a non-empty VIP price
        // takes precedence, and the comment highlight shows only when there is no VIP price and
        // the comment word is non-empty.
        if (TextUtils.equals(productData.getSugType(), "0") || TextUtils.equals(productData.getSugType(), "1") ||
                TextUtils.equals(productData.getSugType(), "shops") || TextUtils.equals(productData.getSugType(), "jlf") ||
                TextUtils.equals(productData.getSugType(), "6") || TextUtils.equals(productData.getSugType(), "4") ||
                TextUtils.equals(productData.getSugType(), "5")) {
            // Reset first, so an item without a VIP price never shows the previous item's value.
            vipPriceText.setVisibility(View.GONE);
            if (productInfo != null && !TextUtils.isEmpty(productInfo.getVipPrice())) {
                vipPriceText.setVisibility(View.VISIBLE);
                commentHighlightLayout.setVisibility(View.GONE);
                vipPriceText.setText(productInfo.getVipPriceSpan());
            } else {
                if (productData != null && !TextUtils.isEmpty(productData.getCommentWord())) {
                    commentHighlightLayout.setVisibility(View.VISIBLE);
                    if (TextScaleModeHelper.getInstance().isStandardFontMode()) {
                        // Standard font mode uses 10 sp; enlarged mode uses 11 sp.
                        commentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    } else {
                        commentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    }
                    commentText.setText(productData.getCommentWord());
                } else {
                    commentHighlightLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // hideCommentHighlight reads finalPriceMainLayout's visibility. In bindData it runs
            // after updateFinalPrice, so it sees the visibility set for the current item.
            hideCommentHighlight();
        }
    }

    /**
     * Always hides the comment line. It also hides the VIP price, but only when no final price is
     * shown and the VIP price is still visible from an earlier bind.
     */
    protected void hideCommentHighlight() {
        commentHighlightLayout.setVisibility(View.GONE);
        if (finalPriceMainLayout.getVisibility() == View.GONE && vipPriceText.getVisibility() == View.VISIBLE) {
            vipPriceText.setVisibility(View.GONE);
        }
    }

    private void updateFinalPrice() {
        // Reads productInfo without a null check, relying on the bindData precondition. Hidden
        // first, then shown only when the promotion span has text.
        finalPriceMainLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(productInfo.getPromotionSpan())) {
            finalPriceText.setText("");
        } else {
            finalPriceText.setText(productInfo.getPromotionSpan());
            finalPriceMainLayout.setVisibility(View.VISIBLE);
        }
        // The final-price row and the normal price/comment row are mutually exclusive: exactly one
        // of them is visible after this method.
        if (finalPriceMainLayout.getVisibility() == View.VISIBLE) {
            priceCommentLayout.setVisibility(View.GONE);
        } else {
            priceCommentLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void updateLiveProfit() {
        // Needs both a liveId and profit text. A live exposure is recorded every time this runs,
        // since this path is not gated by the data's loaded flag.
        if (productInfo != null && !TextUtils.isEmpty(productInfo.getLiveId()) && !TextUtils.isEmpty(productInfo.getLiveProfitText())) {
            recordExposure("8", pageId, "eletp", "live", "lvid", productInfo.getLiveId(), "recvalue", productData.getHandwork());
            bottomCategoryLayout.setVisibility(View.VISIBLE);
            bottomCategoryLayout.setBackgroundResource(R.drawable.myebuy_feed_live_profit_3_corner);
            // sugTypes "0", "1" and "shops" show the animated live mark and hide the category
            // mark. All other sugTypes show the category mark and no live mark.
            if (TextUtils.equals(productData.getSugType(), "0") || TextUtils.equals(productData.getSugType(), "1") ||
                    TextUtils.equals(productData.getSugType(), "shops")) {
                bottomLiveLayout.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bottomLeftMarkImg.setImageResource(R.drawable.member_guesslike_video_snlive_by_sugtype_anim);
                    Drawable drawable = bottomLeftMarkImg.getDrawable();
                    if (drawable != null) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                        if (!animationDrawable.isRunning()) {
                            animationDrawable.start();
                        }
                    }
                } else {
                    bottomLeftMarkImg.setImageResource(R.drawable.member_snlive_channel_state1);
                }
                categoryMarkImg.setVisibility(View.GONE);
            } else {
                bottomLiveLayout.setVisibility(View.GONE);
                categoryMarkImg.setVisibility(View.VISIBLE);
            }
            // The profit text, colour, size and arrow overwrite whatever the category bar showed
            // before.
            categoryText.setText(productInfo.getLiveProfitText());
            categoryText.setTextColor(ContextCompat.getColor(getContext(), R.color.live_profit_text));
            if (TextScaleModeHelper.getInstance().isStandardFontMode()) {
                categoryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                categoryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            }
            categoryArrowImg.setVisibility(View.VISIBLE);
            categoryArrowImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.myebuy_feed_live_profit_arrow));
            // The listener reads the fields at click time, so it uses the currently bound item.
            // Navigation happens only when a live URL exists, but the click is recorded in either
            // case.
            bottomCategoryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordClick("8", pageId, "eletp", "live", "lvid", productInfo.getLiveId(), "recvalue", productData.getHandwork());
                    if (!TextUtils.isEmpty(productInfo.getLiveUrl())) {
                        String liveUrl = productInfo.getLiveUrl();
                        BaseModule.homeBtnForward(getContext(), liveUrl);
                    }
                }
            });
        } else {
            // Hides the bar. A listener set by an earlier item stays attached, but the bar is no
            // longer visible to receive clicks.
            bottomCategoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickItem() {
        loadTargetInfo();
    }

    /**
     * Sends a click request to the item's click URL together with the scene code. It does nothing
     * when there is no product or no URL.
     */
    private void loadTargetInfo() {
        if (productData == null) {
            return;
        }
        if (TextUtils.isEmpty(productData.getApsClickUrl())) {
            return;
        }
        RecommendClickTask recommendClickTask = new RecommendClickTask();
        recommendClickTask.setRequestParams(productData.getApsClickUrl(), getData().getSceneCode());
        recommendClickTask.execute();
    }

    /**
     * Chooses one of four payloads: with or without a click URL, times tdp or not. The tdp
     * variants add actype, strategy, pool, group and scene ids. Without a URL the tdp variant adds
     * sugType; with a URL both variants add targeturl.
     */
    private void reportExposure(FeedStreamBaseData data) {
        if (TextUtils.isEmpty(productData.getApsClickUrl())) {
            if (productData.isTdp()) {
                StatisticsTracker.exposure("8", pageId, "eletp", "prd", "prdid", productData.getGoodsCode(),
                        "shopid", productData.getShopCode(), "supid", productData.getSupplierCode(),
                        "actype", productInfo.getActType(),"salestatus", "1",
                        "stgy",productData.getStrategyId(), "cargoId", productData.getPoolCrowdId(), "grp",
                        groupId, "sceneId", sceneId, "abMainId", productData.getAbMainIds(), "recvalue", productData.getHandwork(),
                        "sugType", productData.getSugType());
            } else {
                StatisticsTracker.exposure("8", pageId, "eletp", "prd", "prdid", productData.getGoodsCode(),
                        "shopid", productData.getShopCode(), "supid", productData.getSupplierCode(),
                        "recvalue", productData.getHandwork(),"abMainId", productData.getAbMainIds());
            }
        } else {
            if (productData.isTdp()) {
                StatisticsTracker.exposure("8", pageId, "eletp", "prd", "prdid", productData.getGoodsCode(),
                        "shopid", productData.getShopCode(), "supid", productData.getSupplierCode(),
                        "actype", productInfo.getActType(),"salestatus", "1",
                        "stgy",productData.getStrategyId(), "cargoId", productData.getPoolCrowdId(), "grp",
                        groupId, "sceneId", sceneId,"abMainId", productData.getAbMainIds(), "recvalue", productData.getHandwork(),
                        "targeturl", productData.getApsClickUrl());
            } else {
                StatisticsTracker.exposure("8", pageId, "eletp", "prd", "prdid", productData.getGoodsCode(),
                        "shopid", productData.getShopCode(), "supid", productData.getSupplierCode(),
                        "recvalue", productData.getHandwork(),
                        "targeturl", productData.getApsClickUrl(),"abMainId", productData.getAbMainIds());
            }
        }
        // Marks the item as reported, which makes bindData skip exposure for it on later binds.
        data.setLoaded(true);
    }

    /**
     * Navigates first and records the click after. The ad-link page is used for sugTypes "0", "1",
     * "4" and "5", unless the "feedjump" extra equals "1"; every other case opens the product
     * page. The extra is cast to String.
     */
    private void reportClick() {
        if (productData == null) {
            return;
        }
        String sugtype = productData.getSugType();
        boolean feedjump = TextUtils.equals("0", sugtype) || TextUtils.equals("1", sugtype) || TextUtils.equals("4", sugtype) || TextUtils.equals("5", sugtype);
        boolean goBack = getExtraParams() != null && getExtraParams().containsKey("feedjump") && TextUtils.equals("1", (String) getExtraParams().get("feedjump"));
        // Example: sugType "4" with no extras opens the ad link; the same sugType with the
        // "feedjump" extra set to "1" opens the product page.
        if (feedjump && !goBack) {
            openAdLink();
        } else {
            openProductPage();
        }

        // Uses the same four-way split as reportExposure. The only difference is that the tdp
        // variant without a URL passes the locally read sugtype.
        if (TextUtils.isEmpty(productData.getApsClickUrl())) {
            if (productData.isTdp()) {
                StatisticsTracker.click("8", pageId, "eletp", "prd", "prdid", productData.getGoodsCode(),
                        "shopid", productData.getShopCode(), "supid", productData.getSupplierCode(),
                        "actype", productInfo.getActType(),"salestatus", "1",
                        "stgy",productData.getStrategyId(), "cargoId", productData.getPoolCrowdId(), "grp",
                        groupId, "sceneId", sceneId, "abMainId", productData.getAbMainIds(), "recvalue", productData.getHandwork(),
                        "sugType",sugtype);
            } else {
                StatisticsTracker.click("8", pageId, "eletp", "prd", "prdid", productData.getGoodsCode(),
                        "shopid", productData.getShopCode(), "supid", productData.getSupplierCode(),
                        "recvalue", productData.getHandwork(),"abMainId", productData.getAbMainIds());
            }
        } else {
            if (productData.isTdp()) {
                StatisticsTracker.click("8", pageId, "eletp", "prd", "prdid", productData.getGoodsCode(),
                        "shopid", productData.getShopCode(), "supid", productData.getSupplierCode(),
                        "actype", productInfo.getActType(),"salestatus", "1",
                        "stgy",productData.getStrategyId(), "cargoId", productData.getPoolCrowdId(),"grp",
                        groupId, "sceneId", sceneId, "abMainId", productData.getAbMainIds(), "recvalue", productData.getHandwork(),
                        "targeturl", productData.getApsClickUrl());
            } else {
                StatisticsTracker.click("8", pageId, "eletp", "prd", "prdid", productData.getGoodsCode(),
                        "shopid", productData.getShopCode(), "supid", productData.getSupplierCode(),
                        "recvalue", productData.getHandwork(),
                        "targeturl", productData.getApsClickUrl(),"abMainId", productData.getAbMainIds());
            }
        }
    }

    //长按
    protected void bindItemLongClick() {
        // tdp items consume the long press but never show the overlay. For other items the overlay
        // is sized to the card's current height before it is shown.
        productLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (productData != null && productData.isTdp()) {
                    return true;
                }
                dislikeLayout.getLayoutParams().height = productLayout.getHeight();
                dislikeLayout.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    /**
     * The request, the notification, the toast and hiding the overlay all happen right away,
     * without waiting for the server reply. The callback returns early when the activity is
     * finishing.
     */
    protected void dislikeProduct() {
        NotLikeCollectTask task = new NotLikeCollectTask();
        if (productData == null) {
            return;
        }
        task.setRequestParams("goodsCode", productData.getGoodsCode(),"shopCode",productData.getShopCode());
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (getActivity().isFinishing()) {
                    return;
                }
                if (null != result) {
                    result.isSuccess();
                }
            }
        });
        task.execute();
        notifyDislike();
        SuningToaster.showMessage(getContext(), R.string.myebuy_content41);
        dislikeLayout.setVisibility(View.GONE);
    }

    protected void bindItemClick() {
        // reportClick runs first, so navigation and stats happen before onClickItem sends the
        // click request.
        productLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportClick();
                onClickItem();
            }
        });
    }

    /**
     * 添加促销标签
     *
     * @param promotionTag 促销文本
     * @param isCarrefour  是否是家乐福，是：使用家乐福的样式
     */
    protected void addPromotionTag(String promotionTag, boolean isCarrefour) {
        // A new TextView is created for each tag. The special style changes only the background
        // and text colour. Each tag has a 6 dp right margin and 6 dp horizontal padding, stays on
        // one line, and uses 9 sp in standard font mode or 13 sp otherwise.
        TextView tagTextView = new TextView(getContext());
        if (isCarrefour) {
            tagTextView.setBackgroundResource(R.drawable.myebuy_feed_carrefour_promotion_3_corner);
            tagTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.carrefour_promotion));
        } else {
            tagTextView.setBackgroundResource(R.drawable.myebuy_feed_promotion_3_corner);
            tagTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.category_text));
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DimenUtils.dip2px(getContext(), 6), 0);
        tagTextView.setLayoutParams(layoutParams);
        tagTextView.setPadding(DimenUtils.dip2px(getContext(), 6), 0,
                DimenUtils.dip2px(getContext(), 6), 0);

        tagTextView.setText(promotionTag);
        tagTextView.setSingleLine();
        if (TextScaleModeHelper.getInstance().isStandardFontMode()) {
            tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        } else {
            tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        promotionLabelLayout.addView(tagTextView);
    }

    /**
     * 自营提升点
     *
     * @return
     */
    private SpannableString buildSelfSupportLabel() {
        // Uses application resources rather than the view's context. The TagSpan covers the whole
        // text, so the label draws as one rounded tag.
        int textColor = com.mivaro.mobile.module.Module.getApplication().getResources().getColor(R.color.color_ff5500);
        int backgroundColor = com.mivaro.mobile.module.Module.getApplication().getResources().getColor(R.color.member_white);

        int cornerRadius = DimenUtils.dip2px(com.mivaro.mobile.module.Module.getApplication(), 3f);
        int tagTextSize = DimenUtils.sp2px(com.mivaro.mobile.module.Module.getApplication(), 9);
        SpannableString tagString = new SpannableString("自营");
        tagString.setSpan(new TagSpan(textColor, backgroundColor, cornerRadius, tagTextSize), 0, tagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tagString;
    }

    /**
     * 拼标提升点
     *
     * @return
     */
    private SpannableString buildTagLabel() {
        // The tag text comes from the bound data's tab id. An empty tab id returns an empty span,
        // so the name then starts with the single space that updateProductName appends.
        String group_org_text = getData().getTabId();
        if (TextUtils.isEmpty(group_org_text)) {
            return new SpannableString("");
        }

        int textColor = com.mivaro.mobile.module.Module.getApplication().getResources().getColor(R.color.color_ff5500);
        int backgroundColor = com.mivaro.mobile.module.Module.getApplication().getResources().getColor(R.color.member_white);

        int cornerRadius = DimenUtils.dip2px(com.mivaro.mobile.module.Module.getApplication(), 3f);
        int tagTextSize = DimenUtils.sp2px(com.mivaro.mobile.module.Module.getApplication(), 9);
        SpannableString tagString = new SpannableString(group_org_text);
        tagString.setSpan(new TagSpan(textColor, backgroundColor, cornerRadius, tagTextSize), 0, tagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tagString;
    }

    /**
     * The same shopCode key is overwritten by later checks. sugType "1" switches to the supplier
     * code when one exists and coopSecType is "3" or "5"; sugType "adType" uses the vendor id
     * instead.
     */
    private void openProductPage() {
        Bundle bundle = new Bundle();
        bundle.putString("productCode", productData.getGoodsCode());
        bundle.putString("shopCode", productData.getShopCode());
        if (TextUtils.equals("1", productData.getSugType())) {
            String feedJump = productData.getCoopSecType();
            if (!TextUtils.isEmpty(productData.getSupplierCode()) && (TextUtils.equals("3", feedJump) || TextUtils.equals("5", feedJump))) {
                bundle.putString("shopCode", productData.getSupplierCode());
            } else {
                bundle.putString("shopCode", productData.getShopCode());
            }
        }

        if (TextUtils.equals("adType", productData.getSugType())) {
            bundle.putString("shopCode", productData.getVendorId());
        }

        if (TextUtils.equals("jlf", productData.getSugType())) {
            bundle.putString("carrefourType", "1");
        }
        if (TextUtils.equals("anyTime", productData.getSugType())) {
            bundle.putString("storeCode", productData.getStoreCode());
        }
        // 广告标识
        if (!TextUtils.isEmpty(productData.getApsClickUrl()) && !TextUtils.isEmpty(productData.getAdType())) {
            bundle.putString("adtype", productData.getAdType());
        }

        com.mivaro.mobile.module.Module.pageRouter(getContext(), 280001, 252013, bundle);
    }

    private void openAdLink() {
        // Appends goods code, shop code and picture URL as query parameters, in that order, after
        // the fixed prefix.
        StringBuilder url = new StringBuilder();
        url.append("https://m.shop.example");
        url.append(".html?adTypeCode=252016");
        url.append("&productCode=");
        url.append(productData.getGoodsCode());
        url.append("&shopCode=");
        url.append(productData.getShopCode());
        url.append("&picUrl=");
        url.append(productData.getPictureUrl());
        // 广告标识
        if (!TextUtils.isEmpty(productData.getApsClickUrl()) && !TextUtils.isEmpty(productData.getAdType())) {
            url.append("&adtype=");
            url.append(productData.getAdType());
        }

        BaseModule.homeBtnForward(getContext(), url.toString());
    }

    /**
     * 格式化拼团人数
     */
    protected String formatGroupCount(int count) {
        // Example: 99 gives "火热拼购中", 100 gives "已拼100件", 9999 gives "已拼9999件", and 10000 or more
        // gives "已拼1万+件". A negative count falls into the first branch.
        String text = "";
        if (count < 100) {
            text = "火热拼购中";
        } else if (count >= 100 && count < 10000) {
            text = "已拼" + count + "件";
        } else if (count >= 10000) {
            text = "已拼1万+件";
        }
        return text;
    }


}
