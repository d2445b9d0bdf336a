/*
 * A popup that lists label attributes as tappable tabs in a BrandFlowLayout and lets the user pick
 * several of them, or at most one when singleSelect is set. Tab clicks and reset change only the
 * working selection, checkedMap or singleSelectedIndex. Commit notifies the listener, dismisses
 * the popup, then copies the working selection into savedCheckedMap or savedSingleIndex. Each
 * showAsDropDown after the first restores the saved selection, so choices dismissed without a
 * commit are dropped. Styling and getters both rely on child i of the flow layout being the tab
 * for attrList entry i.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.QuickSearchLabelListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandPopupWindow extends PopupWindow {
    private BrandFlowLayout flowLayout;
    private Context context;
    private TextView resetButton;
    private TextView commitButton;
    private View contentView;
    private LayoutInflater inflater;
    private List<QuickSearchLabelListBean.DataBean.AttrListBean> attrList;
    private ScrollView scrollView;
    /**
     * Called by the commit button before the popup is dismissed and the selection is saved.
     */
    onConfirmListener confirmListener;
    /**
     * Working multi-select state keyed by attribute index; tab clicks and reset change it, and the
     * getters read it.
     */
    private Map<Integer, Boolean> checkedMap = new HashMap<>();// 选中状态
    /**
     * Committed snapshot, written on commit and by updateChoosedBrand, and copied back into
     * checkedMap when the popup is shown again.
     */
    private Map<Integer, Boolean> savedCheckedMap = new HashMap<>();// 上次选中状态
    /**
     * Highlighted tab in single-select mode, or -1 when no tab is highlighted.
     */
    private int singleSelectedIndex = -1;
    private int savedSingleIndex = -1;
    private boolean singleSelect = false;
    /**
     * The first showAsDropDown skips restoring, since the state set in the constructor is already
     * on screen.
     */
    boolean firstShow = true;

    public interface onConfirmListener {
        /**
         * 提交操作
         */
        void onConfirm();
    }

    /**
     * @param selectedBStr 上次选中品牌名称
     */
    public BrandPopupWindow(Context context, LayoutInflater inflater, List<QuickSearchLabelListBean.DataBean.AttrListBean> attrList, List<String> selectedBStr) {
        initViews(context, inflater, attrList, selectedBStr);
    }

    /**
     * @param selectedBStr 上次选中品牌名称
     * @param singleSelect 是否单选
     */
    public BrandPopupWindow(Context context, LayoutInflater inflater, List<QuickSearchLabelListBean.DataBean.AttrListBean> attrList, List<String> selectedBStr, boolean singleSelect) {
        this.singleSelect = singleSelect;
        initViews(context, inflater, attrList, selectedBStr);
    }

    /**
     * @param selectedBStr 上次选中品牌名称
     */
    private void initViews(Context context, LayoutInflater inflater, List<QuickSearchLabelListBean.DataBean.AttrListBean> attrList, List<String> selectedBStr) {
        contentView = inflater.inflate(R.layout.pos_lsy_brand_pop_cate_list, null);
        this.context = context;
        this.inflater = inflater;
        this.attrList = attrList;
        // A null name list leaves every entry unchecked.
        boolean isContains = selectedBStr != null;
        for (int i = 0; i < this.attrList.size(); i++) {
            checkedMap.put(i, isContains && selectedBStr.contains(this.attrList.get(i).getLabelAttrName()));
            savedCheckedMap.put(i, checkedMap.get(i));
            // In single-select mode the first matching index wins; if the selected names match
            // entries 2 and 5, index 2 is kept.
            if (singleSelect && checkedMap.get(i)) {
                if (singleSelectedIndex < 0) {
                    singleSelectedIndex = i;
                    savedSingleIndex = i;
                }
            }
        }
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // checkedMap must be filled before bindViews, which styles each tab from it.
        bindViews();
        setOutsideTouchable(true);
        setFocusable(true);
        // 添加半透明背景
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.pub_color_transparent_80));
        setBackgroundDrawable(dw);
        // Tapping the background dismisses without committing, so the next show restores the saved
        // selection.
        contentView.findViewById(R.id.bgLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void bindViews() {
        flowLayout = contentView.findViewById(R.id.fl_cate_grid);
        scrollView = contentView.findViewById(R.id.brandScrollV);
        resetButton = contentView.findViewById(R.id.brandReset);
        commitButton = contentView.findViewById(R.id.brandCommit);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the working state and saves nothing until commit. In
                // single-select mode the loop stops at the highlighted tab once it is cleared.
                for (int i = 0; i < flowLayout.getChildCount(); i++) {
                    if (checkedMap.get(i)) {
                        flowLayout.getChildAt(i).setBackgroundResource(R.drawable.pos_bg_brand_unselected);
                        ((TextView) flowLayout.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
                        checkedMap.put(i, false);
                    }
                    if (singleSelect) {
                        if (singleSelectedIndex == i) {
                            flowLayout.getChildAt(i).setBackgroundResource(R.drawable.pos_bg_brand_unselected);
                            ((TextView) flowLayout.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
                            singleSelectedIndex = -1;
                            break;
                        }
                    }
                }
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the saved state is updated, and the getters read the
                // working state, so the listener sees the new selection.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
                // 保存选中状态
                for (int i = 0; i < flowLayout.getChildCount(); i++) {
                    savedCheckedMap.put(i, checkedMap.get(i));
                }
                if (singleSelect) {
                    savedSingleIndex = singleSelectedIndex;
                }
            }
        });

        for (int i = 0; i < attrList.size(); i++) {
            final TextView textView = (TextView) inflater.inflate(R.layout.pos_lsy_brand_view_tab_cate, null);

            textView.setText(attrList.get(i).getLabelAttrName());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.height = context.getResources().getDimensionPixelSize(R.dimen.public_space_60px);
            lp.width = context.getResources().getDimensionPixelSize(R.dimen.public_space_220px);
            flowLayout.addView(textView, lp);
            if (checkedMap.get(i) == null) {
                checkedMap.put(i, false);
            }
            // The tag holds the attribute index that the click handler uses to find this tab's
            // entry.
            textView.setTag(i);
            textView.setBackgroundResource(checkedMap.get(i) ? R.drawable.pos_bg_brand_selected : R.drawable.pos_bg_brand_unselected);
            textView.setTextColor(Color.parseColor(checkedMap.get(i) ? "#FFFF6600" : "#333333"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    if (singleSelect) {
                        // Tapping the highlighted tab clears it; tapping another tab highlights it
                        // and gives the previously highlighted tab its unselected look.
                        if (index == singleSelectedIndex) {
                            singleSelectedIndex = -1;
                            ((TextView) v).setTextColor(Color.parseColor("#333333"));
                            v.setBackgroundResource(R.drawable.pos_bg_brand_unselected);
                        } else {
                            ((TextView) v).setTextColor(Color.parseColor("#FFFF6600"));
                            v.setBackgroundResource(R.drawable.pos_bg_brand_selected);
                            if (singleSelectedIndex != -1) {
                                flowLayout.getChildAt(singleSelectedIndex).setBackgroundResource(R.drawable.pos_bg_brand_unselected);
                                ((TextView) flowLayout.getChildAt(singleSelectedIndex)).setTextColor(Color.parseColor("#333333"));
                            }
                            singleSelectedIndex = index;
                        }
                    } else {
                        // In multi-select mode a tap flips the entry and restyles the tab from its
                        // new value.
                        checkedMap.put(index, !checkedMap.get(index));
                        ((TextView) v).setTextColor(checkedMap.get(index) ? Color.parseColor("#FFFF6600") : Color.parseColor("#333333"));
                        v.setBackgroundResource(checkedMap.get(index) ? R.drawable.pos_bg_brand_selected : R.drawable.pos_bg_brand_unselected);
                    }
                }
            });
        }
    }

    /**
     * Returns the internal map itself, so a caller's changes alter the popup's working state.
     */
    public Map<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    /**
     * 获取选中的品牌code
     */
    public List<String> getSelectBCode() {
        // Codes are collected in attrList order, and single-select mode yields at most one code.
        List<String> codeList = new ArrayList<>();
        if (singleSelect) {
            if (singleSelectedIndex != -1) {
                codeList.add(attrList.get(singleSelectedIndex).getLabelAttrCode());
            }
        } else {
            for (int i = 0; i < attrList.size(); i++) {
                if (checkedMap.get(i)) {
                    codeList.add(attrList.get(i).getLabelAttrCode());
                }
            }
        }

        return codeList;
    }

    /**
     * 获取选中的品牌字符串
     */
    public List<String> getSelectBStr() {
        List<String> brandList = new ArrayList<>();
        if (singleSelect) {
            if (singleSelectedIndex != -1) {
                brandList.add(attrList.get(singleSelectedIndex).getLabelAttrName());
            }
        } else {
            for (int i = 0; i < attrList.size(); i++) {
                if (checkedMap.get(i)) {
                    brandList.add(attrList.get(i).getLabelAttrName());
                }
            }
        }

        return brandList;
    }

    /**
     * 获取选中品牌字符串（多个使用、分隔，超过5个字符截断）
     *
     * @param defaultStr 无选中时的默认字符串
     */
    public String getSelectBrand(String defaultStr) {
        // In multi-select mode, names Alpha and Beta build "Alpha、Beta". Its length of 10 passes
        // 5, so it becomes "Alpha..." and the loop stops. Names in single-select mode are never
        // shortened.
        StringBuilder builder = new StringBuilder();
        if (!singleSelect){
            for (int i = 0; i < attrList.size(); i++) {
                if (checkedMap.get(i)) {
                    if (builder.length() > 0) {
                        builder.append('、');
                    }
                    builder.append(attrList.get(i).getLabelAttrName());
                    if (builder.length() > 5) {
                        builder.replace(5, builder.length(), "...");
                        break;
                    }
                }
            }
        }else {
            if (singleSelectedIndex != -1) {
                builder.append(attrList.get(singleSelectedIndex).getLabelAttrName());
            }
        }

        // With no selection the caller's default string is returned.
        if (builder.length() == 0) {
            builder.append(defaultStr);
        }
        SuningLog.d("==getSelectBrand:" + builder.toString() + " default:" + defaultStr);
        return builder.toString();
    }

    public void setConfirmListener(onConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Later shows discard uncommitted clicks by restyling every tab from the saved index or
        // the saved map.
        if (!firstShow) {// 还原到上次选中状态
            if (singleSelect) {
                for (int i = 0; i < flowLayout.getChildCount(); i++) {
                    flowLayout.getChildAt(i).setBackgroundResource(R.drawable.pos_bg_brand_unselected);
                    ((TextView) flowLayout.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
                }
                singleSelectedIndex = savedSingleIndex;
                if (savedSingleIndex != -1) {
                    flowLayout.getChildAt(savedSingleIndex).setBackgroundResource(R.drawable.pos_bg_brand_selected);
                    ((TextView) flowLayout.getChildAt(savedSingleIndex)).setTextColor(Color.parseColor("#FFFF6600"));
                }
            } else {
                if (savedCheckedMap != null) {
                    for (int i = 0; i < flowLayout.getChildCount(); i++) {
                        checkedMap.put(i, savedCheckedMap.get(i));
                        flowLayout.getChildAt(i).setBackgroundResource(savedCheckedMap.get(i) ? R.drawable.pos_bg_brand_selected : R.drawable.pos_bg_brand_unselected);
                        ((TextView) flowLayout.getChildAt(i)).setTextColor(savedCheckedMap.get(i) ? Color.parseColor("#FFFF6600") : Color.parseColor("#333333"));
                    }
                }
            }
        } else {
            firstShow = false;
        }

        // From API 24 the height is set to the space below the anchor's visible bottom; a
        // 1920-pixel display with the anchor ending at 400 gives 1520.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        // Each show starts scrolled to the top.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        super.showAsDropDown(anchor);
    }

    /**
     * 更新已选中品牌
     *
     * @param brandStr 已选中品牌名称
     */
    public void updateChoosedBrand(List<String> brandStr) {
        // Sets both the working state and the saved state, so the new selection survives the next
        // show without a commit.
        boolean isContains = brandStr != null;
        if (singleSelect) {
            singleSelectedIndex = -1;
            savedSingleIndex = -1;
        }
        for (int i = 0; i < attrList.size(); i++) {
            boolean ischeck = isContains && brandStr.contains(attrList.get(i).getLabelAttrName());
            if (singleSelect) {
                // In single-select mode a null list breaks out at the first index, before any tab
                // is restyled.
                if (!isContains) {
                    singleSelectedIndex = -1;
                    savedSingleIndex = -1;
                    break;
                }
                // If several names match, the last matching index is kept, unlike initViews, which
                // keeps the first.
                if (ischeck) {
                    singleSelectedIndex = i;
                    savedSingleIndex = i;
                }
            } else {
                checkedMap.put(i, ischeck);
                savedCheckedMap.put(i, ischeck);
            }
            // Restyling by index assumes the flow layout holds one tab for each attrList entry, as
            // bindViews builds it.
            flowLayout.getChildAt(i).setBackgroundResource(ischeck ? R.drawable.pos_bg_brand_selected : R.drawable.pos_bg_brand_unselected);
            ((TextView) flowLayout.getChildAt(i)).setTextColor(Color.parseColor(ischeck ? "#FFFF6600" : "#333333"));
        }
    }

}
