/*
 * RecyclerView adapter for a row of tag tiles. Each tile shows a name and an image whose URL is a
 * CMS image prefix plus the tag's picture path. Clicking a tile records a click statistic, then
 * routes to page "2048" with the tag's element description as "url" and its name as
 * "cateGoryName". The tag list is kept by reference and replaced as a whole through setDataList.
 */
package com.mivaro.mobile.market.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.constant.UrlConstants;
import com.mivaro.mobile.market.model.PSCFloorModelNew;
import com.mivaro.mobile.market.statistics.MarketPSCStsCfg;
import com.mivaro.mobile.market.statistics.StsUtils;

import java.util.ArrayList;
import java.util.List;

public class PinPaiAdapter extends RecyclerView.Adapter<PinPaiAdapter.PinPaiViewHolder> {
    private Context context;
    private List<PSCFloorModelNew.DataBean.TagBean> tags = new ArrayList<>();

    static class PinPaiViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameText;


        public PinPaiViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            nameText = (TextView) itemView.findViewById(R.id.name);
        }
    }

    public PinPaiAdapter(Context context, List<PSCFloorModelNew.DataBean.TagBean> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    public void setDataList(List<PSCFloorModelNew.DataBean.TagBean> list) {
        this.tags = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PinPaiViewHolder pinPaiViewHolder, final int position) {
        // A null list, or one shorter than the position, returns early and leaves the holder as it
        // was.
        if (tags == null || tags.size() <= position) return;
        final PSCFloorModelNew.DataBean.TagBean tagBean= tags.get(position);

        // A null tag skips both name and image, so a recycled holder keeps its earlier content;
        // clicking it then does nothing.
        if(tagBean != null){
            pinPaiViewHolder.nameText.setText(tagBean.getElementName());
            String imageUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
            // The image is loaded only when picUrl is non-empty; otherwise it is cleared, so a
            // recycled holder does not keep an earlier tile's picture.
            if(!TextUtils.isEmpty(tagBean.getPicUrl())){
                ImageLoaderUtil.getInstance().displayImage(context, imageUrl, pinPaiViewHolder.imageView, -1);
            }else{
                pinPaiViewHolder.imageView.setImageDrawable(null);
            }
        }

        // A new listener is set on each bind and captures this position's tag, so a recycled
        // holder routes for the tag it now shows.
        pinPaiViewHolder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (tagBean == null) return;
                // The statistic is recorded before routing, with "6" as its second argument.
                StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK,"6");
                String code=tagBean.getElementDesc();
                Bundle bundle=new Bundle();
                bundle.putString("url", code);
                bundle.putString("cateGoryName", tagBean.getElementName());
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2048", bundle);
            }
        });
    }

    @Override
    public PinPaiViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsy_market_item_pinpai, viewGroup, false);
        return new PinPaiViewHolder(v);
    }
}
