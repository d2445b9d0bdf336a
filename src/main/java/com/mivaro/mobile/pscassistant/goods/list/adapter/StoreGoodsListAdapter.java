/*
 * Binds a RecyclerView of store product search results, each row showing image, name, joined
 * feature text, price, per-source stock counts and activity tags. Rows come from a list the
 * adapter holds and refreshes with a full notifyDataSetChanged. onBindViewHolder chooses one of
 * two display paths by whether a sale status is present, then always calls bindStockInfo to fill
 * the store, cloud and sample stock lines. Clicks on price, cart icon, row and stock tip icon go
 * to registered listeners, the fragment's skip handler or the product detail intent. Cart and row
 * clicks also log click statistics, filled in by setSearchClickStas.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.controller.StoreGoodsController;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;
import com.mivaro.mobile.pscassistant.goods.list.ui.StoreGoodsListFragment;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchPageStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索门店商品结果列表适配器
 */
public class StoreGoodsListAdapter extends RecyclerView.Adapter<StoreGoodsListAdapter.GoodsViewHolder> {
    /**
     * Context used for resources and images; openGoodsDetail also casts it to
     * MSTGoodsListActivity.
     */
    private Context context;
    /**
     * Rows shown by the adapter, indexed by adapter position. The constructor replaces this empty
     * default with the caller's list.
     */
    private List<StoreCommdtyModel.ResultDataBean.DataListBean> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private ShopCartListener shopCartListener;
    /**
     * Called by addToCart when at most one supply source has stock.
     */
    private StoreGoodsListFragment.MySkipGoods skipGoods;
    private StockTipListener stockTipListener;
    private OnStorePriceShowListener priceShowListener;
    /**
     * Builds the activity tag chips for each row in onBindViewHolder.
     */
    private final StoreGoodsController goodsController;
    /**
     * Store code passed unchanged to the product detail intent.
     */
    private String storeCode;

    /**
     * The given list is kept as the backing list, not copied, so addDataList, clearList and
     * setDataList also change the caller's list.
     */
    public StoreGoodsListAdapter(Context context, List<StoreCommdtyModel.ResultDataBean.DataListBean> dataList, StoreGoodsListFragment.MySkipGoods skipGoods, String storeCode) {
        this.context = context;
        this.dataList = dataList;
        this.skipGoods = skipGoods;
        this.storeCode = storeCode;
        inflater = LayoutInflater.from(context);
        goodsController = new StoreGoodsController(context);
    }

    /**
     * Appends a page of results after the current rows and redraws the whole list.
     */
    public void addDataList(List<StoreCommdtyModel.ResultDataBean.DataListBean> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearList() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so binding is never requested for it.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Clears and refills the existing list object in place rather than swapping in the argument,
     * so the list shared with the constructor's caller stays the one shown.
     */
    public void setDataList(List<StoreCommdtyModel.ResultDataBean.DataListBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnStorePriceShowListener(OnStorePriceShowListener listener) {
        this.priceShowListener = listener;
    }

    /**
     * Returns this, so it can be chained with setStockTipListener.
     */
    public StoreGoodsListAdapter setShopCartListener(ShopCartListener listener) {
        this.shopCartListener = listener;
        return this;
    }

    public StoreGoodsListAdapter setStockTipListener(StockTipListener tipListener) {
        this.stockTipListener = tipListener;
        return this;
    }

    /**
     * Fills one recycled row. Every visibility, color and text is set on each path because a
     * holder may still show the state of an earlier item. Click listeners are reattached on each
     * bind so they capture this row's bean and position.
     */
    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, final int position) {
        if (dataList != null && dataList.size() > 0) {
            final StoreCommdtyModel.ResultDataBean.DataListBean bean = dataList.get(position);
            if (bean != null) {
                //商品名称
                if (!TextUtils.isEmpty(bean.getGoodsName())) {
                    holder.nameText.setText(bean.getGoodsName());
                } else {
                    holder.nameText.setText("");
                }
                //商品图片
                if (!TextUtils.isEmpty(bean.getImageUrl())) {
                    // Requests a 400 by 400 version of the image. The URL is set as the view tag
                    // before loading, and a missing URL falls back to the default background.
                    String imageUrl = ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400");
                    holder.goodsPic.setTag(imageUrl);
                    ImageLoaderUtil.getInstance().displayImage(context, imageUrl, holder.goodsPic, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
                } else {
                    holder.goodsPic.setImageResource(R.mipmap.default_backgroud);
                }
                //商品特性
                if (GeneralUtils.isNotNullOrZeroSize(bean.getCharacteristicList())) {
                    // Joins characteristics with " | " and omits the separator after the last
                    // entry, so ["A", "B", "C"] becomes "A | B | C".
                    String feature = "";
                    for (int i = 0; i < bean.getCharacteristicList().size(); i++) {
                        if (i == bean.getCharacteristicList().size() - 1) {
                            feature = feature + bean.getCharacteristicList().get(i);
                        } else {
                            feature = feature + bean.getCharacteristicList().get(i) + " | ";
                        }
                    }
                    holder.featureText.setText(feature);
                } else {
                    holder.featureText.setText("");
                }

                /**
                 * 分商品状态进行判断
                 */
                if (!TextUtils.isEmpty(bean.getSaleStatus())) {
                    // A non-empty sale status greys the row, hides the cart and shows the status
                    // message. The stock lines are then filled as in the other branch.
                    bindSaleStatus(holder, bean);
                    bindStockInfo(bean, holder, position);

                } else {
                    //有价格时可加入购物车，无价格时显示暂无价格
                    if (!TextUtils.isEmpty(bean.getRetailPrice())) {
                        // With no sale status, a price decides the state. A price shows it in the
                        // highlight color with the cart icon; no price shows the no-price message
                        // over the row and hides both price and cart.
                        holder.stockoutStatusView.setVisibility(View.GONE);
                        holder.cartIcon.setVisibility(View.VISIBLE);
                        holder.priceText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("");
                        holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                        holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_F23800));
                        String localPrice = bean.getRetailPrice();
                        holder.priceText.setText(context.getString(R.string.pss_global_yuan) + StringUtil.formatPrice(localPrice));
                    } else {
                        holder.stockoutStatusView.setVisibility(View.VISIBLE);
                        holder.cartIcon.setVisibility(View.GONE);
                        holder.priceText.setVisibility(View.GONE);
                        holder.statusText.setText(context.getString(R.string.pss_havent_price));
                        holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                        holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                        holder.priceText.setText("");
                    }
                    bindStockInfo(bean, holder, position);
                }
                //标签
                goodsController.onActiveTagView(holder.tagsLayout, bean.getActivityTagList());
                // Tapping the price reports it to priceShowListener. Tapping the cart icon or the
                // row uses this bean and position captured at bind time.
                holder.priceText.setOnClickListener(view -> showLimitPrice(bean, view));
                holder.cartIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addToCart(bean, holder, position);
                    }
                });
                holder.itemListView.setOnClickListener(view -> openGoodsDetail(bean, position, view));
            }

        }
    }

    /**
     * Counts how many of five sources hold stock: store, cloud, cshop cloud, store cloud and
     * sample. Example: store 5, cloud 0, cshop "3", store cloud "0" and sample empty count as 2.
     * That makes stockType 2, so the spec chooser opens; with 0 or 1 source the fragment's stock
     * check runs instead. Empty cshop and sample strings count as 0 without being parsed.
     */
    private void addToCart(StoreCommdtyModel.ResultDataBean.DataListBean bean, GoodsViewHolder holder, int position) {
        int cloudStock = bean.getCloudSellInventory();//云仓库存
        int storeStock = bean.getSellInventory();//门店库存
        int cshopCloudStock = 0;
        if (!TextUtils.isEmpty(bean.getCshopCloudSellInventory())) {
            cshopCloudStock = StringUtil.parseIntByString(bean.getCshopCloudSellInventory());
        }
        //门店云仓库存
        int storeCloudStock = StringUtil.parseIntByString(bean.getStoreCloudSellInventory());
        //样机库存
        int prototypeInventory = 0;
        if (!TextUtils.isEmpty(bean.getOrdinarySampleInventory())) {
            prototypeInventory = StringUtil.parseIntByString(bean.getOrdinarySampleInventory());
        }

        int stockType = 0;//有库存的供货来源数

        if (storeStock > 0) {
            stockType = stockType + 1;
        }
        if (cloudStock > 0) {
            stockType = stockType + 1;
        }
        if (cshopCloudStock > 0) {
            stockType = stockType + 1;
        }
        if (storeCloudStock > 0) {
            stockType = stockType + 1;
        }
        if (prototypeInventory > 0) {
            stockType = stockType + 1;
        }

        // More than one stocked source goes to showGoodsStandard, which does nothing if no
        // ShopCartListener is set.
        if (stockType > 1) { //多个供货来源时先选择规格
            showGoodsStandard(bean, holder.goodsPic);
        } else {
            skipGoods.toCheckStock(bean, holder.goodsPic);
        }
        // Logs the add-to-cart click with the product code and the 1-based row position, whichever
        // path was taken.
        StatisticsToolsUtil.setClickEvent(setSearchClickStas(NewStsCfg.SEARCH_RESULT_B2C_ADD_SHOP_CART,
                bean.getGoodsCode(), "", position));
    }

    /**
     * Logs the tap and forwards merchant code, product code and retail price to priceShowListener,
     * if one is set.
     */
    private void showLimitPrice(StoreCommdtyModel.ResultDataBean.DataListBean bean, View view) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2C_SEE_LIMIT_PRICE);
        // True only when the distributor code equals this fixed ten-character code. The result is
        // passed as the listener's isDefaultDistributor argument.
        boolean isSelfOperated = bean.getDistributorCode().equals("0000000000");

        if (priceShowListener != null) {
            priceShowListener.onPriceShowListener(bean.getMerchantGoodsCode(),
                    bean.getGoodsCode(),
                    bean.getRetailPrice(),
                    isSelfOperated);
        }
    }

    /**
     * Logs the row click, then opens product detail with the store code, the bean's codes, the
     * activity's current keyword, and store and cloud inventory.
     */
    private void openGoodsDetail(StoreCommdtyModel.ResultDataBean.DataListBean bean, int position, View view) {
        StatisticsToolsUtil.setClickEvent(setSearchClickStas(NewStsCfg.SEARCH_RESULT_B2C_GOODS_ITEM,
                bean.getGoodsCode(), "", position));

        String keyword = "";
        // Also triggers the activity's page statistics before navigation. The keyword stays empty
        // only if the cast yields null.
        MSTGoodsListActivity homeActivity = (MSTGoodsListActivity) context;
        if (homeActivity != null) {
            keyword = homeActivity.getKeyword();
            homeActivity.pageStatistics();
        }

        //门店库存
        int storeInventory = bean.getSellInventory();
        //云仓库存
        int cloudStore = bean.getCloudSellInventory();
        new SuningIntent(context).toCommodityDetail(storeCode, bean.getMerchantGoodsCode(), bean.getDistributorCode(), keyword, "0",
                storeInventory, cloudStore);
    }

    /**
     * Reports only the row position; the listener is expected to look up the row itself.
     */
    private void onStockTipClick(int position, View view) {
        if (stockTipListener != null) {
            stockTipListener.onClickStoreTip(position);
        }
    }

    /**
     * Greyed state for items with a sale status. The price stays visible in grey when present and
     * is hidden and cleared otherwise.
     */
    private void bindSaleStatus(GoodsViewHolder holder, StoreCommdtyModel.ResultDataBean.DataListBean bean) {
        holder.stockoutStatusView.setVisibility(View.VISIBLE);
        holder.cartIcon.setVisibility(View.GONE);
        holder.statusText.setText(bean.getSaleStatusMsg());
        holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        if (!TextUtils.isEmpty(bean.getRetailPrice())) {
            String localPrice = bean.getRetailPrice();
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText(context.getString(R.string.pss_global_yuan) + StringUtil.formatPrice(localPrice));
        } else {
            holder.priceText.setVisibility(View.GONE);
            holder.priceText.setText("");
        }
    }

    private void showGoodsStandard(StoreCommdtyModel.ResultDataBean.DataListBean bean, ImageView goodsPic) {
        if (shopCartListener != null) {
            shopCartListener.readyToGoodsStandard(bean);
        }
    }

    /**
     * Caches the row's child views once per inflated item so binding avoids repeated lookups.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsPic;//商品图片
        View stockoutStatusView;//状态遮罩
        TextView statusText;//状态
        TextView nameText;//名称
        TextView featureText;//特性
        TextView stockText;//门店库存
        TextView prototypeStockText;//样机库存
        TextView cloudStockText;//云仓库存
        ImageView stockTipIcon;//库存提示图标
        TextView priceText;//价格
        ImageView cartIcon;//加入购物车
        ConstraintLayout itemListView;
        private final TagsFixedHorizonLayout tagsLayout;//商品标签

        public GoodsViewHolder(View itemView) {
            super(itemView);
            goodsPic = itemView.findViewById(R.id.goods_pic);
            stockoutStatusView = itemView.findViewById(R.id.stockout_status_view);
            statusText = itemView.findViewById(R.id.tv_status);
            nameText = itemView.findViewById(R.id.tv_name);
            featureText = itemView.findViewById(R.id.tv_feature);
            stockText = itemView.findViewById(R.id.tv_stock);
            prototypeStockText = itemView.findViewById(R.id.tv_prototype_stock);
            cloudStockText = itemView.findViewById(R.id.tv_cloud_stock);
            stockTipIcon = itemView.findViewById(R.id.iv_stock_tip);
            priceText = itemView.findViewById(R.id.tv_price);
            cartIcon = itemView.findViewById(R.id.iv_cart);
            itemListView = itemView.findViewById(R.id.item_list_view);
            tagsLayout = itemView.findViewById(R.id.horizontal_tag_view);
        }
    }

    /**
     * Writes the store, cloud and sample stock texts and shows the tip icon. Counts of 1 to 99
     * appear as numbers, 100 or more as the ample-stock string, and 0 or less leaves the text
     * empty. Cloud stock is the sum of cloud, cshop cloud and store cloud inventory, e.g. 30 + 50
     * + 40 = 120 shows as ample. Empty cshop and sample strings count as 0.
     */
    @SuppressLint("SetTextI18n")
    private void bindStockInfo(StoreCommdtyModel.ResultDataBean.DataListBean bean, final GoodsViewHolder holder, int position) {
        String saleStatus = bean.getSaleStatus();
        String saleStatusMsg = bean.getSaleStatusMsg();
        //门店库存
        int storeStock = bean.getSellInventory();
        //云仓库存
        int cloudStock = bean.getCloudSellInventory();
        //门店云仓库存
        int storeCloudStock = StringUtil.parseIntByString(bean.getStoreCloudSellInventory());
        //cshop云仓库存
        int cshopCloudStock = 0;
        if (!TextUtils.isEmpty(bean.getCshopCloudSellInventory())) {
            cshopCloudStock = StringUtil.parseIntByString(bean.getCshopCloudSellInventory());
        }
        //样机库存
        int prototypeInventory = 0;
        if (!TextUtils.isEmpty(bean.getOrdinarySampleInventory())) {
            prototypeInventory = StringUtil.parseIntByString(bean.getOrdinarySampleInventory());
        }
        //总云仓库存
        int totalCloudStock = cloudStock + cshopCloudStock + storeCloudStock;

        // Status "01" shows the status message in the store stock line, clears the other two lines
        // and hides the tip icon, without evaluating any counts.
        if ("01".equals(saleStatus)) {
            holder.stockText.setText(saleStatusMsg);
            holder.prototypeStockText.setText("");
            holder.cloudStockText.setText("");
            holder.stockTipIcon.setVisibility(View.GONE);
        } else {
            //门店库存显示
            ConstraintLayout.LayoutParams storeParams = (ConstraintLayout.LayoutParams) holder.cloudStockText.getLayoutParams();
            // Restores the 20px start margin on the cloud and sample texts first. A recycled
            // holder may carry the zero margin set below for an earlier empty row.
            storeParams.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.public_space_20px));
            holder.cloudStockText.setLayoutParams(storeParams);
            ConstraintLayout.LayoutParams storePrototypeParams = (ConstraintLayout.LayoutParams) holder.prototypeStockText.getLayoutParams();
            storePrototypeParams.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.public_space_20px));
            holder.prototypeStockText.setLayoutParams(storePrototypeParams);

            if (storeStock < 100 && storeStock > 0) {
                holder.stockText.setText("门店：" + storeStock);
            } else if (storeStock < 100) {//没货
                holder.stockText.setText("");
                ConstraintLayout.LayoutParams storeEmptyParams = (ConstraintLayout.LayoutParams) holder.cloudStockText.getLayoutParams();
                storeEmptyParams.setMarginStart(0);
                holder.cloudStockText.setLayoutParams(storeEmptyParams);

            } else {//充足
                holder.stockText.setText("门店：" + context.getString(R.string.pss_mst_stock_ample));
            }
            //云仓库存显示
            if (totalCloudStock < 100 && totalCloudStock > 0) {
                // The tip icon appears only when cloud stock is positive, so onStockTipClick is
                // reachable only then.
                holder.cloudStockText.setText("云仓：" + totalCloudStock);
                holder.stockTipIcon.setVisibility(View.VISIBLE);
            } else if (totalCloudStock < 100) {//没货
                holder.cloudStockText.setText("");
                holder.stockTipIcon.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams cloudEmptyParams = (ConstraintLayout.LayoutParams) holder.prototypeStockText.getLayoutParams();
                cloudEmptyParams.setMarginStart(0);
                holder.prototypeStockText.setLayoutParams(cloudEmptyParams);
            } else {
                holder.cloudStockText.setText("云仓：" + context.getString(R.string.pss_mst_stock_ample));
                holder.stockTipIcon.setVisibility(View.VISIBLE);
            }

            // Sample stock uses the same thresholds as the store line but changes no margin, since
            // nothing follows it.
            if (prototypeInventory < 100 && prototypeInventory > 0) {
                holder.prototypeStockText.setText("样机：" + prototypeInventory);
            } else if (prototypeInventory < 100) {
                holder.prototypeStockText.setText("");
            } else {
                holder.prototypeStockText.setText("样机：" + context.getString(R.string.pss_mst_stock_ample));
            }
        }
        // Attached on every bind, even when the icon is hidden, so the captured position always
        // matches the current row.
        holder.stockTipIcon.setOnClickListener(view -> onStockTipClick(position, view));
    }

    /**
     * Every row uses the same layout, so viewType is not read.
     */
    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GoodsViewHolder(inflater.inflate(R.layout.pos_item_search_goods_store, null));
    }

    /**
     * Uses the adapter position as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Writes fields 5 to 13 of the given statistics array in place and returns that same array, so
     * it needs at least 14 slots. Other entries keep their configured values. The row number is
     * 1-based: position 0 is sent as "text:1". Keyword, sort, filter, source type, store code and
     * role come from the search and login singletons at click time.
     */
    private String[] setSearchClickStas(String[] goodsItem, String goodsCode, String upGoodsCode, int position) {
        goodsItem[5] = "prdid:" + goodsCode;
        goodsItem[6] = "lsysupid:" + upGoodsCode;
        goodsItem[7] = "lsysrctp:" + SearchPageStatisticsInfo.getInstance().getLsysrctp();
        goodsItem[8] = "keyword:" + SearchStatisticsInfo.getInstance().getKeyWord();
        goodsItem[9] = "text:" + (position + 1);
        goodsItem[10] = "lsyshopid:" + SearchUtils.getCurrentStoreCode();
        goodsItem[11] = "roleid:" + MSTLoginManager.getMaxRoleCode();
        goodsItem[12] = "sort:" + SearchStatisticsInfo.getInstance().getTgsearchType();
        goodsItem[13] = "filter:" + SearchStatisticsInfo.getInstance().getTgkeyword();
        return goodsItem;
    }


    /**
     * Supplied by the host. readyToGoodsStandard receives items with stock in more than one
     * source.
     */
    public interface ShopCartListener {
        void checkStoreBill(StoreCommdtyModel.ResultDataBean.DataListBean bean, ImageView goodsPic);

        void readyToGoodsStandard(StoreCommdtyModel.ResultDataBean.DataListBean bean);
    }

    /**
     * Notified with the adapter position when a row's stock tip icon is tapped.
     */
    public interface StockTipListener {
        void onClickStoreTip(int position);
    }

    /**
     * Receives the tapped item's codes, its raw retail price string and whether its distributor
     * code matched the fixed code in showLimitPrice.
     */
    public interface OnStorePriceShowListener {
        void onPriceShowListener(String merchantGoodsCode, String goodsCode, String retailPrice, boolean isDefaultDistributor);
    }
}
