/*
 * Feeds a list view of search suggestions. Each row shows a function's icon and its name, with the
 * first occurrence of the search text coloured, and a tap opens that function through
 * GSCommonUtil.jumpPage. The adapter keeps its own copy of the modules, which setData replaces as
 * a whole along with the text to highlight.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GSAssoWordAdapter extends BaseAdapter {
    /**
     * Filled by copying, so later changes to the caller's list do not show here until setData is
     * called.
     */
    private List<GsHomeModule> assoWords = new ArrayList<>();
    private Context context;
    /**
     * One span instance serves every row; each bind attaches it to a fresh SpannableString.
     */
    private ForegroundColorSpan colorSpan;
    private String searchText;

    public GSAssoWordAdapter(Context context, List<GsHomeModule> assoWords, String searchText) {
        this.context = context;
        this.assoWords.addAll(assoWords);
        this.searchText = searchText;
        colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_518BFF));
    }

    @Override
    public int getCount() {
        return (this.assoWords == null) ? 0 : this.assoWords.size();
    }

    @Override
    public GsHomeModule getItem(int position) {
        return assoWords == null ? null : assoWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final GSAssoWordViewHolder holder;
        // Reuses the holder stored in the row view's tag, so findViewById runs only when a row is
        // first inflated.
        if (view == null) {
            holder = new GSAssoWordViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_asso_word, null);
            holder.container = view.findViewById(R.id.ll);
            holder.text = view.findViewById(R.id.tv_asso);
            holder.icon = view.findViewById(R.id.iv);
            view.setTag(holder);
        } else {
            holder = (GSAssoWordViewHolder) view.getTag();
        }
        final GsHomeModule module = getItem(position);
        if (module != null) {
            SpannableString sStr = new SpannableString(module.getFunctionName());
            // Colours the first match only. Example: name "Stock list" with search text "list"
            // gives start 6 and a span over 6..10. Any exception from setSpan is printed, and the
            // name then shows uncoloured.
            if (module.getFunctionName().contains(searchText)) {
                int  start = module.getFunctionName().indexOf(searchText);
                try {
                    sStr.setSpan(colorSpan, start, start + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            holder.text.setText(sStr);
            ImageLoaderUtil.getInstance().displayImage(context,module.getFunctionIcon(),holder.icon);


            // The listener is set on every bind, so a recycled row opens the module it now shows.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GSCommonUtil.jumpPage(context,module.getRoleAuthorityCode(), module.getMenuUrl());
                }
            });


        }
        return view;
    }

    class GSAssoWordViewHolder {
        /**点击跳转的布局*/
        LinearLayout container;
        /**功能名*/
        TextView text;
        /**功能图标*/
        ImageView icon;
    }

    /**
     * Clears the list, refills it from the new one and stores the new search text before rebinding
     * all rows.
     */
    public void setData(List<GsHomeModule> assoWords, String searchText) {
        this.assoWords.clear();
        this.assoWords.addAll(assoWords);
        this.searchText = searchText;
        notifyDataSetChanged();
    }
}
