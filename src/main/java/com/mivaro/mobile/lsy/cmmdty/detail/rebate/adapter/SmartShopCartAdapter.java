/*
 * Binds cart line records to RecyclerView rows that show image, name, color/spec text, price,
 * stock text and promotion tags, and relays quantity edits and deletions to a host through
 * CallBack. convert fills a VH for each line and wires the row's number editor and its long press.
 * A long press on an editable line calls showDeleteView, which reveals that row's delete overlay
 * and hides the overlay on every other attached row. deletedView remembers the last opened overlay
 * so hideDeleteView can close it from outside. Callers register a CallBack with setCallBack and
 * push new lists through refresh.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.LinearListView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.LinearListViewBaseAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.SmartShopCartLineData;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.ShopCartNumberEditor;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

public class SmartShopCartAdapter extends BaseQuickAdapter<SmartShopCartLineData, SmartShopCartAdapter.VH> {
    private Context context;
    /**
     * The last delete overlay made visible by showDeleteView (the rl_delete view itself, not the
     * whole row); it stays null until the first long press.
     */
    private View deletedView;
    /**
     * Host listener, possibly null; every forwarding site checks it when the event fires, so a
     * listener set after rows are bound still receives events.
     */
    private CallBack callBack;

    public SmartShopCartAdapter(Context context, int layoutResId, List<SmartShopCartLineData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull VH helper, SmartShopCartLineData item) {
        List<String> cmmdtyImages = item.getCmmdtyImages();
        // Only the first image URL is loaded, with default_background used as both placeholder and
        // error image.
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyImages)) {
            String url = cmmdtyImages.get(0);
            ImageLoaderUtil.getInstance().displayImage(context, url, helper.ivGoodsImage, R.drawable.default_background, R.drawable.default_background);
        }
        helper.tvGoodsName.setText(item.getCmmdtyName());
        SmartShopCartLineData.ItemClusterVersionBean itemClusterVersion = item.getItemClusterVersion();
        String colorName = itemClusterVersion.getColorName();
        String versionName = itemClusterVersion.getVersionName();
        String desc = null;
        // Builds the spec line from whichever parts are non-empty: color "Red" and version "128G"
        // give "颜色：Red 规格：128G" (color label, then spec label). One part alone gives just its
        // labelled text, and neither leaves desc null, which clears the text.
        if (!TextUtils.isEmpty(colorName) && !TextUtils.isEmpty(versionName)) {
            desc = "颜色：" + colorName + " 规格：" + versionName;
        } else if (!TextUtils.isEmpty(colorName)) {
            desc = "颜色：" + colorName;
        } else if (!TextUtils.isEmpty(versionName)) {
            desc = "规格：" + versionName;
        }
        helper.tvGoodsStandard.setText(desc);
        helper.tvGoodsPrice.setText(CommodityUtils.formatSingletonPrice(GeneralUtils.formatDoubleReservedTwo(item.getCmmdtyOriginalPrice())));
        //设置水印标签
        WaterMarkUtils.setPriceCoverLayer(helper.tvGoodsPrice);
        //商品失效描述
        String unModifiableQuantityMsg = item.getUnModifiableQuantityMsg();
        // A non-empty unModifiableQuantityMsg marks the line as not editable: the message is
        // shown, the quantity editor is hidden and the name turns grey (#999999). Otherwise the
        // name returns to #333333 and the editor reappears.
        if (!TextUtils.isEmpty(unModifiableQuantityMsg)) {
            helper.tvGoodsInvalidDesc.setVisibility(View.VISIBLE);
            helper.tvGoodsInvalidDesc.setText(unModifiableQuantityMsg);
            helper.shopCartNumberEditor.setVisibility(View.GONE);
            helper.tvGoodsName.setTextColor(Color.parseColor("#999999"));
        } else {
            helper.tvGoodsInvalidDesc.setVisibility(View.GONE);
            helper.shopCartNumberEditor.setVisibility(View.VISIBLE);
            helper.tvGoodsName.setTextColor(Color.parseColor("#333333"));
        }
        //库存描述
        String stockMsg = item.getStockMsg();
        // The stock label is visible only while the line carries stock text.
        if (!TextUtils.isEmpty(stockMsg)) {
            helper.tvRetainCount.setVisibility(View.VISIBLE);
            helper.tvRetainCount.setText(stockMsg);
        } else {
            helper.tvRetainCount.setVisibility(View.GONE);
        }
        //活动标签
        List<SmartShopCartLineData.ActivityTag> activityTags = item.getActivityTags();
        if (GeneralUtils.isNotNullOrZeroSize(activityTags)) {
            helper.llActivityTag.setVisibility(View.VISIBLE);
            // A fresh tag adapter is set on every bind so the tag row always matches this line's
            // tags, not those of a recycled line.
            helper.llActivityTag.setAdapter(new LinearListViewBaseAdapter<SmartShopCartLineData.ActivityTag>(context, activityTags) {
                @Override
                public View getView(int position, int num) {
                    SmartShopCartLineData.ActivityTag tag = activityTags.get(position);
                    TextView textView = new TextView(context);
                    int padding = (int) context.getResources().getDimension(R.dimen.public_space_3px);
                    textView.setPadding(padding, 0, padding, 0);
                    textView.setText(tag.getContent());
                    // getDimension already returns pixels, so the size is applied in
                    // COMPLEX_UNIT_PX to avoid scaling it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
                    textView.setTextColor(Color.parseColor("#ff3300"));
                    textView.setBackgroundResource(R.drawable.cydl_bg_btn_radius_4px_shape_ff3300);
                    return textView;
                }
            });
        } else {
            helper.llActivityTag.setVisibility(View.GONE);
        }

        // Every bind closes the delete overlay so a recycled holder never shows another line's
        // open overlay.
        helper.rlDelete.setVisibility(View.GONE);
        String cmmdtyQuantity = item.getCmmdtyQuantity();
        // The quantity is passed as the raw string from the bean.
        helper.shopCartNumberEditor.setCurrentNumber(cmmdtyQuantity);
        String cmmdtyItemNo = item.getCmmdtyItemNo();
        // Each editor event is forwarded with this line's cmmdtyItemNo so the host can tell which
        // line changed; itemWidth and number pass through unchanged.
        helper.shopCartNumberEditor.setCallback(new ShopCartNumberEditor.Callback() {
            @Override
            public void onSub(int itemWidth, int number) {
                if (callBack != null) {
                    callBack.onSub(itemWidth, number, cmmdtyItemNo);
                }
            }

            @Override
            public void onAdd(int itemWidth, int number) {
                if (callBack != null) {
                    callBack.onAdd(itemWidth, number, cmmdtyItemNo);
                }
            }

            @Override
            public void onEdit(int itemWidth, int number) {
                if (callBack != null) {
                    callBack.onEdit(itemWidth, number, cmmdtyItemNo);
                }
            }
        });
        // A long press opens the delete overlay only for editable lines, using the same test as
        // above; returning false leaves the event unconsumed.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.isEmpty(unModifiableQuantityMsg)) {
                    showDeleteView(helper, cmmdtyItemNo);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Looks up each row view once, when the holder is created, so convert can reuse the references
     * on every bind.
     */
    static class VH extends BaseViewHolder {
        private final ImageView ivGoodsImage;
        private final TextView tvGoodsName;
        private final TextView tvGoodsStandard;
        private final TextView tvGoodsPrice;
        private final TextView tvGoodsInvalidDesc;
        private final TextView tvRetainCount;
        private final ShopCartNumberEditor shopCartNumberEditor;
        private final RelativeLayout rlDelete;
        private final Button btnDelete;
        private final LinearListView llActivityTag;

        public VH(View itemView) {
            super(itemView);
            ivGoodsImage = itemView.findViewById(R.id.iv_goods_image);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsStandard = itemView.findViewById(R.id.tv_goods_standard);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvGoodsInvalidDesc = itemView.findViewById(R.id.tv_goods_invalid_desc);
            tvRetainCount = itemView.findViewById(R.id.tv_retain_count);
            shopCartNumberEditor = itemView.findViewById(R.id.shopcart_editor);
            rlDelete = itemView.findViewById(R.id.rl_delete);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            llActivityTag = itemView.findViewById(R.id.ll_activity_tag);
        }
    }

    /**
     * Closes the overlay last opened by showDeleteView. Calling findViewById on the overlay
     * matches its own id, so the call returns the overlay itself. Does nothing before any overlay
     * has been opened.
     */
    public void hideDeleteView() {
        if (deletedView != null) {
            deletedView.findViewById(R.id.rl_delete).setVisibility(View.GONE);
        }
    }

    /**
     * Keeps at most one delete overlay open among attached rows. This row's overlay is shown and
     * remembered, and its delete button is bound to this line. Then every other child currently
     * held by the LayoutManager has its rl_delete hidden.
     */
    public void showDeleteView(VH vh, String cmmdtyItemNo) {
        deletedView = vh.rlDelete;
        vh.rlDelete.setVisibility(View.VISIBLE);
        // Clicking delete reports the item number and closes the overlay at once, before the host
        // updates the list.
        vh.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDeleteLine(cmmdtyItemNo);
                }
                vh.rlDelete.setVisibility(View.GONE);
            }
        });
        RecyclerView recyclerView = getRecyclerView();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        // Only children the LayoutManager currently holds are visited; rows outside it are reset
        // by convert when they are bound again.
        for (int i = 0; i < childCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            if (childAt != vh.itemView) {
                childAt.findViewById(R.id.rl_delete).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the adapter so setup calls can be chained.
     */
    public SmartShopCartAdapter setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Implemented by the host to apply quantity changes and deletions; each method receives the
     * affected line's cmmdtyItemNo.
     */
    public interface CallBack {
        void onAdd(int itemWidth, int number, String cmmdtyItemNo);

        void onSub(int itemWidth, int number, String cmmdtyItemNo);

        void onEdit(int itemWidth, int number, String cmmdtyItemNo);

        void onDeleteLine(String cmmdtyItemNo);
    }

    /**
     * Stores the caller's list reference as the data and redraws every row.
     */
    public void refresh(List<SmartShopCartLineData> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

}
