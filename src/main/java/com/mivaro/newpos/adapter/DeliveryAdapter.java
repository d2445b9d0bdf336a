/*
 * Renders each cart product as a list row with its picture, name, code, price and quantity
 * controls, plus a delivery-time row and an install row, and forwards every user action on a row
 * to the DeliveryInterface given through setDeliveryInterface. The caller passes the product list
 * through setCartCommdtyInfos, which triggers a redraw. getView then binds one row at a time
 * through a recycled ViewHolder. Sell-out status, read from RedBabyDeliveryUtil, drives the row's
 * colors and disables the quantity buttons. The order flag and install flag choose what the
 * delivery and install rows show. No callback fires until an interface is set, because every click
 * path checks it for null first.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ArrivalServiceInfo;
import com.mivaro.newpos.entity.CartCommdtyInfos;
import com.mivaro.newpos.entity.InstallService;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class DeliveryAdapter extends BaseAdapter {
    private List<CartCommdtyInfos> shopInfos;
    private Context context;
    /**
     * Holder of the row currently being bound. getView reassigns it for each position and
     * setCmmdtyPlusEnable reads it, so that method only targets the right row when called from
     * inside getView after the assignment.
     */
    private ViewHolder holder = null;

    public DeliveryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reports zero rows before any list has been set, or whenever CommUtil.isEmpty treats the
        // list as empty, so the list view draws nothing instead of reading shopInfos.
        return CommUtil.isEmpty(shopInfos) ? 0 : shopInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return shopInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the product when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered. Its child views are looked
        // up once and cached in a ViewHolder stored as the view's tag; recycled rows fetch that
        // tag in the else branch instead of searching the view tree again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.delivery_item, parent, false);
            holder = new ViewHolder();
            holder.deliveryItem = (LinearLayout) convertView.findViewById(R.id.delivery_item);
            holder.cmmdtyPic = (ImageView) convertView.findViewById(R.id.cmmdty_pic);
            holder.cmmdtyName = (TextView) convertView.findViewById(R.id.cmmdty_name);
            holder.cmmdtyCode = (TextView) convertView.findViewById(R.id.cmmdty_code);
            holder.cmmdtyPrice = (TextView) convertView.findViewById(R.id.cmmdty_price);
            holder.cmmdtyDelete = (ImageView) convertView.findViewById(R.id.cmmdty_delete);
            holder.hintQty =  (TextView) convertView.findViewById(R.id.hint_qty);
            holder.cmmdtyPlus = (TextView) convertView.findViewById(R.id.cmmdty_plus);
            holder.cmmdtyMinus = (TextView) convertView.findViewById(R.id.cmmdty_minus);
            holder.cmmdtyQty = (TextView) convertView.findViewById(R.id.cmmdty_qty);
            holder.hintDelivery = (TextView) convertView.findViewById(R.id.hint_delivery);
            holder.deliveryFlag = (TextView) convertView.findViewById(R.id.delivery_flag);
            holder.deliveryIv = (ImageView) convertView.findViewById(R.id.delivery_iv);
            holder.deliveryTime = (LinearLayout) convertView.findViewById(R.id.delivery_time);
            holder.deliveryTimeValue = (TextView) convertView.findViewById(R.id.delivery_time_value);
            holder.rlInstall = (RelativeLayout) convertView.findViewById(R.id.rl_install);
            holder.hintInstall = (TextView) convertView.findViewById(R.id.hint_install);
            holder.installIv = (ImageView) convertView.findViewById(R.id.install_iv);
            holder.viewInstall = convertView.findViewById(R.id.view_install);
            holder.installFlag = (TextView) convertView.findViewById(R.id.install_flag);
            holder.installTime = (LinearLayout) convertView.findViewById(R.id.install_time);
            holder.installTimeValue = (TextView) convertView.findViewById(R.id.install_time_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The item is captured as final so each click listener below reports the product this row
        // is bound to. A recycled row gets fresh listeners on every bind, which replace the ones
        // for its previous product.
        final CartCommdtyInfos cartCommdtyInfos = shopInfos.get(position);
        GlideUtil.load(context, cartCommdtyInfos.getProductImage(), holder.cmmdtyPic);
        holder.cmmdtyName.setText(StringUtil.nullToString(cartCommdtyInfos.getCmmdtyName()));
        holder.cmmdtyCode.setText(String.format(context.getString(R.string.cmmdty_code), StringUtil.nullToString(cartCommdtyInfos.getCmmdtyCode())));
        holder.cmmdtyQty.setText(String.valueOf(cartCommdtyInfos.getCmmdtyQty()));
        // switchSellStatus enables both quantity buttons for products in stock, so the
        // quantity-limit checks must run after it to override that. Moving them before this call
        // would let the limits be undone.
        switchSellStatus(holder, cartCommdtyInfos);

        holder.cmmdtyDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeleteCmmdty(cartCommdtyInfos);
            }
        });
        holder.cmmdtyQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFixCmmdty(cartCommdtyInfos);
            }
        });

        holder.cmmdtyPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAddCmmdty(cartCommdtyInfos);
            }
        });
        // This call must come after the holder field is set for this row, because the method reads
        // the field rather than taking a holder parameter.
        setCmmdtyPlusEnable(cartCommdtyInfos);

        holder.cmmdtyMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != deliveryInterface) {
                    deliveryInterface.cmmdtyMinus(cartCommdtyInfos);
                }
            }
        });

        // Minus is disabled at the lower bound of 1 and for sold-out products. For example, a
        // quantity of 1 disables it, while 2 leaves it enabled unless the product is sold out.
        if (1 == cartCommdtyInfos.getCmmdtyQty() || RedBabyDeliveryUtil.getInstance().sellOut(cartCommdtyInfos)) {
            holder.cmmdtyMinus.setEnabled(false);
        } else {
            holder.cmmdtyMinus.setEnabled(true);
        }

        //配送相关
        holder.deliveryTime.setOnClickListener(null);
        // The delivery-row listener is cleared just above, so a recycled row that last showed a
        // tappable delivery row loses its click handler when it now shows flag 01, 02 or 03; only
        // the final branch installs a handler. Flags 01 and 02 show the not-set text on two lines
        // with no arrow.
        if (("01").equals(cartCommdtyInfos.getOrderFlag()) || ("02").equals(cartCommdtyInfos.getOrderFlag())) {
            holder.deliveryTimeValue.setLines(2);
            holder.deliveryTimeValue.setText(R.string.no_set_deliverytime);
            holder.deliveryIv.setVisibility(View.GONE);

        } else if (("03").equals(cartCommdtyInfos.getOrderFlag())) { //预计出货时间

            // Flag 03 shows the formatted estimated out time when one is present, and falls back
            // to the not-set text when it is null or empty.
            holder.deliveryTimeValue.setLines(2);
            if (TextUtils.isEmpty(cartCommdtyInfos.getEstimateOutTime())) {
                holder.deliveryTimeValue.setText(R.string.no_set_deliverytime);
            } else {
                holder.deliveryTimeValue.setText(String.format(context.getString(R.string.set_deliveretime), DateUtil.getDateFromString5(cartCommdtyInfos.getEstimateOutTime())));
            }

            holder.deliveryIv.setVisibility(View.GONE);
        } else { //配送
            // Any other flag, including null, makes the row tappable with a visible arrow. It
            // shows the chosen arrival date, or clears the text so a recycled row does not show an
            // earlier product's date.
            holder.deliveryTimeValue.setLines(1);
            holder.deliveryIv.setVisibility(View.VISIBLE);
            ArrivalServiceInfo arrivalServiceInfo = cartCommdtyInfos.getArrivalServiceTime();
            if (arrivalServiceInfo != null) {
                //已选择配送时间
                holder.deliveryTimeValue.setText(RedBabyDeliveryUtil.getInstance().getDateTimeByFlag(arrivalServiceInfo.getSelectedDate(), context));
            } else {
                holder.deliveryTimeValue.setText("");
            }
            holder.deliveryTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != deliveryInterface) {
                        deliveryInterface.selectDeliveryTime(cartCommdtyInfos);
                    }
                }
            });
        }
        //安装相关
        InstallService installService = cartCommdtyInfos.getInstallService();
        // The install row is laid out by flag before its listener is attached. For flag 2,
        // showInstallInfo disables the time row; for flag 3 it hides that row. Either way taps
        // there are not delivered, even though a listener is always set.
        showInstallInfo(holder, cartCommdtyInfos.getInstallFlag(), installService);
        holder.installTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != deliveryInterface) {
                    deliveryInterface.selectInstallTime(cartCommdtyInfos);
                }
            }
        });
        return convertView;
    }

    /**
     * 设置商品数据
     */
    public void setCartCommdtyInfos(List<CartCommdtyInfos> shopInfos) {
        // The caller's list object is kept as is, so later changes to it appear on the next
        // redraw. A null list is accepted and shows no rows.
        this.shopInfos = shopInfos;
        notifyDataSetChanged();
    }

    /**
     * Applies either the sold-out look or the normal look. The sold-out look swaps the price for
     * the sold-out text, mutes every label and both arrows, and disables the quantity buttons; the
     * normal look shows the formatted sale price. Every property set in one branch is also set in
     * the other, so a recycled row never keeps the previous product's style. A null holder does
     * nothing.
     */
    public void switchSellStatus(ViewHolder holder, CartCommdtyInfos cartCommdtyInfos) {
        if (null != holder) {
            if (RedBabyDeliveryUtil.getInstance().sellOut(cartCommdtyInfos)) {//售罄，灰色字样
                holder.cmmdtyName.setTextColor(Color.parseColor("#FFCCCCCC"));
                holder.cmmdtyQty.setTextColor(Color.parseColor("#FFCCCCCC"));
                holder.cmmdtyCode.setTextColor(Color.parseColor("#FFCCCCCC"));
                holder.cmmdtyPrice.setText(R.string.sell_out_str);
                holder.cmmdtyPrice.setTextColor(Color.parseColor("#FFCCCCCC"));
                holder.deliveryTimeValue.setTextColor(Color.parseColor("#FFCCCCCC"));
                holder.hintDelivery.setTextColor(Color.parseColor("#FFCCCCCC"));
                holder.deliveryIv.setBackgroundResource(R.drawable.common_list_arrow_unable);
                holder.hintQty.setTextColor(Color.parseColor("#FFCCCCCC"));

                holder.installTimeValue.setTextColor(Color.parseColor("#FFCCCCCC"));
                holder.hintInstall.setTextColor(Color.parseColor("#FFCCCCCC"));
                holder.installIv.setBackgroundResource(R.drawable.common_list_arrow_unable);

                holder.cmmdtyPlus.setEnabled(false);
                holder.cmmdtyMinus.setEnabled(false);
                holder.deliveryItem.setBackgroundColor(Color.parseColor("#E0E0E0"));
            } else {
                holder.cmmdtyName.setTextColor(Color.parseColor("#FF333333"));
                holder.cmmdtyQty.setTextColor(Color.parseColor("#FF333333"));
                holder.cmmdtyCode.setTextColor(Color.parseColor("#FF333333"));
                holder.cmmdtyPrice.setText(StringUtil.getDecimalMoney(cartCommdtyInfos.getSalesPric(), context));
                holder.cmmdtyPrice.setTextColor(Color.parseColor("#FFFF6600"));
                holder.deliveryTimeValue.setTextColor(Color.parseColor("#FF333333"));
                holder.hintDelivery.setTextColor(Color.parseColor("#FF333333"));
                holder.hintQty.setTextColor(Color.parseColor("#FF333333"));
                holder.deliveryIv.setBackgroundResource(R.drawable.common_list_arrow);

                holder.installTimeValue.setTextColor(Color.parseColor("#FF333333"));
                holder.hintInstall.setTextColor(Color.parseColor("#FF333333"));
                holder.installIv.setBackgroundResource(R.drawable.common_list_arrow);

                holder.cmmdtyPlus.setEnabled(true);
                holder.cmmdtyMinus.setEnabled(true);
                holder.deliveryItem.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
        }
    }

    private void setFixCmmdty(CartCommdtyInfos cartCommdtyInfos) {
        if (null != deliveryInterface) {
            deliveryInterface.redBabyModifyQty(cartCommdtyInfos);
        }
    }

    private void setDeleteCmmdty(CartCommdtyInfos cartCommdtyInfos) {
        if (null != deliveryInterface) {
            deliveryInterface.deleteCmmdty(cartCommdtyInfos);
        }
    }

    private void setAddCmmdty(CartCommdtyInfos cartCommdtyInfos) {
        if (null != deliveryInterface) {
        	deliveryInterface.cmmdtyPlus(cartCommdtyInfos);
        }
    }

    private void setCmmdtyPlusEnable(CartCommdtyInfos cartCommdtyInfos) {
        // Plus is disabled at the upper bound of 99 or when the product is sold out. A quantity of
        // 98 still allows one more tap up to 99.
        if (99 == cartCommdtyInfos.getCmmdtyQty() || RedBabyDeliveryUtil.getInstance().sellOut(cartCommdtyInfos)) {
            holder.cmmdtyPlus.setEnabled(false);
        } else {
            holder.cmmdtyPlus.setEnabled(true);
        }
    }

    /**
     * Caches the child views of one delivery_item row so rebinding a recycled row skips
     * findViewById. One instance lives in each row's tag.
     */
    public class ViewHolder {
        LinearLayout deliveryItem;
        ImageView cmmdtyPic;
        TextView cmmdtyName;
        TextView cmmdtyCode;
        TextView cmmdtyPrice;
        ImageView cmmdtyDelete;
        TextView hintQty;
        TextView cmmdtyPlus;
        TextView cmmdtyMinus;
        TextView cmmdtyQty;
        TextView hintDelivery;
        TextView deliveryFlag;
        ImageView deliveryIv;
        LinearLayout deliveryTime;
        TextView deliveryTimeValue;
        RelativeLayout rlInstall;
        TextView hintInstall;
        ImageView installIv;
        View viewInstall;
        TextView installFlag;
        LinearLayout installTime;
        TextView installTimeValue;
    }

    private void showDeliveryInfo(ViewHolder holder, String deliveryFlag) {
        if (("1").equals(deliveryFlag)) {//换货
            holder.deliveryFlag.setVisibility(View.VISIBLE);
            holder.deliveryFlag.setText(R.string.chang_delivery);
        } else {//其他
            holder.deliveryFlag.setText("");
            holder.deliveryFlag.setVisibility(View.GONE);
        }
    }

    /**
     * 安装服务状态显示 0请选择安装服务 1自营安装 2厂商安装 3与送货同时安装
     */
    private void showInstallInfo(ViewHolder holder, String installFlag, InstallService service) {
        // Each branch sets the visibility of the install container and its divider. Flag 0 and any
        // unknown flag hide both, so the inner install views need no reset in those branches.
        if (("0").equals(installFlag)) {//请选择安装
            holder.installFlag.setText(""); //安装类
            holder.rlInstall.setVisibility(View.GONE); //安装信息
            holder.viewInstall.setVisibility(View.GONE);//安装之间分隔线
        } else if (("1").equals(installFlag)) {//自营安装
            holder.rlInstall.setVisibility(View.VISIBLE);
            holder.viewInstall.setVisibility(View.VISIBLE);
            holder.installFlag.setVisibility(View.VISIBLE);
            holder.installFlag.setText(R.string.suning_install);
            holder.installTime.setVisibility(View.VISIBLE);
            holder.installTime.setEnabled(true);
            holder.installFlag.setBackgroundResource(R.drawable.delivery_install_bg);
            holder.installTimeValue.setLines(1);
            holder.installIv.setVisibility(View.VISIBLE);

            // With a chosen service, its date and interval are formatted into the row. Otherwise
            // the text is cleared so a recycled row does not show another product's install time.
            if (service != null) {
                //已经选择安装时间
                holder.installTimeValue.setText(RedBabyDeliveryUtil.getInstance().getDateTimeByFlag(service.getSelectedInstallDate(), service.getSelectedInstallInterval(), context));
            } else {
                holder.installTimeValue.setText("");
            }

        } else if (("2").equals(installFlag)) {//厂商安装
            holder.rlInstall.setVisibility(View.VISIBLE);
            holder.viewInstall.setVisibility(View.VISIBLE);
            holder.installFlag.setVisibility(View.GONE);
            holder.installTime.setVisibility(View.VISIBLE);
            // Flag 2 keeps the time row visible but disabled and shows fixed text without an
            // arrow, so no time selection is offered.
            holder.installTime.setEnabled(false);
            holder.installTimeValue.setLines(2);
            holder.installTimeValue.setText(R.string.fac_install);
            holder.installIv.setVisibility(View.GONE);
        } else if (("3").equals(installFlag)) {//与送货同时安装
            holder.rlInstall.setVisibility(View.VISIBLE);
            holder.viewInstall.setVisibility(View.VISIBLE);
            // Flag 3 hides the time row and shows only the label, so there is nothing to tap.
            holder.installTime.setVisibility(View.GONE);
            holder.installFlag.setVisibility(View.VISIBLE);
            holder.installFlag.setText(R.string.delivery_install_same);
            holder.installTimeValue.setLines(1);
            holder.installIv.setVisibility(View.VISIBLE);
        } else {
            holder.installFlag.setText("");
            holder.rlInstall.setVisibility(View.GONE);
            holder.viewInstall.setVisibility(View.GONE);
        }
    }

    /**
     * Receives every row action. It may stay null, in which case all taps are ignored.
     */
    private DeliveryInterface deliveryInterface;

    /**
     * 设置配销信息选择时间接口回调
     */
    public void setDeliveryInterface(DeliveryInterface deliveryInterface) {
        this.deliveryInterface = deliveryInterface;
    }

    /**
     * Each method receives the product bound to the tapped row. The adapter changes no data
     * itself, so a row only changes after the implementer updates the list and calls
     * setCartCommdtyInfos or otherwise notifies the adapter.
     */
    public interface DeliveryInterface {

        void selectDeliveryTime(CartCommdtyInfos cartCommdtyInfos);

        void selectInstallTime(CartCommdtyInfos cartCommdtyInfos);

        void cmmdtyPlus(CartCommdtyInfos cartCommdtyInfos);

        void cmmdtyMinus(CartCommdtyInfos cartCommdtyInfos);

        void deleteCmmdty(CartCommdtyInfos cartCommdtyInfos);

        void redBabyModifyQty(CartCommdtyInfos cartCommdtyInfos);
    }
}
