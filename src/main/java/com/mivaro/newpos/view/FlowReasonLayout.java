/*
 * A flow layout of tappable reason labels, one TextView per Reason, with at most one label shown
 * as selected. The constructor loads four fixed reason strings through setData. setData clears the
 * views and the list, copies in the new items and builds a label for each non-null item. Tapping a
 * label highlights it through setSelect and reports its position and text to the listener, if one
 * is set. setSelected lets a caller pick a label by its text.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class FlowReasonLayout extends FlowLayout{

    private Context mContext;
    /**
     * Backs the child views, and setSelect pairs child i with list item i. That pairing holds only
     * while no item is null, because null items get no view.
     */
    private List<Reason> mList = new ArrayList<>();
    private ItemClickListener mItemClickListener;

    public FlowReasonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initData();
    }

    private void initData(){
        List<Reason> reasonList = new ArrayList<>();
        reasonList.add(new Reason(mContext.getString(R.string.choose_error),false));
        reasonList.add(new Reason(mContext.getString(R.string.product_not_good),false));
        reasonList.add(new Reason(mContext.getString(R.string.myself_reason),false));
        reasonList.add(new Reason(mContext.getString(R.string.other_reason),false));
        setData(reasonList);
    }

    /**
     * Marks one position as selected and every other as unselected, restyling each child with a
     * green or grey stroke and text colour. A position outside the range leaves nothing selected.
     */
    private void setSelect(int position){
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setBackgroundDrawable(mContext.getResources().getDrawable(i == position?R.drawable.bg_green_stroke:R.drawable.bg_grey_stroke));
            tv.setTextColor(mContext.getResources().getColor(i == position?R.color.common_green:R.color.color_333333));
            mList.get(i).isSelected = i == position;
        }
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel; for example, 13 dp at density 2.0 gives
     * (int)(26 + 0.5) = 26 px.
     */
    public int dp2px(float value) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * Only appends views and never removes existing ones, so setData clears the views first to
     * avoid duplicate labels.
     */
    public void notifyDataSetChanged() {
        for (int i = 0; i < mList.size(); i++) {
            final Reason reason = mList.get(i);
            if (reason != null){
                TextView textView = new TextView(mContext);
                textView.setClickable(true);
                textView.setBackgroundDrawable(mContext.getResources().getDrawable(reason.isSelected?R.drawable.bg_green_stroke:R.drawable.bg_grey_stroke));
                textView.setTextColor(mContext.getResources().getColor(reason.isSelected?R.color.common_green:R.color.color_333333));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                textView.setText(reason.content);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(dp2px(13),0,dp2px(13),0);
                // Each label is 27 dp tall, with a 13 dp right margin and a 15 dp bottom margin
                // that space labels within a row and between rows.
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(27));
                lp.setMargins(0,0, dp2px(13), dp2px(15));
                textView.setLayoutParams(lp);
                // Copied into a final local so that each click handler reports its own label's
                // index.
                final int position = i;
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSelect(position);
                        if (mItemClickListener != null){
                            mItemClickListener.onItemCLick(position,reason.content);
                        }
                    }
                });
                addView(textView);
            }
        }
    }

    public void removeItemListener(){
        mItemClickListener = null;
    }

    public void setData(List<Reason> list){
        removeAllViews();
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Returns the index of the last item whose text equals reason. If no item matches, it falls
     * back to 3, which is the fourth reason loaded by initData, and selects that one.
     */
    public int setSelected(String reason){
        int position = 3;
        for (int i = 0; i < mList.size(); i++) {
            Reason reason1 = mList.get(i);
            if (reason1 != null && TextUtils.equals(reason1.content,reason)){
                position = i;
            }
        }
        setSelect(position);
        return position;
    }

    /**
     * content is the label text, and isSelected sets the label's initial styling when the views
     * are built.
     */
    public static class Reason{
        public String content;
        public boolean isSelected;

        public Reason(String content, boolean isSelected) {
            this.content = content;
            this.isSelected = isSelected;
        }
    }

    @FunctionalInterface
    public interface ItemClickListener{
        /**
         * Gets the tapped label's index and text, and is called after the selection has been
         * updated.
         */
        void onItemCLick(int position, String Reason);
    }
}
