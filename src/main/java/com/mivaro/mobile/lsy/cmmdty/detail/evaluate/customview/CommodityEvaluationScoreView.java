/*
 * Shows a product's rating breakdown as a collapsible list of score bars. setData takes the score
 * list from a CommodityInfoSet and builds one CommodityMoreProgressView per non-null entry. It
 * places entries at indices 0 and 1 in a row that stays visible and the rest in a second layout,
 * and it hides the whole block when the list is null or empty. The down and up arrows toggle the
 * second layout and each other, sending a click statistic each time. All three constructors
 * inflate the same layout and call initViews, so the view fields are set before setData or a click
 * uses them.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.PhoneScoreInfo;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.List;

public class CommodityEvaluationScoreView extends LinearLayout implements View.OnClickListener {

    /**
     * scoreLayoutOne holds the bars at indices 0 and 1, and scoreLayoutTwo holds the rest; only
     * scoreLayoutTwo is shown and hidden by the arrows.
     */
    private LinearLayout scoreLayoutOne, scoreLayoutTwo;
    /**
     * Kept so setData can create child bars with the same context.
     */
    private final Context context;
    private ImageView scoreDownView;
    private ImageView scoreUpView;
    private LinearLayout evaluationLayout;

    public CommodityEvaluationScoreView(Context context) {
        super(context);
        this.context = context;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.cydl_commodity_evaluation_score_view, null);
        addView(view, params);
        initViews();
    }

    /**
     * Must run after addView, because findViewById searches this view's children and returns null
     * before the inflated layout is attached.
     */
    private void initViews() {
        scoreLayoutOne = (LinearLayout) findViewById(R.id.evaluation_score_layout);
        scoreLayoutTwo = (LinearLayout) findViewById(R.id.evaluation_score_layout_two);
        scoreDownView = (ImageView) findViewById(R.id.evaluation_score_down);
        scoreUpView = (ImageView) findViewById(R.id.evaluation_score_up);
        evaluationLayout = (LinearLayout) findViewById(R.id.evaluation_layout);

        scoreDownView.setOnClickListener(this);
        scoreUpView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Expanding swaps the down arrow for the up arrow and reveals the extra scores.
        if (id == R.id.evaluation_score_down) {

            StatisticsTools.setClickEvent("14000253"); // 点评模块 -- 动态商详页_点评页面_点击点评显示按钮

            scoreDownView.setVisibility(GONE);
            scoreUpView.setVisibility(View.VISIBLE);
            scoreLayoutTwo.setVisibility(View.VISIBLE);
        } else if (id == R.id.evaluation_score_up) {

            StatisticsTools.setClickEvent("14000254"); // 点评模块 -- 动态商详页_点评页面_点击点评隐藏按钮

            // Collapsing reverses the expand step, so exactly one arrow is visible after either
            // click.
            scoreDownView.setVisibility(View.VISIBLE);
            scoreUpView.setVisibility(GONE);
            scoreLayoutTwo.setVisibility(GONE);
        }
    }

    public void setData(CommodityInfoSet info) {
        List<PhoneScoreInfo> mList = info.getmList();
        // A null or empty list takes the else branch and hides the whole evaluation block.
        if (mList != null && mList.size() > 0) {
            // Clearing both layouts first keeps repeated setData calls from stacking duplicate
            // bars.
            if (scoreLayoutOne != null) {
                scoreLayoutOne.removeAllViews();
            }
            if (scoreLayoutTwo != null) {
                scoreLayoutTwo.removeAllViews();
            }
            evaluationLayout.setVisibility(VISIBLE);
            // With fewer than three scores nothing reaches scoreLayoutTwo, so there is nothing to
            // expand. For example, two scores hide the down arrow and three show it.
            if (mList.size() < 3) {
                scoreDownView.setVisibility(View.GONE);
            } else {
                scoreDownView.setVisibility(View.VISIBLE);
            }
            // If the user has already expanded, the up arrow stays and the down arrow is hidden,
            // so the two never show together.
            if (scoreUpView.getVisibility() == View.VISIBLE) {
                scoreDownView.setVisibility(View.GONE);
            }
            for (int i = 0; i < mList.size(); i++) {
                PhoneScoreInfo phoneScoreInfo = mList.get(i);
                if (phoneScoreInfo != null) {
                    CommodityMoreProgressView moreProgressView = new CommodityMoreProgressView(context);

                     // This statistic is sent once for every non-null score bar built, not once
                     // per setData call.
                     StatisticsTools.setClickEvent("14000255 "); //  点评模块 -- 动态商详页_点评页面_评分条框

                    moreProgressView.setData(phoneScoreInfo);
                    // Placement is decided by list index, not by the number of bars added, so a
                    // null at index 0 or 1 leaves the first row with fewer than two bars.
                    if (i < 2) {
                        scoreLayoutOne.addView(moreProgressView);
                    } else {
                        scoreLayoutTwo.addView(moreProgressView);
                    }
                }
            }
        } else {
            evaluationLayout.setVisibility(GONE);
        }
    }

    /**
     * Same setup as the single-argument constructor: a match-parent-width, wrap-content-height
     * layout is inflated and its children are resolved.
     */
    public CommodityEvaluationScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.cydl_commodity_evaluation_score_view, null);
        addView(view, params);
        initViews();
    }

    public CommodityEvaluationScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.cydl_commodity_evaluation_score_view, null);
        addView(view, params);
        initViews();
    }
}
