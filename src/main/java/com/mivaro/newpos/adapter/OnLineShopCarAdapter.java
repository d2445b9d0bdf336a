/*
 * Backs an expandable list of an online shopping cart, where each group is a shop and each child
 * is one cart item, both taken from the result passed to setData. setData flattens every shop's
 * items into mCommdtys and reports the all-selected state and selected count to the listener.
 * setData has to run before any group is drawn, because getGroupView and setChildData read mResult
 * to look up errors. Taps on checkboxes, quantity buttons, the quantity text and delete become
 * lists of ShoppingCartEditInfoVo, which go to the listener's editCmmdty; the adapter never
 * changes the items itself. Each item row embeds a one-row sub-list that shows the item's
 * extension and service add-ons and opens the screens for buying them.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OnLineBuyServiceActivity;
import com.mivaro.newpos.activity.OnLineExtendListActivity;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCarShowShopInfo;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowError;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowMainCmmdty;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowResult;
import com.mivaro.newpos.processor.online.ShoppingCartEditInfoVo;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.OnLineShopCarUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.MeasuredListView;
import com.mivaro.newpos.view.ModifyQtyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows shown come only from mShopInfos, so what is on screen changes only when setData is
 * called again and the list is refreshed.
 */
public class OnLineShopCarAdapter extends BaseExpandableListAdapter {

    /**
     * Serves as context for inflating views, reading strings and colours, loading typefaces and
     * images, building dialogs and starting the add-on activities.
     */
    private BaseActivity mContext;

    /**
     * Receives every edit request and the select-all summary; setData calls it without a null
     * check, while the edit paths skip it when it is null.
     */
    private ShopCarAdapterListener mListener;

    private LayoutInflater inflater;
    /**
     * Shops in the order the result lists them; cleared and refilled on every setData call.
     */
    private List<ShoppingCarShowShopInfo> mShopInfos;
    /**
     * Flat list of every item across all shops, rebuilt by setData and returned by
     * getCommdtyInfos.
     */
    private List<ShoppingCartShowMainCmmdty> mCommdtys;
    /**
     * Holds the last non-null result from setData; a null result clears both lists but leaves this
     * value in place.
     */
    private ShoppingCartShowResult mResult;
    /**
     * Not read by the adapter itself; it is only passed on to the extension and service
     * activities.
     */
    private QryMemberResult.MemberInfo mMemberInfo;

    /**
     * Created on the first tap on a quantity and reused after that, with its listener replaced
     * each time it is shown.
     */
    private ModifyQtyDialog modifyQtyDialog;

    /**
     * Both lists start empty, so the count methods return 0 until setData supplies data.
     */
    public OnLineShopCarAdapter(BaseActivity context, ShopCarAdapterListener listener) {
        this.mListener = listener;
        this.mContext = context;
        inflater = LayoutInflater.from(context);

        mShopInfos = new ArrayList<ShoppingCarShowShopInfo>();
        mCommdtys = new ArrayList<ShoppingCartShowMainCmmdty>();
    }

    /**
     * updateSelectAll is called once for each non-null setData call, and editCmmdty receives one
     * entry for each item to change.
     */
    public interface ShopCarAdapterListener {
        void updateSelectAll(boolean isSelectedAll, int selectNum);

        void editCmmdty(List<ShoppingCartEditInfoVo> editInfoVos);
    }

    @Override
    public int getGroupCount() {
        return CommUtil.isEmpty(mShopInfos) ? 0 : mShopInfos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Falls back to an empty list, so a missing group or a group without items reports 0
        // children.
        ShoppingCarShowShopInfo group = getGroup(groupPosition);
        List<ShoppingCartShowMainCmmdty> showCartCommdtyInfos = new ArrayList<ShoppingCartShowMainCmmdty>();
        if (group != null) {
            showCartCommdtyInfos = group.getShowCartCommdtyInfos();
        }
        return CommUtil.isEmpty(showCartCommdtyInfos) ? 0 : showCartCommdtyInfos.size();
    }

    @Override
    public ShoppingCarShowShopInfo getGroup(int groupPosition) {
        if (!CommUtil.isEmpty(mShopInfos) && mShopInfos.size() >= groupPosition) {
            return mShopInfos.get(groupPosition);
        }
        return null;
    }

    @Override
    public ShoppingCartShowMainCmmdty getChild(int groupPosition, int childPosition) {
        ShoppingCarShowShopInfo group = getGroup(groupPosition);
        // Checks the child index against the group's item list, so an out-of-range position
        // returns null, which setChildData treats as nothing to draw.
        if (group != null && !CommUtil.isEmpty(group.getShowCartCommdtyInfos()) && group.getShowCartCommdtyInfos().size() > childPosition) {
            return group.getShowCartCommdtyInfos().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Views are looked up once per inflated row and cached in the view's tag, so a recycled
        // convertView skips findViewById.
        ShopCartShopHolder holder = null;
        if (convertView == null) {
            holder = new ShopCartShopHolder();
            convertView = inflater.inflate(R.layout.online_item_shopcart_group, parent, false);
            holder.firstSpace = convertView.findViewById(R.id.first_space);
            holder.mCheckBox = (ImageView) convertView.findViewById(R.id.checkCb);
            holder.mIconIv = (ImageView) convertView.findViewById(R.id.iconIv);
            holder.mNameTv = (TextView) convertView.findViewById(R.id.nameTv);


            convertView.setTag(holder);
        } else {
            holder = (ShopCartShopHolder) convertView.getTag();
        }

        final ShoppingCarShowShopInfo shopInfo = getGroup(groupPosition);
        // Returns the recycled view unchanged, so it keeps whatever it showed last.
        if (shopInfo == null)
            return convertView;
        // Only the first shop gets the top spacer.
        if (groupPosition == 0) {
            holder.firstSpace.setVisibility(View.VISIBLE);
        } else {
            holder.firstSpace.setVisibility(View.GONE);
        }

        // Every shop gets the same fixed logo; only the name comes from the shop data.
        holder.mIconIv.setImageResource(R.drawable.pos_yigou_logo);
        holder.mNameTv.setText(shopInfo.getShopName());
        ArrayList<ShoppingCartShowMainCmmdty> showCartCommdtyInfos = shopInfo.getShowCartCommdtyInfos();
        // The click listener is bound again on every bind, so a recycled checkbox acts on the
        // items of the shop it now shows.
        setGroupOnClickListener(holder, showCartCommdtyInfos);
        // The shop checkbox is ticked when OnLineShopCarUtil.isSelectedAll says so for this shop's
        // items, given the result's error list; this needs mResult to be set already.
        boolean isSelectedAll = OnLineShopCarUtil.isSelectedAll(showCartCommdtyInfos, mResult.getShoppingCartShowError());
        holder.mCheckBox.setSelected(isSelectedAll);

        return convertView;
    }

    private void setGroupOnClickListener(final ShopCartShopHolder holder, final List<ShoppingCartShowMainCmmdty> commdtyInfos) {
        OnClickListener listener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The requested state is the opposite of what the checkbox shows now, so tapping a
                // ticked shop asks for all of its items to be unticked.
                boolean isSelected = !holder.mCheckBox.isSelected();
                List<ShoppingCartEditInfoVo> editSelStateParam = OnLineShopCarUtil.getEditSelStateParam(commdtyInfos, isSelected);
                // An empty parameter list means there is nothing to change, so no callback is
                // made.
                if (!CommUtil.isEmpty(editSelStateParam)) {
                    if (mListener != null) {
                        mListener.editCmmdty(editSelStateParam);
                    }
                }
            }
        };

        holder.mCheckBox.setOnClickListener(listener);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        OnLineShopCartCommdtyHolder holder = null;
        if (convertView == null) {
            holder = new OnLineShopCartCommdtyHolder();
            convertView = inflater.inflate(R.layout.online_item_shopcart_child, parent, false);

            holder.mCheckBox = (ImageView) convertView.findViewById(R.id.selectCb);
            holder.secondSpace = convertView.findViewById(R.id.second_space);
            holder.mIconIv = (ImageView) convertView.findViewById(R.id.iconIv);
            holder.mProNameTv = (TextView) convertView.findViewById(R.id.proNameTv);
            holder.cmmdtyCodeTV = (TextView) convertView.findViewById(R.id.cmmdtyCodeTV);
            holder.saleTagTv = (TextView) convertView.findViewById(R.id.textview_sale_tag);
            holder.baiyibutieTv = (TextView) convertView.findViewById(R.id.tv_baiyi_butie);
            holder.mSubProIv = (ImageView) convertView.findViewById(R.id.subProIv);
            holder.mNumberTv = (TextView) convertView.findViewById(R.id.proNumIv);
            // The quantity and price text use the DIN typeface from FunctionUtils; this is set
            // only when the row is inflated, because recycled rows keep it.
            holder.mNumberTv.setTypeface(FunctionUtils.getDinTypeFace(mContext));
            holder.mAddProIv = (ImageView) convertView.findViewById(R.id.addProIv);
            holder.mPriceIv = (TextView) convertView.findViewById(R.id.priceIv);
            holder.mPriceIv.setTypeface(FunctionUtils.getDinTypeFace(mContext));
            holder.mDetailLl = (LinearLayout) convertView.findViewById(R.id.detailLl);
            holder.mMaskIcon = (RelativeLayout) convertView.findViewById(R.id.maskIcon);
            holder.mDeleteBt = (ImageButton) convertView.findViewById(R.id.deleteBt);
            holder.mWarmingTv = (TextView) convertView.findViewById(R.id.errorTipTv);
            holder.mChildSubLv = (MeasuredListView) convertView.findViewById(R.id.childSubLv);

            convertView.setTag(holder);
        } else {
            holder = (OnLineShopCartCommdtyHolder) convertView.getTag();
        }
        // The data is bound on every call, for new and recycled rows alike.
        setChildData(holder, groupPosition, childPosition);
        return convertView;
    }

    private void setChildData(final OnLineShopCartCommdtyHolder holder, final int groupPosition, final int childPosition) {
        final ShoppingCartShowMainCmmdty commdtyInfo = getChild(groupPosition, childPosition);
        if (commdtyInfo == null)
            return;

        // A tick status of "1" means selected; any other value, null included, shows the box
        // unticked.
        holder.mCheckBox.setSelected("1".equals(commdtyInfo.getTickStatus()));
        holder.mProNameTv.setText(commdtyInfo.getCmmdtyName());
        // Shows the item code after converting it with ProductController's getNormalCode.
        holder.cmmdtyCodeTV.setText(ProductController.getInstance().getNormalCode(commdtyInfo.getCmmdtyCode()));
        holder.mNumberTv.setText(commdtyInfo.getCmmdtyQty());
        boolean isCanEdit = OnLineShopCarUtil.isCanEdit(commdtyInfo);
        // The matching error entry, if there is one, supplies the warning text when the item
        // cannot be edited.
        ShoppingCartShowError showCartShowError = OnLineShopCarUtil.haveError(mResult.getShoppingCartShowError(), commdtyInfo);
        if (!isCanEdit) {   //不可编辑或有错误
            String errorMessage = "";
            if (showCartShowError != null) {
                errorMessage = showCartShowError.getErrorMessage();
            }
            // Falls back to the generic not-for-sale string when there is no error entry or its
            // message is empty.
            String messsage = TextUtils.isEmpty(errorMessage) ? mContext.getString(R.string.pos_cmmdty_not_sale) : errorMessage;
            holder.mWarmingTv.setText(messsage);
            holder.mWarmingTv.setVisibility(View.VISIBLE);

            // Every row control except delete is disabled, so an item that cannot be edited can
            // still be removed.
            holder.mCheckBox.setEnabled(false);
            holder.mNumberTv.setEnabled(false);
            holder.mSubProIv.setEnabled(false);
            holder.mAddProIv.setEnabled(false);
        } else {
            holder.mWarmingTv.setVisibility(View.GONE);

            holder.mCheckBox.setEnabled(true);
            holder.mNumberTv.setEnabled(true);
            // Keeps the quantity between 1 and 99: at 1 only plus works and at 99 only minus, so a
            // quantity of "99" disables the plus button.
            if (StringUtil.toInt(commdtyInfo.getCmmdtyQty()) == 1) {
                holder.mSubProIv.setEnabled(false);
                holder.mAddProIv.setEnabled(true);
            } else if (StringUtil.toInt(commdtyInfo.getCmmdtyQty()) == 99) {
                holder.mSubProIv.setEnabled(true);
                holder.mAddProIv.setEnabled(false);
            } else {
                holder.mSubProIv.setEnabled(true);
                holder.mAddProIv.setEnabled(true);
            }
        }

        // Loads the product image through GlideUtil.
        GlideUtil.load(mContext,commdtyInfo.getProductImage(),holder.mIconIv);

        //营销标签
        this.setSaleTagTv(holder, commdtyInfo.getActivityType(), commdtyInfo.getSubActivityType());

        //营销价
        if (!TextUtils.isEmpty(commdtyInfo.getSalesPrice())) {
            // Formats the price with StringUtil.getDecimalMoney; an empty price clears the text so
            // a recycled row does not keep the price of another item.
            holder.mPriceIv.setText(StringUtil.getDecimalMoney(commdtyInfo.getSalesPrice(), mContext));
        } else {
            holder.mPriceIv.setText("");
        }
        // Wraps the single item in a list so the embedded list shows exactly one row, with package
        // mode off and the add-on rows disabled when the item cannot be edited.
        List<ShoppingCartShowMainCmmdty> showMainCommdtyVoList = new ArrayList<ShoppingCartShowMainCmmdty>();
        showMainCommdtyVoList.add(commdtyInfo);
        OnLineShopCartChildSubAdapter adapter = new OnLineShopCartChildSubAdapter(showMainCommdtyVoList, false, !isCanEdit);
        // A new sub-adapter is created and set on every bind.
        holder.mChildSubLv.setAdapter(adapter);

        // The listeners are bound after the data so they capture the item this row now shows.
        setOnClickListener(holder, commdtyInfo);
    }

    private void setSaleTagTv(OnLineShopCartCommdtyHolder holder, String activityType, String subActivityType) {
        // The five activity codes form one group, and the sub-type then decides which tag appears;
        // any other combination leaves both tags hidden.
        boolean isExclude = Arrays.asList(new String[]{"02", "04", "12", "23", "25"}).contains(activityType);
        // Both tags are reset first because the holder may come from a recycled row that showed
        // one.
        holder.baiyibutieTv.setVisibility(View.GONE);
        holder.saleTagTv.setVisibility(View.INVISIBLE);
        if (isExclude && "1".equals(subActivityType)) {
            holder.saleTagTv.setVisibility(View.VISIBLE);
            holder.saleTagTv.setText(mContext.getString(R.string.pos_suning_seckill));
        } else if (isExclude && "12".equals(subActivityType)) {
            holder.saleTagTv.setVisibility(View.VISIBLE);
            holder.saleTagTv.setText(mContext.getString(R.string.pos_palm_snatch));
        } else if (isExclude && "32".equals(subActivityType)) {
            // Sub-type "32" shows the subsidy view in place of the text tag.
            holder.saleTagTv.setVisibility(View.INVISIBLE);
            holder.baiyibutieTv.setVisibility(View.VISIBLE);
        }
    }

    private void setOnClickListener(final OnLineShopCartCommdtyHolder holder, final ShoppingCartShowMainCmmdty commdtyInfo) {
        OnClickListener listener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                // One listener serves all the row's controls and picks its action from the id of
                // the clicked view.
                final int id = v.getId();
                if (id == R.id.selectCb) {//reverse selecte status
                    // Items that cannot be edited do not toggle.
                    if (!OnLineShopCarUtil.isCanEdit(commdtyInfo)) {
                        return;
                    }
                    // Turns "1" into "0" and any other value into "1", and keeps the current
                    // quantity.
                    String isSelect = "1".equals(commdtyInfo.getTickStatus()) ? "0" : "1";
                    editNumberAndCheck(commdtyInfo.getItemNo(), isSelect, "N", commdtyInfo.getCmmdtyQty());

                } else if (id == R.id.subProIv) { //subtract number --

                    int qty = StringUtil.toInt(commdtyInfo.getCmmdtyQty());
                    // Applies the same limit as the button states: a quantity of "5" sends "4",
                    // while "1" sends nothing.
                    if (qty <= 1)
                        return;
                    qty--;
                    editNumberAndCheck(commdtyInfo.getItemNo(), commdtyInfo.getTickStatus(), "N", String.valueOf(qty));

                } else if (id == R.id.addProIv) { //add number ++
                    int qty = StringUtil.toInt(commdtyInfo.getCmmdtyQty());
                    // A quantity of "98" sends "99", while "99" sends nothing.
                    if (qty >= 99)
                        return;
                    qty++;

                    editNumberAndCheck(commdtyInfo.getItemNo(), commdtyInfo.getTickStatus(), "N", String.valueOf(qty));

                } else if (id == R.id.deleteBt) { // delete commdty
                    // Deleting asks for confirmation before any request is sent.
                    showDeleteDialog(commdtyInfo);

                } else if (id == R.id.proNumIv) {
                    // Tapping the quantity text opens the dialog for typing a quantity.
                    showEditQtyDialog(mContext, commdtyInfo);
                }
            }
        };

        holder.mSubProIv.setOnClickListener(listener);
        holder.mAddProIv.setOnClickListener(listener);
        holder.mCheckBox.setOnClickListener(listener);
        holder.mPriceIv.setOnClickListener(listener);
        holder.mDeleteBt.setOnClickListener(listener);
        holder.mNumberTv.setOnClickListener(listener);
    }

    private void editNumberAndCheck(String itemNo, String tickStatus, String deleteFlag,
                                    String cmmdtyQty) {
        // Builds a request with a single entry; deleteFlag is "Y" only from the delete
        // confirmation and "N" on every other path.
        List<ShoppingCartEditInfoVo> editInfoVos = new ArrayList<ShoppingCartEditInfoVo>();
        ShoppingCartEditInfoVo editInfoVo = new ShoppingCartEditInfoVo();
        editInfoVo.setItemNo(itemNo);
        editInfoVo.setTickStatus(tickStatus);
        editInfoVo.setDeleteFlag(deleteFlag);
        editInfoVo.setCmmdtyQty(cmmdtyQty);
        editInfoVos.add(editInfoVo);

        // Without a listener the request is dropped.
        if (mListener != null) {
            mListener.editCmmdty(editInfoVos);
        }
    }

    // 显示删除对话框
    private void showDeleteDialog(final ShoppingCartShowMainCmmdty commdtyInfo) {
        // The negative button shows the "no" string and the positive one the "yes" string; only
        // the positive button gets a handler here.
        final CommonDialog dialog = new CommonDialog(mContext, mContext.getResources().getString(R.string.dialog_tip),
                mContext.getResources().getString(R.string.cart_delete_tip_string), mContext.getResources().getString(R.string.no),
                mContext.getResources().getString(R.string.yes));
        dialog.getPositiveButton().setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Sends the item's current tick status and quantity with delete flag "Y", then
                // closes the dialog.
                editNumberAndCheck(commdtyInfo.getItemNo(), commdtyInfo.getTickStatus(), "Y", commdtyInfo.getCmmdtyQty());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void setData(ShoppingCartShowResult result) {
        // The lists are cleared first so that repeated calls replace the data instead of adding to
        // it; a null result leaves them empty and skips the listener call.
        clearList();
        if (result == null)
            return;

        mResult = result;
        if (!CommUtil.isEmpty(mResult.getShowCartShopInfoList())) {
            mShopInfos.addAll(mResult.getShowCartShopInfoList());
        }

        if (!CommUtil.isEmpty(mShopInfos)) {
            for (ShoppingCarShowShopInfo shopInfo : mShopInfos) {
                List<ShoppingCartShowMainCmmdty> showCartCommdtyInfos = shopInfo.getShowCartCommdtyInfos();
                if(CommUtil.isEmpty(showCartCommdtyInfos)){
                    continue;
                }
                // Items are added shop by shop and then item by item, so mCommdtys follows the
                // order in which rows appear on screen.
                for(ShoppingCartShowMainCmmdty commdtyInfo : showCartCommdtyInfos){
                    mCommdtys.add(commdtyInfo);
                }
            }
        }
        // The all-selected flag and the count cover every shop, unlike the per-shop check in
        // getGroupView.
        boolean isSelectedAll = OnLineShopCarUtil.isSelectedAll(mCommdtys, mResult.getShoppingCartShowError());
        int selectedNum = OnLineShopCarUtil.getSelectedNum(mCommdtys);
        mListener.updateSelectAll(isSelectedAll, selectedNum);
    }


    public List<ShoppingCartShowMainCmmdty> getCommdtyInfos() {
        // Returns the live list, which the next setData call clears and refills.
        return mCommdtys;
    }

    public void setMemberInfo(QryMemberResult.MemberInfo memberInfo) {
        this.mMemberInfo = memberInfo;
    }

    /**
     * Lists the add-on rows under a cart item; the outer adapter always gives it one item, with
     * isPackage false and hasError true for items that cannot be edited.
     */
    class OnLineShopCartChildSubAdapter extends BaseAdapter {
        private boolean isPackage;
        private boolean hasError;
        private List<ShoppingCartShowMainCmmdty> showMainCommdtyVoList;

        public OnLineShopCartChildSubAdapter(List<ShoppingCartShowMainCmmdty> showMainCommdtyVoList, boolean isPackage, boolean hasError) {
            this.showMainCommdtyVoList = showMainCommdtyVoList;
            this.isPackage = isPackage;
            this.hasError = hasError;
        }

        @Override
        public int getCount() {
            return CommUtil.isEmpty(showMainCommdtyVoList) ? 0 : showMainCommdtyVoList.size();
        }

        @Override
        public ShoppingCartShowMainCmmdty getItem(int position) {
            if (showMainCommdtyVoList != null)
                return showMainCommdtyVoList.get(position);
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holders are cached in the view tag, the same way as in the outer adapter.
            OnLineShopCartCommdtySubHolder holder = null;
            if (convertView == null) {
                holder = new OnLineShopCartCommdtySubHolder();
                convertView = inflater.inflate(R.layout.online_item_shopcart_child_sub, parent, false);
                holder.mSubLl = (LinearLayout) convertView.findViewById(R.id.subLl);
                holder.mNumTv = (TextView) convertView.findViewById(R.id.numTv);
                holder.mSubNameTv = (TextView) convertView.findViewById(R.id.subNameTv);
                holder.mSubPriceTv = (TextView) convertView.findViewById(R.id.subPriceTv);
                holder.mSubPriceTv.setTypeface(FunctionUtils.getDinTypeFace(mContext));
                holder.mSubNumTv = (TextView) convertView.findViewById(R.id.subNumTv);
                holder.mYanbaoRl = (RelativeLayout) convertView.findViewById(R.id.yanbaoRl);
                holder.mYanbaoPriceTv = (TextView) convertView.findViewById(R.id.yanbaoPriceTv);
                holder.mRlTvServe = (RelativeLayout) convertView.findViewById(R.id.rl_tv_serve);
                holder.mTvPylonPrice = (TextView) convertView.findViewById(R.id.tv_pylon_price);
                convertView.setTag(holder);
            } else {
                holder = (OnLineShopCartCommdtySubHolder) convertView.getTag();
            }

            final ShoppingCartShowMainCmmdty commdtyInfo = getItem(position);
            // The drawing is done by setChildSubData in the outer class, which can reach mContext
            // and mResult.
            setChildSubData(holder, commdtyInfo, isPackage, hasError, position);

            return convertView;
        }
    }

    private void setChildSubData(final OnLineShopCartCommdtySubHolder holder, final ShoppingCartShowMainCmmdty commdtyInfo,
                                 boolean isPackage, boolean hasError, int position) {
        // The numbered line with name, price and quantity shows only in package mode; position 0
        // is numbered "1", and a quantity of "2" shows "x2".
        if (isPackage) {
            holder.mSubLl.setVisibility(View.VISIBLE);

            holder.mNumTv.setText((position + 1) + "");
            holder.mSubNameTv.setText(commdtyInfo.getCmmdtyName());
            holder.mSubPriceTv.setText(StringUtil.getDecimalMoney(commdtyInfo.getSalesPrice(), mContext));
            holder.mSubNumTv.setText("x" + commdtyInfo.getCmmdtyQty());
        } else {
            holder.mSubLl.setVisibility(View.GONE);
        }

        // The extension section shows only when the item has extension entries.
        if (CommUtil.isEmpty(commdtyInfo.getCommdtyExtInfoList())) {// Yanbao null
            holder.mYanbaoRl.setVisibility(View.GONE);
        } else {
            holder.mYanbaoRl.setVisibility(View.VISIBLE);
            refreshYanBaoView(commdtyInfo, holder); //refresh yanbao info
        }

        // The service section shows only when the item has service entries.
        if (CommUtil.isEmpty(commdtyInfo.getCommdtyServiceInfoList())) {// serve null
            holder.mRlTvServe.setVisibility(View.GONE);
        } else {
            holder.mRlTvServe.setVisibility(View.VISIBLE);
            refreshServerView(commdtyInfo, holder);//refresh server info
        }

        // When hasError is true both add-on sections are disabled, so taps on them never reach the
        // click listener.
        holder.mYanbaoRl.setEnabled(hasError ? false : true);
        holder.mRlTvServe.setEnabled(hasError ? false : true);
        setSubOnClickListener(holder, commdtyInfo);
    }

    private void setSubOnClickListener(final OnLineShopCartCommdtySubHolder holder, final ShoppingCartShowMainCmmdty commdtyInfo) {
        OnClickListener listener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                final int id = v.getId();
                // Extension taps go through the empty-list check in buyExtCommdty; service taps
                // open the service screen directly with the current result, item and member info.
                if (id == R.id.yanbaoRl) {
                    buyExtCommdty(commdtyInfo);
                } else if (id == R.id.rl_tv_serve) {
                    OnLineBuyServiceActivity.toOnLineSeverActivity(mContext, mResult, commdtyInfo, mMemberInfo, 3);
                }
            }
        };
        holder.mYanbaoRl.setOnClickListener(listener);
        holder.mRlTvServe.setOnClickListener(listener);
    }

    private void refreshYanBaoView(ShoppingCartShowMainCmmdty commdtyInfo, final OnLineShopCartCommdtySubHolder holder) {
        // Only entries with an item number count: each adds its type name, warranty year and limit
        // unit to the label, joined by a full-width comma, and adds its price times the item
        // quantity to the total.
        int size = commdtyInfo.getCommdtyExtInfoList().size();
        double money = 0.0;
        int index = 0;
        String name = "";
        for (int i = 0; i < size; i++) {
            OnLineCommdtyExtInfoVo extInfoVo = commdtyInfo.getCommdtyExtInfoList().get(i);
            if (!TextUtils.isEmpty(extInfoVo.getItemNo())) {
                if (index != 0) {
                    name += "，";
                }
                index++;
                name += (extInfoVo.getTypeName() + extInfoVo.getWarrantyYear() + extInfoVo.getLimitUnit());
                // Two counted entries priced "30" and "50" on an item with quantity "2" give a
                // total of 60 + 100 = 160.
                money += (StringUtil.toDouble(extInfoVo.getWarrantyPrice()) * StringUtil.toInt(commdtyInfo.getCmmdtyQty()));
            }
        }

        if (!TextUtils.isEmpty(name)) {
            // When at least one entry counted, the label becomes the joined names in brackets,
            // then the sum string and the formatted total.
            name = "(" + name + ")，" + mContext.getString(R.string.sum) + StringUtil.getDecimalMoney(money, mContext);
        }

        if (!TextUtils.isEmpty(name)) {
            holder.mYanbaoPriceTv.setText(name);
            holder.mYanbaoPriceTv.setTextColor(mContext.getResources().getColor(R.color.text));
        } else {
            // With no counted entry the section shows the no-selection text in light grey.
            holder.mYanbaoPriceTv.setText(mContext.getResources().getString(R.string.no_select));
            holder.mYanbaoPriceTv.setTextColor(mContext.getResources().getColor(R.color.common_light_grey));
        }
    }

    private void refreshServerView(ShoppingCartShowMainCmmdty commdtyInfo, final OnLineShopCartCommdtySubHolder holder) {
        StringBuffer buffer = new StringBuffer();
        List<TvServe> tvServeList = commdtyInfo.getCommdtyServiceInfoList();
        for (TvServe serve : tvServeList) {
            // Each service with an item number adds its name and its price times the item
            // quantity; a price of "10" with quantity "3" adds the name followed by 30 formatted
            // as money.
            if (!TextUtils.isEmpty(serve.itemNo)) {
                // The "+" separator is added only once something has already been appended.
                if (!TextUtils.isEmpty(buffer)) {
                    buffer.append("+");
                }
                double serverDouble = StringUtil.toDouble(serve.serveCodePrice) * StringUtil.toInt(commdtyInfo.getCmmdtyQty());
                buffer.append(serve.serveName + StringUtil.getDecimalMoney(serverDouble, mContext));
            }
        }
        if (!TextUtils.isEmpty(buffer)) {
            holder.mTvPylonPrice.setText(buffer);
            holder.mTvPylonPrice.setTextColor(mContext.getResources().getColor(R.color.text));
        } else {
            // With no counted service the section shows the no-selection text in light grey.
            holder.mTvPylonPrice.setText(mContext.getResources().getString(R.string.no_select));
            holder.mTvPylonPrice.setTextColor(mContext.getResources().getColor(R.color.common_light_grey));
        }
    }

    private void buyExtCommdty(ShoppingCartShowMainCmmdty commdtyInfo) {
        List<OnLineCommdtyExtInfoVo> commdtyExtInfoList = commdtyInfo.getCommdtyExtInfoList();
        // An empty extension list shows an error dialog instead of opening the extension list
        // screen.
        if (CommUtil.isEmpty(commdtyExtInfoList)) {
            showErrorDialog(mContext.getResources().getString(R.string.no_select_extcommdyt));
        } else {
            OnLineExtendListActivity.toOnLineExtendListActivity(mContext, mResult, commdtyInfo, mMemberInfo, 1);
        }
    }

    private void clearList() {
        // Both lists are cleared together so the flat item list always matches the groups.
        mShopInfos.clear();
        mCommdtys.clear();
    }

    private void showEditQtyDialog(final Context context, final ShoppingCartShowMainCmmdty commdtyInfo) {
        if (context == null)
            return;

        if (modifyQtyDialog == null) {
            modifyQtyDialog = new ModifyQtyDialog(context);
        }
        // Setting a fresh listener each time ties the confirm button to the item tapped last.
        modifyQtyDialog.setModifyQtyListener(new ModifyQtyDialog.ModifyQtyListener() {

            @Override
            public void modifySure(int qty) {
                if (modifyQtyDialog != null)
                    modifyQtyDialog.dismiss();

                // The chosen quantity is sent with the item's current tick status and delete flag
                // "N", after the dialog is closed.
                editNumberAndCheck(commdtyInfo.getItemNo(), commdtyInfo.getTickStatus(), "N", String.valueOf(qty));
            }

            @Override
            public void modifyCancel() {
                if (modifyQtyDialog != null) {
                    modifyQtyDialog.dismiss();
                }
            }
        });
        // The dialog opens with the item's current quantity as text.
        int qty = commdtyInfo == null ? 0 : StringUtil.toInt(commdtyInfo.getCmmdtyQty());
        modifyQtyDialog.setQty(qty + "");
        modifyQtyDialog.show();
    }

    private void showErrorDialog(String string) {
        // Dialog with a single button, which only closes it.
        final CommonDialog dialog = new CommonDialog(mContext, mContext.getResources().getString(R.string.dialog_tip),
                string, mContext.getResources().getString(R.string.sure));
        dialog.getPositiveButton().setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
