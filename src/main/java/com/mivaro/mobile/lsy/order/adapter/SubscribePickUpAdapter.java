/*
 * Shows goods available for scheduled self-pickup, one row per item, with a checkbox, arrival date
 * and period pickers, repayment info and a quantity. Items come in through setData and are kept in
 * an internal list that getData exposes. The click handlers write checked state and chosen count
 * back onto the item beans, so a caller reading getData sees the user's choices. Date and period
 * taps are forwarded to the listener with the tapped view's id, leaving the choice to the caller.
 * When isModified is true, each row is switched to a read-only "already booked" form.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.SubscribePickUpRespBean;
import com.mivaro.mobile.lsy.order.custom.NumEditView;

import java.util.ArrayList;
import java.util.List;

public class SubscribePickUpAdapter extends BaseListAdapter {
    /**
     * Owned copy of the items; setData refills it, and getData hands out this same list.
     */
    private List<SubscribePickUpRespBean.CmmdtyInfoBean> mDatas = new ArrayList<SubscribePickUpRespBean.CmmdtyInfoBean>();
    private OnBaseListItemClickListener mListener;

    /**
     * Fixed at construction; when true, the end of updateItemView hides the editing controls on
     * every row.
     */
    private boolean isModified = false; //是否是改签预约自提信息

    public SubscribePickUpAdapter(Context context, boolean isModified) {
        super(context);
        this.isModified = isModified;
    }


    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_order_item_subscribe_pick_up;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * Returns the live internal list, so state the rows write onto items (checked, selected count)
     * is visible to the caller.
     */
    public List<SubscribePickUpRespBean.CmmdtyInfoBean> getData(){
        return mDatas;
    }

    /**
     * Returns null for an empty list or a position at or past the end; updateItemView hides the
     * row in that case.
     */
    @Override
    public Object getItem(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(mDatas)) {
            if (position < mDatas.size()) {
                return mDatas.get(position);
            }
        }
        return null;
    }

    /**
     * Clears first, so a null or empty list leaves the adapter empty, then redraws.
     */
    public void setData(List<SubscribePickUpRespBean.CmmdtyInfoBean> list) {
        mDatas.clear();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnBaseListItemClickListener(OnBaseListItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void updateItemView(ViewHolder viewHolder, final int position, final int viewType) {
        final SubscribePickUpRespBean.CmmdtyInfoBean item = (SubscribePickUpRespBean.CmmdtyInfoBean) getItem(position);
        if (item != null) {
            // Re-shows the container, since a recycled row may have been hidden for a null item.
            viewHolder.setVisible(R.id.ll_container);
            //图片
            int id = R.id.iv_goods;
            ImageView imageView = viewHolder.findViewById(id);
            if (imageView != null) {
                ImageLoaderUtil.getInstance().displayImage(appContext, item.getImageUrl(), imageView, R.drawable.lsy_order_default_goods);
            }

            //预约时间
            id = R.id.tv_select_time;
            final TextView selectTimeTv = viewHolder.findViewById(id);
            // The date tap only reports the view id, position and view type; picking the date and
            // updating the item is left to the listener.
            selectTimeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBaseListItemClick(R.id.tv_select_time, position, viewType);
                    }
                }
            });
            if (!TextUtils.isEmpty(item.getHopeArrivalTime())) {
                selectTimeTv.setText(item.getHopeArrivalTime());
            } else {
                // An empty arrival time shows the "可预约" placeholder.
                selectTimeTv.setText("可预约");
            }
            id = R.id.tv_select_time_period;
            final TextView selectTimePeriodTv = viewHolder.findViewById(id);
            selectTimePeriodTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBaseListItemClick(R.id.tv_select_time_period, position, viewType);
                    }
                }
            });
            // Maps the period code to a time range: "1" gives 09:00~12:00 and "2" gives
            // 13:00~16:00. Any other value, or an empty one, shows the "可预约" placeholder.
            if (!TextUtils.isEmpty(item.getHopeArrivalTimePeriod())) {
                if (TextUtils.equals("1", item.getHopeArrivalTimePeriod())) {
                    selectTimePeriodTv.setText("09:00~12:00");
                } else if (TextUtils.equals("2", item.getHopeArrivalTimePeriod())) {
                    selectTimePeriodTv.setText("13:00~16:00");
                } else {
                    selectTimePeriodTv.setText("可预约");
                }
            } else {
                selectTimePeriodTv.setText("可预约");
            }


            // The repayment row is shown only when there is text for it.
            if (!TextUtils.isEmpty(item.getRepaymentShowInfo())) {
                viewHolder.setVisible(R.id.rl_repay);
                viewHolder.setText(R.id.tv_repay_desc, item.getRepaymentShowInfo());
            } else {
                viewHolder.setGone(R.id.rl_repay);
            }

            id = R.id.iv_select;
            final ImageView selectView = viewHolder.findViewById(id);
            if (selectView != null) {
                // Checked state lives on the item, not the view, so it survives recycling. A tap
                // flips the item's flag and then mirrors it onto the view.
                selectView.setSelected(item.isCheked());
                selectView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setCheked(!item.isCheked());
                        selectView.setSelected(item.isCheked());
                    }
                });
            }
            viewHolder.setText(R.id.tv_goods_name, item.getCmmdtyName());

            // Joins color and version into one line. For example, color "黑" and version "128G"
            // give "颜色：黑  规格：128G"; version alone starts with the two spaces.
            StringBuilder sb = new StringBuilder(); //商品描述：颜色/版本
            if (!TextUtils.isEmpty(item.getColorDispalyName())) {
                sb.append("颜色：");
                sb.append(item.getColorDispalyName());
            }
            if (!TextUtils.isEmpty(item.getVersionDisplayName())) {
                sb.append("  规格：");
                sb.append(item.getVersionDisplayName());
            }

            viewHolder.setText(R.id.tv_goods_desc, sb.toString());
            viewHolder.setText(R.id.tv_goods_price, GeneralUtils.showNormalPrice(item.getUnitPrice()));
            // Pay way "10" gets an editable quantity and a "can book" count. Every other pay way
            // shows a fixed "x" plus quantity, with the editor hidden.
            if (TextUtils.equals("10", item.getPayWay())) {
                viewHolder.setGone(R.id.tv_goods_one_num);
                id = R.id.tv_available_pick_up_num;
                viewHolder.setVisible(id);
                viewHolder.setText(id, Html.fromHtml("当前可预约自提 <font color='#3377FF'>" + item.getQuantity() + "</font> 件"));


                int defaultValue = 0;
                id = R.id.v_num_edit;
                viewHolder.setVisible(id);
                final NumEditView numEditView = viewHolder.findViewById(id);
                // Passes the parsed quantity as the first argument and 0 as the second, bounding
                // the editor by the item's available count.
                numEditView.setMaxNumAndMinNum(GeneralUtils.parseInt(item.getQuantity()), defaultValue);
                // A selected count of -1 marks an item not yet bound. The first bind sets it to
                // the full quantity, so "3" gives a count of 3 and the editor shows "3". Later
                // binds restore the stored count instead.
                if(item.getSelectedCount() ==-1){
                    item.setSelectedCount(GeneralUtils.parseInt(item.getQuantity()));
                    numEditView.setNum(item.getQuantity());
                }else{
                    numEditView.setNum(""+item.getSelectedCount());
                }


                numEditView.setMinusClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the editor's value minus one on the item and writes it back,
                        // keeping item and editor in step; plus does the same with one added.
                        item.setSelectedCount(numEditView.getNum() - 1);
                        numEditView.setNum("" + item.getSelectedCount());
                    }
                });
                numEditView.setPlusClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setSelectedCount(numEditView.getNum() + 1);
                        numEditView.setNum("" + item.getSelectedCount());
                    }
                });

            } else {
                // Hides the editor views in this branch as well, because the row may be recycled
                // from a pay-way-"10" item.
                id = R.id.tv_goods_one_num;
                viewHolder.setVisible(id);
                viewHolder.setGone(R.id.tv_available_pick_up_num);
                viewHolder.setGone(R.id.v_num_edit);
                viewHolder.setText(id, "x" + item.getQuantity());

            }
            //商品信息修改，变为已预约自提，底部商品个数不可编辑
            if (isModified) {
                viewHolder.setGone(R.id.iv_select);
                viewHolder.setGone(R.id.v_num_edit);
                viewHolder.setGone(R.id.rl_repay);
                viewHolder.setGone(R.id.tv_goods_one_num);
                id = R.id.tv_available_pick_up_num;
                viewHolder.setVisible(id);
                viewHolder.setText(id, Html.fromHtml("当前已预约自提 <font color='#3377FF'>" + item.getQuantity() + "</font> 件"));
            }
        } else {
            // A null item, or a position out of range, hides the whole row.
            viewHolder.setGone(R.id.ll_container);
        }
    }
}
