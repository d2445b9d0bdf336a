/*
 * Binds each CmmdtyInfoBean to one goods row of a poster: a type badge followed by the name, a
 * goods code, a stock or sales count, up to three prices and an optional horizontal strip of
 * pictures. Most fields branch on whether cmmdtyType is "0" or anything else, and each text has
 * its own fallback label for a missing value. Every button in a row, and every picture picked in
 * the strip, is passed to the OperationListener registered through setOperationListener. A picked
 * picture is first written back into the bean's picBeanList, so later binds show it.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.RadiusBgSpan;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PicBean;

import java.util.List;

public class SinglePosterGoodsListAdapter extends BaseQuickAdapter<CmmdtyInfoBean, SinglePosterGoodsListAdapter.VH> {
    private Context mContext;
    private OperationListener operationListener;
    private List<CmmdtyInfoBean> data;

    /**
     * Callbacks for row actions; deleteGoods gets the row position and the cmmdtyId, while the
     * others get the bean itself so the listener can read or edit it in place.
     */
    public interface OperationListener {
        void exchangeGoods(CmmdtyInfoBean goods);             //更换商品

        void modifyGoodsTitle(CmmdtyInfoBean goods);     //修改商品标题

        void deleteGoods(int position, String cmmdtyId);                //删除商品

        void modifyGoodsPrice(CmmdtyInfoBean goods);       //修改商品价格

        void selectImage(PicBean picBean);
    }

    public SinglePosterGoodsListAdapter(Context mContext, List<CmmdtyInfoBean> data) {
        super(R.layout.lsy_pos_sales_item_single_poster_goods_list, data);
        this.mContext = mContext;
        this.data = data;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void convert(@NonNull VH holder, CmmdtyInfoBean shareGoodsBean) {
        //商品名称
        holder.tvGoodsName.setText("");
        // Type "0" shows goodsCode and one badge label; any other value, null included, shows
        // snCmmdtyCode and the other label.
        String cmmdtyType;
        if ("0".equals(shareGoodsBean.cmmdtyType)) {
            holder.tvGoodsCode.setText("商品编码" + shareGoodsBean.goodsCode);
            cmmdtyType = "门店现货";
        } else {
            if (GeneralUtils.isNotNullOrZeroLenght(shareGoodsBean.snCmmdtyCode)) {
                // The pattern "^0*" strips every leading zero, e.g. "0000012345" becomes "12345",
                // and a code made only of zeros becomes empty, leaving just the label.
                String temp = shareGoodsBean.snCmmdtyCode.replaceFirst("^0*", "");
                holder.tvGoodsCode.setText("商品编码" + temp);
            } else {
                holder.tvGoodsCode.setText("商品编码");
            }
            cmmdtyType = "零售云";
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(cmmdtyType);
        // 含有文本的span。
        RadiusBgSpan solidBgSpan = new RadiusBgSpan(Color.parseColor("#3377FF"), Color.parseColor("#ffffff"), 10, 0);
        // With INCLUSIVE_EXCLUSIVE, text appended after the badge falls outside the span, so the
        // space and the name keep plain styling.
        ssb.setSpan(solidBgSpan, 0, cmmdtyType.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The name view was cleared first and is only set here, so an empty cmmdtyName shows
        // nothing, badge included, instead of a recycled row's old name.
        if (GeneralUtils.isNotNullOrZeroLenght(shareGoodsBean.cmmdtyName)) {
            ssb.append(" ");
            ssb.append(shareGoodsBean.cmmdtyName);
            holder.tvGoodsName.setText(ssb);
        }
        // A new image adapter and horizontal layout manager are built on every bind, each working
        // on the bean's own picBeanList.
        if (GeneralUtils.isNotNullOrZeroSize(shareGoodsBean.picBeanList)) {
            SinglePosterGoodsImageListAdapter adapter = new SinglePosterGoodsImageListAdapter(mContext, shareGoodsBean.picBeanList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            adapter.setListener(new SinglePosterGoodsImageListAdapter.Listener() {
                @Override
                public void onPictureSelected(PicBean picBean, int position) {
                    // Replacing the entry in the bean's list keeps the choice when the row is
                    // rebound, because the next image adapter is built from this same list.
                    shareGoodsBean.picBeanList.set(position, picBean);
                    operationListener.selectImage(picBean);
                }

                @Override
                public void onPictureClicked(List<PicBean> picList, int position) {

                }
            });
            holder.recyclerView.setLayoutManager(manager);
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }

        //库存
        if ("0".equals(shareGoodsBean.cmmdtyType)) {
            // Type "0" shows sellable stock from sellInventory; other types show regional sales
            // from salesNum; both are formatted with getNoneDecimal and fall back to a literal 0
            // when empty.
            if (GeneralUtils.isNotNullOrZeroLenght(shareGoodsBean.sellInventory)) {
                holder.tvGoodsCount.setText("可售库存" + SuningTextUtil.getNoneDecimal(shareGoodsBean.sellInventory));
            } else {
                holder.tvGoodsCount.setText("可售库存0");
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroLenght(shareGoodsBean.salesNum)) {
                holder.tvGoodsCount.setText("大区销量" + SuningTextUtil.getNoneDecimal(shareGoodsBean.salesNum));
            } else {
                holder.tvGoodsCount.setText("大区销量0");
            }
        }

        //商品挂牌价
        if (GeneralUtils.isNotNullOrZeroLenght(shareGoodsBean.retailPrice)) {
            holder.tvGoodsPrice.setText("\u00a5" + GeneralUtils.showPriceFormat2(shareGoodsBean.retailPrice));
            holder.tvGoodsPrice.setVisibility(View.VISIBLE);
            holder.tvPriceDes.setText("挂牌价");
        } else {
            holder.tvGoodsPrice.setVisibility(View.GONE);
            holder.tvPriceDes.setText("暂无挂牌价");
        }

        // Only a costFlag of exactly "1" shows the price block and the edit-price button; any
        // other value, empty or null hides both.
        if (GeneralUtils.isNotNullOrZeroLenght(shareGoodsBean.costFlag) && "1".equals(shareGoodsBean.costFlag)) {
            holder.llPrice.setVisibility(View.VISIBLE);
            holder.tvModifyPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvModifyPrice.setVisibility(View.GONE);
            holder.llPrice.setVisibility(View.GONE);
        }

        //商品易购售价
        if (GeneralUtils.isNotNullOrZeroLenght(shareGoodsBean.snPrice)) {
            // Same pattern for snPrice: sign-prefixed formatted amount, or a fixed "no price"
            // label when empty.
            holder.tvGoodsYigouPrice.setText("易购价\u00a5" + GeneralUtils.showPriceFormat2(shareGoodsBean.snPrice));
        } else {
            holder.tvGoodsYigouPrice.setText("暂无易购价");
        }

        //采购成本价
        if (GeneralUtils.isNotNullOrZeroLenght(shareGoodsBean.costPrice)) {
            // Same pattern for costPrice, the purchase cost line.
            holder.tvGoodsBuyPrice.setText("采购成本价\u00a5" + GeneralUtils.showPriceFormat2(shareGoodsBean.costPrice));
        } else {
            holder.tvGoodsBuyPrice.setText("暂无采购成本价");
        }

        //删除单个商品
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder when the click happens, not captured at
                // bind time, so it reflects where the row sits at that moment.
                operationListener.deleteGoods(holder.getPosition(), shareGoodsBean.cmmdtyId);
            }
        });

        //修改商品标题
        holder.tvModifyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operationListener.modifyGoodsTitle(shareGoodsBean);
            }
        });

        //更换商品
        holder.tvChangeGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operationListener.exchangeGoods(shareGoodsBean);
            }
        });

        //修改商品价格
        holder.tvModifyPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operationListener.modifyGoodsPrice(shareGoodsBean);
            }
        });
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's child views, looked up once per inflated row so convert can reuse them on
     * every rebind.
     */
    public static class VH extends BaseViewHolder {
        TextView tvDelete;
        TextView tvModifyTitle;
        TextView tvChangeGoods;
        TextView tvGoodsName;
        TextView tvGoodsCode;
        TextView tvGoodsCount;
        TextView tvGoodsPrice;
        LinearLayout llPrice;
        TextView tvGoodsLinePrice1;
        TextView tvModifyPrice;
        TextView tvPriceDes;
        TextView tvGoodsYigouPrice;
        TextView tvGoodsBuyPrice;
        View emptyView;
        RecyclerView recyclerView;

        public VH(View view) {
            super(view);
            tvChangeGoods = view.findViewById(R.id.tv_change_goods);
            tvGoodsName = view.findViewById(R.id.tv_goods_name);
            tvModifyTitle = view.findViewById(R.id.tv_modify_title);
            tvGoodsCode = view.findViewById(R.id.tv_goods_code);
            tvGoodsCount = view.findViewById(R.id.tv_goods_count);
            tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
            llPrice = view.findViewById(R.id.ll_price);
            tvGoodsLinePrice1 = view.findViewById(R.id.tv_goods_line_price1);
            tvGoodsYigouPrice = view.findViewById(R.id.tv_goods_yigou_price);
            tvGoodsBuyPrice = view.findViewById(R.id.tv_goods_buy_price);
            tvDelete = view.findViewById(R.id.tv_delete);
            recyclerView = view.findViewById(R.id.recyclerView);
            tvPriceDes = view.findViewById(R.id.tv_price_des);
            tvModifyPrice = view.findViewById(R.id.tv_modify_price);
            emptyView = view.findViewById(R.id.empty_view);
        }
    }
}
