/*
 * Shows a RecyclerView list of rebate activities, one card per DataListBean, with a button that
 * copies the shown product code to the clipboard. Callers fill the list with setData, which
 * replaces it, or with addData, which appends a page; both call notifyDataSetChanged, so
 * RecyclerView rebinds every row. onCreateViewHolder inflates each card and wires its copy button
 * once. onBindViewHolder then fills the card's fields from the bean at the bound position and
 * hides optional rows whose text is empty. The context given to the constructor serves clipboard
 * access, image loading, inflation and resource lookups.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionToadyBean;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;

import java.util.ArrayList;
import java.util.List;

public class RebateActionListTodayAdapter extends RecyclerView.Adapter<RebateActionListTodayAdapter.TodayViewHolder> {

    private Context context;
    /**
     * Created empty and never reassigned, so getItemCount and both setters always have a list to
     * work on. The setters add the caller's entries into this list instead of keeping the caller's
     * list object.
     */
    private List<RebateActionToadyBean.DataBean.DataListBean> dataList = new ArrayList<>();

    public RebateActionListTodayAdapter(Context context) {
        this.context=context;
    }

    /**
     * Puts the given text on the system clipboard. If the clipboard service is unavailable,
     * nothing happens. A null content sets the clipboard to an empty string and returns before the
     * toast, so the confirmation appears only after non-null text was copied.
     */
    private void setClickCopy(String content) {
        ClipboardManager  mClipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (mClipboardManager==null){
            return;
        }
        if (content == null){
            mClipboardManager.setText("");
            return;
        }
        mClipboardManager.setText(content);

        SuningToast.showMessage(context,"复制成功");

    }


    /**
     * Appends one more page of rows after the current ones. The whole list is rebound, not just
     * the new range.
     */
    public void addData(List<RebateActionToadyBean.DataBean.DataListBean> list){
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)){
            return dataList.size();
        }
        return 0;
    }

    /**设置返利活动列表数据
     * @param list
     */
    public void setData(List<RebateActionToadyBean.DataBean.DataListBean> list) {
        // Clearing before adding makes this a full replacement, so an empty input leaves the
        // adapter with zero rows.
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull TodayViewHolder holder, int position) {
        //填充数据
        RebateActionToadyBean.DataBean.DataListBean dataBean = dataList.get(position);

        if (dataBean ==null){
            return;
        }

        // Requests a 400 by 400 variant of the image URL, with the shop default background
        // resource passed as the fallback image.
        Meteor.with(context).loadImage(ImageURIBuilder.getSpellImageUrl(dataBean.getImageUrl(), "400", "400"), holder.goodsImage,R.mipmap.lsy_sales_shop_default_backgroud);
        // Name and code both pass through RebateUtil.trimStartZero before display. The copy button
        // later reads the code back from goodsCode, so the clipboard receives this trimmed form
        // rather than the raw bean value.
        holder.goodsName.setText(RebateUtil.trimStartZero(dataBean.getCmmdtyName()));
        holder.goodsCode.setText(RebateUtil.trimStartZero((dataBean.getCmmdtyCode())));
        // The same view is passed as both container and text. The rebate type label itself is
        // therefore shown or hidden depending on whether the tag is empty, as with the other
        // setTextShowOrHide calls below.
        RebateUtil.setTextShowOrHide(holder.rebateTypeText,holder.rebateTypeText,dataBean.getRebateTypeTag());
        // Begin and end times are joined by string concatenation with " 至 " between them.
        holder.timeText.setText(dataBean.getActivityBeginTime()+" 至 "+dataBean.getActivityEndTime());
        holder.dateText.setText(dataBean.getSettleDateDesc());
        holder.description.setText(dataBean.getSpecify());

        //活动范围只要不为空就直接显示
        if (GeneralUtils.isNotNullOrZeroLenght(dataBean.getActivityScopeDesc()))
        {
            // Both branches set visibility, so a reused card never keeps the range row from its
            // previous binding.
            holder.rangeLayout.setVisibility(View.VISIBLE);
            holder.rangeText.setText(dataBean.getActivityScopeDesc());
        }else{
            holder.rangeLayout.setVisibility(View.GONE);
        }


        //供应商只要不为空就直接显示
        RebateUtil.setTextShowOrHide(holder.supplierLayout,holder.supplierText,dataBean.getSupplierName());

        //库存性质只要不为空就直接显示
        RebateUtil.setTextShowOrHide(holder.storageLayout,holder.storageText,dataBean.getStorageTypeName());
        //返利规则描述只要不为空直接显示
        RebateUtil.setTextShowOrHide(holder.rulesLayout,holder.rulesText,dataBean.getRebateRuleDes());

        //水印的工具
        WaterMarkUtils.setEncryptionLine(holder.watermarkLine, context.getResources().getColor(R.color.pub_color_DDDDDD));
    }

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public TodayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params of the item root in the XML are not
        // resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.lsy_sales_item_rebate_action_list_today, null);
        final TodayViewHolder viewHolder = new TodayViewHolder(view);

        //默认给个点击事件，实现复制
        viewHolder.copyCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the code from the bound TextView when the click happens. The listener is
                // set only once, yet it always copies the row this holder currently shows.
                setClickCopy(viewHolder.goodsCode.getText().toString().trim());
            }
        });

        return viewHolder;
    }

    /**
     * Caches every card view, looked up by ID once per inflated layout, so binding does no
     * lookups.
     */
    class TodayViewHolder  extends RecyclerView.ViewHolder{
        ImageView goodsImage;
        TextView goodsName;
        LinearLayout rangeLayout;
        TextView rangeText;
        TextView goodsPrice;
        TextView goodsNum;
        TextView description;
        TextView rebateTypeText;
        TextView goodsCode;
        TextView copyCodeButton;
        TextView supplierText;
        TextView storageText;
        TextView timeText;
        TextView rulesText;
        TextView dateText;
        LinearLayout supplierLayout;
        LinearLayout storageLayout;
        LinearLayout rulesLayout;
        private final View watermarkLine;

        public TodayViewHolder(@NonNull View itemView) {
            super(itemView);

            goodsImage = itemView.findViewById(R.id.iv_goods);
            goodsName = itemView.findViewById(R.id.tv_goods_name);
            rangeLayout=itemView.findViewById(R.id.ll_range);
            rangeText = itemView.findViewById(R.id.tv_range);
            goodsPrice=itemView.findViewById(R.id.tv_goods_price);
            goodsNum = itemView.findViewById(R.id.tv_goods_num);
            description = itemView.findViewById(R.id.tv_description);
            rebateTypeText = itemView.findViewById(R.id.tv_rebate_type);
            goodsCode = itemView.findViewById(R.id.tv_goods_code);
            copyCodeButton = itemView.findViewById(R.id.btn_copy_code);
            supplierText = itemView.findViewById(R.id.tv_supplier);
            storageText = itemView.findViewById(R.id.tv_storage);
            timeText = itemView.findViewById(R.id.tv_time);
            rulesText = itemView.findViewById(R.id.tv_rules);
            dateText = itemView.findViewById(R.id.tv_date);
            supplierLayout = itemView.findViewById(R.id.ll_supplier);
            storageLayout = itemView.findViewById(R.id.ll_storage);
            rulesLayout = itemView.findViewById(R.id.ll_rules);
            watermarkLine = itemView.findViewById(R.id.watermarkSplitLine);
        }
    }

}
