/*
 * Renders live-course rows in a recycler list, each showing the first cover picture, a status
 * badge and the title. The status string picks one of three badge looks. "0" is a scheduled
 * session that may show its start time, "1" is on air with the live indicator, and any other
 * value, null included, is a replay. A null entry hides the whole row container.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.live.bean.LiveHomePageResp;

import java.util.List;

public class LiveAdapter extends BaseRecyclerViewAdapter<LiveHomePageResp.DataBean> {

    public LiveAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.lsystudy_item_live_course;
    }

    @Override
    protected void renderView(final ViewHolder holder, final int position, final int viewType) {
        // dataList and the holder helpers come from BaseRecyclerViewAdapter, and the entry at this
        // position may be null.
        final LiveHomePageResp.DataBean liveItem = dataList.get(position);
        if (liveItem == null) {
            holder.setVisibility(R.id.rl_live, View.GONE);
        } else {
            holder.setVisibility(R.id.rl_live, View.VISIBLE);
            ImageView cover = (ImageView) holder.findViewById(R.id.iv_icon);
            List<LiveHomePageResp.DataBean.CoverPicsBean> coverPicList = liveItem.getCoverPics();
            // Only the first cover picture is loaded, and the default background also serves as
            // the loader's placeholder.
            if (GeneralUtils.isNotNullOrZeroSize(coverPicList)) {
                ImageLoaderUtil.getInstance().displayImage(context,coverPicList.get(0).getUrl(), cover,R.mipmap.lsystudy_default_backgroud);
            } else {
                // Clearing the drawable keeps a recycled row from still showing an earlier cover
                // over the default background.
                cover.setImageDrawable(null);
                cover.setBackgroundResource(R.mipmap.lsystudy_default_backgroud);
            }

            ImageView ivType = (ImageView) holder.findViewById(R.id.iv_type);
            LinearLayout llLeftTop = (LinearLayout) holder.findViewById(R.id.ll_left_top);
            // TextUtils.equals is null-safe, so a null status falls through to the replay branch.
            if (TextUtils.equals(liveItem.getStatus(), "0")) {
                //预告
                holder.setVisibility(R.id.live_indicator_view, View.GONE);
                holder.setVisibility(R.id.iv_type, View.VISIBLE);
                holder.setText(R.id.tv_status, "预告");
                ivType.setImageResource(R.mipmap.lsystudy_icon_clock_new);
                llLeftTop.setBackgroundResource(R.drawable.lsystudy_bg_left_corner_15px_3377ff);

                LiveHomePageResp.DataBean.AppointmentBean appointment = liveItem.getAppointment();
                if (GeneralUtils.isNotNull(appointment)) {
                    String liveTime = appointment.getLiveTime();
                    // The time row is made visible only when an appointment with a non-empty time
                    // exists. In other preview cases its visibility stays as the reused row had
                    // it.
                    if (!TextUtils.isEmpty(liveTime)) {
                        holder.setVisibility(R.id.tv_time, View.VISIBLE);
                        holder.setText(R.id.tv_time, liveTime);
                    }
                }
            } else if (TextUtils.equals(liveItem.getStatus(), "1")) {
                //直播中
                holder.setVisibility(R.id.live_indicator_view, View.VISIBLE);
                holder.setVisibility(R.id.iv_type, View.GONE);
                holder.setText(R.id.tv_status, "直播中");
                llLeftTop.setBackgroundResource(R.drawable.lsystudy_bg_left_corner_15px_3377ff);
                holder.setVisibility(R.id.tv_time, View.GONE);
            } else {
                //回放
                holder.setVisibility(R.id.live_indicator_view, View.GONE);
                holder.setVisibility(R.id.iv_type, View.VISIBLE);
                holder.setText(R.id.tv_status, "回放");
                ivType.setImageResource(R.mipmap.lsystudy_icon_reback);
                // Replay uses the all-corner badge background, unlike the left-corner one shared
                // by the other two states.
                llLeftTop.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_3377ff);
                holder.setVisibility(R.id.tv_time, View.GONE);
            }
            holder.setText(R.id.tv_live_course_name, liveItem.getTitle());
        }
    }
}
