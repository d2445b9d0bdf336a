/*
 * Supplies a list widget with plain string codes, one row per string. isPhysical is fixed at
 * construction and picks one of two row layouts when a row is first inflated. A CodeHolder stored
 * as the view's tag lets recycled rows skip the view lookups. The list is held by reference, so
 * clearData also empties the caller's list.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;

import java.util.List;

/**
 * 延保码适配器
 */

public class MSTInputCodeAdapter extends BaseAdapter {
    private Context context;
    private List<String> mShowList;
    /**
     * Compared only with "Y"; null or any other value selects the ordinary code layout.
     */
    private String isPhysical;
    public MSTInputCodeAdapter(Context context, List<String> listData) {
        this.context = context;
        this.mShowList = listData;
    }

    public MSTInputCodeAdapter(Context context, List<String> listData, String isPhysical) {
        this(context,listData);
        this.isPhysical = isPhysical;
    }


    private class CodeHolder {
        TextView codeText;
        public CodeHolder(View itemView) {
            codeText = (TextView) itemView.findViewById(R.id.tv_code);
        }
    }

    private void setItemData(CodeHolder holder, String codeNum) {
        // Only a non-empty code is written to the row; otherwise the row text is cleared.
        if(GeneralUtils.isNotNullOrZeroLenght(codeNum)) {
            holder.codeText.setText(codeNum);
        } else {
            holder.codeText.setText("");
        }
    }

    /**
     * Empties the shared list in place without calling notifyDataSetChanged, so the caller has to
     * refresh the widget afterwards.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(mShowList)) {
            mShowList.clear();
        }
    }

    @Override
    public int getCount() {
        return mShowList == null ? 0 : mShowList.size();
    }

    @Override
    public Object getItem(int position) {
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CodeHolder holder;
        if (convertView == null) {
            int itemLayout;
            // The layout is chosen only at inflation; a recycled row keeps the layout it was built
            // with, which matches because isPhysical never changes after construction.
            if (TextUtils.equals("Y", isPhysical)) {
                itemLayout = R.layout.pos_order_mst_item_care_code;
            } else {
                itemLayout = R.layout.pos_order_mst_item_code;
            }
            convertView = LayoutInflater.from(context).inflate(itemLayout, parent, false);
            holder = new CodeHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CodeHolder) convertView.getTag();
        }
        // When the entry at this position is null, setItemData is skipped and the row keeps
        // whatever text it already had.
        if(null != mShowList && mShowList.get(position) != null) {
            setItemData(holder, mShowList.get(position));
        }
        return convertView;
    }
}
