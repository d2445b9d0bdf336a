/*
 * Feeds a grid RecyclerView from one ProductListDTO, showing either its order list or its product
 * list depending on mTabType. On tab 4 each order entry becomes a title row or a detail row, and
 * both take the span width the base adapter gives. On tabs 1 to 3 each product fills one span, and
 * tab 0 shows no rows at all. getItemViewType chooses the row kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it from the list of the same tab and wires
 * clicks to the OnItemClickListener. setList and setTabType only swap state without notifying the
 * RecyclerView, so the caller must refresh it after either call.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.common.utils.YXDimenUtils;
import com.mivaro.mobile.yunxin.common.utils.YXPriceUtils;
import com.mivaro.mobile.yunxin.common.view.adapter.YXBaseAdapter;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoTitleEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductListDTO;
import com.mivaro.mobile.yunxin.ui.bean.ProductListDialogEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Items are typed as Object because a row is either an OrderInfoDialogEntity or a
 * ProductListDialogEntity, depending on the current tab.
 */
public class ProductListDialogAdapter extends YXBaseAdapter<Object> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder,
     * getSpanSize and getItemOffsets; title and detail occur only on tab 4, and product occurs on
     * every other tab.
     */
    private interface IViewType {

        int TYPE_TITLE = 0;
        int TYPE_DETAIL = 1;
        int TYPE_PRODUCT = 2;

    }

    /**
     * Used for image loading, price formatting and order state views during binding; layouts are
     * inflated from the parent's context instead.
     */
    private Context context;

    /**
     * Both lists are taken from the same DTO and kept side by side; mTabType decides which one
     * each position lookup reads.
     */
    private List<ProductListDialogEntity> mProductList;
    private List<OrderInfoDialogEntity> mOrderList;

    /**
     * Defaults to 2, so a new adapter shows the product list until setTabType selects another tab.
     */
    private int mTabType = 2;

    public ProductListDialogAdapter(Context context, @NonNull ProductListDTO productListDTO) {
        this.context = context;
        mProductList = productListDTO.getProductList();
        mOrderList = productListDTO.getOrderList();
    }

    /**
     * Replaces both lists by reference from the new DTO; the current tab is kept and no change
     * notification is sent.
     */
    public void setList(@NonNull ProductListDTO productListDTO) {
        mProductList = productListDTO.getProductList();
        mOrderList = productListDTO.getOrderList();
    }

    /**
     * Checks bounds against the list of the current tab and returns null instead of throwing, e.g.
     * position 3 with two orders on tab 4 gives null.
     */
    @Override
    public Object getItem(int position) {
        Object value = null;
        // 页签 4 展示订单列表，其余展示商品列表
        if (4 == mTabType) {
            if (position >= 0 && position < YXCollectionUtils.size(mOrderList)) {
                value = mOrderList.get(position);
            }
        } else {
            if (position >= 0 && position < YXCollectionUtils.size(mProductList)) {
                value = mProductList.get(position);
            }
        }
        return value;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Tab 0 hides everything regardless of list contents; tab 4 counts orders and any other tab
     * counts products, e.g. three products on tab 2 give 3 rows.
     */
    @Override
    public int getItemCount() {
        if (0 == mTabType) {
            return 0;
        }
        return YXCollectionUtils.size(4 == mTabType ? mOrderList : mProductList);
    }

    /**
     * Order title and detail rows take whatever span the base adapter computes for the parent
     * width, while product cells take one span so several sit side by side.
     */
    @Override
    public int getSpanSize(int parentWidth, int position) {
        int spanSize = 1;
        int type = getItemViewType(position);
        switch (type) {
            case IViewType.TYPE_TITLE:
            case IViewType.TYPE_DETAIL:
                spanSize = super.getSpanSize(parentWidth, position);
                break;
            case IViewType.TYPE_PRODUCT:
                spanSize = 1;
                break;
        }
        return spanSize;
    }

    /**
     * Spaces product cells in columns and separates orders with a top gap; all gaps are multiples
     * of a 3dp unit converted to pixels.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, int position) {
        super.getItemOffsets(outRect, view, parent, position);
        int type = getItemViewType(position);
        int dp3 = YXDimenUtils.dp2px(view.getContext(), 3);
        switch (type) {
            case IViewType.TYPE_TITLE:
                // The first title gets no top gap; every later order title is pushed down 6dp to
                // separate it from the order before.
                outRect.top = position == 0 ? 0 : 2 * dp3;
                break;
            // Detail rows sit directly under their title with no offset beyond the base adapter's.
            case IViewType.TYPE_DETAIL:
                break;
            case IViewType.TYPE_PRODUCT:
            default:
                // Product cells must be laid out by a GridLayoutManager, since the layout params
                // are cast to its type to read the span data.
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                if (1 == lp.getSpanSize()) {
                    int spanIndex = lp.getSpanIndex();
                    // A negative span index means the cell has no span assigned yet, so it keeps
                    // the base offsets.
                    if (spanIndex < 0) {
                        return;
                    }
                    // Positions 0 and 1 are treated as the first row and get no top gap; later
                    // rows get 6dp.
                    outRect.top = (position == 0 || 1 == position) ? 0 : 2 * dp3;
                    // The first column gets 3dp on its right and other columns 3dp on their left,
                    // so two adjacent cells are 6dp apart; e.g. spanIndex 1 gives left 3dp and
                    // right 0.
                    outRect.left = spanIndex == 0 ? 0 : dp3;
                    outRect.right = spanIndex == 0 ? dp3 : 0;
                }
                break;
        }
    }

    /**
     * On tab 4 a detail entry gives TYPE_DETAIL and anything else, including a null entry, gives
     * TYPE_TITLE; every other tab yields TYPE_PRODUCT.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = IViewType.TYPE_PRODUCT;
        if (4 == mTabType) {
            viewType = IViewType.TYPE_TITLE;
            OrderInfoDialogEntity dialogEntity = mOrderList.get(position);
            if (dialogEntity != null && dialogEntity.isDetail()) {
                viewType = IViewType.TYPE_DETAIL;
            }
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case IViewType.TYPE_TITLE:
                View view0 = inflater.inflate(R.layout.chatting_item_msg_xiaobing_two_item_d_head, parent, false);
                holder = new OrderTitleViewHolder(view0);
                break;
            case IViewType.TYPE_DETAIL:
                View view1 = inflater.inflate(R.layout.chatting_item_msg_xiaobing_two_item_d_content, parent, false);
                holder = new OrderViewHolder(view1);
                break;
            case IViewType.TYPE_PRODUCT:
                View view2 = inflater.inflate(R.layout.chatting_item_msg_product_item, parent, false);
                holder = new ProductViewHolder(view2);
                break;
            // An unknown view type gets an empty plain View, so binding matches none of the holder
            // classes and leaves it blank.
            default:
                holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return holder;
    }

    /**
     * Dispatches on holder class rather than view type; each branch reads its own list at the
     * position and returns early, without touching the views, when the entry or its nested entity
     * is null.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof OrderTitleViewHolder) {
            OrderTitleViewHolder viewHolder = (OrderTitleViewHolder) holder;

            OrderInfoDialogEntity infoDialogEntity = mOrderList.get(position);
            if (infoDialogEntity == null) {
                return;
            }
            OrderItemInfoTitleEntity titleEntity = infoDialogEntity.getTitleEntity();
            if (titleEntity == null) {
                return;
            }
            if (titleEntity.isSelf()) {
                viewHolder.headIconIV.setImageResource(R.drawable.shopping_cart_is_self);
            } else {
                viewHolder.headIconIV.setImageResource(R.drawable.shopping_cart_not_self);
            }

            viewHolder.headNameTV.setText(titleEntity.getName());
            viewHolder.headTimeTV.setText(titleEntity.getTime());
            // Order state text and styling are delegated to ViewUtils, the same call the trade-in
            // order adapter uses.
            ViewUtils.showOrderStateView(context, titleEntity.getState(), viewHolder.headStateTV);
        } else if (holder instanceof OrderViewHolder) {
            OrderInfoDialogEntity infoDialogEntity = mOrderList.get(position);
            if (infoDialogEntity == null) {
                return;
            }
            OrderItemInfoDetailEntity detailEntity = infoDialogEntity.getDetailEntity();
            if (detailEntity == null) {
                return;
            }
            // 订单项单击响应
            holder.itemView.setOnClickListener(v -> handleOrderItemClick(infoDialogEntity, v));

            OrderViewHolder viewHolder = (OrderViewHolder) holder;

            YXImageUtils.loadImage(context, viewHolder.productIconIV, detailEntity.getImgUrl(),
                    R.drawable.default_background_band_edge_small);

            viewHolder.productNameTV.setText(detailEntity.getProdName());

            // 拆分 2.00 2 形式
            if (TextUtils.isEmpty(detailEntity.getPrice())) {
                // All three price parts are cleared so a reused holder shows no earlier price.
                viewHolder.productPriceYTV.setText("");
                viewHolder.productPriceDotTV.setText("");
                viewHolder.productPriceTV.setText("");
            } else {
                viewHolder.productPriceYTV.setText("¥ ");
                // Splits on a literal dot: "12.5" shows 12 and .5, and "12" shows 12 and .00;
                // decimals are shown as given, not padded.
                String priceArr[] = detailEntity.getPrice().split("\\.");
                viewHolder.productPriceTV.setText(priceArr[0]);
                if (priceArr.length == 1) {
                    viewHolder.productPriceDotTV.setText(".00");
                } else {
                    viewHolder.productPriceDotTV.setText("." + priceArr[1]);
                }
            }

            // 拼接成 x1 的格式
            String numStr = "x" + detailEntity.getQuantity();
            viewHolder.productNumTV.setText(numStr);

        } else if (holder instanceof ProductViewHolder) {
            // Product holders exist only off tab 4, so the position indexes the product list.
            ProductListDialogEntity detailEntity = mProductList.get(position);
            if (detailEntity == null) {
                return;
            }
            // 商品项单击响应
            holder.itemView.setOnClickListener(v -> handleProductItemClick(detailEntity, v));
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            // 商品项图标
            YXImageUtils.loadImage(context, viewHolder.productIconIV, detailEntity.getCmmdtyImg(),
                    R.drawable.yx_bg_default_150);
            // 商品项名称
            viewHolder.productNameTV.setText(detailEntity.getCmmdtyName());
            // 商品项价格
            if(TextUtils.isEmpty(detailEntity.getPrice())) {
                viewHolder.productPriceTV.setText("");
            } else {
                // Parsing only tests the value: a price of zero or below, or text that is not a
                // number such as "abc", clears the field, while a positive value passes the
                // original string to YXPriceUtils at text size 16.
                try {
                    double price = Double.parseDouble(detailEntity.getPrice());
                    if(price <= 0) {
                        viewHolder.productPriceTV.setText("");
                    } else {
                        YXPriceUtils.setPriceText(context, viewHolder.productPriceTV, 16, detailEntity.getPrice(), true);
                    }
                } catch (Exception e) {
                    viewHolder.productPriceTV.setText("");
                }
            }
            // 商品项发送按钮
            viewHolder.mTvSend.setText(mIsFromSelectChannel ? "咨询" : "发送");
            // The send button reports to the listener without the config check that gates tapping
            // the whole item.
            viewHolder.mTvSend.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    mOnItemClickListener.onItemSendBtnClick(detailEntity);
                }
            });
        }

    }

    /**
     * Changes which list backs the rows; the RecyclerView must be notified afterwards, since no
     * refresh happens here.
     */
    public void setTabType(int tabType) {
        mTabType = tabType;
    }

    public int getTabType() {
        return mTabType;
    }

    /**
     * Allowed values for the tab; only 0 (empty) and 4 (orders) have special handling, and 1 to 3
     * all show products.
     */
    @IntDef({0, 1, 2, 3, 4})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabType {
    }

    /**
     * 处理商品项的单击
     */
    private void handleProductItemClick(ProductListDialogEntity detailEntity, View view) {
        // Tapping a product does nothing when no listener is set or when the
        // product-list-clickable switch from YunXinSwitch is off.
        if (null == mOnItemClickListener || !YunXinSwitch.getConfigProductListClickable()) {
            return;
        }
        mOnItemClickListener.onProductItemClick(detailEntity);
    }

    /**
     * 处理订单项的单击
     */
    private void handleOrderItemClick(OrderInfoDialogEntity infoDialogEntity, View view) {
        // Order clicks are gated only by a listener being present, not by the config switch.
        if (null == mOnItemClickListener) {
            return;
        }
        mOnItemClickListener.onOrderItemClick(infoDialogEntity);
    }

    /**
     * Receives the three row actions; the entity passed is the one bound to that row when its
     * click handler was set.
     */
    public interface OnItemClickListener {

        void onProductItemClick(ProductListDialogEntity infoDialogEntity);

        void onItemSendBtnClick(ProductListDialogEntity releatedQuestionEntity);

        void onOrderItemClick(OrderInfoDialogEntity infoDialogEntity);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Chooses the send button label; it is read at bind time, so a change shows only after rows
     * are rebound.
     */
    private boolean mIsFromSelectChannel;//入口

    public void setIsFromSelectChannel(boolean isFromSelectChannel) {
        mIsFromSelectChannel = isFromSelectChannel;
    }

    /**
     * Holds the views of the order title layout, looked up once per inflated row.
     */
    public static class OrderTitleViewHolder extends RecyclerView.ViewHolder {
        ImageView headIconIV;
        TextView headNameTV;
        TextView headTimeTV;
        TextView headStateTV;

        public OrderTitleViewHolder(View itemView) {
            super(itemView);
            headIconIV = itemView.findViewById(R.id.head_icon);
            headNameTV = itemView.findViewById(R.id.head_name);
            headTimeTV = itemView.findViewById(R.id.head_time);
            headStateTV = itemView.findViewById(R.id.head_state);
        }
    }

    /**
     * The price is shown in three views: currency sign, integer part and the dot with its
     * decimals, filled from the split in onBindViewHolder.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        ImageView productIconIV;
        TextView productNameTV;
        TextView productPriceTV;
        TextView productPriceDotTV;
        TextView productPriceYTV;
        TextView productNumTV;

        public OrderViewHolder(View itemView) {
            super(itemView);
            productIconIV = itemView.findViewById(R.id.product_icon);
            productNameTV = itemView.findViewById(R.id.product_name);
            productPriceTV = itemView.findViewById(R.id.product_price);
            productPriceDotTV = itemView.findViewById(R.id.product_price_dot);
            productPriceYTV = itemView.findViewById(R.id.product_price_rmb);
            productNumTV = itemView.findViewById(R.id.product_num);
        }
    }

    /**
     * mTvSend is the per-product send button whose label and click handler are set in
     * onBindViewHolder.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView productIconIV;
        TextView productNameTV;
        TextView productPriceTV;
        private TextView mTvSend;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productIconIV = itemView.findViewById(R.id.product_icon);
            productNameTV = itemView.findViewById(R.id.product_name);
            productPriceTV = itemView.findViewById(R.id.product_price);
            mTvSend = itemView.findViewById(R.id.tv_send);
        }
    }

}
