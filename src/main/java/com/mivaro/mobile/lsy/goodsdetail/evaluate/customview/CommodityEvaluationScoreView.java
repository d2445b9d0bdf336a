/*
 * Shows the score breakdown of a product evaluation, built from a MSTCommodityInfoSet. Each
 * constructor inflates the same layout into this view and binds its children, so setData can be
 * called as soon as the view exists. setData clears both rows, puts the first two score items in
 * the always-visible row and the rest in a second row. The second row stays hidden behind a down
 * arrow; onClick swaps the down and up arrows and shows or hides that row.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.model.MSTCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.PhoneScoreInfo;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.List;

/**
 * 商品评价的评分view-java
 *
 */

public class CommodityEvaluationScoreView extends LinearLayout implements View.OnClickListener {

    private LinearLayout scoreLayout;
    private LinearLayout scoreLayoutTwo;
    private ImageView scoreDown;
    private ImageView scoreUp;
    private LinearLayout evaluationLayout;

    /**
     * Kept so setData can create CommodityMoreProgressView children with the same context the view
     * was built with.
     */
    private final Context context;


    /**
     * All three constructors inflate the layout with no parent, add it at full width and wrapped
     * height, then call initView; a change to one should be made in all three.
     */
    public CommodityEvaluationScoreView(Context context) {
        super(context);
        this.context = context;
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.pos_commodity_evaluation_score_view , null);
        addView(view, layoutParams);
        initView();
    }

    public CommodityEvaluationScoreView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.pos_commodity_evaluation_score_view, null);
        addView(view, layoutParams);
        initView();
    }

    public CommodityEvaluationScoreView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.pos_commodity_evaluation_score_view, null);
        addView(view, layoutParams);
        initView();
    }

    /**
     * Looks up the children inside the inflated layout; only the two arrows get click listeners,
     * and both route to onClick.
     */
    private void initView() {
        scoreLayout = (LinearLayout) findViewById(R.id.evaluation_score_layout);
        scoreLayoutTwo = (LinearLayout) findViewById(R.id.evaluation_score_layout_two);
        scoreDown = (ImageView) findViewById(R.id.evaluation_score_down);
        scoreUp = (ImageView) findViewById(R.id.evaluation_score_up);
        evaluationLayout = (LinearLayout) findViewById(R.id.evaluation_layout);
        scoreDown.setOnClickListener(this);
        scoreUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The down arrow expands: it hides itself, shows the up arrow and reveals the second row.
        // The up arrow reverses all three. Each branch also logs its own click event code.
        int id = v.getId();
        if (id == R.id.evaluation_score_down) {
            StatisticsTools.setClickEvent("14000253");
            //展开全部
            scoreDown.setVisibility(GONE);
            scoreUp.setVisibility(VISIBLE);
            scoreLayoutTwo.setVisibility(VISIBLE);
        } else if (id == R.id.evaluation_score_up) {
            StatisticsTools.setClickEvent("14000254");
            //收起属性列表
            scoreDown.setVisibility(VISIBLE);
            scoreUp.setVisibility(GONE);
            scoreLayoutTwo.setVisibility(GONE);
        }
    }

    /**
     * 设置评分数据
     *
     * @param commodityInfo
     */
    public void setData(MSTCommodityInfoSet commodityInfo){
        // commodityInfo must not be null. A null or empty list hides the whole evaluation block
        // but does not clear rows from an earlier call, since removeAllViews runs only in the else
        // branch.
        List<PhoneScoreInfo> scoreInfos = commodityInfo.getmList();
        if (scoreInfos == null || scoreInfos.size() <= 0){
            evaluationLayout.setVisibility(GONE);
        }else {
            // Clearing first lets setData be called again with fresh data without stacking a
            // second set of score rows under the first.
            if (scoreLayout != null){
                scoreLayout.removeAllViews();
            }
            if (scoreLayoutTwo != null){
                scoreLayoutTwo.removeAllViews();
            }
            evaluationLayout.setVisibility(VISIBLE);
            //显示展开按钮
            if (scoreInfos.size() < 3) {
                scoreDown.setVisibility(GONE);
            } else {
                scoreDown.setVisibility(VISIBLE);
            }
            // If the user had already expanded, the up arrow is still visible, so the down arrow
            // is hidden again and the expanded state survives a data refresh.
            if (scoreUp.getVisibility() == View.VISIBLE){
                scoreDown.setVisibility(View.GONE);
            }
            // Null entries are skipped but still use up an index. For [a, null, c], only a goes to
            // the first row and c goes to the expandable row.
            for (int i = 0; i < scoreInfos.size(); i++) {
                PhoneScoreInfo scoreInfo = scoreInfos.get(i);
                if (scoreInfo != null){
                    CommodityMoreProgressView commodityMoreProgressView = new CommodityMoreProgressView(context);
                    // Records a statistics event once for each non-null score item that is
                    // rendered.
                    StatisticsTools.setClickEvent("14000255 ");
                    commodityMoreProgressView.setData(scoreInfo);
                    if (i < 2){
                        //页面展示评分项
                        scoreLayout.addView(commodityMoreProgressView);
                    }else {
                        //展开后展示的评分项
                        scoreLayoutTwo.addView(commodityMoreProgressView);
                    }
                }

            }
        }

    }
}
