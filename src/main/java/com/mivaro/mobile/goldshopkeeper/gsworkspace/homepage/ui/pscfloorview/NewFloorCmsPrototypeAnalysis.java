/*
 * Shows a store's prototype score card: overall score, region rank, a colour-coded state icon and
 * one indicator row with a score progress bar. setData hides the card when both the whole score
 * and the region rank are empty. Otherwise it styles the card from the indicator's score level,
 * hides the indicator views when the indicator score equals its full grade, and fills in the
 * texts. findViews must run before setData because every view field is bound there. Tapping the
 * card opens the page keyed "YJPF" through GSCommonUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.ScoreProgressBar;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.bean.PrototypeAnalysisDataResp;

/**
 * 首页cms原型
 */
@Deprecated
public class NewFloorCmsPrototypeAnalysis extends NewFloorView {

    /**
     * Root card; its visibility is the floor's visibility, and it carries the click handler.
     */
    private ConstraintLayout container;
    private TextView promoteText;
    private TextView totalScoreText;
    private TextView regionRankText;
    private TextView scoreTitleText;

    /**
     * Hides the six indicator views (weak item, title, full grade, percentage, result and progress
     * bar); the state icon, overall score and region rank are left alone.
     */
    private void hideIndicatorViews() {
        weakItemText.setVisibility(View.GONE);
        scoreTitleText.setVisibility(View.GONE);
        scoreTotalText.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        scoreProgressBar.setVisibility(View.GONE);
    }

    /**
     * Takes a View so it can serve as the container's click listener by method reference.
     */
    private void jumpToScoreDetail(View v) {
        GSCommonUtil.jumpPage(getActivity(), "YJPF");
    }

    /**
     * progress is the indicator score and secondProgress its full grade, as parsed in setData.
     */
    private void setProgressScore(int progress, int secondProgress) {
        scoreProgressBar.setScore(progress, secondProgress);
    }

    private ImageView stateIcon;
    private TextView weakItemText;

    private void showIndicatorViews() {
        weakItemText.setVisibility(View.VISIBLE);
        scoreTitleText.setVisibility(View.VISIBLE);
        scoreTotalText.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);
        resultText.setVisibility(View.VISIBLE);
        scoreProgressBar.setVisibility(View.VISIBLE);
    }

    private TextView scoreTotalText;
    private TextView percentText;
    private TextView resultText;
    private ScoreProgressBar scoreProgressBar;

    @Override
    protected int getTemplateId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_floor_cms_prototype_analysis;
    }

    @Override
    protected void findViews() {
        container = (ConstraintLayout) findViewById(R.id.cl_prototype_analysis);
        promoteText = (TextView) findViewById(R.id.tv_promote);
        totalScoreText = (TextView) findViewById(R.id.tv_score_all);
        regionRankText = (TextView) findViewById(R.id.tv_score_area);
        scoreTitleText = (TextView) findViewById(R.id.tv_score_title);
        stateIcon = (ImageView) findViewById(R.id.iv_state);
        weakItemText = (TextView) findViewById(R.id.tv_item_weak);
        scoreTotalText = (TextView) findViewById(R.id.tv_score_total);
        percentText = (TextView) findViewById(R.id.tv_percent);
        resultText = (TextView) findViewById(R.id.tv_res);
        scoreProgressBar = (ScoreProgressBar) findViewById(R.id.spb);
        container.setOnClickListener(this::jumpToScoreDetail);
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean != null && dataBean.getPrototypeDataBean() != null) {
            PrototypeAnalysisDataResp.DataBean prototypeDataBean = dataBean.getPrototypeDataBean();
            // The card stays visible when at least one of the whole score and the region rank has
            // text.
            if (TextUtils.isEmpty(prototypeDataBean.getStoreWholeScore()) && TextUtils.isEmpty(prototypeDataBean.getStoreRegionRank())) {
                container.setVisibility(View.GONE);
                return;
            } else {
                container.setVisibility(View.VISIBLE);
            }
            PrototypeAnalysisDataResp.DataBean.IndicatorInfoVO indicatorInfoVO = prototypeDataBean.getIndicatorInfoVO();

            if (indicatorInfoVO != null) {
                // 0 绿 1 绿 2 橙 3 红色
                String scoreLevel = indicatorInfoVO.getScoreLevel();
                // Levels "0" and "1" both map to green; any other value hides the icon and leaves
                // the score text colour as it was.
                if ("0".equals(scoreLevel) || "1".equals(scoreLevel)) {
                    stateIcon.setBackgroundResource(R.drawable.icon_state_green);
                    totalScoreText.setTextColor(Color.parseColor("#02AD9F"));
                    stateIcon.setVisibility(View.VISIBLE);
                } else if ("2".equals(scoreLevel)) {
                    stateIcon.setBackgroundResource(R.drawable.icon_state_orange);
                    totalScoreText.setTextColor(Color.parseColor("#FF6600"));
                    stateIcon.setVisibility(View.VISIBLE);
                } else if ("3".equals(scoreLevel)) {
                    stateIcon.setBackgroundResource(R.drawable.icon_state_red);
                    totalScoreText.setTextColor(Color.parseColor("#E42E00"));
                    stateIcon.setVisibility(View.VISIBLE);
                } else {
                    stateIcon.setVisibility(View.GONE);
                }
                scoreTotalText.setText("(满分" + indicatorInfoVO.getIndicatorGrade() + "分)");
                percentText.setText(indicatorInfoVO.getIndicatorScoreRatio() + "%");
                scoreTitleText.setText(indicatorInfoVO.getIndicatorName());
                // Equality is a string compare: "10" and "10" hide the indicator views, while "10"
                // and "10.0" show them.
                if (!TextUtils.isEmpty(indicatorInfoVO.getIndicatorScore())
                        && !TextUtils.isEmpty(indicatorInfoVO.getIndicatorGrade())
                        && indicatorInfoVO.getIndicatorScore().equals(indicatorInfoVO.getIndicatorGrade())) {
                    hideIndicatorViews();
                } else {
                    showIndicatorViews();
                }
                try {
                    // Both strings must parse as int; "7.5" or null throws, the error is logged
                    // and the bar keeps its old values.
                    int progress = Integer.parseInt(indicatorInfoVO.getIndicatorScore());
                    int secondProgress = Integer.parseInt(indicatorInfoVO.getIndicatorGrade());
                    // post defers the update to a later message on the view's queue, so it runs
                    // after the current setData pass.
                    scoreProgressBar.post(() -> setProgressScore(progress, secondProgress));
                } catch (Exception e) {
                    SuningLog.e(e.getMessage());
                }
            } else {
                hideIndicatorViews();
            }
            // An empty whole score leaves the previous text in place.
            if (!TextUtils.isEmpty(prototypeDataBean.getStoreWholeScore())) {
                totalScoreText.setText(prototypeDataBean.getStoreWholeScore());
            }
            // A rank of "99999" is shown as "--"; an empty rank keeps the previous text.
            if ("99999".equals(prototypeDataBean.getStoreRegionRank())) {
                regionRankText.setText("--");
            } else if (!TextUtils.isEmpty(prototypeDataBean.getStoreRegionRank())) {
                regionRankText.setText(prototypeDataBean.getStoreRegionRank());
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
    }
}
