package com.mivaro.mobile.yunxin.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.feedback.FeedbackListEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.task.FeedbackListTask;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's feedbacks of one status (all, finished or accepted), loaded each time the
 * page is shown.
 */
public class FeedbackListFragment extends YunxinBaseFragment {

    /**
     * Which feedbacks the page lists; the value is the status sent to the server.
     */
    public enum FeedbackStatusType {
        ALL(""), ACCEPT("1"), FINISH("2");

        private final String value;

        FeedbackStatusType(String value) {
            this.value = value;
        }
    }

    private FeedbackStatusType mStatus = FeedbackStatusType.ALL;
    private final List<FeedbackListEntity.FeedbackItem> mData = new ArrayList<>();
    private FeedbackAdapter mAdapter;
    private ListView mListView;
    private View mEmptyView;

    public FeedbackListFragment() {
    }

    @SuppressLint("ValidFragment")
    public FeedbackListFragment(SuningBaseActivity activity) {
        super(activity);
    }

    public void setFeedbackStatus(FeedbackStatusType status) {
        mStatus = status == null ? FeedbackStatusType.ALL : status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yx_fragment_feedback_list, container, false);
        mListView = (ListView) view.findViewById(R.id.lv_feedback);
        mEmptyView = view.findViewById(R.id.tv_feedback_empty);
        mAdapter = new FeedbackAdapter();
        mListView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivity == null) {
            return;
        }
        FeedbackListTask task = new FeedbackListTask(mActivity);
        task.setParams(DataBaseManager.getLoginId(mActivity), mStatus.value);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (!isAdded()) {
                    return;
                }
                mData.clear();
                if (result != null && result.isSuccess()) {
                    List<FeedbackListEntity.FeedbackItem> list = ((FeedbackListEntity) result.getData()).getResData();
                    if (list != null) {
                        mData.addAll(list);
                    }
                }
                mAdapter.notifyDataSetChanged();
                mEmptyView.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                mListView.setVisibility(mData.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        task.execute();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    private class FeedbackAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public FeedbackListEntity.FeedbackItem getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yx_item_feedback_list, parent, false);
            }
            FeedbackListEntity.FeedbackItem item = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_feedback_type_name)).setText(item.getTypeName());
            ((TextView) convertView.findViewById(R.id.tv_feedback_status)).setText(item.getStatusName());
            ((TextView) convertView.findViewById(R.id.tv_feedback_content)).setText(item.getContent());
            ((TextView) convertView.findViewById(R.id.tv_feedback_time)).setText(item.getCreateTime());
            TextView reply = (TextView) convertView.findViewById(R.id.tv_feedback_reply);
            reply.setVisibility(TextUtils.isEmpty(item.getReplyContent()) ? View.GONE : View.VISIBLE);
            reply.setText(item.getReplyContent());
            return convertView;
        }
    }
}
