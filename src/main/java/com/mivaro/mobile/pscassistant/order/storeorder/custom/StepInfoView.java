/*
 * A vertical timeline of status entries. setDataAdapter clears the old rows, stores the entry
 * count in itemCount and then builds one row per entry through createStepView. The row at index 0
 * is styled as the current step, with a larger dot and dark text. Later rows get a small dot and
 * grey text, and the last row hides its connecting line. itemCount has to be set before any row is
 * built, because createStepView reads it to find the last row.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.StatusInfo;

import java.util.List;

/**
 * description:物流节点周期实现类
 */
public class StepInfoView<T extends StatusInfo> extends LinearLayout {
    /**
     * Number of rows in the list being shown; createStepView compares the row index against
     * itemCount - 1.
     */
    private int itemCount = 0;

    public StepInfoView(Context context) {
        this(context, null);
    }

    public StepInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // A top padding of 15 dp converted to pixels; at density 3 this gives 45 px.
        int paddingTopVal = (int) (getResources().getDisplayMetrics().density * 15);
        setPadding(0,paddingTopVal,0,0);
        setBackgroundColor(getResources().getColor(R.color.pub_color_FFFFFF));
    }

    /**
     * Builds one row from the layout without attaching it, so setDataAdapter can add it. The index
     * decides the dot style, the text colour and whether the line is shown.
     */
    private View createStepView(T model, int index) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.pos_order_install_service_item_layout, this, false);
        View dotView = itemView.findViewById(R.id.tvDot);
        LinearLayout.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) dotView.getLayoutParams();
        float density = getResources().getDisplayMetrics().density;
        // Index 0 is the newest entry and the only one styled as current.
        if (index ==0){
            //当前节点
            dotView.setBackgroundResource(R.drawable.pos_order_dot_current);
            // At density 2 the current dot is 36 px square with a 2 px top margin; older dots are
            // 20 px with an 8 px margin.
            int size = (int) (18 * density);
            int marginTopDp = (int) (1 * density);
            marginLayoutParams.width = marginLayoutParams.height = size;
            marginLayoutParams.topMargin = marginTopDp;
        } else{
            //历史节点
            dotView.setBackgroundResource(R.drawable.pos_order_dot_normal);
            int size = (int) (10 * density);
            int marginTopDp = (int) (4 * density);
            marginLayoutParams.width = marginLayoutParams.height = size;
            marginLayoutParams.topMargin = marginTopDp;
        }
        // The params object is set back on the view so the new size and margin take effect.
        dotView.setLayoutParams(marginLayoutParams);

        // Only the last row hides this line; with 3 entries that is index 2. INVISIBLE keeps the
        // line's space, so all rows stay aligned.
        itemView.findViewById(R.id.tvTopLine).setVisibility(index == itemCount - 1 ? View.INVISIBLE : View.VISIBLE);

        TextView acceptTimeTv = itemView.findViewById(R.id.tvAcceptTime);
        acceptTimeTv.setTextColor(getResources().getColor(index == 0 ? R.color.pub_color_333333 : R.color.pub_color_999999));
        acceptTimeTv.setText(model.getDate());

        TextView acceptStationTv = itemView.findViewById(R.id.tvAcceptStation);
        acceptStationTv.setTextColor(getResources().getColor(index == 0 ? R.color.pub_color_333333 : R.color.pub_color_999999));

        // Pieces are appended in order. The loop stops at the first null entry, so any pieces
        // after a null are never shown.
        List<CharSequence> charSequenceList = model.getInfo();
        int i=0;
        while(i<charSequenceList.size() && charSequenceList.get(i) != null) {
            acceptStationTv.append(charSequenceList.get(i));
            i++;
        }
        // Lets clickable spans inside the info pieces react to taps; a highlight colour of 0 is
        // fully transparent, so a tapped span gets no highlight.
        acceptStationTv.setMovementMethod(LinkMovementMethod.getInstance());
        acceptStationTv.setHighlightColor(0);
        return itemView;
    }

    /**
     * Rebuilds every row on each call. An empty list leaves the view with only its padding and
     * background.
     */
    public void setDataAdapter(@NonNull List<T> dataList) {
        removeAllViews();
        itemCount = dataList.size();
        for (int i = 0; i < itemCount; i++) {
            addView(createStepView(dataList.get(i), i));
        }
    }


}
