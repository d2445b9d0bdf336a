/*
 * Backs a paged goods search list that draws each result either as a two-column grid row or as a
 * single full-width row, chosen by viewMode. Pages are fetched through a GoodsSearchTask built in
 * the constructor. The base SubpageAdatper calls loadPageData with a page number, the task runs
 * with the stored search filters, and its results reach the OnResultListener supplied by the
 * caller. The caller has to feed the total page count back through setTotalPageNum, because
 * hasMore compares it with the base class's load page number, and that answer decides whether the
 * last row shows the end label. Taps on rows and cart icons are forwarded to the
 * ViewItemClickListener set through setViewItemClickListener.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.cshop.task.GoodsSearchTask;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.mobile.psc.cshop.utils.ShopViewUtil;
import com.mivaro.mobile.psc.cshop.utils.ShowEngineerMachineUtil;
import com.mivaro.mobile.psc.cshop.utils.Utility;
import com.mivaro.mobile.psc.cshop.widget.pullrefesh.SubpageAdatper;

import java.util.List;

public class GoodsSearchAdapter extends SubpageAdatper<GoodsEntity> {

    private CShopBaseActivity activity;
    private GoodsSearchTask searchTask;
    /**
     * 0 selects the two-column grid and 1 the linear list; getSPCount and getSPView branch on it,
     * and any other value gives one row per item with nothing bound except the end label.
     */
    private int viewMode = 0;
    /**
     * Rebuilt from mDataList by Utility.change on every grid-mode bind; the code reads each
     * group's index 0 and, when the group has two entries, index 1. Click handlers read this field
     * at tap time, so they use the latest rebuild.
     */
    private List<List<GoodsEntity>> groupedGoods;
    /**
     * Search filters kept exactly as given and passed unchanged to the task on every page load;
     * only the page number differs between loads.
     */
    private String keyword, categoryCode, sortType, brandCode, shopCode, filterParam = "",
            extraParam1, extraParam2, extraParam3, extraParam4, extraParam5,
            extraParam6, extraParam7;

    /**
     * When false, cart icons are hidden in both layouts.
     */
    private boolean showCart;
    /**
     * Page total reported by the caller; it stays 0 until setTotalPageNum is called, which keeps
     * hasMore false for any load page number above 0.
     */
    private int totalPageNum;
    private ViewItemClickListener listener;

    /**
     * The filter strings arrive in the same order that loadPageData hands them to the task, except
     * that mListener and showCart sit between extraParam5 and extraParam6.
     */
    public GoodsSearchAdapter(CShopBaseActivity activity, int viewMode, String keyword, String sortType, String brandCode,
                              String categoryCode, String shopCode, String filterParam, String extraParam1, String extraParam2,
                              String extraParam3, String extraParam4, String extraParam5, SuningNetTask.OnResultListener mListener, boolean showCart,
                              String extraParam6, String extraParam7) {
        super(activity, 1);
        this.activity = activity;
        this.viewMode = viewMode;
        this.keyword = keyword;
        this.sortType = sortType;
        this.brandCode = brandCode;
        this.shopCode = shopCode;
        this.categoryCode = categoryCode;
        this.filterParam = filterParam;
        this.extraParam1 = extraParam1;
        this.extraParam2 = extraParam2;
        this.extraParam3 = extraParam3;
        this.extraParam4 = extraParam4;
        this.extraParam5 = extraParam5;
        this.showCart = showCart;
        this.extraParam6 = extraParam6;
        this.extraParam7 = extraParam7;
        // The task is bound to this adapter once and reused for every page load, so all pages
        // share the same result listener.
        searchTask = new GoodsSearchTask(this);
        searchTask.setOnResultListener(mListener);
    }

    /**
     * Holds the views of one inflated row. The layout carries both the grid pair (left and right
     * fields) and the linear row, and each bind shows one container and hides the other, so a
     * recycled view can switch modes.
     */
    private class GoodsViewHolder {
        /*普通列表布局*/
        //全部商品九宫格容器
        private LinearLayout allGoodsGrid;
        private LinearLayout leftContainer;
        private LinearLayout rightContainer;
        private RoundImageView leftIcon;
        private RoundImageView rightIcon;
        private TextView leftName;
        private TextView rightName;
        private TextView leftPrice;
        private TextView rightPrice;
        private TextView priceFlagLeft;
        private TextView priceFlagRight;
        private TextView commentLeft;
        private TextView commentRight;
        private TextView praiseLeft;
        private TextView praiseRight;
        private ImageView cartLeft, cartRight;
        private LinearLayout labelLeft;
        private LinearLayout labelRight;
        private TextView noGoodsLeft;
        private TextView noGoodsRight;

        /*大图模式*/
        //所有商品线性列表容器
        private ViewGroup linearContainer;
        private RoundImageView icon;
        private TextView name;
        private TextView price;
        private TextView priceFlag;
        private TextView comment;
        private TextView praise;
        private ImageView cartIcon;
        private LinearLayout label;
        private TextView noGoods;

        //底线
        private TextView endLabel;

        private View splitLine;
    }

    @Override
    public int getSPCount() {
        // In grid mode each row holds two goods, so the count is half the item count rounded up: 5
        // goods give 5 / 2 + 1 = 3 rows, and 4 goods give 2.
        if (viewMode == 0) {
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
     * Binds one row. The layout is inflated only when no recycled view is given and its children
     * are cached in a GoodsViewHolder tag; the row is then filled from mDataList in the current
     * mode. When mDataList is null or empty, the view comes back without being filled.
     */
    @Override
    public View getSPView(final int position, View convertView, ViewGroup parent) {
        GoodsViewHolder goodsViewHolder;
        if (convertView == null) {
            goodsViewHolder = new GoodsViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.cshop_item_search_adapter_new, parent, false);
            /*九宫格*/
            goodsViewHolder.allGoodsGrid = (LinearLayout) convertView.findViewById(R.id.ll_all_goods_grid);
            /*线性列表*/
            goodsViewHolder.linearContainer = (ViewGroup) convertView.findViewById(R.id.ll_all_goods_linear);
            goodsViewHolder.rightContainer = (LinearLayout) convertView.findViewById(R.id.ll_right);
            goodsViewHolder.leftContainer = (LinearLayout) convertView.findViewById(R.id.ll_left);
            /*九宫格*/
            goodsViewHolder.leftIcon = (RoundImageView) convertView.findViewById(R.id.iv_left_icon);
            goodsViewHolder.rightIcon = (RoundImageView) convertView.findViewById(R.id.iv_right_icon);
            /*线性列表*/
            goodsViewHolder.icon = (RoundImageView) convertView.findViewById(R.id.iv_icon);
            goodsViewHolder.leftName = (TextView) convertView.findViewById(R.id.tv_left_name);
            goodsViewHolder.rightName = (TextView) convertView.findViewById(R.id.tv_right_name);
            goodsViewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            /*九宫格*/
            goodsViewHolder.leftPrice = (TextView) convertView.findViewById(R.id.tv_left_price);
            goodsViewHolder.rightPrice = (TextView) convertView.findViewById(R.id.tv_right_price);
            /*线性列表*/
            goodsViewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
            goodsViewHolder.priceFlagLeft = (TextView) convertView.findViewById(R.id.tv_price_flag_left);
            goodsViewHolder.priceFlagRight = (TextView) convertView.findViewById(R.id.tv_price_flag_right);
            goodsViewHolder.endLabel = (TextView) convertView.findViewById(R.id.tv_end);
            /*线性列表*/
            goodsViewHolder.priceFlag = (TextView) convertView.findViewById(R.id.tv_price_flag);
            /*九宫格*/
            goodsViewHolder.commentLeft = (TextView) convertView.findViewById(R.id.tv_comment_left);
            goodsViewHolder.commentRight = (TextView) convertView.findViewById(R.id.tv_comment_right);
            /*线性列表*/
            goodsViewHolder.comment = (TextView) convertView.findViewById(R.id.tv_comment);
            /*九宫格*/
            goodsViewHolder.praiseLeft = (TextView) convertView.findViewById(R.id.tv_praise_left);
            goodsViewHolder.praiseRight = (TextView) convertView.findViewById(R.id.tv_praise_right);
            /*线性列表*/
            goodsViewHolder.praise = (TextView) convertView.findViewById(R.id.tv_praise);
            /*线性列表*/
            goodsViewHolder.cartIcon = (ImageView) convertView.findViewById(R.id.iv_cart);
            goodsViewHolder.labelLeft = (LinearLayout) convertView.findViewById(R.id.layout_goods_label_left);
            goodsViewHolder.labelRight = (LinearLayout) convertView.findViewById(R.id.layout_goods_label_right);
            goodsViewHolder.label = (LinearLayout) convertView.findViewById(R.id.layout_goods_label);
            goodsViewHolder.noGoodsLeft = (TextView) convertView.findViewById(R.id.tv_no_goods_left);
            goodsViewHolder.noGoodsRight = (TextView) convertView.findViewById(R.id.tv_no_goods_right);
            /*线性列表*/
            goodsViewHolder.noGoods = (TextView) convertView.findViewById(R.id.tv_no_goods);
            /*九宫格*/
            goodsViewHolder.cartLeft = (ImageView) convertView.findViewById(R.id.iv_cart_left);
            goodsViewHolder.cartRight = (ImageView) convertView.findViewById(R.id.iv_cart_right);

            goodsViewHolder.splitLine = convertView.findViewById(R.id.watermarkSplitLineSearch);

            // The tag lets later calls with this convertView skip all the findViewById lookups.
            convertView.setTag(goodsViewHolder);
        } else {
            goodsViewHolder = (GoodsViewHolder) convertView.getTag();
        }

        // Read on every bind. A shopType of "12" replaces the comment count with a group count and
        // skips labels and praise rate in both layouts.
        SharedPreferences shopPreferenceSp = activity.getSharedPreferences("shop_preference", Context.MODE_PRIVATE);
        String shopType = shopPreferenceSp.getString("shopType", "0");
        if (mDataList != null && mDataList.size() > 0) {
            switch (viewMode) {
                case 0:
                    // Regrouped from the full list on every grid bind, so here position indexes
                    // rows of goods, not single goods.
                    groupedGoods = Utility.change(mDataList);
                    goodsViewHolder.allGoodsGrid.setVisibility(View.VISIBLE);
                    goodsViewHolder.linearContainer.setVisibility(View.GONE);
                    if (groupedGoods != null && groupedGoods.size() > 0) {
                        //左侧
                        goodsViewHolder.leftContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onItemClick(v, position, groupedGoods.get(position).get(0));
                                }
                            }
                        });
                        // The grid path only ever hides the cart icons; when showCart is true
                        // their visibility is left unchanged here.
                        if (!showCart) {
                            goodsViewHolder.cartLeft.setVisibility(View.GONE);
                        }
                        goodsViewHolder.cartLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (listener != null) {
                                    // The cart callback gets pscode when it is non-empty and falls
                                    // back to pcode otherwise; the right item and the linear row
                                    // follow the same rule.
                                    if (!TextUtils.isEmpty(groupedGoods.get(position).get(0).getPscode())) {
                                        listener.onCartClick(v, groupedGoods.get(position).get(0).getPscode());

                                    } else {
                                        listener.onCartClick(v, groupedGoods.get(position).get(0).getPcode());
                                    }

                                }
                            }
                        });
                        MeteorManager.loadImage(activity, groupedGoods.get(position).get(0).getPimg(), goodsViewHolder.leftIcon);
                        // Grid calls pass null where the linear call passes the cart icon.
                        ShopViewUtil.showStockStatusMsg(activity, goodsViewHolder.noGoodsLeft, null, groupedGoods.get(position).get(0));
                        // An engMachineFlag of "1" turns the name into a styled span from
                        // ShowEngineerMachineUtil; any other value, null included, shows the plain
                        // name.
                        if ("1".equals(groupedGoods.get(position).get(0).getEngMachineFlag())) {
                            SpannableStringBuilder builder = ShowEngineerMachineUtil.getSpannerString(activity, groupedGoods.get(position).get(0).getPname());
                            goodsViewHolder.leftName.setText(builder);
                        } else {
                            goodsViewHolder.leftName.setText(groupedGoods.get(position).get(0).getPname());
                        }
                        // The price flag is shown only when Utility.isNumber accepts priceTxt, so
                        // non-numeric price text appears without it.
                        if (!Utility.isNumber(groupedGoods.get(position).get(0).getPriceTxt())) {
                            goodsViewHolder.priceFlagLeft.setVisibility(View.GONE);
                        } else {
                            goodsViewHolder.priceFlagLeft.setVisibility(View.VISIBLE);
                        }
                        ShopViewUtil.setGoodsPriceTextSize(goodsViewHolder.leftPrice, groupedGoods.get(position).get(0).getPriceTxt(), 12);
                        if ("12".equals(shopType)) {
                            // A missing group count is shown as "0".
                            String pTuan = TextUtils.isEmpty(groupedGoods.get(position).get(0).getPtuan()) ? "0" : groupedGoods.get(position).get(0).getPtuan();
                            goodsViewHolder.commentLeft.setText(String.format(activity.getResources().getString(R.string.cshop_number_group), pTuan));
                        } else {
                            // A missing comment count is formatted as an empty string, while a
                            // missing praise rate below falls back to "0".
                            String pcnum = TextUtils.isEmpty(groupedGoods.get(position).get(0).getPcnum()) ? "" : groupedGoods.get(position).get(0).getPcnum();
                            goodsViewHolder.commentLeft.setText(String.format(activity.getResources().getString(R.string.cshop_comment_with_num), pcnum));
                            ShopViewUtil.addGoodsLabel(goodsViewHolder.labelLeft, groupedGoods.get(position).get(0).getPlabel());
                            String praise = TextUtils.isEmpty(groupedGoods.get(position).get(0).getPraiseRate()) ? "0" : groupedGoods.get(position).get(0).getPraiseRate();
                            goodsViewHolder.praiseLeft.setText(String.format(activity.getResources().getString(R.string.cshop_praise_with_num), praise));
                        }
                        //右侧
                        if (groupedGoods.get(position).size() == 2) {
                            goodsViewHolder.rightContainer.setVisibility(View.VISIBLE);
                            goodsViewHolder.rightContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(v, position, groupedGoods.get(position).get(1));
                                    }
                                }
                            });
                            if (!showCart) {
                                goodsViewHolder.cartRight.setVisibility(View.GONE);
                            }
                            goodsViewHolder.cartRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        if (!TextUtils.isEmpty(groupedGoods.get(position).get(1).getPscode())) {
                                            listener.onCartClick(v, groupedGoods.get(position).get(1).getPscode());

                                        } else {
                                            listener.onCartClick(v, groupedGoods.get(position).get(1).getPcode());
                                        }
                                    }
                                }
                            });
                            MeteorManager.loadImage(activity, groupedGoods.get(position).get(1).getPimg(), goodsViewHolder.rightIcon);
                            ShopViewUtil.showStockStatusMsg(activity, goodsViewHolder.noGoodsRight, null, groupedGoods.get(position).get(1));
                            if ("1".equals(groupedGoods.get(position).get(1).getEngMachineFlag())) {
                                SpannableStringBuilder builder = ShowEngineerMachineUtil.getSpannerString(activity, groupedGoods.get(position).get(1).getPname());
                                goodsViewHolder.rightName.setText(builder);
                            } else {
                                goodsViewHolder.rightName.setText(groupedGoods.get(position).get(1).getPname());
                            }
                            if (!Utility.isNumber(groupedGoods.get(position).get(1).getPriceTxt())) {
                                goodsViewHolder.priceFlagRight.setVisibility(View.GONE);
                            } else {
                                goodsViewHolder.priceFlagRight.setVisibility(View.VISIBLE);
                            }
                            ShopViewUtil.setGoodsPriceTextSize(goodsViewHolder.rightPrice, groupedGoods.get(position).get(1).getPriceTxt(), 12);
                            if ("12".equals(shopType)) {
                                String pTuan = !TextUtils.isEmpty(groupedGoods.get(position).get(1).getPtuan()) ? groupedGoods.get(position).get(1).getPtuan() : "0";
                                goodsViewHolder.commentRight.setText(String.format(activity.getResources().getString(R.string.cshop_number_group), pTuan));
                            } else {
                                String pcnum = !TextUtils.isEmpty(groupedGoods.get(position).get(1).getPcnum()) ? groupedGoods.get(position).get(1).getPcnum() : "";
                                goodsViewHolder.commentRight.setText(String.format(activity.getResources().getString(R.string.cshop_comment_with_num), pcnum));
                                ShopViewUtil.addGoodsLabel(goodsViewHolder.labelRight, groupedGoods.get(position).get(1).getPlabel());
                                String praise = !TextUtils.isEmpty(groupedGoods.get(position).get(1).getPraiseRate()) ? groupedGoods.get(position).get(1).getPraiseRate() : "0";
                                goodsViewHolder.praiseRight.setText(String.format(activity.getResources().getString(R.string.cshop_praise_with_num), praise));
                            }
                        } else {
                            goodsViewHolder.rightContainer.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                // Linear mode: position indexes mDataList directly, one good per row.
                case 1:
                    goodsViewHolder.allGoodsGrid.setVisibility(View.GONE);
                    goodsViewHolder.linearContainer.setVisibility(View.VISIBLE);
                    goodsViewHolder.linearContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemClick(v, position, mDataList.get(position));
                            }
                        }
                    });
                    WaterMarkUtils.setEncryptionLine(goodsViewHolder.splitLine, activity.getResources().getColor(R.color.pub_color_DDDDDD));

                    MeteorManager.loadImage(activity, mDataList.get(position).getPimg(), goodsViewHolder.icon);
                    // The showCart check runs after this call, which is given the cart icon, so a
                    // cart hidden by showCart stays hidden whatever this call sets.
                    ShopViewUtil.showStockStatusMsg(activity, goodsViewHolder.noGoods, goodsViewHolder.cartIcon, mDataList.get(position));
                    if (!showCart) {
                        goodsViewHolder.cartIcon.setVisibility(View.GONE);
                    }

                    if ("1".equals(mDataList.get(position).getEngMachineFlag())) {
                        SpannableStringBuilder builder = ShowEngineerMachineUtil.getSpannerString(activity, mDataList.get(position).getPname());
                        goodsViewHolder.name.setText(builder);
                    } else {
                        goodsViewHolder.name.setText(mDataList.get(position).getPname());
                    }
                    if (!Utility.isNumber(mDataList.get(position).getPriceTxt())) {
                        goodsViewHolder.priceFlag.setVisibility(View.GONE);
                    } else {
                        goodsViewHolder.priceFlag.setVisibility(View.VISIBLE);
                    }
                    ShopViewUtil.setGoodsPriceTextSize(goodsViewHolder.price, mDataList.get(position).getPriceTxt(), 12);
                    if ("12".equals(shopType)) {
                        String pTuan = !TextUtils.isEmpty(mDataList.get(position).getPtuan()) ? mDataList.get(position).getPtuan() : "0";
                        goodsViewHolder.comment.setText(String.format(activity.getResources().getString(R.string.cshop_number_group), pTuan));
                    } else {
                        String pcnum = !TextUtils.isEmpty(mDataList.get(position).getPcnum()) ? mDataList.get(position).getPcnum() : "";
                        goodsViewHolder.comment.setText(String.format(activity.getResources().getString(R.string.cshop_comment_with_num), pcnum));
                        ShopViewUtil.addGoodsLabel(goodsViewHolder.label, mDataList.get(position).getPlabel());
                        String praise = !TextUtils.isEmpty(mDataList.get(position).getPraiseRate()) ? mDataList.get(position).getPraiseRate() : "0";
                        goodsViewHolder.praise.setText(String.format(activity.getResources().getString(R.string.cshop_praise_with_num), praise));
                    }
                    // Re-registered on each linear bind, with the same pscode-then-pcode rule as
                    // the grid cart icons.
                    goodsViewHolder.cartIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                if (!TextUtils.isEmpty(mDataList.get(position).getPscode())) {
                                    listener.onCartClick(v, mDataList.get(position).getPscode());

                                } else {
                                    listener.onCartClick(v, mDataList.get(position).getPcode());
                                }
                            }
                        }
                    });
                    break;
                default:
                    break;
            }

            // The end label appears only on the last row and only once hasMore is false.
            // getSPCount gives the last row index in either mode: in grid mode, 5 goods give rows
            // 0 to 2, so row 2 gets the label.
            if (!hasMore() && position == getSPCount() - 1) {
                goodsViewHolder.endLabel.setVisibility(View.VISIBLE);
            } else {
                goodsViewHolder.endLabel.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    //分页
    @Override
    public boolean hasMore() {
        // True while the load page number has not passed totalPageNum. With 3 total pages it stays
        // true for load page numbers 1 to 3 and turns false at 4.
        return getLoadPageNum() <= totalPageNum;
    }

    /**
     * The page number goes to the task as a string between extraParam1 and extraParam2, every
     * other filter repeats unchanged, and the results go to the listener registered in the
     * constructor.
     */
    @Override
    public void loadPageData(int pageNum) {
        searchTask.setParams(activity, keyword, sortType, brandCode, categoryCode, shopCode, filterParam,
                extraParam1, String.valueOf(pageNum), extraParam2, extraParam3, extraParam4, extraParam5,
                extraParam6, extraParam7);
        searchTask.execute();
    }

    /**
     * 重新加载指定展示模式视图
     */
    public void refresh(int viewMode) {
        // A new mode also changes getSPCount, so notifyDataSetChanged is needed for the list to
        // re-read the row count and rebind every visible row.
        this.viewMode = viewMode;
        notifyDataSetChanged();
    }

    /**
     * hasMore and the end label depend on this value; until it is set it stays 0.
     */
    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    /**
     * Without a listener, row and cart taps do nothing, because every click handler checks for
     * null first.
     */
    public void setViewItemClickListener(ViewItemClickListener listener) {
        this.listener = listener;
    }
}
