/*
 * Binds a list of suggested goods into a RecyclerView using two row layouts. Each item gets the
 * platform row when its goods type is "1" and the store row otherwise. The owner fills the list
 * through setDataList, addDataList or clearList, and each of these triggers a full refresh. The
 * owner may also register optional listeners for price, cart and stock-tip taps. Each bind routine
 * resets every view it touches, because holders are recycled, and then fills the name, image,
 * selling points, price or failure status, and stock or tag data. Clicks log a statistics event,
 * then call a listener, hand the item to the MySkipGoods callback for a stock check, or open the
 * commodity detail screen.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.pscassistant.common.utils.TimesUtils;
import com.mivaro.mobile.pscassistant.ebuydetail.utils.RadiusBgSpan;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.SuggestCmmdtyBean;
import com.mivaro.mobile.pscassistant.goods.list.ui.SuggestGoodsListActivity;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.LabelFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索建议结果Adapter
 *
 */

public class SuggestGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once and never reassigned; the setters change its contents in place, so the
     * reference handed out by getDataList stays live.
     */
    private List<SuggestCmmdtyBean.PromoterCmmdtyVO> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    private OnPriceShowListener priceShowListener;
    private ShopCartListener shopCartListener;
    private StockTipListener stockTipListener;

    /**
     * Receives stock-check requests from both row types; it is invoked without a null check, so
     * the constructor needs a non-null instance.
     */
    private SuggestGoodsListActivity.MySkipGoods skipGoods;

    /**
     * The inflater is built once from the given context and reused for every row created in
     * onCreateViewHolder.
     */
    public SuggestGoodsListAdapter(Context context, SuggestGoodsListActivity.MySkipGoods skipGoods) {
        this.context = context;
        this.skipGoods = skipGoods;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 设置数据
     */
    public void setDataList(List<SuggestCmmdtyBean.PromoterCmmdtyVO> lists) {
        // Clearing first makes this a replace, while the same list object is kept.
        dataList.clear();
        dataList.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addDataList(List<SuggestCmmdtyBean.PromoterCmmdtyVO> lists) {
        // Appends to the end of the list, yet the whole list is redrawn rather than only the new
        // range.
        dataList.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clearList() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it appear only after the
     * next notify call.
     */
    public List<SuggestCmmdtyBean.PromoterCmmdtyVO> getDataList() {
        return dataList;
    }

    /**
     * 显示价格入口
     */
    public void setOnPriceShowListener(OnPriceShowListener priceShowListener) {
        this.priceShowListener = priceShowListener;
    }

    /**
     * 加入购物车入口
     */
    public void setShopCartListener(ShopCartListener shopCartListener) {
        this.shopCartListener = shopCartListener;
    }

    /**
     * 提示入口
     */
    public void setStockTipListener(StockTipListener stockTipListener) {
        this.stockTipListener = stockTipListener;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 selects the platform layout and type 1 the store layout; an index beyond the list
        // also falls to type 1. onBindViewHolder repeats the same goodsType test, so its holder
        // cast matches the holder created for that type.
        if (GeneralUtils.isNotNullOrZeroSize(dataList) && dataList.size() > position && "1".equals(dataList.get(position).getGoodsType())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guarded so a bind on an empty list does nothing.
        if (dataList != null && dataList.size() > 0) {
            SuggestCmmdtyBean.PromoterCmmdtyVO vo = dataList.get(position);
            if ("1".equals(vo.getGoodsType())) {
                bindPlatformItem((PlatformViewHolder) holder, vo);
            } else {
                bindStoreItem((StoreViewHolder) holder, vo);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0, as returned by getItemViewType for goods type "1", means a platform row;
        // every other value builds a store row.
        if (viewType == 0) {
            return new PlatformViewHolder(inflater.inflate(R.layout.pos_item_suggest_goods_platform, null));
        } else {
            return new StoreViewHolder(inflater.inflate(R.layout.pos_item_suggest_goods_store, null));
        }
    }

    /**
     * Fills a store row, setting every text and visibility in both branches so a recycled holder
     * keeps nothing from its previous item. A non-empty failCode routes to the failure display.
     * Otherwise a present price shows the price and cart icon, and a missing price shows the
     * no-price status. Stock lines are drawn in both paths by bindStoreStock, and click handlers
     * are attached fresh on each bind, capturing this item.
     */
    private void bindStoreItem(StoreViewHolder holder, SuggestCmmdtyBean.PromoterCmmdtyVO vo) {
        //商品标题
        if (!TextUtils.isEmpty(vo.getGoodsName())) {
            holder.nameText.setText(vo.getGoodsName());
        } else {
            holder.nameText.setText("");
        }

        //设置图片
        if (vo.getImageUrls() != null && vo.getImageUrls().size() > 0) {
            // Only the first image URL is used, requested at 400 by 400; the URL is also stored as
            // the view's tag.
            String picUrl = ImageURIBuilder.getSpellImageUrl(vo.getImageUrls().get(0), "400", "400");
            holder.goodsPic.setTag(picUrl);
            ImageLoaderUtil.getInstance().displayImage(context, picUrl, holder.goodsPic, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
        } else {
            // Resetting to the placeholder stops a recycled holder from keeping another item's
            // picture.
            holder.goodsPic.setImageResource(R.mipmap.default_backgroud);
        }

        //设置卖点
        if (GeneralUtils.isNotNullOrZeroSize(vo.getSellPoint())) {
            // Joins selling points with " | " and no trailing separator: ["A","B","C"] gives "A |
            // B | C", and a single point gives just "A".
            String sellingPointstr = "";
            for (int i = 0; i < vo.getSellPoint().size(); i++) {
                if (i == vo.getSellPoint().size() - 1) {
                    sellingPointstr += vo.getSellPoint().get(i);
                } else {
                    sellingPointstr += vo.getSellPoint().get(i) + " | ";
                }
            }
            holder.featureText.setText(sellingPointstr);
        } else {
            holder.featureText.setText("");
        }

        //设置失败状态下的展示信息
        if (!TextUtils.isEmpty(vo.getFailCode())) {
            // The failure state sets colours, status text and price first, then the stock lines;
            // bindStoreStock itself checks whether the failCode is "01".
            bindStoreFailState(holder, vo);
            bindStoreStock(vo, holder);
        } else {
            //如果有售价
            if (!TextUtils.isEmpty(vo.getSellingPrice())) {
                // Price present: the status row is hidden, the cart is shown, the name is dark and
                // the price uses the highlight colour.
                holder.statusLayout.setVisibility(View.GONE);
                holder.cartIcon.setVisibility(View.VISIBLE);
                holder.priceText.setVisibility(View.VISIBLE);
                holder.statusText.setText("");
                holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_F23800));
                String price = vo.getSellingPrice();
                holder.priceText.setText(context.getString(R.string.pss_global_yuan) + StringUtil.formatPrice(price));
            } else {
                // No price: the status row shows the no-price message, the cart icon is hidden so
                // the item cannot be added, and name and price turn grey.
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.cartIcon.setVisibility(View.GONE);
                holder.priceText.setVisibility(View.GONE);
                holder.statusText.setText(context.getString(R.string.pss_havent_price));
                holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                holder.priceText.setText("");
            }
            bindStoreStock(vo, holder);
        }

        //显示价格出入口
        holder.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged even when no listener is registered; the listener receives
                // the item bound to this row.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_SUGGEST_EYES);
                if (priceShowListener != null) {
                    priceShowListener.onPriceShowListener(vo);
                }
            }
        });

        //加入购物车入口
        holder.cartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_SUGGEST_SHOP_CART);
                // Counts how many of five stock sources hold a positive quantity: store, sample,
                // cloud and the two cloud-sell inventories. The three optional fields stay at zero
                // when empty. Example: store 3 with everything else 0 gives realTotal 1, so the
                // stock check runs directly; store 3 plus sample 2 gives 2, so the spec-selection
                // listener is asked instead.
                int store = GeneralUtils.parseInt(vo.getStoreQuantity());
                int model = 0;
                if (!TextUtils.isEmpty(vo.getOrdinarySampleInventory())) {
                    model = GeneralUtils.parseInt(vo.getOrdinarySampleInventory());
                }
                int cloud = GeneralUtils.parseInt(vo.getCloudQuantity());
                int cshopCloudSellInventory = 0;
                if (!TextUtils.isEmpty(vo.getCshopCloudSellInventory())) {
                    cshopCloudSellInventory = com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(vo.getCshopCloudSellInventory());
                }

                int stores = 0;
                if (!TextUtils.isEmpty(vo.getStoreCloudSellInventory())) {
                    stores = com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(vo.getStoreCloudSellInventory());
                }
                int realTotal = 0;
                if (store > 0) {
                    realTotal++;
                }
                if (cloud > 0) {
                    realTotal++;
                }
                if (cshopCloudSellInventory > 0) {
                    realTotal++;
                }
                if (stores > 0) {
                    realTotal++;
                }
                if (model > 0) {
                    realTotal++;
                }
                // Only more than one positive source leads to spec selection; zero sources also
                // land in the else branch and run the stock check directly.
                if (realTotal > 1) {
                    //有多种可用库存，进入规格选择
                    if (shopCartListener != null) {
                        shopCartListener.readyToGoodsStandard(vo);
                    }
                } else {
                    //仅一种可用库存，直接查询库存
                    skipGoods.toCheckStock(vo, holder.goodsPic);
                }
            }
        });

        //点击条目，跳转商品详情
        holder.listItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_SUGGEST_TO_DETAIL);
                // Prefers goodsCode and falls back to snCmmdtyCode when goodsCode is empty; the
                // store row passes "B2c" where the platform row passes "B2b".
                String goodId = "";
                if (GeneralUtils.isNotNullOrZeroLenght(vo.getGoodsCode())) {
                    goodId = vo.getGoodsCode();
                } else {
                    goodId = vo.getSnCmmdtyCode();
                }
                new SuningIntent(context).toCommodityDetail("B2c", goodId, vo.getDistributorCode(), "", "0");
            }
        });
    }

    /**
     * Shows the item's failure message in the status row, hides the cart icon and greys name and
     * price. The price stays visible when one exists, unlike the no-price branch without a
     * failure.
     */
    private void bindStoreFailState(StoreViewHolder holder, SuggestCmmdtyBean.PromoterCmmdtyVO vo) {
        holder.statusLayout.setVisibility(View.VISIBLE);
        holder.cartIcon.setVisibility(View.GONE);
        holder.statusText.setText(vo.getFailMessage());
        holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        //如果有价格，展示价格
        if (!TextUtils.isEmpty(vo.getSellingPrice())) {
            String price = vo.getSellingPrice();
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText(context.getString(R.string.pss_global_yuan) + StringUtil.formatPrice(price));
        } else {
            holder.priceText.setVisibility(View.GONE);
            holder.priceText.setText("");
        }
    }

    /**
     * Writes the store, cloud and sample stock lines. Code "01" puts the failure message in the
     * first line, blanks the other two and hides the tip icon; any other code, or none, shows
     * quantities.
     */
    private void bindStoreStock(SuggestCmmdtyBean.PromoterCmmdtyVO vo, StoreViewHolder holder) {
        String failCode = vo.getFailCode();
        String failMsg = vo.getFailMessage();
        int store = GeneralUtils.parseInt(vo.getStoreQuantity());
        int cloud = GeneralUtils.parseInt(vo.getCloudQuantity());
        int cshopCloudSellInventory = 0;
        if (!TextUtils.isEmpty(vo.getCshopCloudSellInventory())) {
            cshopCloudSellInventory = Integer.valueOf(vo.getCshopCloudSellInventory());
        }

        if ("01".equals(failCode)) {
            holder.stockText.setText(failMsg);
            holder.cloudStockText.setText("");
            holder.prototypeStockText.setText("");
            holder.stockTipIcon.setVisibility(View.GONE);
        } else {
            // Each quantity uses the same three bands: 1 to 99 prints the number, zero or below
            // leaves the line blank, and 100 or more prints the ample-stock string. Example: store
            // 42 shows the label with 42, store 150 shows the label with the ample text, and store
            // 0 shows nothing.
            if (store < 100 && store > 0) {
                holder.stockText.setText("门店：" + store);
            } else if (store < 100) {
                holder.stockText.setText("");
            } else {
                //门店库存充足字样
                String stockStr = context.getString(R.string.pss_mst_stock_ample);
                holder.stockText.setText("门店：" + stockStr);
            }

            // The cloud line sums three sources: cloudQuantity, the cshop cloud-sell inventory and
            // the store cloud-sell inventory. Example: 30 + 50 + 40 = 120, so the ample text is
            // shown. The tip icon is visible whenever this total is positive.
            int total = cloud +cshopCloudSellInventory+StringUtil.parseIntByString(vo.getStoreCloudSellInventory());
            if (total < 100 && total > 0) {
                holder.cloudStockText.setText("云仓：" + total);
                holder.stockTipIcon.setVisibility(View.VISIBLE);
            } else if (total < 100) {
                holder.cloudStockText.setText("");
                holder.stockTipIcon.setVisibility(View.GONE);
            } else {
                String stockStr = context.getString(R.string.pss_mst_stock_ample);
                holder.cloudStockText.setText("云仓：" + stockStr);
                holder.stockTipIcon.setVisibility(View.VISIBLE);
            }

            // The sample count stays 0 when the field is empty, which blanks its line.
            int sample = 0;
            if(!TextUtils.isEmpty(vo.getOrdinarySampleInventory())){
                sample = Integer.valueOf(vo.getOrdinarySampleInventory());
            }

            if (sample < 100 && sample > 0) {
                holder.prototypeStockText.setText("样机：" + sample);
            } else if (sample < 100) {
                holder.prototypeStockText.setText("");
            } else {
                String stockStr = context.getString(R.string.pss_mst_stock_ample);
                holder.prototypeStockText.setText("样机：" + stockStr);
            }
        }

        // Attached on every bind, including the "01" case where the icon is hidden; with no
        // listener set the tap does nothing.
        holder.stockTipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockTipListener != null) {
                    stockTipListener.onClickStoreTip();
                }
            }
        });
    }

    /**
     * Fills a platform row in a fixed order: corner icons, name, core attribute labels, tag rows,
     * featured label, image, selling points, ratings, distributor and delivery line, then price or
     * failure state and click handlers. The order matters because the distributor badge reads back
     * the name already written into goodsNameText.
     */
    private void bindPlatformItem(PlatformViewHolder holder, SuggestCmmdtyBean.PromoterCmmdtyVO vo) {

        // Runs before the null check so a recycled row never keeps old corner icons, even when the
        // item is null.
        hideTagViews(holder);//隐藏角标

        if (vo == null) {
            return;
        }

        if (!TextUtils.isEmpty(vo.getSnCmmdtyName())) {
            holder.goodsNameText.setText(vo.getSnCmmdtyName());
        } else {
            holder.goodsNameText.setText("");
        }
        // The three label containers are filled by appending inflated views, so they are emptied
        // first or a recycled row would pile up labels from earlier items.
        holder.labelFlowLayoutPlaceholder.removeAllViews();
        holder.activityLabelLayout.removeAllViews();
        holder.coreLabelLayout.removeAllViews();
        List<SuggestCmmdtyBean.CmmdtyCoreParam> coreParamLists = vo.getCmmdtyCoreParams();
        if (coreParamLists == null || coreParamLists.isEmpty()) {
            holder.coreLabelLayout.setVisibility(View.GONE);
            // With no core attributes the name may use two lines; when attributes are shown it is
            // cut to one.
            holder.goodsNameText.setMaxLines(2);
        } else {
            holder.coreLabelLayout.setVisibility(View.VISIBLE);
            holder.goodsNameText.setMaxLines(1);
            //判断可以展示在一个条目的tag的长度
            int maxLength = 20;
            int currentLength = 0;
            for (int i = 0; i < coreParamLists.size(); i++) {
                currentLength += coreParamLists.get(i).getAttrValue().length();
                if (currentLength > maxLength) {
                    if (i == 0) {//第一个参数即超长，不展示核心属性
                        holder.coreLabelLayout.setVisibility(View.GONE);
                        holder.goodsNameText.setMaxLines(2);
                    }
                    break;
                }
                // inflate with attachToRoot true returns the parent, so the new label is its last
                // child; every label added below uses the same pattern.
                ViewGroup vg = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pos_layout_core_label, holder.coreLabelLayout, true);
                LinearLayout child = (LinearLayout) vg.getChildAt(vg.getChildCount() - 1);
                TextView cuteNameTag = (TextView) child.findViewById(R.id.p_name);
                cuteNameTag.setText(coreParamLists.get(i).getAttrName());
                TextView cuteValueTag = (TextView) child.findViewById(R.id.p_value);
                cuteValueTag.setText(coreParamLists.get(i).getAttrValue());
            }
        }

        // When the tag info is null no tag row is touched here, so their content comes only from
        // the earlier clearing and the featured flag below.
        if (vo.getTagInfoList() != null) {
            List<SuggestCmmdtyBean.Tag> tags = vo.getTagInfoList().getActivityTagList();
            if (tags != null && tags.size() > 0) {
                holder.activityLabelLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    ViewGroup vg = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pos_suggest_layout_act_label, holder.activityLabelLayout, true);
                    TextView tagText = (TextView) vg.getChildAt(vg.getChildCount() - 1);
                    tagText.setText(tags.get(i).getTagContent());
                }
            } else {
                holder.activityLabelLayout.setVisibility(View.GONE);
            }
            // Records whether the sample-on-display label was added, since that label alone keeps
            // the label row visible when no text tags exist.
            boolean flag = false;
            //已出样标签
            if ("1".equals(vo.getCyFlag())) {
                flag = true;
                ViewGroup vg = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pos_suggest_layout_label, holder.labelFlowLayoutPlaceholder, true);
                TextView tagText = (TextView) vg.getChildAt(vg.getChildCount() - 1);
                tagText.setText("已出样");
            }

            //角标图片展示
            List<SuggestCmmdtyBean.Tag> explosiveTag = vo.getTagInfoList().getExplosiveTagList();
            if (explosiveTag != null && GeneralUtils.isNotNullOrZeroSize(explosiveTag)) {
                // Tag types 1 to 4 load into the matching corner icon and any other type is
                // ignored; a later tag of the same type overwrites an earlier one.
                for (int i = 0; i < explosiveTag.size(); i++) {
                    SuggestCmmdtyBean.Tag tag = explosiveTag.get(i);
                    if (GeneralUtils.isNotNull(tag)) {
                        int tagType = GeneralUtils.parseInt(tag.getTagType());
                        String imgUrl = tag.getTagContent();
                        if (tagType == 1) {
                            loadTagImage(holder.label1Icon, imgUrl);
                        } else if (tagType == 2) {
                            loadTagImage(holder.label2Icon, imgUrl);
                        } else if (tagType == 3) {
                            loadTagImage(holder.label3Icon, imgUrl);
                        } else if (tagType == 4) {
                            loadTagImage(holder.label4Icon, imgUrl);
                        }
                    }
                }
            }


            //文字标签展示
            List<SuggestCmmdtyBean.Tag> textTag = vo.getTagInfoList().getTextTagList();
            // The label row is shown whenever the text tag list is non-empty, even if every entry
            // is skipped for empty content; otherwise its visibility depends on the display flag.
            if (textTag != null) {
                if (GeneralUtils.isNotNullOrZeroSize(textTag)) {
                    for (int i = 0; i < textTag.size(); i++) {
                        SuggestCmmdtyBean.Tag tag = textTag.get(i);
                        if (GeneralUtils.isNotNull(tag) && !TextUtils.isEmpty(tag.getTagContent())) {
                            ViewGroup vg = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pos_suggest_layout_label, holder.labelFlowLayoutPlaceholder, true);
                            TextView tagText = (TextView) vg.getChildAt(vg.getChildCount() - 1);
                            tagText.setText(tag.getTagContent());
                        }
                    }
                    holder.labelFlowLayoutPlaceholder.setVisibility(View.VISIBLE);
                } else if (flag) {
                    holder.labelFlowLayoutPlaceholder.setVisibility(View.VISIBLE);
                } else {
                    holder.labelFlowLayoutPlaceholder.setVisibility(View.GONE);
                }
            } else {
                holder.labelFlowLayoutPlaceholder.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        }

        //精选商品展示
        if ("0".equals(vo.getOnlineSaleFlag())) {
            holder.labelFlowLayoutPlaceholder.setVisibility(View.VISIBLE);
            ViewGroup vg = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pos_layout_label, holder.labelFlowLayoutPlaceholder, true);
            TextView tagText = (TextView) vg.getChildAt(vg.getChildCount() - 1);
            tagText.setText("精选");
            tagText.setTag(vo.getOnlineSaleFlag());
        }

        if (vo.getImageUrls() != null && vo.getImageUrls().size() > 0) {
            // Platform images are requested at 200 by 200 rather than the store row's 400.
            String picUrl = ImageURIBuilder.getSpellImageUrl(vo.getImageUrls().get(0), "200", "200");
            holder.goodsImage.setTag(picUrl);
            ImageLoaderUtil.getInstance().displayImage(context, picUrl, holder.goodsImage, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        // Uses the same join as the store row, but here the line is hidden when there are no
        // selling points.
        if (GeneralUtils.isNotNullOrZeroSize(vo.getSellPoint())) {
            String sellingPointstr = "";
            for (int i = 0; i < vo.getSellPoint().size(); i++) {
                if (i == vo.getSellPoint().size() - 1) {
                    sellingPointstr += vo.getSellPoint().get(i);
                } else {
                    sellingPointstr += vo.getSellPoint().get(i) + " | ";
                }
            }
            holder.goodsFeatureText.setText(sellingPointstr);
            holder.goodsFeatureText.setVisibility(View.VISIBLE);
        } else {
            holder.goodsFeatureText.setText("");
            holder.goodsFeatureText.setVisibility(View.GONE);
        }


        // Each half is empty when its field is empty, and the halves are joined by three spaces
        // regardless, so the line may hold only spaces.
        String countText = "";
        String praiseRate = "";
        if (!TextUtils.isEmpty(vo.getPraiseCount())) {
            countText = vo.getPraiseCount() + context.getString(R.string.pss_good_eva_count);
        }
        if (!TextUtils.isEmpty(vo.getPraiseRate())) {
            praiseRate = context.getString(R.string.pss_eval_good_eva) + vo.getPraiseRate();
        }
        holder.evaluateText.setText(countText + "   " + praiseRate);

        // A shipping time is formatted and placed between two resource strings as an
        // expected-delivery phrase; without one, a default estimate string is used.
        String serviceTimeStr = "";
        if (!TextUtils.isEmpty(vo.getShippingTime())) {
            String timeFormat = TimesUtils.getTimeFormater1(vo.getShippingTime());
            serviceTimeStr = context.getString(R.string.pss_mst_service_expect) + timeFormat + context.getString(R.string.pss_mst_service);
        } else {
            serviceTimeStr = context.getString(R.string.pss_mst_service_estimate_default);
        }

        if (!TextUtils.isEmpty(vo.getDistributorName())) {
            String distriName = vo.getDistributorName();
            // Names containing a fixed substring get a two-character badge, styled with
            // RadiusBgSpan over characters 0 to 2 and placed before the name already in
            // goodsNameText. The store line then shows only the delivery phrase.
            if (distriName.contains("苏宁自营")) {
                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append("自营");
                RadiusBgSpan radiusBgSpan = new RadiusBgSpan(Color.parseColor("#ffffff"), context.getResources().getColor(R.color.pos_search_lsy_theme_color), 6, 1);
                sb.setSpan(radiusBgSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                String name = holder.goodsNameText.getText().toString();
                sb.append(" ");
                sb.append(name);
                holder.goodsNameText.setText(sb);
                holder.storeNameText.setText(serviceTimeStr);
            } else if (distriName.length() > 7) {//不超过7个字全部显示
                String district = distriName.substring(0, 6);
                holder.storeNameText.setText(district + "... " + serviceTimeStr);
            } else {
                holder.storeNameText.setText(distriName + " " + serviceTimeStr);
            }
        } else {
            holder.storeNameText.setText(serviceTimeStr);
        }

        if (!TextUtils.isEmpty(vo.getFailCode())) {
            // The listed codes show the failure state; any other non-empty code is drawn like a
            // normal item through bindPlatformPrice.
            switch (vo.getFailCode()) {
                case "01":
                case "02":
                case "04":
                case "06":
                case "07":
                case "08":
                case "09":
                case "10":
                    bindPlatformFailState(holder, vo);
                    break;
                default:
                    bindPlatformPrice(holder, vo);
                    break;
            }
        } else {
            bindPlatformPrice(holder, vo);
        }
        // Combination items get no price tap; setting null also removes a handler left on a
        // recycled row by a previous item. setPriceIcon likewise drops the price icon for these
        // items.
        if ("1".equals(vo.getCombinationFlag())) {
            holder.priceText.setOnClickListener(null);
        } else {
            holder.priceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_SUGGEST_EYES);
                    if (priceShowListener != null) {
                        priceShowListener.onPriceShowListener(vo);
                    }
                }
            });
        }

        // The platform cart tap always goes straight to the stock check, without the source
        // counting used by store rows.
        holder.addCartIcon.setOnClickListener(v -> onAddCartClick(vo, holder, v));
        holder.listItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_SUGGEST_TO_DETAIL);
                String goodId = "";
                if (GeneralUtils.isNotNullOrZeroLenght(vo.getGoodsCode())) {
                    goodId = vo.getGoodsCode();
                } else {
                    goodId = vo.getSnCmmdtyCode();
                }
                new SuningIntent(context).toCommodityDetail("B2b", goodId, vo.getDistributorCode(), "", "0");
            }
        });
    }

    /**
     * Hides all four corner icons; loadTagImage shows again only those that receive a URL.
     */
    private void hideTagViews(PlatformViewHolder holder) {
        holder.label1Icon.setVisibility(View.GONE);
        holder.label2Icon.setVisibility(View.GONE);
        holder.label3Icon.setVisibility(View.GONE);
        holder.label4Icon.setVisibility(View.GONE);
    }

    /**
     * Combination items show plain price text; other items get the price icon as the end-side
     * compound drawable, matching the tap handler that only non-combination items receive.
     */
    private void setPriceIcon(PlatformViewHolder holder, boolean combination) {
        if (combination) {
            holder.priceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pos_icon_show_price);
            holder.priceText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * An empty URL hides the icon instead of leaving a stale image; unlike item images, no
     * placeholder is passed to the loader.
     */
    private void loadTagImage(ImageView imageView, String tagImageUrl) {
        if (!TextUtils.isEmpty(tagImageUrl)) {
            imageView.setVisibility(View.VISIBLE);
            String picUrl = ImageURIBuilder.getImageUrl(tagImageUrl, "200", "200");
            ImageLoaderUtil.getInstance().displayImage(context, picUrl, imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the stock check with the row image, then logs the cart event.
     */
    private void onAddCartClick(SuggestCmmdtyBean.PromoterCmmdtyVO vo,PlatformViewHolder holder, View v) {
        skipGoods.toCheckStock(vo, holder.goodsImage);
        //设置点击事件
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_SUGGEST_SHOP_CART);
    }

    /**
     * Used for items with no failure code or with a code outside the failure list. Price present:
     * the status row is hidden, the cart is shown and colours are normal. Price missing: the
     * status row shows the no-price message and the price text is hidden.
     */
    private void bindPlatformPrice(PlatformViewHolder holder, SuggestCmmdtyBean.PromoterCmmdtyVO vo) {
        setPriceIcon(holder, "1".equals(vo.getCombinationFlag()));
        if (!TextUtils.isEmpty(vo.getSellingPrice())) {
            holder.labelLayout.setVisibility(View.GONE);
            holder.addCartIcon.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.VISIBLE);
            holder.goodsNameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_F23800));
            holder.priceText.setText(context.getResources().getString(R.string.pss_global_yuan) + StringUtil.formatPrice(vo.getSellingPrice()));
        } else {
            holder.labelLayout.setVisibility(View.VISIBLE);
            holder.addCartIcon.setVisibility(View.GONE);
            holder.goodsStatusText.setText(context.getString(R.string.pss_havent_price));
            holder.goodsNameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.priceText.setVisibility(View.GONE);
            holder.priceText.setText(context.getResources().getString(R.string.pss_global_yuan) + StringUtil.formatPrice(vo.getSellingPrice()));
        }
    }

    /**
     * Shows the failure message with the cart hidden and grey colours; the price stays visible
     * when present.
     */
    private void bindPlatformFailState(PlatformViewHolder holder, SuggestCmmdtyBean.PromoterCmmdtyVO vo) {
        //有失败状态
        holder.labelLayout.setVisibility(View.VISIBLE);
        holder.addCartIcon.setVisibility(View.GONE);
        holder.goodsStatusText.setText(vo.getFailMessage());
        holder.goodsNameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        setPriceIcon(holder, "1".equals(vo.getCombinationFlag()));
        //如果有价格，展示价格
        if (!TextUtils.isEmpty(vo.getSellingPrice())) {
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText(context.getResources().getString(R.string.pss_global_yuan) + StringUtil.formatPrice(vo.getSellingPrice()));
        } else {
            holder.priceText.setVisibility(View.GONE);
            holder.priceText.setText("");
        }
    }

    /**
     * Holds the views of the platform layout; the four corner icons take images by tag type, and
     * three containers receive inflated labels during binding.
     */
    class PlatformViewHolder extends RecyclerView.ViewHolder {

        ImageView goodsImage;// 商品图片
        ImageView label1Icon;//角标1展示位
        ImageView label2Icon;//角标2展示位
        ImageView label3Icon;//角标3展示位
        ImageView label4Icon;//角标4展示位
        LinearLayout labelLayout;//状态展示布局
        TextView goodsStatusText;// 商品失败原因
        TextView goodsNameText;// 商品名称
        TextView goodsFeatureText;// 商品卖点
        TextView priceText;// 商品价格
        LinearLayout listItemLayout;//条目点击范围
        TextView storeNameText;
        TextView evaluateText;//评论
        LabelFlowLayout labelFlowLayoutPlaceholder;//标签展示布局
        LabelFlowLayout activityLabelLayout;
        ImageView addCartIcon;//购物车
        LinearLayout coreLabelLayout;//核心属性


        public PlatformViewHolder(View itemView) {
            super(itemView);
            goodsImage = (ImageView) itemView.findViewById(R.id.iv_goods);
            label1Icon = (ImageView) itemView.findViewById(R.id.iv_label1);
            label2Icon = (ImageView) itemView.findViewById(R.id.iv_label2);
            label3Icon = (ImageView) itemView.findViewById(R.id.iv_label3);
            label4Icon = (ImageView) itemView.findViewById(R.id.iv_label4);
            labelLayout = (LinearLayout) itemView.findViewById(R.id.ll_status);
            goodsStatusText = (TextView) itemView.findViewById(R.id.tv_goods_status);
            goodsNameText = (TextView) itemView.findViewById(R.id.tv_goods_name);
            goodsFeatureText = (TextView) itemView.findViewById(R.id.tv_goods_feature);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            listItemLayout = (LinearLayout) itemView.findViewById(R.id.item_list_view);
            storeNameText = (TextView) itemView.findViewById(R.id.tv_store_name);
            evaluateText = (TextView) itemView.findViewById(R.id.tv_goods_evaluate);
            labelFlowLayoutPlaceholder = (LabelFlowLayout) itemView.findViewById(R.id.fl_label);
            activityLabelLayout = (LabelFlowLayout) itemView.findViewById(R.id.actLabel);
            addCartIcon = (ImageView) itemView.findViewById(R.id.iv_add_cart);
            coreLabelLayout = (LinearLayout) itemView.findViewById(R.id.core_label);

        }
    }

    /**
     * Holds the views of the store layout, including the three stock lines, the stock tip icon and
     * the cart icon.
     */
    class StoreViewHolder extends RecyclerView.ViewHolder {

        ImageView goodsPic;
        LinearLayout statusLayout;
        TextView statusText;
        TextView nameText;
        TextView featureText;
        TextView stockText;
        TextView cloudStockText;
        ImageView stockTipIcon;
        TextView prototypeStockText;
        TextView priceText;
        ImageView cartIcon;
        RelativeLayout listItemLayout;

        public StoreViewHolder(View itemView) {
            super(itemView);
            goodsPic = (ImageView) itemView.findViewById(R.id.goods_pic);
            statusLayout = (LinearLayout) itemView.findViewById(R.id.ll_status);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            featureText = (TextView) itemView.findViewById(R.id.tv_feature);
            stockText = (TextView) itemView.findViewById(R.id.tv_stock);
            cloudStockText = (TextView) itemView.findViewById(R.id.tv_cloud_stock);
            stockTipIcon = (ImageView) itemView.findViewById(R.id.iv_stock_tip);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            cartIcon = (ImageView) itemView.findViewById(R.id.iv_cart);
            listItemLayout = (RelativeLayout) itemView.findViewById(R.id.item_list_view);
            prototypeStockText = (TextView) itemView.findViewById(R.id.tv_prototype_stock);
        }
    }

    /**
     * Called with the tapped item when a row's price text is tapped, except on platform
     * combination items.
     */
    public interface OnPriceShowListener {
        public void onPriceShowListener(SuggestCmmdtyBean.PromoterCmmdtyVO vo);
    }

    /**
     * Called from a store row's cart tap when more than one stock source has a positive quantity.
     */
    public interface ShopCartListener {
        public void readyToGoodsStandard(SuggestCmmdtyBean.PromoterCmmdtyVO vo);
    }

    /**
     * Called when a store row's stock tip icon is tapped; it receives no item.
     */
    public interface StockTipListener {
        public void onClickStoreTip();
    }
}
