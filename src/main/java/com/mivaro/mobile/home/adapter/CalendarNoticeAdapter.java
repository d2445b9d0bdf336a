/*
 * Turns a list of activity tags into calendar notice rows. Each row shows a name, a date and a
 * button whose label depends on two checks: whether the tag's date range is today, and whether a
 * matching reservation key is already stored. setData must supply both the tag list and the owning
 * activity entry, because go-to-shop clicks read the entry's model code; until then the adapter
 * reports zero rows. A row click is routed by the button's current text: the go-to-shop label
 * calls the button listener and the remind-me label calls the calendar listener, each followed by
 * a statistics click event.
 */
package com.mivaro.mobile.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.model.PSCCalendarNoticeModel;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.ShapreUtils;
import com.mivaro.mobile.home.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;

import java.util.List;

/**
 * Description 日历页面-活动预告
 */
public class CalendarNoticeAdapter extends RecyclerView.Adapter {
    /**
     * Rows shown by the adapter; it is held by reference from setData, and null means zero items.
     */
    private List<PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean> tagList;
    /**
     * Owning entry whose model code is passed along with every go-to-shop click; set together with
     * tagList.
     */
    private PSCCalendarNoticeModel.DataBean.ActivityEnterBean activityEnter;
    /**
     * 点击按钮的代理
     */
    public OnButtonClickListener onButtonClickListener;
    /**
     * Receives remind-me clicks; set through setOnCanlendarClickListener and needed before a row
     * in the remind-me state is clicked.
     */
    OnCanlendarClickListener calendarClickListener;

    /**
     * 点击代理
     */
    public interface OnButtonClickListener {
        /**
         * 点击
         *
         * @param view
         * @param tagBean
         */
        void onClick(View view, PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean tagBean, String modelFullCode);
    }

    /**
     * 点击代理
     */
    public interface OnCanlendarClickListener {

        /**
         * 日历预定
         */
        void onCalendarClick(TextView tv, LinearLayout rlGo, String pageCode, String[] productSpecialFlag, PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean tagBean);
    }

    /**
     * Used to read string resources and the stored reservation ids while binding.
     */
    private Context context;

    public CalendarNoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_home_item_home_calendar_notice, parent, false);
        return new CalendarNoticeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return tagList == null ? 0 : tagList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CalendarNoticeViewHolder) {
            CalendarNoticeViewHolder viewHolder = (CalendarNoticeViewHolder) holder;
            // A null entry returns before anything is set, so the recycled row keeps the text and
            // click listener from its previous binding.
            PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean tagBean = tagList.get(position);
            if (tagBean == null) {
                return;
            }
            viewHolder.nameTv.setText(tagBean.getElementName());
            String dateString = tagBean.getProductSpecialFlag();
            // The special flag is split on semicolons, and its first two parts are the range
            // bounds; for "A;B" the parts are {A, B}, which feed the same-day check and the
            // reservation key.
            String[] s = dateString.split(";");
            String pageCode = "";
            if (s.length >= 2) {
                // A same-day range always shows the go-to-shop label with the button enabled and
                // the clock hidden; the stored reservations are not consulted.
                if (TimesUtils.isCurrentDay(s[0], s[1])) {
                    // 当天，前往商圈
                    viewHolder.dateTv.setText(context.getResources().getString(R.string.lsy_home_calendar_current_day));
                    viewHolder.goTv.setText(context.getResources().getString(R.string.lsy_home_calendar_to_shop));
                    viewHolder.goLayout.setEnabled(true);
                    viewHolder.goLayout.setSelected(true);
                    viewHolder.clockIv.setVisibility(View.GONE);
                } else { // 未来时间、提醒我
                    String date = s[0];
                    //若为yyyy-mm-dd格式转化为mm月dd日
                    if (date.length() >= 10) {
                        // A yyyy-mm-dd string keeps characters 5–6 as the month and 8–9 as the day
                        // with Chinese month and day suffixes; shorter strings are shown
                        // unchanged.
                        date = date.substring(5, 7) + "月" + date.substring(8, 10) + "日";
                    }
                    viewHolder.dateTv.setText(date);
                    viewHolder.clockIv.setVisibility(View.VISIBLE);
                    //从sp中取出预约
                    String ids = ShapreUtils.getIds(context);
                    String link = tagBean.getLinkUrl();
                    link = link.trim();
                    //获取linkUrl中的pageCode
                    if (link.contains("pageCode")) {
                        // Takes the text after "pageCode=" up to the next "&"; for
                        // "x?pageCode=abc&y=1" this gives "abc", and without an "&" the rest of
                        // the link is taken. With no pageCode the value stays empty and the row
                        // always shows remind-me.
                        String[] s1 = link.split("pageCode=");
                        if (s1.length > 1) {
                            int index = s1[1].indexOf("&");
                            if (index != -1) {
                                pageCode = s1[1].substring(0, index);
                            } else {
                                pageCode = s1[1].substring(0);
                            }
                        }
                    }
                    // The key is the page code followed directly by both date parts with no
                    // separator; a match shows the already-subscribed label and disables the
                    // button.
                    if (!TextUtils.isEmpty(pageCode) && ids.contains(pageCode + s[0] + s[1])) {
                        viewHolder.goTv.setText(context.getResources().getString(R.string.lsy_home_calendar_already_subscribe));
                        viewHolder.goLayout.setEnabled(false);
                        viewHolder.goLayout.setSelected(false);
                    } else {
                        viewHolder.goTv.setText(context.getResources().getString(R.string.lsy_home_calendar_remind_me));
                        viewHolder.goLayout.setEnabled(true);
                        viewHolder.goLayout.setSelected(true);
                    }
                }
            } else {
                // With fewer than two parts the raw flag is shown as the date, and the button and
                // clock are not touched here.
                viewHolder.dateTv.setText(dateString);
            }

            // Effectively final copy so the anonymous listener can capture the page code computed
            // above.
            String finalPageCode = pageCode;
            viewHolder.itemListLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action follows the label text at click time, so the already-subscribed
                    // label triggers nothing. The calendar listener receives goTv and goLayout, so
                    // it can change that label for later clicks.
                    if (viewHolder.goTv.getText().equals(context.getResources().getString(R.string.lsy_home_calendar_to_shop))) {
                        onButtonClickListener.onClick(viewHolder.goTv, tagBean, activityEnter.getModelFullCode());
                        StsUtils.stsClickEvent(PSCStsCfg.HOME_CALENDAR_ACTIVITY_GO, tagBean.getElementName());
                    } else if (viewHolder.goTv.getText().equals(context.getResources().getString(R.string.lsy_home_calendar_remind_me))) {
                        calendarClickListener.onCalendarClick(viewHolder.goTv, viewHolder.goLayout, finalPageCode, s, tagBean);
                        StsUtils.stsClickEvent(PSCStsCfg.HOME_CALENDAR_ACTIVITY_REMINDER, tagBean.getElementName());
                    }
                }
            });

        }
    }

    /**
     * Replaces both fields and redraws every row; the list is kept by reference, not copied.
     */
    public void setData(PSCCalendarNoticeModel.DataBean.ActivityEnterBean activityEnter, List<PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean> tagList) {
        this.tagList = tagList;
        this.activityEnter = activityEnter;
        notifyDataSetChanged();
    }

    /**
     * Looks up the child views once per created holder so binding does not search the layout
     * again.
     */
    private static class CalendarNoticeViewHolder extends RecyclerView.ViewHolder {

        private TextView dateTv;
        private TextView nameTv;
        private TextView goTv;
        private LinearLayout goLayout;
        private LinearLayout itemListLayout;
        private ImageView clockIv;

        public CalendarNoticeViewHolder(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.tv_date);
            nameTv = itemView.findViewById(R.id.tv_name);
            goTv = itemView.findViewById(R.id.tv_go);
            goLayout = itemView.findViewById(R.id.rl_go);
            itemListLayout = itemView.findViewById(R.id.item_list_view);
            clockIv = itemView.findViewById(R.id.img_clock);
        }
    }

    public void setOnCanlendarClickListener(OnCanlendarClickListener listener) {
        this.calendarClickListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    /**
     * Stores the share-channel listener and returns the adapter so calls can be chained.
     */
    public CalendarNoticeAdapter setListener(CalendarNoticeAdapter.OnclickListener listener) {
        this.clickListener = listener;
        return this;
    }

    private CalendarNoticeAdapter.OnclickListener clickListener;

    public interface OnclickListener {
        /**
         * 点击处理事件
         *
         * @param channel
         */
        void onClick(ShareChannel channel);
    }
}
