/*
 * Shows the goods of one unfreeze request in a plain BaseAdapter list, one row per goods entry
 * with its code, name, requested quantity and current unfreezable quantity. setData replaces the
 * list and stores one order status code and description that apply to every row, while addData
 * appends more goods without changing them. getView inflates or reuses a row through the
 * DetailViewHolder kept in the view tag and fills the texts. It then uses the shared status code
 * to choose which status section is visible and which rounded background the request status gets.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.UnFreezeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class UnFreezeDetailAdapter extends BaseAdapter {

    /**
     * 当前上下文
     */
    private Context mContext;

    /**
     * 数据列表
     */
    private List<UnFreezeDetailBean.DataBean.CmmdtyListBean> dataBeanList = new ArrayList<>();
    /**
     * Order status code and its display text, set only through setData and read by every getView
     * call; both must be non-empty for getView to touch the status views.
     */
    private String orderStatus;
    private String orderStatusDesc;

    /**
     * 构造方法
     *
     * @param mContext
     */
    public UnFreezeDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends to the current rows and keeps the status set by the last setData; a null list only
     * triggers a refresh.
     */
    public void addData(List<UnFreezeDetailBean.DataBean.CmmdtyListBean> resultObjects) {
        if (resultObjects != null) {
            this.dataBeanList.addAll(resultObjects);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the goods entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DetailViewHolder detailViewHolder = null;
        // A new row is inflated only when there is no view to reuse; otherwise the holder stored
        // in the tag gives the same child views without further lookups.
        if (convertView == null) {
            //加载item布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_unfreeze_detail, null);
            //创建viewholder对象
            detailViewHolder = new DetailViewHolder();
            //初始化viewholder内的控件
            detailViewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
            detailViewHolder.productCode = convertView.findViewById(R.id.tv_product_code);
            detailViewHolder.applyNum = convertView.findViewById(R.id.tv_apply_num);
            //申请解冻的状态
            detailViewHolder.applyStatus = convertView.findViewById(R.id.tv_apply_status);
            //当前可解冻的
            detailViewHolder.currentTitle = convertView.findViewById(R.id.tv_current_title);
            detailViewHolder.currentNum = convertView.findViewById(R.id.tv_current_num);
            detailViewHolder.currentStatus = convertView.findViewById(R.id.tv_current_status);
            //将viewholder保存在convertView中，以便复用
            convertView.setTag(detailViewHolder);
        } else {
            detailViewHolder = (DetailViewHolder) convertView.getTag();
        }

        //详情item数据填充
        UnFreezeDetailBean.DataBean.CmmdtyListBean cmmdtyListBean = dataBeanList.get(position);
        if (GeneralUtils.isNotNull(cmmdtyListBean)){
            String code = cmmdtyListBean.getCmmdtyCode();
            detailViewHolder.productCode.setText("商品编码：" + code);
            // Code and name views are hidden when empty, so the code line never shows only its
            // label.
            detailViewHolder.productCode.setVisibility(TextUtils.isEmpty(code) ? View.GONE : View.VISIBLE);
            String name = cmmdtyListBean.getCmmdtyName();
            detailViewHolder.title.setText(name);
            detailViewHolder.title.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);

            // An empty quantity clears the text the view already had.
            if (!TextUtils.isEmpty(cmmdtyListBean.getFreezeNum())) {
                detailViewHolder.applyNum.setText(cmmdtyListBean.getFreezeNum());
            } else {
                detailViewHolder.applyNum.setText("");
            }

            if (!TextUtils.isEmpty(cmmdtyListBean.getUnfreezeNum())) {
                detailViewHolder.currentNum.setText(cmmdtyListBean.getUnfreezeNum());
            } else {
                detailViewHolder.currentNum.setText("");
            }

            //根据订单状态显示
            if (!TextUtils.isEmpty(orderStatus) && !TextUtils.isEmpty(orderStatusDesc)) {
                // Codes "0" and "3" show only the request status, with the ffe6c9 background; for
                // example setData(list, "3", desc) puts desc in tv_apply_status on every row and
                // hides the current title, count and status.
                if ("0".equals(orderStatus) || "3".equals(orderStatus)) {
                    // 待审核或全部失败，只显示申请状态
                    detailViewHolder.currentNum.setVisibility(View.GONE);
                    detailViewHolder.currentStatus.setVisibility(View.GONE);
                    detailViewHolder.currentTitle.setVisibility(View.GONE);
                    // bg_btn_radius_12px_ffe6c9
                    detailViewHolder.applyStatus.setVisibility(View.VISIBLE);
                    detailViewHolder.applyStatus.setText(orderStatusDesc);
                    detailViewHolder.applyStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_radius_12px_ffe6c9));
                } else if ("4".equals(orderStatus)) {
                    // 部分成功的4。部分成功只显示当前解冻状态
                    detailViewHolder.currentNum.setVisibility(View.VISIBLE);
                    detailViewHolder.currentStatus.setVisibility(View.VISIBLE);
                    detailViewHolder.currentTitle.setVisibility(View.VISIBLE);
                    detailViewHolder.currentStatus.setText(orderStatusDesc);

                    detailViewHolder.applyStatus.setVisibility(View.GONE);
                    detailViewHolder.applyStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_radius_12px_c3e8c3));

                } else if ("20".equals(orderStatus)) {
                    //    处理中
                    detailViewHolder.currentNum.setVisibility(View.GONE);
                    detailViewHolder.currentStatus.setVisibility(View.GONE);
                    detailViewHolder.currentTitle.setVisibility(View.GONE);
                    // 正在处理，展示bg_btn_radius_12px_e1ebff
                    detailViewHolder.applyStatus.setText(orderStatusDesc);
                    detailViewHolder.applyStatus.setVisibility(View.VISIBLE);
                    detailViewHolder.applyStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_radius_12px_e1ebff));
                } else {
                    detailViewHolder.currentNum.setVisibility(View.GONE);
                    detailViewHolder.currentStatus.setVisibility(View.GONE);
                    detailViewHolder.currentTitle.setVisibility(View.GONE);
                    // 其他状态展示bg_btn_radius_12px_ffdede
                    detailViewHolder.applyStatus.setVisibility(View.VISIBLE);
                    detailViewHolder.applyStatus.setText(orderStatusDesc);
                    detailViewHolder.applyStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_radius_12px_ffdede));
                }

            }
        }

        return convertView;
    }


    //用于填充数据
    public void setData(List<UnFreezeDetailBean.DataBean.CmmdtyListBean> resultObjects, String orderStatus, String orderStatusDesc) {
        dataBeanList.clear();
        if (resultObjects != null) {
            dataBeanList.addAll(resultObjects);
        }
        this.orderStatus = orderStatus;
        this.orderStatusDesc = orderStatusDesc;
        notifyDataSetChanged();
    }

    /**
     * Looked up once per inflated row; title, productCode and applyNum describe the request, while
     * the current* views form the section shown only for status "4".
     */
    class DetailViewHolder {
        //商品标题
        TextView title;
        //商品编码
        TextView productCode;
        //申请解冻的数量
        TextView applyNum;
        //申请解冻状态
        TextView applyStatus;

        //当前的部分
        TextView currentTitle;
        TextView currentNum;
        TextView currentStatus;
    }
}
