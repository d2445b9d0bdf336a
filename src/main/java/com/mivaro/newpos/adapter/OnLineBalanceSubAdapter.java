/*
 * Turns a list of SettleCartDisplayInfoVo entries into child rows of a settlement screen, one
 * pos_online_balance_item_child layout per entry. getView inflates or reuses a row, fills its
 * header summary only when isPackage is set, then runs setRemark, setSelectDeliveryType,
 * setYanBao, setServerInfo and setGiftInfo, and finally attaches click listeners. The adapter
 * never changes the entries itself: every tap hands the row's entry to OnLineShopCartListener. A
 * row shows a change only after getView runs again on the updated data. Because rows are recycled,
 * each binding step resets every view it touches before applying the entry's values.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoAvaiAddrVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoGiftVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoHeaderVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OnLineBalanceUtil;
import com.mivaro.newpos.utils.OnLineUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.OnLineInstallInfoPopupWindow;

import java.util.List;

/**
 * Every view state is recomputed in getView, so the only state kept here is the constructor
 * arguments.
 */
public class OnLineBalanceSubAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and to read drawables and strings while binding.
     */
    private Context context;

    /**
     * Kept by reference as passed in, so later edits to this list show on the next redraw. When it
     * is null the adapter reports zero rows.
     */
    private List<SettleCartDisplayInfoVo> settleCartDisplayInfoVoList;

    /**
     * Decides whether the subLayout header block (name, index, price, quantity) is filled and
     * shown or hidden.
     */
    private boolean isPackage;//是否是套餐

    /**
     * Receives every edit request from the row's click listeners. It may be null, in which case
     * taps do nothing.
     */
    private OnLineBalanceAdapter.OnLineShopCartListener onLineShopCartListener;

    /**
     * Caches the row's child views so findViewById runs once per inflated row rather than on every
     * bind. It is stored as the row's tag and read back when the row is reused.
     */
    public class BalanceSubViewHolder {
        LinearLayout subLayout;
        TextView subNameTv;//标题
        TextView numTv;//编号
        TextView subPriceTv;//单价
        TextView subNumTv;//数量
        RelativeLayout psRl;//配送方式
        TextView peisTv;//配送
        TextView zitiTv;//自提
        TextView yyzitiTv;//营业自提
        RelativeLayout psTimeRl;//配送时间布局
        TextView psTimeTv;//配送时间
        RelativeLayout yyzitiPointRl;//营业自提营业点布局
        TextView yyztPointTv;//营业自提营业点
        RelativeLayout yyzitiTimeRl;//营业自提时间布局
        TextView yyztTimeTv;//营业自提时间
        RelativeLayout azTimeRl;//安装时间布局
        TextView azTimeTv;//安装时间
        /**
         * Hidden, and azTimeRl disabled, when needInstall is "2" or "3". It is reset to visible at
         * the start of each install binding.
         */
        ImageView aztimeIv;
        LinearLayout azFsLl;//安装方式布局
        TextView szhYt;//送装合一
        TextView appointInstallDate;//预约安装時間
        TextView szhYtHint;//送装合一提示
        RelativeLayout yanbaoRl;//延保
        TextView yanbaoTv;//延保价钱
        RelativeLayout serverRl;//管家服务
        TextView serverTv;//管家服务
        RelativeLayout giftRl;//赠品
        TextView giftTv;//赠品内容
        RelativeLayout bzRl;//备注
        TextView bzTv;//备注内容


    }

    public OnLineBalanceSubAdapter(Context context, List<SettleCartDisplayInfoVo> settleCartDisplayInfoVoList, OnLineBalanceAdapter.OnLineShopCartListener onLineShopCartListener, boolean isPackage) {
        this.context = context;
        this.isPackage = isPackage;
        this.onLineShopCartListener = onLineShopCartListener;
        this.settleCartDisplayInfoVoList = settleCartDisplayInfoVoList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host asks for no rows.
        if (settleCartDisplayInfoVoList != null) {
            return settleCartDisplayInfoVoList.size();
        }
        return 0;
    }

    @Override
    public SettleCartDisplayInfoVo getItem(int position) {
        // Returns null only when the list is null. An out-of-range position is passed straight to
        // List.get.
        if (settleCartDisplayInfoVoList != null) {
            return settleCartDisplayInfoVoList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Binds one entry. The steps after the header block run in a fixed order and each resets its
     * own views, so a recycled row carries nothing over from its previous entry.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BalanceSubViewHolder balanceSubViewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the root attributes of the layout are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_online_balance_item_child, null);
            balanceSubViewHolder = new BalanceSubViewHolder();
            balanceSubViewHolder.subLayout = (LinearLayout) convertView.findViewById(R.id.subLl);
            balanceSubViewHolder.subNameTv = (TextView) convertView.findViewById(R.id.subNameTv);
            balanceSubViewHolder.numTv = (TextView) convertView.findViewById(R.id.numTv);
            balanceSubViewHolder.subPriceTv = (TextView) convertView.findViewById(R.id.subPriceTv);
            balanceSubViewHolder.subNumTv = (TextView) convertView.findViewById(R.id.subNumTv);
            balanceSubViewHolder.psRl = (RelativeLayout) convertView.findViewById(R.id.psRl);
            balanceSubViewHolder.peisTv = (TextView) convertView.findViewById(R.id.tetxview_peis);
            balanceSubViewHolder.zitiTv = (TextView) convertView.findViewById(R.id.textview_ziti);
            balanceSubViewHolder.yyzitiTv = (TextView) convertView.findViewById(R.id.textview_yyziti);
            balanceSubViewHolder.psTimeRl = (RelativeLayout) convertView.findViewById(R.id.psTimeRl);
            balanceSubViewHolder.psTimeTv = (TextView) convertView.findViewById(R.id.psTimeTv);
            balanceSubViewHolder.yyzitiPointRl = (RelativeLayout) convertView.findViewById(R.id.yyztPointRl);
            balanceSubViewHolder.yyztPointTv = (TextView) convertView.findViewById(R.id.yyztPointTv);
            balanceSubViewHolder.yyzitiTimeRl = (RelativeLayout) convertView.findViewById(R.id.yyztTimeRl);
            balanceSubViewHolder.yyztTimeTv = (TextView) convertView.findViewById(R.id.yyztTimeTv);
            balanceSubViewHolder.azTimeRl = (RelativeLayout) convertView.findViewById(R.id.azTimeRl);
            balanceSubViewHolder.azTimeTv = (TextView) convertView.findViewById(R.id.azTimeTv);
            balanceSubViewHolder.aztimeIv = (ImageView)convertView.findViewById(R.id.aztime_iv);
            balanceSubViewHolder.azFsLl = (LinearLayout) convertView.findViewById(R.id.azFsLl);
            balanceSubViewHolder.szhYt = (TextView) convertView.findViewById(R.id.szhYt);
            balanceSubViewHolder.appointInstallDate = (TextView) convertView.findViewById(R.id.appoint_install_date);
            balanceSubViewHolder.szhYtHint = (TextView) convertView.findViewById(R.id.szhYt_hint);
            balanceSubViewHolder.yanbaoRl = (RelativeLayout) convertView.findViewById(R.id.yanbaoRl);
            balanceSubViewHolder.yanbaoTv = (TextView) convertView.findViewById(R.id.yanbaoPriceTv);
            balanceSubViewHolder.serverRl = (RelativeLayout) convertView.findViewById(R.id.rl_tv_serve);
            balanceSubViewHolder.serverTv = (TextView) convertView.findViewById(R.id.tv_pylon_price);
            balanceSubViewHolder.giftRl = (RelativeLayout) convertView.findViewById(R.id.rl_gift);
            balanceSubViewHolder.giftTv = (TextView) convertView.findViewById(R.id.tv_gift_value);
            balanceSubViewHolder.bzRl = (RelativeLayout) convertView.findViewById(R.id.bzRl);
            balanceSubViewHolder.bzTv = (TextView) convertView.findViewById(R.id.bzEt);
            // The tag links the holder to this row so the else branch can reuse it when the host
            // passes the row back as convertView.
            convertView.setTag(balanceSubViewHolder);
        }else{
            balanceSubViewHolder = (BalanceSubViewHolder)convertView.getTag();
        }
        SettleCartDisplayInfoVo settleCartDisplayInfoVo = getItem(position);
        // A null entry returns early, skipping all binding and listener setup for this row.
        if (settleCartDisplayInfoVo == null) {
            return convertView;
        }
        // The header block is explicitly hidden in the else branch because a recycled row may have
        // shown it before.
        if (isPackage) {
            balanceSubViewHolder.subLayout.setVisibility(View.VISIBLE);
            SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeaderVo = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader();
            String subName = settleCartDisplayInfoHeaderVo == null ? "" : StringUtil.nullToString(settleCartDisplayInfoHeaderVo.getCmmdtyName());
            balanceSubViewHolder.subNameTv.setText(subName);
            // Numbering starts at one: position 0 shows "1" and position 4 shows "5".
            balanceSubViewHolder.numTv.setText("" + (position + 1));
            String subPrice = settleCartDisplayInfoHeaderVo != null ? settleCartDisplayInfoHeaderVo.getSalesPrice() : "";
            balanceSubViewHolder.subPriceTv.setTypeface(FunctionUtils.getDinTypeFace(context));
            balanceSubViewHolder.subPriceTv.setText(StringUtil.getDecimalMoney(subPrice,context));
            // With no header the quantity falls back to "0", so the row reads "x0". A header
            // quantity of "2" reads "x2".
            String subNum = settleCartDisplayInfoHeaderVo == null ? "0" : settleCartDisplayInfoHeaderVo.getCmmdtyQty();
            balanceSubViewHolder.subNumTv.setText("x" + subNum);
        } else {
            balanceSubViewHolder.subLayout.setVisibility(View.GONE);
        }

        setRemark(settleCartDisplayInfoVo, balanceSubViewHolder);
        setSelectDeliveryType(settleCartDisplayInfoVo, balanceSubViewHolder);
        setYanBao(settleCartDisplayInfoVo, balanceSubViewHolder);
        setServerInfo(settleCartDisplayInfoVo, balanceSubViewHolder);
        setGiftInfo(settleCartDisplayInfoVo.getSettleCartDisplayInfoGift(), balanceSubViewHolder);
        setSubOnClickListener(settleCartDisplayInfoVo, balanceSubViewHolder);
        return convertView;
    }

    /**
     * Listeners are attached again on every bind so a recycled row's callbacks capture this entry
     * through the final parameter, not the one bound earlier. Each listener forwards the entry to
     * a different listener method and checks for a null listener first.
     */
    private void setSubOnClickListener(final SettleCartDisplayInfoVo settleCartDisplayInfoVo, BalanceSubViewHolder balanceSubViewHolder) {
        balanceSubViewHolder.bzRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.modifyRemark(settleCartDisplayInfoVo);
                }
            }
        });
        balanceSubViewHolder.peisTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.modifyPs(settleCartDisplayInfoVo);
                }
            }
        });
        balanceSubViewHolder.psTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.modifyPsTime(settleCartDisplayInfoVo);
                }
            }
        });
        balanceSubViewHolder.azTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.modifyAzTime(settleCartDisplayInfoVo);
                }
            }
        });
        balanceSubViewHolder.zitiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.modifyZt(settleCartDisplayInfoVo);
                }
            }
        });
        balanceSubViewHolder.yyzitiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.modifyYyzt(settleCartDisplayInfoVo);
                }
            }
        });
        balanceSubViewHolder.yyzitiPointRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.modifyYyztPoint(settleCartDisplayInfoVo);
                }
            }
        });
        balanceSubViewHolder.yyzitiTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.modifyYyzitiTime(settleCartDisplayInfoVo);
                }
            }
        });
        // appointInstallDate gets a listener here but its visibility is not set anywhere in this
        // adapter.
        balanceSubViewHolder.appointInstallDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.modifySzhytTime(settleCartDisplayInfoVo);
                }
            }
        });
    }

    /**
     * Shows one delivery option as checked or unchecked through both its left drawable and its
     * selected state.
     */
    private void setDeliveryCheck(TextView textview, boolean checked) {
        Drawable drawable = context.getResources().getDrawable(checked ? R.drawable.pos_ic_single_selected : R.drawable.pos_ic_single_normal);
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are given the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textview.setCompoundDrawables(drawable, null, null, null);
        textview.setSelected(checked);
    }

    /**
     * Starts from the no_filled text and switches to has_input when any one of the commodity note,
     * delivery memo or service memo is non-empty. For example, only a delivery memo present still
     * reads has_input. A missing header keeps no_filled.
     */
    private void setRemark(SettleCartDisplayInfoVo settleCartDisplayInfoVo, BalanceSubViewHolder balanceSubViewHolder) {
        balanceSubViewHolder.bzTv.setText(context.getString(R.string.no_filled));
        if (settleCartDisplayInfoVo != null && settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader() != null) {
            String cmmdtyNotes = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getCmmdtyNotes();
            String deliverNotes = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getDeliverMemo();
            String serviceNotes = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getSrvMemo();
            if (!TextUtils.isEmpty(cmmdtyNotes) || !TextUtils.isEmpty(deliverNotes) || !TextUtils.isEmpty(serviceNotes)) {
                balanceSubViewHolder.bzTv.setText(context.getString(R.string.has_input));
            }
        }
    }

    /**
     * Decides which of the three delivery options appear and which is checked, then shows the
     * detail rows for the selected type and fills the delivery, pickup-point and install texts.
     */
    private void setSelectDeliveryType(SettleCartDisplayInfoVo settleCartDisplayInfoVo, BalanceSubViewHolder balanceSubViewHolder) {
        List<SettleCartDisplayInfoAvaiAddrVo> settleCartDisplayInfoAvaiAddrList = settleCartDisplayInfoVo.getSettleCartDisplayInfoAvaiAddr();
        SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeaderVo = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader();

        boolean hasPs = false;
        boolean hasZT = false;
        boolean hasYyZt = false;

        // Empty defaults mean a missing header falls into the final else of the goodsSize check
        // below, hiding all three options.
        String goodsSize = "";
        String selectedDeliveryType = "";
        if (settleCartDisplayInfoHeaderVo != null) {
            goodsSize = settleCartDisplayInfoHeaderVo.getGoodsSize();
            selectedDeliveryType = settleCartDisplayInfoHeaderVo.getSelectedDeliveryType();
        }
        // Each available address marks one option: "01" for peisTv, "02" for zitiTv, "03" for
        // yyzitiTv. Duplicate entries set the same flag again, and any other code is ignored.
        if (!CommonUtil.isEmpty(settleCartDisplayInfoAvaiAddrList)) {
            for (SettleCartDisplayInfoAvaiAddrVo settleCartDisplayInfoAvaiAddrVo : settleCartDisplayInfoAvaiAddrList) {
                String availableDeliveryType = settleCartDisplayInfoAvaiAddrVo.getAvailableDeliveryType();
                if ("01".equals(availableDeliveryType)) {
                    hasPs = true;
                } else if ("02".equals(availableDeliveryType)) {
                    hasZT = true;
                } else if ("03".equals(availableDeliveryType)) {
                    hasYyZt = true;
                }
            }
        }

        // goodsSize narrows the options found above. "01" removes zitiTv. "02" keeps zitiTv but
        // drops yyzitiTv when both were found. Any other value hides all three. Example: available
        // types 01, 02 and 03 with goodsSize "02" leave peisTv and zitiTv showing.
        if ("01".equals(goodsSize)) {
            hasZT = false;
        } else if ("02".equals(goodsSize)) {
            if (hasZT && hasYyZt) {
                hasYyZt = false;
            }
        } else {
            hasPs = false;
            hasZT = false;
            hasYyZt = false;
        }
        // The remark row bzRl is shown only when at least one delivery option survives the
        // goodsSize filter.
        balanceSubViewHolder.bzRl.setVisibility(View.GONE);
        if (hasPs || hasZT || hasYyZt) {
            balanceSubViewHolder.bzRl.setVisibility(View.VISIBLE);
        }

        balanceSubViewHolder.peisTv.setVisibility(hasPs ? View.VISIBLE : View.GONE);
        balanceSubViewHolder.zitiTv.setVisibility(hasZT ? View.VISIBLE : View.GONE);
        balanceSubViewHolder.yyzitiTv.setVisibility(hasYyZt ? View.VISIBLE : View.GONE);
        // All three options are unchecked first so that a recycled row never keeps an earlier
        // check.
        setDeliveryCheck(balanceSubViewHolder.peisTv, false);
        setDeliveryCheck(balanceSubViewHolder.zitiTv, false);
        setDeliveryCheck(balanceSubViewHolder.yyzitiTv, false);
        // The selected type is applied without regard to the visibility flags. "01" shows
        // psTimeRl. "03" shows yyzitiTimeRl and yyzitiPointRl. "02" or any other value shows none
        // of the three detail rows.
        if ("01".equals(selectedDeliveryType)) {
            setDeliveryCheck(balanceSubViewHolder.peisTv, true);
            balanceSubViewHolder.psTimeRl.setVisibility(View.VISIBLE);
            balanceSubViewHolder.yyzitiTimeRl.setVisibility(View.GONE);
            balanceSubViewHolder.yyzitiPointRl.setVisibility(View.GONE);
        } else if ("02".equals(selectedDeliveryType)) {
            setDeliveryCheck(balanceSubViewHolder.zitiTv, true);
            balanceSubViewHolder.psTimeRl.setVisibility(View.GONE);
            balanceSubViewHolder.yyzitiTimeRl.setVisibility(View.GONE);
            balanceSubViewHolder.yyzitiPointRl.setVisibility(View.GONE);
        } else if ("03".equals(selectedDeliveryType)) {
            setDeliveryCheck(balanceSubViewHolder.yyzitiTv, true);
            balanceSubViewHolder.psTimeRl.setVisibility(View.GONE);
            balanceSubViewHolder.yyzitiTimeRl.setVisibility(View.VISIBLE);
            balanceSubViewHolder.yyzitiPointRl.setVisibility(View.VISIBLE);
        } else {
            balanceSubViewHolder.psTimeRl.setVisibility(View.GONE);
            balanceSubViewHolder.yyzitiTimeRl.setVisibility(View.GONE);
            balanceSubViewHolder.yyzitiPointRl.setVisibility(View.GONE);
        }

        String deliveryTime = "";
        String deliveryPoint = "";
        String installTime = "";
        String needInstall = "";
        if (settleCartDisplayInfoVo != null && settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader() != null) {
            needInstall = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getNeedInstall();
            String installDate = StringUtil.nullToString(settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getSelectedInstallTime());
            String installInterval = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getSelectedInstallInterval();//安装时间段
            // The install text is the selected install time and the text for the selected
            // interval, joined by a single space.
            installTime = installDate + " " + OnLineInstallInfoPopupWindow.getTimeByInterval(context, installInterval);
            String deliveryTimeVal = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getSelectedArrivalTime();
            // One converted arrival time feeds both psTimeTv and yyztTimeTv, and only the row
            // matching the selected type is visible.
            deliveryTime = OnLineBalanceUtil.getInstance().getTimeByValue(context, deliveryTimeVal);
            deliveryPoint = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getSelfTakeLocaleAddress();
        }

        balanceSubViewHolder.psTimeTv.setText(StringUtil.nullToString(deliveryTime));
        balanceSubViewHolder.yyztPointTv.setText(StringUtil.nullToString(deliveryPoint));
        balanceSubViewHolder.yyztTimeTv.setText(StringUtil.nullToString(deliveryTime));
        balanceSubViewHolder.azTimeTv.setText(StringUtil.nullToString(installTime));
        // The enabled state and the icon are restored before the needInstall branches because the
        // "2" and "3" branch disables and hides them, and a recycled row would otherwise stay that
        // way.
        balanceSubViewHolder.azTimeRl.setEnabled(true);
        balanceSubViewHolder.aztimeIv.setVisibility(View.VISIBLE);
        // For "1" the install row shows the composed install time and stays tappable through
        // modifyAzTime. azFsLl is hidden in every branch.
        if ("1".equals(needInstall)) {//有安
            balanceSubViewHolder.azTimeRl.setVisibility(View.VISIBLE);
            balanceSubViewHolder.azFsLl.setVisibility(View.GONE);
        } else if ("2".equals(needInstall) || "3".equals(needInstall)) {
            balanceSubViewHolder.azTimeRl.setVisibility(View.VISIBLE);
            boolean flag = "2".equals(needInstall);
            balanceSubViewHolder.azTimeTv.setText(flag ? context.getString(R.string.order_fac_install) : context.getString(R.string.pos_szhyt_hint));
            balanceSubViewHolder.azFsLl.setVisibility(View.GONE);
            balanceSubViewHolder.aztimeIv.setVisibility(View.GONE);
            balanceSubViewHolder.azTimeRl.setEnabled(false);
        } else {//没有安装
            balanceSubViewHolder.azTimeRl.setVisibility(View.GONE);
            balanceSubViewHolder.azFsLl.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one summary of the ticked entries in the entry's ext list. Their names are joined
     * with a full-width comma, and their prices are summed, each multiplied by the header
     * quantity.
     */
    private void setYanBao(SettleCartDisplayInfoVo settleCartDisplayInfoVo, BalanceSubViewHolder balanceSubViewHolder) {
        if (CommUtil.isEmpty(settleCartDisplayInfoVo.getSettleCartDisplayInfoExt())) {
            balanceSubViewHolder.yanbaoRl.setVisibility(View.GONE);
        } else {
            double yanbaoPrice = 0;
            // extFlag makes the separator go only between names, never before the first ticked
            // entry.
            boolean extFlag = true;
            String strExts = "";
            for (OnLineCommdtyExtInfoVo onLineCommdtyExtInfoVo : settleCartDisplayInfoVo.getSettleCartDisplayInfoExt()) {
                if (OnLineUtil.isCommdtyExtTicked(onLineCommdtyExtInfoVo)) {
                    String cmmdtyQty;
                    if (extFlag) {
                        extFlag = false;
                    } else {
                        strExts += "，";
                    }
                    strExts += StringUtil.nullToString(onLineCommdtyExtInfoVo.getCmmdtyName());
                    // Without a header the quantity is taken as "1".
                    cmmdtyQty = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader() != null ? settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getCmmdtyQty() : "1";
                    // Example: two ticked entries priced 100 and 50 with quantity "2" give 100×2 +
                    // 50×2 = 300.
                    yanbaoPrice += StringUtil.toDouble(onLineCommdtyExtInfoVo.getWarrantyPrice()) * StringUtil.toInt(cmmdtyQty);
                }
            }

            String yanbaoPriceStr = StringUtil.getDecimalMoney(yanbaoPrice,context);
            String showTv;
            // With nothing ticked the text is just the sum label and the formatted zero. Otherwise
            // the names are wrapped in parentheses before the total, giving for example "(A，B)，"
            // then the sum label and 300.
            if (TextUtils.isEmpty(strExts)) {
                showTv = context.getString(R.string.sum) + yanbaoPriceStr;
            } else {
                showTv = "(" + strExts + ")，" + context.getString(R.string.sum) + yanbaoPriceStr;
            }
            balanceSubViewHolder.yanbaoTv.setText(showTv);
            balanceSubViewHolder.yanbaoRl.setVisibility(TextUtils.isEmpty(showTv) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The row is shown whenever the serve list is non-empty, even if no serve is ticked; in that
     * case the count is 0 and the total is zero.
     */
    private void setServerInfo(SettleCartDisplayInfoVo settleCartDisplayInfoVo, BalanceSubViewHolder balanceSubViewHolder) {
        if (CommUtil.isEmpty(settleCartDisplayInfoVo.getServeCodeItems())) {
            balanceSubViewHolder.serverRl.setVisibility(View.GONE);
        } else {
            balanceSubViewHolder.serverRl.setVisibility(View.VISIBLE);
            int count = 0;
            double serverPrice = 0;
            for (TvServe serve : settleCartDisplayInfoVo.getServeCodeItems()) {
                if (OnLineUtil.isServerTicked(serve)) {
                    // Only ticked serves are counted and priced. Each price is multiplied by the
                    // header quantity, or by 1 without a header.
                    count++;
                    String cmmdtyQty;
                    cmmdtyQty = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader() != null ? settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().getCmmdtyQty() : "1";
                    serverPrice += StringUtil.toDouble(serve.serveCodePrice) * StringUtil.toInt(cmmdtyQty);
                }
            }
            String serverPriceStr = StringUtil.getDecimalMoney(serverPrice,context);
            // The count is passed as a string into pos_buy_total together with the formatted
            // total. Example: two ticked serves at 20 and 30 with quantity "1" give "2" and 50.
            balanceSubViewHolder.serverTv.setText(String.format(context.getString(R.string.pos_buy_total), count + "", serverPriceStr));
        }
    }


    /**
     * Joins gift names with ";". Entries with no gift header or an empty name are skipped, and the
     * separator depends on whether any name was appended yet. Example: names A, empty and B give
     * "A;B". The row stays visible with blank text if every name is skipped.
     */
    private void setGiftInfo(List<SettleCartDisplayInfoGiftVo> settleCartDisplayInfoGift, BalanceSubViewHolder balanceSubViewHolder) {
        if (CommUtil.isEmpty(settleCartDisplayInfoGift)) {
            balanceSubViewHolder.giftRl.setVisibility(View.GONE);
        } else {
            balanceSubViewHolder.giftRl.setVisibility(View.VISIBLE);
            StringBuffer giftNames = new StringBuffer();
            for (SettleCartDisplayInfoGiftVo settleCartDisplayInfoGiftVo : settleCartDisplayInfoGift) {
                if (settleCartDisplayInfoGiftVo.getSettleCartDisplayInfoGiftHeader() != null) {
                    String cmmdtyName = settleCartDisplayInfoGiftVo.getSettleCartDisplayInfoGiftHeader().getCmmdtyName();
                    if (!TextUtils.isEmpty(cmmdtyName)) {
                        if (!TextUtils.isEmpty(giftNames)) {
                            giftNames.append(";");
                        }
                        giftNames.append(cmmdtyName);
                    }
                }
            }
            balanceSubViewHolder.giftTv.setText(giftNames.toString());
        }
    }
}
