/*
 * Shows the extended-warranty options attached to one cart item as rows with minus and plus
 * buttons, and turns each tap into a cart edit request. setData(OrderResult, ShowCartCommdtyInfo)
 * must run before any tap: it stores the order and parent item, takes the item's warranty list and
 * remembers its commodity codes. A tap builds parameter objects and passes them, with the handler,
 * to ShopCarController.EditExtendCmmdty. setData(EditExtendCmmdtyResult) rebuilds the rows from a
 * response, keeping only the remembered codes. Both setData paths zero quantities through
 * dealExtendNumber before the rows are shown.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.EditExtendCmmdtyResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.ShopCartUtil;

import java.util.ArrayList;
import java.util.List;

/*@FileName 保外延保的adapter
*/
public class ExtendAdapter extends BaseAdapter{

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Cast to BaseActivity for error toasts and the loading dialog, so it must be a BaseActivity,
     * while mContext supplies resources and the network check.
     */
    private Context mBaseContext;

    /**
     * After the first setData this is the same list object as the parent item's extCommdtyInfos.
     * Zeroed quantities and the clear in the second setData therefore show up in that item too.
     */
    private List<OrderResult.ExtCommdtyInfo> mExtCommdtyInfos;
    /**
     * Codes of the warranties present when the first setData ran. They act as the filter and the
     * order when rows are rebuilt from an edit response.
     */
    private List<String> mCmmdtyCodes;
    private OrderResult mOrderResult;
    private OrderResult.ShowCartCommdtyInfo mCommdty;
    /**
     * Handed to ShopCarController with every edit request.
     */
    private Handler mHandler;

    public ExtendAdapter(Context context, Context baseContext,Handler handler) {
        mContext = context;
        mBaseContext = baseContext;
        mHandler = handler;
        mExtCommdtyInfos = new ArrayList<>();
        mCmmdtyCodes = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * 延保商品的处理
     * 当某个延保商品的itemNo小于18位时,就说明延保商品的数量是0
     */
    private void dealExtendNumber(){
        if(!CommUtil.isEmpty(mExtCommdtyInfos)){
            for (OrderResult.ExtCommdtyInfo extCommdtyInfo:mExtCommdtyInfos) {
                // An itemNo shorter than 18 characters marks a warranty that is not in the cart,
                // so its quantity is forced to 0 whatever value came with it.
                if(extCommdtyInfo.itemNo.length()<18){
                    extCommdtyInfo.cmmdtyQty = 0;
                }
            }
        }
    }

    /**
     * 当前延保商品的数量
     * @return
     */
    private int getExtendCount(){
        // Sums cmmdtyQty over all rows; for example, quantities 1, 0 and 2 give 3. The plus button
        // compares this total with the parent item's quantity.
        if(!CommUtil.isEmpty(mExtCommdtyInfos)){
            int total=0;
            int size = mExtCommdtyInfos.size();
            for (int i=0;i<size;i++) {
                total+=mExtCommdtyInfos.get(i).cmmdtyQty;
            }
            return total;
        }
        return 0;
    }

    @Override
    public int getCount() {
        return mExtCommdtyInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        private TextView mExtendNameTv;
        private ImageView mSubExtendIv;
        private TextView mNumberTv;
        private ImageView mAddExtendIv;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_buy_extend, parent, false);
            holder = new ViewHolder();

            holder.mExtendNameTv = (TextView)convertView.findViewById(R.id.nameTv);
            holder.mSubExtendIv = (ImageView) convertView.findViewById(R.id.subIv);
            holder.mNumberTv = (TextView)convertView.findViewById(R.id.numIv);
            holder.mAddExtendIv = (ImageView) convertView.findViewById(R.id.addIv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Row data is read from mExtCommdtyInfos by position, matching getCount, since getItem
        // returns null.
        final OrderResult.ExtCommdtyInfo extCommdtyInfo = mExtCommdtyInfos.get(position);

        // The label is the warranty type, the period, the 年 suffix, then the currency unit from
        // ChineseChangeUtil and the price.
        String str = extCommdtyInfo.warrantyType+extCommdtyInfo.warrantyPeriod+"年，"+ChineseChangeUtil.priceUnit(mContext)+extCommdtyInfo.warrantyPrice;
        holder.mExtendNameTv.setText(str);
        holder.mNumberTv.setText(""+extCommdtyInfo.cmmdtyQty);

        /** 设置延保促销标签*/
        if (!TextUtils.isEmpty(extCommdtyInfo.promotionType)) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.shopping_cart_buy_ico);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            holder.mExtendNameTv.setCompoundDrawables(null,null,drawable,null);
        } else {
            // Recycled row views may still carry the promotion icon from an earlier row, so it is
            // cleared explicitly.
            holder.mExtendNameTv.setCompoundDrawables(null,null,null,null);
        }

        // One listener serves both buttons and branches on the clicked view's id. It captures this
        // row's item, so the quantity it reads is whatever the last rebind left there.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtils.isNetWorkAvailable(mContext)) {
                    ((BaseActivity)mBaseContext).displayErrorToast(mContext.getResources().getString(R.string.please_check_net));
                    return;
                }
                // Local copy only; the row's cmmdtyQty is not changed here but sent as the new
                // target quantity.
                int number = extCommdtyInfo.cmmdtyQty;

                ShopCarParam.ParamExtCommdtyInfo tempParam;
                List<ShopCarParam.ParamExtCommdtyInfo> paramExtCommdtyInfos = new ArrayList<>();
                String parentCode = extCommdtyInfo.itemNo;
                String extendOperateType; //01-新增，02-删除，03-修改数量
                if (v.getId() == R.id.subIv) {//减号
                    // Minus at 0 sends nothing. Going from 1 to 0 sends delete "02" with quantity
                    // 0, and going from 3 to 2 sends "03" with quantity 2.
                    if (number == 0) {
                        return;
                    }
                    number = number - 1;
                    if (number == 0) { //-1 删除
                        extendOperateType = "02";
                    } else { //修改
                        extendOperateType = "03";
                    }
                } else if (v.getId() == R.id.addIv) {//加号

                    // The cap applies to the total across all warranty rows. With rows at 1 and 0
                    // and a parent quantity of 2, the total of 1 lets plus proceed; once the total
                    // equals 2, each plus only shows an error toast. Only equality is tested.
                    int qty = getExtendCount();
                    int mainItemQty = mCommdty.priceInfo.cmmdtyQty;
                    if (qty == mainItemQty) {// 延保数量已达主商品数量
                        ((BaseActivity)mBaseContext).displayErrorToast(mContext.getResources().getString(R.string.extcommdty_err));
                        return;
                    }
                    number = number + 1;
                    // Going from 0 to 1 sends "01"; any higher count sends "03".
                    if (number == 1) { //+1 新增
                        extendOperateType = "01";
                    } else { //修改
                        extendOperateType = "03";
                    }
                } else {
                    // Any other view id leaves number unchanged and sends an empty operation type.
                    extendOperateType ="";
                }

                // For an add, every row already above zero is resent with its current quantity,
                // ahead of the new row. The tapped row is still at 0 here, so it is not included
                // twice. For example, with rows at 1 and 0, plus on the second row sends [first
                // row qty 1, second row qty 1].
                if ("01".equals(extendOperateType)) {//新增延保,将已开通的其他延保商品加入数据中
                    int qty = getExtendCount();
                    if (qty > 0) {
                        for (OrderResult.ExtCommdtyInfo extCommdtyInfo:mExtCommdtyInfos) {
                            int cmmdtyQty = extCommdtyInfo.cmmdtyQty;
                            if (cmmdtyQty > 0) {
                                tempParam = new ShopCarParam.ParamExtCommdtyInfo(extCommdtyInfo.cmmdtyCode,
                                        cmmdtyQty, extCommdtyInfo.itemNo,
                                        extCommdtyInfo.promotionType, extCommdtyInfo.goodsSupplierCode);
                                paramExtCommdtyInfos.add(tempParam);
                            }
                        }
                    }
                }
                // The tapped row is always the last entry. It carries the new quantity and uses
                // its own itemNo as the parent code.
                tempParam = new ShopCarParam.ParamExtCommdtyInfo(extCommdtyInfo.cmmdtyCode, number, parentCode
                        , extCommdtyInfo.promotionType, extCommdtyInfo.goodsSupplierCode);
                paramExtCommdtyInfos.add(tempParam);

                ((BaseActivity)mBaseContext).displayLoading(mContext.getResources().getString(R.string.loading));

                // Cart and customer numbers come from the order stored by the first setData. The
                // parent item's itemNo tells the request which cart line the warranties belong to.
                String cart1Code = ShopCartUtil.getCart1No(mOrderResult);
                String customerNum = ShopCartUtil.getCustomerNo(mOrderResult);
                ShopCarController.getInstance().EditExtendCmmdty(mHandler,cart1Code,customerNum,paramExtCommdtyInfos,mCommdty.itemNo,extendOperateType);
            }
        };

        holder.mSubExtendIv.setOnClickListener(onClickListener);
        holder.mAddExtendIv.setOnClickListener(onClickListener);

        // Button states follow the displayed quantity: at 0 minus is disabled, at 99 plus is
        // disabled, and otherwise both are enabled. The parent-quantity cap is checked only on
        // tap.
        int currentQty = extCommdtyInfo.cmmdtyQty;
        if (currentQty == 0) {
            holder.mSubExtendIv.setBackgroundResource(R.drawable.button_subtract_dis);
            holder.mAddExtendIv.setBackgroundResource(R.drawable.shopping_cart_ico_plus);
            holder.mSubExtendIv.setEnabled(false);
            holder.mAddExtendIv.setEnabled(true);
        } else if (currentQty == 99) {
            holder.mSubExtendIv.setBackgroundResource(R.drawable.shopping_cart_ico_minus);
            holder.mAddExtendIv.setBackgroundResource(R.drawable.button_add_dis);
            holder.mSubExtendIv.setEnabled(true);
            holder.mAddExtendIv.setEnabled(false);
        } else {
            holder.mSubExtendIv.setBackgroundResource(R.drawable.shopping_cart_ico_minus);
            holder.mAddExtendIv.setBackgroundResource(R.drawable.shopping_cart_ico_plus);
            holder.mSubExtendIv.setEnabled(true);
            holder.mAddExtendIv.setEnabled(true);
        }
        return convertView;
    }

    /**
     * 给适配器设置数据
     * @param orderResult
     * @param commdty
     */
    public void setData(OrderResult orderResult ,OrderResult.ShowCartCommdtyInfo commdty) {

        mOrderResult = orderResult;
        mCommdty = commdty;
        mExtCommdtyInfos = commdty.extCommdtyInfos;
        /**
         * 获取开通的保外延保
         */
        if(!CommUtil.isEmpty(mExtCommdtyInfos)){
            for ( OrderResult.ExtCommdtyInfo extCommdtyInfo:mExtCommdtyInfos) {
                mCmmdtyCodes.add(extCommdtyInfo.cmmdtyCode);
            }
        }
        dealExtendNumber();
    }

    /**
     * 配置延保数据
     * @param result
     */
    public void setData(EditExtendCmmdtyResult result){
        // Clearing first means a null result or missing data leaves no rows. Because this may be
        // the parent item's own list, that list is emptied as well.
        mExtCommdtyInfos.clear();
        if(result != null && result.data != null){
            EditExtendCmmdtyResult.Data data = result.data;
            List<EditExtendCmmdtyResult.ExtendShopInfo> extendShopInfos = data.extendShopInfos;
            /** 所有商品对应的延保数据*/
            if(!CommUtil.isEmpty(extendShopInfos)){
                for (EditExtendCmmdtyResult.ExtendShopInfo extendShopInfo:extendShopInfos) {
                    ArrayList<OrderResult.ExtCommdtyInfo> extCommdtyInfo = extendShopInfo.extCommdtyInfos;
                    if(!CommUtil.isEmpty(extCommdtyInfo)){//当前商品所对应的延保数据
                        // For each shop entry, the remembered codes are walked in order and the
                        // first matching warranty for each code is added. Rows therefore follow
                        // mCmmdtyCodes order within each shop entry, and codes absent from the
                        // response drop out.
                        for (String cmmdtyCode:mCmmdtyCodes) {
                            for (OrderResult.ExtCommdtyInfo extCommdtyInfo1:extCommdtyInfo) {
                                /**已经开通的延保商品*/
                                if(cmmdtyCode.equals(extCommdtyInfo1.cmmdtyCode)){
                                    mExtCommdtyInfos.add(extCommdtyInfo1);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Quantities are normalised again because the rows are now the response's objects, then
        // the list is redrawn.
        dealExtendNumber();
        notifyDataSetChanged();
    }

}
