/*
 * A generic RecyclerView adapter base. Subclasses supply an item layout per view type and a
 * renderView that fills a ViewHolder; the base owns the data list, the inflation and the bind
 * call. The ViewHolder caches views by id and offers setters that do nothing when a view is
 * absent, so renderView can address views a layout lacks without checks. addData appends to the
 * list and setData replaces it; both notify the adapter themselves.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {

    /**
     * Created here and, within this class, only cleared or appended to, never reassigned.
     */
    protected List<T> dataList = new ArrayList<>();

    protected abstract void renderView(ViewHolder holder, int position, int type);

    protected abstract int getItemLayoutResID(int viewType);

    public Context context;

    protected OnRecyclerViewAdapterClickListener<T> clickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty batch is ignored and does not trigger a refresh. Otherwise the whole list is
     * refreshed, not just the new range.
     */
    public void addData(List<T> extraData) {

        if (extraData == null || extraData.size() == 0) {
            return;
        }
        dataList.addAll(extraData);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changes made through it show only after the caller
     * notifies the adapter.
     */
    public List<T> getData() {
        return dataList;
    }

    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void setClickListener(OnRecyclerViewAdapterClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Always clears first and always refreshes, so null or empty input leaves an empty list on
     * screen.
     */
    public void setData(List<T> extraData) {
        dataList.clear();
        if (extraData != null && extraData.size() != 0)
            this.dataList.addAll(extraData);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemViewType is 0 unless a subclass overrides it, so the same type reaches both
        // renderView and getItemLayoutResID.
        renderView(holder, position, getItemViewType(position));
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches item views itself. parent is still
        // passed so the layout params from the XML apply.
        view = LayoutInflater.from(context).inflate(getItemLayoutResID(viewType), parent, false);
        return new ViewHolder(view);
    }


    /**
     * The second callback also carries a clicked text and a view id; the nested goods list uses it
     * to report a sub-row inside a group.
     */
    public interface OnRecyclerViewAdapterClickListener<T> {

        void onRecyclerViewAdapterClick(int position, int subPosition, int viewType, T bean);

        void onRecyclerViewAdapterClick(String clickTextStr, int position, int subPosition, int viewType, int resId, T bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views found by id are cached per holder. A lookup that finds nothing is not cached and
         * is repeated on each call.
         */
        private SparseArray<View> viewCache;

        public ViewHolder(View itemView) {
            super(itemView);
            viewCache = new SparseArray<>();
        }

        /**
         * 添加标签
         *
         * @param tags     标签
         * @param tvHeader 标签填充控件
         */
        public void addHeaderTag(String tags, String label, TextView tvHeader) {

            // Empty tags show only the label. Otherwise each comma-separated tag becomes a chip at
            // 1.2x size with a RadiusBgSpan (#3377ff, #ffffff) followed by a space, and "S" and
            // "A" get the suffix 级. The label comes last. Example: tags "S,new" with label "Ring"
            // give "S级 new Ring".
            if (TextUtils.isEmpty(tags)) {
                tvHeader.setText(label);
            } else {
                // The text is cleared first because the chips are appended, and a recycled holder
                // would otherwise keep the previous row's text.
                tvHeader.setText("");
                String[] tagsArr = tags.split(",");
                if (tagsArr != null && tagsArr.length > 0) {
                    for (int i = 0; i < tagsArr.length; i++) {
                        if (tagsArr[i].equals("S") || tagsArr[i].equals("A")) {
                            SpannableString spannableString = new SpannableString(tagsArr[i] + "级");
                            RelativeSizeSpan sizeSpan12 = new RelativeSizeSpan(1.2f);
                            spannableString.setSpan(sizeSpan12, 0, (tagsArr[i] + "级").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            RadiusBgSpan radiusBgSpan = new RadiusBgSpan(Color.parseColor("#3377ff"), Color.parseColor("#ffffff"), 10, 0);
                            spannableString.setSpan(radiusBgSpan, 0, (tagsArr[i] + "级").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvHeader.append(spannableString);
                            tvHeader.append(" ");
                        } else {
                            SpannableString spannableString = new SpannableString(tagsArr[i]);
                            RelativeSizeSpan sizeSpan12 = new RelativeSizeSpan(1.2f);
                            spannableString.setSpan(sizeSpan12, 0, tagsArr[i].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            RadiusBgSpan radiusBgSpan = new RadiusBgSpan(Color.parseColor("#3377ff"), Color.parseColor("#ffffff"), 10, 0);
                            spannableString.setSpan(radiusBgSpan, 0, tagsArr[i].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvHeader.append(spannableString);
                            tvHeader.append(" ");
                        }
                    }
                }
                //添加名称
                tvHeader.append(label);
            }
        }

        public <V extends View> V findViewById(int id) {
            View view = viewCache.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            }
            // The unchecked cast is to the caller's type. Asking for the wrong view class fails
            // with ClassCastException at the caller's assignment, not here.
            return (V) view;
        }

        public void setEnabled(int id, boolean enabled) {
            View view = findViewById(id);
            if (view != null) {
                view.setEnabled(enabled);
            }
        }

        public void setImagurl(int id, String url) {
            ImageView imageView = findViewById(id);
            if (imageView != null) {
                ImageLoaderUtil.getInstance().displayImage(imageView.getContext(), url, imageView, R.mipmap.gs_default_backgroud, R.mipmap.gs_default_backgroud);
            }
        }

        public void setOnClickListener(int id, View.OnClickListener onClickListener) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(onClickListener);
            }
        }

        /**
         * The argument order differs: label then tag here, while addHeaderTag takes tag first.
         */
        public void setTag(int id, String label, String tag) {
            TextView textView = findViewById(id);
            if (textView != null) {
                addHeaderTag(tag, label, textView);
            }
        }

        public void setText(int id, CharSequence text) {
            TextView textView = findViewById(id);
            if (textView != null) {
                textView.setText(text);
            }
        }

        public void setVisibility(int id, int visibility) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
