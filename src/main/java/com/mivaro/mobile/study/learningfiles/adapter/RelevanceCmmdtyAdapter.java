/*
 * Shows goods in a RecyclerView, each row with an image, name, price and a button that opens a
 * goods page through the module router. Callers create the adapter with a Context and feed it rows
 * through addCmmdtys, which appends to the one backing list that getItemCount, onBindViewHolder
 * and the divider check all read. onCreateViewHolder inflates a row whose views the holder looks
 * up once, and onBindViewHolder fills them for each position. The same Context serves image
 * loading, inflation, string formatting and routing.
 */
package com.mivaro.mobile.study.learningfiles.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.RelevanceCmmdtyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关商品适配器类
 */
public class RelevanceCmmdtyAdapter extends RecyclerView.Adapter<RelevanceCmmdtyAdapter.RelevanceCmmdtyViewHolder> {
    private Context mContext;
    /**
     * Starts empty and is only ever appended to, so rows pile up across calls and duplicates are
     * kept.
     */
    private List<RelevanceCmmdtyItem> relevanceCmmdtyItems = new ArrayList<>();

    public RelevanceCmmdtyAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends rather than replaces, and the argument must be non-null because addAll throws on
     * null. notifyDataSetChanged rebinds every row, which also gives the former last row its
     * divider back.
     */
    public void addCmmdtys(List<RelevanceCmmdtyItem> relevanceCmmdtyItems) {
        this.relevanceCmmdtyItems.addAll(relevanceCmmdtyItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return relevanceCmmdtyItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RelevanceCmmdtyViewHolder holder, int position) {
        final RelevanceCmmdtyItem data = relevanceCmmdtyItems.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps whatever its
        // previous binding put there.
        if (data == null) {
            return;
        }
        ImageLoaderUtil.getInstance().displayImage(mContext, data.getImageUrl(), holder.mCmmdtyPicIv, R.mipmap.lsystudy_def_bg);
        holder.mCmmdtyNameTv.setText(data.getCmmdtyName());
        // A null or empty retail price shows a fixed placeholder text. Otherwise the price is
        // passed as the format argument of the price string resource.
        holder.mCmmdtyPriceTv.setText(TextUtils.isEmpty(data.getRetailPrice()) ? "暂无价格" : mContext.getString(R.string.lsystudy_rel_cmmdty_price, data.getRetailPrice()));
        holder.mLearnCmmdtyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle carries this row's goods code and distributor code next to fixed
                // values. The route call runs before the click statistic is recorded.
                Bundle mBundle = new Bundle();
                mBundle.putString("funcKey", "B2b");
                mBundle.putString("goodsCode", data.getSnCmmdtyCode());
                mBundle.putString("supplierCode", data.getDistributorCode());
                mBundle.putString("sourceType", "0");
                mBundle.putString("tabIndex", "6");
                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "2006", mBundle);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_LEARN_CMMDTY_PARAM);
            }
        });
        // Only the last row hides its divider. With three items, position 2 equals getItemCount()
        // - 1 and gets GONE, while positions 0 and 1 stay VISIBLE.
        holder.mDividerIv.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public RelevanceCmmdtyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still applies its layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_relevance_cmmdty, parent, false);
        RelevanceCmmdtyViewHolder viewHolder = new RelevanceCmmdtyViewHolder(itemView);
        return viewHolder;
    }

    class RelevanceCmmdtyViewHolder extends RecyclerView.ViewHolder {
        ImageView mCmmdtyPicIv;
        TextView mCmmdtyNameTv;
        TextView mCmmdtyStockTv;
        TextView mPrototypeTv;
        TextView mCmmdtyPriceTv;
        TextView mLearnCmmdtyTv;
        ImageView mDividerIv;

        public RelevanceCmmdtyViewHolder(@NonNull View itemView) {
            super(itemView);
            mCmmdtyPicIv = itemView.findViewById(R.id.cmmdty_pic_iv);
            mCmmdtyNameTv = itemView.findViewById(R.id.cmmdty_name_tv);
            mCmmdtyStockTv = itemView.findViewById(R.id.stock_tv);
            mPrototypeTv = itemView.findViewById(R.id.prototype_tv);
            mCmmdtyPriceTv = itemView.findViewById(R.id.cmmdty_price_tv);
            mLearnCmmdtyTv = itemView.findViewById(R.id.learn_cmmdty_tv);
            mDividerIv = itemView.findViewById(R.id.divider_iv);
        }
    }
}
