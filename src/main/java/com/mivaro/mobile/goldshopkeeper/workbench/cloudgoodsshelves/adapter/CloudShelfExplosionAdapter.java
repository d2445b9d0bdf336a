/*
 * Binds commodity records into shelf rows for a BaseQuickAdapter. For each item, convert fills in
 * the image, a tag-prefixed title, the code, a stock or sales count, an optional failure message
 * and three prices. It then wires the delete, modify-price and change buttons to
 * OnItemClickListener and makes a tap on the whole row open the commodity detail page. The
 * showCostInfo flag is read on every bind, so it controls whether the cost price and the modify
 * button appear.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionCmmdtyVO;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

/**
 * Description ：商品货架 - 查询结果
 */
public class CloudShelfExplosionAdapter extends BaseQuickAdapter<CloudShelfExplosionCmmdtyVO, CloudShelfExplosionAdapter.ViewHolder> {

    private OnItemClickListener listener;
    /**
     * A change reaches only rows bound after it; rows already on screen keep their old visibility
     * until they are rebound.
     */
    private boolean showCostInfo;//显示成本价

    public CloudShelfExplosionAdapter(@Nullable List<CloudShelfExplosionCmmdtyVO> data) {
        // The row layout is passed to the base adapter, which inflates it for each row.
        super(R.layout.cloud_shelf_explosion_item_view, data);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowCostInfo(boolean showCostInfo) {
        this.showCostInfo = showCostInfo;
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, CloudShelfExplosionCmmdtyVO item) {

        // An image is loaded only when the list exists and its first URL is non-empty; it goes
        // through ImageURIBuilder.getSpellImageUrl with the arguments "400" and "400".
        if (GeneralUtils.isNotNullOrZeroSize(item.getImageUrls())
                && GeneralUtils.isNotNullOrZeroLenght(item.getImageUrls().get(0))) {
            ImageLoaderUtil.getInstance().displayImage(helper.itemView.getContext(),
                    ImageURIBuilder.getSpellImageUrl(item.getImageUrls().get(0), "400", "400"),
                    helper.picture, R.mipmap.default_backgroud);
        } else {
            // The placeholder must be set explicitly, or a recycled row would keep the previous
            // item's picture.
            helper.picture.setImageResource(R.mipmap.default_backgroud);
        }

        int hintRes;
        // Store products and other products get different tag strings in front of the title.
        if (item.isStoreProduct()) {
            hintRes = R.string.store_manager_search_result_store_product;
        } else {
            hintRes = R.string.store_manager_search_result_lsy;
        }
        String spreadTag = helper.itemView.getContext().getString(hintRes);
        SpannableStringBuilder builder = new SpannableStringBuilder(spreadTag);
        builder.append(" ").append(item.myGetProName());
        RadiusBgSpan radiusBgSpan = new RadiusBgSpan(Color.parseColor("#3377ff"), Color.parseColor("#ffffff"),
                (int) helper.itemView.getContext().getResources().getDimension(R.dimen.public_space_6px), 0);
        // The span covers only indexes 0 up to the tag's length: for a 4-character tag, indexes
        // 0..3 get the rounded background, and the space and name after it do not.
        builder.setSpan(radiusBgSpan, 0, spreadTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.title.setText(builder);
        helper.code.setText(helper.itemView.getContext().getString(R.string.store_manager_recommend_pro_code,
                GSCommonUtil.trimStartZero(item.myGetProCode())));
        // Store products show sellable stock, all others show total sales. The parsed number is
        // joined to "" to pass it as a String argument.
        if (item.isStoreProduct()) {
            helper.storage.setText(helper.itemView.getContext().getString(R.string.store_manager_recommend_can_sell,
                    "" + GeneralUtils.parseInt(item.getCanSellStorage())));
        } else {
            helper.storage.setText(helper.itemView.getContext().getString(R.string.store_manager_recommend_total_sell,
                    "" + GeneralUtils.parseInt(item.getSaleCount())));
        }

        // The explicit GONE in the else branch hides a message left over on a recycled row.
        if (GeneralUtils.isNotNullOrZeroLenght(item.getFailMessage())) {
            helper.tvMsg.setVisibility(View.VISIBLE);
            helper.tvMsg.setText(item.getFailMessage());
        } else {
            helper.tvMsg.setVisibility(View.GONE);
        }
        // Each of the three prices falls back to its own "no price" string when empty; otherwise
        // it goes through StringUtil.formatPrice2 and is inserted into a template.
        if (TextUtils.isEmpty(item.getSellingPrice())) {
            helper.guaPrice.setText(helper.itemView.getContext().getString(R.string.gs_goods_price_no_tip));
        } else {
            helper.guaPrice.setText(helper.itemView.getContext().getString(R.string.psc_cart_price_flag,
                    StringUtil.formatPrice2(item.getSellingPrice())));
        }
        if (TextUtils.isEmpty(item.getCpsPrice())) {
            helper.yiPrice.setText(helper.itemView.getContext().getString(R.string.store_manager_recommend_yi_price_null));
        } else {
            helper.yiPrice.setText(helper.itemView.getContext().getString(R.string.store_manager_recommend_yi_price,
                    StringUtil.formatPrice2(item.getCpsPrice())));
        }
        if (TextUtils.isEmpty(item.getCostPrice())) {
            helper.costPrice.setText(helper.itemView.getContext().getString(R.string.store_manager_recommend_cost_price_null));
        } else {
            helper.costPrice.setText(helper.itemView.getContext().getString(R.string.store_manager_recommend_cost_price,
                    StringUtil.formatPrice2(item.getCostPrice())));
        }
        helper.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete callback gets the fixed saleChannelCode "3" and is skipped when no
                // listener is set.
                if (listener != null) {
                    listener.onDeleteClick(item.getId(), item.myGetProCode(), item.getDistributorCode(),
                            item.getGoodsType(), "3");
                }
            }
        });
        helper.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole item is handed over so the receiver can read every price field.
                listener.onModifyPriceClick(item);
            }
        });
        helper.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change callback gets the name including its type name and the fixed
                // saleChannelCode "1".
                listener.onChangeProClick(item.getId(), item.myGetProNameWithTypeName(), item.myGetProCode(),
                        item.getGoodsType(), "1");
            }
        });

        // This runs after the constructor made every button visible, so when showCostInfo is false
        // the modify button is hidden together with the cost price.
        helper.costPrice.setVisibility(showCostInfo ? View.VISIBLE : View.GONE);
        helper.btnModify.setVisibility(showCostInfo? View.VISIBLE:View.GONE);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningIntent intent = new SuningIntent(v.getContext());
                // The first argument is "B2c" for store products and "B2b" otherwise, followed by
                // the code, the distributor code, "" and "0".
                intent.toCommodityDetail(item.isStoreProduct()?"B2c":"B2b", item.myGetProCode(),
                        item.getDistributorCode(), "", "0");

            }
        });
    }


    /**
     * Callbacks for the three row buttons; the first argument of the delete and change callbacks
     * is the item's id.
     */
    public interface OnItemClickListener {

        void onDeleteClick(String id, String proCode, String distributorCode, String goodsType, String saleChannelCode);

        void onModifyPriceClick(CloudShelfExplosionCmmdtyVO shelfCmmdtyVO);

        void onChangeProClick(String id, String proName, String proCode, String goodsType, String saleChannelCode);
    }

    public static class ViewHolder extends BaseViewHolder {
        ImageView picture;
        AppCompatTextView title;
        AppCompatTextView code;
        AppCompatTextView storage;
        AppCompatTextView guaPrice;
        AppCompatTextView yiPrice;
        AppCompatTextView costPrice;
        TextView tvMsg;
        AppCompatTextView btnDelete;
        AppCompatTextView btnModify;
        AppCompatTextView btnChange;

        public ViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.pic);
            title = itemView.findViewById(R.id.title);
            code = itemView.findViewById(R.id.code);
            storage = itemView.findViewById(R.id.storage);

            guaPrice = itemView.findViewById(R.id.gua_price);
            yiPrice = itemView.findViewById(R.id.yi_price);
            costPrice = itemView.findViewById(R.id.cost_price);

            tvMsg = itemView.findViewById(R.id.tv_msg);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnModify = itemView.findViewById(R.id.btn_modify);
            btnChange = itemView.findViewById(R.id.btn_change);

            // All three buttons start visible; only btnModify is later changed per bind by
            // showCostInfo.
            btnDelete.setVisibility(View.VISIBLE);
            btnModify.setVisibility(View.VISIBLE);
            btnChange.setVisibility(View.VISIBLE);
        }
    }
}
