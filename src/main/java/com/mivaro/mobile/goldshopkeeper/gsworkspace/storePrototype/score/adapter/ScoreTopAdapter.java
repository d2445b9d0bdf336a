/*
 * Drives the single header item of the store score page: a score circle, update time, rating tip
 * and regional rank. setScoreBean stores a ScoreBean and rebinds; onBindViewHolder styles the
 * views by the bean's score level and hooks a CircleBarView animation listener that paints the
 * filled arc with a gradient from createGradient, cached in three fields. Creating a holder posts
 * MarginRunnable, which then posts BackgroundHeightRunnable, so the score text and background are
 * adjusted only after layout.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.components.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.StoreRankingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.ScoreBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.progressbar.CircleBarView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui.PrototypeScoreActivity;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;

public class ScoreTopAdapter extends BaseVAdapter<ScoreTopAdapter.ScoreTopViewHolder> {
    private Context activityContext;
    /**
     * Top bar height in px; used as topContent's top margin and by the posted runnables to size
     * the background.
     */
    private int topMargin;
    /**
     * Last built gradient, with the width and level it was built for in the next two fields;
     * createGradient compares against them to decide whether to rebuild.
     */
    private LinearGradient gradient;
    private float gradientWidth;
    private int gradientLevel;

    public ScoreTopAdapter(Context context, int topBarHeight) {
        activityContext = context;
        visible = true;
        topMargin = topBarHeight;
        // 统计代码
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_1", "A8K2QMAaAA_1_1");
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_1", "A8K2QMAaAA_1_2");
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_1", "A8K2QMAaAA_1_3");
    }

    /**
     * The gradient is kept in the field and rebuilt whenever maxWidth or level differs from the
     * one it was built for. Level 3 gives red tones, level 2 yellow, and any
     * other value teal. Colours fade to white along the x axis, with stops at 0, 10%, 20%, 40% and
     * 100% of maxWidth. CLAMP holds white past the end.
     */
    private LinearGradient createGradient(float maxWidth, int level) {
        int[] shaderColor;
        // The float width is compared exactly, so any change in width, even fractional, forces a
        // new LinearGradient.
        if (gradient == null || gradientWidth != maxWidth || gradientLevel != level) {
            if (level == 3) {
                shaderColor = new int[]{0xffff6a4e, 0xffff8a76, 0xffffafa0, 0xffffddd7, 0xffffffff};
                gradient = new LinearGradient(0, 0, maxWidth, DimenUtils.dip2px(activityContext, 10), shaderColor, new float[]{0, 0.1f, 0.2f, 0.4f, 1f}, Shader.TileMode.CLAMP);
            } else if (level == 2) {
                shaderColor = new int[]{0xffffc61d, 0xffffd262, 0xffffe094, 0xfffff0cc, 0xffffffff};
                gradient = new LinearGradient(0, 0, maxWidth, DimenUtils.dip2px(activityContext, 10), shaderColor, new float[]{0, 0.1f, 0.2f, 0.4f, 1f}, Shader.TileMode.CLAMP);
            } else {
                shaderColor = new int[]{0xff00d6c6, 0xff00ddd3, 0xff73e8df, 0xffc5f5f1, 0xffffffff};
                gradient = new LinearGradient(0, 0, maxWidth, DimenUtils.dip2px(activityContext, 10), shaderColor, new float[]{0, 0.1f, 0.2f, 0.4f, 1f}, Shader.TileMode.CLAMP);
            }
            // Recorded after building so the next call with the same width and level returns the
            // cached object.
            gradientWidth = maxWidth;
            gradientLevel = level;
        }
        return gradient;
    }

    private ScoreBean scoreBean;

    @Override
    public int getItemCount() {
        // visible comes from BaseVAdapter; the adapter shows one item or none.
        return visible ? 1 : 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public String getAdapterTag() {
        return "tagTop";
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type; every item uses the same holder.
        return 100;
    }

    public void setScoreBean(ScoreBean scoreBean) {
        this.scoreBean = scoreBean;
        // A null bean makes onBindViewHolder skip all updates, so the views keep their previous or
        // inflated content.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ScoreTopViewHolder viewHolder, final int position) {
        if (scoreBean != null) {

            String timeTxt = "更新时间：" + scoreBean.getUpdateTime();
            viewHolder.topTime.setText(timeTxt);
            viewHolder.circleBar.setMaxNum(100);
            // Progress is parsed from the score string and animated against a max of 100 with a
            // duration argument of 3000; the same raw string is shown as text.
            viewHolder.circleBar.setProgressNum(StringUtil.parseIntByString(scoreBean.getStoreWholeScore()), 3000);
            viewHolder.scoreNum.setText(scoreBean.getStoreWholeScore());

            String scoreTip = "";

            // Levels 0 and 1 share the teal styling, 2 is orange and any other value red;
            // createGradient keys on the same value, giving teal for 0 and 1, yellow for 2 and red
            // for 3.
            int level = scoreBean.getStoreScoreLevel();
            if (level == 0) {
                scoreTip = "表现优异，请继续保持~";
                viewHolder.topContent.setBackgroundResource(R.mipmap.bg_score_height);
                viewHolder.circleBar.setBgColor(0xff00b7aa, 0xff009588);

                viewHolder.scoreRankLook.setTextColor(0xff00c7bc);
            } else if (level == 1) {
                scoreTip = "力争上游，还可以更加完美哦！";
                viewHolder.topContent.setBackgroundResource(R.mipmap.bg_score_height);
                viewHolder.circleBar.setBgColor(0xff00b7aa, 0xff009588);
                viewHolder.scoreRankLook.setTextColor(0xff00c7bc);
            } else if (level == 2) {
                scoreTip = "再接再厉，继续提升评分吧！";
                viewHolder.topContent.setBackgroundResource(R.mipmap.bg_score_middle);
                viewHolder.circleBar.setBgColor(0xfffe7401, 0xffcf7a01);

                viewHolder.scoreRankLook.setTextColor(0xffff9430);
            } else {
                scoreTip = "惨不忍睹，赶快调整！";
                viewHolder.topContent.setBackgroundResource(R.mipmap.bg_score_low);
                viewHolder.circleBar.setBgColor(0xfffd2f01, 0xffd04f08);
                viewHolder.scoreRankLook.setTextColor(0xffff745a);
            }
            // A new listener replaces the previous one on every bind and captures this bind's
            // level.
            viewHolder.circleBar.setOnAnimationListener(new CircleBarView.OnAnimationListener() {
                @Override
                public String howToChangeText(float interpolatedTime, float updateNum, float maxNum) {
                    String s = "interpolatedTime=" + interpolatedTime + "updateNum=" + updateNum + "maxNum=" + maxNum;
                    return "50%";
                }

                @Override
                public void howTiChangeProgressColor(Paint pathPaint, float interpolatedTime, float updateNum, float maxNum) {
                    String s = "interpolatedTime=" + interpolatedTime + "updateNum=" + updateNum + "maxNum=" + maxNum;
                    // Width of the filled part: updateNum 60, maxNum 100 and a 300 px bar give 180
                    // px, so the gradient fades to white across the progress rather than the whole
                    // bar; the width changes as updateNum moves, and the cache rebuilds then.
                    float expectW = updateNum / maxNum * viewHolder.circleBar.getWidth();
                    pathPaint.setShader(createGradient(expectW, level));
                }
            });

            viewHolder.scoreTag.setText(scoreTip);

            viewHolder.scoreRankNum.setText(scoreBean.getStoreRegionRank());

            // Opens the ranking screen and logs a click with the same ids as the third exposure
            // event in the constructor.
            viewHolder.scoreRankLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activityContext, StoreRankingActivity.class);
                    activityContext.startActivity(intent);
                    StsUtils.stsClickEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_1", "A8K2QMAaAA_1_3");
                }
            });

        }
    }

    @Override
    public ScoreTopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(activityContext).inflate(R.layout.item_score_top, viewGroup, false);
        LinearLayout topContent = root.findViewById(R.id.top_content);
        // The params are changed in place before the view is laid out, so the first layout applies
        // the margin without setLayoutParams.
        RelativeLayout.LayoutParams textTopLayoutParam = (RelativeLayout.LayoutParams) topContent.getLayoutParams();
        textTopLayoutParam.topMargin = topMargin;
        return new ScoreTopViewHolder(root, activityContext, topMargin);
    }

    /**
     * Holds the item views; the layout fields are package-private so MarginRunnable and
     * BackgroundHeightRunnable can reach them.
     */
    static class ScoreTopViewHolder extends RecyclerView.ViewHolder {
        private TextView scoreNum;
        private TextView scoreTag;
        private TextView scoreRankNum;
        private TextView scoreRankLook;
        private TextView scoreRankTip;
        private TextView topTime;

        /**
         * Used by BackgroundHeightRunnable to resolve the offset dimension.
         */
        Context context;

        View topBg;
        LinearLayout topContent;
        RelativeLayout scoreNumParent;

        CircleBarView circleBar;

        public ScoreTopViewHolder(View itemView, Context context, int topMargin) {
            super(itemView);
            this.context = context;
            topBg = itemView.findViewById(R.id.top_bg);
            topContent = itemView.findViewById(R.id.top_content);

            topTime = itemView.findViewById(R.id.top_time);
            circleBar = itemView.findViewById(R.id.cicrleBar);
            scoreNum = itemView.findViewById(R.id.score_num);
            scoreTag = itemView.findViewById(R.id.score_tag);

            scoreRankNum = itemView.findViewById(R.id.score_rank_num);
            scoreRankLook = itemView.findViewById(R.id.score_rank_look);
            scoreRankTip = itemView.findViewById(R.id.score_rank_tip);
            scoreNumParent = itemView.findViewById(R.id.score_num_parent);
            // Posting defers the margin and height work until after topContent is measured; each
            // new holder queues it once.
            topContent.post(new MarginRunnable(this, topMargin));
        }
    }
}
