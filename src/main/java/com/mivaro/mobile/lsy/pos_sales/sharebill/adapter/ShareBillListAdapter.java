/*
 * Feeds a ListView of share-bill activities. getView binds each row's title and time range and
 * builds a horizontal strip of at most four goods thumbnails through ShareBillImageAdapter. It
 * also sets the delete and copy buttons by the current user's highest role code, read from the
 * bridge service. Every tap, whether on the row, a thumbnail or the delete, copy and share
 * buttons, is passed with the activity id to the single OpreationBillListener, so that listener
 * must be set through setOpreationBillListener before rows can be tapped. Rows reuse their child
 * views through a ViewHolder stored as the view's tag.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ShareBillListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ActivityInfoBean.ActivityInfo> shareBillList;
    /**
     * Receives all row actions; it is not created here, only set through setOpreationBillListener.
     */
    private OpreationBillListener opreationBillListener;

    public ShareBillListAdapter(Context context, List<ActivityInfoBean.ActivityInfo> list) {
        mContext = context;
        shareBillList = list;
    }


    @Override
    public int getCount() {
        return shareBillList == null ? 0 : shareBillList.size();
    }

    @Override
    public Object getItem(int position) {
        if (shareBillList != null && shareBillList.size() > position) {
            return shareBillList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // The first use of a row view inflates it and caches its children in a holder stored as
        // the view's tag; reused views just read the holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_item_share_bill, parent,false);
            holder.tvActivityTitle = convertView.findViewById(R.id.tv_act_title);
            holder.tvActivityTime = convertView.findViewById(R.id.tv_act_time);
            holder.tvDelete = convertView.findViewById(R.id.tv_delete);
            holder.tvCopy = convertView.findViewById(R.id.tv_copy);
            holder.tvShare = convertView.findViewById(R.id.tv_share);
            holder.recyclerView = convertView.findViewById(R.id.recyclerView);
            holder.view1 = convertView.findViewById(R.id.view1);
            holder.view2 = convertView.findViewById(R.id.view2);
            holder.itemView = convertView.findViewById(R.id.item_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Null or empty data, or a null entry, leaves the row's texts and visibility as the reused
        // view had them, though the click listeners below are still attached.
        if (GeneralUtils.isNotNullOrZeroSize(shareBillList) && !GeneralUtils.isNull(shareBillList.get(position))) {
            final ActivityInfoBean.ActivityInfo activityInfo = shareBillList.get(position);
            holder.tvActivityTitle.setText(activityInfo.activityTitle);
            // Start and end times are joined as received, with a hyphen, after the 活动时间 label.
            holder.tvActivityTime.setText("活动时间："+activityInfo.startTime+"-"+activityInfo.endTime);
            ShareBillImageAdapter shareBillImageAdapter = null;
            List<CmmdtyInfoBean> list = new ArrayList<>();

            if (GeneralUtils.isNotNullOrZeroSize(activityInfo.cmmdtyList)) {
                boolean isMoreThanFour = false;
                int count = 0;
                // More than four goods keeps only the first four in a new list, while count stays
                // the full size; for example, 9 goods give 4 thumbnails and a label saying 共9个商品.
                // Copying the sublist into a new ArrayList keeps the strip's data separate from
                // cmmdtyList.
                if (activityInfo.cmmdtyList.size() > 4) {
                    isMoreThanFour = true;
                    list.addAll(activityInfo.cmmdtyList.subList(0, 4));
                    count = activityInfo.cmmdtyList.size();
                } else {
                    count = activityInfo.cmmdtyList.size();
                    list.addAll(activityInfo.cmmdtyList);
                }
                // A new image adapter and layout manager are built on every bind, so a reused row
                // shows only the current activity's goods.
                shareBillImageAdapter = new ShareBillImageAdapter(list,isMoreThanFour,count);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.recyclerView.setLayoutManager(manager);
                holder.recyclerView.setAdapter(shareBillImageAdapter);
                // any image click opens the whole activity of this row
                shareBillImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                        opreationBillListener.onItemClickListener(shareBillList.get(position).activityid);
                    }
                });
            } else {
                // Clearing the adapter empties the strip of a reused row whose new activity has no
                // goods.
                holder.recyclerView.setAdapter(null);
            }

            // Highest role code of the current user as reported by the PSC user service; only the
            // codes 0 and 1 unlock delete and copy.
            String roleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode();
            boolean isBM = false;
            if (GeneralUtils.isNotNullOrZeroLenght(roleCode)) {
                if ("0".equals(roleCode) || "1".equals(roleCode)) {
                    isBM = true;
                }
            }
            if (isBM) {
                holder.tvDelete.setVisibility(View.VISIBLE);
                // Copy is offered only when the activity has a templateId, and view1 and view2 are
                // switched together with it.
                if (GeneralUtils.isNotNullOrZeroLenght(activityInfo.templateId)) {
                    holder.tvCopy.setVisibility(View.VISIBLE);
                    holder.view1.setVisibility(View.GONE);
                    holder.view2.setVisibility(View.GONE);
                } else {
                    holder.view1.setVisibility(View.VISIBLE);
                    holder.tvCopy.setVisibility(View.GONE);
                }
            } else {
                // Other roles see neither delete nor copy, and both view1 and view2 are shown.
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvCopy.setVisibility(View.GONE);
                holder.view1.setVisibility(View.VISIBLE);
                holder.view2.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are reattached on every getView so a reused view acts on its current position;
        // each one reads shareBillList at click time, so it uses the list's contents at that
        // moment.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opreationBillListener.deleteBill(shareBillList.get(position).activityTitle,shareBillList.get(position).activityid);
            }
        });
        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opreationBillListener.copyBill(shareBillList.get(position).activityid);
            }
        });
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opreationBillListener.shareBill(shareBillList.get(position).activityid);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opreationBillListener.onItemClickListener(shareBillList.get(position).activityid);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView tvActivityTitle;
        TextView tvActivityTime;
        TextView tvDelete;
        TextView tvCopy;
        TextView tvShare;
        RecyclerView recyclerView;
        View view1;
        View view2;
        LinearLayout itemView;
    }


    /**
     * Callbacks for row actions; every code argument is the activity's activityid, and deleteBill
     * also receives the activity title.
     */
    public interface OpreationBillListener {
        void deleteBill(String name,String code);
        void copyBill(String code);
        void shareBill(String code);
        void onItemClickListener(String code);
    }

    public void setOpreationBillListener(OpreationBillListener listener) {
        opreationBillListener = listener;
    }
}
