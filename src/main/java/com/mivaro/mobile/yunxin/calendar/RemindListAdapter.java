/*
 * Binds reminder entries to timeline rows and handles following and unfollowing from each row.
 * onBindViewHolder compares each entry's begin time with its neighbours to decide whether the row
 * shows a date header, a time dot and a bottom gap, and the row holder then draws it. Tapping a
 * row records a click event and, once the activity's effective start has passed, opens its target
 * page. The operate button sends a follow or unfollow request; on success the entry's status is
 * updated and the whole list is refreshed. A follow uses in-app notification if notifications are
 * enabled, a phone calendar event if only calendar permission is held, and otherwise asks the user
 * to enable notifications.
 */
package com.mivaro.mobile.yunxin.calendar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.view.round.EbuyRoundImageView;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.calendar.request.BaseProcessor;
import com.mivaro.mobile.yunxin.calendar.request.FollowActivityProcessor;
import com.mivaro.mobile.yunxin.calendar.request.UnFollowActivityProcessor;
import com.mivaro.mobile.yunxin.calendar.view.DateUtils;
import com.mivaro.mobile.yunxin.common.utils.YXDimenUtils;
import com.mivaro.mobile.yunxin.common.utils.YXNotificationUtils;
import com.mivaro.mobile.yunxin.common.view.adapter.YXBaseAdapter;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.calendar.BaseNetEntity;
import com.mivaro.mobile.yunxin.ui.bean.calendar.RemindListEntity;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.util.Calendar;

/**
 * 提醒列表适配器
 */
public class RemindListAdapter extends YXBaseAdapter<RemindListEntity.RemindEntity> {

    /**
     * The host activity is used for toasts, the loading overlay, permission checks and page
     * routing.
     */
    private SuningBaseActivity mHostActivity;
    /**
     * Created on the first follow attempt that has neither notification nor calendar permission,
     * and reused after that.
     */
    private NotificationPromptDialogHelper mNotificationPromptDialogHelper;

    public RemindListAdapter(SuningBaseActivity hostActivity) {
        super();
        mHostActivity = hostActivity;
        // Row click handler, set once for the whole adapter. The base adapter passes it the tapped
        // entry.
        setOnItemClickListener(new OnItemClickListener<RemindListEntity.RemindEntity>() {
            @Override
            public void onItemClick(RemindListEntity.RemindEntity itemData) {
                if (itemData == null) {
                    return;
                }
                // Records the click as a custom event whose value fields are joined with the same
                // separator as the field names; the entry's action and activity id are appended
                // last.
                YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl$@$snrl_activityid",
                        "ApixInAaaA$@$0zgfmp3$@$1$@$"+itemData.getAction()+"$@$"+itemData.getActivityId());

                //是否到了活动生效开始时间
                if (DataUtils.getStepMessageTime() < itemData.getBeginEffectiveTime()) {
                    // Before the effective start, a tap only shows a not-started toast and no page
                    // is opened.
                    ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_prompt_un_start);
                    return;
                }

                int actionType = itemData.getActionType();
                String action = itemData.getAction();
                String actionParam = itemData.getActionParam();
                // Action type 1 routes with the action as a code plus its parameter, and type 2
                // jumps using the action alone. Any other type, or an empty action, does nothing.
                if (1 == actionType && !TextUtils.isEmpty(action)) {
                    ActivityJumpUtils.pageRouter(mHostActivity, 0, action, actionParam, null);
                } else if (2 == actionType && !TextUtils.isEmpty(action)) {
                    ActivityJumpUtils.jumpPageRouter(mHostActivity, action);
                }
            }
        });
    }

    /**
     * 是否是同一天
     */
    private boolean isSameDay(long millisCompare, long millisBase) {
        // Negative millis mean there is no neighbour (callers pass -1), so the result is false and
        // the row is treated as starting or ending a day.
        if (millisCompare < 0 || millisBase < 0) {
            return false;
        }
        Calendar calendarA = Calendar.getInstance();
        Calendar calendarB = Calendar.getInstance();
        calendarA.setTimeInMillis(millisCompare);
        calendarB.setTimeInMillis(millisBase);
        // Compares calendar year and day of year in the device's default time zone, so 23:59 and
        // 00:01 of the next day count as different days.
        return calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR)
                && calendarA.get(Calendar.DAY_OF_YEAR) == calendarB.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        if (viewHolder instanceof RemindViewHolder) {
            RemindListEntity.RemindEntity currentItem = getItem(position);
            if (currentItem == null) {
                return;
            }
            // Looks up the neighbouring rows; a null neighbour keeps its time at -1, which every
            // check below treats as absent.
            RemindListEntity.RemindEntity preItem = getItem(position - 1);
            RemindListEntity.RemindEntity nextItem = getItem(position + 1);

            long millisOfPre = -1, millisOfCurrent = currentItem.getBeginTime(), millisOfNext = -1;
            if (preItem != null) {
                millisOfPre = preItem.getBeginTime();
            }
            if (nextItem != null) {
                millisOfNext = nextItem.getBeginTime();
            }

            //是否显示日期
            boolean isShowDate = true;
            // The date header shows on the first row and on the first row of each new day.
            if (millisOfPre >= 0 && isSameDay(millisOfPre, millisOfCurrent)) {
                isShowDate = false;
            }

            //是否显示时间
            boolean isShowTime = false;
            // The time and dot show on a new day, or when the begin time differs from the previous
            // row. For example, a second 10:00 entry on the same day hides both.
            if (isShowDate || millisOfPre != millisOfCurrent) {
                isShowTime = true;
            }

            //是否是当天最后一个item
            boolean isLastOfDay = true;
            // A row is the last of its day when there is no next row or the next row falls on
            // another day; that row then gets no bottom margin.
            if (millisOfNext >= 0 && isSameDay(millisOfCurrent, millisOfNext)) {
                isLastOfDay = false;
            }
            ((RemindViewHolder) viewHolder).updateView(currentItem, isShowDate, isShowTime, isLastOfDay);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new RemindViewHolder(inflater.inflate(R.layout.yx_calendar_item_remind, parent, false));
    }

    private class RemindViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mTvDate, mTvTime;
        private View mViewLine, mViewCircle;
        private ConstraintLayout mClRemindCard;
        private EbuyRoundImageView mIvImage;
        private TextView mTvTitle, mTvOperate;
        private RemindListEntity.RemindEntity item;

        /**
         * 日历添加日程时，事件描述
         */
        private String createCalendarEventDesc() {
            // Returns null when no entry is bound, or when the action type cannot be turned into a
            // link, so the calendar event then has no description.
            if (item == null)
                return null;
            // Starts with a localized prompt, then adds a link whose query identifies the jump
            // target.
            StringBuilder eventDescBuilder = new StringBuilder(itemView.getContext().getString(R.string.yx_calendar_prompt_activity));
            eventDescBuilder.append("\nhttps://calendar.example/?");

            int jumpType = item.getActionType();
            String jumpCode = item.getAction();
            String jumpParam = item.getActionParam();
            // Type 1 puts the action code and its parameter into the query, and type 2 uses a
            // fixed type code with the action as the id. Other types, or an empty action, give
            // null.
            if (1 == jumpType && !TextUtils.isEmpty(jumpCode)) {
                eventDescBuilder.append("adTypeCode=").append(jumpCode).append("&adId=").append(jumpParam);
            } else if (2 == jumpType && !TextUtils.isEmpty(jumpCode)) {
                eventDescBuilder.append("adTypeCode=").append("1002").append("&adId=").append(jumpCode);
            } else {
                return null;
            }
            return eventDescBuilder.toString();
        }

        /**
         * 请求关注活动
         */
        private void requestFollowActivity() {
            //是否打开了通知权限
            boolean hasNotificationOpen = YXNotificationUtils.isNotificationsEnabled(mHostActivity.getApplicationContext());
            //是否有日历权限
            boolean hasCalendarOpen = CalendarUtils.hasCalendarPermission(mHostActivity);

            final int feedType;
            // Notification permission is checked first, so the calendar is used only when
            // notifications are off but calendar permission is held.
            if (hasNotificationOpen) {
                //a+通知 云信
                feedType = 1;
            } else if (hasCalendarOpen) {
                //手机通知
                feedType = 0;
            } else {
                // With neither permission, no request is sent. The prompt dialog's right button
                // closes it and opens the notification settings page.
                if (mNotificationPromptDialogHelper == null) {
                    mNotificationPromptDialogHelper = new NotificationPromptDialogHelper(mHostActivity);
                    mNotificationPromptDialogHelper.setOnClickListener(new NotificationPromptDialogHelper.OnClickListener() {
                        @Override
                        public void onClickRight() {
                            mNotificationPromptDialogHelper.closeDialog();
                            YXNotificationUtils.enterNotificationSwitchPage(mHostActivity);
                        }
                    });
                }
                mNotificationPromptDialogHelper.showDialog();
                return;
            }

            // Permission handling comes first, so the dialog can show even when no entry with an
            // activity id is bound.
            if (item == null || TextUtils.isEmpty(item.getActivityId())) {
                return;
            }
            final RemindListEntity.RemindEntity clickedItem = item;
            // The description is built before the request, from the same entry the callback will
            // update.
            final String eventDesc = createCalendarEventDesc();
            // The loading overlay is shown here, and the callback hides it whatever the result.
            mHostActivity.displayInnerLoadView();
            FollowActivityProcessor followActivityProcessor = new FollowActivityProcessor(mHostActivity.getApplicationContext(), new BaseProcessor.OnNetResultListener<BaseNetEntity>() {
                @Override
                public void onResult(BaseNetEntity baseNetEntity) {
                    mHostActivity.hideInnerLoadView();
                    if (baseNetEntity == null || baseNetEntity.getCode() != 0) {
                        ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_follow_fail);
                        return;
                    }
                    // A negative advance reminder means none was set and becomes 5. That value
                    // goes into the calendar event and the success toast.
                    int calendarAdvanceRemind = clickedItem.getAdvanceRemind();
                    if (calendarAdvanceRemind < 0) {
                        //未设置时默认为5
                        calendarAdvanceRemind = 5;
                    }
                    long beginTime = clickedItem.getBeginTime();
                    clickedItem.setFeedType(feedType);
                    // Only the calendar feed type writes a local calendar event; the notification
                    // type adds nothing on the device.
                    if (feedType == 0) {
                        //手机日历
                        CalendarUtils.addCalendarEvent(itemView.getContext(), clickedItem.getTitle(),
                                eventDesc, beginTime, clickedItem.getEndTime(), calendarAdvanceRemind);
                    }
                    ToastUtils.showToast(mHostActivity.getApplicationContext(), mHostActivity.getString(R.string.yx_calendar_follow_success, String.valueOf(calendarAdvanceRemind)));
                    // Status 0 marks the entry as followed, so updateView shows the selected
                    // "already followed" button and the next tap unfollows.
                    clickedItem.setStatus(0);
                    // The whole list is refreshed because the clicked entry's position is not
                    // tracked.
                    RemindListAdapter.this.notifyDataSetChanged();
                }
            });
            // Sends the activity id together with the chosen feed type.
            followActivityProcessor.request(item.getActivityId(), feedType);
        }

        /**
         * 请求取消关注活动
         */
        private void requestUnFollowActivity() {
            if (item == null || TextUtils.isEmpty(item.getActivityId())) {
                return;
            }

            // A calendar reminder's event is deleted from the calendar on success, so without
            // calendar permission the user gets a toast and no request is sent.
            if (item.getFeedType() == 0 && !CalendarUtils.hasCalendarPermission(mHostActivity)) {
                //如果是日历提醒，则需要检测是否打开了日历权限
                ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_prompt_calendar);
                return;
            }
            final RemindListEntity.RemindEntity clickedItem = item;
            mHostActivity.displayInnerLoadView();
            UnFollowActivityProcessor unFollowActivityProcessor = new UnFollowActivityProcessor(mHostActivity.getApplicationContext(), new BaseProcessor.OnNetResultListener<BaseNetEntity>() {
                @Override
                public void onResult(BaseNetEntity baseNetEntity) {
                    mHostActivity.hideInnerLoadView();
                    if (baseNetEntity == null || baseNetEntity.getCode() != 0) {
                        ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_un_follow_fail);
                        return;
                    }

                    // Permission is checked again when the reply arrives, and the calendar event
                    // is removed by the entry's title.
                    if (clickedItem.getFeedType() == 0 && CalendarUtils.hasCalendarPermission(mHostActivity)) {
                        //日历提醒取消，则从日历中删除提醒
                        CalendarUtils.deleteCalendarEvent(itemView.getContext(), clickedItem.getTitle());
                    }
                    ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_un_follow_success);
                    // Status 1 marks the entry as not followed, so the button shows "remind me"
                    // again.
                    clickedItem.setStatus(1);
                    RemindListAdapter.this.notifyDataSetChanged();
                }
            });
            // Sends the feed type stored on the entry, so the server cancels the same channel that
            // was followed.
            unFollowActivityProcessor.request(item.getActivityId(), item.getFeedType());
        }

        /**
         * 更新view
         *
         * @param remindEntity 提醒数据
         * @param isShowDate   是否显示日期
         * @param isShowTime   是否显示时间
         * @param isLastOfDay  是否是当天最后一个item
         */
        private void updateView(RemindListEntity.RemindEntity remindEntity, boolean isShowDate, boolean isShowTime,
                                boolean isLastOfDay) {
            // The bound entry is kept because click handling acts on it. Rebinding a recycled
            // holder replaces it; a pending network callback keeps the entry that was clicked.
            item = remindEntity;
            mTvDate.setVisibility(isShowDate ? View.VISIBLE : View.GONE);
            mTvTime.setVisibility(isShowTime ? View.VISIBLE : View.GONE);
            mViewCircle.setVisibility(isShowTime ? View.VISIBLE : View.GONE);
            // The date label shows month, day and weekday; the time label below shows hours and
            // minutes of the begin time.
            mTvDate.setText(DateUtils.format("MM月dd日 E", remindEntity.getBeginTime()));
            mTvTime.setText(DateUtils.format("HH:mm", remindEntity.getBeginTime()));

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewLine.getLayoutParams();
            // On date rows the timeline line starts at the circle; otherwise it is tied to the
            // parent's top (0 is ConstraintLayout's parent id), so it joins the row above.
            layoutParams.topToTop = isShowDate ? R.id.view_circle : 0;

            ConstraintLayout.LayoutParams cardLayoutParams = (ConstraintLayout.LayoutParams) mClRemindCard.getLayoutParams();
            // Rows inside the same day are spaced 18dp apart, and the last row of a day has no
            // gap.
            cardLayoutParams.bottomMargin = isLastOfDay ? 0 : YXDimenUtils.dp2px(itemView.getContext(), 18);

            // The image is requested at a 75dp square, with a default drawable used when it cannot
            // be loaded.
            int w = YXDimenUtils.dp2px(itemView.getContext(), 75);
            YXImageUtils.loadImage(itemView.getContext(), mIvImage, remindEntity.getRemindImage(),
                    R.drawable.yx_calendar_ic_remind_default, w, w);
            mTvTitle.setText(remindEntity.getTitle());

            //已抢完只有查看功能
            if (remindEntity.getBeginTime() < DataUtils.getStepMessageTime()) {
                //已抢完
                mTvOperate.setSelected(false);
                // Once the begin time has passed, the button is disabled and shows the snapped-up
                // text, so it cannot follow or unfollow any more.
                mTvOperate.setEnabled(false);
                mTvOperate.setClickable(false);
                mTvOperate.setLongClickable(false);
                mTvOperate.setText(R.string.yx_calendar_snapped_up);
                return;
            }
            // Holders are recycled, so a row that was disabled for an earlier entry has to be
            // enabled again here.
            mTvOperate.setEnabled(true);
            mTvOperate.setClickable(true);
            mTvOperate.setLongClickable(true);
            // Status 0 means followed, shown as a selected "already followed" button; any other
            // status shows "remind me".
            if (remindEntity.getStatus() == 0) {
                mTvOperate.setSelected(true);
                mTvOperate.setText(R.string.yx_calendar_already_follow);
            } else {
                mTvOperate.setSelected(false);
                mTvOperate.setText(R.string.yx_calendar_remind_me);
            }
        }

        @Override
        public void onClick(View v) {
            // Nothing happens before the first bind, while no entry is set.
            if (item == null) {
                return;
            }
            int viewId = v.getId();
            if (R.id.tv_operate == viewId) {
                if (item.getStatus() == 0) {
                    requestUnFollowActivity();
                } else {
                    requestFollowActivity();
                }
            }
        }

        private RemindViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mViewLine = itemView.findViewById(R.id.view_line);
            mViewCircle = itemView.findViewById(R.id.view_circle);
            mClRemindCard = itemView.findViewById(R.id.cl_remind_card);
            mIvImage = itemView.findViewById(R.id.iv_image);
            // Rounds the image's corners to 6dp.
            mIvImage.setRoundRadius(YXDimenUtils.dp2px(itemView.getContext(), 6));
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvOperate = itemView.findViewById(R.id.tv_operate);
            // The holder handles only the operate button. Taps on the rest of the row go to the
            // adapter's item click listener.
            mTvOperate.setOnClickListener(this);
        }
    }
}
