/*
 * A full-screen popup that lets the user choose one variant of a store product and a quantity. The
 * constructor binds the views, then dealSubCodeData resets the quantity to 1, builds an
 * ItemSubCodeController from the product's subcode list and feeds its characteristic list to a
 * SubcodeListAdapter. Each time the user changes a choice, the adapter's callback filters the
 * controller's subcode list by every selected value and keeps the first match in mSelectModel. It
 * then shows either a priced state or a no-price state. Confirming passes mSelectModel, inputCount
 * and the unchanged productPos to the SelectProductListener the caller registered.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SubcodeListAdapter;
import com.mivaro.newpos.control.ItemSubCodeController;
import com.mivaro.newpos.entity.ItemSubCodeModel;
import com.mivaro.newpos.entity.StoreCommdtyBean;
import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class ProductItemSubcodeWindow extends BasePopupWindow implements View.OnClickListener {

    private ItemSubCodeController mController;
    private TextView mTvSelected;
    private TextView mTvProductSelected;
    private ImageView mIvProductPic;
    private ImageView mIvClose;
    private TextView mTvProductName;
    private TextView mTvProductPrice;
    private TextView noPriceTv;
    private MaxHeightRecyclerView mRvSubcode;
    private Context mContext;
    private SubcodeListAdapter adapter;
    private SubcodeListAdapter.SelectCharacterListener mListener;
    /**
     * The chosen quantity. It starts at 1, and the button enabling in setCountBtnEnabled keeps it
     * between 1 and 99.
     */
    private int inputCount;
    private ProductAddReduceView mAddReduceView;
    private int productPos;
    private RelativeLayout countLayout;

    /**
     * Kept as a field so dismiss can also close the no-price reason dialog.
     */
    CommonDialog tipDialog;
    /**
     * Null until the current choices match a subcode, and reset to null when they stop matching.
     */
    private ItemSubCodeModel mSelectModel;

    public ProductItemSubcodeWindow(Context mContext, StoreCommdtyBean bean,int productPos) {
        this.mContext = mContext;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pos_window_product_item_subcode, null);
        mIvProductPic = contentView.findViewById(R.id.iv_product_pic);
        mIvClose = contentView.findViewById(R.id.iv_close);
        mTvProductName = contentView.findViewById(R.id.tv_product_name);
        mTvProductSelected = contentView.findViewById(R.id.tv_selected_product);
        mTvProductPrice = contentView.findViewById(R.id.tv_product_price);
        noPriceTv = contentView.findViewById(R.id.tv_no_price);
        mRvSubcode = contentView.findViewById(R.id.rv_subcode);
        countLayout = contentView.findViewById(R.id.rl_count);
        mAddReduceView = contentView.findViewById(R.id.view_product_add_reduce);
        mTvSelected = contentView.findViewById(R.id.tv_selected);
        setContentView(contentView);

        mIvClose.setOnClickListener(this);
        mTvSelected.setOnClickListener(this);
        // Tapping the view with id out_view closes the popup, the same as the close icon.
        contentView.findViewById(R.id.out_view).setOnClickListener(this);
        this.productPos = productPos;
        dealSubCodeData(bean);

        // The popup fills the screen over a transparent background. setFocusable(true) lets it
        // take key input.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
    }

    private void dealSubCodeData(StoreCommdtyBean bean) {
        inputCount = 1;
        mAddReduceView.setData(true,1);

        // With inputCount at 1 the reduce button is disabled. Because mSelectModel is still null,
        // the add button keeps whatever state it had.
        setCountBtnEnabled();
        mAddReduceView.getReduceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reduce is only enabled while inputCount is above 1, so stepping from 2 to 1
                // disables it again and the count cannot fall below 1.
                inputCount--;
                mAddReduceView.getCountView().setText(String.valueOf(inputCount));
                setCountBtnEnabled();
            }
        });

        mAddReduceView.getAddView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: stepping from 98 to 99 disables the add button in setCountBtnEnabled.
                inputCount++;
                mAddReduceView.getCountView().setText(String.valueOf(inputCount));
                setCountBtnEnabled();
            }
        });

        mTvProductName.setText(bean.cmmdtyName);
        GlideUtil.load(mContext, bean.cmmdtyImage, mIvProductPic);

        mController = new ItemSubCodeController();
        // The rebuilt controller supplies both the characteristic list for the adapter and the
        // full subcode list that each selection starts filtering from.
        mController.rebuildItemSubcodeData(bean.itemSubcodeList);
        mListener = new SubcodeListAdapter.SelectCharacterListener(){

            @Override
            public void selectCharacter(List<CmmtyCharacterModel> selectCharacterList) {
                List<ItemSubCodeModel> subCodeTemp = mController.getSubCodeModelList();
                StringBuilder sb = new StringBuilder();
                sb.append("已选：");
                for (int i = 0; i < selectCharacterList.size(); i++) {
                    sb.append(selectCharacterList.get(i).getCharacterValueName());
                    if (i < selectCharacterList.size() - 1) {
                        sb.append("、");
                    }
                    // Each pass filters the result of the previous one, so a remaining subcode
                    // matches every selected value.
                    subCodeTemp = getItemSubCodeListByCharacterValueId(subCodeTemp, selectCharacterList.get(i).getCharacterName(), selectCharacterList.get(i).getCharacterValueId());
                }
                mTvProductSelected.setText(sb.toString());

                if (!CommUtil.isEmpty(subCodeTemp)) {
                    // Only the first match is used; any further matches are ignored.
                    mSelectModel = subCodeTemp.get(0);
                    // The display name is the product name plus the selection text without its
                    // prefix, for example "Name(A、B)".
                    mSelectModel.partName = bean.cmmdtyName + "(" + sb.toString().replace("已选：", "") + ")";
                    // The priced state needs partNumberStatus "Y" and a non-empty price. It shows
                    // the formatted price, enables confirm and reveals the quantity row.
                    if (TextUtils.equals(mSelectModel.partNumberStatus, "Y") &&
                            !TextUtils.isEmpty(mSelectModel.price)) {
                        mTvProductPrice.setVisibility(View.VISIBLE);
                        mTvProductPrice.setTypeface(FunctionUtils.getDinTypeFace(mContext));
                        mTvProductPrice.setTextColor(mContext.getResources().getColor(R.color.new_price_color));
                        mTvProductPrice.setText(StringUtil.getDecimalMoney(mSelectModel.price, mContext));
                        mTvSelected.setEnabled(true);
                        noPriceTv.setVisibility(View.GONE);
                        countLayout.setVisibility(View.VISIBLE);

                    } else {
                        showNoPrice(mSelectModel);
                    }
                } else {
                    // Clearing the selection keeps confirm from passing a model that no longer
                    // matches the choices.
                    mSelectModel = null;
                    showNoPrice(null);
                }
            }
        };

        // The adapter is created after the listener because it receives the listener in its
        // constructor.
        adapter = new SubcodeListAdapter(mContext, mController.getCharacterList(), mListener);
        mRvSubcode.setLayoutManager(new LinearLayoutManager(mContext));
        mRvSubcode.setAdapter(adapter);
    }

    private List<ItemSubCodeModel> getItemSubCodeListByCharacterValueId(List<ItemSubCodeModel> itemSubCodeModelList,String characterName, String characterValueId) {
        return mController.findItemSubcodeModelListByCharacterValueId(itemSubCodeModelList,characterName, characterValueId);
    }

    private void setCountBtnEnabled() {
        if (inputCount > 1) {
            mAddReduceView.getReduceView().setEnabled(true);
        } else {
            mAddReduceView.getReduceView().setEnabled(false);
        }
        // At 99 or more, add is disabled. Below that it is enabled only when a subcode is
        // selected; otherwise its state stays as it was.
        if (inputCount >= 99 ) {
            mAddReduceView.getAddView().setEnabled(false);
        } else if (mSelectModel != null) {
            mAddReduceView.getAddView().setEnabled(true);
        }
    }

    /**
     * 显示无售价状态
     *
     * @param mSelectModel 选中子商品
     */
    private void showNoPrice(final ItemSubCodeModel mSelectModel) {
        // The no-price state hides the price, shows the no-price label, disables confirm and hides
        // the quantity row.
        mTvProductPrice.setVisibility(View.GONE);
        noPriceTv.setVisibility(View.VISIBLE);
        if (mSelectModel != null) {
            noPriceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNoPriceReasonDialog(mSelectModel);
                }
            });
        } else {
            // With no model the label's old click handler is removed, so it cannot open a dialog
            // for an earlier selection.
            noPriceTv.setOnClickListener(null);
        }
        mTvSelected.setEnabled(false);
        countLayout.setVisibility(View.GONE);
    }

    /**
     * 无售价原因提示弹窗
     *
     * @param mSelectModel 选中子商品
     */
    private void showNoPriceReasonDialog(ItemSubCodeModel mSelectModel) {
        // 错误码为BIZ时显示服务端返回的原因，否则显示默认提示
        String message = mSelectModel == null || !TextUtils.equals("BIZ",mSelectModel.errCode)?
                mContext.getString(R.string.pos_cmmdty_offline) :  mSelectModel.errMsg;
        // The dialog's single OK button only closes the dialog and leaves the popup open.
        tipDialog = new CommonDialog(mContext, mContext.getString(R.string.sell_out_str), message,
                mContext.getString(R.string.pos_i_know));
        tipDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Closing the popup also closes a reason dialog that is still showing, so the dialog does
        // not stay on screen alone.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_selected) {
            // Confirm does not dismiss the popup; the registered listener decides what happens
            // next. Without a listener the tap does nothing.
            if (selectProductListener != null) {
                selectProductListener.selectProduct(mSelectModel,inputCount,productPos);
            }
        }else if (v.getId() == R.id.out_view) {
            dismiss();
        }
    }

    private SelectProductListener selectProductListener;

    public void setSelectProductListener(SelectProductListener selectProductListener){
        this.selectProductListener = selectProductListener;
    }

    public interface SelectProductListener {
        /***
         *
         *
         * @param selectModel 选中的商品
         * @param number 选择的数量
         * @param productPos 选择的商品在列表中的位置
         */
        void selectProduct(ItemSubCodeModel selectModel, int number,int productPos);
    }


}
