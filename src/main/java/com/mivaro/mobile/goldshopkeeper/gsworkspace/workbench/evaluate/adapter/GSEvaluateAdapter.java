/*
 * Binds a fixed set of eight evaluation rows, each a circular progress view and a text label, to
 * one evaluation-detail bean supplied by the caller. The row count and item values come from the
 * remark list built in the constructor. The bean set through setEvaluateDelListBean gives each row
 * position a proportion that drives the progress arc and a frequency appended to the label. Rows
 * are recycled through a view holder kept in each row's tag, and rows are left unbound until a
 * bean has been set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.CircleProgressView;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.bean.GSEvaluateBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class GSEvaluateAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Circle colour passed to updateProgress for each row, indexed by row position, so it needs at
     * least as many entries as getCount returns.
     */
    private List<String> mCircleColorList;
    /**
     * Arc colour for each row, indexed by position in the same way as mCircleColorList.
     */
    private List<String> mArcColorList;
    /**
     * Label prefix for each row; its size alone decides getCount, so both colour lists must stay
     * at least this long or getView throws IndexOutOfBoundsException.
     */
    private List<String> mRemarkList;

    /**
     * Holds one frequency/proportion pair per evaluation category; it is null until set, and while
     * it is null getView leaves rows unbound.
     */
    private GSEvaluateBean.DataBean.StoreInfoBean.EvaluateDelListBean evaluateDelListBean;

    public GSEvaluateBean.DataBean.StoreInfoBean.EvaluateDelListBean getEvaluateDelListBean() {
        return evaluateDelListBean;
    }

    /**
     * Replacing the bean calls notifyDataSetChanged so the attached list asks getView again for
     * every visible row with the new values.
     */
    public void setEvaluateDelListBean(GSEvaluateBean.DataBean.StoreInfoBean.EvaluateDelListBean evaluateDelListBean) {
        this.evaluateDelListBean = evaluateDelListBean;
        notifyDataSetChanged();
    }

    public GSEvaluateAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The three lists are filled in step, one entry for each row position 0 to 7; adding a
        // category means appending to all three and adding a matching case in getView.
        mCircleColorList = new ArrayList<>();
        mCircleColorList.add("");
        mCircleColorList.add("");
        mCircleColorList.add("");
        mCircleColorList.add("");
        mCircleColorList.add("");
        mCircleColorList.add("");
        mCircleColorList.add("");
        mCircleColorList.add("");
        mArcColorList = new ArrayList<>();
        mArcColorList.add("");
        mArcColorList.add("");
        mArcColorList.add("");
        mArcColorList.add("");
        mArcColorList.add("");
        mArcColorList.add("");
        mArcColorList.add("#FABE45");
        mArcColorList.add("");
        mRemarkList = new ArrayList<>();
        mRemarkList.add("");
        mRemarkList.add("");
        mRemarkList.add("");
        mRemarkList.add("");
        mRemarkList.add("");
        mRemarkList.add("");
        mRemarkList.add("");
        mRemarkList.add("");
    }

    @Override
    public int getCount() {
        // With the constructor's lists this is always eight; the null and empty checks fall back
        // to zero rows.
        return (mRemarkList == null || mRemarkList.size() == 0) ? 0 : mRemarkList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the remark string for the position, not any bean data.
        return (mRemarkList == null || mRemarkList.size() == 0) ? null : mRemarkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first use of a row inflates the item layout and caches its two child views in a
        // ViewHolder stored as the tag, so recycled rows reuse the holder and skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.act_psc_evaluate_item, null);
            viewHolder.circleProgress = (CircleProgressView) convertView.findViewById(R.id.circleProgressbar);
            viewHolder.paramText = (TextView) convertView.findViewById(R.id.tv_param);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //计算评价百分比
        String num = "0";
        // num starts as "0" and mDegree keeps its initial value; each case overwrites both only
        // when its category object exists and both its frequency and proportion are non-empty.
        String mDegree = "";
        // With no bean the row is returned without touching its views, so a recycled row still
        // shows whatever it was last bound with.
        if (evaluateDelListBean != null) {
            // Positions 0 to 7 map in order to getStoreEnv, getQueueTime, getServAttitude,
            // getCheckServise, getInitiativeCons, getProExperience, getProIntroduction and
            // getFine, matching the order of the three lists.
            switch (position) {
                //环境卫生
                case 0:
                    // The empty if-branch is the fallback: a null category, or an empty frequency
                    // or proportion, keeps both defaults, so a row never shows a frequency without
                    // its proportion; every case below follows the same pattern.
                    if (evaluateDelListBean.getStoreEnv() == null || TextUtils.isEmpty(evaluateDelListBean.getStoreEnv().getFrequency()) || TextUtils.isEmpty(evaluateDelListBean.getStoreEnv().getProportion())) {
                    } else {
                        mDegree = evaluateDelListBean.getStoreEnv().getProportion();
                        num = evaluateDelListBean.getStoreEnv().getFrequency();
                    }
                    break;
                //顾客等待
                case 1:
                    if (evaluateDelListBean.getQueueTime() == null || TextUtils.isEmpty(evaluateDelListBean.getQueueTime().getFrequency()) || TextUtils.isEmpty(evaluateDelListBean.getQueueTime().getProportion())) {
                    } else {
                        mDegree = evaluateDelListBean.getQueueTime().getProportion();
                        num = evaluateDelListBean.getQueueTime().getFrequency();
                    }
                    break;
                //服务态度
                case 2:
                    if (evaluateDelListBean.getServAttitude() == null || TextUtils.isEmpty(evaluateDelListBean.getServAttitude().getFrequency()) || TextUtils.isEmpty(evaluateDelListBean.getServAttitude().getProportion())) {
                    } else {
                        mDegree = evaluateDelListBean.getServAttitude().getProportion();
                        num = evaluateDelListBean.getServAttitude().getFrequency();
                    }
                    break;
                //验货服务
                case 3:
                    if (evaluateDelListBean.getCheckServise() == null || TextUtils.isEmpty(evaluateDelListBean.getCheckServise().getFrequency()) || TextUtils.isEmpty(evaluateDelListBean.getCheckServise().getProportion())) {
                    } else {
                        mDegree = evaluateDelListBean.getCheckServise().getProportion();
                        num = evaluateDelListBean.getCheckServise().getFrequency();
                    }
                    break;
                //主动服务
                case 4:
                    if (evaluateDelListBean.getInitiativeCons() == null || TextUtils.isEmpty(evaluateDelListBean.getInitiativeCons().getFrequency()) || TextUtils.isEmpty(evaluateDelListBean.getInitiativeCons().getProportion())) {
                    } else {
                        mDegree = evaluateDelListBean.getInitiativeCons().getProportion();
                        num = evaluateDelListBean.getInitiativeCons().getFrequency();
                    }
                    break;
                //专业能力
                case 5:
                    if (evaluateDelListBean.getProExperience() == null || TextUtils.isEmpty(evaluateDelListBean.getProExperience().getFrequency()) || TextUtils.isEmpty(evaluateDelListBean.getProExperience().getProportion())) {
                    } else {
                        mDegree = evaluateDelListBean.getProExperience().getProportion();
                        num = evaluateDelListBean.getProExperience().getFrequency();
                    }
                    break;
                //产品介绍
                case 6:
                    if (evaluateDelListBean.getProIntroduction() == null || TextUtils.isEmpty(evaluateDelListBean.getProIntroduction().getFrequency()) || TextUtils.isEmpty(evaluateDelListBean.getProIntroduction().getProportion())) {
                    } else {
                        mDegree = evaluateDelListBean.getProIntroduction().getProportion();
                        num = evaluateDelListBean.getProIntroduction().getFrequency();
                    }
                    break;
                //服务罚款
                case 7:
                    // There is no default case, but getCount never yields a position above 7.
                    if (evaluateDelListBean.getFine() == null || TextUtils.isEmpty(evaluateDelListBean.getFine().getFrequency()) || TextUtils.isEmpty(evaluateDelListBean.getFine().getProportion())) {
                    } else {
                        mDegree = evaluateDelListBean.getFine().getProportion();
                        num = evaluateDelListBean.getFine().getFrequency();
                    }
                    break;
            }

            // The proportion string goes through FormatUtils.parseIntSafe to give the progress
            // value, and both colours come from the lists at the same position; for example, at
            // position 2 with proportion "85" and frequency "40", "85" goes to parseIntSafe and
            // the label ends in "40".
            viewHolder.circleProgress.updateProgress(FormatUtils.parseIntSafe(mDegree), mCircleColorList.get(position),
                    mArcColorList.get(position));
            // The label is the position's remark entry with the frequency appended directly after
            // it.
            viewHolder.paramText.setText(mRemarkList.get(position) + "" + num + "");
        }
        return convertView;
    }

    /**
     * Holds the row's two child views so getView looks them up only once per inflated row.
     */
    class ViewHolder {
        TextView paramText;
        CircleProgressView circleProgress;
    }
}
