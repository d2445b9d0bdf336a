/*
 * Shows search-result goods in a RecyclerView, with an optional footer view after the last goods
 * row. setData and addData fill the shared dataList. getItemCount and getItemViewType decide
 * whether the final position is the footer, and renderView binds either the footer or one goods
 * card from that list. Tapping a goods card opens a product page through the module router and
 * logs a click event; the cart icon hands the goods to the fragment's MySkipGoods callback, so
 * setMySkipGoods has to be called before a cart icon is tapped. Under a staggered grid the last
 * row is stretched across all columns.
 */
package com.mivaro.mobile.market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.bean.GetSearchListResp;
import com.mivaro.mobile.market.statistics.MarketPSCStsCfg;
import com.mivaro.mobile.market.statistics.StsUtils;
import com.mivaro.mobile.market.ui.SearchListFragment;
import com.mivaro.mobile.home.view.LabelFlowLayout;

import java.util.List;

/**
 * Binds GetSearchListResp goods beans; dataList, context and the ViewHolder helpers used here come
 * from the base adapter.
 */
public class SearchListAdapter extends BaseRecyclerViewAdapter<GetSearchListResp.DataBean.PromoterCmmdtyVOListBean> {

    /**
     * Footer shown after the goods; while it is null no footer position exists and every position
     * is a goods item.
     */
    private View footerView;
    /**
     * Receives the cart-icon taps raised in renderView.
     */
    private SearchListFragment.MySkipGoods skipGoods;
    /**
     * Read only when the footer is bound: true shows img_bottom, false hides it.
     */
    private boolean bottomVisible;

    /**
     * The type and bol arguments are not stored; only the context goes to the base adapter.
     */
    public SearchListAdapter(Context context, int type, boolean bol) {
        super(context);
    }

    @Override
    public void setData(List<GetSearchListResp.DataBean.PromoterCmmdtyVOListBean> dataBeans) {
        dataList.clear();
        if (dataBeans != null && dataBeans.size() != 0) {
            dataList.addAll(dataBeans);
        }
        notifyItemRangeChanged(0, dataList.size());
    }

    @Override
    public void addData(List<GetSearchListResp.DataBean.PromoterCmmdtyVOListBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() != 0) {
            int old = dataList.size();
            dataList.addAll(dataBeans);
            notifyItemRangeInserted(old, dataBeans.size());
        }
    }

    /**
     * The field is set before notifying so getItemCount already counts the footer: with 10 goods
     * the count becomes 11 and the insert is reported at position 10.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public View getFooterView() {
        return footerView;
    }


    /**
     * The count is the goods plus one for the footer, but an empty goods list yields 0, so a
     * footer is never shown on its own.
     */
    @Override
    public int getItemCount() {
        if (GeneralUtils.isNullOrZeroSize(dataList)) {
            return 0;
        }
        if (footerView == null) {
            return dataList.size();
        }
        return dataList.size() + 1;
    }

    @Override
    protected int getItemLayoutResID(int i) {
        if (i == 1) {
            return R.layout.lsy_market_psc_footerview;
        } else {
            return R.layout.lsy_market_item_course_list;
        }
    }

    // view type 1 is the footer, 0 a goods item
    @Override
    public int getItemViewType(int position) {
        // Without a footer every position is a goods item; with one, only the last position
        // (getItemCount() - 1) is the footer.
        if (footerView == null) {
            return 0;
        }
        if (position == getItemCount() - 1) {
            return 1;
        } else {
            return 0;
        }
    }


    @Override
    protected void renderView(ViewHolder holder, int i, int viewType) {
        if (viewType == 1) {
            if (bottomVisible) {
                holder.setVisibility(R.id.img_bottom, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.img_bottom, View.GONE);
            }
        } else {
            GetSearchListResp.DataBean.PromoterCmmdtyVOListBean goods = dataList.get(i);
            if (goods != null) {
                // Holders are reused, so the three label containers are emptied first; otherwise
                // tags inflated for an earlier goods item would stay next to the new ones.
                GetSearchListResp.DataBean.PromoterCmmdtyVOListBean.TagInfoListBean tagInfoList = goods.getTagInfoList();
                ((LabelFlowLayout) holder.findViewById(R.id.fl_label)).removeAllViews();
                ((LabelFlowLayout) holder.findViewById(R.id.actLabel)).removeAllViews();
                ((LinearLayout) holder.findViewById(R.id.core_label)).removeAllViews();
                goods.getSellPoint();
                if (!TextUtils.isEmpty(goods.getSnCmmdtyName())) {
                    holder.setText(R.id.tv_goods_name, goods.getSnCmmdtyName());
                } else {
                    holder.setText(R.id.tv_goods_name, "");
                }
                // Only the first image URL is used; a missing list or an empty first URL clears
                // the image so a recycled holder does not keep the previous picture.
                if (GeneralUtils.isNotNullOrZeroSize(goods.getImageUrls())) {
                    String refContentUrl = goods.getImageUrls().get(0);
                    if (!"".equals(refContentUrl)) {
                        ImageLoaderUtil.getInstance().displayImage(context, refContentUrl.trim(), (ImageView) holder.findViewById(R.id.img_goods), 0);
                    } else {
                        ((ImageView) holder.findViewById(R.id.img_goods)).setImageDrawable(null);
                    }
                } else {
                    ((ImageView) holder.findViewById(R.id.img_goods)).setImageDrawable(null);
                }
                // The price gets a yuan sign in front of the StringUtil.formatPrice result; an
                // empty price hides the view.
                if (!TextUtils.isEmpty(goods.getSellingPrice())) {
                    holder.findViewById(R.id.tv_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_price, "¥" + StringUtil.formatPrice(goods.getSellingPrice()));
                } else {
                    holder.findViewById(R.id.tv_price).setVisibility(View.GONE);
                    holder.setText(R.id.tv_price, "");
                }
                if (!TextUtils.isEmpty(goods.getDistributorName())) {
                    holder.setText(R.id.tv_store_name, goods.getDistributorName());
                    holder.findViewById(R.id.tv_store_name).setVisibility(View.VISIBLE);

                } else {
                    holder.setText(R.id.tv_store_name, "");
                    holder.findViewById(R.id.tv_store_name).setVisibility(View.GONE);
                }
                // A purchase channel name is drawn as a rounded badge before the goods name, and
                // the store name is hidden. For channel "A" and name "Phone" the text becomes "A
                // Phone", with the span covering only the first character.
                if (!TextUtils.isEmpty(goods.getPurchaseChannelName())) {
                    SpannableStringBuilder build = new SpannableStringBuilder();
                    String poolName = goods.getPurchaseChannelName();
                    build.append(poolName);
                    build.setSpan(new RadiusBgSpan(Color.parseColor("#ffffff"), context.getResources().getColor(R.color.pub_color_3377FF), (int) context.getResources().getDimension(R.dimen.public_space_6px), 1), 0, poolName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // This reads back the name set above, so the name must be written before this
                    // point or the badge would be joined to stale text.
                    String goodsName = ((TextView) holder.findViewById(R.id.tv_goods_name)).getText().toString();
                    build.append(" ");
                    build.append(goodsName);
                    ((TextView) holder.findViewById(R.id.tv_goods_name)).setText(build);
                    holder.findViewById(R.id.tv_store_name).setVisibility(View.GONE);
                } else {
                    ((TextView) holder.findViewById(R.id.tv_goods_name)).setText(((TextView) holder.findViewById(R.id.tv_goods_name)).getText().toString());
                    // Without a channel badge the store name is shown again; the check is repeated
                    // here so this branch alone decides its visibility.
                    if (!TextUtils.isEmpty(goods.getDistributorName())) {
                        holder.setText(R.id.tv_store_name, goods.getDistributorName());
                        holder.findViewById(R.id.tv_store_name).setVisibility(View.VISIBLE);

                    } else {
                        holder.setText(R.id.tv_store_name, "");
                        holder.findViewById(R.id.tv_store_name).setVisibility(View.GONE);
                    }
                }

                // One label layout is inflated per text tag into fl_label; a null or empty list
                // hides the container.
                List<GetSearchListResp.DataBean.PromoterCmmdtyVOListBean.TagInfoListBean.TextTagListBean> textTagList = tagInfoList.getTextTagList();
                if (textTagList != null && textTagList.size() > 0) {
                    holder.findViewById(R.id.fl_label).setVisibility(View.VISIBLE);
                    for (int j = 0; j < textTagList.size(); j++) {
                        // With attachToRoot true, inflate returns fl_label itself, so its last
                        // child is the label that was just added.
                        ViewGroup l = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.lsy_market_layout_text_label, ((LabelFlowLayout) holder.findViewById(R.id.fl_label)), true);
                        TextView textView = (TextView) l.getChildAt(l.getChildCount() - 1);
                        textView.setText(textTagList.get(j).getTagContent());
                    }
                } else {
                    holder.findViewById(R.id.fl_label).setVisibility(View.GONE);
                }

                // Sell points are joined with " | " and no trailing separator, e.g. ["a", "b",
                // "c"] gives "a | b | c"; an empty or missing list hides the feature line.
                List<String> coreSellPoints = goods.getSellPoint();
                String corePoint = "";
                if (GeneralUtils.isNotNullOrZeroSize(coreSellPoints)) {
                    for (int j = 0; j < coreSellPoints.size(); j++) {
                        if (j == coreSellPoints.size() - 1) {
                            corePoint = corePoint + coreSellPoints.get(j);
                        } else {
                            corePoint = corePoint + coreSellPoints.get(j) + " | ";
                        }
                    }
                    holder.setText(R.id.tv_goods_feature, corePoint);
                    holder.findViewById(R.id.tv_goods_feature).setVisibility(View.VISIBLE);


                } else {
                    holder.setText(R.id.tv_goods_feature, "");
                    holder.findViewById(R.id.tv_goods_feature).setVisibility(View.GONE);
                }
                // Activity tags follow the same pattern as text tags but use the activity label
                // layout and the actLabel container.
                List<GetSearchListResp.DataBean.PromoterCmmdtyVOListBean.TagInfoListBean.TextTagListBean> activityTagList = tagInfoList.getActivityTagList();
                if (activityTagList != null && activityTagList.size() > 0) {
                    holder.findViewById(R.id.actLabel).setVisibility(View.VISIBLE);
                    for (int j = 0; j < activityTagList.size(); j++) {
                        ViewGroup l = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.lsy_market_layout_act_label, ((LabelFlowLayout) holder.findViewById(R.id.actLabel)), true);
                        TextView textView = (TextView) l.getChildAt(l.getChildCount() - 1);
                        textView.setText(activityTagList.get(j).getTagContent());
                    }
                } else {
                    holder.findViewById(R.id.actLabel).setVisibility(View.GONE);
                }

                // An empty fail code hides the status row, shows the cart icon and draws the price
                // in the normal colour. Otherwise the fail message is shown, the cart icon is
                // hidden and the price is greyed.
                if (TextUtils.isEmpty(goods.getFailCode())) {
                    holder.setVisibility(R.id.ll_status, View.GONE);
                    holder.setVisibility(R.id.iv_cart, View.VISIBLE);
                    ((TextView) holder.findViewById(R.id.tv_price)).setTextColor(context.getResources().getColor(R.color.pub_color_f23800));
                } else {
                    holder.setVisibility(R.id.ll_status, View.VISIBLE);
                    holder.setText(R.id.tv_goods_status, goods.getFailMessage());
                    holder.setVisibility(R.id.iv_cart, View.GONE);
                    ((TextView) holder.findViewById(R.id.tv_price)).setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                }


                // Tapping the card routes to page "2006" with the distributor and goods codes in
                // the bundle, then records click event "18".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("funcKey", "B2b");
                        bundle.putString("supplierCode", goods.getDistributorCode());
                        bundle.putString("goodsCode", goods.getSnCmmdtyCode());
                        bundle.putString("sourceType", "0");
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context,
                                "2006", bundle);
                        StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "18");
                    }
                });


                // The cart icon passes the goods and its own ImageView to the fragment callback,
                // so skipGoods must already be set.
                holder.setOnClickListener(R.id.iv_cart, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        skipGoods.toCheckStock(goods, (ImageView) holder.findViewById(R.id.iv_cart));
                    }
                });
            }
        }
    }


    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            int layoutPosition = holder.getLayoutPosition() + 1;
            if (layoutPosition == getItemCount()) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * Set by the fragment so that cart taps in renderView have a receiver.
     */
    public void setMySkipGoods(SearchListFragment.MySkipGoods skipGoods) {
        this.skipGoods = skipGoods;

    }

    /**
     * Only stores the flag; nothing is notified, so the change shows the next time the footer is
     * bound.
     */
    public void setBottomVisiable(boolean isVisiable) {
        this.bottomVisible = isVisiable;

    }

}
