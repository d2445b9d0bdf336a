/*
 * A compound LinearLayout that shows either one returned product as a single "[code]name" line
 * with an optional condition radio row, or several products as a collapsible list in an
 * ActualReturnProductRecyclerview. The three public entry points are setDataByDetail for order
 * detail bodies with check entries, and two setDataByReturnInfo overloads for return-info results.
 * Each entry point chooses single or multi by item count, then calls showSingleProduct or
 * showMultiProduct. Those two toggle the two containers so only one is shown. Child views are
 * looked up once in init during construction, and expand state lives in mIsExpand, which the
 * arrow's click listener flips.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.Commodity;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ActualReturnProductView extends LinearLayout {

    /**
     * Starts true, so the first arrow click collapses the list. doExpand runs only from that
     * click, so before any click the arrow text, icon and list visibility are whatever the layout
     * declares.
     */
    private boolean mIsExpand = true;
    private TextView  mTvProductInfo;
    private TextView mTvArrow;
    private TextView mTvMultiName;
    private TextView mTvMultiTittle;
    private LinearLayout mLlMulti;
    private ActualReturnProductRecyclerview mRvMulti;
    private LinearLayout mLlOne;
    /**
     * The status row and its radio controls are public, so callers can read or change the chosen
     * condition directly. setSingleMacStatusVisibility toggles the whole row.
     */
    public RelativeLayout rlCmmdtyStatusInfo;
    private TextView cmmdtyStatus;
    public RadioGroup rgCmmdtyStatusInfo;
    public RadioButton rbCmmdtyDamage ;
    public RadioButton rbCmmdtyGood ;
    private Context mContext;

    /**
     * Every constructor chains to the three-argument one, so init runs exactly once whichever
     * constructor the framework or code uses.
     */
    public ActualReturnProductView(Context context) {
        this(context,null);
    }

    public ActualReturnProductView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ActualReturnProductView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init(){
        // Inflating with this as the root attaches the layout's children to this view. The
        // returned view is therefore this view, and every lookup below searches its own children.
        View view = View.inflate(mContext, R.layout.view_actual_return_product,this);
        mLlOne = (LinearLayout) view.findViewById(R.id.ll_one);
        mTvProductInfo = (TextView) view.findViewById(R.id.tv_product_info);
        mLlMulti = (LinearLayout) view.findViewById(R.id.ll_multi);
        mTvMultiName = (TextView) view.findViewById(R.id.tv_multi_name);
        mTvMultiTittle = (TextView) view.findViewById(R.id.tv_multi_tittle);
        mTvArrow = (TextView) view.findViewById(R.id.tv_arrow);
        mRvMulti = (ActualReturnProductRecyclerview) view.findViewById(R.id.rv_multi);
        rlCmmdtyStatusInfo= (RelativeLayout) view.findViewById(R.id.rl_cmmdty_status_info);
        rgCmmdtyStatusInfo= (RadioGroup) view.findViewById(R.id.rg_cmmdty_status_info);
        cmmdtyStatus= (TextView) view.findViewById(R.id.tv_cmmdty_status);
        rbCmmdtyDamage= (RadioButton) view.findViewById(R.id.rb_cmmdty_damage);
        rbCmmdtyGood=(RadioButton) view.findViewById(R.id.rb_cmmdty_good);
    }

    public RadioGroup getRgCmmdtyStatusInfo() {
        return rgCmmdtyStatusInfo;
    }

    /**
     * A null context or a null or empty list returns without touching any view, so whatever was
     * bound before stays on screen.
     */
    public void setDataByDetail(BaseActivity context, List<OrderDetailResult.OMSOrderBody> dataList, List<ActualReturnBean> checkList){
        if (context == null || null == dataList || dataList.isEmpty()){
            return;
        }
        bindDataByDetail(context, dataList, checkList);
    }

    private void bindDataByDetail(BaseActivity context, List<OrderDetailResult.OMSOrderBody> dataList, List<ActualReturnBean> checkList) {
        // With more than one body the recycler receives false as its shared status flag; instead,
        // each row gets its own show flag in getMultiProductList.
        if (dataList.size() > 1){
            showMultiProduct(getMultiProductName(dataList), getMultiProductTittle(dataList), false, getMultiProductList(context, dataList, checkList));
        } else if (dataList.size() == 1){
            OrderDetailResult.OMSOrderBody detailBean = dataList.get(0);
            // A null single body returns before the status row's visibility is changed.
            if (detailBean == null){
                return;
            }
            // The status row is shown or hidden from a check over the whole one-element list, not
            // from the body alone.
            boolean showMacStatus = ActualReturnUtil.getInstance().showMacStatus(context, dataList);
            setSingleMacStatusVisibility(showMacStatus?VISIBLE:GONE);
            StringBuilder builder = new StringBuilder();
            // Both the normalized code and the name pass through StringUtil.nullToString before
            // joining, giving text such as "[code]name".
            builder.append("[")
                    .append(StringUtil.nullToString(ProductController.getInstance().getNormalCode(detailBean.cmmdtyCode)))
                    .append("]")
                    .append(StringUtil.nullToString(detailBean.cmmdtyName));
            showSingleProduct(builder.toString());
        }
    }

    /**
     * Builds one ProductInfo per non-null body, skipping null bodies. The list can therefore be
     * shorter than dataList, while getMultiProductTittle counts dataList.size() including nulls.
     */
    private List<ActualReturnProductRecyclerview.ProductInfo> getMultiProductList(BaseActivity context, List<OrderDetailResult.OMSOrderBody> dataList, List<ActualReturnBean> checkList) {
        List<ActualReturnProductRecyclerview.ProductInfo> productInfoList = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()){
            return productInfoList;
        }
        ActualReturnProductRecyclerview.ProductInfo bean;
        for (OrderDetailResult.OMSOrderBody detailBean : dataList){
            if (detailBean == null){
                continue;
            }
            bean = new ActualReturnProductRecyclerview.ProductInfo();
            bean.setName("["
                    + StringUtil.nullToString(ProductController.getInstance().getNormalCode(detailBean.cmmdtyCode))
                    + "]"
                    + StringUtil.nullToString(detailBean.cmmdtyName));
            // The count is the partReturnEditNum of the check entry with the same orderItemId,
            // passed through getProcessedCount. An empty string is passed when nothing matches.
            bean.setNum(ActualReturnUtil.getInstance().getProcessedCount(getPartNum(detailBean, checkList)));
            boolean isShow = ActualReturnUtil.getInstance().showMacStatus(context, detailBean);
            bean.setShowMacStatus(isShow);
            // The orderItemId travels with each row so that rows read back through
            // getMultiProducts can be matched to their order items.
            bean.setOrderItemId(detailBean.orderItemId);
            productInfoList.add(bean);
        }
        return productInfoList;
    }

    /**
     * Linear search in which the first match wins, so duplicate orderItemIds in checkList use only
     * the first entry. TextUtils.equals treats two nulls as equal, so a body with a null id
     * matches the first entry whose id is also null. It returns "" for a null body, an empty list
     * or no match.
     */
    private String getPartNum(OrderDetailResult.OMSOrderBody detailBean, List<ActualReturnBean> checkList) {
        if (detailBean == null){
            return "";
        }
        if (CommUtil.isEmpty(checkList)){
            return "";
        }
        for (ActualReturnBean item : checkList){
            if (item == null){
                continue;
            }
            if (TextUtils.equals(item.orderItemId, detailBean.orderItemId)){
                return item.partReturnEditNum;
            }
        }
        return "";
    }

    /**
     * Only the first entry's name is used, and "..." is always appended. For example, "ABCDEFGHIJ"
     * (10 chars) becomes "ABCDEFG...", and "Phone" becomes "Phone...". A null first entry or a
     * null name gives "".
     */
    private String getMultiProductName(List<OrderDetailResult.OMSOrderBody> dataList) {
        String result = "";
        if (!CommUtil.isEmpty(dataList)){
            OrderDetailResult.OMSOrderBody bean = dataList.get(0);
            if (bean == null || bean.cmmdtyName == null){
                return result;
            }
            result = bean.cmmdtyName;
            if (result.length() > 7) {
                result = result.substring(0, 7) + "...";
            } else {
                result = result + "...";
            }
        }
        return result;
    }

    private String getMultiProductTittle(List<OrderDetailResult.OMSOrderBody> dataList) {
        String result = "";
        if (!CommUtil.isEmpty(dataList)){
            // The size is turned into a string before formatting, so a three-item list fills the
            // so_many_product placeholder with "3".
            result = String.format(mContext.getResources().getString(R.string.so_many_product), dataList.size()+"");
        }
        return result;
    }

    /**
     * The result's showMacStandStatus is passed to the recycler as one flag for all rows, and each
     * row also carries its own macStand.
     */
    public void setDataByReturnInfo(MultiReturnInfoResult multiReturnInfoResult){
        if (multiReturnInfoResult == null){
            return;
        }
        if (CommUtil.isEmpty(multiReturnInfoResult.scheduleOrderInfoRespDtoList)){
           return;
        }
        int itemCount = multiReturnInfoResult.scheduleOrderInfoRespDtoList.size();
        if (itemCount > 1){
            showMultiProduct(getMultiProductName(multiReturnInfoResult),
                    getMultiProductTittle(multiReturnInfoResult),
                    multiReturnInfoResult.showMacStandStatus,
                    getMultiProductList(multiReturnInfoResult));
        } else if (itemCount == 1){
            Commodity commodity = multiReturnInfoResult.scheduleOrderInfoRespDtoList.get(0);
            if (commodity == null){
                return;
            }
            // For a single commodity, the commodity's own macStand drives the status row, together
            // with the result-level flag.
            showSingleMacStand(multiReturnInfoResult.showMacStandStatus,commodity.macStand);
            StringBuilder builder = new StringBuilder();
            builder.append("[")
                    .append(StringUtil.nullToString(ProductController.getInstance().getNormalCode(commodity.cmmdtyCode)))
                    .append("]")
                    .append(StringUtil.nullToString(commodity.cmmdtyName));
            showSingleProduct(builder.toString());

        }
    }
    /**
     * This overload always uses the single layout. It has no item list; code, name and macStand
     * are read straight from the result.
     */
    public void setDataByReturnInfo(ActualReturnInfoResult actualReturnInfoResult){
        if (actualReturnInfoResult == null){
            return;
        }
        showSingleMacStand(actualReturnInfoResult.showMacStandStatus,actualReturnInfoResult.macStand);
        StringBuilder builder = new StringBuilder();
        builder.append("[")
                .append(StringUtil.nullToString(ProductController.getInstance().getNormalCode(actualReturnInfoResult.cmmdtyCode)))
                .append("]")
                .append(StringUtil.nullToString(actualReturnInfoResult.cmmdtyName));
        showSingleProduct(builder.toString());

    }

    /**
     * Both radio buttons and the status label are styled by ActualReturnUtil from the flag before
     * any branching, so the styling applies even when the method returns early.
     */
    public void showSingleMacStand(boolean showMacStandStatus,String macStand){
        ActualReturnUtil.getInstance().showMacStatusDrawable(mContext, rbCmmdtyDamage, showMacStandStatus);
        ActualReturnUtil.getInstance().showMacStatusDrawable(mContext, rbCmmdtyGood, showMacStandStatus);
        ActualReturnUtil.getInstance().showMacStatusTextColor(mContext, rbCmmdtyDamage, rbCmmdtyGood, cmmdtyStatus, showMacStandStatus);

        // There are three outcomes. If the flag is false and macStand is set, the radio matching
        // the code is checked and the row is shown. If macStand is empty, the method returns with
        // the row's visibility unchanged. Only a true flag with a non-empty code reaches the
        // read-only display below.
        if (!showMacStandStatus||TextUtils.isEmpty(macStand)){
            if (!showMacStandStatus && !TextUtils.isEmpty(macStand)){
                // "01" checks the good button and "02" checks the damage button. Any other
                // non-empty code reaches the else branch.
                if ("01".equals(macStand)){
                    rbCmmdtyGood.setChecked(true);
                }else if ("02".equals(macStand)){
                    rbCmmdtyDamage.setChecked(true);
                }else {
                    // Both buttons are cleared explicitly because checked states persist from an
                    // earlier bind.
                    rbCmmdtyDamage.setChecked(false);
                    rbCmmdtyGood.setChecked(false);
                }
                setSingleMacStatusVisibility(VISIBLE);
            }

            return;
        }
        // In read-only mode the damage button is disabled and reused as a label carrying the
        // state's text. The other branches do not re-enable it or restore its text.
        rbCmmdtyDamage.setEnabled(false);
        // This line is reached only when showMacStandStatus is true, so the good button is always
        // set to GONE here.
        rbCmmdtyGood.setVisibility(showMacStandStatus?GONE:VISIBLE);
        String macDamage = "";
        // For "01" the label borrows the good button's current text, for "02" it uses the damage
        // string, and for any other code it is set to "".
        if ("01".equals(macStand)){
            macDamage = String.valueOf(rbCmmdtyGood.getText());
        }else if ("02".equals(macStand)){
            macDamage = getContext().getString(R.string.pos_text_cmmdty_damage);
        }
        rbCmmdtyDamage.setText(macDamage);
        setSingleMacStatusVisibility(VISIBLE);
    }

    /**
     * Builds one row per non-null commodity in the same "[code]name" form. The count comes from
     * cmmdtyQty through getProcessedCount, and macStand is copied so each row can show its own
     * state.
     */
    private List<ActualReturnProductRecyclerview.ProductInfo> getMultiProductList(MultiReturnInfoResult multiReturnInfoResult) {
        List<ActualReturnProductRecyclerview.ProductInfo> productInfoList = new ArrayList<>();
        if (multiReturnInfoResult == null){
            return productInfoList;
        }

        List<Commodity> commodityList = multiReturnInfoResult.scheduleOrderInfoRespDtoList;
        if (commodityList == null || commodityList.isEmpty()) {
            return productInfoList;
        }
        ActualReturnProductRecyclerview.ProductInfo bean;
        for (Commodity commodity : multiReturnInfoResult.scheduleOrderInfoRespDtoList){
            if (commodity == null){
                continue;
            }
            bean = new ActualReturnProductRecyclerview.ProductInfo();
            StringBuilder builder = new StringBuilder();
            builder.append("[")
                    .append(StringUtil.nullToString(ProductController.getInstance().getNormalCode(commodity.cmmdtyCode)))
                    .append("]")
                    .append(StringUtil.nullToString(commodity.cmmdtyName));
            bean.setName(builder.toString());
            bean.setNum(ActualReturnUtil.getInstance().getProcessedCount(commodity.cmmdtyQty));
            bean.setMacStand(commodity.macStand);
            productInfoList.add(bean);
        }
        return productInfoList;
    }

    /**
     * Uses the same first-entry, seven-character truncation rule as the detail-list overload, with
     * CommonUtil.isEmpty for the emptiness check.
     */
    private String getMultiProductName(MultiReturnInfoResult multiReturnInfoResult) {
        String result = "";
        if (multiReturnInfoResult == null){
            return result;
        }
        if (!CommonUtil.isEmpty(multiReturnInfoResult.scheduleOrderInfoRespDtoList)){
            Commodity commodity = multiReturnInfoResult.scheduleOrderInfoRespDtoList.get(0);
            if (commodity == null || commodity.cmmdtyName == null){
                return result;
            }
            result = commodity.cmmdtyName;
            if (result.length() > 7) {
                result = result.substring(0, 7) + "...";
            } else {
                result = result + "...";
            }
        }
        return result;
    }

    private String getMultiProductTittle(MultiReturnInfoResult multiReturnInfoResult) {
        String result = "";
        if (multiReturnInfoResult == null){
            return result;
        }
        if (!CommonUtil.isEmpty(multiReturnInfoResult.scheduleOrderInfoRespDtoList)){
            result = String.format(mContext.getResources().getString(R.string.so_many_product), multiReturnInfoResult.scheduleOrderInfoRespDtoList.size()+"");
        }
        return result;
    }

    /**
     * Hiding the multi container means that switching from a multi bind to a single one leaves no
     * stale list visible.
     */
    private void showSingleProduct(String data){
        mLlOne.setVisibility(VISIBLE);
        mLlMulti.setVisibility(GONE);
        mTvProductInfo.setText(data);
    }

    private void showMultiProduct(String name, String tittle, boolean showMacStandStatus,List<ActualReturnProductRecyclerview.ProductInfo> list) {
        mLlOne.setVisibility(GONE);
        mLlMulti.setVisibility(VISIBLE);
        mTvMultiName.setText(name);
        mTvMultiTittle.setText(tittle);
        // The listener is replaced on each call, so repeated binds do not stack handlers.
        // mIsExpand is not reset, however, so the toggle continues from the previous state.
        mTvArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsExpand = !mIsExpand;
                doExpand();
            }
        });
        mRvMulti.setData(list,showMacStandStatus);

    }

    /**
     * Text, arrow icon and list visibility are all derived from mIsExpand. Expanded shows the
     * print_item_hide text, an up arrow and the list; collapsed shows the expand text, a down
     * arrow and hides the list.
     */
    private void doExpand() {
        String text = mContext.getResources().getString(mIsExpand?R.string.print_item_hide:R.string.expand);
        mTvArrow.setText(text);
        Drawable right = mContext.getResources().getDrawable(mIsExpand?R.drawable.up_arrow_ico:R.drawable.down_arrow_ico);
        // setCompoundDrawables uses the drawable's existing bounds, so they must be set first or
        // the icon would draw at zero size.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        mTvArrow.setCompoundDrawables(null, null, right, null);
        mRvMulti.setVisibility(mIsExpand?VISIBLE:GONE);
    }

    /**
     * Returns whatever data the recycler holds, which reflects the last showMultiProduct call once
     * one has been made.
     */
    public List<ActualReturnProductRecyclerview.ProductInfo> getMultiProducts(){
        return mRvMulti.getData();
    }

    /**
     * 单品显示串号/码+状态
     * @param visibility
     */
    public void setSingleMacStatusVisibility(int visibility){
        // Toggles the whole row, label and radio group together. Both the detail bind and
        // showSingleMacStand route their visibility changes through here.
        rlCmmdtyStatusInfo.setVisibility(visibility);
    }

    /**
     * Reports the row's current visibility as left by the last single-product bind or by an
     * explicit setter call.
     */
    public int getSingleMacStatusVisibility(){
        return rlCmmdtyStatusInfo.getVisibility();
    }


}
