/*
 * Shows the inventory list one row per item: a fixed left part with the name, code and copy
 * button, and a horizontal strip of ten quantity cells filled by a nested RightScrollAdapter.
 * Every bound holder is kept in viewHolderCache. When one row's scroll view moves, every other
 * cached row is scrolled to the same x, the value is passed to scrollListener and saved in
 * offsetX. Rows laid out later start at offsetX. Taps on the row or on any cell report the item's
 * codes to itemClickListener. Call setDatas first, because getItemCount treats a null list as
 * empty.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo;

import android.content.Context;
import android.graphics.Color;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryNewResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存列表的行数据
 */

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> {
    private Context context;

    /**
     * Null until setDatas is called, and getItemCount then reports 0 rows.
     */
    private List<GsStockQueryNewResp.DataBean.InventoryListBean> inventoryItems;

    /**
     * View数据管理
     */
    private List<ItemViewHolder>viewHolderCache=new ArrayList<>();
    /**
     * Last horizontal scroll position reported by any row. It is 0 until the first scroll, and
     * newly laid-out rows are moved here.
     */
    private int offsetX = 0;
    /**
     * 根据需要加上 listview 滑动逻辑处理
     */
    private OnContentScrollListener scrollListener;

    /**
     * Item 点击事件
     */
    OnItemClickListener itemClickListener;

    /**
     * Returns offsetX, the last x any row scrolled to.
     */
    public int getOffestX() {
        return offsetX;
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it also changes which
     * rows get synced.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return viewHolderCache;
    }

    public ContentAdapter(Context context) {
        this.context = context;

    }


    @Override
    public int getItemCount() {
        return inventoryItems==null?0:inventoryItems.size();
    }

    /**
     * Stores the reference as given, without copying it, and redraws every row. Passing null
     * empties the list.
     */
    public void setDatas(List<GsStockQueryNewResp.DataBean.InventoryListBean> datas) {
        this.inventoryItems = datas;
        notifyDataSetChanged();
    }

    public void setOnContentScrollListener(OnContentScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder viewHolder, int i) {
        final GsStockQueryNewResp.DataBean.InventoryListBean item = inventoryItems.get(i);
        viewHolder.tvLeftTitle.setText(item.getCmmdtyName());
        final String cmmdtyCode = item.getCmmdtyCode();
        // An empty code clears the text, so a recycled holder never keeps the previous row's code.
        if(!TextUtils.isEmpty(cmmdtyCode)) {
            viewHolder.tvGoodsCode.setText("商编：" + GSCommonUtil.trimStartZero(cmmdtyCode));
        } else {
            viewHolder.tvGoodsCode.setText("");
        }
        // Rows alternate colours: even positions use the resource colour and odd ones use #f3f6fb,
        // so row 3 is #f3f6fb.
        if (i % 2 == 0) {
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
        } else {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#f3f6fb"));
        }
        // A fresh horizontal layout manager and adapter are built on every bind, so a recycled row
        // never keeps the old item's cells.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rvItemRight.setLayoutManager(layoutManager);
        viewHolder.rvItemRight.setHasFixedSize(true);

        RightScrollAdapter rightScrollAdapter = new RightScrollAdapter(context);
        //  设置数据
        List<String>tempDatas=new ArrayList<>();
        tempDatas.add(item.getSalableNum());
        tempDatas.add(item.getStoreNormalNum());
        tempDatas.add(item.getCloudNormalNum());
        tempDatas.add(item.getStoreCloudNormalQty());
        tempDatas.add(item.getStoreCloudDefectiveQty());
        tempDatas.add(item.getPlatFormCloudQty());
        tempDatas.add(item.getStoreSimpleNum());
        tempDatas.add(item.getStoreFreeSimpleNum());
        tempDatas.add(item.getFrozenQty());
        tempDatas.add(item.getEngineeringWarehouseNum());
        rightScrollAdapter.setDatas(tempDatas);
        viewHolder.rvItemRight.setAdapter(rightScrollAdapter);
        //   View数据管理集合
        if(!viewHolderCache.contains(viewHolder)){
            viewHolderCache.add(viewHolder);
        }
        /**
         * 监听HorizontalScrollView的水平滑动，同步其他行的滑动位置
         */
        viewHolder.horItemScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
                    @Override
                    public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int
                            scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // The row that scrolled is skipped. Each other row gets scrollTo(scrollX,
                        // 0), so a drag to 150 on one row puts every cached row at 150.
                        for (int x = 0; x < viewHolderCache.size(); x++) {
                            ItemViewHolder holder = viewHolderCache.get(x);
                            if(holder!=viewHolder){
                                holder.horItemScrollview.scrollTo(scrollX,0);
                            }
                        }
                        if(scrollListener!=null){
                            scrollListener.onScroll(scrollX);
                        }
                        // Saved after syncing, so rows laid out later can start from the same
                        // position.
                        offsetX=scrollX;
                    }
                }
        );
        viewHolder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it runs only once per bind.
                viewHolder.horItemScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Only a holder's first layout applies offsetX, and layoutFinish is never reset
                // here. With offsetX at 240, a new row jumps to 240 once it has been measured and
                // then keeps its own scroll.
                if(!viewHolder.isLayoutFinish()) {
                    viewHolder.horItemScrollview.scrollTo(offsetX, 0);
                    viewHolder.setLayoutFinish(true);
                }
            }
        });
        /**
         * 监听条目点击事件
         */
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the whole row reports the item's codes.
                if (itemClickListener != null) {
                    itemClickListener.onClick(cmmdtyCode,item.getGoodsCode());
                }
            }
        });
        // Taps on a single cell go through RightScrollAdapter and end in the same callback, so
        // tapping a number acts like tapping the row.
        rightScrollAdapter.setOnItemClickListener(new RightScrollAdapter.OnItemClickListener() {
            @Override
            public void onClick() {
                if (itemClickListener != null) {
                    itemClickListener.onClick(cmmdtyCode,item.getGoodsCode());
                }
            }
        });
        viewHolder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the untouched cmmdtyCode, not the text shown on screen after
                // GSCommonUtil.trimStartZero, and then shows a short toast.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(cmmdtyCode);
                Toast.makeText(context,context.getString(R.string.act_webview_copy_success), Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_content, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * Holds the views of one row plus a flag that records whether the start offset has been
     * applied.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLeftTitle, tvGoodsCode;
        public RecyclerView rvItemRight;
        public CustomHorizontalScrollView horItemScrollview;
        public TextView tvCopy;
        /**
         * False when the holder is created and set to true after the first layout pass applies
         * offsetX.
         */
        private boolean layoutFinish;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLeftTitle = itemView.findViewById(R.id.tv_left_title);
            rvItemRight = itemView.findViewById(R.id.rv_item_right);
            horItemScrollview = itemView.findViewById(R.id.hor_item_scrollview);
            tvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            tvCopy = itemView.findViewById(R.id.tv_cloud_invoice_copy);
        }

        public boolean isLayoutFinish() {
            return layoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            this.layoutFinish = layoutFinish;
        }
    }

    /**
     * Receives each new horizontal position after the other rows have been synced.
     */
    public interface OnContentScrollListener {
        void onScroll(int offestX);
    }

    /**
     * Item点击事件
     */
    public interface OnItemClickListener {
        /**
         * batchNo receives the item's cmmdtyCode and goodsCode receives getGoodsCode().
         */
        void onClick(String batchNo,String goodsCode);
    }
}
