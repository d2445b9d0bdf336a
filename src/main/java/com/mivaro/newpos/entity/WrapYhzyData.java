/*
 * Groups the views, layout containers, dialogs, form inputs and query results that several screen
 * sections share, so one object can be passed around instead of many separate references. There is
 * no logic here: each setter stores the given reference as is, and the matching getter hands back
 * that same object, so every holder of the wrapper sees the same views and results. Nothing is
 * validated or defaulted except initDataReq, which starts false. Every other getter returns null
 * (or false) until its setter has run, so callers must set a field before they read it.
 */
package com.mivaro.newpos.entity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivaro.newpos.view.DdzyView;
import com.mivaro.newpos.view.DqyhApplyDetailDialog;
import com.mivaro.newpos.view.DqyhView;
import com.mivaro.newpos.view.DzzyView;
import com.mivaro.newpos.view.ModifyTryPriceDialog;
import com.mivaro.newpos.view.dialog.SotoTryPricePopup;

public class WrapYhzyData {

    /**
     * 查看意向
     */
    private DqyhView dqyhView;
    /**
     * Each section keeps a separator view, the section view and its LinearLayout container as
     * three separate fields, so a caller that shows or hides a section has to update each of them
     * itself.
     */
    private View dqyhViewLine;
    private LinearLayout llDdqyh;
    /**
     * Free-form string that is never checked here against any set of values, so every caller that
     * compares it must agree on the exact text.
     */
    private String queryType;// 查询哪个接口
    /**
     * 登记殊购
     */
    private View ddzyViewLine;
    private DdzyView ddzyView;
    private LinearLayout llDdzy;
    /**
     * Query results are kept beside the views so a later step can read the last result without
     * asking again; each stays null until its setter is called.
     */
    private DdzyCreateQueryResult mDdzyCreateQueryResult;
    /**
     * 等更殊购
     */
    private View dzzyViewLine;
    private DzzyView dzzyView;
    private LinearLayout llDzzy;
    private DzzyCreateQueryResult mDzzyCreateQueryResult;
    /**
     * 提交数据
     */
    private String applyMoney;
    /**
     * Quantity, amount and reason are all held as raw strings, so parsing, range checks and
     * handling of null or empty input fall to whoever reads them.
     */
    private String applyQty;
    private String applyReason;
    private DqyhApplyDetailDialog dqyhApplyDetailDialog;// 提交数据对话框
    /**
     * 晒单有礼
     */
    private OrderResult.ShowCartHeaderInfo mHeaderInfo;// 表头
    private OrderResult.ShowCartCommdtyInfo mInfos;
    private LinearLayout mRLBlue;
    /**
     * Only the EditText reference is stored, not its text, so calling getText on it later returns
     * whatever the field shows at that moment.
     */
    private EditText mBlueAEt;
    /**
     * 还价议价
     */
    private DqyhResult dqyhResult;
    private RelativeLayout transactionPriceRL;
    private EditText mSellPriceEt;
    private LinearLayout hhyhLayout;
    /**
     * Popup and dialog instances are only held here, never created, so reusing or dismissing them
     * later depends on a caller having set them first.
     */
    private SotoTryPricePopup sotoTryPricePopup;   // 修改交易价弹框
    private ModifyTryPriceDialog modifyTryPriceDialog;// 议价对话框
    /**
     * 数据初始化状态控制
     */
    private boolean initDataReq = false;
    /**
     * Defaults to false as a Java boolean field, and only setFromUI changes it.
     */
    private boolean fromUI;
    private UrgingInfo urgingInfo;
    private QryMemberResult.MemberInfo memberInfo;
    /**
     * Like the other model fields, this is null until set, and the getter returns the stored bean
     * itself, so any change made through it is seen by every holder of this wrapper.
     */
    private TryPriceBean tryPriceBean;// 交易价议价

    public DqyhView getDqyhView() {
        return dqyhView;
    }

    public void setDqyhView(DqyhView dqyhView) {
        this.dqyhView = dqyhView;
    }

    public View getDqyhViewLine() {
        return dqyhViewLine;
    }

    public void setDqyhViewLine(View dqyhViewLine) {
        this.dqyhViewLine = dqyhViewLine;
    }

    public LinearLayout getLlDdqyh() {
        return llDdqyh;
    }

    /**
     * The setter for llDdqyh is spelled setLlDqyh while its getter is getLlDdqyh, so search by the
     * field name when looking for where it is written.
     */
    public void setLlDqyh(LinearLayout llDdqyh) {
        this.llDdqyh = llDdqyh;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public View getDdzyViewLine() {
        return ddzyViewLine;
    }

    public void setDdzyViewLine(View ddzyViewLine) {
        this.ddzyViewLine = ddzyViewLine;
    }

    public DdzyView getDdzyView() {
        return ddzyView;
    }

    public void setDdzyView(DdzyView ddzyView) {
        this.ddzyView = ddzyView;
    }

    public LinearLayout getLlDdzy() {
        return llDdzy;
    }

    public void setLlDdzy(LinearLayout llDdzy) {
        this.llDdzy = llDdzy;
    }

    public View getDzzyViewLine() {
        return dzzyViewLine;
    }

    public void setDzzyViewLine(View dzzyViewLine) {
        this.dzzyViewLine = dzzyViewLine;
    }

    public DzzyView getDzzyView() {
        return dzzyView;
    }

    public void setDzzyView(DzzyView dzzyView) {
        this.dzzyView = dzzyView;
    }

    public LinearLayout getLlDzzy() {
        return llDzzy;
    }

    public void setLlDzzy(LinearLayout llDzzy) {
        this.llDzzy = llDzzy;
    }

    public String getApplyMoney() {
        return applyMoney;
    }

    public void setApplyMoney(String applyMoney) {
        this.applyMoney = applyMoney;
    }

    public String getApplyQty() {
        return applyQty;
    }

    public void setApplyQty(String applyQty) {
        this.applyQty = applyQty;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public DqyhApplyDetailDialog getDqyhApplyDetailDialog() {
        return dqyhApplyDetailDialog;
    }

    public void setDqyhApplyDetailDialog(DqyhApplyDetailDialog dqyhApplyDetailDialog) {
        this.dqyhApplyDetailDialog = dqyhApplyDetailDialog;
    }

    public DqyhResult getDqyhResult() {
        return dqyhResult;
    }

    public void setDqyhResult(DqyhResult dqyhResult) {
        this.dqyhResult = dqyhResult;
    }

    public RelativeLayout getTransactionPriceRL() {
        return transactionPriceRL;
    }

    public void setTransactionPriceRL(RelativeLayout transactionPriceRL) {
        this.transactionPriceRL = transactionPriceRL;
    }

    /**
     * This getter and setter drop the m prefix of mSellPriceEt, and the same pattern holds for the
     * other m-prefixed fields.
     */
    public EditText getSellPriceEt() {
        return mSellPriceEt;
    }

    public void setSellPriceEt(EditText sellPriceEt) {
        mSellPriceEt = sellPriceEt;
    }

    public LinearLayout getHhyhLayout() {
        return hhyhLayout;
    }

    public void setHhyhLayout(LinearLayout hhyhLayout) {
        this.hhyhLayout = hhyhLayout;
    }

    public SotoTryPricePopup getSotoTryPricePopup() {
        return sotoTryPricePopup;
    }

    public void setSotoTryPricePopup(SotoTryPricePopup sotoTryPricePopup) {
        this.sotoTryPricePopup = sotoTryPricePopup;
    }

    public ModifyTryPriceDialog getModifyTryPriceDialog() {
        return modifyTryPriceDialog;
    }

    public void setModifyTryPriceDialog(ModifyTryPriceDialog modifyTryPriceDialog) {
        this.modifyTryPriceDialog = modifyTryPriceDialog;
    }

    public DzzyCreateQueryResult getDzzyCreateQueryResult() {
        return mDzzyCreateQueryResult;
    }

    public void setDzzyCreateQueryResult(DzzyCreateQueryResult dzzyCreateQueryResult) {
        mDzzyCreateQueryResult = dzzyCreateQueryResult;
    }

    public DdzyCreateQueryResult getDdzyCreateQueryResult() {
        return mDdzyCreateQueryResult;
    }

    public void setDdzyCreateQueryResult(DdzyCreateQueryResult ddzyCreateQueryResult) {
        mDdzyCreateQueryResult = ddzyCreateQueryResult;
    }

    public UrgingInfo getUrgingInfo() {
        return urgingInfo;
    }

    public void setUrgingInfo(UrgingInfo urgingInfo) {
        this.urgingInfo = urgingInfo;
    }

    public boolean isInitDataReq() {
        return initDataReq;
    }

    public void setInitDataReq(boolean initDataReq) {
        this.initDataReq = initDataReq;
    }

    public EditText getBlueAEt() {
        return mBlueAEt;
    }

    public void setBlueAEt(EditText blueAEt) {
        mBlueAEt = blueAEt;
    }

    public QryMemberResult.MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(QryMemberResult.MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public boolean isFromUI() {
        return fromUI;
    }

    public void setFromUI(boolean fromUI) {
        this.fromUI = fromUI;
    }

    public TryPriceBean getTryPriceBean() {
        return tryPriceBean;
    }

    public void setTryPriceBean(TryPriceBean tryPriceBean) {
        this.tryPriceBean = tryPriceBean;
    }

    public OrderResult.ShowCartHeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    public void setHeaderInfo(OrderResult.ShowCartHeaderInfo headerInfo) {
        mHeaderInfo = headerInfo;
    }

    public OrderResult.ShowCartCommdtyInfo getInfos() {
        return mInfos;
    }

    public void setInfos(OrderResult.ShowCartCommdtyInfo infos) {
        mInfos = infos;
    }

    public LinearLayout getRLBlue() {
        return mRLBlue;
    }

    public void setRLBlue(LinearLayout RLBlue) {
        mRLBlue = RLBlue;
    }
}
