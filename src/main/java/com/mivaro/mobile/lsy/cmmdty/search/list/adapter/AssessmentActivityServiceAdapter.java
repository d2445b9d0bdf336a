/*
 * Shows a list of assessment entries, each as an optional title above a wrapping row of colored
 * tag labels built in code. The list starts collapsed: getItemCount reports at most one row until
 * setExp(true) is called. setExp refreshes the whole list so the RecyclerView rereads that count.
 * convert runs for each visible row and rebuilds its tag row from the entry's AssessmentVO list.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.AssessmentBean;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 考核活动适配器
 */
public class AssessmentActivityServiceAdapter
        extends BaseQuickAdapter<AssessmentBean, AssessmentActivityServiceAdapter.ViewHolder> {
    /**
     * Expanded flag: false shows only the first entry, true shows all of them.
     */
    private boolean isExp;

    public AssessmentActivityServiceAdapter(@Nullable @org.jetbrains.annotations.Nullable List<AssessmentBean> data) {
        super(R.layout.lsy_search_assessment_activity_service_item, data);
        isExp = false;
    }

    @Override
    public int getItemCount() {
        // With five entries this returns 1 while collapsed and 5 when expanded; with no entries it
        // returns 0 in both states.
        return isExp ? super.getItemCount() : (super.getItemCount() > 0 ? 1 : 0);
    }

    public boolean isExp() {
        return isExp;
    }

    public void setExp(boolean exp) {
        isExp = exp;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull @NotNull ViewHolder holder, AssessmentBean item) {
        holder.setText(R.id.mTitleText,item.getTitle());
        holder.setGone(R.id.mTitleText, GeneralUtils.isNotNullOrZeroLenght(item.getTitle()));
        FlexboxLayout mFlexboxLayout = holder.getView(R.id.mFlexbox);
        mFlexboxLayout.setFlexWrap(FlexWrap.WRAP);
        // Rows are recycled, so tags from the entry this holder showed before must be removed
        // first, or they would pile up.
        mFlexboxLayout.removeAllViews();
        // The list from getAssessmentVOS is iterated directly, so each entry needs a non-null
        // list; an empty list leaves the row with no tags.
        for (AssessmentBean.AssessmentVO vo : item.getAssessmentVOS()) {
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins and the padding below are raw pixels, not dp.
            params.rightMargin = 6;
            params.topMargin = 3;
            AppCompatTextView tv_tag = new AppCompatTextView(holder.getConvertView().getContext());
            tv_tag.setFocusable(false);
            tv_tag.setFocusableInTouchMode(false);
            tv_tag.setLayoutParams(params);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(holder.getConvertView().getResources().getDimension(R.dimen.public_space_6px));
            // Tag type "4" gets a solid fill in the tag color with near-white text. Every other
            // type, including a missing one, gets a 1px outline with text in the tag color. The
            // tag color must be a color resource id.
            if (ObjectUtils.isNotEmpty(vo.getTagType()) && ObjectUtils.equals("4", vo.getTagType())) {
                gd.setColor(ContextCompat.getColor(mContext, vo.getTagColor()));
                tv_tag.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_FFFFFE));
            } else {
                gd.setStroke(1, holder.getConvertView().getResources().getColor(vo.getTagColor()));
                tv_tag.setTextColor(holder.getConvertView().getResources().getColor(vo.getTagColor()));
            }
            tv_tag.setPadding(6, 2, 6, 2);
            tv_tag.setBackgroundDrawable(gd);
            tv_tag.setText(GeneralUtils.dealNull(vo.getTagName()));
            tv_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.getConvertView().getResources().getDimension(R.dimen.public_text_size_20px));
            mFlexboxLayout.addView(tv_tag);
            // Logs how many wrapped lines the flexbox holds after each tag is added.
            SuningLog.d("打印行数", "" + mFlexboxLayout.getFlexLinesInternal().size());
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }
}
