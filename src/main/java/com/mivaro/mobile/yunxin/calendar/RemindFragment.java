/*
 * Shows the user's list of activity reminders. Each onResume asks a list request object to fetch
 * the data, and the reply is posted to this fragment's handler. handleMessage then drops
 * incomplete, malformed or expired entries, stores their parsed times and sorts them, and either
 * hands them to the list adapter or switches to the empty view. The view switcher holds the list
 * at child 0 and the empty state at child 1. Only the first request shows the activity's loading
 * overlay, and the host can register a listener that the empty state's button calls.
 */
package com.mivaro.mobile.yunxin.calendar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.calendar.request.RemindListProcessor;
import com.mivaro.mobile.yunxin.calendar.view.DateUtils;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.common.utils.YXScreenUtils;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.calendar.RemindListEntity;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.plugin.EbuyResManager;

import java.util.Date;
import java.util.List;

/**
 * 我的提醒页面
 */
@SuppressLint("ValidFragment")
public class RemindFragment extends YunxinBaseFragment implements View.OnClickListener {

    /**
     * Set by the host through setOnRemindFragmentListener and null until then, in which case the
     * empty state's button does nothing.
     */
    private OnRemindFragmentListener mOnRemindFragmentListener;
    private ViewSwitcher mViewSwitcher;
    private RecyclerView mRvRemind;
    private RemindListAdapter mRemindListAdapter;
    /**
     * Cleared after the first onResume, so only the first load shows the blocking loading view and
     * later resumes refresh silently.
     */
    private boolean mIsFirstRequest = true;

    public RemindFragment() {
        super();
    }

    /**
     * Passes the host activity to the base fragment, which provides the mActivity used throughout;
     * the lint suppression on the class covers this non-default constructor.
     */
    public RemindFragment(SuningBaseActivity activity) {
        super(activity);
    }

    @Override
    public String getStatisticsTitle() {
        return "云信消息中心/活动日历_我的提醒";
    }

    @Override
    public String getPagerStatistics() {
        return null;
    }

    /**
     * 初始化view
     */
    private void initView(View rootView) {
        // Adds the status bar height as top padding and keeps the other paddings, so the header is
        // not drawn under the status bar.
        rootView.setPadding(rootView.getPaddingLeft(), YXScreenUtils.getStatusBarHeight(getActivity()),
                rootView.getPaddingRight(), rootView.getPaddingBottom());

        rootView.findViewById(R.id.fl_back).setOnClickListener(this);
        mViewSwitcher = rootView.findViewById(R.id.view_switcher);
        mRvRemind = rootView.findViewById(R.id.rv_remind);
        mRvRemind.setLayoutManager(new LinearLayoutManager(mRvRemind.getContext(), RecyclerView.VERTICAL, false));
        // The adapter gets the host activity because it shows toasts and loading views and opens
        // pages from row clicks.
        mRemindListAdapter = new RemindListAdapter(mActivity);
        mRvRemind.setAdapter(mRemindListAdapter);

        // Any failure while resolving or applying the empty-state image is swallowed, so the page
        // still opens without that background.
        try {
            rootView.findViewById(R.id.iv_empty).setBackgroundResource(EbuyResManager.getResId(100000));
        } catch (Exception exception) {
        }
        rootView.findViewById(R.id.ll_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRemindFragmentListener != null) {
                    mOnRemindFragmentListener.find();
                }
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Replies arrive asynchronously, so they are dropped once the activity is finishing or the
        // fragment is detached, when touching its views or activity would fail.
        if (mActivity == null || mActivity.isFinishing() || !isAdded()) {
            return;
        }
        switch (msg.what) {
            // Only this message code carries the reminder list reply; every other code falls to
            // the default branch and is ignored.
            case 458869:
                // The loading overlay is hidden before any check, so it also goes away for an
                // empty or null reply.
                mActivity.hideInnerLoadView();
                RemindListEntity remindListEntity = (RemindListEntity) msg.obj;
                // A null reply or an empty data list shows the empty state at child 1 and leaves
                // the adapter's current data untouched.
                if (remindListEntity == null || YXCollectionUtils.isEmpty(remindListEntity.getData())) {
                    mViewSwitcher.setDisplayedChild(1);
                    return;
                }
                List<RemindListEntity.RemindEntity> dataList = remindListEntity.getData();
                RemindListEntity.RemindEntity remindEntity;
                // The list is walked from the end so that removing the current entry cannot shift
                // entries that have not been visited yet.
                for (int i = YXCollectionUtils.size(dataList) - 1; i >= 0; i--) {
                    remindEntity = dataList.get(i);
                    if (remindEntity == null) {
                        continue;
                    }
                    // All five fields are needed to build the three times below, so an entry
                    // missing any of them is removed.
                    if (TextUtils.isEmpty(remindEntity.getActivityId())
                            || TextUtils.isEmpty(remindEntity.getAppointDate()) || TextUtils.isEmpty(remindEntity.getAppointTime())
                            || TextUtils.isEmpty(remindEntity.getEffectiveStartTime())
                            || TextUtils.isEmpty(remindEntity.getEffectiveEndTime())) {
                        dataList.remove(remindEntity);
                        continue;
                    }

                    //活动日历 设置开始时间
                    Date beginTime = DateUtils.parse("yyyy-MM-dd HH:mm", remindEntity.getAppointDate() + " " + remindEntity.getAppointTime());
                    //活动日历 生效开始时间
                    Date beginEffectiveTime = DateUtils.parse("yyyy-MM-dd HH:mm:sss", remindEntity.getEffectiveStartTime());
                    //活动日历 生效结束时间
                    Date endTime = DateUtils.parse("yyyy-MM-dd HH:mm:sss", remindEntity.getEffectiveEndTime());

                    //防御活动开始时间这些字段的异常值
                    if (beginTime == null || beginEffectiveTime == null || endTime == null
                            || beginTime.getTime() >= endTime.getTime() || beginEffectiveTime.getTime() >= endTime.getTime()) {
                        // Removes entries that failed to parse or whose begin time or effective
                        // start is not strictly before the effective end; a begin time equal to
                        // the end is rejected as well.
                        dataList.remove(remindEntity);
                        continue;
                    }
                    // The parsed milliseconds are stored on the entry because the adapter reads
                    // them for day grouping, labels, the click gate and calendar events.
                    remindEntity.setBeginTime(beginTime.getTime());
                    remindEntity.setBeginEffectiveTime(beginEffectiveTime.getTime());
                    remindEntity.setEndTime(endTime.getTime());

                    //已过期
                    if (endTime.getTime() <= DataUtils.getStepMessageTime()) {
                        // An entry whose effective end is at or before the current time from
                        // DataUtils has expired and is removed, so only live entries reach the
                        // list.
                        dataList.remove(remindEntity);
                    }
                }
                // Filtering can remove every entry, so emptiness is checked again before the list
                // is shown.
                if (YXCollectionUtils.isEmpty(dataList)) {
                    mViewSwitcher.setDisplayedChild(1);
                    return;
                }
                // The adapter only compares each row with its direct neighbours, so entries on the
                // same day have to be adjacent after sorting for the date headers to group
                // correctly.
                YXCollectionUtils.sortByAsc(dataList);
                mViewSwitcher.setDisplayedChild(0);
                // The whole filtered list replaces the adapter's data, and a full refresh follows.
                mRemindListAdapter.setData(dataList);
                mRemindListAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.fl_back == viewId) {
            // The back button hands control to the activity's normal back handling.
            getActivity().onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed, so the host activity handles it.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false lets the host activity perform its default back action.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable
            ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.yt_fragment_remind, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so changes made on other pages show up when
        // the user returns.
        requestRemindList();
        mIsFirstRequest = false;
    }

    public void requestRemindList() {
        if (mIsFirstRequest) {
            mActivity.displayInnerLoadView();
        }
        // The reply goes to this fragment's handler and arrives in handleMessage; the request gets
        // the application context, not the activity.
        RemindListProcessor remindListProcessor = new RemindListProcessor(mActivity.getApplicationContext(), getHandler());
        remindListProcessor.request();
    }

    /**
     * Registers the callback that the empty state's button fires to open the full calendar.
     */
    public void setOnRemindFragmentListener(OnRemindFragmentListener onRemindFragmentListener) {
        mOnRemindFragmentListener = onRemindFragmentListener;
    }

    public interface OnRemindFragmentListener {
        /**
         * 查看完整日历
         */
        void find();
    }
}
