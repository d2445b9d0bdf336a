/*
 * Renders product labels and drives product-list refreshes. The static helpers draw corner badge
 * images into a FrameLayout, pass tag texts to an activity label view, and prefix a product name
 * with image labels. onSetCmmdNameTag writes one placeholder word per label ahead of the name,
 * then appendLabelSpan covers each placeholder with a drawn label. The position is tracked in the
 * shared static labelOffset, and the helpers are synchronized on the class. onRereshData sends the
 * public filter and page fields to the presenter.
 */
package com.mivaro.mobile.home.ui.controller;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drew.lang.annotations.NotNull;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CmmdtyTagListBean;
import com.mivaro.mobile.home.ui.presenter.MainProductsPresenter;
import com.mivaro.mobile.home.ui.view.IMainProductsView;
import com.mivaro.mobile.home.ui.widget.ActivityLabelView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class MainProductsController {

    /**
     * Display-style codes for corner badges, matched against each tag's display style in
     * onExplosivePaste.
     */
    public static final String TAG_LEFT_TOP = "1";
    public static final String TAG_RIGHT_TOP = "2";
    public static final String TAG_LEFT_BOTTOM = "3";
    public static final String TAG_RIGHT_BOTTOM = "4";
    public String vsaTag = "0";
    public String sort = "0";
    public String classifyId;
    public int pageNum = 1;
    public String changeLabelTime;

    /**
     * Position in the text being labelled, reset to zero by onSetCmmdNameTag and advanced by
     * appendLabelSpan. It is shared across calls and is touched only inside the synchronized
     * static methods.
     */
    private static int labelOffset = 0;
    private final MainProductsPresenter<IMainProductsView> presenter;

    public MainProductsController(SuningLsyBaseActivity activity, MainProductsPresenter<IMainProductsView> presenter) {
        this.presenter = presenter;
    }

    /**
     * Covers the next four characters, one "logo" placeholder, with the drawable centered on the
     * line. It then sets a span over the following space, advancing five characters in all. The
     * drawable is first sized to its intrinsic bounds so the span can measure it.
     */
    private static synchronized void appendLabelSpan(@NotNull Drawable drawable, SpannableStringBuilder textBuilder) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable);
        textBuilder.setSpan(centerAlignImageSpan, labelOffset, labelOffset + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        labelOffset += 4;
        // append space string
        SpannableString ms = new SpannableString(" ");
        textBuilder.setSpan(ms, labelOffset, labelOffset + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        labelOffset += 1;
    }

    /**
     * Clears old badges first, so a null or empty list leaves none. Each tag becomes a 60px square
     * image loaded from its tag content and pinned to the corner named by its display style; any
     * other style leaves the gravity unset.
     */
    public static synchronized void onExplosivePaste(FrameLayout flProductTag, List<CmmdtyTagListBean> mDataBeanList) {
        flProductTag.removeAllViews();
        if (GeneralUtils.isNullOrZeroSize(mDataBeanList)) {
            return;
        }
        for (CmmdtyTagListBean tagBeanData : mDataBeanList) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) flProductTag.getResources().getDimension(R.dimen.public_space_60px), (int) flProductTag.getResources().getDimension(R.dimen.public_space_60px));
            String imageUrlTag = tagBeanData.getTagContent();
            ImageView iv = new AppCompatImageView(flProductTag.getContext());
            ImageLoaderUtil.getInstance().displayImage(flProductTag.getContext(), imageUrlTag, iv);
            String labelPositionTag = tagBeanData.getDisplayStyle();
            if (TextUtils.equals(TAG_LEFT_TOP, labelPositionTag)) {
                lp.gravity = Gravity.START | Gravity.TOP;
            } else if (TextUtils.equals(TAG_RIGHT_TOP, labelPositionTag)) {
                lp.gravity = Gravity.END | Gravity.TOP;
            } else if (TextUtils.equals(TAG_LEFT_BOTTOM, labelPositionTag)) {
                lp.gravity = Gravity.START | Gravity.BOTTOM;
            } else if (TextUtils.equals(TAG_RIGHT_BOTTOM, labelPositionTag)) {
                lp.gravity = Gravity.END | Gravity.BOTTOM;
            }
            iv.setLayoutParams(lp);
            flProductTag.addView(iv);
        }
    }

    /**
     * Collects each tag's content in list order and hands the list to the label view.
     */
    public static synchronized void onSetActivityTags(ActivityLabelView activityLabelView, List<CmmdtyTagListBean> mDataBeanList) {
        List<String> tags = new ArrayList<>();
        for (CmmdtyTagListBean dataBean : mDataBeanList) {
            tags.add(dataBean.getTagContent());
        }
        activityLabelView.setTags(tags);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public static synchronized void onSetCmmdNameTag(AppCompatTextView tvCmmdName, List<CmmdtyTagListBean> cmmdtyTagListBeanList, String commodityCode) {
        // Builds the placeholder text: one "logo " per level tag, plus one for the commodity code,
        // then the name. Example: a code and two level tags give "logo logo logo " plus the name,
        // and the spans land on 0–4, 5–9 and 10–14, with the brand label first.
        StringBuffer buffer = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyTagListBeanList)) {
            for (CmmdtyTagListBean cmmdtyTagList : cmmdtyTagListBeanList) {
                buffer.append("logo");
                buffer.append(" ");
            }
        }
        if (GeneralUtils.isNotNullOrZeroLenght(commodityCode)) {
            buffer.append("logo");
            buffer.append(" ");
        }
        buffer.append(tvCmmdName.getText().toString());
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(buffer);
        // Reset before the first span, because the spans assume the placeholders start at index
        // zero.
        labelOffset = 0;
        // 第一步：拼接文字标签
        if (GeneralUtils.isNotNullOrZeroLenght(commodityCode)) {
            Drawable ivBrand = GeneralUtils.onCreateTextLabel(tvCmmdName.getContext(), commodityCode, Color.WHITE, tvCmmdName.getResources().getColor(R.color.pub_color_FF8A00));
            appendLabelSpan(ivBrand, textBuilder);
        }
        // 第二步：拼接等级标签
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyTagListBeanList)) {
            for (CmmdtyTagListBean cmmdtyTagList : cmmdtyTagListBeanList) {
                String levelName = cmmdtyTagList.getTagContent();
                // Each level tag is drawn as its content followed by the "级" character.
                String levelText = String.format("%s级", levelName);
                Drawable ivLevels = GeneralUtils.onCreateTextLabel(tvCmmdName.getContext(), levelText);
                appendLabelSpan(ivLevels, textBuilder);
            }
        }
        tvCmmdName.setText(textBuilder);
    }

    /**
     * Requests page pageNum with the current category, label time, tag and sort filters; loadMore
     * is passed through.
     */
    public void onRereshData(boolean loadMore) {
        presenter.getMainCmmdtyList(classifyId, changeLabelTime, vsaTag, sort, String.valueOf(pageNum), loadMore);
    }

    /**
     * Both flags report false in this controller.
     */
    public boolean getMainPush() {
        return false;
    }

    public boolean getRegularPurchase() {
        return false;
    }
}
