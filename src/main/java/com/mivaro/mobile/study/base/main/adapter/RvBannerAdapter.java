/*
 * Shows a strip of CMS entry cells, each with a name, a tap handler and an image loaded from the
 * study image base URL plus the entry's path. onCreateViewHolder sizes every cell to one fifth of
 * the screen width, so five cells span the display. Taps go to an OnClickListener set by the
 * caller, which receives the position, the view and the entry.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.CMSBean;

import java.util.List;

public class RvBannerAdapter extends RecyclerView.Adapter<RvBannerAdapter.MyViewHolder> {

    private Context mContext;
    private OnClickListener onClickListener;
    private List<CMSBean.DataBean.HomepagepitBean.TagBeanX> mDataList;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public RvBannerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        LinearLayout llBanner;

        public MyViewHolder(View itemView) {
            super(itemView);
            llBanner = itemView.findViewById(R.id.ll_banner);
            img = itemView.findViewById(R.id.img_type);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws. A null list gives zero
     * rows.
     */
    public void setData(List<CMSBean.DataBean.HomepagepitBean.TagBeanX> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Guards against a list shorter than the requested position, and skips null entries,
        // leaving that cell's views as they were.
        if (mDataList != null && mDataList.size() > position) {
            CMSBean.DataBean.HomepagepitBean.TagBeanX vo = mDataList.get(position);
            if (vo != null) {
                if (!TextUtils.isEmpty(vo.getElementName())) {
                    holder.name.setText(vo.getElementName());
                } else {
                    holder.name.setText("");
                }
                if (!TextUtils.isEmpty(vo.getPicUrl())) {
                    // The image address is the study image base URL followed by the entry's path.
                    // An empty path clears the image instead.
                    ImageLoaderUtil.getInstance().displayImage(mContext,
                            SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL+vo.getPicUrl(), holder.img);
                } else {
                    holder.img.setImageDrawable(null);
                }

                // A new listener is set on each bind. It captures this bind's position and entry
                // and reads onClickListener at tap time, so a listener set later still receives
                // taps.
                holder.llBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onClick(position,v,vo);
                        }
                    }
                });
                SuningLog.i("pp",vo.getElementName());

            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_banner, parent, false);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(mDisplayMetrics);
        // Integer division: a 1080-pixel-wide screen gives 216-pixel cells, and any remainder is
        // left unused.
        int itemWidth = mDisplayMetrics.widthPixels / 5;
        // Relies on the inflated root having layout params, which come from the parent passed to
        // inflate.
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = itemWidth;
        v.setLayoutParams(lp);
        return new MyViewHolder(v);
    }

    public interface OnClickListener{
        void onClick(int position, View v,CMSBean.DataBean.HomepagepitBean.TagBeanX vo);
    }

}
