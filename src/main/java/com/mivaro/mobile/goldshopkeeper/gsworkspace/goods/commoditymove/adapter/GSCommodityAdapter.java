/*
 * Binds a list of commodity stock rows into a ListView and keeps the client-side stock counts in
 * step with transfers. Each row shows sellable, sample and bad stock, plus a transfer bar that is
 * visible only when the FUNCTION_MOVE authority check returns 2 or less. Tapping the transfer
 * button builds a GSGoodsTransferDialogBean from that row, hands it to the registered
 * OnClickTransferListener and records the row index in clickPosition. When the transfer finishes,
 * updateItem applies the moved quantity to the row at clickPosition. The list therefore must not
 * be replaced or reordered between the tap and that call.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSGoodsTransferDialogBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSTransferInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.util.GSCommodityMoveUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GSCommodityAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter owns this list; setData and addData copy the caller's elements into it rather
     * than keeping the caller's list.
     */
    private List<GSCommodityMoveBean> takeTheirGoodsInfoList = new ArrayList<>();
    /**
     * Index of the row whose transfer button was tapped last; it starts at 0 and only updateItem
     * reads it.
     */
    private int clickPosition;


    public GSCommodityAdapter(Context context) {
        this.context = context;
    }

    /**
     * 更新数据
     */
    public void setData(List<GSCommodityMoveBean> mList) {
        // Replaces every row, so a clickPosition recorded before this call may point to a
        // different commodity afterwards.
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(mList);
        notifyDataSetChanged();
    }


    /**
     * 添加数据
     */
    public void addData(List<GSCommodityMoveBean> mList) {
        // Appends after the existing rows, so earlier positions, including clickPosition, still
        // refer to the same commodities.
        takeTheirGoodsInfoList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Only the backing list is emptied; no change notification is sent here, so the list view
        // updates on the next notify.
        if (GeneralUtils.isNotNullOrZeroSize(takeTheirGoodsInfoList)) {
            takeTheirGoodsInfoList.clear();
        }
    }

    /**
     * 调拨完成更新单条item
     */
    public void updateItem(GSTransferInfoBean bean) {
        // In this method, repository code "1" stands for sell inventory, "2" for bad inventory and
        // "3" for sample inventory; the source count drops and the target count rises by moveNum.
        // For example, out "1", in "3" and moveNum "2" turn sell "10" and sample "4" into sell "8"
        // and sample "6". Pairs with equal or other codes change nothing but still refresh the
        // list. A count or moveNum that is not an integer string makes Integer.valueOf throw
        // NumberFormatException.
        String moveNum = bean.getMoveNum();
        // Reads the row recorded by the last transfer tap; an index past the end of the list
        // throws IndexOutOfBoundsException.
        GSCommodityMoveBean ctlgDetailBriefSoitListObject = takeTheirGoodsInfoList.get(clickPosition);
        if ("1".equals(bean.getOutRepository()) && "2".equals(bean.getInRepository())) {
            ctlgDetailBriefSoitListObject.setSellInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getSellInventory()) - Integer.valueOf(moveNum)));
            ctlgDetailBriefSoitListObject.setBadInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getBadInventory()) + Integer.valueOf(moveNum)));
        } else if ("1".equals(bean.getOutRepository()) && "3".equals(bean.getInRepository())) {
            ctlgDetailBriefSoitListObject.setSellInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getSellInventory()) - Integer.valueOf(moveNum)));
            ctlgDetailBriefSoitListObject.setSampleInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getSampleInventory()) + Integer.valueOf(moveNum)));
        } else if ("2".equals(bean.getOutRepository()) && "1".equals(bean.getInRepository())) {
            ctlgDetailBriefSoitListObject.setBadInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getBadInventory()) - Integer.valueOf(moveNum)));
            ctlgDetailBriefSoitListObject.setSellInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getSellInventory()) + Integer.valueOf(moveNum)));
        } else if ("2".equals(bean.getOutRepository()) && "3".equals(bean.getInRepository())) {
            ctlgDetailBriefSoitListObject.setBadInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getBadInventory()) - Integer.valueOf(moveNum)));
            ctlgDetailBriefSoitListObject.setSampleInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getSampleInventory()) + Integer.valueOf(moveNum)));
        } else if ("3".equals(bean.getOutRepository()) && "1".equals(bean.getInRepository())) {
            ctlgDetailBriefSoitListObject.setSampleInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getSampleInventory()) - Integer.valueOf(moveNum)));
            ctlgDetailBriefSoitListObject.setSellInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getSellInventory()) + Integer.valueOf(moveNum)));
        } else if ("3".equals(bean.getOutRepository()) && "2".equals(bean.getInRepository())) {
            ctlgDetailBriefSoitListObject.setSampleInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getSampleInventory()) - Integer.valueOf(moveNum)));
            ctlgDetailBriefSoitListObject.setBadInventory(String.valueOf(Integer.valueOf(ctlgDetailBriefSoitListObject.getBadInventory()) + Integer.valueOf(moveNum)));
        }
        notifyDataSetChanged();
    }


    private OnClickTransferListener mOnClickTransferListener;

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return takeTheirGoodsInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so ids do not follow a commodity across setData.
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ItemViewHolder holder;
        // Only a freshly inflated row looks up its views; recycled rows reuse the holder stored as
        // the view's tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_commodity_move, null);
            holder = new ItemViewHolder();
            holder.goodsImage = convertView.findViewById(R.id.im_goods);
            holder.goodsName = convertView.findViewById(R.id.tv_goods_name);
            holder.color = convertView.findViewById(R.id.tv_color);
            holder.standard = convertView.findViewById(R.id.tv_standard);
            holder.usableValue = convertView.findViewById(R.id.tv_goods_usable_value);
            holder.lockingValue = convertView.findViewById(R.id.tv_goods_locking_value);
            holder.prototypeStockValue = convertView.findViewById(R.id.tv_pototype_stock_value);
            holder.badValue = convertView.findViewById(R.id.tv_goods_bad_value);
            holder.transferStock = convertView.findViewById(R.id.tv_transfer_stock);
            holder.bottomLayout = convertView.findViewById(R.id.rl_bottom);
            holder.goodsCode = convertView.findViewById(R.id.tv_goods_code);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // The authority check runs on every bind, so a recycled row's transfer bar always follows
        // the current result.
        if (GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLayout.setVisibility(View.GONE);
        }
        // Null entries are not bound.
        if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position))) {
            showDataByBean(holder, takeTheirGoodsInfoList.get(position), position);
        }
        return convertView;
    }

    private void showDataByBean(ItemViewHolder holder, final GSCommodityMoveBean moveBean, final int position) {
        // Images are requested at 400 by 400. A missing URL sets the placeholder instead, which
        // also replaces an image left over from a recycled row.
        if (GeneralUtils.isNotNullOrZeroLenght(moveBean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(moveBean.getImageUrl(), "400", "400"),
                    holder.goodsImage, R.mipmap.default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        holder.goodsName.setText(GSCommonUtil.returnShowString(moveBean.getCmmdtyName()));
        holder.standard.setText(GSCommodityMoveUtil.returnProperty(moveBean.getPropValList()));
        holder.usableValue.setText(GSCommonUtil.returnShowString(moveBean.getSellInventory()));
        // The locking column shows getSampleInvQty, while the prototype column shows
        // getSampleInventory, the count that updateItem adjusts.
        holder.lockingValue.setText(GSCommonUtil.returnShowString(moveBean.getSampleInvQty()));
        holder.prototypeStockValue.setText(GSCommonUtil.returnShowString(moveBean.getSampleInventory()));
        holder.badValue.setText(GSCommonUtil.returnShowString(moveBean.getBadInventory()));
        holder.goodsCode.setText(GsGoodsUtils.strGoodsCode(moveBean.getGoodsCode()));

        // A new listener is attached on each bind, so it captures this row's bean and position
        // rather than those of whichever row the view showed before.
        holder.transferStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener a tap does nothing: no bean is built,
                // clickPosition keeps its old value and no click event is recorded.
                if (null != mOnClickTransferListener) {
                    // The bean takes the row's current sell, bad and sample counts as strings at
                    // the moment of the tap.
                    GSGoodsTransferDialogBean transferDialogBean = new GSGoodsTransferDialogBean(
                            moveBean.getCmmdtyCode(),
                            moveBean.getCmmdtyName(),
                            moveBean.getSellInventory(),
                            moveBean.getBadInventory(),
                            moveBean.getSampleInventory()
                    );
                    mOnClickTransferListener.setOnClickTransferListener(transferDialogBean);
                    //获取每次点击的位置
                    clickPosition = position;
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK);
                }
            }
        });
    }

    /**
     * 点击调拨按钮的监听
     */
    public interface OnClickTransferListener {
        void setOnClickTransferListener(GSGoodsTransferDialogBean transferDialogBean);
    }

    /**
     * Replaces any earlier listener; passing null makes transfer taps do nothing.
     */
    public void setOnClickTransferListener(GSCommodityAdapter.OnClickTransferListener onClickTransferListener) {
        mOnClickTransferListener = onClickTransferListener;
    }

    /**
     * Caches the row's views so that findViewById runs once per inflated row.
     */
    class ItemViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView color;
        TextView standard;
        TextView usableValue;
        TextView lockingValue;
        TextView prototypeStockValue;
        TextView badValue;
        TextView transferStock;
        RelativeLayout bottomLayout;
        private TextView goodsCode;
    }


}
