package com.mivaro.mobile.yunxin.ui.view.message.robot.firstask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.utils.YXSystemUIUtils;

import java.util.List;

/**
 * Pages of suggested questions, side by side, four per page; a tap asks the question.
 */
public class RobotFirstAskQuestionsAdapter extends RecyclerView.Adapter<RobotFirstAskQuestionsAdapter.ViewHolder> {

    private static final int[] QUESTION_IDS = {R.id.tv_question_one, R.id.tv_question_two,
            R.id.tv_question_three, R.id.tv_question_four};

    private final Context mContext;
    private final List<RobotFirstAskQuestionEntity> mList;
    private final RobotFirstAskMsgView mMsgView;
    private final SuningBaseActivity mActivity;

    public RobotFirstAskQuestionsAdapter(Context context, List<RobotFirstAskQuestionEntity> list,
                                         RobotFirstAskMsgView msgView, SuningBaseActivity activity) {
        mContext = context;
        mList = list;
        mMsgView = msgView;
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.yx_item_robot_first_ask_questions, parent, false);
        // A page is most of the screen wide, so the next one peeks in.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = YXSystemUIUtils.getRealWidth(mActivity.that) * 3 / 4;
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RobotMsgTemplate.TabObj[] tabs = mList.get(position).getTabs();
        for (int i = 0; i < QUESTION_IDS.length; i++) {
            TextView question = holder.questions[i];
            final RobotMsgTemplate.TabObj tab = tabs[i];
            if (tab == null) {
                question.setVisibility(View.INVISIBLE);
                question.setOnClickListener(null);
                continue;
            }
            question.setVisibility(View.VISIBLE);
            question.setText(tab.getText());
            question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMsgView.handleQuestionsClick(tab);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView[] questions = new TextView[QUESTION_IDS.length];

        ViewHolder(View itemView) {
            super(itemView);
            for (int i = 0; i < QUESTION_IDS.length; i++) {
                questions[i] = (TextView) itemView.findViewById(QUESTION_IDS[i]);
            }
        }
    }
}
