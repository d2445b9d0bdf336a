/*
 * Lists goods for an allocation confirmation with two row kinds: type 1 is the header for invalid
 * goods, which offers a clear action, and type 2 is a goods row used for every other bean.
 * notifyDataSet flattens grouped goods into one list. Each goods row is bound from its own bean
 * and the row before it, so a warehouse name appears only where the warehouse or the allocation
 * type changes. Edit mode, switched through setEditable, shows check boxes whose taps write the
 * selection back into the bean. Copywriter texts from notifyCopywriter decide whether a type name
 * gets a question-mark icon and a click, and user actions reach the host through Callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocGoodsUiBean;
import com.mivaro.mobile.lsy.sales.common.bean.CmsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 调配确认的适配器
 */
public class AllocConfirmAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * When true, goods rows show a check box and toggle selection on tap. Change it through
     * setEditable so that every row rebinds.
     */
    private boolean editable;

    private List<AllocGoodsUiBean> allocGoodsList;

    private Callback callback;

    /**
     * Used only to walk the row views that are currently attached, in hideDeletePanel and
     * isShownDeletePanel.
     */
    private RecyclerView recyclerView;

    /**
     * Both copywriter fields are set by notifyCopywriter. A null value or an empty element
     * description means rows of that type get no help icon.
     */
    private CmsModel.CmsContent copywriter10; // 配货类型为10时的文案

    private CmsModel.CmsContent copywriter12; // 配货类型为12时的文案

    public AllocConfirmAdapter(Context context, RecyclerView recyclerView, Callback callback) {
        this.context = context;
        this.callback = callback;
        this.recyclerView = recyclerView;
        allocGoodsList = new ArrayList<>();
    }

    /**
     * Returns the backing list itself, so changes made by the caller show after a notify call.
     */
    public List<AllocGoodsUiBean> getAllocGoodsUiBeanList() {
        return allocGoodsList;
    }

    @Override
    public int getItemCount() {
        return allocGoodsList == null ? 0 : allocGoodsList.size();
    }

    public interface Callback {

        void onDeleteGoodsLine(AllocGoodsUiBean allocGoodsUiBean, int position);

        void onAdd(int groupPosition, int itemPosition, int number);

        void onEdit(int groupPosition, int itemPosition, int number);

        void onSub(int groupPosition, int itemPosition, int number);

        void onSelected();

        void onClearInvalidGoods();

        void onItemViewClick(int id, AllocGoodsUiBean allocGoodsUiBean, int position);

    }

    @Override
    public int getItemViewType(int position) {
        if (allocGoodsList != null && allocGoodsList.get(position) != null) {
            // Type 1 marks the invalid-goods header bean and type 2 any other bean.
            // onCreateViewHolder and onBindViewHolder branch on the same two numbers.
            return allocGoodsList.get(position) instanceof AllocGoodsUiBean.InvalidTitle ? 1 : 2;
        }
        return super.getItemViewType(position);
    }

    /**
     * 是否应该显示标签
     *
     * @return 标签应该显示就返回true，否就返回false
     */
    public boolean isInvolveTips() {
        // Returns true as soon as one non-null bean has isYJH set and non-empty tips. An empty or
        // null list gives false.
        if (allocGoodsList != null) {
            for (AllocGoodsUiBean allocGoodsUiBean : allocGoodsList) {
                if (allocGoodsUiBean != null) {
                    if(allocGoodsUiBean.isYJH()){
                        if (!TextUtils.isEmpty(allocGoodsUiBean.getTips())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 隐藏删除选项
     */
    public void hideDeletePanel() {
        // Only the children the layout manager has laid out right now are visited, so rows that
        // have scrolled away keep whatever visibility they had.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int size = layoutManager.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = layoutManager.getChildAt(i);
            View deletePanel = view.findViewById(R.id.rl_delete_item);
            if (deletePanel != null) {
                deletePanel.setVisibility(View.GONE);
            }
        }
    }

    public boolean isShownDeletePanel() {
        // Uses the same walk as hideDeletePanel and returns true if any attached row's delete
        // panel is VISIBLE.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int size = layoutManager.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = layoutManager.getChildAt(i);
            View deletePanel = view.findViewById(R.id.rl_delete_item);
            if (deletePanel != null && deletePanel.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * 类型名称被点击后，把类型名称视图的id、商品和位置回调出去。
     */
    private void dispatchItemViewClick(RecyclerView.ViewHolder holder, AllocGoodsUiBean allocGoodsUiBean, int position, View view) {
        if (callback != null) {
            // The typeName view id tells the host which view was clicked. The cast holds because
            // only goods rows register this click.
            callback.onItemViewClick(((ConfirmItemViewHolder) holder).typeName.getId(), allocGoodsUiBean, position);
        }
    }


    public void notifyDataSet(List<List<AllocGoodsUiBean>> listAllocGoodsUiBean) {
        // Each call replaces all contents: groups are appended in order and null beans are
        // dropped, and a null argument leaves the list empty. For example, [[a, null], [b]]
        // becomes [a, b].
        allocGoodsList.clear();
        if (listAllocGoodsUiBean != null) {
            for (List<AllocGoodsUiBean> itemIsRight : listAllocGoodsUiBean) {
                for (AllocGoodsUiBean allocGoodsUiBean : itemIsRight) {
                    if (allocGoodsUiBean != null) {
                        allocGoodsList.add(allocGoodsUiBean);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void notifyCopywriter(CmsModel.CmsContent copywriter10, CmsModel.CmsContent copywriter12) {
        this.copywriter10 = copywriter10;
        this.copywriter12 = copywriter12;
        // Rebinds every row so that type names gain or lose the question-mark icon.
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = this.getItemViewType(position);
        AllocGoodsUiBean allocGoodsUiBean = allocGoodsList.get(position);
        switch (itemViewType) {
            // A header row only needs its clear action wired, and it is set again on every bind.
            case 1:
                ((InvalidTitleViewHolder) holder).clearGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onClearInvalidGoods();
                        }
                    }
                });
                break;
            case 2:
                ConfirmItemViewHolder confirmHolder = (ConfirmItemViewHolder) holder;
                // Both branches set the check box and the row listener, because a recycled view
                // may still carry the visibility and listener from a bind in the other mode.
                if (editable) {
                    confirmHolder.checkBox.setVisibility(View.VISIBLE);
                    confirmHolder.checkBox.setSelected(allocGoodsUiBean.isSelected());
                    confirmHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The check box state is flipped first and then copied into the bean,
                            // so the bean matches what the user sees before onSelected fires.
                            confirmHolder.checkBox.setSelected(!confirmHolder.checkBox.isSelected());
                            allocGoodsUiBean.setSelected(confirmHolder.checkBox.isSelected());
                            if (callback != null) {
                                callback.onSelected();
                            }
                        }
                    });
                } else {
                    confirmHolder.checkBox.setVisibility(View.GONE);
                    confirmHolder.itemLayout.setOnClickListener(null);
                }
                confirmHolder.goodsName.setText(allocGoodsUiBean.getGoodsName());

                // Leading zeros are dropped before display, so the code 000123 shows as 商品编码：123.
                confirmHolder.goodsCode.setText("商品编码：" + stripLeadingZeros(allocGoodsUiBean.getGoodsCode()));
                // An empty goods number shows nothing instead of a bare x.
                confirmHolder.plantNumber.setText(TextUtils.isEmpty(allocGoodsUiBean.getGoodsNumber()) ? "" : ("x" + allocGoodsUiBean.getGoodsNumber()));
                confirmHolder.warehouseName.setText(allocGoodsUiBean.getWpointName());
                // The first row has no previous item, so it shows the warehouse name whenever both
                // wpoint and wpointName are set. Later rows compare with the row just above: rows
                // with wpoint A, A, B and the same type show the name on the first and third rows
                // only.
                AllocGoodsUiBean previousItem = null;
                if (position > 0) {
                    previousItem = allocGoodsList.get(position - 1);
                }
                // 仓点或配货类型与上一条不同时才显示仓点名
                boolean isTitled = !TextUtils.isEmpty(allocGoodsUiBean.getWpoint())
                        && !TextUtils.isEmpty(allocGoodsUiBean.getWpointName())
                        && (previousItem == null || previousItem != null && (!TextUtils.equals(allocGoodsUiBean.getWpoint(), previousItem.getWpoint()) || !TextUtils.equals(allocGoodsUiBean.getAllocateItemType(), previousItem.getAllocateItemType())));
                confirmHolder.warehouseName.setVisibility(isTitled ? View.VISIBLE : View.GONE);

                String negativeType = allocGoodsUiBean.getNegativeSaleRemind();
                String negativeContent = allocGoodsUiBean.getNegativeSaleContent();
                SuningLog.d("打印负卖数据: ", String.format("标记：%s，内容：%s", negativeType, negativeContent));
                // 只有负卖标记为"2"时才显示负卖提示
                confirmHolder.negativeSell.setVisibility(GeneralUtils.isNotNullOrZeroLenght(negativeType) && TextUtils.equals("2", negativeType) ? View.VISIBLE : View.GONE);
                // The text is set even when the view is hidden, so a recycled row does not keep
                // the previous bean's content.
                confirmHolder.negativeSell.setText(GeneralUtils.dealNull(negativeContent));

                // Tips are copied into a spannable. When they contain a newline, the text before
                // the first newline is bolded, so "Note\nrest" shows Note in bold. Tips without a
                // newline stay plain, and empty tips hide the view.
                SpannableStringBuilder tipsSpannableStringBuilder = new SpannableStringBuilder("");
                if (!TextUtils.isEmpty(allocGoodsUiBean.getTips())) {
                    tipsSpannableStringBuilder.append(allocGoodsUiBean.getTips());
                    if(allocGoodsUiBean.getTips().indexOf("\n")>=0){
                        int index = allocGoodsUiBean.getTips().indexOf("\n");
                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                        tipsSpannableStringBuilder.setSpan(styleSpan,0,index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
                confirmHolder.tips.setVisibility(TextUtils.isEmpty(tipsSpannableStringBuilder) ? View.GONE : View.VISIBLE);
                confirmHolder.tips.setText(tipsSpannableStringBuilder);

                // Without an allocation item name the whole top block is hidden, and its icon and
                // click are left unchanged.
                if (TextUtils.isEmpty(allocGoodsUiBean.getAllocateItemName())) {
                    confirmHolder.topLayout.setVisibility(View.GONE);
                } else {
                    confirmHolder.topLayout.setVisibility(View.VISIBLE);
                    confirmHolder.typeName.setText(allocGoodsUiBean.getAllocateItemName());
                    // Only types 10 and 12 can have a help text, each read from its own copywriter
                    // and only when that copywriter has a non-empty element description.
                    boolean hasCopywriter = TextUtils.equals("10", allocGoodsUiBean.getAllocateItemType()) && copywriter10 != null && !TextUtils.isEmpty(copywriter10.getElementDesc())
                            || TextUtils.equals("12", allocGoodsUiBean.getAllocateItemType()) && copywriter12 != null && !TextUtils.isEmpty(copywriter12.getElementDesc());
                    if (hasCopywriter) {
                        confirmHolder.typeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lsy_sales_icon_question_mark, 0);
                        // The lambda captures the position from this bind, not the adapter
                        // position at click time.
                        confirmHolder.typeName.setOnClickListener(v -> dispatchItemViewClick(holder, allocGoodsUiBean, position, v));
                    } else {
                        // Clearing the icon and the listener undoes what a recycled view may carry
                        // over from a row that had a help text.
                        confirmHolder.typeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        confirmHolder.typeName.setOnClickListener(null);
                    }

                    // Rows whose item name equals the literal 自营云仓 get the lion icon, and every
                    // other name gets the other title icon.
                    if (TextUtils.equals("自营云仓", allocGoodsUiBean.getAllocateItemName())) {
                        confirmHolder.typeIcon.setImageResource(R.drawable.gs_icon_shop_title_lion);
                    } else {
                        confirmHolder.typeIcon.setImageResource(R.drawable.gs_icon_shop_title_c);
                    }
                }

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_alloc_confirm_item, null, false);
            return new ConfirmItemViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_alloc_item_title, null, false);
            // Inflating with a null root keeps no layout params from the XML root, so the header
            // row is given full width and a fixed height from public_space_60px.
            int height = (int) context.getResources().getDimension(R.dimen.public_space_60px);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            view.setLayoutParams(layoutParams);
            return new InvalidTitleViewHolder(view);
        }
        return null;
    }

    /**
     * 去除字符串里面的开头的所有的为多余零
     */
    private String stripLeadingZeros(String str) {
        // For each 0 met before the first non-zero character, the copy loses one character from
        // its front. After that, firstZero stays false and inner zeros are kept. Traced examples:
        // 00102 gives 102, 000 gives an empty string, and null gives null.
        String zeroStr = str;
        if (str == null) {
            return null;
        }
        boolean firstZero = true;
        int strlen = str.length();
        int nextPosition;
        for (int position = 0; position < strlen; position = nextPosition) {
            nextPosition = position + 1;
            String s = str.substring(position, nextPosition);
            if ("0".equals(s) && firstZero) {
                zeroStr = zeroStr.substring(1);
            } else {
                firstZero = false;
            }
        }
        return zeroStr;
    }

    private static class ConfirmItemViewHolder extends RecyclerView.ViewHolder {

        ImageView checkBox;

        RelativeLayout itemLayout;

        TextView goodsName;

        TextView goodsCode;

        TextView plantNumber;

        TextView information;

        View splitLine;

        TextView negativeSell;

        LinearLayout topLayout ; // 整个item的顶部布局

        ImageView typeIcon ; // 类型图标

        TextView typeName ; // 类型名称

        AppCompatTextView warehouseName; // 仓点名

        /**
         * 提示信息，为空时隐藏，第一行加粗显示。
         */
        AppCompatTextView tips;

        ConfirmItemViewHolder(View itemView) {
            super(itemView);
            goodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            goodsCode = (TextView) itemView.findViewById(R.id.tv_goods_code);
            plantNumber = (TextView) itemView.findViewById(R.id.tv_plant_des_number);
            // The delete panel and its button are looked up here but not stored; hideDeletePanel
            // finds the panel again by its id.
            RelativeLayout llDeleteItem = (RelativeLayout) itemView.findViewById(R.id.rl_delete_item);
            Button deleteButton = (Button) itemView.findViewById(R.id.btn_delete_item);
            information = (TextView) itemView.findViewById(R.id.tv_information);
            splitLine = itemView.findViewById(R.id.v_split_line);
            checkBox = (ImageView) itemView.findViewById(R.id.iv_item_alloc_check_box);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_layout_alloc_list_item);
            negativeSell = (TextView) itemView.findViewById(R.id.tv_negative_sell);

            topLayout = (LinearLayout) itemView.findViewById(R.id.ll_top);
            typeIcon = (ImageView) itemView.findViewById(R.id.iv_type);
            typeName = (TextView) itemView.findViewById(R.id.tv_type_name);

            warehouseName = (AppCompatTextView) itemView.findViewById(R.id.item_warehouse_name);
            tips = (AppCompatTextView) itemView.findViewById(R.id.item_tips);
        }
    }

    private static class InvalidTitleViewHolder extends RecyclerView.ViewHolder {

        TextView clearGoods;

        InvalidTitleViewHolder(View itemView) {
            super(itemView);
            clearGoods = (TextView) itemView.findViewById(R.id.tv_clear_goods);
        }
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * 开启或关闭可编辑模式
     *
     * @param editable editable为true，则开启可编辑模式，否则关闭。
     */
    public void setEditable(boolean editable) {
        // notifyDataSetChanged rebinds every row, so check boxes show or hide and row listeners
        // are set or cleared.
        this.editable = editable;
        notifyDataSetChanged();
    }
}
