/*
 * Renders rows of promoted goods for a base recycler adapter that owns dataList and the holder
 * helpers. Each row shows a name, which gets a rounded label prefix when the distributor code is
 * "0000000000", an image, an out-of-stock marker, the price and a subsidy line. A tap opens page
 * "2006" through BridgeFactory's module manager, passing the goods and supplier codes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsListRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 促销商品列表适配器
 */

public class SalesPromotionGoodsListAdapter extends BaseRecyclerViewAdapter<SalesPromotionGoodsListRespBean.GoodItemBean> {

    /**
     * Set from the second constructor argument. This context, not the one given to the base class,
     * is used for resources, image loading and routing.
     */
    private Context context;

    public SalesPromotionGoodsListAdapter(Context context,Context ctx) {
        super(context);
        this.context = ctx;
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.item_sales_promotion_goods_list;
    }

    @Override
    protected void renderView(BaseRecyclerViewAdapter.ViewHolder holder, int position, int viewType) {
        // The last row hides its divider and every other row turns it back on, which matters
        // because holders are recycled.
        if (position == dataList.size() - 1) {
            holder.setVisibility(R.id.view_divider, View.GONE);
        } else {
            holder.setVisibility(R.id.view_divider, View.VISIBLE);
        }
        final SalesPromotionGoodsListRespBean.GoodItemBean goodsItem = dataList.get(position);
        // A null item hides the whole content area instead of failing.
        if (goodsItem != null) {
            holder.setVisibility(R.id.rl_goods_content, View.VISIBLE);
            // 商品标题
            if (!TextUtils.isEmpty(goodsItem.getSnCmmdtyName())) {
                if (TextUtils.equals("0000000000", goodsItem.getDistributorCode())) {
                    //添加自营标签
                    SpannableStringBuilder ssb = new SpannableStringBuilder("自营");
                    ssb.append(" ").append(goodsItem.getSnCmmdtyName());
                    // The span covers only the two label characters, indexes 0 to 2, not the space
                    // or the name. The corner radius comes from public_space_6px.
                    ssb.setSpan(new RadiusBgSpan(Color.parseColor("#ff8a00"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0), 0, "自营".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.setText(R.id.tv_goods_name, ssb);
                } else {
                    holder.setText(R.id.tv_goods_name, goodsItem.getSnCmmdtyName());
                }
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }

            // 商品图片
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_goods);
            if (!TextUtils.isEmpty(goodsItem.getSnCmmdtyPic())) {
                ImageLoaderUtil.getInstance().displayImage(context, goodsItem.getSnCmmdtyPic(), imageView,
                        R.drawable.icon_goods_default);
            } else {
                // Clearing the pending load first keeps a recycled view from later receiving the
                // image of a row it showed before. The default icon is then shown as a background.
                ImageLoaderUtil.getInstance().clear(context, imageView);
                imageView.setImageDrawable(null);
                imageView.setBackgroundResource(R.drawable.icon_goods_default);
            }

            // 是否缺货
            if (TextUtils.equals("1", goodsItem.getStockStatus()) || TextUtils.equals("2", goodsItem.getStockStatus())) {
                // A stock status of "1" or "2" shows the marker. Any other value, including null,
                // hides it.
                holder.setVisibility(R.id.tv_goods_empty, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_goods_empty, View.GONE);
            }

            // 可售价
            holder.setText(R.id.tv_goods_price, GeneralUtils.showNormalPrice(goodsItem.getSnCmmdtyPrice()));
            // The subsidy amount is wrapped in an HTML font tag, so only the amount is red and the
            // label before it stays plain.
            holder.setText(R.id.tv_goods_price_butie, Html.fromHtml("补贴"+"<font color='"+"#FF3300"+"'>"+GeneralUtils.showNormalPrice(goodsItem.getSubsidyAmount())+"</font>"));

            holder.setOnClickListener(R.id.rl_goods_content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // keyWord is sent empty and sourceType is sent as "0" for every row.
                    Bundle bundle = new Bundle();
                    bundle.putString("funcKey", "B2b");
                    bundle.putString("goodsCode", goodsItem.getSnCmmdtyCode());
                    bundle.putString("supplierCode", goodsItem.getDistributorCode());
                    bundle.putString("keyWord", "");
                    bundle.putString("sourceType", "0");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2006", bundle);
                }
            });
        } else {
            holder.setVisibility(R.id.rl_goods_content, View.GONE);
        }
    }
}
