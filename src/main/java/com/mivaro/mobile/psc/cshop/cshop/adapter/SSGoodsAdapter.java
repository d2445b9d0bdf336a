/*
 * Shows a paged list of goods either as two-item grid rows (displayMode 0) or as one item per row
 * (displayMode 1), on top of the paging base class SubpageAdatper. loadPageData starts each page
 * request: it writes the page number into the shared SSGoodsRequest and runs the SSGoodsTask built
 * in the constructor, whose result listener is the one the caller passed in. Paging stops once the
 * loaded page count reaches totalPageNum, which callers supply through setTotalPageNum. getSPCount
 * and getSPView must agree on the mode: in mode 0 a position is a row index, in mode 1 an item
 * index. refresh switches the mode and redraws.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.SSGoodsRequest;
import com.mivaro.mobile.psc.cshop.cshop.task.SSGoodsTask;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.mobile.psc.cshop.utils.ShopViewUtil;
import com.mivaro.mobile.psc.cshop.utils.Utility;
import com.mivaro.mobile.psc.cshop.widget.pullrefesh.SubpageAdatper;

import java.util.List;

public class SSGoodsAdapter extends SubpageAdatper<GoodsEntity> {
    private Context context;
    //商品视图显示模式,0:1行2列，1:1行1列
    private int displayMode = 0;
    /**
     * Reused for every page request; loadPageData overwrites only its page number, so the other
     * query fields the caller set stay in place across pages.
     */
    private SSGoodsRequest request;
    private SSGoodsTask task;
    /**
     * Rebuilt from mDataList on every mode-0 bind; click listeners read this field at click time,
     * so they see the grouping from the latest bind.
     */
    private List<List<GoodsEntity>> rowGroups;
    /**
     * Stays 0 until setTotalPageNum is called; while it is 0, hasMore is false for any
     * non-negative loaded page count.
     */
    private int totalPageNum;
    private ViewItemClickListener itemClickListener;

    public SSGoodsAdapter(Context context, int displayMode, SSGoodsRequest request, SuningNetTask.OnResultListener listener) {
        super(context, 1);
        this.context = context;
        this.displayMode = displayMode;
        this.request = request;
        this.task = new SSGoodsTask(this);
        // The caller's listener is set on the task that loadPageData runs.
        task.setOnResultListener(listener);
    }

    /**
     * Builds the adapter exactly as the four-argument constructor does.
     */
    public SSGoodsAdapter(Context context, int displayMode, boolean isViewpager, SSGoodsRequest request, SuningNetTask.OnResultListener listener) {
        super(context, 1);
        this.context = context;
        this.displayMode = displayMode;
        this.request = request;
        this.task = new SSGoodsTask(this);
        task.setOnResultListener(listener);
    }

    /**
     * In grid mode each row holds two items, so the count is rounded up to whole rows: 5 items
     * give 5 / 2 + 1 = 3 rows, and 4 items give 2. Any mode other than 0 counts single items.
     */
    @Override
    public int getSPCount() {
        if (displayMode == 0) {
            return super.getSPCount() % 2 == 0 ? super.getSPCount() / 2 : super.getSPCount() / 2 + 1;
        } else {
            return super.getSPCount();
        }
    }

    @Override
    public Object getSPItem(int position) {
        return super.getSPItem(position);
    }

    /**
     * Binds one list position. The holder caches the views of both layouts, so a recycled view is
     * re-bound instead of inflated again. Layout visibility is reset before the mode is applied.
     */
    @Override
    public View getSPView(final int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder = null;
        View view = convertView;
        if (convertView == null) {
            holder = new GoodsViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.cshop_item_goods_all, parent, false);
            holder.gridLayout = (LinearLayout) view.findViewById(R.id.ll_all_goods_grid);
            holder.linearLayout = (ViewGroup) view.findViewById(R.id.ll_all_goods_linear);
            holder.rightLayout = (LinearLayout) view.findViewById(R.id.ll_right);
            holder.leftLayout = (LinearLayout) view.findViewById(R.id.ll_left);
            holder.leftIcon = (RoundImageView) view.findViewById(R.id.iv_left_icon);
            holder.rightIcon = (RoundImageView) view.findViewById(R.id.iv_right_icon);
            holder.iconImage = (RoundImageView) view.findViewById(R.id.iv_icon);
            holder.leftName = (TextView) view.findViewById(R.id.tv_left_name);
            holder.rightName = (TextView) view.findViewById(R.id.tv_right_name);
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.leftPrice = (TextView) view.findViewById(R.id.tv_left_price);
            holder.rightPrice = (TextView) view.findViewById(R.id.tv_right_price);
            holder.price = (TextView) view.findViewById(R.id.tv_price);
            holder.priceFlagLeft = (TextView) view.findViewById(R.id.tv_price_flag_left);
            holder.priceFlagRight = (TextView) view.findViewById(R.id.tv_price_flag_right);
            holder.endText = (TextView) view.findViewById(R.id.tv_end);
            holder.priceFlag = (TextView) view.findViewById(R.id.tv_price_flag);
            holder.commentLeftOut = (TextView) view.findViewById(R.id.tv_comment_left_out);
            holder.commentRightOut = (TextView) view.findViewById(R.id.tv_comment_right_out);
            holder.comment = (TextView) view.findViewById(R.id.tv_comment);
            holder.cartIcon = (ImageView) view.findViewById(R.id.iv_cart);
            holder.praiseLeft = (TextView) view.findViewById(R.id.tv_praise_left);
            holder.praiseRight = (TextView) view.findViewById(R.id.tv_praise_right);
            holder.praise = (TextView) view.findViewById(R.id.tv_praise);
            holder.labelLeft = (LinearLayout) view.findViewById(R.id.layout_goods_label_left);
            holder.labelRight = (LinearLayout) view.findViewById(R.id.layout_goods_label_right);
            holder.label = (LinearLayout) view.findViewById(R.id.layout_goods_label);
            holder.noGoodsLeft = (TextView) view.findViewById(R.id.tv_no_goods_left);
            holder.noGoodsRight = (TextView) view.findViewById(R.id.tv_no_goods_right);
            holder.noGoods = (TextView) view.findViewById(R.id.tv_no_goods);

            view.setTag(holder);
        } else {
            holder = (GoodsViewHolder) view.getTag();
        }

        // Defaults to the single-column layout. This is what shows when the list is empty or the
        // mode is neither 0 nor 1; in those cases nothing else is bound.
        holder.gridLayout.setVisibility(View.GONE);
        holder.linearLayout.setVisibility(View.VISIBLE);
        if (mDataList != null && mDataList.size() > 0) {
            switch (displayMode) {
                case 0:
                    // Regrouped on every bind. Each group is used as one row: its first entry
                    // fills the left cell and, when the group has two entries, its second fills
                    // the right cell.
                    rowGroups = Utility.change(mDataList);
                    holder.gridLayout.setVisibility(View.VISIBLE);
                    holder.linearLayout.setVisibility(View.GONE);
                    if (rowGroups != null && rowGroups.size() > 0) {
                        // The listener captures the row position and passes that row's left item.
                        holder.leftLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != itemClickListener) {
                                    itemClickListener.onItemClick(v, position, rowGroups.get(position).get(0));
                                }
                            }
                        });
                        MeteorManager.loadImage(context, rowGroups.get(position).get(0).getPimg(), holder.leftIcon);
                        ShopViewUtil.showStockStatusMsg(context, holder.noGoodsLeft, null, rowGroups.get(position).get(0));
                        holder.leftName.setText(rowGroups.get(position).get(0).getPname());
                        // The price flag shows only when Utility.isNumber accepts the price text,
                        // so a non-numeric price text appears without it.
                        if (!Utility.isNumber(rowGroups.get(position).get(0).getPriceTxt())) {
                            holder.priceFlagLeft.setVisibility(View.GONE);
                        } else {
                            holder.priceFlagLeft.setVisibility(View.VISIBLE);
                        }
                        ShopViewUtil.setGoodsPriceTextSize(holder.leftPrice, rowGroups.get(position).get(0).getPriceTxt(), 12);
                        //更新标签
                        ShopViewUtil.addGoodsLabel(holder.labelLeft, rowGroups.get(position).get(0).getPlabel());
                        // A null or empty comment count or praise rate is formatted as "0".
                        String pcnumLeft = TextUtils.isEmpty(rowGroups.get(position).get(0).getPcnum()) ? "0" : rowGroups.get(position).get(0).getPcnum();
                        holder.commentLeftOut.setText(String.format(context.getResources().getString(R.string.cshop_comment_with_num), pcnumLeft));
                        String pRateLeft = TextUtils.isEmpty(rowGroups.get(position).get(0).getPraiseRate()) ? "0" : rowGroups.get(position).get(0).getPraiseRate();
                        holder.praiseLeft.setText(String.format(context.getResources().getString(R.string.cshop_praise_with_num), pRateLeft));
                        if (rowGroups.get(position).size() == 2) {
                            holder.rightLayout.setVisibility(View.VISIBLE);
                            holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (null != itemClickListener) {
                                        itemClickListener.onItemClick(v, position, rowGroups.get(position).get(1));
                                    }
                                }
                            });
                            MeteorManager.loadImage(context, rowGroups.get(position).get(1).getPimg(), holder.rightIcon);
                            ShopViewUtil.showStockStatusMsg(context, holder.noGoodsRight, null, rowGroups.get(position).get(1));
                            holder.rightName.setText(rowGroups.get(position).get(1).getPname());
                            if (!Utility.isNumber(rowGroups.get(position).get(1).getPriceTxt())) {
                                holder.priceFlagRight.setVisibility(View.GONE);
                            } else {
                                holder.priceFlagRight.setVisibility(View.VISIBLE);
                            }
                            ShopViewUtil.setGoodsPriceTextSize(holder.rightPrice, rowGroups.get(position).get(1).getPriceTxt(), 12);
                            ShopViewUtil.addGoodsLabel(holder.labelRight, rowGroups.get(position).get(1).getPlabel());
                            String pcnumRight = TextUtils.isEmpty(rowGroups.get(position).get(1).getPcnum()) ? "0" : rowGroups.get(position).get(1).getPcnum();
                            holder.commentRightOut.setText(String.format(context.getResources().getString(R.string.cshop_comment_with_num), pcnumRight));
                            String pRateRight = TextUtils.isEmpty(rowGroups.get(position).get(1).getPraiseRate()) ? "0" : rowGroups.get(position).get(1).getPraiseRate();
                            holder.praiseRight.setText(String.format(context.getResources().getString(R.string.cshop_praise_with_num), pRateRight));
                        } else {
                            // With an odd item count the last row has one entry. INVISIBLE rather
                            // than GONE keeps the right cell's space in the row.
                            holder.rightLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 1:
                    holder.gridLayout.setVisibility(View.GONE);
                    holder.linearLayout.setVisibility(View.VISIBLE);
                    // Here position is an item index, which matches getSPCount's uncollapsed count
                    // for this mode.
                    holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != itemClickListener) {
                                itemClickListener.onItemClick(v, position, mDataList.get(position));
                            }
                        }
                    });
                    MeteorManager.loadImage(context, mDataList.get(position).getPimg(), holder.iconImage);
                    ShopViewUtil.showStockStatusMsg(context, holder.noGoods, null, mDataList.get(position));
                    holder.name.setText(mDataList.get(position).getPname());
                    if (!Utility.isNumber(mDataList.get(position).getPriceTxt())) {
                        holder.priceFlag.setVisibility(View.GONE);
                    } else {
                        holder.priceFlag.setVisibility(View.VISIBLE);
                    }
                    ShopViewUtil.setGoodsPriceTextSize(holder.price, mDataList.get(position).getPriceTxt(), 12);
                    //加载标签
                    ShopViewUtil.addGoodsLabel(holder.label, mDataList.get(position).getPlabel());
                    String pcnum = TextUtils.isEmpty(mDataList.get(position).getPcnum()) ? "0" : mDataList.get(position).getPcnum();
                    holder.comment.setText(String.format(context.getResources().getString(R.string.cshop_comment_with_num), pcnum));
                    String pRate = TextUtils.isEmpty(mDataList.get(position).getPraiseRate()) ? "0" : mDataList.get(position).getPraiseRate();
                    holder.praise.setText(String.format(context.getResources().getString(R.string.cshop_praise_with_num), pRate));
                    break;
            }
            // The end text marks the last position once no more pages remain. getSPCount is used,
            // so in grid mode this is the last row: for 5 items, row index 2 of 3.
            if (!hasMore() && position == getSPCount() - 1) {
                holder.endText.setVisibility(View.VISIBLE);
            } else {
                holder.endText.setVisibility(View.GONE);
            }
        }
        return view;
    }


    @Override
    public boolean hasMore() {
        // More pages exist while fewer pages are loaded than totalPageNum: 2 loaded of 3 gives
        // true, and 3 of 3 gives false.
        return getLoadPageNum() < totalPageNum;
    }

    @Override
    public void loadPageData(int pageNum) {
        // The page number is written into the shared request as a string before the task takes it,
        // so each call replaces the previous page number. Any exception is printed and does not
        // reach the caller.
        try {
            request.setPageNum(pageNum + "");
            task.setParams(request);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changing the mode changes both getSPCount and the layout getSPView chooses;
     * notifyDataSetChanged makes the list query both again.
     */
    public void refresh(int diplayMode) {
        this.displayMode = diplayMode;
        notifyDataSetChanged();
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public void setViewItemClickListener(ViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the views for both layouts of cshop_item_goods_all. Fields prefixed left and right
     * belong to the grid row, and the unprefixed ones to the single-column row.
     */
    private class GoodsViewHolder {
        private LinearLayout gridLayout;//gridView布局
        private ViewGroup linearLayout;//linearView布局
        private LinearLayout leftLayout, rightLayout;
        private RoundImageView leftIcon, rightIcon, iconImage;
        private TextView leftName, rightName, name;
        private LinearLayout labelRight,labelLeft,label;
        private TextView leftPrice;
        private TextView rightPrice, priceFlagLeft, priceFlagRight, endText, price, priceFlag;
        private TextView commentLeftOut, commentRightOut, comment;
        private TextView praiseLeft, praiseRight, praise;
        private TextView noGoodsLeft, noGoodsRight, noGoods;
        private ImageView cartIcon;
    }
}
