/*
 * Renders shortcut entries as cells that are each one fifth of the screen wide, with a name and an
 * icon, and hides the cell for a null entry. The base adapter supplies the data list, context and
 * click listener. renderView fills one cell per position and passes taps to that listener.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.CMSBean;

public class ShortCutEntranceAdapter extends BaseRecyclerViewAdapter<CMSBean.DataBean.HomepagepitBean.TagBeanX> {
    public ShortCutEntranceAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.lsystudy_item_shortcut_entrance;
    }

    @Override
    protected void renderView(final ViewHolder holder, final int position, int viewType) {
        // The display width is read again on every bind. A 1080-pixel-wide screen gives 1080 / 5 =
        // 216 pixels per cell, so five cells fill one row.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        int width = dm.widthPixels / 5;
        ViewGroup.LayoutParams layoutParams = holder.findViewById(R.id.ll_shortcut)
                .getLayoutParams();
        layoutParams.width = width;
        holder.findViewById(R.id.ll_shortcut).setLayoutParams(layoutParams);
        // A null entry keeps its slot in the list, but its cell is set to GONE in the else branch
        // below.
        CMSBean.DataBean.HomepagepitBean.TagBeanX tagBeanX = dataList.get(position);
        if (tagBeanX != null) {
            holder.setVisibility(R.id.ll_shortcut, View.VISIBLE);
            holder.setText(R.id.tv_name, tagBeanX.getElementName());
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_icon);
            // The picture URL from the entry is relative, so the shared image base URL is put in
            // front of it.
            if (!TextUtils.isEmpty(tagBeanX.getPicUrl())) {
                ImageLoaderUtil.getInstance().displayImage(context,
                        SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL + tagBeanX.getPicUrl(),
                        (ImageView) holder.findViewById(R.id.iv_icon));
            } else {
                // Clearing the drawable stops a recycled cell from showing the previous entry's
                // icon behind the default background.
                imageView.setImageDrawable(null);
                imageView.setBackgroundResource(R.mipmap.lsystudy_default_backgroud);
            }
            // The listener is set again on each bind and captures this position and entry. The 0
            // and the view id are passed through as the extra callback arguments.
            holder.setOnClickListener(R.id.ll_shortcut, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onRecyclerViewAdapterClick(position, 0, R.id.ll_shortcut,
                                tagBeanX);
                    }
                }
            });
        } else {
            holder.setVisibility(R.id.ll_shortcut, View.GONE);
        }

    }
}
