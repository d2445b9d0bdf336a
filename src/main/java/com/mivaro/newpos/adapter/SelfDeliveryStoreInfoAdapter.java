/*
 * Shows a list of stores in a RecyclerView, one row per SelfDeliveryStoreInfoRespItem, with name,
 * distance, address, trimmed hours and a selection mark. setStoreInfos fills the internal list and
 * setSelectedIdx chooses which row is marked when rows are bound. setLayoutManager must be called
 * before any row click, because updateSelSatus walks the attached child views through the stored
 * layout manager and RecyclerView. Clicks on the name, address, hours or mark update the marks on
 * visible rows and report the layout position to ISelfDeliveryAdapterCB.onSel, and a click on the
 * distance reports it to onJumpMap. After each bind, a posted task resizes the detail area once
 * the text views have widths.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.selfdelivery.SelfDeliveryStoreInfoRespItem;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SelfDeliveryStoreInfoAdapter extends RecyclerView.Adapter<SelfDeliveryStoreInfoAdapter.MyViewHolder> {

    /**
     * Set only through setLayoutManager; updateSelSatus uses it without a null check, so it must
     * be set before any row can be clicked.
     */
    private LinearLayoutManager mLLayoutManager;
    private RecyclerView mRecyclerView;
    /**
     * Never replaced, only cleared and refilled by setStoreInfos, so the adapter always reads the
     * same list object.
     */
    private List<SelfDeliveryStoreInfoRespItem> mStoreInfos = new ArrayList<>();
    private Context mContext;
    /**
     * Created lazily in adjustDetailH and shared by every holder; its text size is reset from the
     * address view on each call before measuring.
     */
    private Paint mPaint;
    /**
     * Row index marked at bind time; it defaults to 0, so the first row is marked until
     * setSelectedIdx is called, and clicks do not change it.
     */
    private int mSelectedIdx;
    private ISelfDeliveryAdapterCB mSelfDeliveryAdapterCB;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View mSelIV;
        public TextView mStoreNameTV;
        public TextView mAddrDetailTV;
        public View mDetailV;
        public TextView mOpenHoursTV;
        public TextView mDistanceTV;
        /**
         * Height taken from the inflated layout params and restored when the hours text fits; it
         * stays WRAP_CONTENT when the detail view or its params are missing.
         */
        private int mDetailDefaultH = ViewGroup.LayoutParams.WRAP_CONTENT;

        public MyViewHolder(View view) {
            super(view);
            mDetailV = view.findViewById(R.id.store_detail_ll);
            if (null != mDetailV && null != mDetailV.getLayoutParams()) {
                mDetailDefaultH = mDetailV.getLayoutParams().height;
            }
            mSelIV = view.findViewById(R.id.store_check_iv);
            mStoreNameTV = (TextView) view.findViewById(R.id.store_name_tv);
            mDistanceTV = (TextView) view.findViewById(R.id.store_distance_tv);
            mAddrDetailTV = (TextView) view.findViewById(R.id.store_addr_detail_tv);
            mOpenHoursTV = (TextView) view.findViewById(R.id.store_open_time_tv);
        }
    }

    public SelfDeliveryStoreInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Maps a holder to its item by layout position; returns null for a null holder or any position
     * outside the list, including RecyclerView.NO_POSITION (-1).
     */
    private SelfDeliveryStoreInfoRespItem getStoreInfoItem(MyViewHolder holder) {
        if (null == holder) {
            return null;
        }
        int pos = holder.getLayoutPosition();
        if (pos >= mStoreInfos.size() || pos < 0) {
            return null;
        }
        return mStoreInfos.get(pos);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.mLLayoutManager = layoutManager;
        this.mRecyclerView = recyclerView;
    }

    /**
     * Sets the detail area height when the open hours text does not fit in its view,
     * adding half a line when the address text does not fit either.
     * @param holder
     */
    private void adjustDetailH(MyViewHolder holder) {
        if (null == holder || null == holder.mAddrDetailTV || null == mContext || null == holder.mOpenHoursTV) {
            return;
        }
        if (null == mPaint) {
            mPaint = new Paint();
        }
        // Both the hours text and the address text are measured at the address view's text size.
        mPaint.setTextSize(holder.mAddrDetailTV.getTextSize());
        // Empty text on either view leaves the height untouched.
        if (TextUtils.isEmpty(holder.mAddrDetailTV.getText()) || TextUtils.isEmpty(holder.mOpenHoursTV.getText())) {
            return;
        }
        // This compares one line of text with the laid-out width. If the hours fit on one line,
        // the detail height goes back to its layout value.
        if ((int) mPaint.measureText(holder.mOpenHoursTV.getText().toString()) <= holder.mOpenHoursTV.getWidth()) {
            if (holder.mDetailV.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams defParams = (LinearLayout.LayoutParams) holder.mDetailV.getLayoutParams();
                // Skipping an unchanged height avoids a needless setLayoutParams call, which would
                // request a new layout pass.
                if (defParams.height != holder.mDetailDefaultH) {
                    defParams.height = holder.mDetailDefaultH;
                    holder.mDetailV.setLayoutParams(defParams);
                }
            }
            return;
        }
        int extH = 0;
        // Half of the R.dimen.sp_11 pixel size, rounded down by the shift (a 23 px value adds 11),
        // is added only when the address is wider than its view.
        if ((int) mPaint.measureText(holder.mAddrDetailTV.getText().toString()) > holder.mAddrDetailTV.getWidth()) {
            extH = ((int) mContext.getResources().getDimension(R.dimen.sp_11)) >> 1;
        }
        // Target height is the R.dimen.dp_87 pixel size plus that extra; the equality check below
        // again avoids a layout pass when nothing changes.
        int newH = (int) mContext.getResources().getDimension(R.dimen.dp_87) + extH;
        // Only LinearLayout params are changed; any other params type leaves the height as it is.
        if (holder.mDetailV.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams detailParams = (LinearLayout.LayoutParams) holder.mDetailV.getLayoutParams();
            if (detailParams.height == newH) {
                return;
            }
            detailParams.height = newH;
            holder.mDetailV.setLayoutParams(detailParams);
        }
    }

    /**
     * Drops the last colon part only when at least two colons exist: 09:00:00 becomes 09:00, while
     * 09:00 stays as is because cutting would leave 09 with no colon; text with no colon is
     * returned unchanged.
     */
    private String getHourMinString(String hourMinute) {
        if (TextUtils.isEmpty(hourMinute)) {
            return "";
        }
        if (!hourMinute.contains(":")) {
            return hourMinute;
        }
        String result = hourMinute.substring(0, hourMinute.lastIndexOf(":"));
        if (result.contains(":")) {
            return result;
        }
        return hourMinute;
    }

    /**
     * Trims both ends of a range split on a dash, so 09:00:00-21:00:00 gives 09:00-21:00; when the
     * split yields one part (as with 09:00-, whose trailing empty part String.split drops) the
     * input comes back unchanged.
     */
    private String getOpenHourMin(String time) {
        if (TextUtils.isEmpty(time)){
            return "";
        }
        if (!time.contains("-")) {
            return getHourMinString(time);
        }
        String[] ts = time.split("-");
        String result = time;
        if (ts.length > 1) {
            result = getHourMinString(ts[0]) + "-" + getHourMinString(ts[1]);
        }
        return result;
    }

    /**
     * Changes the mark only on rows currently attached to the RecyclerView, comparing each
     * holder's layout position with selIdx; rows bound later take their mark from mSelectedIdx.
     */
    private void updateSelSatus(int selIdx) {
        for (int i = 0; i < mLLayoutManager.getChildCount(); i++) {
            View childView = mLLayoutManager.getChildAt(i);
            if (null == childView || null == childView.getParent()) {
                continue;
            }
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(childView);
            if (holder instanceof SelfDeliveryStoreInfoAdapter.MyViewHolder) {
                SelfDeliveryStoreInfoAdapter.MyViewHolder innerHolder = (SelfDeliveryStoreInfoAdapter.MyViewHolder) holder;
                int pos = innerHolder.getLayoutPosition();
                boolean isSel = (pos == selIdx);
                UIUtils.setSelect(innerHolder.mSelIV, isSel);
            }
        }
    }

    /**
     * Both callbacks receive the clicked row's layout position: onSel from the name, address,
     * hours or mark, onJumpMap from the distance.
     */
    public interface ISelfDeliveryAdapterCB {
        void onSel(int selIdx);

        void onJumpMap(int jumpIdx);
    }

    @Override
    public int getItemCount() {
        if (null != mStoreInfos){
            return mStoreInfos.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The item is found by the holder's layout position, while the mark further down compares
        // mSelectedIdx with the position argument.
        SelfDeliveryStoreInfoRespItem item = getStoreInfoItem(holder);
        if (null == item) {
            return;
        }
        UIUtils.setText(holder.mStoreNameTV, item.getStoreName());
        String storeDis = item.getDistance();
        // A missing distance shows --km and a value without km gets it appended, so 1.2 shows
        // 1.2km and 3km stays as is.
        if (TextUtils.isEmpty(storeDis)) {
            storeDis = "--km";
        } else if (!storeDis.contains("km")) {
            storeDis = storeDis + "km";
        }
        UIUtils.setText(holder.mDistanceTV, storeDis);
        UIUtils.setText(holder.mAddrDetailTV, item.getCityName() + item.getCityAreaName() + item.getAddress());
        // Hours read as the first label plus the getMidweekServiceHours range, then " ; ", then
        // the second label plus the getWeekendServiceHours range, each range trimmed by
        // getOpenHourMin.
        UIUtils.setText(holder.mOpenHoursTV, UIUtils.getString(mContext, R.string.txt_zhouyi_zhi_zhouwu) + getOpenHourMin(item.getMidweekServiceHours())
                + " ; " + UIUtils.getString(mContext, R.string.txt_zhouliu_zhi_zhouri) + getOpenHourMin(item.getWeekendServiceHours()));
        // Each clickable view carries its holder as tag, so the shared listeners can find the row
        // from the clicked view alone.
        if (null != holder.mSelIV){
            holder.mSelIV.setTag(holder);
        }
        if (null != holder.mDistanceTV){
            holder.mDistanceTV.setTag(holder);
        }
        if (null != holder.mStoreNameTV){
            holder.mStoreNameTV.setTag(holder);
        }
        if (null != holder.mAddrDetailTV){
            holder.mAddrDetailTV.setTag(holder);
            // Posting delays measuring until after layout, when the text views report real widths
            // rather than 0.
            holder.mAddrDetailTV.post(new Runnable() {
                @Override
                public void run() {
                    adjustDetailH(holder);
                }
            });
        }
        if (null != holder.mOpenHoursTV){
            holder.mOpenHoursTV.setTag(holder);
        }
        UIUtils.setSelect(holder.mSelIV, mSelectedIdx == position);

        // The mark, name, address and hours share one selection listener; the distance view gets
        // its own listener below.
        UIUtils.setClickListener(holder.mSelIV, mSelClickLisener);
        UIUtils.setClickListener(holder.mStoreNameTV, mSelClickLisener);
        UIUtils.setClickListener(holder.mAddrDetailTV, mSelClickLisener);
        UIUtils.setClickListener(holder.mOpenHoursTV, mSelClickLisener);
        // A new listener is created on every bind; it reports the map jump only when the row still
        // maps to an item.
        UIUtils.setClickListener(holder.mDistanceTV, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(v.getTag() instanceof SelfDeliveryStoreInfoAdapter.MyViewHolder)) {
                    return;
                }
                SelfDeliveryStoreInfoAdapter.MyViewHolder holder = (SelfDeliveryStoreInfoAdapter.MyViewHolder) v.getTag();
                int pos = holder.getLayoutPosition();
                SelfDeliveryStoreInfoRespItem info = getStoreInfoItem(holder);
                if (null == info) {
                    return;
                }
                if (null != mSelfDeliveryAdapterCB) {
                    mSelfDeliveryAdapterCB.onJumpMap(pos);
                }
            }
        });
    }

    /**
     * Shared selection listener: refreshes the visible marks first, then calls onSel if a callback
     * was set.
     */
    private View.OnClickListener mSelClickLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!(v.getTag() instanceof SelfDeliveryStoreInfoAdapter.MyViewHolder)) {
                return;
            }
            SelfDeliveryStoreInfoAdapter.MyViewHolder holder = (SelfDeliveryStoreInfoAdapter.MyViewHolder) v.getTag();
            int pos = holder.getLayoutPosition();
            updateSelSatus(pos);
            if (null != mSelfDeliveryAdapterCB) {
                mSelfDeliveryAdapterCB.onSel(pos);
            }
        }
    };

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_self_delivery_storeinfo_layout, parent, false));
    }

    public void setSelectedIdx(int selectedIdx) {
        this.mSelectedIdx = selectedIdx;
    }

    public void setSelfDeliveryAdapterCB(ISelfDeliveryAdapterCB selfDeliveryAdapterCB) {
        this.mSelfDeliveryAdapterCB = selfDeliveryAdapterCB;
    }

    /**
     * Clears first, so a null or empty list leaves no rows; the given items are copied into the
     * internal list, and notifyDataSetChanged is not called here.
     */
    public void setStoreInfos(List<SelfDeliveryStoreInfoRespItem> mStoreInfos) {
        this.mStoreInfos.clear();
        if (CommonUtil.isEmpty(mStoreInfos)) {
            return;
        }
        this.mStoreInfos.addAll(mStoreInfos);
    }
}
