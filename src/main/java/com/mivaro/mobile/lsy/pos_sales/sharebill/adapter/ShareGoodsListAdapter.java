/*
 * Shows a list of goods as cards with a type tag, codes, stock or sales count, prices and images,
 * and lets the user reorder rows by dragging. A long press on any row except adapter position 0
 * asks the OnRoomDragFlagClickListener to start a drag. While dragging, onMove swaps entries in
 * the backing list, where adapter position p is data index p − 1. When the drag ends, clearView
 * hands the reordered list to the OperationListener. Button taps on a card go to the same
 * OperationListener, so it and the drag listener must both be set before rows are shown or
 * touched.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.RadiusBgSpan;
import com.mivaro.mobile.lsy.pos_sales.common.utils.FunctionUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.CornerTransform;

import java.util.Collections;
import java.util.List;

public class ShareGoodsListAdapter extends BaseQuickAdapter<CmmdtyInfoBean, ShareGoodsListAdapter.VH> implements ItemTouchCallBack.OnItemTouchListener {
    /**
     * Used for resources and image loading; it is set once in the constructor.
     */
    private Context mContext;
    /**
     * Public and called without a null check on long press, so it must be set before any row past
     * position 0 is long-pressed.
     */
    public OnRoomDragFlagClickListener listener;

    /**
     * Called without null checks from clearView and from every card button, so
     * setOperationListener must come before the list is used.
     */
    private OperationListener operationListener;

    /**
     * Converts dp to px through the display metrics and then truncates: for example, 10 dp at
     * density 1.5 gives 15.0 and returns 15.
     */
    private static int dp2px(Context context, int dipValue) {
        float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
        return (int) (scale);
    }

    /**
     * Runs when a drag gesture ends. It passes the whole backing list, already reordered by
     * onMove, to saveGoodsSort.
     */
    @Override
    public void clearView(RecyclerView.ViewHolder viewHolder) {
        List<CmmdtyInfoBean> data = getData();
        operationListener.saveGoodsSort(data);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

    }

    @Override
    public void onSwiped(int position) {

    }

    /**
     * Ids are positions, so a row's id changes whenever it is moved.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Moves the dragged item one step at a time with adjacent swaps, so every item in between
     * shifts by one. The swap indices are p − 1 because adapter position p holds data index p − 1.
     */
    @Override
    public void onMove(int srcPosition, int targetPosition) {
        // Position 0 is never a source or target, so the item at data index −1 is never touched.
        if (srcPosition == 0 || targetPosition == 0) {
            return;
        }
        if (srcPosition < targetPosition) {
            // Example: moving from 2 to 4 swaps (1,2) and then (2,3), so data[1] ends at data[3].
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(getData(), i - 1, i);
            }
        } else {
            // Example: moving from 4 to 2 swaps (3,2) and then (2,1), so data[3] ends at data[1].
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(getData(), i - 1, i - 2);
            }
        }
        // Notifies only the move, so the views are not fully rebound during the drag.
        notifyItemMoved(srcPosition, targetPosition);
    }

    public interface OnRoomDragFlagClickListener {
        void onRoomDragFlagClick(RecyclerView.ViewHolder viewHolder);
    }

    public void setListener(OnRoomDragFlagClickListener listener) {
        this.listener = listener;
    }


    public ShareGoodsListAdapter(Context context, List<CmmdtyInfoBean> list) {
        super(R.layout.lsy_pos_sales_item_share_goods_list, list);
        mContext = context;
    }

    /**
     * Every bind first clears or sets each field, because a recycled view may still show another
     * item's values.
     */
    @Override
    protected void convert(@NonNull VH helper, CmmdtyInfoBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_item);
        helper.tvGoodsName.setText("");
        helper.tvGoodsCode.setText("");
        // Only types "0" and "1" get a tag text and a code. For any other type the tag is empty
        // and the code view stays blank.
        String goodsType = "";
        if ("0".equals(item.cmmdtyType)) {
            goodsType = "门店现货";
            helper.tvGoodsCode.setText("商品编码" + item.goodsCode);
        } else if ("1".equals(item.cmmdtyType)) {
            goodsType = "零售云";
            if (GeneralUtils.isNotNullOrZeroLenght(item.snCmmdtyCode)) {
                // Strips leading zeros before display: for example, "000000000123456" is shown as
                // 123456.
                String snCmmdtyCode = item.snCmmdtyCode.replaceFirst("^0*", "");
                helper.tvGoodsCode.setText("商品编码" + snCmmdtyCode);
            } else {
                helper.tvGoodsCode.setText("商品编码");
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(goodsType);
        RadiusBgSpan radiusBgSpan = new RadiusBgSpan(Color.parseColor("#3377FF"), Color.parseColor("#ffffff"), 10, 0);
        //给对应类型背景颜色、圆角
        builder.setSpan(radiusBgSpan, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // With an empty name, the name view stays blank, even though the type tag was built.
        if (GeneralUtils.isNotNullOrZeroLenght(item.cmmdtyName)) {
            builder.append(" ");
            builder.append(item.cmmdtyName);
            helper.tvGoodsName.setText(builder);
        }
        // Type "0" shows sellable stock. Every other type shows regional sales. A missing value
        // shows 0.
        if ("0".equals(item.cmmdtyType)) {
            if (GeneralUtils.isNotNullOrZeroLenght(item.sellInventory)) {
                helper.tvGoodsCount.setText("可售库存" + SuningTextUtil.getNoneDecimal(item.sellInventory));
            } else {
                helper.tvGoodsCount.setText("可售库存0");
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroLenght(item.salesNum)) {
                helper.tvGoodsCount.setText("大区销量" + SuningTextUtil.getNoneDecimal(item.salesNum));
            } else {
                helper.tvGoodsCount.setText("大区销量0");
            }

        }
        if (GeneralUtils.isNotNullOrZeroLenght(item.actPrice)) {
            helper.tvGoodsPrice.setText("¥" + GeneralUtils.showPriceFormat2(item.actPrice));
            helper.tvGoodsPrice.setVisibility(View.VISIBLE);
            helper.tvPriceDes.setVisibility(View.VISIBLE);
            helper.tvPriceDes.setText("活动价");
        } else {
            helper.tvGoodsPrice.setVisibility(View.GONE);
            helper.tvPriceDes.setVisibility(View.GONE);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(item.snPrice)) {
            helper.tvGoodsYigouPrice.setText("易购价 ¥" + GeneralUtils.showPriceFormat2(item.snPrice));
        } else {
            helper.tvGoodsYigouPrice.setText("暂无易购价");
        }
        if (GeneralUtils.isNotNullOrZeroLenght(item.costPrice)) {
            helper.tvGoodsBuyPrice.setText("采购成本价 ¥" + GeneralUtils.showPriceFormat2(item.costPrice));
        } else {
            helper.tvGoodsBuyPrice.setText("暂无采购成本价");
        }
        // The retail price is drawn larger and red when there is no activity price. It is drawn
        // smaller and grey when an activity price sits beside it.
        if (GeneralUtils.isNotNullOrZeroLenght(item.retailPrice)) {
            if(GeneralUtils.isNullOrZeroLenght(item.actPrice)){
                helper.tvGoodsLinePrice1.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
                helper.tvGoodsLinePrice1.setTextSize(14);
            }else{
                helper.tvGoodsLinePrice1.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                helper.tvGoodsLinePrice1.setTextSize(12);
            }
            helper.tvGoodsLinePrice1.setText("¥" + GeneralUtils.showPriceFormat2(item.retailPrice));
            helper.tvGuapaiPrice.setVisibility(View.VISIBLE);
        } else {
            helper.tvGuapaiPrice.setVisibility(View.GONE);
            helper.tvGoodsLinePrice1.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            helper.tvGoodsLinePrice1.setText("暂无挂牌价");
        }
        if (GeneralUtils.isNotNullOrZeroLenght(item.imageUrl)) {
            // Requests a 400×400 version of the image URL. The default background is used both as
            // a placeholder and when there is no URL.
            String bigUrl = ImageURIBuilder.getSpellImageUrl(item.imageUrl, "400", "400");
            ImageLoaderUtil.getInstance().displayImage(mContext, bigUrl, helper.ivGoods, R.mipmap.default_backgroud);
        } else {
            helper.ivGoods.setImageResource(R.mipmap.default_backgroud);
        }


        if (GeneralUtils.isNotNullOrZeroLenght(item.blowUpUrl)) {
            CornerTransform transformation = new CornerTransform(mContext, FunctionUtil.dip2px(mContext, 12));
            //只是绘制左上角和右上角圆角
            transformation.setExceptCorner(false, false, true, true);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_backgroud).transform(transformation);
            Glide.with(mContext).load(item.blowUpUrl).apply(options).into(helper.ivPop);
            helper.ivPop.setVisibility(View.VISIBLE);
        } else {
            helper.ivPop.setVisibility(View.GONE);
        }
        // The cost price text is always set above, but it and the modify-price button are visible
        // only when costFlag is "1".
        if (GeneralUtils.isNotNullOrZeroLenght(item.costFlag) && "1".equals(item.costFlag)) {
            helper.tvModifyLinePrice.setVisibility(View.VISIBLE);// "1 能修改"  "0 不可以修改"
            helper.tvGoodsBuyPrice.setVisibility(View.VISIBLE);// "1 能修改"  "0 不可以修改"
        } else {
            helper.tvModifyLinePrice.setVisibility(View.GONE);
            helper.tvGoodsBuyPrice.setVisibility(View.GONE);
        }
        // Listeners are set again on each bind, so each one captures the item and holder of its
        // latest bind.
        llItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按开启拖动，第一行不可拖动
                if (helper.getAdapterPosition() == 0) {
                    return true;
                } else {
                    listener.onRoomDragFlagClick(helper);
                }
                return false;
            }
        });
        helper.tvSetLinePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationListener.setExplosionPost(item);
            }
        });
        helper.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the data index, which is the adapter position minus one, to match the
                // offset used in onMove.
                operationListener.onMoreClick(helper.tvMore, helper.getAdapterPosition() - 1, item);
            }
        });
        helper.tvModifyLinePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An item whose hasActCmmd is "0" gets a toast instead of the modify-price
                // callback.
                if(ObjectUtils.equals("0",item.hasActCmmd)){
                    ToastUtils.showLong("商品同一时间已设置过活动价，不支持再次设置");
                }else {
                    operationListener.modifyLinePrice(item);
                }
            }
        });
        helper.tvModifyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationListener.modifyTitle(item);
            }
        });
    }

    /**
     * Caches the card's child views once per holder, so convert does no lookups by id.
     */
    public static class VH extends BaseViewHolder {
        ImageView ivGoods;
        ImageView ivPop;
        TextView tvMore;
        TextView tvGoodsName;
        TextView tvGoodsPrice;
        TextView tvGoodsLinePrice1;//市场价
        TextView tvGuapaiPrice;//市场价
        TextView tvGoodsCode;
        TextView tvGoodsCount;
        TextView tvGoodsYigouPrice;
        TextView tvGoodsBuyPrice;//成本价
        TextView tvSetLinePrice;
        TextView tvModifyLinePrice;
        TextView tvModifyTitle;
        TextView tvPriceDes;
        View emptyView;


        public VH(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            ivPop = itemView.findViewById(R.id.iv_pop);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvMore = itemView.findViewById(R.id.tv_more);
            tvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvGoodsLinePrice1 = itemView.findViewById(R.id.tv_goods_line_price1);
            tvPriceDes = itemView.findViewById(R.id.tv_price_des);
            tvGuapaiPrice = itemView.findViewById(R.id.tv_guapai_price11);
            tvGoodsYigouPrice = itemView.findViewById(R.id.tv_goods_yigou_price);
            tvGoodsBuyPrice = itemView.findViewById(R.id.tv_goods_buy_price);
            tvModifyLinePrice = itemView.findViewById(R.id.tv_modify_line_price);
            tvModifyTitle = itemView.findViewById(R.id.tv_modify_title);
            tvGoodsCount = itemView.findViewById(R.id.tv_goods_count);
            emptyView = itemView.findViewById(R.id.empty_view);
            tvSetLinePrice = itemView.findViewById(R.id.tv_set_line_price);
        }
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * The host screen implements these callbacks. The adapter only reports the item and never
     * changes it.
     */
    public interface OperationListener {
        void saveGoodsSort(List<CmmdtyInfoBean> data);

        void modifyTitle(CmmdtyInfoBean data);

        void modifyLinePrice(CmmdtyInfoBean data);

        void modifyGoodsPrice(CmmdtyInfoBean data);

        void onMoreClick(View tvMore, int position, CmmdtyInfoBean goodsListBean);

        void setExplosionPost(CmmdtyInfoBean data);
    }
}
