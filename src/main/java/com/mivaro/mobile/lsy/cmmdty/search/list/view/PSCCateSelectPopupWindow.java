package com.mivaro.mobile.lsy.cmmdty.search.list.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.OnMainTabGridChange;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.CategoryListFacade;

/**
 * Drop-down grid of all category tabs of a goods list. The current tab is shown selected; tapping
 * a tab reports its position to the OnMainTabGridChange listener and closes the popup.
 */
public class PSCCateSelectPopupWindow extends PopupWindow {

    private final LayoutInflater inflater;
    private final CategoryListFacade categoryList;
    private final int selectedIndex;
    private OnMainTabGridChange mOnMainTabGridChange;

    public PSCCateSelectPopupWindow(Context context, LayoutInflater inflater, CategoryListFacade categoryList,
                                    int selectedIndex) {
        this.inflater = inflater;
        this.categoryList = categoryList;
        this.selectedIndex = selectedIndex;
        View contentView = inflater.inflate(R.layout.lsy_search_popup_cate_select, null);
        GridView gridView = (GridView) contentView.findViewById(R.id.gv_cate_select);
        gridView.setAdapter(new CateAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnMainTabGridChange != null) {
                    mOnMainTabGridChange.mainGridViewTabChange(position);
                }
                dismiss();
            }
        });
        // Tapping the dimmed area below the grid closes the popup.
        contentView.findViewById(R.id.view_cate_select_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.pub_color_transparent_80)));
    }

    public void setmOnMainTabGridChange(OnMainTabGridChange onMainTabGridChange) {
        this.mOnMainTabGridChange = onMainTabGridChange;
    }

    private class CateAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return categoryList.catSize();
        }

        @Override
        public Object getItem(int position) {
            return categoryList.getCategoryName(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView
                    : (TextView) inflater.inflate(R.layout.lsy_search_item_cate_select, parent, false);
            textView.setText(categoryList.getCategoryName(position));
            textView.setSelected(position == selectedIndex);
            return textView;
        }
    }
}
