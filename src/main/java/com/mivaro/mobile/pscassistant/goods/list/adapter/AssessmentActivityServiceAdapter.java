/*
 * Renders assessment groups, each as an optional title plus a wrapping row of outlined tags, one
 * tag per AssessmentVO, coloured by that VO's tag colour. The list is collapsed to its first group
 * until setExp(true). setExp refreshes the whole list so the new item count takes effect.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.AssessmentBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AssessmentActivityServiceAdapter extends BaseQuickAdapter<AssessmentBean, AssessmentActivityServiceAdapter.ViewHolder> {

    /**
     * Starts collapsed; getItemCount reads this flag on every layout pass.
     */
    private boolean expanded = false;

    public AssessmentActivityServiceAdapter(@Nullable @org.jetbrains.annotations.Nullable List<AssessmentBean> data) {
        super(R.layout.pos_search_assessment_activity_service_item, data);
    }

    @Override
    public int getItemCount() {
        // When collapsed, at most one row shows: 0 for empty data, otherwise 1. For example, four
        // groups show 1 row collapsed and 4 rows expanded.
        if (expanded){
            return super.getItemCount();
        } else {
            return super.getItemCount() > 0 ? 1 : 0;
        }
    }


    public boolean isExp() {
        return expanded;
    }

    public void setExp(boolean exp) {
        expanded = exp;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull @NotNull ViewHolder helper, AssessmentBean item) {
        helper.setText(R.id.mTitleText, item.getTitle());
        helper.setGone(R.id.mTitleText, GeneralUtils.isNotNullOrZeroLenght(item.getTitle()));
        FlexboxLayout flexboxLayout = helper.getView(R.id.mFlexbox);
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        // Holders are recycled, so tags from the previous bind must be removed or they would pile
        // up.
        flexboxLayout.removeAllViews();
        for (AssessmentBean.AssessmentVO vo : item.getAssessmentVOS()) {
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixel values, not dp.
            layoutParams.rightMargin = 6;
            layoutParams.topMargin = 3;
            AppCompatTextView tagTv = new AppCompatTextView(helper.getConvertView().getContext());
            tagTv.setLayoutParams(layoutParams);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(helper.getConvertView().getResources().getDimension(R.dimen.public_space_6px));
            // getTagColor is used as a colour resource id, both for the 1-pixel border and for the
            // text below, so border and text always match.
            gd.setStroke(1, helper.getConvertView().getResources().getColor(vo.getTagColor()));
            tagTv.setPadding(6, 2, 6, 2);
            tagTv.setBackgroundDrawable(gd);
            tagTv.setText(GeneralUtils.dealNull(vo.getTagName()));
            // The size comes from a pixel dimension and is applied with COMPLEX_UNIT_PX, so it is
            // not scaled a second time.
            tagTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.getConvertView().getResources().getDimension(R.dimen.public_text_size_20px));
            tagTv.setTextColor(helper.getConvertView().getResources().getColor(vo.getTagColor()));
            flexboxLayout.addView(tagTv);
            SuningLog.d("打印行数", flexboxLayout.getFlexLinesInternal().size() + "");
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
