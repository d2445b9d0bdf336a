/*
 * Shows one attribute row: a name label plus a flow of selectable value tags, built from a list of
 * CmmtyCharacterModel entries. Selection is tracked by two indexes. curSelectedIndex is the
 * confirmed choice and tempSelectedIndex a provisional one, both -1 for none, and a tag is drawn
 * as selected if it matches either. Tags that are not selected are styled by their cansaleState.
 * Clicking a new tag confirms it, rebuilds the tags and notifies the callback. CmmtyCharcterViews
 * creates these rows, sets their indexes and reads their selections.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;

import java.util.List;

/**
 * 商品型号适配器 单行的view，可嵌入到其它布局中
 */
public class CmmtyCharacterView extends LinearLayout {

    private Context context;
    private TextView characterNameTextView;
    private FlowLayout valueFlowLayout;
    private List<CmmtyCharacterModel> versionNameList;

    // 每个区域选中的pos
    private int curSelectedIndex = -1;

    // 临时选中的pos
    private int tempSelectedIndex = -1;
    private OnCmmtyVersionAdapterCallBack callBack;

    public CmmtyCharacterView(Context context) {
        super(context);
        initView(context);
    }

    public CmmtyCharacterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the tag for list index pos; the click handler captures pos and the model, so all
     * tags must be rebuilt whenever the list or the selection changes, which refreshView does.
     */
    private View getItemView(final CmmtyCharacterModel tempModel, final int pos) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cmmtyversion, this, false);
        View layout = view.findViewById(R.id.layout_versionname);
        TextView textView = (TextView) view.findViewById(R.id.textview_versionname);
        textView.setText(tempModel.getCharacterValueName());

        if (curSelectedIndex == pos || tempSelectedIndex == pos) {
            layout.setBackgroundResource(R.drawable.oval_seleted_shape);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            //0:售罄 1:未售罄
            String cansaleState = tempModel.getCansaleState();
            // Only the exact string "0" gets the sold-out style; null or any other value is drawn
            // as saleable.
            if ("0".equals(cansaleState)) {
                textView.setTextColor(context.getResources().getColor(R.color.white));
                layout.setBackgroundResource(R.drawable.oval_unsaleable_shape);
            } else {
                // 可售
                textView.setTextColor(context.getResources().getColor(R.color.public_text_color));
                layout.setBackgroundResource(R.drawable.oval_saleable_shape);
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tag that is already confirmed changes nothing.
                if (curSelectedIndex == pos) {
                    return;
                }
                // Clicking the provisional tag only promotes it to confirmed, with no redraw and
                // no callback; it already looks selected because both indexes draw the same way.
                if (tempSelectedIndex == pos) {
                    setSelectedPos(pos);
                    return;
                }

                // setSelectedPos also clears the temp index, so after the rebuild only this tag is
                // drawn as selected; the callback then gets the clicked tag's model.
                setSelectedPos(pos);
                // 刷新当前 UI
                refreshView();
                if (callBack != null) {
                    callBack.onItemSelected(tempModel);
                }
            }
        });
        return view;
    }

    private void initView(Context cxt) {
        context = cxt;
        // Inflates into this view as root, so the name label and flow layout are found on this
        // view itself.
        LayoutInflater.from(cxt).inflate(R.layout.view_character, this);
        characterNameTextView = (TextView) findViewById(R.id.textview_character_name);
        valueFlowLayout = (FlowLayout) findViewById(R.id.flowlayout_character_value);
    }

    public String getCharacterName() {
        if (versionNameList == null || versionNameList.isEmpty()) {
            return "";
        }
        // The first entry's name stands for the whole row; CmmtyCharcterViews finds rows by this
        // name.
        return versionNameList.get(0).getCharacterName();
    }

    public int getCurUISelectedIndex() {
        // A provisional index is only reported when nothing is confirmed: cur -1 and temp 2 gives
        // 2, while cur 1 and temp 2 gives 1.
        if (curSelectedIndex == -1 && tempSelectedIndex != -1) {
            return tempSelectedIndex;
        }
        return curSelectedIndex;
    }

    public int getCurUISelectedPos() {
        return getCurUISelectedIndex();
    }

    public List<CmmtyCharacterModel> getData() {
        return versionNameList;
    }

    public int getSelectedPos() {
        return curSelectedIndex;
    }


    /**
     * Returns "" when the list is empty or nothing is confirmed or provisional; otherwise returns
     * the id of the value at the reported index.
     */
    public String getSelectedVauleId() {
        if (versionNameList == null || versionNameList.isEmpty()) {
            return "";
        }
        int curUISelectedPos = getCurUISelectedPos();
        if (curUISelectedPos == -1) {
            return "";
        }
        CmmtyCharacterModel adapterModel = versionNameList.get(curUISelectedPos);
        if (adapterModel != null) {
            return adapterModel.getCharacterValueId();
        }
        return "";
    }

    public void refreshView() {
        // setDataList only appends tags, so the old ones must be removed first or every refresh
        // would duplicate the row.
        valueFlowLayout.removeAllViewsInLayout();
        setDataList(versionNameList);
    }

    public void setCallBack(OnCmmtyVersionAdapterCallBack cb) {
        callBack = cb;
    }

    /**
     * A null or empty list is stored but leaves the current tags and name label on screen, because
     * nothing is removed here.
     */
    public void setDataList(List<CmmtyCharacterModel> list) {
        versionNameList = list;
        if (list == null || list.isEmpty()) {
            return;
        }
        characterNameTextView.setText(list.get(0).getCharacterName());
        for (int i = 0; i < list.size(); i ++) {
            CmmtyCharacterModel tempModel = list.get(i);
            View item = getItemView(tempModel, i);
            valueFlowLayout.addView(item);
        }
    }

    /**
     * Confirming an index also drops any provisional one; no redraw happens until refreshView.
     */
    public void setSelectedPos(int pos) {
        curSelectedIndex = pos;
        tempSelectedIndex = -1;
    }

    /**
     * Only stores the index; it shows on the next refreshView and is reported by
     * getCurUISelectedIndex while nothing is confirmed.
     */
    public void setTempSelectPos(int pos) {
        tempSelectedIndex = pos;
    }



    /**
     * Called only when a tag that was neither confirmed nor provisional is clicked, after the row
     * has been redrawn.
     */
    @FunctionalInterface
    public interface OnCmmtyVersionAdapterCallBack {
        public void onItemSelected(CmmtyCharacterModel adapterModel);
    }
}
