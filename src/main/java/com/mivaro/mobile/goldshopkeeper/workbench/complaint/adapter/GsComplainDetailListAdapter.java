/*
 * Binds a list of complaint-handling steps to list rows, each showing the step's remark plus its
 * time and handler formatted through string resources. The list reference passed to the
 * constructor or to setListBean is kept as is, not copied, and getCount and getItem treat a null
 * list as empty. getView reuses recycled rows through a holder stored in the row's tag, and
 * setListBean swaps the data and asks the list to redraw.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplainDetailResp;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * @desc 投诉处理过程详情列表适配器
 */
public class GsComplainDetailListAdapter extends BaseAdapter {

    private List<GsComplainDetailResp.DataBean.DealStepsBean> listBean;
    private Context mContext;

    public GsComplainDetailListAdapter(Context context, List<GsComplainDetailResp.DataBean.DealStepsBean> dataBeans) {
        mContext = context;
        listBean = dataBeans;
    }

    @Override
    public int getCount() {
        return listBean == null ? 0 : listBean.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list or a position at or past the end, e.g. with 3 steps a
        // request for position 3 yields null.
        if (listBean != null && listBean.size() > position) {
            return listBean.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<GsComplainDetailResp.DataBean.DealStepsBean> getListBean() {
        return listBean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder caches the three TextViews in the row's tag, so a recycled row skips the
        // findViewById lookups.
        DealStepViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new DealStepViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complain_detail, parent, false);
            mViewHolder.dealTimeText = (TextView) convertView.findViewById(R.id.tv_deal_time);
            mViewHolder.dealUserText = (TextView) convertView.findViewById(R.id.tv_deal_user);
            mViewHolder.dealRemarkText = (TextView) convertView.findViewById(R.id.tv_deal_remark);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (DealStepViewHolder) convertView.getTag();
        }

        // A null step clears all three texts, so a recycled row never keeps the text of the step
        // it showed before.
        if (GeneralUtils.isNotNullOrZeroSize(listBean) && GeneralUtils.isNotNull(listBean.get(position))) {
            GsComplainDetailResp.DataBean.DealStepsBean dataBean = listBean.get(position);
            mViewHolder.dealRemarkText.setText(dataBean.getDealRemark());
            // The deal_time and deal_user resources are format strings that take the raw time and
            // user values as their argument.
            mViewHolder.dealTimeText.setText(mContext.getString(R.string.deal_time, dataBean.getDealTime()));
            mViewHolder.dealUserText.setText(mContext.getString(R.string.deal_user, dataBean.getDealUser()));
        } else {
            mViewHolder.dealRemarkText.setText("");
            mViewHolder.dealTimeText.setText("");
            mViewHolder.dealUserText.setText("");
        }
        return convertView;
    }

    public void setListBean(List<GsComplainDetailResp.DataBean.DealStepsBean> listBean) {
        this.listBean = listBean;
        // Triggers a new round of getCount and getView calls so the rows reflect the replaced
        // list.
        notifyDataSetChanged();
    }

    private class DealStepViewHolder {
        private TextView dealTimeText, dealUserText, dealRemarkText;
    }
}
