/*
 * Binds product rows described by PrototypeDetailsResponseVo in a vlayout list and, when pageType
 * is 2, shows a recommendation block under one selected row. convert sets each row's widgets from
 * the item's sampleStatus, delistingLabel, pageType and whether the row is the selected one, fills
 * the texts and image, and wires the two action buttons to ActionClickListener.
 * showRecommendPrototype and convert share selectedPosition, selectedSampleId and recommendMap,
 * all indexed by the row index that convert derives as adapter position minus one, so callers must
 * pass positions on that scale. The static addHeaderTag and initPixelValues build tag badges in
 * front of a name and work without an adapter instance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.components.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.vlayout.VLayoutBaseQuickAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.vlayout.VLayoutBaseViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeDetailsResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;
import java.util.WeakHashMap;

public class StorePrototypeNewestAdapter extends VLayoutBaseQuickAdapter<PrototypeDetailsResponseVo, StorePrototypeNewestAdapter.StorePrototypeNewestViewHolder> {
    /**
     * Recommendation lists by row index; convert hands the entry for its row to the row's child
     * list. Because the map holds its keys weakly, an entry can be dropped once nothing else holds
     * its Integer key, which is why selectedKey exists.
     */
    private WeakHashMap<Integer, List<PrototypeDetailsResponseVo>> recommendMap;
    private Context context;
    /**
     * Row index whose recommendation block is shown; -2 means none, and it goes back to -2
     * whenever showRecommendPrototype runs with pageType other than 2.
     */
    private int selectedPosition = -2;
    /**
     * Must equal the bound item's sampleId as well as the index, so a different item that lands on
     * the selected index is not drawn as selected.
     */
    private String selectedSampleId = "";
    /**
     * Keeps the key of the selected row's entry strongly reachable so recommendMap keeps it.
     */
    private Integer selectedKey;
    private ActionClickListener actionClickListener;

    /**
     * A refresh replaces the whole list with data even when it is null or empty, while an append
     * ignores null or empty lists and otherwise uses the base adapter's one-argument addData.
     */
    public void addData(List<PrototypeDetailsResponseVo> data, boolean isRefresh) {
        if (isRefresh) {
            this.setNewData(data);
        } else if (data != null && !data.isEmpty()) {
            this.addData(data);
        }
    }
    /**
     * Pixel sizes shared by all instances and filled by initPixelValues; a value of zero or less
     * means not loaded yet.
     */
    public static int px_4;
    public static int px_6;
    public static int px_14;
    public static int txt_size_px_26;
    /**
     * Tags are split on commas; S and A get a 级 suffix, each badge gets the txt_size_px_26 text
     * size and a rounded background with white text, and three spaces follow each badge. Example:
     * tags "S,New" with name "Ring" give "S级   New   Ring" with the first two pieces styled. Null
     * or empty tags show only the name, and a null view is ignored.
     */
    public static void addHeaderTag(String tags, String commodityName, TextView textView) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(tags)){
            textView.setText(commodityName);
        } else {
            // Needed here because this static method can run before any adapter has been
            // constructed.
            initPixelValues();
            textView.setText("");
            String[] tagArray = tags.split(",");
            if (tagArray != null && tagArray.length > 0) {
                for (String tag: tagArray) {
                    SpannableString ss;
                    if ("S".equals(tag) || "A".equals(tag)) {
                        ss = new SpannableString(tag+"级");
                        ss.setSpan(new AbsoluteSizeSpan(txt_size_px_26), 0, (tag+"级").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new RadiusBgSpan(0xFF3377FF, Color.WHITE, px_6,0,0,0,px_4,px_4), 0, (tag+"级").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        ss = new SpannableString(tag);
                        ss.setSpan(new AbsoluteSizeSpan(txt_size_px_26), 0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new RadiusBgSpan(0xFF3377FF, Color.WHITE, px_6,0,0,0,px_4,px_4), 0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    textView.append(ss);
                    textView.append("   ");
                }
            }
            textView.append(commodityName);
        }
    }
    /**
     * Each size is read from the application resources only while its field is still zero or less,
     * so later calls cost only the comparisons.
     */
    private static void initPixelValues() {
        if (px_4 <= 0) {
            px_4 = SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_space_4px);
        }
        if (px_6 <= 0) {
            px_6 = SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_space_6px);
        }
        if (px_14 <= 0) {
            px_14 = SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_space_14px);
        }
        if (txt_size_px_26 <= 0) {
            txt_size_px_26 = SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_text_size_26px);
        }
    }
    private int pageType;
    /**
     * pageType 2 selects the mode where p is shown and m and i are hidden, and where
     * showRecommendPrototype selects a row instead of removing it.
     */
    public StorePrototypeNewestAdapter(Context context, int pageType, List<PrototypeDetailsResponseVo> data) {
        super(R.layout.adapter_store_prototype_newest, data);
        this.pageType = pageType;
        this.context = context;
        recommendMap = new WeakHashMap<>();
        initPixelValues();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
    /**
     * Returns this so the call can be chained after the constructor.
     */
    public StorePrototypeNewestAdapter setmActionClickListener(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        return this;
    }
    /**
     * With pageType 2 this stores the recommendations under the row index and redraws that row
     * and the row selected before. Otherwise it removes the row at position. Selection needs both
     * the index and sampleId to match in convert.
     */
    public void showRecommendPrototype(List<PrototypeDetailsResponseVo> recommendList, int position, String sampleId) {
        int previousPosition = selectedPosition;
        selectedSampleId = sampleId;
        selectedPosition = pageType == 2 ? position : -2;
        if (pageType == 2) {
            // Redraws the old row so it drops its selected layout; when it is the same row, the
            // redraw below already covers it.
            if (previousPosition >= 0 && previousPosition != selectedPosition) {
                notifyItemChanged(previousPosition);
            }
            if (selectedPosition >= 0) {
                selectedKey = selectedPosition;
                // put keeps the key already in an entry, so an old equal key is removed first.
                recommendMap.remove(selectedKey);
                recommendMap.put(selectedKey, recommendList);
                notifyItemChanged(selectedPosition);
            }
        } else {
            // The selection fields are already reset at this point, so after removal no row
            // matches the selection.
            remove(position);
        }
    }

    @Override
    protected void convert(@NonNull StorePrototypeNewestViewHolder holder, PrototypeDetailsResponseVo item) {
        if (holder == null) {
            return;
        }
        // Row index used for selection and recommendMap. Example: the row at adapter position 4
        // uses index 3. The click handlers below capture this value, so they report the index from
        // the last bind.
        final int position = holder.getAdapterPosition() - 1;
        if (item == null) {
            holder.g.setVisibility(View.GONE);
        } else {
            holder.g.setVisibility(View.VISIBLE);
            holder.p.setVisibility(pageType == 2 ? View.VISIBLE : View.GONE);
            // sampleStatus 0 shows i (only outside pageType 2) and hides q, t and u; any other
            // value shows q, t and u.
            holder.i.setVisibility(item.sampleStatus == 0 && pageType != 2 ? View.VISIBLE : View.GONE);
            holder.q.setVisibility(item.sampleStatus != 0 ? View.VISIBLE : View.GONE);
            holder.t.setVisibility(item.sampleStatus == 0 ? View.GONE : View.VISIBLE);
            holder.u.setVisibility(item.sampleStatus == 0 ? View.GONE : View.VISIBLE);
            // Example: after showRecommendPrototype(list, 3, "A1") with pageType 2, only the row
            // at adapter position 4 whose item has sampleId "A1" shows v and hides n, o, m, p and
            // l.
            boolean isSelected = selectedPosition == position && TextUtils.equals(item.sampleId, selectedSampleId);
            holder.v.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // n and o appear only for sampleStatus 1 on unselected rows, and l also needs
            // delistingLabel "1". The later setting of p replaces the one above and also hides p
            // on the selected row.
            holder.n.setVisibility(!isSelected && item.sampleStatus == 1 ? View.VISIBLE : View.GONE);
            holder.o.setVisibility(!isSelected && item.sampleStatus == 1 ? View.VISIBLE : View.GONE);
            holder.m.setVisibility(!isSelected && pageType != 2 ? View.VISIBLE : View.GONE);
            holder.p.setVisibility(!isSelected && pageType == 2 ? View.VISIBLE : View.GONE);
            holder.l.setVisibility(!isSelected && TextUtils.equals("1", item.delistingLabel) && item.sampleStatus == 1 ? View.VISIBLE : View.GONE);

            ImageLoaderUtil.getInstance().displayRoundImage(SuningApplication.getInstance(), item.imageUrl + "?format=100w_100h_1e_1c", holder.h, R.drawable.default_backgroud, px_14);
            addHeaderTag(item.prototypeTag, item.goodsName, holder.j);
            // Leading zeros are stripped for display: "000123" becomes "123" and "000" becomes an
            // empty code.
            String cmmdtyCode = item.cmmdtyCode;
            if (!TextUtils.isEmpty(cmmdtyCode)) {
                while (cmmdtyCode.startsWith("0")) {
                    cmmdtyCode = cmmdtyCode.substring(1);
                }
            }
            holder.k.setText("商品编码："+ cmmdtyCode);
            holder.q.setText("近60天销售："+ item.getSixtySaleNum().toString());
            holder.r.setText("门店库存："+ item.getStoreInventoryQuantity().toString());
            holder.s.setText("云仓库存："+ item.getCloudInventoryQuantity().toString());
            holder.t.setText("上样开始时间："+ item.sampleTime);
            holder.u.setText("出样天数："+ item.saleDay);
            // The child list is filled only when x is visible at bind time; its adapter and
            // horizontal layout manager are created once per holder and reused on later binds.
            if (holder.x != null && holder.x.getVisibility() == View.VISIBLE) {
                BaseRecyclerViewAdapter childAdapter = null;
                if (holder.x.getAdapter() instanceof StorePrototypeNewestRecommendAdapter) {
                    childAdapter = (StorePrototypeNewestRecommendAdapter) holder.x.getAdapter();
                }
                if (childAdapter == null) {
                    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    childAdapter = new StorePrototypeNewestRecommendAdapter(context);
                    holder.x.setLayoutManager(manager);
                    holder.x.setAdapter(childAdapter);
                }
                if (recommendMap != null && recommendMap.get(position) != null && !recommendMap.get(position).isEmpty()) {
                    childAdapter.setData(recommendMap.get(position));
                }
            }
            // Both buttons report to the same listener, which tells them apart by view id, and
            // then each logs its own click event.
            holder.n.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionClickListener != null) {
                        actionClickListener.onClick(position, view != null ? view.getId() : -1, item);
                    }
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_GO_TO_SAMPLE);
                }
            });
            holder.o.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionClickListener != null) {
                        actionClickListener.onClick(position, view != null ? view.getId() : -1, item);
                    }
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TO_SELL);
                }
            });
            // Exposure events are logged for each visible button on every bind, so a row scrolled
            // back into view logs again.
            if (holder.n.getVisibility() == View.VISIBLE) {
                StsUtils.stsExposureEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_GO_TO_SAMPLE);
            }
            if (holder.o.getVisibility() == View.VISIBLE) {
                StsUtils.stsExposureEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TO_SELL);
            }
            if (holder.m.getVisibility() == View.VISIBLE) {
                StsUtils.stsExposureEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_PRODUCT_DETAILS);
            }
        }
    }

    /**
     * A null itemView leaves every field null. m and w get their click handlers here, once per
     * holder, rather than in convert.
     */
    protected class StorePrototypeNewestViewHolder extends VLayoutBaseViewHolder {
        private ConstraintLayout g;
        private ImageView h;
        private TextView i;
        private TextView j;
        private TextView k;
        private TextView l;
        private Button m;
        private Button n;
        private Button o;
        private ConstraintLayout p;
        private TextView q;
        private TextView r;
        private TextView s;
        private TextView u;
        private TextView t;
        private ConstraintLayout v;
        private TextView w;
        private RecyclerView x;

        public StorePrototypeNewestViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            g = itemView.findViewById(R.id.ctl_aspn_container);
            h = itemView.findViewById(R.id.img_aspn_icon);
            i = itemView.findViewById(R.id.txt_aspn_tag);
            j = itemView.findViewById(R.id.txt_aspn_commodity_name);
            k = itemView.findViewById(R.id.txt_aspn_commodity_code);
            l = itemView.findViewById(R.id.txt_aspn_sample_hint);
            m = itemView.findViewById(R.id.btn_aspn_details);
            n = itemView.findViewById(R.id.btn_aspn_sample_off);
            o = itemView.findViewById(R.id.btn_aspn_sample_sales);
            p = itemView.findViewById(R.id.ctl_aspn_details);
            q = itemView.findViewById(R.id.txt_aspn_sales_amount);
            r = itemView.findViewById(R.id.txt_aspn_store_inventory);
            s = itemView.findViewById(R.id.txt_aspn_yuncang_inventory);
            t = itemView.findViewById(R.id.txt_aspn_sample_start_time);
            u = itemView.findViewById(R.id.txt_aspn_sample_days);
            v = itemView.findViewById(R.id.ctl_aspn_recommend);
            x = itemView.findViewById(R.id.rlv_aspn_recommend);
            w = itemView.findViewById(R.id.txt_aspn_recommend_more);
            if (m != null) {
                m.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (p != null) {
                            // This toggle lasts only until the row is bound again, because convert
                            // sets p's visibility from pageType and the selection.
                            p.setVisibility(p.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        }
                        if (m != null) {
                            m.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    p != null && p.getVisibility() != View.VISIBLE ? R.mipmap.icon_aspn_details_opened : R.mipmap.icon_aspn_details_closed, 0);
                        }
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_PRODUCT_DETAILS);
                    }
                });
            }
            if (w != null) {
                w.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches the screen to tab 0 only when the adapter's context is a
                        // StorePrototypeManageActivity; any other context ignores the tap.
                        if (StorePrototypeNewestAdapter.this.context instanceof StorePrototypeManageActivity) {
                            ((StorePrototypeManageActivity) StorePrototypeNewestAdapter.this.context).changeTab(0);
                        }
                    }
                });
            }
        }
    }
    /**
     * Receives the row index captured at bind time, the clicked view's id (or -1 for a null view)
     * and the row's item.
     */
    public interface ActionClickListener {
        void onClick(int position, int viewId, PrototypeDetailsResponseVo prototypeDetailsResponseVo);
    }
}
