/*
 * Stacks one CmmtyCharacterView row per map entry, in the map's iteration order, and keeps
 * selection and sale state in step across the rows. Rows are identified by the name of their first
 * model, so lookups by name go through getCharacterName. The refresh methods write cansaleState
 * into the rows' model objects and may confirm an index in a row that has no confirmed choice.
 * They then call refreshView so that row's tags are rebuilt with the new state. The first row is
 * handled separately from the others, and the first-row methods need setData to have added at
 * least one row.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用于管理商品型号列表
 */
public class CmmtyCharcterViews extends LinearLayout {

    private static final String TAG = CmmtyCharcterViews.class.getSimpleName();

    private Context context;
    /**
     * The map passed to setData, kept by reference and returned as-is by getData.
     */
    private LinkedHashMap<String, List<CmmtyCharacterModel>> data;

    public CmmtyCharcterViews(Context context) {
        super(context);
        initView(context);
    }

    public CmmtyCharcterViews(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 根据点击的结果，从第一行开始刷新子View的数据、状态
     */
    private void refreshChildView(CmmtyCharacterModel model) {

        // Every row whose name equals the model's name is updated; within such a row the first tag
        // with the same value id is confirmed.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i ++) {
            // 行 指代商品型号table中的一行，自带属性有：当前选中的索引、临时选中的索引
            CmmtyCharacterView characterView = (CmmtyCharacterView) getChildAt(i);
            String characterName = characterView.getCharacterName();
            if (characterName != null && characterName.equals(model.getCharacterName())) {
                // 每行中的子项目，用于表示每个商品型号的一个tag，表示一个可选择项目
                List<CmmtyCharacterModel> tempList = characterView.getData();
                for (int j = 0; j < tempList.size(); j ++) {
                    String valueId = model.getCharacterValueId();
                    if (valueId != null && valueId.equals(tempList.get(j).getCharacterValueId())) {
                        characterView.setSelectedPos(j);
                        break;
                    }
                }
                // The row is redrawn even when no value id matched, and its earlier selection is
                // kept.
                characterView.refreshView();
            }
        }
    }

    private void initView(Context cxt) {
        context = cxt;
        setOrientation(VERTICAL);
    }

    /**
     * Returns the first row with a matching name, or null; charaterName must be non-null because
     * equals is called on it.
     */
    public CmmtyCharacterView findView(String charaterName) {
        int count = getChildCount();
        for (int i = 0; i < count; i ++) {
            CmmtyCharacterView childView = (CmmtyCharacterView) getChildAt(i);
            String name = childView.getCharacterName();
            if (charaterName.equals(name)) {
                return childView;
            }
        }
        return null;
    }

    public LinkedHashMap<String, List<CmmtyCharacterModel>> getData() {
        return data;
    }

    /**
     * With no rows this returns a new empty list; otherwise it returns the first row's own list,
     * which may be null.
     */
    public List<CmmtyCharacterModel> getFirstPosCharacterList() {
        if (getChildCount() == 0) {
            return new ArrayList<>();
        }
        CmmtyCharacterView characterView = (CmmtyCharacterView) getChildAt(0);
        return characterView.getData();
    }

    /**
     * Adds one id for each row that has a confirmed or provisional choice, in row order; rows with
     * no choice are skipped, so indexes in the result need not match row indexes.
     */
    public List<String> getSelectedValueIdList() {
        List<String> valueIdList = new ArrayList<>();

        int count = getChildCount();
        for (int i = 0; i < count; i ++) {
            CmmtyCharacterView characterView = (CmmtyCharacterView) getChildAt(i);
            String valueId = characterView.getSelectedVauleId();
            if (!TextUtils.isEmpty(valueId)) {
                valueIdList.add(valueId);
            }
        }
        return valueIdList;
    }

    /**
     * 根据远程调用的结果刷新View
     * @param modelList
     */
    public void refreshCharaterViewData(List<CmmtyCharacterModel> modelList,
                                        String cansaleState) {
        // Each model names a row and a value id; rows that are not found, or have no data, are
        // skipped.
        if (modelList == null) {
            return;
        }
        for (CmmtyCharacterModel model : modelList) {
            CmmtyCharacterView characterView = findView(model.getCharacterName());
            if (characterView == null || characterView.getData() == null) {
                continue;
            }
            String valueId = model.getCharacterValueId();
            // 刷新前，保存选中的pos
            int curSelectedPos = characterView.getSelectedPos();
            List<CmmtyCharacterModel> dataList = characterView.getData();
            for (int i = 0; i < dataList.size(); i ++) {
                CmmtyCharacterModel tempModel = dataList.get(i);
                // valueId must be non-null. curSelectedPos was read before this loop, so if
                // several tags match with state "1" and nothing is confirmed, the last match
                // becomes the selection.
                if (valueId.equals(tempModel.getCharacterValueId())) {
                    tempModel.setCansaleState(cansaleState);

                    // 之前没有选中时，如果表示可售状态，就选中
                    if ("1".equals(cansaleState) && curSelectedPos == -1) {
                        characterView.setSelectedPos(i);
                    }
                }
            }
            characterView.refreshView();
        }
    }

    /**
     * 刷新首行 selectedIndex根据具体传，进处理时，要注意相应的页面后面是要被清空的
     * @param canSale
     */
    public void refreshFirstViewState(boolean canSale) {
        // With canSale true every tag becomes "1" and index 0 is confirmed on the first pass if
        // nothing was; later passes then see 0 and keep it. With false every tag becomes "0" and
        // the selection is left as it is.
        final CmmtyCharacterView characterView = (CmmtyCharacterView) getChildAt(0);
        final List<CmmtyCharacterModel> dataList = characterView.getData();
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i ++) {
            CmmtyCharacterModel tempModel = dataList.get(i);
            if (canSale) {
                tempModel.setCansaleState("1");
                // 之前没有选中时，如果表示可售状态，就选中
                int curSelectedPos = characterView.getSelectedPos();
                if (canSale && curSelectedPos == -1) {
                    // 选中第一个
                    characterView.setSelectedPos(i);
                }
            }
            else {
                tempModel.setCansaleState("0");
            }
        }
        characterView.refreshView();
    }

    /**
     * 刷新首行中 值id == characterValueId为 canSale的 view
     * @param characterValueId
     * @param canSale
     */
    public void refreshFirstViewState(String characterValueId, boolean canSale) {
        // Only tags whose id equals characterValueId change; characterValueId must be non-null,
        // and a newly saleable match is confirmed only when nothing was confirmed before.
        final CmmtyCharacterView characterView = (CmmtyCharacterView) getChildAt(0);
        final List<CmmtyCharacterModel> dataList = characterView.getData();
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i ++) {
            CmmtyCharacterModel tempModel = dataList.get(i);
            String valueId = tempModel.getCharacterValueId();
            if (characterValueId.equals(valueId)) {
                if (canSale) {
                    tempModel.setCansaleState("1");
                    // 之前没有选中时，如果表示可售状态，就选中
                    int curSelectedPos = characterView.getSelectedPos();
                    if (canSale && curSelectedPos == -1) {
                        characterView.setSelectedPos(i);
                    }
                }
                else {
                    tempModel.setCansaleState("0");
                }
            }
        }
        characterView.refreshView();
    }

    /**
     * 刷新其它行的状态 selectedIndex根据具体传，进处理时，要注意相应的页面后面是要被清空的
     * @param canSale
     */
    public void refreshOtherViewState(boolean canSale) {
        int count = getChildCount();

        if (count < 2) {
            //只有一款可选,直接返回
            return;
        }

        // Starts at row 1 and leaves the first row to the first-row methods; for example, with
        // canSale true a row whose confirmed index is -1 gets index 0.
        for (int i = 1; i < count; i ++) {
            CmmtyCharacterView characterView = (CmmtyCharacterView) getChildAt(i);
            List<CmmtyCharacterModel> dataList = characterView.getData();
            if (dataList == null) {
                continue;
            }
            // 之前没有选中时，如果表示可售状态，就选中
            int curSelectedPos = characterView.getSelectedPos();

            for (int j = 0; j < dataList.size(); j ++) {
                CmmtyCharacterModel tempModel = dataList.get(j);
                if (canSale) {
                    tempModel.setCansaleState("1");
                }
                else {
                    tempModel.setCansaleState("0");
                }
            }
            if (canSale && curSelectedPos == -1) {
                // 选中第一个
                characterView.setSelectedPos(0);
            }
            characterView.refreshView();
        }
    }

    /**
     * Confirms the same index in every row and clears their provisional indexes, without
     * redrawing; passing -1 clears all choices.
     */
    public void setAllSelectedPos(int pos) {
        for (int i = 0; i < getChildCount(); i ++) {
            CmmtyCharacterView characterView = (CmmtyCharacterView) getChildAt(i);
            characterView.setSelectedPos(pos);
        }
    }

    /**
     * Sets the same provisional index in every row; it is drawn on each row's next refreshView.
     */
    public void setAllTempSelectedPos(int pos) {
        for (int i = 0; i < getChildCount(); i ++) {
            CmmtyCharacterView characterView = (CmmtyCharacterView) getChildAt(i);
            characterView.setTempSelectPos(pos);
        }
    }

    public void setData(LinkedHashMap<String, List<CmmtyCharacterModel>> map,
                        CmmtyCharacterView.OnCmmtyVersionAdapterCallBack callBack) {
        // Old rows are removed first so the new map replaces them; map must be non-null, and every
        // row gets the same callback.
        removeAllViewsInLayout();
        data = map;
        Set<Map.Entry<String, List<CmmtyCharacterModel>>> entrySet = map.entrySet();
        for (Map.Entry<String, List<CmmtyCharacterModel>> entry : entrySet) {
            List<CmmtyCharacterModel> list = entry.getValue();
            CmmtyCharacterView characterView = new CmmtyCharacterView(context);
            characterView.setDataList(list);
            characterView.setCallBack(callBack);
            addView(characterView);
        }
    }

    /**
     * Confirms an index in the first row without redrawing it; at least one row must exist.
     */
    public void setFirstViewSelected(int selectedPos) {
        final CmmtyCharacterView characterView = (CmmtyCharacterView) getChildAt(0);
        characterView.setSelectedPos(selectedPos);
    }

    /**
     * Models are applied in list order, so a later model that matches a value in the same row
     * overrides an earlier one.
     */
    public void setSelectedState(List<CmmtyCharacterModel> modelList) {
        for (CmmtyCharacterModel temp : modelList) {
            refreshChildView(temp);
        }
    }
}
