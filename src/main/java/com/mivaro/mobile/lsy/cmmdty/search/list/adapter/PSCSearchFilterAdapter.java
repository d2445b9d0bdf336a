/*
 * Drives a filter panel as a RecyclerView of rows built from label results, optionally with a
 * price-range row. Each row is a FilterItem whose viewType picks the holder: 1 for the two price
 * inputs, 2 for a location row, and any other value for a label with an attribute grid handled by
 * PSCFilterGridAdapter. Every grid adapter receives the same selectedAttrs set, which
 * setLabelFilter seeds from attributes already flagged as selected. onSure writes that set back
 * onto the attributes, while reset empties it, collapses the labels and blanks the price text.
 * Price text typed by the user is stored in the price item and read back, ordered low to high,
 * through getPriceRange.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PSCSearchFilterAdapter extends RecyclerView.Adapter {

    private Context context;
    private final LayoutInflater inflater;

    private List<FilterItem> items = new ArrayList<>();
    /**
     * This is the working selection shared with the grid adapters; because it is a HashSet,
     * membership depends on the equals and hashCode of LabelAttrResultVo.
     */
    private Set<LabelListResp.LabelResultVo.LabelAttrResultVo> selectedAttrs = new HashSet<>();

    /**
     * The label row layout is picked once per adapter from the current UI style.
     */
    private int filterLayoutId = new UIDifferFactory().getUIStyles().getFilterOneLevelLayoutId();
    private boolean isZsSearch;
    private String keyword;

    public PSCSearchFilterAdapter(Context mContext, boolean isZsSearch, String keyword) {
        this.isZsSearch = isZsSearch;
        this.keyword = keyword;
        this.context = mContext;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Places the price row after a leading type "1" label, and also after a type "9" label in
     * second place. For example, types ["1","9",…] give index 2, ["5","9",…] give index 2,
     * ["1","3",…] give index 1, and anything else gives index 0. As called from setLabelFilter,
     * items has just been cleared, so the row lands at index 0.
     */
    private void addPriceItem(String from, String to) {
        // 根据前两项的type确定价格项的插入位置
        int position = 0;

        if (GeneralUtils.isNotNullOrZeroSize(items) && "1".equals(items.get(0).labelVo.getType())) {
            position = 1;
            if (items.size() > 1 && "9".equals(items.get(1).labelVo.getType())) {
                position = 2;
            }
        } else if (GeneralUtils.isNotNullOrZeroSize(items) && items.size() > 1 && "9".equals(items.get(1).labelVo.getType())) {
            position = 2;
        }

        // Price rows carry a null labelVo, so any code that reads labelVo has to skip or
        // null-check viewType 1 items.
        FilterItem f = new FilterItem(1, null);
        f.firstText = from;
        f.secondText = to;
        items.add(position, f);
    }

    /**
     * Adds the attributes flagged as selected to the set; a null label or an empty attribute list
     * adds nothing.
     */
    private static void collectSelectedAttrs(LabelListResp.LabelResultVo item, Set<LabelListResp.LabelResultVo.LabelAttrResultVo> selectedAttrs) {
        if (GeneralUtils.isNull(item)) {
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(item.getAttrList())) {
            return;
        }
        for (LabelListResp.LabelResultVo.LabelAttrResultVo attr : item.getAttrList()) {
            if (attr.isSeleted()) {
                selectedAttrs.add(attr);
            }
        }
    }

    private class PSCFilterItemHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView showAllPromptView;
        private ImageView showAllArrow;
        private GridView filterGrid;

        private PSCFilterItemHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            showAllPromptView = (TextView) itemView.findViewById(R.id.tv_show_all_prompt);
            showAllArrow = (ImageView) itemView.findViewById(R.id.iv_show_all_arrow);
            filterGrid = (GridView) itemView.findViewById(R.id.gv_all);

        }
    }

    /**
     * The watchers are kept on the holder so that the next bind can detach them before it changes
     * the text.
     */
    private class PSCFilterPriceHolder extends RecyclerView.ViewHolder {
        private EditText priceFromView;
        private EditText priceToView;
        private TextWatcher fromWatcher;
        private TextWatcher toWatcher;

        private PSCFilterPriceHolder(View itemView) {
            super(itemView);
            priceFromView = (EditText) itemView.findViewById(R.id.et_price_from);
            priceToView = (EditText) itemView.findViewById(R.id.et_price_to);
        }
    }

    private class PSCFilterLocationHolder extends RecyclerView.ViewHolder {
        private TextView cityView;
        private TextView locationView;
        private TextView refreshView;

        private PSCFilterLocationHolder(View itemView) {
            super(itemView);
            cityView = (EditText) itemView.findViewById(R.id.et_city);
            locationView = (TextView) itemView.findViewById(R.id.et_location);
            refreshView = (TextView) itemView.findViewById(R.id.et_refresh);
        }
    }

    /**
     * For viewType 1, firstText and secondText hold the lower and upper price text; for viewType
     * 2, they hold the city and location text. setLabelFilter only creates types 0 and 1.
     */
    public static class FilterItem {
        LabelListResp.LabelResultVo labelVo;
        public FilterItem(int type, LabelListResp.LabelResultVo item) {
            this.viewType = type;
            this.labelVo = item;
        }

        int viewType;
        String firstText;
        String secondText;
    }

    /**
     * Only the stored text is blanked; the EditTexts show the empty values after the rebind
     * triggered by reset.
     */
    private void clearPriceItems() {
        for (FilterItem item : items) {
            if (item.viewType != 1) {
                continue;
            }
            item.firstText = "";
            item.secondText = "";
        }
    }

    /**
     * Shows the expand toggle only when the attribute count reaches the limit, which is 7, or 4
     * when getDisplayLineNum is "1". For example, 5 attributes show the toggle with "1" and hide
     * it otherwise, and exactly 7 always show it. A new grid adapter is built on every bind, so a
     * rebind picks up the current open state. getAttrList must be non-null, which the caller
     * guarantees by checking that it is non-empty.
     */
    private void bindFilterGrid(final PSCFilterItemHolder itemHolder, LabelListResp.LabelResultVo item) {

        int maxCount = 7;
        if ("1".equals(item.getDisplayLineNum())) {
            maxCount = 4;
        }
        if (item.getAttrList().size() < maxCount) {
            itemHolder.showAllPromptView.setVisibility(View.GONE);
            itemHolder.showAllArrow.setVisibility(View.GONE);
        } else {
            itemHolder.showAllPromptView.setVisibility(View.VISIBLE);
            itemHolder.showAllArrow.setVisibility(View.VISIBLE);
            if (item.isOpen()) {
                itemHolder.showAllPromptView.setText(context.getString(R.string.lsy_search_goods_list_filter_close));
                itemHolder.showAllArrow.setImageResource(R.mipmap.lsy_search_icon_arrow_up);
            } else {
                itemHolder.showAllPromptView.setText(context.getString(R.string.lsy_search_goods_list_filter_open));
                itemHolder.showAllArrow.setImageResource(R.mipmap.lsy_search_icon_arrow_down);
            }
        }
        PSCFilterGridAdapter gridAdapter = new PSCFilterGridAdapter(context, inflater, item, selectedAttrs, isZsSearch,keyword);
        itemHolder.filterGrid.setAdapter(gridAdapter);
    }

    /**
     * Records the all-brands statistic only for type "2" labels. It is called only when a label is
     * expanded.
     */
    private void trackBrandClick(LabelListResp.LabelResultVo item) {
        if ("2".equals(item.getType())) {
            // 埋点，品牌分类点击全部
            if (isZsSearch) {
                StsUtils.stsNewClickEvent("filterPage_%s_brandPage_allbrand", keyword);
            } else {
                StsUtils.stsNewClickEvent("filterPage_%s_brandPage_allbrand", keyword);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            return items.size();
        }
        return 0;
    }

    /**
     * The stored viewType is what onCreateViewHolder uses to choose the holder.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    /**
     * Reads only the first price row. Leading zeros are stripped and an all-zero entry becomes
     * "0", while an empty entry stays "". If both sides are filled, they are compared as digit
     * strings, by length first and then lexically, and swapped when the lower one is larger. For
     * example, "0500" and "300" become "500" and "300", and {"300","500"} is returned; "1000" and
     * "999" return {"999","1000"}. With no price row, {"",""} is returned.
     */
    public String[] getPriceRange() {
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            for (FilterItem item : items) {
                if (1 != item.viewType) {
                    continue;
                }
                String priceFromRaw = "";
                String priceToRaw = "";
                if (GeneralUtils.isNotNullOrZeroLenght(item.firstText)) {
                    priceFromRaw = item.firstText.replaceAll("^(0+)", "");
                    if (GeneralUtils.isNullOrZeroLenght(priceFromRaw)) {
                        priceFromRaw = "0";
                    }
                }
                if (GeneralUtils.isNotNullOrZeroLenght(item.secondText)) {
                    priceToRaw = item.secondText.replaceAll("^(0+)", "");
                    if (GeneralUtils.isNullOrZeroLenght(priceToRaw)) {
                        priceToRaw = "0";
                    }
                }
                if (GeneralUtils.isNotNullOrZeroLenght(priceFromRaw) && GeneralUtils.isNotNullOrZeroLenght(priceToRaw)
                        && (priceFromRaw.length() > priceToRaw.length() || priceFromRaw.length() == priceToRaw.length()
                        && priceFromRaw.compareTo(priceToRaw) > 0)) {
                    return new String[]{priceToRaw, priceFromRaw};
                } else {
                    return new String[]{priceFromRaw, priceToRaw};
                }
            }
            return new String[]{"", ""};
        }
        return new String[]{"", ""};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Stale positions past the current list are ignored.
        if (position >= items.size()) {
            return;
        }

        if (holder instanceof PSCFilterItemHolder) {
            if (!GeneralUtils.isNotNullOrZeroSize(items) || !GeneralUtils.isNotNull(items.get(position))) {
                return;
            }

            final LabelListResp.LabelResultVo item = items.get(position).labelVo;
            final PSCFilterItemHolder itemHolder = (PSCFilterItemHolder) holder;
            // A label without attributes hides its title and toggle and gets no new grid adapter.
            if (GeneralUtils.isNotNullOrZeroSize(item.getAttrList())) {
                itemHolder.titleView.setVisibility(View.VISIBLE);
                itemHolder.titleView.setText(item.getLabelName());
                bindFilterGrid(itemHolder, item);
            } else {
                itemHolder.titleView.setVisibility(View.GONE);
                itemHolder.showAllPromptView.setVisibility(View.GONE);
                itemHolder.showAllArrow.setVisibility(View.GONE);
            }
            // The toggle flips the label's open flag and updates the arrow and prompt at once. It
            // records the brand statistic only when expanding, then rebinds the row so that
            // bindFilterGrid rebuilds the grid for the new state. It uses the position captured at
            // bind time, which is what the lint suppression on the parameter covers.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setOpen(!item.isOpen());
                    if (item.isOpen()) {
                        itemHolder.showAllArrow.setImageResource(R.mipmap.lsy_search_icon_arrow_up);
                        itemHolder.showAllPromptView.setText(context.getString(R.string.lsy_search_goods_list_filter_close));
                        trackBrandClick(item);
                    } else {
                        itemHolder.showAllArrow.setImageResource(R.mipmap.lsy_search_icon_arrow_down);
                        itemHolder.showAllPromptView.setText(context.getString(R.string.lsy_search_goods_list_filter_open));
                    }
                    notifyItemChanged(position);
                }
            };
            itemHolder.showAllArrow.setOnClickListener(clickListener);
            itemHolder.showAllPromptView.setOnClickListener(clickListener);
        } else if (holder instanceof PSCFilterPriceHolder) {
            final FilterItem item = items.get(position);
            if (!GeneralUtils.isNotNullOrZeroSize(items) || !GeneralUtils.isNotNull(item)) {
                return;
            }
            PSCFilterPriceHolder priceHolder = (PSCFilterPriceHolder) holder;
            // The old watchers are detached before setText so that loading this item's text does
            // not write into the item the recycled holder was bound to before.
            priceHolder.priceFromView.removeTextChangedListener(priceHolder.fromWatcher);
            priceHolder.priceToView.removeTextChangedListener(priceHolder.toWatcher);
            priceHolder.priceFromView.setText(item.firstText);
            priceHolder.priceToView.setText(item.secondText);
            // Each watcher writes the typed text straight back into the bound item, which lets
            // getPriceRange read the latest input without touching any views.
            priceHolder.fromWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.firstText = s.toString();
                }
            };
            priceHolder.priceFromView.addTextChangedListener(priceHolder.fromWatcher);
            priceHolder.toWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.secondText = s.toString();
                }
            };
            priceHolder.priceToView.addTextChangedListener(priceHolder.toWatcher);
        } else if (holder instanceof PSCFilterLocationHolder) {
            final FilterItem item = items.get(position);
            if (!GeneralUtils.isNotNullOrZeroSize(items) || !GeneralUtils.isNotNull(item)) {
                return;
            }
            PSCFilterLocationHolder locationHolder = (PSCFilterLocationHolder) holder;
            // The location row only shows the item's two texts.
            locationHolder.cityView.setText(item.firstText);
            locationHolder.locationView.setText(item.secondText);
            locationHolder.cityView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            locationHolder.locationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            locationHolder.refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View priceView;
        if (viewType == 1) {
            priceView = inflater.inflate(R.layout.lsy_search_recycle_search_filter_item_price_layout, parent, false);
            holder = new PSCFilterPriceHolder(priceView);
        } else if (viewType == 2) {
            priceView = inflater.inflate(R.layout.lsy_search_recycle_search_filter_item_location_layout, parent, false);
            holder = new PSCFilterLocationHolder(priceView);
        } else {
            priceView = inflater.inflate(filterLayoutId, parent, false);
            holder = new PSCFilterItemHolder(priceView);
        }
        return holder;
    }

    /**
     * Commits the working selection: every attribute of each viewType 0 label is marked selected
     * exactly when it is in selectedAttrs. Price and location rows are skipped.
     */
    public void onSure() {
        if (GeneralUtils.isNullOrZeroSize(items)) {
            return;
        }
        for (FilterItem item : items) {
            if (item.viewType != 0) {
                continue;
            }
            LabelListResp.LabelResultVo labelV = item.labelVo;
            if (GeneralUtils.isNull(labelV) || GeneralUtils.isNullOrZeroSize(labelV.getAttrList())) {
                continue;
            }
            for (LabelListResp.LabelResultVo.LabelAttrResultVo attr : labelV.getAttrList()) {
                attr.setSeleted(selectedAttrs.contains(attr));
            }
        }
    }

    /**
     * Clears the working selection, collapses open labels and blanks the price text, then rebinds
     * all rows. The attributes' own selected flags are only rewritten on the next onSure.
     */
    public void reset() {
        selectedAttrs.clear();
        for(FilterItem item:items) {
            if (GeneralUtils.isNull(item)) {
                continue;
            }
            LabelListResp.LabelResultVo label = item.labelVo;
            if (label != null && label.isOpen()) {
                label.setOpen(false);
            }
        }
        clearPriceItems();
        notifyDataSetChanged();
    }

    /**
     * A null or empty label list leaves the panel with no rows at all, not even the price row.
     * Otherwise the price row is added first, followed by one viewType 0 row per label, with the
     * pre-selected attributes collected into selectedAttrs.
     */
    public void setLabelFilter(List<LabelListResp.LabelResultVo> labelVoList, String from, String to) {
        items.clear();
        selectedAttrs.clear();
        if (GeneralUtils.isNullOrZeroSize(labelVoList)) {
            notifyDataSetChanged();
            return;
        }
        addPriceItem(from, to);
        for (LabelListResp.LabelResultVo item : labelVoList) {
            items.add(new FilterItem(0, item));
            collectSelectedAttrs(item, selectedAttrs);
        }
        notifyDataSetChanged();
    }

    /**
     * Same as the overload above but without a price row, so getPriceRange returns {"",""}.
     */
    public void setLabelFilter(List<LabelListResp.LabelResultVo> labelVoList) {
        items.clear();
        selectedAttrs.clear();
        if (GeneralUtils.isNullOrZeroSize(labelVoList)) {
            notifyDataSetChanged();
            return;
        }
        for (LabelListResp.LabelResultVo item : labelVoList) {
            items.add(new FilterItem(0, item));
            collectSelectedAttrs(item, selectedAttrs);
        }
        notifyDataSetChanged();
    }

}
