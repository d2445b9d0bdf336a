/*
 * Shows a RecyclerView list of goods items with name, commodity code, stock count, monthly sales,
 * sales amount, gross margin and a picture. Each row has two buttons wired to a listener of the
 * nested OnGoodsSampleClickListener type. Items come in through setDataList or addDataList, which
 * copy them into the adapter's own list and redraw all rows. onBindViewHolder fills the text,
 * using fallbacks for empty fields, and parses the stock count. It hands that count to
 * bindSampleButtons, which decides whether the out-sample button appears.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.IUIStyles;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.NoModelSellBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.DiffManagerFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GsNoSellCommdtyAdapter extends RecyclerView.Adapter<GsNoSellCommdtyAdapter.NoSellViewHolder> {
    private Context context;
    /**
     * The list is created here and never reassigned; callers' lists are copied in, not kept.
     */
    private List<NoModelSellBean.PaginationVO.ItemGoods> dataList = new ArrayList<>();
    private String searchText;

    public GsNoSellCommdtyAdapter(Context context, OnGoodsSampleClickListener listener, boolean isSearchPage) {
        this.context = context;
        sampleClickListener = listener;
        //只作判断，获取是否显示SC
        DiffManagerFactory.create(Utils.getAppAgent()).showGoodsListCompany();
    }


    class NoSellViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsPic;
        TextView goodsName;
        TextView partNumber;
        TextView sampleNumber;
        TextView outSampleLabel;
        TextView monthSales;
        TextView monthSaleMoney;
        TextView monthRate;
        TextView toPurchase;
        TextView outSample;

        public NoSellViewHolder(View itemView) {
            super(itemView);

            goodsPic = (ImageView) itemView.findViewById(R.id.goods_pic);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            partNumber = (TextView) itemView.findViewById(R.id.tv_partnumber);
            sampleNumber = itemView.findViewById(R.id.sample_number);
            // This looks up the same id as outSample below, so both fields hold one view.
            outSampleLabel = itemView.findViewById(R.id.out_sample);

            monthSales = itemView.findViewById(R.id.month_sales);
            monthSaleMoney = itemView.findViewById(R.id.month_sale_money);
            monthRate = itemView.findViewById(R.id.month_rate);
            toPurchase = itemView.findViewById(R.id.to_purchase);
            outSample = itemView.findViewById(R.id.out_sample);

            // When Utils.isMasterplus() is true, the purchase button is hidden once at creation;
            // bindSampleButtons still attaches its listener.
            if (Utils.isMasterplus()) {
                toPurchase.setVisibility(View.GONE);
            }
        }
    }

    private OnGoodsSampleClickListener sampleClickListener;

    /**绑定两个按钮事件*/
    private void bindSampleButtons(final int reservedNum, NoSellViewHolder holder, final NoModelSellBean.PaginationVO.ItemGoods goods) {
        // For example, a stock of "5" gives 5, so the out-sample button is shown and reports this
        // item; "0", a negative count or unparsable text gives 0 or less and hides it.
        if (reservedNum > 0) {
            holder.outSample.setVisibility(View.VISIBLE);
            holder.outSample.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so null is checked here rather
                    // than at bind.
                    if (null != sampleClickListener) {
                        sampleClickListener.onItemOutSampleClick(goods);
                    }
                }
            });
        } else {
            holder.outSample.setVisibility(View.GONE);
        }
        // The purchase listener is attached whatever the stock count is.
        holder.toPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != sampleClickListener) {
                    sampleClickListener.onItemTomallSampleClick(goods);
                }
            }
        });
    }

    /**
     * Appends the items and redraws all rows; the argument must not be null, since
     * ArrayList.addAll throws NullPointerException on it.
     */
    public void addDataList(List<NoModelSellBean.PaginationVO.ItemGoods> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clear() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public String getSearchText() {
        return searchText;
    }

    public List<NoModelSellBean.PaginationVO.ItemGoods> getmDataList() {
        return dataList;
    }

    public void setDataList(List<NoModelSellBean.PaginationVO.ItemGoods> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onBindViewHolder(NoSellViewHolder holder, int position) {
        if (dataList != null && dataList.size() > position) {
            final NoModelSellBean.PaginationVO.ItemGoods goods = dataList.get(position);
            if (goods == null) {
                return;
            }

            // A null or empty name is shown as blank text, so the row does not keep a recycled
            // row's name.
            String goodsName = "";
            if (!TextUtils.isEmpty(goods.getCmmdtyName())) {
                goodsName = goods.getCmmdtyName();
            }
            holder.goodsName.setText(goodsName);
            // Without a code the row hides the code line, so a recycled row does not keep the
            // previous item's code.
            if (!TextUtils.isEmpty(goods.getCmmdtyCode())) {
                holder.partNumber.setText("商品编码：" + CommodityUtils.trimStartZero(goods.getCmmdtyCode()));
                holder.partNumber.setVisibility(View.VISIBLE);
            } else {
                holder.partNumber.setVisibility(View.GONE);
            }
            //现货num
            int reserveNum = 0;
            // Integer.valueOf throws NumberFormatException on text like "12.5" or "abc"; the catch
            // leaves reserveNum at 0, so the row shows 0 and hides out-sample. A value of "7"
            // shows 7.
            if (!TextUtils.isEmpty(goods.getStockNum())) {
                try {
                    reserveNum = Integer.valueOf(goods.getStockNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.sampleNumber.setText("现货数量：" + reserveNum);
            } else {
                holder.sampleNumber.setText("现货数量：0");
            }
            bindSampleButtons(reserveNum, holder, goods);

            // A missing sales count, sales amount or margin falls back to "0", "0" and "0%";
            // non-empty values are shown as given, not reformatted.
            if (!TextUtils.isEmpty(goods.getSalesNum())) {
                holder.monthSales.setText(goods.getSalesNum());
            } else {
                holder.monthSales.setText("0");
            }
            if (!TextUtils.isEmpty(goods.getSalesMoney())) {
                holder.monthSaleMoney.setText(goods.getSalesMoney());
            } else {
                holder.monthSaleMoney.setText("0");
            }
            if (!TextUtils.isEmpty(goods.getGrossMargin())) {
                holder.monthRate.setText(goods.getGrossMargin());
            } else {
                holder.monthRate.setText("0%");
            }
            // The styles are looked up again on every bind to get the placeholder picture.
            IUIStyles uiStyles = new UIDifferFactory().getUIStyles();
            int goodsDefPic = uiStyles.getGoodsDefPic();
            // Only null skips loading; an empty URL still goes to the image loader along with the
            // placeholder. The URL is built by getSpellImageUrl with the arguments "200" and
            // "200".
            if (goods.getImageUrl() != null) {
                String imgUrl = ImageURIBuilder.getSpellImageUrl(goods.getImageUrl(), "200", "200");
                ImageLoaderUtil.getInstance().displayImage(context, imgUrl, holder.goodsPic, goodsDefPic);
            } else {
                holder.goodsPic.setImageResource(goodsDefPic);
            }
        }
    }

    @Override
    public NoSellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_search_no_model_sell_commdty_item, parent, false);
        NoSellViewHolder holder = new NoSellViewHolder(view);
        return holder;
    }


    /**
     * Declared inside this adapter, so the listener field and the clicks use this type, whose
     * callbacks take this adapter's item type.
     */
    public interface OnGoodsSampleClickListener {
        void onItemTomallSampleClick(NoModelSellBean.PaginationVO.ItemGoods data);

        void onItemOutSampleClick(NoModelSellBean.PaginationVO.ItemGoods data);
    }
}
