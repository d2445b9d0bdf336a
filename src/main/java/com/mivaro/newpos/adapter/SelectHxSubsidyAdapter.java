/*
 * Fills a list view with subsidy rows, each showing a selection state, a subsidy amount drawn with
 * a large number beside a smaller price unit, an item name, an order id and a recycle price. The
 * caller supplies rows through setHxSubsidyData, which replaces the list and redraws it, and
 * getView then binds each bean through a holder cached in the row's tag. A tap on a row's content
 * area hands that bean to the listener. The adapter never changes isSelect itself, so the listener
 * must update the beans and resupply the data for the selection to show.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.HxSubsidyBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class SelectHxSubsidyAdapter extends BaseAdapter {

    /**
     * Null until setHxSubsidyData is called; getCount treats null or empty as zero rows.
     */
    private List<HxSubsidyBean> hxSubsidyList;
    private final Context context;
    private final String priceUnit;
    /**
     * Pixel sizes for 24sp and 39sp, computed once from the context's display and used to size the
     * amount text.
     */
    private final int sp2px24;
    private final int sp2px39;
    private final SelectHxSubsidyListener subsidyListener;

    public SelectHxSubsidyAdapter(Context context, SelectHxSubsidyListener subsidyListener) {
        this.context = context;
        this.subsidyListener = subsidyListener;
        sp2px24 = ScreenUtil.sp2px(context, 24.0F);
        sp2px39 = ScreenUtil.sp2px(context, 39.0F);
        priceUnit = ChineseChangeUtil.priceUnit(context);
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(hxSubsidyList) ? 0 : hxSubsidyList.size();
    }

    @Override
    public Object getItem(int i) {
        // No null or bounds check, so it relies on callers asking only for positions below
        // getCount.
        return hxSubsidyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HxSubsidyViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new HxSubsidyViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_select_hxsubsidy, null);
            viewHolder.tvSelectSubsidy = convertView.findViewById(R.id.tv_select_subsidy);
            viewHolder.tvHxSubsidyAmount = convertView.findViewById(R.id.tv_hx_subsidy_amount);
            viewHolder.tvHxName = convertView.findViewById(R.id.tv_hx_name);
            viewHolder.tvOldNumber = convertView.findViewById(R.id.tv_old_number);
            viewHolder.tvRecyclerPrice = convertView.findViewById(R.id.tv_recycler_price);
            viewHolder.llContent = convertView.findViewById(R.id.ll_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HxSubsidyViewHolder) convertView.getTag();
        }
        // A recycled row keeps its views, so every field below is set on each bind to clear what
        // the previous bean showed.
        HxSubsidyBean hxSubsidyBean = hxSubsidyList.get(position);

        viewHolder.tvSelectSubsidy.setSelected(hxSubsidyBean.isSelect());

        viewHolder.tvHxSubsidyAmount.setText(getHxSubsidyAmount(hxSubsidyBean));

        viewHolder.tvHxName.setText(StringUtil.nullToString(hxSubsidyBean.getItemName()));

        String oldNumber = StringUtil.nullToString(hxSubsidyBean.getAsomOrderId());
        viewHolder.tvOldNumber.setText(String.format(context.getString(R.string.pos_old_number_f), oldNumber));

        String recyclePrice = StringUtil.getDecimalMoney(hxSubsidyBean.getFinalPrice(), context);
        viewHolder.tvRecyclerPrice.setText(String.format(context.getString(R.string.pos_old_recycle_price), recyclePrice));

        // A new listener is set on every bind so a recycled row reports the bean bound now, not
        // the one it was created for.
        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subsidyListener != null) {
                    subsidyListener.selectSubsidy(hxSubsidyBean);
                }
            }
        });
        return convertView;
    }

    /**
     * Short amounts get the large 39sp size and longer ones the 24sp size, while the unit is
     * always scaled by 24/39 of the number's size. Example at 2px per sp: sp2px24 is 48 and
     * sp2px39 is 78, so rate is about 0.615; "12.5" gives number 78 and unit 48, while "1234"
     * gives number 48 and unit (int) 29.5, which is 29.
     */
    private Spanned getHxSubsidyAmount(HxSubsidyBean hxSubsidyBean) {
        String subsidyAmount;
        if (!TextUtils.isEmpty(hxSubsidyBean.getSubsidyAmount())) {
            subsidyAmount = hxSubsidyBean.getSubsidyAmount();
        } else {
            // A null or empty amount shows as "0", which then takes the large size.
            subsidyAmount = "0";
        }

        int hxSp2px = sp2px24;

        // The length limit allows one more character when there is a decimal point, so "99.5" and
        // "999" stay large but "999.5" and "1000" drop to the small size.
        if ((subsidyAmount.contains(".") && subsidyAmount.length() <= 4)
                || !subsidyAmount.contains(".") && subsidyAmount.length() <= 3) {
            hxSp2px = sp2px39;
        }

        float rate = sp2px24 / (float) (sp2px39);
        return StringUtil.buildTextDifferentSize(priceUnit, (int) (hxSp2px * rate), subsidyAmount, hxSp2px);
    }

    /**
     * Redraws at once with the new list; passing null empties the view.
     */
    public void setHxSubsidyData(List<HxSubsidyBean> list) {
        this.hxSubsidyList = list;
        notifyDataSetChanged();
    }

    private static class HxSubsidyViewHolder {
        TextView tvSelectSubsidy;
        AppCompatTextView tvHxSubsidyAmount;
        TextView tvHxName;
        TextView tvOldNumber;
        TextView tvRecyclerPrice;
        LinearLayout llContent;
    }

    /**
     * Receives the tapped bean and is expected to update the selection itself.
     */
    @FunctionalInterface
    public interface SelectHxSubsidyListener {
        /**
         * 选择补贴
         *
         * @param hxSubsidyBean 选择的补贴
         */
        void selectSubsidy(HxSubsidyBean hxSubsidyBean);
    }
}
