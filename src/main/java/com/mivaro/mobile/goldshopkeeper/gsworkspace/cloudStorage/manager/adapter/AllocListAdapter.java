/*
 * Shows cloud-warehouse allocation goods in a RecyclerView with two row kinds: a title row above
 * the invalid goods and a goods row for each bean. notifyDataSet flattens grouped lists into
 * goodsList. onBindViewHolder then fills each goods row with name, code, volume or weight, a
 * capped quantity editor, a low-stock hint, a negative-sale mark, tips and an optional group
 * header. User actions (selection, quantity changes, long-press delete, clearing invalid goods) go
 * to the Callback together with the bean and the current adapter position. Delete panels are shown
 * and hidden by scanning the layout manager's attached children, so these scans reach only rows
 * that are currently laid out.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocGoodsUiBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonNumberEditor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.DeviceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:云仓调拨信息适配器
 */

public class AllocListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate row layouts, read the title-row height dimension and vibrate on long press.
     */
    private Context context;

    /**
     * May be null; every forward to it checks for null first.
     */
    private Callback callback;

    /**
     * hideDeletePanel, isShownDeletePanel and showDeletePanel call getLayoutManager() without a
     * null check, so a layout manager must be set before any of them runs.
     */
    private RecyclerView recyclerView;

    /**
     * Flattened rows; getAllocGoodsUiBeanList hands out this same instance, so outside changes
     * reach the adapter without any notify call.
     */
    private List<AllocGoodsUiBean> goodsList;

    //当前列表是否可编辑,false表示不可编辑
    private boolean editable;


    /**
     * The list starts empty and is filled by notifyDataSet.
     */
    public AllocListAdapter(Context context, RecyclerView recyclerView, Callback callback) {
        this.context = context;
        this.callback = callback;
        this.recyclerView = recyclerView;
        goodsList = new ArrayList<>();
    }

    /**
     * notifyDataSetChanged rebinds every row, so checkbox visibility and the row click listener
     * follow the new flag.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public boolean isEditable() {
        return editable;
    }


    /**
     * viewType comes from getItemViewType; any type other than 1 or 2 returns a null holder. Both
     * layouts are inflated with a null parent, which drops the root's XML layout params, so the
     * title row gets explicit MATCH_PARENT width and the public_space_60px height.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // 2：普通商品行，1：失效商品标题
        if (viewType == 2) {
            viewHolder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_alloc_list_item, null, false));
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_alloc_item_title, null, false);
            float themeItemHeight = context.getResources().getDimension(R.dimen.public_space_60px);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) themeItemHeight));
            viewHolder = new TitleViewHolder(view);
        }
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        // getItemViewType above reads this same list entry, so the row kind and the bean always
        // agree.
        AllocGoodsUiBean item = goodsList.get(position);

        if (viewType == 2) {

            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Holders are recycled, so the panel is reset on each bind; otherwise a panel opened
            // on one bean would show on whatever bean reuses the view.
            itemHolder.deletePanel.setVisibility(View.GONE);

            // In editable mode a tap on the whole row flips the checkbox, writes the state into
            // the bean and calls onSelected. The listener is cleared otherwise, so a recycled row
            // does not keep toggling after editing ends.
            if (editable) {
                itemHolder.checkBox.setVisibility(View.VISIBLE);
                itemHolder.checkBox.setSelected(item.isSelected());
                itemHolder.itemLayout.setOnClickListener(v -> {
                    itemHolder.checkBox.setSelected(!itemHolder.checkBox.isSelected());
                    item.setSelected(itemHolder.checkBox.isSelected());
                    if (callback != null) {
                        callback.onSelected();
                    }
                });
            } else {
                itemHolder.checkBox.setVisibility(View.GONE);
                itemHolder.itemLayout.setOnClickListener(null);
            }
            itemHolder.goodsNameView.setText(item.getGoodsName());
            // Leading zeros are cut from the code, e.g. "000123450" becomes "123450".
            itemHolder.goodsCodeView.setText("商品编码：" + stripLeadingZeros(item.getGoodsCode()));

            //体积 重量 展示
            if (ObjectUtils.equals("1", item.getSizeAttribute())
                    && AllocationConfirmAdapterKt.getMGroupAllocation().contains(item.getAllocateItemType())) {
                itemHolder.volumeView.setVisibility(View.VISIBLE);
                itemHolder.volumeView.setText("体积：" + GeneralUtils.dealNull(item.getVolume()) + "立方");
            } else if (ObjectUtils.equals("2", item.getSizeAttribute())
                    && AllocationConfirmAdapterKt.getMGroupAllocation().contains(item.getAllocateItemType())) {
                itemHolder.volumeView.setVisibility(View.VISIBLE);
                itemHolder.volumeView.setText("重量：" + GeneralUtils.dealNull(item.getWeight()) + "kg");
            } else {
                itemHolder.volumeView.setVisibility(View.GONE);
            }

            //若最大可调拨数量大于等于100，显示99
            if (item.getMaxAllocNum() >= 99) {
                itemHolder.numberEditor.setMaxCount(99);
            } else {
                itemHolder.numberEditor.setMaxCount(item.getMaxAllocNum());
            }
            itemHolder.numberEditor.setCurrentNumber(item.getGoodsNumber());
            // Invalid rows hide the label. Otherwise the type comes from allocateItemType, falling
            // back to loseEfficacyAllocateItemType when the first is empty. "10" gives the
            // self-operated label, "11" the platform-merchant label and any other non-empty value
            // the store label; both empty hides it.
            if (item.isInvalid()) {
                itemHolder.plantDesNumberView.setVisibility(View.GONE);
            } else {
                itemHolder.plantDesNumberView.setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(item.getAllocateItemType())) {
                    if ("10".equals(item.getAllocateItemType())) {
                        itemHolder.plantDesNumberView.setText("自营云仓调拨数量");
                    } else if ("11".equals(item.getAllocateItemType())) {
                        itemHolder.plantDesNumberView.setText("平台商户云仓调拨数量");
                    } else {
                        itemHolder.plantDesNumberView.setText("门店云仓调拨数量");
                    }
                } else if (ObjectUtils.isNotEmpty(item.getLoseEfficacyAllocateItemType())) {
                    if ("10".equals(item.getLoseEfficacyAllocateItemType())) {
                        itemHolder.plantDesNumberView.setText("自营云仓调拨数量");
                    } else if ("11".equals(item.getLoseEfficacyAllocateItemType())) {
                        itemHolder.plantDesNumberView.setText("平台商户云仓调拨数量");
                    } else {
                        itemHolder.plantDesNumberView.setText("门店云仓调拨数量");
                    }
                } else {
                    itemHolder.plantDesNumberView.setVisibility(View.GONE);
                }
            }
            // A new editor callback is set on every bind. It captures this bean but reads
            // getAdapterPosition when the event fires, so the reported position follows later
            // inserts and removals and can be RecyclerView.NO_POSITION for a row being removed.
            itemHolder.numberEditor.setCallback(new CommonNumberEditor.Callback() {
                @Override
                public void onEdit(int oldNumber, int newNumber) {
                    if (callback != null) {
                        callback.onEdit(itemHolder.getAdapterPosition(), oldNumber, newNumber, item);
                    }
                }

                @Override
                public void onAdd(int oldNumber, int newNumber) {
                    if (callback != null) {
                        callback.onAdd(itemHolder.getAdapterPosition(), oldNumber, newNumber, item);
                    }
                }

                @Override
                public void onSub(int oldNumber, int newNumber) {
                    if (callback != null) {
                        callback.onSub(itemHolder.getAdapterPosition(), oldNumber, newNumber, item);
                    }
                }
            });


            //若(可调拨数量-数量)大于零显示 当前商品仅剩xx件，否则，不显示
            BigDecimal cloudSellInventoryBig = new BigDecimal(TextUtils.isEmpty(item.getCloudSellInventory()) ? "0" : item.getCloudSellInventory());//可调拨数量
            // Remaining stock is cloudSellInventory minus goodsNumber, with empty strings read as
            // 0; a non-numeric, non-empty string makes the BigDecimal constructor throw
            // NumberFormatException.
            BigDecimal goodsNumberBig = new BigDecimal(TextUtils.isEmpty(item.getGoodsNumber()) ? "0" : item.getGoodsNumber());
            BigDecimal subtractValue = cloudSellInventoryBig.subtract(goodsNumberBig);
            // 0.compareTo(remaining) is negative only when remaining is above zero: inventory "5"
            // and number "3" give 2 and show the hint, while "3" and "3" give 0 and hide it.
            int compareValue = new BigDecimal("0").compareTo(subtractValue);
            // Rounds a fractional remainder half-up, e.g. 2.5 shows as 3.
            String informationsStr = "仅剩" + (subtractValue.setScale(0, RoundingMode.HALF_UP)) + "件";
            itemHolder.informationView.setText(informationsStr);
            // The hint is also hidden whenever the row has tips or is invalid.
            itemHolder.informationView.setVisibility((!TextUtils.isEmpty(item.getTips()) || item.isInvalid()) ? View.GONE : (compareValue < 0 ? View.VISIBLE : View.GONE));


            // Invalid rows keep the editor's space (INVISIBLE rather than GONE) and lose the
            // long-press listener; valid rows open the delete panel on long press.
            if (item.isInvalid()) {
                itemHolder.numberEditor.setVisibility(View.INVISIBLE);
                itemHolder.itemView.setOnLongClickListener(null);
            } else {
                itemHolder.numberEditor.setVisibility(View.VISIBLE);
                itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDeletePanel(itemHolder, item);
                        return false;
                    }
                });
            }

            //云仓负销售标记
            String negativeSaleRemind = item.getNegativeSaleRemind();
            String negativeSaleContent = item.getNegativeSaleContent();
            SuningLog.d("打印负卖数据: ", String.format("标记：%s，内容：%s", negativeSaleRemind, negativeSaleContent));

            // The mark is visible only when the remind flag equals "2"; its text is set either
            // way.
            itemHolder.negativeSellView.setVisibility(
                    GeneralUtils.isNotNullOrZeroLenght(negativeSaleRemind) && TextUtils.equals(
                            "2",
                            negativeSaleRemind
                    )
                            ? View.VISIBLE
                            : View.GONE
            );

            itemHolder.negativeSellView.setText(GeneralUtils.dealNull(negativeSaleContent));


            // When the tips contain a newline, the text before the first one is bold:
            // "Limited\nDetails" bolds "Limited". A leading newline gives an empty span, and empty
            // tips hide the view.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
            if (!TextUtils.isEmpty(item.getTips())) {
                stringBuilder.append(item.getTips());
                //如果包含\n就加粗之前的部分
                if (item.getTips().indexOf("\n") >= 0) {
                    int index = item.getTips().indexOf("\n");
                    stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }

            itemHolder.itemTipsView.setVisibility(TextUtils.isEmpty(stringBuilder) ? View.GONE : View.VISIBLE);
            itemHolder.itemTipsView.setText(stringBuilder);

            // 分组头部item：有分组名时才显示
            if (!TextUtils.isEmpty(item.getAllocateItemName())) {
                itemHolder.topLayout.setVisibility(View.VISIBLE);
                itemHolder.typeNameView.setText(item.getAllocateItemName());
                if ("自营云仓".equals(item.getAllocateItemName())) {
                    itemHolder.typeIcon.setImageResource(R.drawable.gs_icon_shop_title_lion);
                } else {
                    itemHolder.typeIcon.setImageResource(R.drawable.gs_icon_shop_title_c);
                }
            } else {
                itemHolder.topLayout.setVisibility(View.GONE);
            }
        } else if (viewType == 1) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // The title row's only action forwards the clear request. Removing the invalid beans
            // and refreshing is left to the callback.
            titleViewHolder.clearGoodsButton.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onClearInvalidGoods();
                }
            });
        }
    }

    /**
     * InvalidTitle instances map to 1 and other non-null beans to 2. A null entry falls through to
     * super (0), which onCreateViewHolder does not handle; notifyDataSet drops nulls, so that case
     * can come only from the list handed out by getAllocGoodsUiBeanList.
     */
    @Override
    public int getItemViewType(int position) {
        if (goodsList != null && goodsList.get(position) != null) {
            AllocGoodsUiBean item = goodsList.get(position);
            if (item instanceof AllocGoodsUiBean.InvalidTitle) {
                return 1;
            } else {
                return 2;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * 数据通知刷新
     */
    public void notifyDataSet(List<List<AllocGoodsUiBean>> newDataList) {

        // The same list instance is cleared and refilled, so references from
        // getAllocGoodsUiBeanList see the new rows.
        goodsList.clear();

        if (newDataList != null) {
            // Groups are concatenated in order and null beans skipped: [[a,b],[null,c]] gives
            // [a,b,c]. A null inner list throws NullPointerException.
            for (List<AllocGoodsUiBean> childList : newDataList) {
                for (AllocGoodsUiBean bean : childList) {
                    if (bean != null) {
                        goodsList.add(bean);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    public List<AllocGoodsUiBean> getAllocGoodsUiBeanList() {
        return goodsList;
    }

    /**
     * Only attached children are reached; rows off screen get their panel reset when rebound.
     * Title rows have no rl_delete_item, so the null check skips them.
     */
    public void hideDeletePanel() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            View rlDeleteItem = childAt.findViewById(R.id.rl_delete_item);
            if (rlDeleteItem != null) {
                rlDeleteItem.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true as soon as any attached row shows its delete panel and false when none does,
     * including when nothing is attached.
     */
    public boolean isShownDeletePanel() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            View rlDeleteItem = childAt.findViewById(R.id.rl_delete_item);
            if (rlDeleteItem != null && rlDeleteItem.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Vibrates, opens this row's panel and closes the panels of the other attached rows, so at
     * most one attached row shows a panel.
     */
    private void showDeletePanel(ItemViewHolder holder, AllocGoodsUiBean item) {

        DeviceUtils.vibrate(context);

        final RelativeLayout deletePanel = holder.deletePanel;
        deletePanel.setVisibility(View.VISIBLE);

        // A click listener makes the panel clickable, so taps on its empty area stop at the panel
        // instead of reaching views beneath it.
        deletePanel.setOnClickListener(v -> {
            SuningLog.d("AllocListAdapter", "view: " + v);
        });

        Button deleteButton = holder.deleteButton;
        deleteButton.setOnClickListener(v -> {
            deleteGoodsLine(holder, item);
        });

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            //需要去除自身
            if (childAt != holder.itemView) {
                View rlDeleteItem = childAt.findViewById(R.id.rl_delete_item);
                if (rlDeleteItem != null) {
                    rlDeleteItem.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The position is read at tap time. Removing the bean and refreshing the list are left to the
     * callback.
     */
    private void deleteGoodsLine(ItemViewHolder holder, AllocGoodsUiBean item) {
        if (callback != null) {
            callback.onDeleteGoodsLine(item, holder.getAdapterPosition());
        }
    }

    /**
     * Each leading "0" drops one character from the front of s. The first non-zero character
     * clears flag, so later zeros stay: "0120" gives "120", "000" gives "" and null gives null.
     */
    private String stripLeadingZeros(String target) {
        if (target == null) {
            return null;
        }
        String s = target;
        boolean flag = true;
        for (int i = 0; i < target.length(); i++) {
            if (!("0".equals(target.substring(i, i + 1))) || !flag) {
                flag = false;
            } else {
                s = s.substring(1);
            }
        }
        return s;
    }

    /**
     * Returns true when any bean flagged isYJH has non-empty tips, stopping at the first match; an
     * empty list gives false.
     */
    public boolean isInvolveTips(){
        boolean result = false;
        if (goodsList != null) {
            for (AllocGoodsUiBean item : goodsList) {
                if (item != null && item.isYJH()) {
                    if (!TextUtils.isEmpty(item.getTips())) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Methods are called from view listeners on the main thread. Positions come from
     * getAdapterPosition, so they can be RecyclerView.NO_POSITION.
     */
    public interface Callback {
        void onEdit(int position, int oldNumber, int newNumber, AllocGoodsUiBean item);

        void onAdd(int position, int oldNumber, int newNumber, AllocGoodsUiBean item);

        void onSub(int position, int oldNumber, int newNumber, AllocGoodsUiBean item);

        void onDeleteGoodsLine(AllocGoodsUiBean item, int adapterPosition);

        void onClearInvalidGoods();

        void onSelected();
    }

    /**
     * Holds the clear-invalid-goods button of the title row; the button's click listener is set
     * again on every bind.
     */
    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView clearGoodsButton;

        TitleViewHolder(View itemView) {
            super(itemView);
            clearGoodsButton = itemView.findViewById(R.id.tv_clear_goods);
        }
    }

    /**
     * Looks up each goods-row child view once per holder, so binds reuse these references instead
     * of calling findViewById.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView goodsNameView;
        TextView goodsCodeView;
        TextView plantDesNumberView;
        CommonNumberEditor numberEditor;

        RelativeLayout deletePanel;
        Button deleteButton;
        TextView informationView;
        View splitLine;//分割线
        ImageView checkBox;//选中box
        RelativeLayout itemLayout;//整体布局

        TextView negativeSellView;//负销售标记

        private LinearLayout topLayout;
        ImageView typeIcon;
        TextView typeNameView;
        AppCompatTextView itemTipsView;//调拨商品提示

        private AppCompatTextView volumeView;//体积/重量展示


        ItemViewHolder(View itemView) {
            super(itemView);
            goodsNameView = itemView.findViewById(R.id.tv_goods_name);
            goodsCodeView = itemView.findViewById(R.id.tv_goods_code);
            plantDesNumberView = itemView.findViewById(R.id.tv_plant_des_number);
            numberEditor = itemView.findViewById(R.id.cne_goods_num_editor);
            deletePanel = itemView.findViewById(R.id.rl_delete_item);
            deleteButton = itemView.findViewById(R.id.btn_delete_item);
            informationView = itemView.findViewById(R.id.tv_information);
            splitLine = itemView.findViewById(R.id.v_split_line);
            checkBox = itemView.findViewById(R.id.iv_item_alloc_check_box);
            itemLayout = itemView.findViewById(R.id.rl_layout_alloc_list_item);
            negativeSellView = itemView.findViewById(R.id.tv_negative_sell);
            topLayout = itemView.findViewById(R.id.ll_top);
            typeIcon = itemView.findViewById(R.id.iv_type);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
            itemTipsView = itemView.findViewById(R.id.item_tips);

            volumeView = itemView.findViewById(R.id.volume_tv);

        }
    }


    /**
     * Builds a new list of the beans that are not invalid, in adapter order. The list is separate,
     * but the beans are the adapter's own objects.
     */
    public List<AllocGoodsUiBean> obtainValidList() {
        List<AllocGoodsUiBean> validList = new ArrayList<>();
        for (AllocGoodsUiBean goodsUiBean : goodsList) {
            if (goodsUiBean != null) {
                if (!goodsUiBean.isInvalid()) {
                    validList.add(goodsUiBean);
                }
            }
        }
        return validList;
    }

    /**
     * Collects the beans marked invalid, in adapter order, into a new list that shares the same
     * bean objects.
     */
    public List<AllocGoodsUiBean> obtainInvalidList() {
        List<AllocGoodsUiBean> invalidList = new ArrayList<>();
        for (AllocGoodsUiBean goodsUiBean : goodsList) {
            if (goodsUiBean != null) {
                if (goodsUiBean.isInvalid()) {
                    invalidList.add(goodsUiBean);
                }
            }
        }
        return invalidList;
    }
}
