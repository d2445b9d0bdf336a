/*
 * Renders one rating row made of a property name, its value text and a GradientProgressView bar
 * filled from the entry's percent. Each constructor inflates the same layout, attaches it at full
 * width and resolves the three child views. setData then copies fields from a PhoneScoreInfo into
 * them.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.PhoneScoreInfo;

public class CommodityMoreProgressView extends LinearLayout {

    private GradientProgressView progressView;
    private TextView propertyNameView;
    private TextView propertyValueView;

    public CommodityMoreProgressView(Context context) {
        super(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.cydl_commodity_more_progress_view, null);
        addView(view, layoutParams);
        initViews();
    }

    /**
     * Must run after the inflated layout is added, since the lookups search this view's children.
     */
    private void initViews() {
        progressView = (GradientProgressView) findViewById(R.id.commodity_more_progress);
        propertyNameView = (TextView) findViewById(R.id.commodity_more_text_one);
        propertyValueView = (TextView) findViewById(R.id.commodity_more_text_two);
    }

    /**
     * A null or empty name or value leaves the layout's existing text in place, and a percent of
     * zero or below leaves the bar untouched, so such fields keep whatever was there before.
     * scoreInfo itself must be non-null; CommodityEvaluationScoreView skips null entries before
     * calling.
     */
    public void setData(PhoneScoreInfo scoreInfo) {
        if (!TextUtils.isEmpty(scoreInfo.getmPropertyName())) {
            propertyNameView.setText(scoreInfo.getmPropertyName());
        }
        if (!TextUtils.isEmpty(scoreInfo.getmPropertyValue())) {
            propertyValueView.setText(scoreInfo.getmPropertyValue());
        }
        if (scoreInfo.getPercent() > 0) {
            progressView.setProgressValue(scoreInfo.getPercent());
        }
    }

    /**
     * This is the constructor used for XML inflation, and it does the same setup as the
     * context-only one.
     */
    public CommodityMoreProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.cydl_commodity_more_progress_view, null);
        addView(view, layoutParams);
        initViews();
    }

    public CommodityMoreProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.cydl_commodity_more_progress_view, null);
        addView(view, layoutParams);
        initViews();
    }
}
