/*
 * Binds activity entities to list rows and handles following and unfollowing them. Tapping a row
 * logs a click event. It then stops with a prompt if the activity's effective start is still
 * ahead, or otherwise routes by action type. Each row's operate button calls requestFollowActivity
 * or requestUnFollowActivity depending on the entity's status. Both send a request through a
 * processor; on code 0 they change the shared entity's status, quantity or feed type, then call
 * notifyDataSetChanged so updateView redraws from the new values. A single notification prompt
 * helper is created on first need and shared by every row.
 */
package com.mivaro.mobile.yunxin.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.view.round.EbuyRoundImageView;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.calendar.request.BaseProcessor;
import com.mivaro.mobile.yunxin.calendar.request.FollowActivityProcessor;
import com.mivaro.mobile.yunxin.calendar.request.UnFollowActivityProcessor;
import com.mivaro.mobile.yunxin.calendar.view.DateUtils;
import com.mivaro.mobile.yunxin.common.utils.YXDimenUtils;
import com.mivaro.mobile.yunxin.common.utils.YXNotificationUtils;
import com.mivaro.mobile.yunxin.common.utils.YXScreenUtils;
import com.mivaro.mobile.yunxin.common.view.adapter.YXBaseAdapter;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.calendar.ActivityListEntity;
import com.mivaro.mobile.yunxin.ui.bean.calendar.BaseNetEntity;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.text.DecimalFormat;

/**
 * 活动列表
 */
public class ActivityListAdapter extends YXBaseAdapter<ActivityListEntity.ActivityEntity> {
    /**
     * Supplies the application context, loading view and strings, and is passed to the routers and
     * permission checks.
     */
    private SuningBaseActivity mHostActivity;
    /**
     * Null until a follow attempt finds both notifications and calendar permission missing, then
     * reused for later prompts.
     */
    private NotificationPromptDialogHelper mNotificationPromptDialogHelper;

    public ActivityListAdapter(SuningBaseActivity mHostActivity) {
        this.mHostActivity = mHostActivity;
        // Registered in the constructor so row taps are handled from the first bind.
        setOnItemClickListener(new OnItemClickListener<ActivityListEntity.ActivityEntity>() {
            @Override
            public void onItemClick(ActivityListEntity.ActivityEntity activityEntity) {
                if (null == activityEntity) {
                    return;
                }
                // Both strings are joined with "$@$": the names string lists five keys and the
                // values string supplies five matching values, the last two being the action and
                // the activity id.
                YunXinDepend.getInstance().setCustomEvent(
                        "comclick",
                        "pageid$@$modid$@$eleid$@$targeturl$@$snrl_activityid",
                        "apiXIAaAaA$@$0tokdb6$@$1$@$"
                                + activityEntity.getAction() + "$@$"
                                + activityEntity.getActivityId());
                // Uses DataUtils' current time; with now at 1000 and a begin effective time of
                // 2000, the not-started toast shows and no routing happens.
                if (DataUtils.getStepMessageTime() < activityEntity.getBeginEffectiveTime()) {
                    ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_prompt_un_start);
                    return;
                }
                int actionType = activityEntity.getActionType();
                String action = activityEntity.getAction();
                String actionParam = activityEntity.getActionParam();
                // Type 1 routes with action plus param, and type 2 jumps with the action alone;
                // any other type or an empty action does nothing beyond the logged event.
                if (1 == actionType && !TextUtils.isEmpty(action)) {
                    ActivityJumpUtils.pageRouter(mHostActivity, 0, action, actionParam, null);
                } else if (2 == actionType && !TextUtils.isEmpty(action)) {
                    ActivityJumpUtils.jumpPageRouter(mHostActivity, action);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only ActivityViewHolder rows get data; position 0 is passed as isFirst so that row hides
        // its divider.
        if (holder instanceof ActivityViewHolder) {
            ((ActivityViewHolder) holder).updateView(getItem(position), position == 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ActivityViewHolder(inflater.inflate(R.layout.yx_calender_item_activity, parent, false));
    }

    /**
     * Keeps the entity from the last bind in item; onClick and both request methods read it.
     */
    private class ActivityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View mViewDivider;
        private EbuyRoundImageView mIvBg;
        private TextView mTvStartTime;
        private TextView mTvReservations;
        private TextView mTvOperation;
        /**
         * Replaced on every updateView and null before the first bind, which is why click and
         * request paths check it.
         */
        private ActivityListEntity.ActivityEntity item;

        /**
         * Prompts for notification permission when neither reminder channel is available;
         * otherwise sends a follow request with the chosen feed type and, on success, updates the
         * entity and optionally adds a calendar event.
         */
        private void requestFollowActivity() {
            boolean notificationsEnabled = YXNotificationUtils.isNotificationsEnabled(mHostActivity.getApplicationContext());
            boolean hasCalendarPermission = CalendarUtils.hasCalendarPermission(mHostActivity);
            // 没有通知权限也没有日历读写权限，提示去开启通知权限
            if (!notificationsEnabled && !hasCalendarPermission) {
                // Built once; its right button closes the dialog and opens the notification
                // settings page.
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
            // Reaching here means at least one permission is held. Notifications win with feed
            // type 1; otherwise type 0 relies on the calendar, and a calendar event is added on
            // success.
            final int feedType = notificationsEnabled ? 1 : 0;
            if (item == null || TextUtils.isEmpty(item.getActivityId())) {
                return;
            }
            // Captured because the holder may be rebound to another entity before the response
            // arrives; target stays the one that was clicked.
            final ActivityListEntity.ActivityEntity target = item;
            // Built now, while item still matches target.
            final String eventDesc = createCalendarEventDesc();
            // Every branch of onResult hides this loading view again.
            mHostActivity.displayInnerLoadView();
            new FollowActivityProcessor(mHostActivity.getApplicationContext(), new BaseProcessor.OnNetResultListener<BaseNetEntity>() {
                @Override
                public void onResult(BaseNetEntity baseNetEntity) {
                    mHostActivity.hideInnerLoadView();
                    if (baseNetEntity != null && baseNetEntity.getCode() == 0) {
                        // A negative advance remind falls back to 5, so -1 becomes 5 minutes, both
                        // in the toast and in the calendar event.
                        int finalRemindTime = target.getAdvanceRemind();
                        if (finalRemindTime < 0) {
                            finalRemindTime = 5;
                        }
                        long startTime = target.getBeginTime();
                        // 切换设置提醒方式
                        target.setFeedType(feedType);
                        // 日历提醒
                        if (0 == feedType) {
                            CalendarUtils.addCalendarEvent(itemView.getContext(),
                                    target.getTitle(), eventDesc, startTime,
                                    target.getEndTime(), finalRemindTime);
                        }
                        ToastUtils.showToast(mHostActivity.getApplicationContext(),
                                mHostActivity.getString(R.string.yx_calendar_follow_success, String.valueOf(finalRemindTime)));
                        target.setStatus(1);
                        // The count is bumped locally instead of reloading the list.
                        target.setQuantity(target.getQuantity() + 1);
                        // Rebinds all rows so the button state and count text reflect the changed
                        // entity.
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_follow_fail);
                    }
                }
            }).request(item.getActivityId(), feedType);
        }

        /**
         * Sends an unfollow request with the feed type saved at follow time and, on success,
         * removes the calendar event when one was used and decrements the count.
         */
        private void requestUnFollowActivity() {
            if (item == null || TextUtils.isEmpty(item.getActivityId())) {
                return;
            }
            // A calendar-based follow needs calendar permission to remove its event, so without it
            // the user is prompted and no request is sent.
            if (item.getFeedType() == 0 && !CalendarUtils.hasCalendarPermission(mHostActivity)) {
                ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_prompt_calendar);
                return;
            }
            final ActivityListEntity.ActivityEntity target = item;
            mHostActivity.displayInnerLoadView();
            new UnFollowActivityProcessor(mHostActivity.getApplicationContext(), new BaseProcessor.OnNetResultListener<BaseNetEntity>() {
                @Override
                public void onResult(BaseNetEntity baseNetEntity) {
                    mHostActivity.hideInnerLoadView();
                    if (baseNetEntity != null && baseNetEntity.getCode() == 0) {
                        // Permission is checked again because it may change while the request is
                        // in flight.
                        if (target.getFeedType() == 0 && CalendarUtils.hasCalendarPermission(mHostActivity)) {
                            CalendarUtils.deleteCalendarEvent(
                                    itemView.getContext(), target.getTitle());
                        }
                        ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_un_follow_success);
                        target.setStatus(0);
                        // Mirrors the increment done on a successful follow.
                        target.setQuantity(target.getQuantity() - 1);
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(mHostActivity.getApplicationContext(), R.string.yx_calendar_un_follow_fail);
                    }
                }
            }).request(item.getActivityId(), item.getFeedType());
        }

        /**
         * 创建日历预约活动Desc
         */
        private String createCalendarEventDesc() {
            // Returns null when there is no item or the action type is not 1 or 2; that null is
            // then passed on as the event description.
            if (item == null) {
                return null;
            }
            StringBuilder eventDesc = new StringBuilder(itemView.getContext()
                    .getString(R.string.yx_calendar_prompt_activity));
            eventDesc.append("\n");
            // A fixed link prefix followed by a query string that carries the jump target.
            eventDesc.append("https://com.mivaro.mobile.yunxin/");
            eventDesc.append("?");
            int actionType = item.getActionType();
            String action = item.getAction();
            String actionParam = item.getActionParam();
            // Example: action type 2 with action "abc" gives the prompt text, a newline, then the
            // prefix with "?adTypeCode=1002&adId=abc"; type 1 uses the action as the code and
            // actionParam as the id.
            if (1 == actionType && !TextUtils.isEmpty(action)) {
                eventDesc.append("adTypeCode=");
                eventDesc.append(action);
                eventDesc.append("&adId=");
                eventDesc.append(actionParam);
                return eventDesc.toString();
            } else if (2 == actionType && !TextUtils.isEmpty(action)) {
                eventDesc.append("adTypeCode=");
                eventDesc.append("1002");
                eventDesc.append("&adId=");
                eventDesc.append(action);
                return eventDesc.toString();
            }
            return null;
        }

        private void updateView(ActivityListEntity.ActivityEntity activityEntity, boolean isFirst) {
            if (activityEntity == null) {
                return;
            }
            // Stored so clicks and requests act on the entity this row now shows.
            item = activityEntity;
            // 第一条不显示分隔线
            mViewDivider.setVisibility(isFirst ? View.GONE : View.VISIBLE);
            Context context = itemView.getContext();
            // Screen width is passed as both target dimensions for the image load.
            int screenWidth = YXScreenUtils.getScreenWidth(itemView.getContext());
            YXImageUtils.loadImage(itemView.getContext(), mIvBg, activityEntity.getImage(),
                    R.drawable.yx_calendar_ic_activity_default, screenWidth, screenWidth);
            // 开始时间
            long startTime = activityEntity.getBeginTime();
            // An activity that has already begun gets a disabled, unselected button with the
            // snapped-up text. Otherwise the button is re-enabled, since the recycled view may
            // have been disabled by an earlier bind, and its text follows the status.
            if (startTime < DataUtils.getStepMessageTime()) {
                mTvStartTime.setText(R.string.yx_calendar_already_start);
                mTvOperation.setSelected(false);
                mTvOperation.setEnabled(false);
                mTvOperation.setClickable(false);
                mTvOperation.setLongClickable(false);
                mTvOperation.setText(R.string.yx_calendar_snapped_up);
            } else {
                String time = DateUtils.format("HH:mm", startTime);
                mTvStartTime.setText(context.getString(R.string.yx_calendar_start_time, time));
                mTvOperation.setEnabled(true);
                mTvOperation.setClickable(true);
                mTvOperation.setLongClickable(true);
                if (1 == activityEntity.getStatus()) {
                    mTvOperation.setSelected(true);
                    mTvOperation.setText(R.string.yx_calendar_already_follow);
                } else {
                    mTvOperation.setSelected(false);
                    mTvOperation.setText(R.string.yx_calendar_remind_me);
                }
            }
            // 预约量
            int quantity = activityEntity.getQuantity();
            // Counts above 10000 are shown in units of 万 with one decimal, so 12345 becomes
            // "1.2万"; exactly 10000 stays "10000".
            String quantityText = quantity > 10000 ?
                    new DecimalFormat("0.0万").format(quantity / 10000.0) : String.valueOf(quantity);
            mTvReservations.setText(context.getString(R.string.yx_calendar_follow_count, quantityText));
        }

        @Override
        public void onClick(View v) {
            if (item == null) {
                return;
            }
            // 提醒按钮
            if (v == mTvOperation) {
                // Status 1 means already followed, so the same button toggles between the two
                // requests.
                if (1 == item.getStatus()) {
                    requestUnFollowActivity();
                } else {
                    requestFollowActivity();
                }
            }
        }

        private ActivityViewHolder(View itemView) {
            super(itemView);
            mViewDivider = itemView.findViewById(R.id.view_divider);
            mIvBg = itemView.findViewById(R.id.iv_bg);
            // Rounds the background image's corners by 12dp converted to pixels.
            mIvBg.setRoundRadius(YXDimenUtils.dp2px(itemView.getContext(), 12.0f));
            mTvStartTime = itemView.findViewById(R.id.tv_start_time);
            mTvReservations = itemView.findViewById(R.id.tv_reservations);
            mTvOperation = itemView.findViewById(R.id.tv_operate);
            // Only the operate button is wired to this holder; row taps go through the adapter's
            // item listener.
            mTvOperation.setOnClickListener(this);
        }
    }
}
