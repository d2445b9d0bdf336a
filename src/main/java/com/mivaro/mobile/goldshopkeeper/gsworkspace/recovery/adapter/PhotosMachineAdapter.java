/*
 * Shows one photo per URL. A tap routes to page "3100" through BridgeFactory's module manager,
 * passing the tapped index and the whole URL list. Each bind builds its own copy of the URLs, so
 * the route receives a snapshot taken at bind time rather than the adapter's live list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.GlideRoundTransform;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import java.util.ArrayList;
import java.util.List;

public class PhotosMachineAdapter extends RecyclerView.Adapter<PhotosMachineAdapter.PhotoViewHolder> {
    private Context context;
    private List<String> urls;

    public PhotosMachineAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    /**
     * A null URL list gives an empty grid.
     */
    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.size();
    }

    /**
     * Glide is started with the application context, so the load follows the application's
     * lifecycle rather than the item view's. A corner radius of zero is passed to
     * GlideRoundTransform, and icon_goods_default shows until the image arrives.
     */
    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {

        Context applicationContext = BridgeFactory.getInstance().getApplicationContext();
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 0)).placeholder(R.drawable.icon_goods_default);
        Glide.with(applicationContext).load(urls.get(position)).apply(options).into(holder.photo);
        ArrayList<String> selectedUrls = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            selectedUrls.add(urls.get(i));
        }
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The position captured at bind time becomes selectedIndex, an index into the
                // copied list.
                bundle.putInt("selectedIndex", position);
                bundle.putStringArrayList("urls", selectedUrls);
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "3100", bundle);
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_machine, parent, false);
        return new PhotoViewHolder(view);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
        }
    }
}
