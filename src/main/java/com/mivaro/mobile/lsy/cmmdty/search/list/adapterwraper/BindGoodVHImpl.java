/*
 * Fills the views of one goods row in the search list from PSCGoodsModel data, implementing
 * BindGoodVH. Each override clears or overwrites what it owns before binding, because the same
 * views come back with another item's data. Tag rows are rebuilt by inflating one child view per
 * tag into the given container. Text is styled with spans, HTML or colour resources. Images load
 * through Glide with a per-style default picture. Style flags read once per instance (the default
 * picture, whether company names show, UI styles) and the isVisitor() check adjust what is shown.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.IUIStyles;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.GoodItemLeftView;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.AssessmentBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.DiffManagerFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.AssessmentActivityServiceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定商品数据
 */
public class BindGoodVHImpl extends BindGoodVH {

    private Context context;
    /**
     * The resource id is read once per instance. It serves as the placeholder, fallback and error
     * image, and it is also loaded directly when a row has no images.
     */
    private int defaultPicRes = new UIDifferFactory().getUIStyles().getGoodsDefPic();
    private RequestOptions requestOptions = new RequestOptions().placeholder(defaultPicRes).fallback(defaultPicRes).error(defaultPicRes);
    /**
     * Computed once when the object is built, from the app agent. It gates both
     * showSupplierNameIfSelf overloads.
     */
    private boolean showCompanyName = DiffManagerFactory.create(Utils.getAppAgent()).showGoodsListCompany();
    private IUIStyles uiStyles = new UIDifferFactory().getUIStyles();
    /**
     * Pins a tag image to one corner of parentView and then adds it. The layout params cast relies
     * on the view being inflated against a RelativeLayout parent. An empty displayStyle returns
     * without adding the view at all.
     */
    private void placeExplosiveView(@NonNull RelativeLayout parentView, @NonNull View explosiveView, String displayStyle) {

        if(GeneralUtils.isNullOrZeroLenght(displayStyle)) {
            return;
        }

        // All four parent-alignment rules are cleared first, so only the corner chosen below takes
        // effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)explosiveView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);

        SuningLog.i("displayStyle:"+displayStyle);
        switch (displayStyle) {
            case "1":    // 左上角
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "2":    // 右上角
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "3":    // 左下角
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case "4":    // 右下角
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            // Any other style adds the view with no alignment rules, which RelativeLayout places
            // at the top-left.
            default:
                break;
        }

        explosiveView.setLayoutParams(layoutParams);
        parentView.addView(explosiveView);
    }

    public BindGoodVHImpl(Context context) {
        this.context = context;
    }

    /**
     * 根据商品的销售状态改变颜色样式
     */
    private void applyStatusColor(boolean isHit, TextView v) {
        if (isHit) {
            v.setTextColor(context.getResources().getColor(R.color.pub_color_EB2102));
        } else {
            v.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * Used for the product name. When isHit is true it gets colour 444444; otherwise it gets
     * 999999. A null or empty array does nothing.
     */
    private void applyStatusColors(boolean isHit, TextView... v) {
        if (GeneralUtils.isNull(v) || v.length == 0) {
            return;
        }
        if (isHit) {
            for (TextView textView : v) {
                textView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
            }
        } else {
            for (TextView textView : v) {
                textView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            }
        }

    }


    /**
     * Builds the tag sections for the assessment/activity/service view. Each inner list of
     * markLabels becomes at most one titled section. In addition, every tag at position 0 or 1 of
     * its inner list is copied into a lead list that is inserted first with an empty title. Tag
     * type "4" goes to the section titled by lsy_search_goods_list_assessment, "1" to goods, "2"
     * to activity, and "5" to service. Empty or null input returns before setTagsData, so the view
     * keeps its earlier data.
     */
    @Override
    public void bindAssessmentActServiceTags(@NonNull AssessmentActivityServiceView selfSupportServiceView, List<List<PSCGoodsModel.TagVo>> markLabels) {
        List<AssessmentBean> assessmentBeanList = new ArrayList();
        List<AssessmentBean.AssessmentVO> ledDataList = new ArrayList<>();
        if (ObjectUtils.isEmpty(markLabels)) {
            return;
        }

        // Per-group lists are recreated on each pass. ledDataList is shared across groups and
        // therefore collects up to two tags from every group.
        for (List<PSCGoodsModel.TagVo> it : markLabels) {
            String labType = null;
            List<AssessmentBean.AssessmentVO> assessmentList = new ArrayList<>();
            List<AssessmentBean.AssessmentVO> goodsList = new ArrayList();
            List<AssessmentBean.AssessmentVO> activityList = new ArrayList();
            List<AssessmentBean.AssessmentVO> shipList = new ArrayList();
            for (PSCGoodsModel.TagVo model : it) {
                // labType ends up as the type of the group's last tag. The checks below then add
                // only the section matching that type.
                labType = model.getTagType();
                // indexOf gives the tag's position in its own group, so a value below 2 means it
                // is one of the first two.
                int index = it.indexOf(model);
                // Only type "4" passes the tag type into AssessmentVO; the other types use the
                // two-argument constructor.
                if (TextUtils.equals("4", model.getTagType())) {
                    if (index < 2) {
                        ledDataList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_FF8A00,model.getTagType()));
                    }
                    assessmentList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_FF8A00,model.getTagType()));
                }
                if (TextUtils.equals("1", model.getTagType())) {
                    if (index < 2) {
                        ledDataList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_FF8A00));
                    }
                    goodsList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_FF8A00));
                }

                if (TextUtils.equals("2", model.getTagType())) {
                    if (index < 2) {
                        // For activity tags, domain "2" gets colour 00AD1F and any other domain
                        // gets FF3300, in both the lead list and the activity list.
                        if (ObjectUtils.equals(model.getTagDomain(), "2")) {
                            ledDataList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_00AD1F));
                        } else {
                            ledDataList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_FF3300));
                        }
                    }
                    if (ObjectUtils.equals(model.getTagDomain(), "2")) {
                        activityList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_00AD1F));
                    } else {
                        activityList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_FF3300));
                    }

                }
                if (TextUtils.equals("5", model.getTagType())) {
                    if (index < 2) {
                        ledDataList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_3377FF));
                    }
                    shipList.add(new AssessmentBean.AssessmentVO(model.getTagContent(), R.color.pub_color_3377FF));
                }
            }

            //根据类型放至不同数据集合
            if (ObjectUtils.equals(labType, "4") && assessmentList.size() > 0) {
                assessmentBeanList.add(new AssessmentBean(selfSupportServiceView.getResources().getString(R.string.lsy_search_goods_list_assessment), assessmentList));
            }
            if (ObjectUtils.equals(labType, "1") && goodsList.size() > 0) {
                assessmentBeanList.add(new AssessmentBean(selfSupportServiceView.getResources().getString(R.string.lsy_search_goods_list_goods), goodsList));
            }
            if (ObjectUtils.equals(labType, "2") && activityList.size() > 0) {
                assessmentBeanList.add(new AssessmentBean(selfSupportServiceView.getResources().getString(R.string.lsy_search_goods_list_activity), activityList));
            }
            if (ObjectUtils.equals(labType, "5") && shipList.size() > 0) {
                assessmentBeanList.add(new AssessmentBean(selfSupportServiceView.getResources().getString(R.string.lsy_search_goods_list_service), shipList));
            }
        }

        // The lead list is inserted even when it is empty, so the view always receives at least
        // one bean.
        assessmentBeanList.add(0, new AssessmentBean("", ledDataList));
        selfSupportServiceView.setTagsData(assessmentBeanList);

    }

    /**
     * Removes old tags, then inflates one tag view per promotion into the layout. The layout is
     * hidden when the list is empty.
     */
    @Override
    public void bindActivityTags(@NonNull TagsFixedHorizonLayout layout, @NonNull List<PSCGoodsModel.TagVo> promDetailList) {
        //活动标签
        layout.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(promDetailList)) {
            for (PSCGoodsModel.TagVo model : promDetailList) {
                // Because inflate attaches to the layout, it returns the layout itself. The tag
                // just added is therefore its last child, and that child must be a TextView.
                ViewGroup viewGoodsTag = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.lsy_search_tv_goods_activities_tags, layout, true);
                TextView tagTv = (TextView) viewGoodsTag.getChildAt(viewGoodsTag.getChildCount() - 1);
                tagTv.setText(model.getTagContent());
            }
            layout.setVisibility(VISIBLE);
        } else {
            layout.setVisibility(GONE);
        }
    }


    /**
     * Replaces all corner images on the left view with one image per tag. tagContent is used as
     * the image URL. Each image is placed by its display style through placeExplosiveView.
     */
    @Override
    public void bindExplosiveTags(@NonNull GoodItemLeftView goodItemLeftView, @NonNull List<PSCGoodsModel.TagVo> explosiveTags) {

        RelativeLayout goodExplosiveTagsLayout = goodItemLeftView.getGoodExolosiveRl();
        goodExplosiveTagsLayout.removeAllViews();

        if (GeneralUtils.isNotNullOrZeroSize(explosiveTags)) {
            for (PSCGoodsModel.TagVo model : explosiveTags) {
                // The display style is an int turned into a string before the check, so the
                // check passes for every tag.
                if(GeneralUtils.isNotNull(model) && GeneralUtils.isNotNullOrZeroLenght(""+model.getDisplayStyle())) {
                    String imgUrl = model.getTagContent();
                    // The image is inflated against the RelativeLayout without attaching, so it
                    // receives RelativeLayout params. placeExplosiveView then adds it once
                    // positioned.
                    View explosiveView =  LayoutInflater.from(context).inflate(R.layout.lsy_search_include_explosive_layout,goodExplosiveTagsLayout,false);
                    ImageView explosiveImageView = explosiveView.findViewById(R.id.imageView);
                    Glide.with(context).load(imgUrl).into(explosiveImageView);
                    placeExplosiveView(goodExplosiveTagsLayout,explosiveView,""+model.getDisplayStyle());
                }
            }
        }

    }

    /**
     * Works like bindActivityTags, using the goods tag layout.
     */
    @Override
    public void bindGoodTags(@NonNull TagsFixedHorizonLayout layout, @NonNull List<PSCGoodsModel.TagVo> tagVos) {
        //商品标签
        layout.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(tagVos)) {
            for (PSCGoodsModel.TagVo model : tagVos) {
                ViewGroup viewGoodsTag = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.lsy_search_tv_goods_detail_tags, layout, true);
                TextView tagTv = (TextView) viewGoodsTag.getChildAt(viewGoodsTag.getChildCount() - 1);
                tagTv.setText(model.getTagContent());
            }
            layout.setVisibility(VISIBLE);
        } else {
            layout.setVisibility(GONE);
        }
    }

    /**
     * Each kernel entry inflates a LinearLayout with a key view and a value view. The layout is
     * found as the layout's last child after attaching.
     */
    @Override
    public void bindKernalTags(@NonNull TagsFixedHorizonLayout layout, @NonNull List<PSCGoodsModel.KernelVo> kernelVos) {
        //核心参数标签
        layout.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(kernelVos)) {
            if (GeneralUtils.isNotNullOrZeroSize(kernelVos)) {
                for (PSCGoodsModel.KernelVo model : kernelVos) {
                    ViewGroup viewGoodsTag = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.lsy_search_tv_goods_kernal_param_tags, layout, true);
                    LinearLayout linearLayout = (LinearLayout) viewGoodsTag.getChildAt(viewGoodsTag.getChildCount() - 1);
                    TextView tvContent = linearLayout.findViewById(R.id.kernal_val);
                    TextView tvTitle = linearLayout.findViewById(R.id.kernal_key);
                    tvContent.setText(model.getValue());
                    tvTitle.setText(model.getKey());
                }
                layout.setVisibility(VISIBLE);
            } else {
                layout.setVisibility(GONE);
            }
        }

        if (com.mivaro.mobile.lsy.cmmdty.search.Utils.isVisitor() && layout.getChildCount() > 0) {
            layout.setVisibility(VISIBLE);
        }
    }


    /**
     * For example, a hit turns the name 444444 and the selling point EB2102, while a miss turns
     * both 999999.
     */
    @Override
    public void changeColorBySaleStatu(boolean isHit, TextView productNameTV, TextView sellingPointTV) {
        applyStatusColors(isHit, productNameTV);
        applyStatusColor(isHit, sellingPointTV);
    }

    /**
     * A cyFlag of 1 labels the row "已出样" in 333333. Any other value gives "未出样" in ff3300. A
     * positive protoInventory shows the count: for example 3 gives "样机数量:3" in the first case and
     * "现货数量:3" in the second. The apply button is shown, and gets a click handler, only in the
     * second case with a positive count.
     */
    @Override
    public void handleSampleVisible(TextView styleLabel, OnGoodsSampleClickListener onItemOutSampleClickListener,
                                    TextView freeInventoryLabel, TextView sampleApplicationButton,
                                    final PSCGoodsModel.DataBean.DataListBean.ProductListBean productEntity) {
        if (1 == productEntity.getCyFlag()) {
            styleLabel.setText("已出样");
            styleLabel.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            if (productEntity.getProtoInventory() > 0) {
                freeInventoryLabel.setText("样机数量:" + productEntity.getProtoInventory());
                freeInventoryLabel.setVisibility(VISIBLE);
            } else {
                freeInventoryLabel.setVisibility(GONE);
            }
            sampleApplicationButton.setVisibility(GONE);
        } else {
            styleLabel.setText("未出样");
            styleLabel.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
            if (productEntity.getProtoInventory() > 0) {
                freeInventoryLabel.setText("现货数量:" + productEntity.getProtoInventory());
                freeInventoryLabel.setVisibility(VISIBLE);
                sampleApplicationButton.setVisibility(VISIBLE);
                sampleApplicationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is checked at click time, so a null listener makes the
                        // button do nothing.
                        if (null != onItemOutSampleClickListener) {
                            onItemOutSampleClickListener.onItemOutSampleClick(productEntity);
                        }
                    }
                });
            } else {
                sampleApplicationButton.setVisibility(GONE);
                freeInventoryLabel.setVisibility(GONE);
            }
        }
    }

    /**
     * When the UI style shows the go-to-mall text, the price layout is always visible; otherwise
     * it gets defVal.
     */
    private void setVisibilityUnlessGotoMall(@NonNull View priceLayout, int defVal) {
        if (uiStyles.isShowGotoMallText()) {
            priceLayout.setVisibility(VISIBLE);
        } else {
            priceLayout.setVisibility(defVal);
        }
    }

    @Override
    public void handleUnsale(@NonNull GoodItemLeftView itemLeftView, @NonNull View priceLayout, String salePrice, String atPresentPrice, String unsaleTips) {
        boolean isUnsale = false;
        String unsaleTxt;
        if (!TextUtils.isEmpty(salePrice)) {
            isUnsale = false;
            unsaleTxt = TextUtils.isEmpty(atPresentPrice) ? "暂无价格" : atPresentPrice;
        } else if (!TextUtils.isEmpty(unsaleTips)) {
            isUnsale = true;
            unsaleTxt = null;
        } else {
            unsaleTxt = "暂无价格";
        }
        int defVal = INVISIBLE;
        int newVal = isUnsale ? VISIBLE : defVal;
        setVisibilityUnlessGotoMall(priceLayout, newVal);
        itemLeftView.setUnsaleText(unsaleTxt);
        // Runs after setUnsaleText, so the visitor rule applies last.
        if (com.mivaro.mobile.lsy.cmmdty.search.Utils.isVisitor()) {
            itemLeftView.setUnsaleGoneAtVisitor();
        }
    }

    /**
     * Only ever hides the view. A false value leaves its visibility as it was.
     */
    @Override
    public void isReservedGoods(boolean supportInventory, @NonNull View reserverView) {
        if (supportInventory == true) {
            reserverView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setEstimatedProfitRate(TextView tvProfitRate, String originalHitProfitRate) {
        if (TextUtils.isEmpty(originalHitProfitRate)) {
            tvProfitRate.setVisibility(GONE);
            return;
        }
        tvProfitRate.setVisibility(View.VISIBLE);
        // Any minus sign picks the red background with white text. For example "-3%" is red, while
        // "12%" uses the gray background with 666666 text.
        if (originalHitProfitRate.contains("-")) {
            tvProfitRate.setBackgroundResource(R.mipmap.lsy_search_profit_rate_red_bg);
            tvProfitRate.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            tvProfitRate.setBackgroundResource(R.mipmap.lsy_search_profit_rate_gray_bg);
            tvProfitRate.setTextColor(ContextCompat.getColor(context, R.color.pub_color_666666));
        }
        tvProfitRate.setText("预估盈利率" + originalHitProfitRate);
    }

    @Override
    public void setPraiseCount(@NonNull TextView mGoodsDefaultAppriseRate, String praiseRate, String praiseCnt) {
        // The format string takes the rate first and the count second. The view is hidden unless
        // both values are non-null.
        if (GeneralUtils.isNotNull(praiseRate) && GeneralUtils.isNotNull(praiseCnt)) {
            mGoodsDefaultAppriseRate.setText(context.getResources().getString(R.string.lsy_search_goods_list_estimate, praiseRate, praiseCnt));
            mGoodsDefaultAppriseRate.setVisibility(VISIBLE);
        } else {
            mGoodsDefaultAppriseRate.setVisibility(GONE);
        }

    }


    @Override
    public void setPriceAndVisble(@NonNull TextView view, String price) {
        // The text is "¥" plus the value passed through formatDoubleReservedTwo. The watermark
        // layer is applied after the text is set.
        if (!TextUtils.isEmpty(price)) {
            view.setVisibility(VISIBLE);
            view.setText("¥" + GeneralUtils.formatDoubleReservedTwo(price));
            WaterMarkUtils.setPriceCoverLayer(view);
        } else {
            view.setVisibility(GONE);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void setProductName(@NonNull TextView mProductName, String hollowTxt, String productName, String keyword, List<PSCGoodsModel.KernelVo> kernelVOList, List<String> sellPointList) {
        boolean hasKernelFlag = GeneralUtils.isNotNullOrZeroSize(kernelVOList);
        if (GeneralUtils.isNullOrZeroLenght(productName)) {
            return;
        }

        if (hasKernelFlag) {
            mProductName.setMaxLines(1);
        } else {
            mProductName.setMaxLines(2);
        }

        // First branch: there are selling points. Hollow text, if present, becomes a drawn label.
        // A first selling point of "3" adds an icon. Then the plain name is appended.
        if (GeneralUtils.isNotNullOrZeroSize(sellPointList) && sellPointList.size() > 0) {
            String it = sellPointList.get(0);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // 空心字
            if (GeneralUtils.isNotNullOrZeroLenght(hollowTxt)) {
                BitmapDrawable drawableButton = GeneralUtils.onCreateHollowTextLabel(mProductName.getContext(), hollowTxt, mProductName.getResources().getColor(R.color.pub_color_FF3300), mProductName.getResources().getColor(R.color.pub_color_FF3300), 1);
                //Drawable的setBounds必须添加，不然图片显示不出来
                drawableButton.setBounds(0, 0, drawableButton.getIntrinsicWidth(), drawableButton.getIntrinsicHeight());
                builder.append(hollowTxt);
                // The image span covers exactly the hollowTxt characters, so the drawn label
                // replaces them on screen.
                builder.setSpan(new CenterAlignImageSpan(drawableButton), 0, hollowTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
            // For example, with hollowTxt "H" and name "N", the text becomes "H", a space, an
            // icon, a space, then "N".
            if (TextUtils.equals("3", it)) {
                builder.append(" ");
                //近期上市
                Drawable marketSoonDrawable = mProductName.getResources().getDrawable(R.mipmap.come_market_soon_icon);
                //Drawable的setBounds必须添加，不然图片显示不出来
                marketSoonDrawable.setBounds(0, 0, marketSoonDrawable.getIntrinsicWidth(), marketSoonDrawable.getIntrinsicHeight());
                //把图片放最后一位
                builder.setSpan(new CenterAlignImageSpan(marketSoonDrawable), builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }

            // Both span branches append the name as plain text. Only the last branch parses it as
            // HTML.
            builder.append(productName == null ? "" : productName);
            mProductName.setText(builder);

        } else if (GeneralUtils.isNotNullOrZeroLenght(hollowTxt) && GeneralUtils.isNullOrZeroSize(sellPointList)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // 空心字
            if (GeneralUtils.isNotNullOrZeroLenght(hollowTxt)) {
                BitmapDrawable drawableButton = GeneralUtils.onCreateHollowTextLabel(mProductName.getContext(), hollowTxt, mProductName.getResources().getColor(R.color.pub_color_FF3300), mProductName.getResources().getColor(R.color.pub_color_FF3300), 1);
                //Drawable的setBounds必须添加，不然图片显示不出来
                drawableButton.setBounds(0, 0, drawableButton.getIntrinsicWidth(), drawableButton.getIntrinsicHeight());
                builder.append(hollowTxt);
                builder.setSpan(new CenterAlignImageSpan(drawableButton), 0, hollowTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
            builder.append(productName == null ? "" : productName);
            mProductName.setText(builder);
        } else {
            // No selling points and no hollow text: the name is parsed as HTML, so tags inside it
            // are rendered.
            mProductName.setText(productName == null ? "" : Html.fromHtml(productName));
        }


    }

    @Override
    public void setProfileVisible(@NonNull TextView view, String profileRate) {
        if (!TextUtils.isEmpty(profileRate)) {
            // For example, "20%" shows as "毛利率：20%" with only the rate in orange.
            view.setText(Html.fromHtml("毛利率：<font color='#ff8a00'>" + profileRate + "</font>"));
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    @Override
    public void setSaleCountAndVisble(@NonNull TextView view, String saleCnt) {
        // A saleCnt that is not an integer string is treated as 0. "0" hides the view just as
        // null does.
        int count;
        try {
            count = GeneralUtils.isNotNull(saleCnt) ? Integer.valueOf(saleCnt) : 0;
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (count == 0) {
            view.setVisibility(GONE);
            return;
        }
        // The original string is shown, so "15" gives "周销：15件".
        view.setText("周销：" + saleCnt + "件");
        view.setVisibility(VISIBLE);
    }

    @Override
    public void setSellingPoints(@NonNull TextView view, List<String> sellingPoints) {
        if (GeneralUtils.isNotNullOrZeroSize(sellingPoints)) {
            StringBuffer buffer = new StringBuffer(sellingPoints.get(0));
            for (int i = 1; i < sellingPoints.size(); i++) {
                buffer.append(" | ").append(sellingPoints.get(i));
            }
            view.setText(buffer.toString());
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    @Override
    public void showGoodImg(@NonNull ImageView goodImgView, List<String> goodImgs) {
        //商品图片
        if (goodImgs != null && goodImgs.size() > 0) {
            String url = ImageURIBuilder.getSpellImageUrl(goodImgs.get(0), "400", "400");
            Glide.with(context).load(url).apply(requestOptions).into(goodImgView);
        } else {
            Glide.with(context).load(defaultPicRes).into(goodImgView);
        }
    }


    @Override
    public void showSupplierNameIfSelf(@NonNull TextView selfMark, @NonNull AppCompatTextView mGoodsStoreNameTxt, String supplierName) {
        if (!TextUtils.isEmpty(supplierName) && showCompanyName) {
            if ("示例自营".equals(supplierName)) {
                selfMark.setVisibility(GONE);
                mGoodsStoreNameTxt.setVisibility(GONE);
            } else {
                selfMark.setText(supplierName);
                selfMark.setVisibility(VISIBLE);
                mGoodsStoreNameTxt.setVisibility(com.mivaro.mobile.lsy.cmmdty.search.Utils.isVisitor()?GONE:VISIBLE);
            }
        } else {
            selfMark.setVisibility(GONE);
            mGoodsStoreNameTxt.setVisibility(GONE);
        }
    }

    @Override
    public void showSupplierNameIfSelf(@NonNull TextView selfMark, String supplierName) {
        if (!TextUtils.isEmpty(supplierName) && showCompanyName) {
            if ("示例自营".equals(supplierName)) {
                selfMark.setVisibility(GONE);
            } else {
                selfMark.setText(supplierName);
                selfMark.setVisibility(VISIBLE);
            }
        } else {
            selfMark.setVisibility(GONE);
        }
    }


}
