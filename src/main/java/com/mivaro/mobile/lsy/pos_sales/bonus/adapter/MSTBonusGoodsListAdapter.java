/*
 * A ListView adapter for bonus goods. Each row shows an image, name, code, supplier, commission
 * rule and commission validity period, and a copy button puts the row's code on the clipboard. New
 * rows are inflated once, their child views are cached in a holder kept in the view's tag, and
 * reused rows take the holder back from that tag. The list stays null until setData, and addData
 * appends to the list that setData gave, so setData must come first.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GoodsBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

public class MSTBonusGoodsListAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsBean> list;

    public MSTBonusGoodsListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty code is copied as empty text. The success toast appears only when the
     * clipboard service is available.
     */
    private void copy(String dropCode) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = GeneralUtils.isNotNullOrZeroLenght(dropCode) ? ClipData.newPlainText("bonusGoodsCode", dropCode) : ClipData.newPlainText("bonusGoodsCode", "");
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showMessage("复制成功");
        }
    }


    public void addData(List<GoodsBean> data) {
        // This appends to the caller's own list object from setData and then redraws all rows.
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public GoodsBean getItem(int position) {
        // A non-null list still throws for a position outside its range; the ListView only asks
        // for positions below getCount.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        GoodsViewHolder holder;
        // A new row: it is inflated without a parent and its child views are looked up once and
        // cached in the holder tag.
        if (convertView == null) {
            holder = new GoodsViewHolder();
            view = View.inflate(context, R.layout.lsy_pos_sales_item_deduct_goods_list, null);
            holder.goodsImage = (ImageView) view.findViewById(R.id.iv_icon);
            holder.goodsName = (TextView) view.findViewById(R.id.tv_name);
            holder.goodsCode = (TextView) view.findViewById(R.id.tv_goods_code);
            holder.copyButton = (TextView) view.findViewById(R.id.tv_copy);
            holder.distributorName = (TextView) view.findViewById(R.id.tv_distributor);
            holder.deductPrice = (TextView) view.findViewById(R.id.tv_deduct_price);
            holder.deductType = (TextView) view.findViewById(R.id.tv_deduct_type);
            holder.deductRule = (TextView) view.findViewById(R.id.tv_deduct_rule);
            holder.commissionRule = (TextView) view.findViewById(R.id.tv_item_commission_rule);
            holder.validTime = (TextView) view.findViewById(R.id.tv_item_valid_time);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GoodsViewHolder) convertView.getTag();
        }
        // With a null or empty list, or a null bean, the row keeps whatever its recycled view
        // showed before.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            GoodsBean bean = getItem(position);
            if (bean != null) {
                String imgUrl;
                if (!TextUtils.isEmpty(bean.getImageUrl())) {
                    // Builds a 200 × 200 variant of the image URL and tags the view with it before
                    // loading, with the default image used as the placeholder.
                    imgUrl = ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "200", "200");
                    holder.goodsImage.setTag(imgUrl);
                    ImageLoaderUtil.getInstance().displayImage(context, imgUrl, holder.goodsImage, R.mipmap.default_backgroud);
                } else {
                    // Goods with no image URL show the default image, which also replaces any
                    // image left on a recycled row.
                    holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
                }
                holder.goodsName.setText(bean.getSnCmmdtyName());
                holder.goodsCode.setText(bean.getSnCmmdtyCode());
                holder.distributorName.setText(bean.getSupplierName());
                // 提成规则
                String commissionRule = bean.getCommisionRuleInfo();
                holder.commissionRule.setText("提成规则：" + commissionRule);
                // 提成有效起始时间
                String startTime = bean.getCommisionStartDate();
                // 提成有效截止时间
                String endTime = bean.getCommisionEndDate();
                // For a start date A and an end date B, the row shows 提成生效时间：A至B.
                holder.validTime.setText("提成生效时间：" + startTime + "至" + endTime);
            }

        }
        // The listener is replaced on every getView, so it always refers to the holder that is
        // currently bound.
        final GoodsViewHolder copyHolder = holder;
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the code text that the row shows at the moment of the click, not a value
                // read from the bean.
                copy(copyHolder.goodsCode.getText().toString());
            }
        });
        return view;
    }

    public void setData(List<GoodsBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so that reused rows skip the findViewById lookups.
     */
    class GoodsViewHolder {
        ImageView goodsImage; //商品图片
        TextView goodsName;  //商品名称
        TextView goodsCode; // 商品编码
        TextView copyButton; // 复制按钮
        TextView distributorName; // 供应商名称
        TextView deductPrice; // 商品抵扣面额
        TextView deductType; // 商品抵扣类型
        TextView deductRule; // 抵扣规则
        TextView validTime; // 提成有效时间
        TextView commissionRule; // 提成规则
    }
}
