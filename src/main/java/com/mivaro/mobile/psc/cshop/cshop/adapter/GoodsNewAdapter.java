/*
 * Pages through goods grouped under a key that is shown as a date header, one row per group with a
 * nested list of that group's goods. loadPageData sends the page index and the stored parameters
 * through a single reused GoodsNewTask, whose results reach the listener given at construction.
 * totalPageNum, set from outside, bounds paging through hasMore. Each non-null loaded list first
 * clears the rows already held before the superclass handles it.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsBody;
import com.mivaro.mobile.psc.cshop.cshop.task.GoodsNewTask;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.utils.Utility;
import com.mivaro.mobile.psc.cshop.widget.pullrefesh.SubpageAdatper;

import java.util.List;

public class GoodsNewAdapter extends SubpageAdatper<GoodsBody> {

    /**
     * Stays 0 until setTotalPageNum is called, so hasMore reports false before then.
     */
    private int totalPageNum;
    private Context context;
    private String shopId;
    private String paramN;
    private String paramO;
    private String paramQ;
    private String paramR;
    private String paramS;
    private String paramT;
    private String paramU;
    private GoodsNewTask goodsTask;
    private ViewItemClickListener itemClickListener;

    public GoodsNewAdapter(Context context, String shopId, String paramN,
                           SuningNetTask.OnResultListener listener, String paramO,
                           String paramQ, String paramR, String paramS, String paramT, String paramU) {
        super(context, 1);
        this.context = context;
        this.shopId = shopId;
        this.paramN = paramN;
        this.paramO = paramO;
        this.paramQ = paramQ;
        this.paramR = paramR;
        this.paramS = paramS;
        this.paramT = paramT;
        this.paramU = paramU;
        goodsTask = new GoodsNewTask(this);
        goodsTask.setOnResultListener(listener);
    }

    @Override
    public View getSPView(int position, View convertView, ViewGroup parent) {
        DateViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new DateViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.cshop_item_goods_new, parent, false);
            holder.dateText = (TextView) view.findViewById(R.id.tv_date);
            holder.detailsList = (ListView) view.findViewById(R.id.rv_details);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (DateViewHolder) view.getTag();
        }
        String date = mDataList.get(position).getKeyName();
        // An empty key, or the literal "errorTime" in any letter case, hides the header row.
        if (TextUtils.isEmpty(date) || "errorTime".equalsIgnoreCase(date)) {
            holder.dateText.setVisibility(View.GONE);
        } else {
            holder.dateText.setText(date);
            holder.dateText.setVisibility(View.VISIBLE);
        }
        // A recycled row whose nested adapter was built for this same position only gets fresh
        // data, and its ListView height is left as it was. Otherwise a new nested adapter is
        // attached and the ListView height is set from its children.
        if (holder.detailsList.getAdapter() != null
                && ((GoodsNewDetailsAdapter) holder.detailsList.getAdapter()).getTagPosition() == position) {
            ((GoodsNewDetailsAdapter) holder.detailsList.getAdapter())
                    .notifyDataChanged(Utility.change(mDataList.get(position).getKeyValue()));
        } else {
            GoodsNewDetailsAdapter adapter = new GoodsNewDetailsAdapter(context,
                    Utility.change(mDataList.get(position).getKeyValue()), itemClickListener);
            adapter.setTagPosition(position);
            holder.detailsList.setAdapter(adapter);
            Utility.setListViewHeightBasedOnChildren(holder.detailsList);
        }
        return view;
    }

    private class DateViewHolder {
        private TextView dateText;
        private ListView detailsList;
    }

    @Override
    public boolean hasMore() {
        return getLoadPageNum() < totalPageNum;
    }

    @Override
    public void loadPageData(int pageIndex) {
        // Only the page index changes between calls; the other arguments are fixed literals or
        // come from the constructor.
        goodsTask.setParams(shopId, "2", "", "0", paramN,
                pageIndex + "", paramO, paramQ, paramR, paramS, paramT, paramU);
        goodsTask.execute();
    }

    public void setItemClickListener(ViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onLoadCompleted(boolean isInitFrom, List<GoodsBody> list) {
        // A null list leaves the current rows in place, while a non-null one clears them before
        // the superclass receives it.
        if (list != null) {
            mDataList.clear();
        }
        super.onLoadCompleted(isInitFrom, list);
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }
}
