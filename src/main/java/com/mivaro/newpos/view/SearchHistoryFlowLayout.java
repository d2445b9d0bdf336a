/*
 * Shows a list of search strings as rounded, clickable text chips inside a flow layout and reports
 * a tap with the chip's index and text. setData replaces the stored list, removes all child views
 * and then calls notifyDataSetChanged, which appends one TextView per entry. The click listener is
 * read only when a chip is tapped, so it can be set or cleared after the chips exist.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录
 */
public class SearchHistoryFlowLayout extends FlowLayout {

    private Context mContext;
    /**
     * item点击切换回调
     */
    private ItemClickListener mItemClickListener;
    /**
     * 数据源
     */
    private List<String> mList = new ArrayList<String>();

    public SearchHistoryFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 绑定数据
     */
    public void notifyDataSetChanged() {
        // Adds views without removing existing ones, so only setData, which clears the children
        // first, gives a fresh set; a null or empty list adds nothing.
        if (!CommonUtil.isEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                final String searchKey = mList.get(i);
                TextView textView = new TextView(mContext);
                // The index stored in the tag is read back in onClick as the reported position.
                textView.setTag(i);
                textView.setClickable(true);
                textView.setHeight(ScreenUtil.dp2px(mContext, 28));
                textView.setBackgroundResource(R.drawable.pos_bg_eaedf2_8_corner);
                textView.setTextColor(mContext.getResources().getColor(R.color.pos_color_222222));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setText(StringUtil.nullToString(searchKey));
                textView.setGravity(Gravity.CENTER);
                int paddingSize = ScreenUtil.dp2px(mContext, 5.5f);
                textView.setPadding(paddingSize, 0, paddingSize, 0);
                MarginLayoutParams params = new MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dp2px(mContext, 27));
                // Right and bottom margins of 12dp and 10dp space chips apart horizontally and
                // between wrapped rows.
                params.setMargins(0, 0, ScreenUtil.dp2px(mContext, 12), ScreenUtil.dp2px(mContext, 10));
                textView.setLayoutParams(params);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reading the field at tap time means removeItemListener silences chips
                        // already on screen without rebuilding them.
                        if (mItemClickListener != null) {
                            int position = (int) view.getTag();
                            mItemClickListener.onItemCLick(position, searchKey);
                        }
                    }
                });
                addView(textView);
            }
        }
    }


    public void removeItemListener() {
        mItemClickListener = null;
    }

    public void setData(List<String> list) {
        // A copy of the given entries is kept in mList, so later changes to the caller's list do
        // not reach the chips.
        removeAllViews();
        mList.clear();
        if (!CommonUtil.isEmpty(list)) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @FunctionalInterface
    public interface ItemClickListener {
        /**
         * position is the entry's index in the list last passed to setData.
         */
        void onItemCLick(int position, String str);
    }

    public void setItemClickListener(ItemClickListener l) {
        mItemClickListener = l;
    }

}
