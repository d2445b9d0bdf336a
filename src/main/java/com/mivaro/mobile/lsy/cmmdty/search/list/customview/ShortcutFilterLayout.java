/*
 * Filter strip showing a grid of shortcut labels plus one separate toggle built from the first
 * label group whose type is "2". setAdapter stores the groups, builds the grid adapter with the
 * current click listener and flattens every group's attributes into attrList. setVisible(true)
 * then shows the strip and binds the toggle to the first attribute of that type-"2" group. The
 * toggle's selected flag, the attribute's own flag and the styled title are kept in step by
 * bindExpItem, refreshExpState and notifyGridDataAndExp.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCShortcutLebelsGridAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.QuickSearchTitleBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.AbsTxtColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷筛选容器
 */

public class ShortcutFilterLayout extends LinearLayout {

    private TextView expText;
    private LinearLayout expLayout;
    private boolean selected; //类型为"2"的标签是否被选中
    private ImageView expIcon;

    /**
     * Rebuilt by setAdapter and set to null by setVisible(false), so getmShortcutLabelsForSync
     * returns null after hiding until the next setAdapter.
     */
    private List<LabelListResp.LabelResultVo.LabelAttrResultVo> attrList; //所有标签的基本属性

    /**
     * Set by setVisible(true) when a type-"2" group exists; refreshExpState passes it to
     * updateTitle, so it must be set before any refresh.
     */
    private QuickSearchTitleBean titleBean;

    private GridView labelGrid;
    private PSCShortcutLebelsGridAdapter gridAdapter;

    private List<LabelListResp.LabelResultVo> labelList;


    /**
     * Read by setAdapter when the grid adapter is built and by the toggle at click time, so it
     * must be set before setAdapter for the grid to receive it.
     */
    private PSCShortcutLebelsGridAdapter.OnShortcutClicklister clickListener;





    public ShortcutFilterLayout(Context context) {
        this(context, null);
    }

    public ShortcutFilterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortcutFilterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * The title spans are built with a colour that depends on selected, so the title is rebuilt
     * after each state change.
     */
    private void refreshExpState() {

        if (selected) {
            expLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_search_bg_shape_sc_exp_item_selected));
            expIcon.setVisibility(View.VISIBLE);
            expText.setTextColor(getResources().getColor(R.color.white));
        } else {
            expLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_search_bg_shape_sc_exp_item_unselected));
            expIcon.setVisibility(View.GONE);
            expText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
        }

        updateTitle(titleBean);
    }

    /**
     * Returns the first group whose type equals "2", or null for a null or empty list or when none
     * matches; a null type simply does not match.
     */
    private LabelListResp.LabelResultVo findTypeTwoLabel(List<LabelListResp.LabelResultVo> list) {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            for (LabelListResp.LabelResultVo item :
                    list) {
                if ("2".equals(item.getType())) {
                    return item;
                }
            }
        }

        return null;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.lsy_search_psc_short_cut_filter_merge_layout, this, true);

        expLayout = (LinearLayout)findViewById(R.id.ll_exp);
        expText = (TextView) findViewById(R.id.tv_explosive);
        expIcon = (ImageView) findViewById(R.id.img_exp_selected);

        labelGrid = (GridView)findViewById(R.id.gv_shortcusLabels);
    }

    /**
     * 绑定类型为"2"的标签项
     */
    private void bindExpItem(final QuickSearchTitleBean titleBean) {
        // Selection is seeded from the attribute itself, so each new binding starts from the
        // attribute's stored state.
        selected = titleBean.resultVo.isSeleted();
        updateTitle(titleBean);

        expLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visitors only get a toast. Otherwise a type-"2" bean flips its state, writes it
                // back to the attribute, notifies the listener with position -1 rather than a grid
                // index, then restyles.
                if (Utils.isVisitor()) {
                    ToastUtil.showMessage("无权限使用该功能哦~");
                } else {
                    if ("2".equals(titleBean.type)) {
                        selected = !selected;

                        if(titleBean.resultVo != null) {
                            titleBean.resultVo.setSeleted(selected);
                        }

                        if (clickListener != null) {
                            clickListener.onShortcutItemClick(v, titleBean, -1);
                        }

                        refreshExpState();
                    }
                }
            }
        });
    }




    /**
     * 抽取shortcutLabels中的所有基本标签
     */
    private List<LabelListResp.LabelResultVo.LabelAttrResultVo> collectAttrs(List<LabelListResp.LabelResultVo> shortcutLabels) {
        // Attributes keep group order, and null groups or groups with no attributes are skipped;
        // groups with 3, none and 2 attributes give a list of 5.
        List<LabelListResp.LabelResultVo.LabelAttrResultVo> attrs = new ArrayList<>();
        for (LabelListResp.LabelResultVo item :
                shortcutLabels) {
            if (item != null && GeneralUtils.isNotNullOrZeroSize(item.getAttrList())) {
                attrs.addAll(item.getAttrList());
            }
        }

        return attrs;
    }


    private void updateTitle(QuickSearchTitleBean titleBean) {
        String typeName = titleBean.title;
        int size = (int) getResources().getDimension(R.dimen.public_text_size_22px);
        int color = Color.parseColor(selected ? "#ffffff" : "#333333");
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        ssBuilder.append("\u7b5b\u9009").append(" ")
                .append(typeName).append(" ").append("\u5546\u54c1");
        AbsTxtColorSpan txtColorSpan = new AbsTxtColorSpan(size, color);
        AbsTxtColorSpan txtColorSpan1 = new AbsTxtColorSpan(size, color);
        // 首尾两个字单独设置字号与颜色
        ssBuilder.setSpan(txtColorSpan, 0, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The text is prefix (2 chars), space, title, space, suffix (2 chars), so the suffix
        // starts at 4 plus the title length; a 3-character title gives a 9-character string whose
        // suffix span covers 7 to 9.
        int positionErr = 2 + 2 + typeName.length();
        ssBuilder.setSpan(txtColorSpan1, positionErr, positionErr + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        expText.setText(ssBuilder);
    }


    /**
     * 获取快捷标签
     */
    public List<LabelListResp.LabelResultVo.LabelAttrResultVo> getmShortcutLabelsForSync() {
        return  attrList;
    }

    /**
     * 供外部通知更新
     */
    public void notifyGridDataAndExp(){
        if(gridAdapter != null){
            gridAdapter.notifyDataSetChanged();
        }

        LabelListResp.LabelResultVo two = findTypeTwoLabel(labelList);
        if(two != null && GeneralUtils.isNotNullOrZeroSize(two.getAttrList())){
            // The toggle follows the first attribute's selected flag, so a change made elsewhere
            // to that attribute shows here.
            selected = two.getAttrList().get(0).isSeleted();
            refreshExpState();
        }
    }

    public void setAdapter(List<LabelListResp.LabelResultVo> labelList){
        this.labelList = labelList;
        gridAdapter = new PSCShortcutLebelsGridAdapter(getContext(),
                labelList,
                clickListener );
        labelGrid.setAdapter(gridAdapter);
        attrList = collectAttrs(labelList);
    }

    /**
     * 设置状态被选择的监听
     */
    public void setClickListener(PSCShortcutLebelsGridAdapter.OnShortcutClicklister listener){
        this.clickListener = listener;
    }

    public void setVisible(boolean isShow){
        if(isShow) {
            // With a null or empty list nothing changes and the strip keeps its current
            // visibility.
            if(GeneralUtils.isNotNullOrZeroSize(labelList) ) {
                setVisibility(VISIBLE);
                labelGrid.setVisibility(VISIBLE);
                LabelListResp.LabelResultVo two = findTypeTwoLabel(labelList);
                if (two != null && GeneralUtils.isNotNullOrZeroSize(two.getAttrList())) {
                    expLayout.setVisibility(VISIBLE);
                    // Each call makes a new title bean from the group's first attribute and type
                    // and rebinds the click handler to it.
                    titleBean = new QuickSearchTitleBean(two.getAttrList().get(0), two.getType());
                    bindExpItem(titleBean);
                    refreshExpState();
                } else {
                    expLayout.setVisibility(GONE);
                }
            }
        } else {
            this.setVisibility(GONE);
            attrList = null;
        }
    }
}
