/*
 * A vertical LinearLayout that shows energy-subsidy rows for one cart commodity. isShowEnergyView
 * tells the caller whether to show the view at all: it looks for a sharing detail with energy area
 * 01 to 04, or else a service attribute with flag "7". setSavingSubsidy first hides every row,
 * then reveals the rows for areas 04, 03 and 01. Taps on the 03 and 01 rows open one explanatory
 * dialog that is created lazily and reused. Both constructors call initView, which inflates the
 * layout and finds all child views before the other methods use them.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.SharingDetail;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.dialog.EnerySubsidyIntroduceDialog;

/**
 * 节能补贴展示控件
 */

public class MoreEnergyView extends LinearLayout {

    private Context ctx;
    /**
     * Created on the first tap and kept, so later taps reuse the same dialog and only switch its
     * description.
     */
    private EnerySubsidyIntroduceDialog dialog;
    private TextView savingCountTextView;
    private LinearLayout savingLayout;
    private ImageView ivQuestion;
    private TextView tvSbsidyLabel;

    /**
     * These four views make up the second subsidy row, filled from the energy area 01 detail; the
     * unsuffixed set is filled from area 03.
     */
    private TextView savingCountTextViewJs;
    private LinearLayout savingLayoutJs;
    private ImageView ivQuestionJs;
    private TextView tvSbsidyLabelJs;

    // 区域04的节能补贴
    private LinearLayout llGxEnnergy;
    private TextView tvGxSavingCount;
    private ImageView ivGxQuestion;


    public MoreEnergyView(Context context) {
        super(context);
        initView(context);
    }

    public MoreEnergyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        ctx = context;
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.pos_more_energy_view, this);

        savingLayout = (LinearLayout) findViewById(R.id.layout_saving);
        ivQuestion = (ImageView) findViewById(R.id.iv_question);
        savingCountTextView = (TextView) findViewById(R.id.textview_saving_count);
        tvSbsidyLabel = (TextView) findViewById(R.id.tv_subsidy_label);


        savingLayoutJs = (LinearLayout) findViewById(R.id.layout_saving_js);
        ivQuestionJs = (ImageView) findViewById(R.id.iv_question_js);
        savingCountTextViewJs = (TextView) findViewById(R.id.textview_saving_count_js);
        tvSbsidyLabelJs = (TextView) findViewById(R.id.tv_subsidy_label_js);

        llGxEnnergy = (LinearLayout) findViewById(R.id.ll_gx_ennergy);
        tvGxSavingCount = (TextView)findViewById(R.id.tv_gx_saving_count);
        ivGxQuestion = (ImageView)findViewById(R.id.iv_gx_question);
    }


    /**
     * 是否有节能补贴
     */
    private boolean isContainEnergySavingSubsidy(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        // Safe for a null commodity or an empty attribute list, and returns true at the first
        // attribute whose serviceFlag is "7".
        if (commdtyInfo != null &&
                commdtyInfo.sercieAttributes != null &&
                !commdtyInfo.sercieAttributes.isEmpty()) {

            for (SubmitCarResult.SercieAttribute sercieAttribute : commdtyInfo.sercieAttributes) {
                if ("7".equals(sercieAttribute.serviceFlag)) { // 节能补贴
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Maps the tapped area to a dialog description type: "01" becomes "02", "03" stays "03", and
     * anything else, such as "04", becomes "01".
     */
    private void showEnerySubsidyIntroduceDialog(OrderResult.ShowCartCommdtyInfo shopcartCommdty,String energyArea) {
        if (dialog == null) {
            dialog = new EnerySubsidyIntroduceDialog(ctx);
        }
        // 将补贴区域转换为说明类型
        String type = "01";
        if (TextUtils.equals("01",energyArea)){
            type = "02";
        }else if (TextUtils.equals("03",energyArea)){
            type = "03";
        }
        dialog.switchEnergySubsidyDes(type);
        // The dialog is shown only if it is not already showing, because the same instance is
        // reused.
        if (!dialog.isShowing()){
            dialog.show();
        }
    }


    /**
     * 是否是有节能补贴来源
     *
     * @return true - 有来源
     */
    public boolean isShowEnergyView(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        boolean isContain = false;
        if (commdtyInfo != null && !CommUtil.isEmpty(commdtyInfo.sharingDetailList)) {
            for (SharingDetail item : commdtyInfo.sharingDetailList) {
                // The first detail in areas 01 to 04 ends the scan; the service-attribute check
                // runs only when none matches.
                if (TextUtils.equals("04",item.getEnergyArea()) ||
                        TextUtils.equals("03",item.getEnergyArea()) ||
                        TextUtils.equals("02",item.getEnergyArea())||
                        TextUtils.equals("01",item.getEnergyArea())){
                    isContain = true;
                    break;
                }

            }
        }
        if (!isContain){
            isContain = isContainEnergySavingSubsidy(commdtyInfo);
        }
        return isContain;

    }


    /**
     * 设置节能补贴显示
     */
    public void setSavingSubsidy(final OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        // The view can be bound again with another commodity, so each call first hides all three
        // rows. The area 04 question icon stays hidden, while the other two icons are set visible.
        ivQuestion.setVisibility(VISIBLE);
        savingLayout.setVisibility(GONE);
        ivQuestionJs.setVisibility(VISIBLE);
        savingLayoutJs.setVisibility(GONE);

        llGxEnnergy.setVisibility(GONE);
        ivGxQuestion.setVisibility(GONE);
        // Expects a non-null commodity, because its list is read here without a null check.
        if (!CommUtil.isEmpty(commdtyInfo.sharingDetailList)) {
            SharingDetail gxEveryItem = null;
            SharingDetail heXiaoEvertItem = null;
            SharingDetail juShuoItem = null;

            boolean isContainGx = false;
            boolean isContainHeXiao = false;
            boolean isContainJuShuo = false;
            // When several details share an area, the last one wins. For example, two "03" items
            // leave heXiaoEvertItem pointing at the second.
            for (SharingDetail item : commdtyInfo.sharingDetailList) {
                if (TextUtils.equals("04",item.getEnergyArea())){
                    isContainGx = true;
                    gxEveryItem = item;
                }
                if (TextUtils.equals("03",item.getEnergyArea())){
                    isContainHeXiao = true;
                    heXiaoEvertItem = item;
                }
                if (TextUtils.equals("01",item.getEnergyArea())){
                    isContainJuShuo = true;
                    juShuoItem = item;
                }
            }
            // The area 04 row shows only the result description and gets no click handler.
            if (isContainGx){
                llGxEnnergy.setVisibility(VISIBLE);
                tvGxSavingCount.setText(StringUtil.nullToString(gxEveryItem.getResultDesc()));
            }

            if (isContainHeXiao){
                savingLayout.setVisibility(VISIBLE);
                savingCountTextView.setText(StringUtil.nullToString(heXiaoEvertItem.getResultDesc()));
                tvSbsidyLabel.setText(ctx.getResources().getString(R.string.pos_hx_subsidy_));
                savingLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showEnerySubsidyIntroduceDialog(commdtyInfo,"03");
                    }
                });
            }

            if (isContainJuShuo){
                savingLayoutJs.setVisibility(VISIBLE);
                tvSbsidyLabelJs.setText(ctx.getResources().getString(R.string.pos_saving));
                // A sharing amount that parses above zero, such as "12.5", shows the gift label
                // plus the formatted amount; otherwise the result description is shown.
                if (0.0d < StringUtil.toDouble(juShuoItem.getSharingAmountForItem())){
                    savingCountTextViewJs.setText(ctx.getResources().getString(R.string.gift_energy)+" "+StringUtil.getDecimalMoneyWithoutSpace(juShuoItem.getSharingAmountForItem(),ctx));
                }else {
                    savingCountTextViewJs.setText(StringUtil.nullToString(juShuoItem.getResultDesc()));
                }

                savingLayoutJs.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing "01" makes the dialog show description type "02".
                        showEnerySubsidyIntroduceDialog(commdtyInfo,"01");
                    }
                });
            }

        }

    }

}
