/*
 * Backs a list of pending inbound allocation records, each with a checkbox, grouped under date
 * headers. setData flattens the server's date groups into one flat list of DailyAllotPending and
 * copies each group's date onto its records, which lets getView decide where a header starts.
 * Every change to the checked state ends in notifyChooseStatus, which reports the summed pending
 * quantity and an all-checked flag through CallBack. The apply and reject buttons pass the row's
 * record to the same callback, and getChoosePending later turns the checked rows into request
 * parameters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationRecordNewListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllotWareHousingRecordListItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.DailyAllotPending;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.DailyAllotPendingParam;

import java.util.ArrayList;
import java.util.List;

public class GSAllotWareHousingAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Flat row list in display order; rows of one date must be next to each other for initData to
     * show a single header per date.
     */
    private List<DailyAllotPending> mDatas = new ArrayList<>();
    /**
     * Receives selection totals and row actions; it may be null, and then every call to it is
     * skipped.
     */
    private CallBack callBack;

    public GSAllotWareHousingAdapter(Context context, CallBack callBack) {
        this.mContext = context;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public DailyAllotPending getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row views are recycled and the holder is kept as the view's tag, so initData must reset
        // everything it sets only in some cases.
        AllotWareHousingViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gs_allot_ware_housing, parent, false);
            mViewHolder = new AllotWareHousingViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (AllotWareHousingViewHolder) convertView.getTag();
        }
        initData(mViewHolder, getItem(position), position);
        return convertView;
    }

    /**
     * Caches the row's child views, found once per inflated view.
     */
    class AllotWareHousingViewHolder {
        TextView dateTv;
        View dividerView;
        ImageView chooseIv;
        TextView titleTv;
        TextView cmmdtyNameTv;
        TextView allotTimeTv;
        TextView allotNoTv;//调拨单号
        TextView showAllotDetailTv;
        TextView allotNumTv;//调拨数量
        TextView pendingStorageTv;//待入库数量
        TextView appForWhTv; //申请入库
        TextView cmmdtyTagTv;

        public AllotWareHousingViewHolder(View convertView) {
            dateTv = (TextView) convertView.findViewById(R.id.date_tv);
            dividerView = convertView.findViewById(R.id.divider_v);
            chooseIv = (ImageView) convertView.findViewById(R.id.choose_iv);
            cmmdtyNameTv = (TextView) convertView.findViewById(R.id.cmmdty_name_tv);
            allotTimeTv = (TextView) convertView.findViewById(R.id.allot_time_tv);
            allotNoTv = (TextView) convertView.findViewById(R.id.allot_no_tv);
            showAllotDetailTv = (TextView) convertView.findViewById(R.id.show_allot_detail_tv);
            allotNumTv = (TextView) convertView.findViewById(R.id.allot_num_tv);
            pendingStorageTv = (TextView) convertView.findViewById(R.id.pending_storage_tv);
            appForWhTv = (TextView) convertView.findViewById(R.id.app_for_wh_tv);
            cmmdtyTagTv = (TextView) convertView.findViewById(R.id.cmmdty_tag_tv);
            titleTv = (TextView) convertView.findViewById(R.id.tv_title);
        }
    }


    /**
     * Binds one record to a possibly recycled row: date header or divider, title, texts, checkbox
     * icon and the click actions of the checkbox, apply button and detail or reject button.
     */
    private void initData(final AllotWareHousingViewHolder mViewHolder, final DailyAllotPending allotPending, int position) {
        // A header shows when the date differs from the previous row's, e.g. dates A, A, B give
        // headers at rows 0 and 2 and a divider at row 1; a null date after row 0 is treated as
        // the same group and gets a divider.
        if (position == 0 || (allotPending.getAllotDate() != null && !allotPending.getAllotDate().equals(getItem(position - 1).getAllotDate()))) {//当前日期区域与上一个不同或第一个item显示日期
            mViewHolder.dateTv.setVisibility(View.VISIBLE);
            mViewHolder.dividerView.setVisibility(View.GONE);
            mViewHolder.dateTv.setText(allotPending.getAllotDate());
        } else {//当前日期区域与上一个相同
            mViewHolder.dateTv.setVisibility(View.GONE);
            mViewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        // A null or empty merchant falls back to the fixed self-operated title.
        if (TextUtils.isEmpty(allotPending.getPlatformMerchant())) {
            mViewHolder.titleTv.setText("星河自营");
        } else {
            mViewHolder.titleTv.setText(allotPending.getPlatformMerchant());
        }
        mViewHolder.chooseIv.setImageResource(allotPending.isCheck() ? R.mipmap.selected : R.mipmap.non_selected);
        // Null fields become empty strings so the format strings never print the word null.
        mViewHolder.cmmdtyNameTv.setText(allotPending.getCmmdtyName() == null ? "" : allotPending.getCmmdtyName());
        mViewHolder.allotTimeTv.setText(mContext.getString(R.string.gs_allot_wh_time, allotPending.getAllotTime() == null ? "" : allotPending.getAllotTime()));
        mViewHolder.allotNoTv.setText(mContext.getString(R.string.gs_allot_wh_no, allotPending.getAllotNo() == null ? "" : allotPending.getAllotNo()));
        mViewHolder.allotNumTv.setText(mContext.getString(R.string.gs_allot_wh_num, allotPending.getAllotNum() == null ? "" : allotPending.getAllotNum()));
        mViewHolder.pendingStorageTv.setText(mContext.getString(R.string.gs_pending_storage_num, allotPending.getPendingNum() == null ? "" : allotPending.getPendingNum()));
        // The click flips the flag on the record itself, so the checked state lives in the data
        // and survives view recycling; totals are recomputed before the redraw that updates the
        // icon.
        mViewHolder.chooseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allotPending.setCheck(!allotPending.isCheck());
                notifyChooseStatus();
                notifyDataSetChanged();
            }
        });
        // Passes this row's record to the caller so it can be submitted for inbound.
        mViewHolder.appForWhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.appForPending(allotPending);
            }
        });
        // Clears the tag text, the detail text and the detail listener first, because a recycled
        // row may still carry them from a record of another business type; types other than 6, 11
        // and 20 end with both texts empty and no detail action.
        mViewHolder.cmmdtyTagTv.setText("");
        mViewHolder.showAllotDetailTv.setText("");
        mViewHolder.showAllotDetailTv.setOnClickListener(null);
        if ("6".equals(allotPending.getBusinessType())) {
            //6自营云仓调拨
            mViewHolder.cmmdtyTagTv.setText("自营云仓调拨");
            mViewHolder.showAllotDetailTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AllocationRecordNewListActivity.class);
                    mContext.startActivity(intent);
                }
            });
            mViewHolder.showAllotDetailTv.setText("查看调拨单");
        } else if ("11".equals(allotPending.getBusinessType())) {
            //11跨店调拨
            mViewHolder.cmmdtyTagTv.setText("跨店调拨");
            mViewHolder.showAllotDetailTv.setText("拒收");
            // Only type 11 rows offer rejection, which passes this row's record to the callback.
            mViewHolder.showAllotDetailTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) callBack.rejForPending(allotPending);
                }
            });
        }
        // This check stands apart from the chain above, but a business type can equal only one of
        // the three codes, so at most one branch binds the row.
        if ("20".equals(allotPending.getBusinessType())) {
            //20平台商户云仓调拨
            mViewHolder.cmmdtyTagTv.setText("平台商户云仓调拨");
            // Opens the allocation record list without passing any row data, the same as the type
            // 6 branch.
            mViewHolder.showAllotDetailTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AllocationRecordNewListActivity.class);
                    mContext.startActivity(intent);
                }
            });
            mViewHolder.showAllotDetailTv.setText("查看调拨单");
        }
    }

    /**
     * Walks every row, adding up the pending quantity of checked rows and noting whether any row
     * is unchecked, then reports both. A pending value that Integer parsing rejects, null
     * included, adds nothing. E.g. rows checked "2", checked "3" and unchecked report (5, false).
     * A total of 0 always reports false, so an empty list, or a selection whose quantities are all
     * zero, never shows as all checked.
     */
    public void notifyChooseStatus() {
        boolean isAllCheck = true;
        int totalNum = 0;
        for (DailyAllotPending item : mDatas) {
            if (item.isCheck()) {
                try {
                    totalNum += Integer.valueOf(item.getPendingNum());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                isAllCheck = false;
            }
        }
        if (callBack != null) {
            callBack.chooseStatusChange(totalNum, totalNum == 0 ? false : isAllCheck);
        }

    }

    public interface CallBack {
        void chooseStatusChange(int totalNum, boolean isAllCheck);

        void appForPending(DailyAllotPending allotPending);

        void rejForPending(DailyAllotPending allotPending);
    }

    /**
     * Appends rather than replaces, so a reload needs clearData first. Null groups, groups with no
     * records and null records are skipped; a null or empty input changes nothing and fires
     * neither the callback nor a redraw.
     */
    public void setData(List<AllotWareHousingRecordListItem> allotDetailInfoList) {
        if (GeneralUtils.isNotNullOrZeroSize(allotDetailInfoList)) {
            for (AllotWareHousingRecordListItem item : allotDetailInfoList) {
                if (item != null && GeneralUtils.isNotNullOrZeroSize(item.getDailyAllotPendingList())) {
                    for (DailyAllotPending mData : item.getDailyAllotPendingList()) {
                        if (mData != null) {
                            mData.setAllotDate(item.getAllotDate());
                            mDatas.add(mData);
                        }
                    }
                }
            }
            // Totals are recomputed because newly added unchecked rows can end an all-checked
            // state.
            notifyChooseStatus();
            notifyDataSetChanged();
        }
    }

    public void addData(List<AllotWareHousingRecordListItem> allotDetailInfoList) {
        setData(allotDetailInfoList);
    }

    /**
     * Empties the rows without redrawing or reporting totals, so the list and the callback keep
     * showing the old state until setData or notifyDataSetChanged runs.
     */
    public void clearData() {
        mDatas.clear();
    }

    /**
     * 获取选择了的列表数据
     */
    public List<DailyAllotPendingParam> getChoosePending() {
        // Builds one parameter per checked row, in list order, from its item number, allocation
        // number and pending quantity; with nothing checked the result is an empty list.
        List<DailyAllotPendingParam> params = new ArrayList<>();
        for (DailyAllotPending item : mDatas) {
            if (item.isCheck()) {
                params.add(new DailyAllotPendingParam(item.getAllotItemNo(), item.getAllotNo(), item.getPendingNum()));
            }
        }
        return params;
    }


    /**
     * Sets the same flag on every row, then reports totals and redraws; with no rows the callback
     * still fires with (0, false).
     */
    public void chooseAll(boolean isChecked) {
        for (DailyAllotPending item : mDatas) {
            item.setCheck(isChecked);
        }
        notifyChooseStatus();
        notifyDataSetChanged();
    }


}
