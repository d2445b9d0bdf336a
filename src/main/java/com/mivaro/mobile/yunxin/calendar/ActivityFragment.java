/*
 * Shows an activity calendar: a week picker, the activities for the selected day, and a follow
 * toggle for the feed behind them. Each resume requests the tag list and the selected day's
 * activity list, and the results come back as handler messages. A tag-list reply starts a
 * follow-status query and fills the week view's tags. An activity-list reply is dropped if it is
 * for another day, is filtered in place, and then leads to a remind-list request whose reply marks
 * reminded activities before the list and its header are shown. The fields mActivityList, mFeedId
 * and mIsFirstRequest carry state between these steps.
 */
package com.mivaro.mobile.yunxin.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.calendar.list.YXRecyclerView;
import com.mivaro.mobile.yunxin.calendar.request.ActivityListProcessor;
import com.mivaro.mobile.yunxin.calendar.request.RemindListProcessor;
import com.mivaro.mobile.yunxin.calendar.request.TagListProcessor;
import com.mivaro.mobile.yunxin.calendar.view.CalendarLayoutManger;
import com.mivaro.mobile.yunxin.calendar.view.DateUtils;
import com.mivaro.mobile.yunxin.calendar.view.DefaultDateManager;
import com.mivaro.mobile.yunxin.calendar.view.WeekView;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.common.utils.YXScreenUtils;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.FeedEachPageInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.calendar.ActivityListEntity;
import com.mivaro.mobile.yunxin.ui.bean.calendar.RemindListEntity;
import com.mivaro.mobile.yunxin.ui.bean.calendar.TagListEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.BrandFollowProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.CancelSubscribeProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QuerySubscriptionMenuNewProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.plugin.EbuyResManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActivityFragment extends YunxinBaseFragment implements WeekView.OnDayClickListener, View.OnClickListener {
    private LinearLayout mLlFollow;
    private View mViewFollow;
    private TextView mTvFollow;
    private WeekView mWeekView;
    private YXRecyclerView mRvActivities;
    private ActivityListAdapter mActivityListAdapter;
    /**
     * While true, requestData shows the full-screen loading view; it is cleared once an activity
     * reply turns out empty or a remind reply arrives.
     */
    private boolean mIsFirstRequest = true;
    /**
     * Set only by requestFollowStatus from a tag-list reply; requestFollow does nothing until it
     * is set.
     */
    private String mFeedId;
    /**
     * Holds the filtered activities between the activity-list reply and the remind-list reply, and
     * is null after an empty reply.
     */
    private List<ActivityListEntity.ActivityEntity> mActivityList;
    /**
     * Inflated once and reused; it is attached only when there are activities to show and removed
     * otherwise.
     */
    private View mHeaderView;

    public ActivityFragment() {
    }

    /**
     * Takes the hosting activity; the rest of the class uses it as mActivity and dereferences it
     * without null checks in the request methods.
     */
    @SuppressLint("ValidFragment")
    public ActivityFragment(SuningBaseActivity activity) {
        super(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yx_fragment_activity, container, false);
        initView(view);
        return view;
    }

    private void initDateView(View view) {
        Calendar calendar = Calendar.getInstance();
        // The month label uses DataUtils.getStepMessageTime(), the same clock that later drops
        // expired activities.
        calendar.setTimeInMillis(DataUtils.getStepMessageTime());
        DateUtils.trimToMidnight(calendar);

        // If formatting throws, the label is left as this empty string instead of failing view
        // setup.
        String date = "";
        try {
            date = DateUtils.format("yyyy年M月", calendar.getTimeInMillis());
        } catch (Exception e) {
            // Ignore
        }
        TextView tvDate = view.findViewById(R.id.tv_date);
        tvDate.setText(date);

        mWeekView = view.findViewById(R.id.dpl_day_picker);
        mWeekView.setOnDayClickListener(this);
    }

    private void initView(View view) {
        int statusBarHeight = YXScreenUtils.getStatusBarHeight(getActivity());
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.findViewById(R.id.cl_top).getLayoutParams();
        // Grows the top bar by the status bar height and pushes the title down by the same amount,
        // so a 48 px bar with a 24 px status bar becomes 72 px and keeps the title below the
        // status bar.
        layoutParams.height = layoutParams.height + statusBarHeight;
        layoutParams =
                (ViewGroup.MarginLayoutParams) view.findViewById(R.id.tv_title).getLayoutParams();
        layoutParams.topMargin = layoutParams.topMargin + statusBarHeight;

        view.findViewById(R.id.fl_back).setOnClickListener(this);

        mLlFollow = view.findViewById(R.id.ll_follow);
        mLlFollow.setOnClickListener(this);
        mViewFollow = view.findViewById(R.id.view_follow);
        mTvFollow = view.findViewById(R.id.tv_follow);

        initDateView(view);

        mRvActivities = view.findViewById(R.id.rv_activities);

        // 1 = vertical orientation
        CalendarLayoutManger mLayoutManager =
                new CalendarLayoutManger(mActivity.getApplicationContext(), 1, false);
        mRvActivities.setLayoutManager(mLayoutManager);

        View emptyView = LayoutInflater.from(mRvActivities.getContext()).inflate(R.layout.yx_calendar_item_activity_empty,
                mRvActivities, false);
        // A failed resource lookup leaves the empty view without its image but keeps it usable.
        try {
            View iv = emptyView.findViewById(R.id.iv_empty);
            iv.setBackgroundResource(EbuyResManager.getResId(100000));
        } catch (Exception e) {
            // Ignore
        }
        mRvActivities.setEmptyView(emptyView);

        mActivityListAdapter = new ActivityListAdapter(mActivity);
        mRvActivities.setAdapter(mActivityListAdapter);

        mHeaderView = LayoutInflater.from(mRvActivities.getContext()).inflate(R.layout.yx_calendar_item_activity_head,
                mRvActivities, false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.fl_back == id) {
            getActivity().onBackPressed();
        } else if (R.id.ll_follow == id) {
            // updateFollowView hides mViewFollow when the feed is followed, so a click while it is
            // GONE asks to unfollow.
            boolean onFollow = (View.GONE == mViewFollow.getVisibility());
            requestFollow(onFollow);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public String getPagerStatistics() {
        return null;
    }

    @Override
    public String getStatisticsTitle() {
        return "云信消息中心/活动日历";
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Replies that arrive after the activity is finishing or the fragment is detached are
        // dropped, because every branch below touches views or mActivity.
        if (mActivity == null || mActivity.isFinishing() || !isAdded()) {
            return;
        }

        if (458867 == msg.what) {
            TagListEntity entity = (TagListEntity) msg.obj;
            if (entity == null || entity.getData() == null) {
                return;
            }
            requestFollowStatus(entity.getData().getFeedId());

            mWeekView.setTagList(entity.getData().getTagsList());
        } else if (458868 == msg.what) {
            ActivityListEntity entity = (ActivityListEntity) msg.obj;
            // 只处理选中日期的数据
            if (entity != null && entity.getData() != null) {
                // A reply dated for any day other than the selected one is dropped, so a late
                // reply for an earlier tap cannot overwrite the current day. A missing or
                // unparsable date is accepted.
                Date tagDate = DateUtils.parse("yyyy-MM-dd", entity.getData().getTagDate());
                if (tagDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(tagDate);
                    if (!DateUtils.trimToMidnight(calendar).equals(DefaultDateManager.getInstance().getSelectedDay())) {
                        return;
                    }
                }
            }

            // An empty reply clears the list and header and ends the first-load spinner without
            // asking for reminders.
            if (entity == null || entity.getData() == null || YXCollectionUtils.isEmpty(entity.getData().getActivityList())) {
                mActivityList = null;
                mActivity.hideInnerLoadView();
                mIsFirstRequest = false;
                mRvActivities.removeHeaderView(mHeaderView);
                mActivityListAdapter.setData(null);
                mActivityListAdapter.notifyDataSetChanged();
                return;
            }

            mActivityList = entity.getData().getActivityList();
            int size = YXCollectionUtils.size(mActivityList);
            // Walks backwards so that removing an element does not shift the ones still to be
            // visited. An entry is dropped if it lacks an id or any time field, if a time fails to
            // parse, if the appointment is at or after the end (10:00 against an end of 09:00 is
            // dropped), if the start is at or after the end, or if it has already ended by the
            // step-message time. Null entries are kept.
            for (int i = size - 1; i >= 0; i--) {
                ActivityListEntity.ActivityEntity activityEntity = mActivityList.get(i);
                if (activityEntity == null) {
                    continue;
                }
                if (TextUtils.isEmpty(activityEntity.getActivityId()) ||
                        TextUtils.isEmpty(activityEntity.getAppointDate()) ||
                        TextUtils.isEmpty(activityEntity.getAppointTime()) ||
                        TextUtils.isEmpty(activityEntity.getEffectiveStartTime()) ||
                        TextUtils.isEmpty(activityEntity.getEffectiveEndTime())) {
                    mActivityList.remove(activityEntity);
                    continue;
                }
                // The appointment instant is built by joining the date and time strings with a
                // space.
                Date dateTime = DateUtils.parse("yyyy-MM-dd HH:mm",
                        activityEntity.getAppointDate() + " " + activityEntity.getAppointTime());
                Date startDate = DateUtils.parse("yyyy-MM-dd HH:mm:sss", activityEntity.getEffectiveStartTime());
                Date endDate = DateUtils.parse("yyyy-MM-dd HH:mm:sss", activityEntity.getEffectiveEndTime());
                if (dateTime == null || startDate == null || endDate == null
                        || (dateTime.getTime() >= endDate.getTime())
                        || (startDate.getTime() >= endDate.getTime())) {
                    mActivityList.remove(activityEntity);
                    continue;
                }
                // The parsed times are stored on the entity before the expiry check; an entity
                // removed just after this keeps them but is no longer listed.
                activityEntity.setBeginTime(dateTime.getTime());
                activityEntity.setBeginEffectiveTime(startDate.getTime());
                activityEntity.setEndTime(endDate.getTime());
                if (endDate.getTime() <= DataUtils.getStepMessageTime()) {
                    mActivityList.remove(activityEntity);
                    continue;
                }
            }

            // Filtering may remove every entry, which is handled the same way as an empty reply.
            if (YXCollectionUtils.isEmpty(mActivityList)) {
                mActivity.hideInnerLoadView();
                mIsFirstRequest = false;
                mRvActivities.removeHeaderView(mHeaderView);
                mActivityListAdapter.setData(null);
                mActivityListAdapter.notifyDataSetChanged();
                return;
            }

            // The list is shown only after the remind reply, so the reminder marks are applied
            // before the first display.
            requestRemindList();
        } else if (458869 == msg.what) {
            // Every remind reply ends the spinner, even one that is ignored below.
            mActivity.hideInnerLoadView();
            mIsFirstRequest = false;

            // The selected day may have no activities by the time this response arrives.
            if (YXCollectionUtils.isEmpty(mActivityList)) {
                return;
            }

            RemindListEntity entity = (RemindListEntity) msg.obj;
            // With no reminders, the activities are shown unmarked.
            if (entity == null || YXCollectionUtils.isEmpty(entity.getData())) {
                mRvActivities.addHeaderView(mHeaderView);
                mActivityListAdapter.setData(mActivityList);
                mActivityListAdapter.notifyDataSetChanged();
                return;
            }

            // Each reminded id marks every activity with the same id as status 1 and copies its
            // feed type. Entries without an id on either side are skipped.
            for (RemindListEntity.RemindEntity remindEntity : entity.getData()) {
                if (remindEntity == null || TextUtils.isEmpty(remindEntity.getActivityId())) {
                    continue;
                }
                String activityId = remindEntity.getActivityId();
                for (ActivityListEntity.ActivityEntity activityEntity : mActivityList) {
                    if (activityEntity == null || TextUtils.isEmpty(activityEntity.getActivityId())) {
                        continue;
                    }
                    if (activityId.equals(activityEntity.getActivityId())) {
                        activityEntity.setStatus(1);
                        activityEntity.setFeedType(remindEntity.getFeedType());
                    }
                }
            }
            mRvActivities.addHeaderView(mHeaderView);
            mActivityListAdapter.setData(mActivityList);
            mActivityListAdapter.notifyDataSetChanged();
        }

        // Checked apart from the chain above; these two codes end the loading view and either
        // switch the toggle to the unfollowed state or show a failure toast.
        if (589881 == msg.what) {
            mActivity.hideInnerLoadView();
            updateFollowView(false);
            return;
        } else if (589888 == msg.what) {
            mActivity.hideInnerLoadView();
            ToastUtils.showToast(mActivity.getApplicationContext(), "设置失败，请稍后重试");
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads both the tags and the day's activities.
        requestData();
    }

    public void requestData() {
        // Only the first load blocks the screen; later refreshes run without the loading view.
        if (mIsFirstRequest) {
            mActivity.displayInnerLoadView();
        }
        requestTagList();
        requestActivityList();
    }

    @Override
    public void onDayClick() {
        // A day tap reloads only the activity list; the week view's tags are kept.
        requestActivityList();
    }

    private void requestTagList() {
        Context context = mActivity.getApplicationContext();
        TagListProcessor processor = new TagListProcessor(context, getHandler());
        processor.request();
    }

    private void requestFollowStatus(String feedId) {
        // An empty feed id is ignored and any earlier mFeedId is kept.
        if (TextUtils.isEmpty(feedId)) {
            return;
        }
        mFeedId = feedId;

        Context context = getActivity().getApplicationContext();
        QuerySubscriptionMenuNewProcessor processor = new QuerySubscriptionMenuNewProcessor(context,
                new QuerySubscriptionMenuNewProcessor.QueryMenuCallback() {
                    @Override
                    public void onResult(FeedEachPageInfoEntity result) {
                        if (mActivity == null || mActivity.isFinishing() || !isAdded()) {
                            return;
                        }
                        if (result == null) {
                            return;
                        }
                        // A subscribe status of "0" is shown as followed; any other value shows
                        // the follow button.
                        updateFollowView("0".equals(result.getSubscribeStatus()));
                    }
                });
        String loginId = DataBaseManager.getLoginId(context);
        processor.post(feedId, loginId, "4", "13");
    }

    private void updateFollowView(boolean follow) {
        mLlFollow.setVisibility(View.VISIBLE);
        mViewFollow.setVisibility(follow ? View.GONE : View.VISIBLE);
        mTvFollow.setText(follow ? R.string.yx_calendar_followed : R.string.yx_calendar_follow);
    }

    private void requestFollow(boolean unFollow) {
        if (TextUtils.isEmpty(mFeedId)) {
            return;
        }
        Context context = getActivity().getApplicationContext();
        // Unfollowing first asks for confirmation; only the "取消关注" button sends the cancel
        // request, and its result comes back through the handler.
        if (unFollow) {
            String string = "取消关注后,你将不再收到其消息";
            mActivity.displayChatAlertMessage(string, "仍然关注", null, "取消关注",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mActivity.displayInnerLoadView();
                            CancelSubscribeProcessor processor = new CancelSubscribeProcessor(context,
                                    getHandler());
                            processor.post(mFeedId, "4");
                        }
                    });
            return;
        }
        mActivity.displayInnerLoadView();
        // Following replies through a callback instead; "0" counts as success and anything else
        // shows a failure toast.
        BrandFollowProcessor processor = new BrandFollowProcessor(context, new BrandFollowProcessor.BrandFollowCallback() {
            @Override
            public void onResult(String result) {
                if (mActivity == null || mActivity.isFinishing() || !isAdded()) {
                    return;
                }
                mActivity.hideInnerLoadView();
                if ("0".equals(result)) {
                    ToastUtils.showToast(mActivity.getApplicationContext(), "关注成功，可以到消息中查看日历消息");
                    updateFollowView(true);
                } else {
                    ToastUtils.showToast(mActivity.getApplicationContext(), "关注失败");
                }
            }
        });
        String keyLogin = DataBaseManager.getLoginId(context);
        processor.post(mFeedId, keyLogin, "4", "0");
    }

    /**
     * The reply goes to handleMessage, which merges it into mActivityList.
     */
    public void requestRemindList() {
        Context context = mActivity.getApplicationContext();
        RemindListProcessor processor = new RemindListProcessor(context, getHandler());
        processor.request();
    }

    private void requestActivityList() {
        // The selected day is read here and again in handleMessage, which checks the reply's date
        // against whatever is selected when the reply arrives.
        Calendar day = DefaultDateManager.getInstance().getSelectedDay();
        Context context = mActivity.getApplicationContext();
        ActivityListProcessor processor = new ActivityListProcessor(context, getHandler());
        processor.request(day.getTimeInMillis());
    }
}
