/*
 * Renders sales-ranking rows. Each row shows a blue rounded tag before the goods name, the store
 * count and monthly sales, a rounded image, and a medal icon for the first three positions. The
 * go-purchase button is shown only when the login role code, a single value or a comma-separated
 * list, holds "1" or "null". Tapping it opens search results for the item's code. The prototype
 * button routes to page "10001" with scan_type 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningShopIntent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.StoreRankingBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.RadiusBgSpan;

public class StoreRankingAdapter extends BaseRecyclerViewAdapter<StoreRankingBean.Ranking> {
    /**
     * This is the same context passed to the base constructor; the click handlers use this copy to
     * build the intent and route the page.
     */
    private Context hostContext;

    public StoreRankingAdapter(Context context) {
        super(context);
        this.hostContext = context;
    }

    @Override
    protected int getItemLayoutResID(int i) {
        return R.layout.item_store_rank_new;
    }

    @Override
    protected void renderView(final ViewHolder holder, final int position, int viewType) {
        final StoreRankingBean.Ranking group = dataList.get(position);
        if (group != null) {
            TextView tvTitle = (TextView) holder.findViewById(R.id.tv_goods_name);
            final TextView tvPrototype = (TextView) holder.findViewById(R.id.tv_to_prototype);
            final TextView tvToBuy = (TextView) holder.findViewById(R.id.tv_to_buy);
            // If the role code is null or empty, this block sets no visibility on tvToBuy, so a
            // fresh row keeps the layout default and a recycled row keeps its previous state.
            String belongTo = BaseLoginManager.getRoleCode();
            if (!TextUtils.isEmpty(belongTo)) {
                // Each part is compared separately, e.g. "3,1" splits to ["3","1"] and matches on
                // "1", which shows the button, while "2,3" hides it.
                if (belongTo.contains(",")) {
                    String[] split = belongTo.split(",");
                    boolean isContains = false;
                    for (String s : split) {
                        if (TextUtils.equals("1", s) || TextUtils.equals("null", s)) {
                            isContains = true;
                            break;
                        }
                    }
                    if (isContains) {
                        tvToBuy.setVisibility(View.VISIBLE);
                    } else {
                        tvToBuy.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals("1", belongTo) || TextUtils.equals("null", belongTo)) {
                    tvToBuy.setVisibility(View.VISIBLE);
                } else {
                    tvToBuy.setVisibility(View.GONE);
                }
            }


            // A null tag becomes "" so the builder gets a valid source and setSpan gets the empty
            // range 0..0.
            String flagDesc = group.prototypeTag == null ? "" : group.prototypeTag;
            // The title is cleared first because append adds to whatever a recycled row already
            // showed.
            tvTitle.setText("");
            SpannableStringBuilder marketDesc = new SpannableStringBuilder(flagDesc);
            // The span covers exactly the tag characters, so the space and goods name appended
            // after it are drawn plain.
            marketDesc.setSpan(new RadiusBgSpan(Color.parseColor("#3377FF"), Color.parseColor("#ffffff"), 10, 0), 0, flagDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.append(marketDesc);
            tvTitle.append(" ");
            tvTitle.append(group.goodsName);
            holder.setText(R.id.tv_desc, "出样门店数" + group.sampleStoreNum + " 家；" + "本月销售 " + group.saleNum + " 件");
            ImageView ivGoods = (ImageView) holder.findViewById(R.id.iv_goods);
            ImageView ivLabel = (ImageView) holder.findViewById(R.id.iv_label);
            ImageLoaderUtil.getInstance().displayRoundImage(context, group.imageUrl, ivGoods, R.mipmap.default_backgroud, (int) context.getResources().getDimension(R.dimen.public_space_14px));

            // Rank comes from list position, so dataList must already be sorted. Positions 0, 1
            // and 2 get the first, second and third icons, and every other row hides the label so
            // a recycled row does not keep a medal.
            if (position == 0) {
                ivLabel.setVisibility(View.VISIBLE);
                ivLabel.setImageResource(R.mipmap.icon_first_list);
            } else if (position == 1) {
                ivLabel.setVisibility(View.VISIBLE);
                ivLabel.setImageResource(R.mipmap.icon_second_list);
            } else if (position == 2) {
                ivLabel.setVisibility(View.VISIBLE);
                ivLabel.setImageResource(R.mipmap.icon_third_list);
            } else {
                ivLabel.setVisibility(View.GONE);
            }

            //点击“去采购”按钮，跳转到搜索结果界面
            tvToBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the item captured at bind time and searches by its snCmmdtyCode as
                    // stored, leading zeros included.
                    SuningShopIntent intent = new SuningShopIntent(hostContext);
                    intent.toSearchResult(group.snCmmdtyCode);
                }
            });

            tvPrototype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //这里表示本次扫码是从排行榜跳转的扫码的
                    Bundle bundle = new Bundle();
                    bundle.putInt("scan_type", 1);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(hostContext, "10001", bundle);
                }
            });
        }
    }
}
