/*
 * Shows warranty options grouped by commodity in an expandable list inside a bottom-sheet dialog,
 * and lets the user tick at most one option per group. The caller supplies the groups, the earlier
 * selection, the quantity, the price source and a confirm listener through setData after
 * construction. The ticked state lives on each RealTimeWarrantyItem itself: cancel rebuilds those
 * flags from the selection list, and confirm rebuilds the list from the flags. An eye toggle shows
 * or hides a per-item YanBaoTicheng amount. That data is fetched in a batch through
 * ExtendListController when nothing is cached, then kept for later toggles.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ExtendListController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.NewRTCommodityWarranty;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.RTCommodityWarranty;
import com.mivaro.newpos.entity.YanBaoTichengBean;
import com.mivaro.newpos.processor.BatchQryYbTichengParams;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommissionView;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WarrantyDialog extends Dialog implements View.OnClickListener {
    /**
     * Result of the batch query. While it is null or empty, an eye tap sends a new query instead
     * of opening from the cache.
     */
    private List<YanBaoTichengBean> yanBaoTichengBeanList;
    /**
     * Whether YanBaoTicheng amounts are on screen. switchEyedData keeps it matched with the
     * adapter's own flag and the eye icon.
     */
    private boolean openEye = false;
    private BaseActivity mContext;
    private ExpandableListView insuranceExpandableListView;
    private LinearLayout mllRoot;
    /* UI */
    private TextView mTvOk,tVEyeState;
    private RelativeLayout mRlCancel;
    private InsuranceAdapter insuranceAdapter;
    private OnClickOkListener mListener;
    /**
     * Groups read directly by the adapter. The ticked field on each child item is the selection
     * currently on screen, not yet committed.
     */
    private List<NewRTCommodityWarranty> mList;
    /**
     * Quantity as text. The query sends it as the sale amount and also uses it as the multiplier
     * for the bonus price.
     */
    private String cmmdtyQty;
    /**
     * The caller's list, held by reference. Confirm clears and refills this same object, so the
     * caller sees the new goods codes through its own reference.
     */
    List<String> mSelectedList;
    private Product.PRICE_SOURCE currentSOURCE;

    public WarrantyDialog(BaseActivity context) {
        super(context, R.style.TopCorner_SheetDialogStyle);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_popup_insurance_second, null);
        setContentView(root);
        // initView must run first because the listener and data steps use the views it looks up.
        initView();
        initListener();
        initData();
    }
    /**
     * Eye tap handler. An open eye simply closes. A closed eye opens at once when cached data
     * exists. Otherwise it queries, and the eye opens only later, in the success callback.
     */
    private void dealYanBaoTicheng(){

        if(openEye){
            switchEyedData(false);
            return;
        }

        if(!CommonUtil.isEmpty(yanBaoTichengBeanList)){
            switchEyedData(true);
        }else{
            queryYanbaoTicheng();
        }

    }

    private void initData() {


        tVEyeState.setVisibility(View.VISIBLE);

        // The adapter has to exist before switchEyedData, which calls showTicheng on it.
        insuranceAdapter = new InsuranceAdapter();
        switchEyedData(false);
        insuranceExpandableListView.setAdapter(insuranceAdapter);
    }

    private void initListener() {
        mRlCancel.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
        tVEyeState.setOnClickListener(this);

        // Returning true consumes the header click, so groups that setData expanded cannot be
        // collapsed by tapping them.
        insuranceExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });
    }

    private void initView() {
        mllRoot = (LinearLayout) findViewById(R.id.ll_root);
        insuranceExpandableListView = (ExpandableListView) findViewById(R.id.insuranceExpandableListView);
        tVEyeState = (TextView) findViewById(R.id.tv_eye_state);
        mRlCancel = (RelativeLayout) findViewById(R.id.rl_cancel);
        mTvOk = (TextView) findViewById(R.id.tv_ok);

    }

    /**
     * Builds one query parameter per warranty item across all groups and sends them in a single
     * batch request.
     */
    private void queryYanbaoTicheng() {

        // With no groups no request is made, and the eye stays closed.
        if(CommonUtil.isEmpty(mList)){
            return ;
        }

        List<BatchQryYbTichengParams.QryItemParam> params = new ArrayList<>();


        for(NewRTCommodityWarranty one : mList){
            if( !CommonUtil.isEmpty( one.getRealTimeWarranties() ) ){
                for( RTCommodityWarranty.RealTimeWarrantyItem child : one.getRealTimeWarranties() ){
                    BatchQryYbTichengParams.QryItemParam itemParam = new BatchQryYbTichengParams.QryItemParam();
                    itemParam.setCmmdtyCode(ProductController.getInstance().getCommodityCode(child.goodsCode));
                    itemParam.setStoreCode( ParamUtil.getStoreCode( mContext) );
                    itemParam.setSaleAmount(cmmdtyQty);
                    // Bonus price is the unit warranty price times the quantity. For example,
                    // warrantyPrice "99" and cmmdtyQty "2" give 99.0 × 2 = 198.0, sent as "198.0".
                    itemParam.setBonusPrice( String.valueOf( StringUtil.toDouble( child.warrantyPrice ) *  StringUtil.toInt(cmmdtyQty) ) );
                    itemParam.setBrandCode(  "00030" );

                    // Only the EBUY_PRICE source gets channel "20". Every other source, null
                    // included, falls to "10".
                    if( currentSOURCE ==  Product.PRICE_SOURCE.EBUY_PRICE ){  //线上价格
                        itemParam.setDistChannel("20");  //pos : 10， 线上 ：20
                    }else{ //门店 则门店目前是写死
                        itemParam.setDistChannel("10");
                    }

                    itemParam.setGdsGroupCode("00000000"); //默认值
                    itemParam.setModelFlag("N"); //默认值

                    itemParam.setSupplierCode( child.goodsSupplyCode );
                    params.add(itemParam);
                }
            }
        }

        // When every group has no items the list is empty, so only a debug log is written and the
        // eye state is unchanged.
        if( !CommonUtil.isEmpty( params ) ){
            ExtendListController.getInstance().batchQueryYanBaoTicheng(mContext, params, new ExtendListController.OnBatchQueryYanBaoTichengCallBack(){

                @Override
                public void onQrySuccess(List<YanBaoTichengBean> beanList) {
                    // The setter caches the list and opens the eye, which redraws the rows with
                    // amounts.
                    setYanBaoTichengBeanList(beanList);
                }

                @Override
                public void onQryFail(String errorInfo) {
                    mContext.showToast( errorInfo );
                    // Failure keeps the eye closed and resets the icon, so the next tap queries
                    // again.
                    switchEyedData(false);
                }
            });
        }else{
            LogUtil.d( "WarrantyDialog" , "请求参数为null");
        }

    }

    /**
     * Cancel path. It first clears every tick, then re-ticks from the stored selection, which
     * discards any taps made while the dialog was open.
     */
    private void recoverSelectedCondition(){
        setAllNotSelected();
        if( CommonUtil.isEmpty(mSelectedList)){
            return ;
        }
        // Each stored code ticks every item with that goodsCode in any group. A code listed under
        // two commodities therefore ticks both.
        for(String cond : mSelectedList){
            setOneSelected( cond );
        }
    }

    private void setAllNotSelected() {
        if( CommonUtil.isEmpty( mList ) ){
            return ;
        }

        for(NewRTCommodityWarranty one : mList){
            if(one != null && !CommonUtil.isEmpty( one.getRealTimeWarranties() )){
                for(RTCommodityWarranty.RealTimeWarrantyItem child : one.getRealTimeWarranties() ) {
                    if( child != null ) {
                        child.ticked = false;
                    }
                }
            }
        }
    }

    /**
     * TextUtils.equals also matches when both values are null, so a null code ticks items whose
     * goodsCode is null.
     */
    private void setOneSelected(String cond) {
        if( CommonUtil.isEmpty( mList ) ){
            return ;
        }

        for(NewRTCommodityWarranty one : mList){
            if(one != null && !CommonUtil.isEmpty( one.getRealTimeWarranties() )){
                for(RTCommodityWarranty.RealTimeWarrantyItem child : one.getRealTimeWarranties() ){
                    if(child != null && TextUtils.equals(cond, child.goodsCode)){
                        child.ticked = true;
                    }
                }
            }
        }
    }

    /**
     * Single place that changes the eye state. It updates the flag, the icon and the adapter flag
     * together, and the adapter redraws all rows.
     */
    private void switchEyedData(boolean opened) {
        openEye = opened ;
        tVEyeState.setBackgroundResource( opened ? R.drawable.pos_eye_opend : R.drawable.pos_eye_closed);
        insuranceAdapter.showTicheng(opened);
    }

    /**
     * Confirm path. It writes the goodsCode of each ticked item in group order, then item order.
     * With no groups it returns before clearing, so the list keeps its old contents.
     */
    private void updateSelectedCondition() {
        if(CommonUtil.isEmpty(mList)){
            return ;
        }
        mSelectedList.clear(); //先清空原有数据
        for(NewRTCommodityWarranty one : mList){
            if(one != null && !CommonUtil.isEmpty( one.getRealTimeWarranties() )){
                for(RTCommodityWarranty.RealTimeWarrantyItem child : one.getRealTimeWarranties() ){
                    if(child != null && child.ticked){ //如果当前item被选中的话
                        mSelectedList.add( child.goodsCode );
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
            /* 恢复原有的选择情况 并 取消 */
                recoverSelectedCondition();

                dismiss();
                break;
            case R.id.tv_ok:
                // The listener is called before the selection list is rewritten below.
                if (mListener != null) {
                    mListener.onClickOk();
                }

                /* 将现有的选择情况同步到已选择列表中并 关闭对话框 */
                updateSelectedCondition();

                dismiss();
                break;
            case R.id.tv_eye_state:

                dealYanBaoTicheng();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps do not dismiss the dialog. Every close therefore goes through the
        // cancel or OK branch, and each of those restores or commits the ticks.
        setCancelable(false);

        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        // Anchors the sheet to the bottom of the screen at full width, with height following
        // content or the size set in setData.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

    }

    /**
     * Must be called after construction and before showing. expandGroup works here because
     * initData has already attached the adapter.
     */
    public void setData(List<NewRTCommodityWarranty> list, List<String> selectedList, String amount ,Product.PRICE_SOURCE currentSOURCE , OnClickOkListener listener ) {
        mListener = listener;
        mList = list;
        mSelectedList = selectedList;
        cmmdtyQty = amount;
        this.currentSOURCE = currentSOURCE;

        int itemCount = 0;

        if( !CommUtil.isEmpty( mList ) ){
            for (int i = 0; i < mList.size(); i++) {
                itemCount += list.get(i).getRealTimeWarranties().size();
                insuranceExpandableListView.expandGroup(i);
            }
        }

        ViewGroup.LayoutParams lp= mllRoot.getLayoutParams();

        // Up to five items in total keeps the root at content height. Three groups of two items
        // make 6 > 5, so the root becomes 70% of Common.SCREEN_HEIGHT, for example 1920 × 0.7 =
        // 1344 px.
        if( itemCount <= 5 ){
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else{
            lp.height = (int)(Common.SCREEN_HEIGHT * 0.7);
        }

        mllRoot.setLayoutParams(lp);
    }

    /**
     * Also the success target of the query. Setting the list always opens the eye, even when the
     * list is empty.
     */
    public void setYanBaoTichengBeanList(List<YanBaoTichengBean> yanBaoTichengBeanList) {
        this.yanBaoTichengBeanList = yanBaoTichengBeanList;
        switchEyedData(true);
    }

    public interface OnClickOkListener {
        void onClickOk();
    }

    /**
     * Reads the outer mList directly, with no copy. Any change to that list or its ticks appears
     * after the next notifyDataSetChanged.
     */
    public class InsuranceAdapter extends BaseExpandableListAdapter {

        /**
         * Adapter-side copy of openEye. getChildView reads it to decide whether to look up and
         * show amounts.
         */
        private boolean opengEye;
        @Override
        public int getGroupCount() {
            return CommUtil.isEmpty(mList) ? 0 : mList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return mList.get(groupPosition).getRealTimeWarranties().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mList.get(groupPosition).getRealTimeWarranties().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Ids are plain positions, so they are not stable across changes to the data.
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupViewHolder;
            if (convertView == null) {
                groupViewHolder = new GroupViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.insurance_group_item, parent, false);
                groupViewHolder.titleTV = (TextView) convertView.findViewById(R.id.titleTV);

                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }

            NewRTCommodityWarranty group = mList.get(groupPosition);
            groupViewHolder.titleTV.setText(group.getName());
            return convertView;
        }


        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Rows are not selectable through the list. Ticking is handled by the click listener
            // on childRL instead.
            return false;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            ChildViewHolder childViewHolder;
            if (convertView == null) {
                childViewHolder = new ChildViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.insurance_child_item, parent, false);
                childViewHolder.checkImage = (ImageView) convertView.findViewById(R.id.checkImage);
                childViewHolder.nameTV = (TextView) convertView.findViewById(R.id.nameTV);
                childViewHolder.descTV = (TextView) convertView.findViewById(R.id.descTV);
                childViewHolder.titleIconTV = (TextView) convertView.findViewById(R.id.titleIconTV);
                childViewHolder.line = convertView.findViewById(R.id.line);
                childViewHolder.priceTV = (TextView) convertView.findViewById(R.id.priceTV);
                childViewHolder.childRL = (RelativeLayout) convertView.findViewById(R.id.childRL);
                childViewHolder.commissionView = (CommissionView) convertView.findViewById(R.id.commission_view);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }

            final RTCommodityWarranty.RealTimeWarrantyItem child = mList.get(groupPosition).getRealTimeWarranties().get(childPosition);
            // The title joins type name, time limit and limit unit with no separator. The icon
            // text below is the first character of the type name.
            childViewHolder.nameTV.setText(child.typeName+child.timeLimit+child.limitUnit);
            childViewHolder.descTV.setText(child.sellPoint);
            childViewHolder.titleIconTV.setText(child.typeName.substring(0, 1));
            childViewHolder.priceTV.setText( StringUtil.getDecimalMoneyWithoutSpace(child.warrantyPrice , mContext ) );
            // Only the last child hides its divider. With three children, positions 0 and 1 show
            // the line and position 2 does not.
            if (childPosition != mList.get(groupPosition).getRealTimeWarranties().size() - 1) {
                childViewHolder.line.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.line.setVisibility(View.INVISIBLE);
            }

            Drawable drawable = mContext.getResources().getDrawable(child.ticked ? R.drawable.pos_ic_single_selected : R.drawable.pos_ic_single_normal);
            childViewHolder.checkImage.setBackground(drawable);

            // Hidden on every bind because rows are recycled. It is shown again only when the eye
            // is open and a matching bean exists for this goodsCode.
            childViewHolder.commissionView.setVisibility( View.GONE );
            if( opengEye ){
                YanBaoTichengBean yanBaoTichengBean =  ExtendListController.getInstance().getYanBaoTicheng(child.goodsCode , yanBaoTichengBeanList);
                if( yanBaoTichengBean != null ){
                    // A bean with an empty bonus is displayed as "0.00" rather than hidden.
                    String tichengStr  = TextUtils.isEmpty(yanBaoTichengBean.getBonus()) ? "0.00" : yanBaoTichengBean.getBonus();
                    childViewHolder.commissionView.setCommissionAmount( StringUtil.getDecimalMoney( tichengStr , mContext ) );
                    childViewHolder.commissionView.setVisibility( View.VISIBLE );
                }
            }

            // The listener is set again on each bind so it captures this row's item and positions,
            // not those of a recycled row.
            childViewHolder.childRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshSelectedPos(child, groupPosition, childPosition);
                }
            });


            return convertView;
        }

        /**
         * Toggles one item and enforces at most one tick per group. For Hong Kong stores it first
         * applies the ACPP/IUPHK rule.
         */
        private void refreshSelectedPos(RTCommodityWarranty.RealTimeWarrantyItem child, int groupPosition, int childPosition) {

            if( !CommUtil.isEmpty( mList ) ){

                /* 香港门店：已选中ACPP/IUPHK类型时，不能再选同类型的延保 */
                if( ChineseChangeUtil.isHKStore(mContext) ){
                    // Scans every ticked item in all groups, including the tapped item's own
                    // group, and stops at the first ACPP or IUPHK match.
                    boolean hasSelectTypeAcpp = false;
                    for( NewRTCommodityWarranty one : mList){
                        for( RTCommodityWarranty.RealTimeWarrantyItem warrantyItem : one.getRealTimeWarranties() ){
                            if( !warrantyItem.ticked ){
                                continue;
                            }
                            if( "ACPP".equals(warrantyItem.goodsType) || "IUPHK".equals(warrantyItem.goodsType) ){
                                hasSelectTypeAcpp = true;
                                break;
                            }
                        }
                        if( hasSelectTypeAcpp ){
                            break;
                        }
                    }

                    boolean isAcppOrIup = "ACPP".equals(child.goodsType) || "IUPHK".equals(child.goodsType);
                    // The tick is refused only when the tapped item is itself ACPP/IUPHK, is
                    // currently unticked, and another such item is already ticked. Unticking is
                    // never blocked, and neither is a non-ACPP item.
                    if( isAcppOrIup && hasSelectTypeAcpp && !child.ticked ){
                        ToastUtils.showToast(mContext , mContext.getString(R.string.pos_yb_not_in_time_buy));
                        return ;
                    }
                }

                // Tapping a ticked item unticks it and leaves the group empty. Tapping an unticked
                // item ticks it, and the loop below clears its siblings.
                child.ticked = !child.ticked;

                /* 同一商品内只保留当前项的选中状态 */
                NewRTCommodityWarranty group = mList.get(groupPosition);
                for(int i = 0 ; i < group.getRealTimeWarranties().size() ; i++){
                    RTCommodityWarranty.RealTimeWarrantyItem child1 = group.getRealTimeWarranties().get(i);
                    if(i != childPosition){
                        child1.ticked = false;
                    }
                }
            }

            // Always redraws, including the empty-list and refused-tap cases, so the icons match
            // the flags.
            notifyDataSetChanged();
        }

        /**
         * Stores the flag and redraws. Nothing is fetched here; amounts come from the cached list
         * in the dialog.
         */
        public void showTicheng( boolean opengEye ){
            this.opengEye = opengEye;
            notifyDataSetChanged();
        }

        private class GroupViewHolder {
            TextView titleTV;
        }

        private class ChildViewHolder {
            ImageView checkImage;
            TextView nameTV;
            TextView descTV;
            TextView priceTV;
            TextView titleIconTV;
            View line;
            RelativeLayout childRL;

            CommissionView commissionView; //提成金额
        }

    }
}
