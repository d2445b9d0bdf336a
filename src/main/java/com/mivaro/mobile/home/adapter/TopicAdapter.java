/*
 * Fills a RecyclerView grid with topic tiles, each an image loaded by Glide under a placeholder
 * and a trimmed name. setData replaces the tags, sets how many columns a row holds and takes one
 * text color from the first tag. onCreateViewHolder sizes each tile from the screen width and that
 * column count, and onBindViewHolder fills the tile. While binding, a tag whose link contains the
 * feedback-list path is given a new link carrying the current store code and type. A tap passes
 * the tag and its position to the listener set through setOnItemClickListener.
 */
package com.mivaro.mobile.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    /**
     * Backing list for the tiles. The constructor replaces this initial ArrayList with the
     * caller's own list, so the clear and addAll in setData act on that same list object.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tagList = new ArrayList<>();
    /**
     * Columns per row, 5 by default. onCreateViewHolder divides the usable width by it, so it must
     * be positive.
     */
    private int columnCount = 5;
    private OnItemClickListener itemClickListener;
    /**
     * Color string read from the first tag in setData and applied to every tile's name. When it is
     * empty, the pub_color_666666 resource is used instead.
     */
    private String textColor;
    private Context context;

    public TopicAdapter(Context context, List<PSCFloorModelNew.DataBean.TagBean> list) {
        this.tagList = list;
        this.context = context;

    }

    public interface OnItemClickListener {
        void onTopicItemClick(PSCFloorModelNew.DataBean.TagBean tagBean, int position);
    }


    @Override
    public int getItemCount() {
        return tagList.size();
    }

    /**
     * @param list        　标签列表
     * @param columnCount 　每行列数
     */
    public void setData(List<PSCFloorModelNew.DataBean.TagBean> list, int columnCount) {
        this.columnCount = columnCount;
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            textColor = list.get(0).getColor();
        }
        if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize(list)) {
            tagList.clear();
            tagList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        PSCFloorModelNew.DataBean.TagBean tagBean = tagList.get(position);
        if (null == tagBean) return;
        // The CMS image prefix is put in front of the tag's picUrl, and the placeholder drawable
        // shows until the load finishes.
        String url = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
        Glide.with(holder.itemView.getContext()).load(url).apply(new RequestOptions().placeholder(R.drawable.lsy_home_psc_default)).into(holder.img);

        holder.name.setText(tagBean.getElementName().trim());
        // The same textColor applies to every position, because setData takes it from the first
        // tag only.
        if (TextUtils.isEmpty(textColor)) {
            holder.name.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
        } else {
            holder.name.setTextColor(Color.parseColor(textColor));
        }
        //反馈列表链接改为带门店编码和门店类型的反馈页地址
        String pageUrl = tagBean.getLinkUrl();
        //获取该用户所在终端信息
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // The link is rewritten only when a store is known with a non-empty store code and the
        // link contains the feedback-list path. The store code and type in the new link come from
        // the PSC user service. The new link is written back onto the tag, so the click listener
        // receives the rewritten link.
        if (null != currentStoreInfo && !TextUtils.isEmpty(pageUrl) && pageUrl.contains("/srcmof/feedpage/index.html#/feedlist") && !ObjectUtils.isEmpty(currentStoreInfo.getStoreCode())) {
            String url1 = SuningUrl.PSC_BASE_SRCFEWSH5 + "feedBack/#/home?";
            url1 += "storeCode=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode() + "&storeType=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType();
            tagBean.setLinkUrl(url1);
        }
        // The lambda captures the position at bind time, and that value is what a click reports.
        holder.itemView.setOnClickListener(view -> {
            dispatchItemClick(tagBean, position, view);
        });
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void dispatchItemClick(PSCFloorModelNew.DataBean.TagBean tagBean, int position, View view) {
        if (null != itemClickListener) {
            itemClickListener.onTopicItemClick(tagBean, position);
        }

    }

    @NonNull
    @Override
    public TopicAdapter.TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TopicViewHolder viewHolder = new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_home_layout_topic_item, parent, false));
        // Usable row width is the screen width minus twice the public_space_24px dimension. For
        // example, a 1080 px screen and a dimension of 24 px give 1080 - 48 = 1032.
        int widthSize = context.getResources().getDisplayMetrics().widthPixels - (int) (2 * context.getResources().getDimension(R.dimen.public_space_24px));
        //每行5个时扣除图片左右内边距
        if (this.columnCount == 5) {
            // With five columns, twice the image's left padding is taken off as well. With 10 px
            // padding, 1032 becomes 1012.
            widthSize = widthSize - viewHolder.img.getPaddingLeft() * 2;
        }
        ConstraintLayout.LayoutParams imgLayoutParams = (ConstraintLayout.LayoutParams) viewHolder.img.getLayoutParams();
        // The image is always one fifth of the width, whatever columnCount is. For example, 1032 /
        // 5 = 206 with four columns.
        imgLayoutParams.width = (widthSize / 5);
        viewHolder.img.setLayoutParams(imgLayoutParams);

        // The cast needs the RecyclerView to use a GridLayoutManager. Item width is widthSize /
        // columnCount, for example 1032 / 4 = 258. Widths are set only when a holder is created,
        // so recycled holders keep the width they were given then.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
        layoutParams.width = widthSize / this.columnCount;
        viewHolder.itemView.setLayoutParams(layoutParams);
        return viewHolder;
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView name;

        public TopicViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
        }
    }
}
