/*
 * Renders micro-course rows with a type icon, title and release date, and reports row taps to the
 * listener held by the base adapter. A null entry hides the row container and gets no click
 * handler.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.HomeRespBean;

public class MicroListAdapter extends BaseRecyclerViewAdapter<HomeRespBean.HomePageMicroBean> {

    public MicroListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.lsystudy_item_micro_course;
    }

    @Override
    protected void renderView(final ViewHolder holder, final int position, final int viewType) {
        final HomeRespBean.HomePageMicroBean microItem = dataList.get(position);
        if (microItem == null) {
            holder.setVisibility(R.id.rl_micro, View.GONE);
        } else {
            holder.setVisibility(R.id.rl_micro, View.VISIBLE);
            ImageView cover = (ImageView) holder.findViewById(R.id.iv_icon);
            // An icon type of "0" gets the article icon. Anything else, null included, gets the
            // video icon.
            if (TextUtils.equals("0", microItem.getIconType())) {
                cover.setBackgroundResource(R.drawable.lsystudy_icon_micro_article);
            } else {
                cover.setBackgroundResource(R.drawable.lsystudy_icon_micro_video);
            }
            holder.setText(R.id.tv_name, microItem.getTitle());
            holder.setText(R.id.tv_time, microItem.getReleaseDate());
            holder.setOnClickListener(R.id.rl_micro, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // Passes the bound position, a fixed 0, the tapped view's id and the item,
                        // so one listener can tell rows apart.
                        clickListener.onRecyclerViewAdapterClick(position, 0, R.id.rl_micro, microItem);
                    }
                }
            });
        }
    }
}
