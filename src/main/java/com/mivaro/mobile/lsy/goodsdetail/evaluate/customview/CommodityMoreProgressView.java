/*
 * Renders one score row: a property name, its value, and a GradientProgressView bar, all filled
 * from a PhoneScoreInfo. The constructors inflate the row layout at full width and bind its three
 * children, so setData can be called right after construction. CommodityEvaluationScoreView
 * creates one of these for each score item.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.PhoneScoreInfo;

/**
 * 评价的评分列表view
 *
 */
public class CommodityMoreProgressView extends LinearLayout {

    private TextView propertyNameText;
    private GradientProgressView progressView;
    private TextView propertyValueText;


    public CommodityMoreProgressView(Context context) {
        super(context);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.pos_commodity_more_progress_view, null);
        addView(view, layoutParams);
        initView();
    }

    public CommodityMoreProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.pos_commodity_more_progress_view, null);
        addView(view, layoutParams);
        initView();
    }

    public CommodityMoreProgressView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.pos_commodity_more_progress_view, null);
        addView(view, layoutParams);
        initView();
    }

    /**
     * The ids are resolved inside the inflated row layout. The cast requires that layout to hold a
     * GradientProgressView under commodity_more_progress.
     */
    private void initView() {
        progressView = (GradientProgressView) findViewById(R.id.commodity_more_progress);
        propertyNameText = (TextView) findViewById(R.id.commodity_more_text_one);
        propertyValueText = (TextView) findViewById(R.id.commodity_more_text_two);
    }

    /**
     * 设置评分数据
     *
     * @param scoreInfo
     */
    public void setData(PhoneScoreInfo scoreInfo) {
        // scoreInfo must not be null. Each field is set only when present. An empty name or value
        // keeps the text the layout already shows. A percent of 0 or below leaves the bar
        // unchanged, so the row may show content from a previous setData call.
        if (!TextUtils.isEmpty(scoreInfo.getmPropertyName())){
            propertyNameText.setText(scoreInfo.getmPropertyName()+"");
        }
        if (!TextUtils.isEmpty(scoreInfo.getmPropertyValue())){
            propertyValueText.setText(scoreInfo.getmPropertyValue()+"");
        }
        if (scoreInfo.getPercent() > 0){
            progressView.setProgressValue(scoreInfo.getPercent());
        }

    }
}
