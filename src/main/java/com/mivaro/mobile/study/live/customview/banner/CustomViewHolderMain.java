package com.mivaro.mobile.study.live.customview.banner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.live.bean.LiveHomePageResp;
import com.mivaro.mobile.study.live.customview.banner.holder.BannerViewHolder;

/**
 * One live course page: cover, title, and by liveStatus ("1" live, "0" upcoming, else replay) the
 * badge, the viewer count or the start time with the reminder button (R.id.tv_remind).
 */
public class CustomViewHolderMain implements BannerViewHolder<LiveHomePageResp.DataBean> {

    @Override
    public View createView(Context context, int position, LiveHomePageResp.DataBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.lsystudy_item_banner_live, null);
        ImageView cover = view.findViewById(R.id.iv_live_cover);
        TextView title = view.findViewById(R.id.tv_live_title);
        TextView status = view.findViewById(R.id.tv_live_status);
        TextView info = view.findViewById(R.id.tv_live_info);
        TextView remind = view.findViewById(R.id.tv_remind);
        if (GeneralUtils.isNotNullOrZeroSize(data.getCoverPics()) && data.getCoverPics().get(0) != null
                && !TextUtils.isEmpty(data.getCoverPics().get(0).getUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, data.getCoverPics().get(0).getUrl(), cover);
        }
        title.setText(data.getTitle());
        if (TextUtils.equals(data.getLiveStatus(), "1")) {
            status.setVisibility(View.VISIBLE);
            status.setText("直播中");
            info.setText(GeneralUtils.dealNull(data.getPeopleCount()) + "人观看");
            remind.setVisibility(View.GONE);
        } else if (TextUtils.equals(data.getLiveStatus(), "0")) {
            status.setVisibility(View.VISIBLE);
            status.setText("预告");
            info.setText(data.getAppointment() != null && !TextUtils.isEmpty(data.getAppointment().getLiveTime())
                    ? data.getAppointment().getLiveTime() + "开播" : "");
            remind.setVisibility(View.VISIBLE);
            if (TextUtils.equals(data.getIsAppt(), "0")) {
                remind.setText("开播提醒");
                remind.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_3377ff);
                remind.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                remind.setText("取消提醒");
                remind.setBackgroundResource(R.drawable.lsystudy_shape_eeeeee_r_15);
                remind.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            status.setVisibility(View.GONE);
            info.setText(data.getDescription());
            remind.setVisibility(View.GONE);
        }
        return view;
    }
}
