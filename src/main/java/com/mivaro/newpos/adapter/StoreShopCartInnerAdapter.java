/*
 * Lists the items of a single promotion group inside the outer cart row. It shows each item's
 * image, name, normalised code, price, remarks and quantity. The quantity buttons are enabled or
 * disabled by the parsed count. Edit, delete, subtract, add, quantity-tap and serial-number taps
 * forward the row's CmmdtyListBean to ShopCartListener, which performs the changes. A spacer's
 * visibility depends on the promotion type and row position.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class StoreShopCartInnerAdapter extends BaseAdapter {

    /**
     * This is the promotion's item list taken once in the constructor; it is null when no
     * promotion is given.
     */
    private List<CmmdtyListBean> cmmdtyListBeans;

    /**
     * Kept so getView can read the promotion type when deciding spacer visibility.
     */
    private Promotion promotion;

    private ShopCartListener shopCartListener;

    /**
     * These callbacks receive the tapped item and do the cart changes; the adapter itself changes
     * no data.
     */
    public interface ShopCartListener {
        void addCmmdty(CmmdtyListBean cmmdtyBean);

        void deleteCmmdty(CmmdtyListBean cmmdtyBean);

        void editCmmdty(CmmdtyListBean cmmdtyBean, boolean is08);

        void subCmmdy(CmmdtyListBean itemBean);

        void inputSerialNo(CmmdtyListBean itemBean);

        void editCmmdtyQty(CmmdtyListBean itemBean);
    }

    public StoreShopCartInnerAdapter(Promotion promotion, ShopCartListener shopCartListener) {
        this.promotion = promotion;
        // Takes the promotion's item list once, so the list shown is the one the promotion held at
        // construction.
        cmmdtyListBeans = promotion == null ? null :  promotion.getCmmdty();
        this.shopCartListener = shopCartListener;
    }

    @Override
    public int getCount() {
        // Zero rows whenever CommUtil.isEmpty holds, so getView never indexes a missing list.
        return CommUtil.isEmpty(cmmdtyListBeans) ? 0 : cmmdtyListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return cmmdtyListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Uses the same holder-in-tag reuse as the outer adapter.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ViewHolder holder = null;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_store_shop_cart_inner, parent, false);
            holder.cmmdtyPic = (ImageView) view.findViewById(R.id.cmmdty_pic);
            holder.jkFlag = (ImageView) view.findViewById(R.id.image_jk);
            holder.cmmdtyName = (TextView) view.findViewById(R.id.cmmdty_name);
            holder.cmmdtyCode = (TextView) view.findViewById(R.id.cmmdty_code);
            holder.cmmdtyPrice = (TextView) view.findViewById(R.id.cmmdty_price);
            holder.cmmdtyEdit = (ImageView) view.findViewById(R.id.cmmdty_edit);
            holder.deletePic = (ImageView) view.findViewById(R.id.delete_pic);
            holder.subIv = (ImageView) view.findViewById(R.id.subIv);
            holder.addIv = (ImageView) view.findViewById(R.id.addIv);
            holder.inputSerialNumber = (RelativeLayout) view.findViewById(R.id.input_serial_number);
            holder.hasInput = (TextView) view.findViewById(R.id.has_input);
            holder.numTv = (TextView) view.findViewById(R.id.numTv);
            holder.spaceView = view.findViewById(R.id.space_view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }
        // Declared final so every click listener below captures this row's item.
        final CmmdtyListBean cmmdtyListBean = cmmdtyListBeans.get(position);

        // The jk image appears only for the exact flag "Y".
        if ("Y".equals(cmmdtyListBean.getJkFlag())) {
            holder.jkFlag.setVisibility(View.VISIBLE);
        } else {
            holder.jkFlag.setVisibility(View.GONE);
        }
        GlideUtil.load(parent.getContext(), cmmdtyListBean.productImage, holder.cmmdtyPic);
        holder.cmmdtyName.setText(StringUtil.nullToString(cmmdtyListBean.getCmmdtyName()));
        holder.cmmdtyCode.setText(StringUtil.nullToString(ProductController.getInstance()
                .getNormalCode(cmmdtyListBean.getCmmdtyCode())));
        holder.cmmdtyPrice.setTypeface(FunctionUtils.getDinTypeFace(context));
        holder.cmmdtyPrice.setText(StringUtil.getDecimalMoneyWithoutSpace(cmmdtyListBean.getPrice(), parent.getContext()));
        holder.hasInput.setText(StringUtil.nullToString(cmmdtyListBean.getRemarks()));
        // The remark is checked after conversion, so an absent or empty remark shows the no_filled
        // text in grey, while a real remark is shown in dark text.
        if (TextUtils.isEmpty(holder.hasInput.getText().toString())) {
            holder.hasInput.setText(context.getString(R.string.no_filled));
            holder.hasInput.setTextColor(Color.parseColor("#FF999999"));
        } else {
            holder.hasInput.setTextColor(Color.parseColor("#FF333333"));
        }

        // With 1 or less the subtract button is disabled, above 99 (100 or more) the add button is
        // disabled, and from 2 to 99 both are enabled; for example, "5" enables both.
        try {
            // A null or non-numeric count throws NumberFormatException, which is swallowed, so
            // numTv and both buttons keep the state the recycled view last had.
            Integer num = Integer.valueOf(cmmdtyListBean.getNum());
            holder.numTv.setText(num + "");
            if (num.intValue() <= 1) {
                holder.subIv.setEnabled(false);
                holder.addIv.setEnabled(true);
            } else if (num.intValue() > 99) {
                holder.subIv.setEnabled(true);
                holder.addIv.setEnabled(false);
            } else {
                holder.subIv.setEnabled(true);
                holder.addIv.setEnabled(true);
            }
        } catch (NumberFormatException e) {
            // do nothing
        }
        // Editing is only offered when the price control is "02"
        holder.cmmdtyEdit.setVisibility("02".equals(cmmdtyListBean.getPriceControl()) ? View.VISIBLE : View.GONE);

        // For type "4", the spacer shows only on the last item, so that group's items sit
        // together. For example, with three items the spacer is hidden on rows 0 and 1 and shown
        // on row 2. Other types show it on every row, and no promotion hides it.
        if (promotion != null) {
            if ("4".equals(promotion.getPromotionType()) && position != cmmdtyListBeans.size() - 1) {
                holder.spaceView.setVisibility(View.GONE);
            } else {
                holder.spaceView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.spaceView.setVisibility(View.GONE);
        }

        // Every listener is reattached on each bind so a recycled view acts on the item now at
        // this position; the edit tap passes false as the second argument.
        holder.cmmdtyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCartListener != null) {
                    shopCartListener.editCmmdty(cmmdtyListBean, false);
                }
            }
        });
        holder.deletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCartListener != null) {
                    shopCartListener.deleteCmmdty(cmmdtyListBean);
                }
            }
        });
        holder.subIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopCartListener != null) {
                    shopCartListener.subCmmdy(cmmdtyListBean);
                }
            }
        });
        holder.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopCartListener != null) {
                    shopCartListener.addCmmdty(cmmdtyListBean);
                }
            }
        });
        // Tapping the number itself asks the listener to edit the quantity directly.
        holder.numTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopCartListener != null) {
                    shopCartListener.editCmmdtyQty(cmmdtyListBean);
                }
            }
        });

        // The serial-number area forwards the item for serial number input.
        holder.inputSerialNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (shopCartListener != null) {
                    shopCartListener.inputSerialNo(cmmdtyListBean);
                }
            }
        });

        return view;
    }

    private class ViewHolder {
        TextView numTv;
        ImageView subIv;
        ImageView addIv;
        ImageView cmmdtyPic;
        ImageView jkFlag;
        TextView cmmdtyName;
        TextView cmmdtyCode;
        TextView cmmdtyPrice;
        TextView hasInput;
        RelativeLayout inputSerialNumber;
        ImageView cmmdtyEdit;
        ImageView deletePic;
        View spaceView;
    }
}
