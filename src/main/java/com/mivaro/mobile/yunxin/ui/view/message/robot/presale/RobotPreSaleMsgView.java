/*
 * Renders a robot's server template message as one chat list item. showMessage decodes the message
 * JSON into a Template2MsgEntity, keeps it in mRobotMsg, then runs a fixed series of handlers:
 * text bubble, logistics progress, invoice, coupon/product/activity strip, action list, appraisal,
 * filter tags and buttons. Each handler fills, shows or hides its own sub-views. Clicks flow back
 * out through the presenter: events go through handleEvent, and filter tags are turned into JSON
 * and sent as a message. A coupon claim calls CouponView, writes the new coupon status back into
 * mRobotMsg, stores it in the database and sends a receipt message.
 */
package com.mivaro.mobile.yunxin.ui.view.message.robot.presale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponResult;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.ActionObj;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.ActivityObj;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.BtnObj;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.CouponObj;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.Dialog;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.EventObj;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.FilterBean;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.FilterObj;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.ProductObj;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.StrObj;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.view.CustomerRecyclerView;
import com.mivaro.mobile.yunxin.ui.view.message.BaseHeaderMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.marketing.TemplateGoodsAdapter;
import com.mivaro.mobile.yunxin.ui.view.message.marketing.TemplateGoodsWithCouponAdapter;
import com.mivaro.mobile.yunxin.ui.view.message.marketing.TemplateGoodsWithCouponEntity;
import com.mivaro.mobile.yunxin.ui.view.message.robot.RobotInvoiceView;
import com.mivaro.mobile.yunxin.ui.view.message.robot.appraise.NewRobotAppraiseView;
import com.mivaro.mobile.yunxin.ui.view.template.CouponView;
import com.mivaro.mobile.yunxin.ui.view.template.LogisticsProgressView;
import com.mivaro.mobile.yunxin.ui.view.textview.CustomTagView;
import com.mivaro.mobile.yunxin.ui.view.textview.EmojiTextView;
import com.mivaro.mobile.yunxin.ui.view.textview.HorizontalTagView;

import java.util.ArrayList;
import java.util.List;

public class RobotPreSaleMsgView extends BaseHeaderMessageView {

    private static final String TAG = "RobotFirstAskMsgView";
    public EmojiTextView robotContentTV;
    /**
     * Decoded entity from the latest showMessage call. handleEvent passes it to the presenter, and
     * saveGetCouponMsgEntity turns it back into JSON. Coupon objects shown in the strip are taken
     * from this entity's lists, so a status set on them is included in that JSON.
     */
    private Template2MsgEntity mRobotMsg;

    private LinearLayout mTagLayout;
    private LinearLayout mRobotItemMsgLeftLl;
    private CustomTagView mCustomTagView;
    private RobotInvoiceView mRobotInvoiceView;
    private RecyclerView mCouponsRV;
    private CustomerRecyclerView mActivityRV;
    private HorizontalTagView mHorizontalTagView;
    private LogisticsProgressView mLogisticsProgressView;
    private NewRobotAppraiseView mAppraiseView;
    /**
     * Divider shared by the logistics and invoice handlers. handleInvoiceMessage runs after
     * handleLogisticsProgressMessage, so the invoice handler's visibility choice is the one that
     * stands.
     */
    private View mCutLine;

    public RobotPreSaleMsgView(Context context) {
        super(context,null);
    }

    public RobotPreSaleMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void findView() {
        super.findView();
        robotContentTV = (EmojiTextView) findViewById(R.id.robot_item_chat_content_tv);
        mRobotInvoiceView = (RobotInvoiceView) findViewById(R.id.invoice_view);
        mCouponsRV = (RecyclerView) findViewById(R.id.coupons_RV);
        mActivityRV = (CustomerRecyclerView) findViewById(R.id.activity_RV);
        mCustomTagView = (CustomTagView) findViewById(R.id.tag);
        mTagLayout = (LinearLayout) findViewById(R.id.tag_layout);
        mHorizontalTagView = (HorizontalTagView) findViewById(R.id.horizontal_tag_view);
        mRobotItemMsgLeftLl = (LinearLayout) findViewById(R.id.robot_item_msg_left_ll);
        mLogisticsProgressView = (LogisticsProgressView) findViewById(R.id.logistics_progress_view);
        mAppraiseView = (NewRobotAppraiseView) findViewById(R.id.appraise_view);
        mCutLine = findViewById(R.id.cut_line);
    }

    @Override
    public int[] getMenuItems() {
        // Returns an empty array, so this item offers no menu entries.
        return new int[0];
    }

    @Override
    protected int getDefaultHeaderRes() {
        return R.drawable.ic_conversation_robot;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_robot_pre_sale_msg;
    }

    /**
     * Hands the text pieces and the presenter to the EmojiTextView, which builds the bubble. When
     * the view or the list is missing it only logs, and any text from an earlier bind stays as it
     * was.
     */
    public void handlerNewRobotTextContent(List<StrObj> strObjList) {
        if (null != robotContentTV && !YXCollectionUtils.isEmpty(strObjList)) {
            robotContentTV.setRobotText(strObjList, mPresenter);
        } else {
            SuningLog.e(TAG, "fun#handlerNewRobotTextContent: params is empty");
        }
    }

    @Override
    protected boolean isServerMsg() {
        // Always true, so the guard in showMessage depends only on the null check and the
        // list/position check.
        return true;
    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity msgEntity, ConversationEntity conversation, List<MsgEntity> mData, int position) {
        super.showMessage(activity, msgEntity, conversation, mData, position);
        // Parsing happens only when the list and position pass the check. If decoding yields null,
        // the sub-views are hidden or cleared and the method returns early.
        if (isServerMsg() && null != msgEntity && MessageUtils.checkMsgListParams(mData, position)) {
            // Every later handler reads this value. The order of the calls below matters:
            // handleCoupons runs after the text handler and may hide robotContentTV and the header
            // again.
            mRobotMsg = Template2MsgHelper.decodeTemplateFromJsonStr(msgEntity.getMsgContent());
            // With no entity, each sub-view is hidden or emptied here, so nothing from a
            // previously bound message stays visible.
            if (null == mRobotMsg) {
                ViewUtils.setViewVisibility(mRobotItemMsgLeftLl, View.GONE);
                ViewUtils.setViewVisibility(mRobotInvoiceView, View.GONE);
                ViewUtils.setViewVisibility(mCouponsRV, View.GONE);
                ViewUtils.setViewVisibility(mActivityRV, View.GONE);
                ViewUtils.setViewVisibility(mLogisticsProgressView, View.GONE);
                ViewUtils.setViewVisibility(mAppraiseView, View.GONE);
                ViewUtils.setViewVisibility(mCutLine, View.GONE);
                mCustomTagView.clear();
                mHorizontalTagView.setData(new ArrayList<FilterObj>(), false);
                return;
            }
            // 处理模板二消息
            handleRobotTemplateTwoMessage(mRobotMsg);
            // 处理物流进度条
            handleLogisticsProgressMessage(mRobotMsg);
            // 处理可开票列表消息
            handleInvoiceMessage(mRobotMsg);
            // 处理优惠券列表
            handleCoupons(mRobotMsg);
            // 处理action列表
            handleActionList(mRobotMsg);
            // 处理评价列表
            handleAppraiseList(mRobotMsg);
            // 处理筛选列表
            handleFilterList(mRobotMsg);
            // 处理操作列表
            handleBtnList(mRobotMsg);
        }
    }

    /**
     * Hides the view only when there is no dialog. With a dialog, this method sets no visibility;
     * the view's setData receives the appraise bean, even a null one, and decides what to show.
     */
    private void handleAppraiseList(Template2MsgEntity robotMsg) {
        if (null == robotMsg || null == robotMsg.getDialog()) {
            ViewUtils.setViewVisibility(mAppraiseView, View.GONE);
            return;
        }
        mAppraiseView.setData(robotMsg.getDialog().getAppraiseBean());
    }

    /**
     * robotMsg is not null-checked here; showMessage has already returned on a null entity. The
     * click listener is set again on every bind.
     */
    private void handleFilterList(Template2MsgEntity robotMsg) {
        if (null == robotMsg.getDialog()) {
            mHorizontalTagView.setData(new ArrayList<FilterObj>(), false);
            return;
        }
        //水平标签模块
        mHorizontalTagView.setData(getHorizontalTagData(robotMsg.getDialog()), false);
        // A tapped tag is not handled as an event; it is sent as a JSON chat message through
        // sendFilterMessage.
        mHorizontalTagView.setClickCallBackListener(new HorizontalTagView.ClickCallBackListener() {

            @Override
            public void onClick(FilterObj filterObj) {
                sendFilterMessage(filterObj);
            }
        });
    }

    /**
     * The progress view and divider are shown only when the dialog has at least one event record;
     * a null or empty record list hides both.
     */
    private void handleLogisticsProgressMessage(Template2MsgEntity robotMsg) {
        if (null == robotMsg || null == robotMsg.getDialog() || robotMsg.getDialog().getEventRecords() == null || robotMsg.getDialog().getEventRecords().size() == 0) {
            ViewUtils.setViewsVisibility(View.GONE, mLogisticsProgressView, mCutLine);
            return;
        }

        ViewUtils.setViewsVisibility(View.VISIBLE, mLogisticsProgressView, mCutLine);
        mLogisticsProgressView.initData(robotMsg);
        // 隐藏更多按钮
        mLogisticsProgressView.hideMoreBtnView();
        //设置体现标签类型
        String textTitleStr = "当前进度:";
        // Only template codes "2005" and "2010" get the "logistics details" title; every other
        // code keeps the "current progress" title.
        if ("2005".equals(robotMsg.getTemplateCode()) || "2010".equals(robotMsg.getTemplateCode())) {
            textTitleStr = "物流详情:";
        }
        mLogisticsProgressView.setTextTitle(textTitleStr);
    }

    private void handleInvoiceMessage(Template2MsgEntity robotMsg) {
        // The invoice view is shown only when the template code is "2011" and the dialog carries
        // an invoice object. Every other case hides it together with the divider.
        if ("2011".equals(robotMsg.getTemplateCode())) {
            if (null != robotMsg.getDialog() && null != robotMsg.getDialog().getInvoiceObj()) {
                ViewUtils.setViewsVisibility(View.VISIBLE, mRobotInvoiceView, mCutLine);
                mRobotInvoiceView.setData(robotMsg.getDialog().getInvoiceObj());
            } else {
                ViewUtils.setViewsVisibility(View.GONE, mRobotInvoiceView, mCutLine);
            }
        } else {
            ViewUtils.setViewsVisibility(View.GONE, mRobotInvoiceView, mCutLine);
        }
    }

    /**
     * Builds a vertical list of the dialog's actions. A new layout manager and adapter are created
     * on each bind.
     */
    private void handleActionList(final Template2MsgEntity robotMsg) {
        if (null == robotMsg.getDialog() || YXCollectionUtils.isEmpty(robotMsg.getDialog().getActList())) {
            ViewUtils.setViewVisibility(mActivityRV, View.GONE);
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mActivityRV.setLayoutManager(linearLayoutManager);
        ViewUtils.setViewVisibility(mActivityRV, View.VISIBLE);
        RobotPreSaleActionAdapter robotActionAdapter = new RobotPreSaleActionAdapter(context, robotMsg.getDialog().getActList());
        robotActionAdapter.setClickListener(new RobotPreSaleActionAdapter.IRobotPreSaleClickListener() {
            @Override
            public void clickContent(ActionObj actionObj) {
                // Taps are ignored while the action or the presenter is null. Otherwise the
                // action's event and text go through handleEvent, together with the current
                // mRobotMsg.
                if(null == actionObj || null == mPresenter) {
                    return;
                }
                handleEvent(actionObj.getEvent(), actionObj.getText());
            }
        });
        mActivityRV.setAdapter(robotActionAdapter);
    }

    private void handleBtnList(final Template2MsgEntity robotMsg) {
        // Template codes "2003" and "23002" never show buttons; the tag view is only cleared.
        if ("2003".equals(robotMsg.getTemplateCode())||"23002".equals(robotMsg.getTemplateCode())) {
            mCustomTagView.clear();
        } else {
            if (null != robotMsg.getDialog()) {
                List<BtnObj> mBtnList = robotMsg.getDialog().getBtnList();
                // With two or more buttons the row is centered; with one, none or a null list it
                // is only vertically centered. For example, 3 buttons give CENTER and 1 button
                // gives CENTER_VERTICAL.
                if (!YXCollectionUtils.isEmpty(mBtnList) && mBtnList.size() > 1) {
                    mTagLayout.setGravity(Gravity.CENTER);
                } else {
                    mTagLayout.setGravity(Gravity.CENTER_VERTICAL);
                }
                mCustomTagView.clear();
                mCustomTagView.addItemList(mBtnList);
                mCustomTagView.setOnItemClickListener(new CustomTagView.OnItemClickListener() {
                    @Override
                    public void onItemClick(BtnObj btnObj) {
                        // Each button forwards its own event and text, so the presenter receives
                        // the label the user tapped.
                        handleEvent(btnObj.getEvent(),btnObj.getText());
                    }
                });
            } else {
                mCustomTagView.clear();
            }
        }
    }

    /**
     * First resets everything: strip hidden, text and header visible, left padding 12dp. Then at
     * most one branch fills mCouponsRV, in this priority: paired coupons and products for code
     * "1025", standalone coupons, products, then activities.
     */
    private void handleCoupons(Template2MsgEntity robotMsg) {
        Dialog dialog = robotMsg.getDialog();
        ViewUtils.setViewVisibility(mCouponsRV, View.GONE);
        ViewUtils.setViewVisibility(robotContentTV, View.VISIBLE);
        ViewUtils.setViewVisibility(mHeaderView, View.VISIBLE);
        mCouponsRV.setPadding(DimenUtils.dip2px(context, 12), 0, 0, 0);

        // Without a dialog the reset state stays: the strip is hidden and the text and header are
        // visible.
        if (null == dialog) {
            return;
        }

        // 处理优惠券+商品
        if ("1025".equals(robotMsg.getTemplateCode())) {
            // For "1025" the text and header stay hidden even if the lists below fail validation
            // and the method returns early.
            ViewUtils.setViewVisibility(robotContentTV, View.GONE);
            ViewUtils.setViewVisibility(mHeaderView, View.GONE);
            List<CouponObj> couponList = dialog.getCouponList();
            List<ProductObj> productList = dialog.getProductList();
            // Both lists must be non-empty and of equal length. For example, 3 coupons and 2
            // products give no strip at all.
            if (null == couponList || couponList.isEmpty() || null == productList || productList.isEmpty() || couponList.size() != productList.size()) {
                return;
            }

            List<TemplateGoodsWithCouponEntity> entityList = new ArrayList<>();
            int length = couponList.size();
            // Pairs coupons with products by index. A pair where either side is null is dropped,
            // so the adapter can get fewer cards than the list length.
            for (int i = 0; i < length; i++) {
                ProductObj productObj = productList.get(i);
                CouponObj couponObj = couponList.get(i);
                if(null != productObj && null != couponObj) {
                    TemplateGoodsWithCouponEntity entity = new TemplateGoodsWithCouponEntity();
                    entity.setCouponObj(couponObj);
                    entity.setProductObj(productObj);
                    entityList.add(entity);
                }
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ViewUtils.setViewVisibility(mCouponsRV, View.VISIBLE);
            mCouponsRV.setLayoutManager(linearLayoutManager);
            final TemplateGoodsWithCouponAdapter adapter = new TemplateGoodsWithCouponAdapter(context, entityList,mActivity);
            mCouponsRV.setAdapter(adapter);
            adapter.setOnClickListener(new TemplateGoodsWithCouponAdapter.OnClickListener() {
                @Override
                public void onCouponClicked(CouponView couponView, CouponObj couponEntity, int position) {
                    // The adapter and the clicked position are passed along, so only that card is
                    // refreshed after the claim result.
                    onCouponClick(couponView, couponEntity, adapter, position);
                }

                @Override
                public void onGoodsClicked(ProductObj data) {
                    onGoodsClick(data);
                }
            });
            // Returns so the standalone coupon, product and activity branches below do not replace
            // this adapter.
            return;
        } else if ("1026".equals(robotMsg.getTemplateCode())) {
            ViewUtils.setViewVisibility(robotContentTV, View.GONE);
            ViewUtils.setViewVisibility(mHeaderView, View.GONE);
        }
        // 处理单独的优惠券
        final List<CouponObj> couponList = dialog.getCouponList();
        if (null != couponList && !couponList.isEmpty()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ViewUtils.setViewVisibility(mCouponsRV, View.VISIBLE);
            mCouponsRV.setLayoutManager(linearLayoutManager);
            // The adapter also receives this view as an argument.
            final RobotPreSaleCouponsAdapter adapter = new RobotPreSaleCouponsAdapter(context, couponList, this,mActivity);
            adapter.setOnClickListener(new RobotPreSaleCouponsAdapter.OnClickListener() {
                @Override
                public void onCouponClicked(CouponView couponView, CouponObj couponEntity, int position) {
                    onCouponClick(couponView, couponEntity, adapter, position);
                }
            });

            mCouponsRV.setAdapter(adapter);
            // Overrides the 12dp reset padding with 60dp, but only in the standalone-coupon
            // layout.
            mCouponsRV.setPadding(DimenUtils.dip2px(context, 60), 0, 0, 0);
            return;
        }

        // 处理商品
        List<ProductObj> productList = dialog.getProductList();
        if (null != productList && !productList.isEmpty()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ViewUtils.setViewVisibility(mCouponsRV, View.VISIBLE);
            mCouponsRV.setLayoutManager(linearLayoutManager);

            TemplateGoodsAdapter adapter = new TemplateGoodsAdapter(context, productList,mActivity, new TemplateGoodsAdapter.ICallBack() {
                @Override
                public void evaluateClick(FilterObj filterObj) {
                    sendFilterMessage(filterObj);
                }

                @Override
                public void onItemtClick(EventObj event) {
                    // Product taps call the presenter directly with a null message and an empty
                    // value, unlike handleEvent, which passes mRobotMsg.
                    mPresenter.doRobotClickEvent(null, event, "");
                }
            });

            mCouponsRV.setAdapter(adapter);
            return;
        }

        // 处理活动
        List<ActivityObj> actList = dialog.getActivityList();
        // Activities are shown only when no coupons and no products are present. This branch has
        // no return because it is the last one.
        if(null != actList && !actList.isEmpty()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ViewUtils.setViewVisibility(mCouponsRV, View.VISIBLE);
            mCouponsRV.setLayoutManager(linearLayoutManager);
            RobotPreSaleHotActivityAdapter adapter = new RobotPreSaleHotActivityAdapter(context, actList,mActivity);
            mCouponsRV.setAdapter(adapter);
            adapter.setClickListener(new RobotPreSaleHotActivityAdapter.IRobotPreSaleClickListener() {
                @Override
                public void onClick(EventObj eventObj, String value) {
                    handleEvent(eventObj, value);
                }
            });
        }
    }

    /**
     * Builds the tag list with the dialog's filter entries first, then one FilterObj per hot word.
     * Each hot word's text is used as both its label and its keyword, and its event is copied
     * over. With neither source present the list is empty.
     */
    private List<FilterObj> getHorizontalTagData(Dialog dialog) {

        List<FilterObj> mData = new ArrayList<>();
        FilterBean filterBean = dialog.getFilterBean();
        if (null != filterBean && null != filterBean.getFilterList()) {
            mData.addAll(filterBean.getFilterList());
        }
        List<BtnObj> hotWordList = dialog.getHotWordList();
        if (null != hotWordList) {
            for (BtnObj btnObj : hotWordList) {
                FilterObj filterObj = new FilterObj();
                filterObj.setText(btnObj.getText());
                filterObj.setKeyWord(btnObj.getText());
                filterObj.setEvent(btnObj.getEvent());
                mData.add(filterObj);
            }
        }
        return mData;
    }

    /**
     * A null tag is ignored. Otherwise its JSON form is sent through the presenter with message
     * type 16.
     */
    private void sendFilterMessage(FilterObj mHorizontalData) {
        if (null != mHorizontalData) {
            mPresenter.sendMessage(16, messageToString(mHorizontalData), null, null);
        }
    }

    /**
     * Changes the given filter before serializing it. Flag "1" clears the filter value and flag
     * "2" clears the filter name. Filter-list entries are the dialog's own objects, so that change
     * also stays in mRobotMsg; hot-word entries are new copies. If Gson throws, an empty string is
     * returned.
     */
    private String messageToString(FilterObj filter) {
        String filterStr = "";
        if ("1".equals(filter.getFilterFlag())) {
            filter.setFilterValue("");
        } else if ("2".equals(filter.getFilterFlag())) {
            filter.setFilterName("");
        }
        try {
            Gson gson = new Gson();
            filterStr = gson.toJson(filter, FilterObj.class);
        } catch (Exception e) {
        }
        return filterStr;
    }

    /**
     * Hides the text bubble first, so a message without a dialog leaves it hidden. Dialog content
     * takes priority over the hint; the hint is shown only when the content is empty.
     */
    private void handleRobotTemplateTwoMessage(Template2MsgEntity msgEntity) {
        SuningLog.i(TAG, "fun#handleRobotTemplateTwoMessage");
        ViewUtils.setViewVisibility(mRobotItemMsgLeftLl, View.GONE);
        Dialog dialog = msgEntity.getDialog();
        if (null == dialog) {
            return;
        }
        if (!MessageUtils.isRobotPreSaleStrObjListEmpty(dialog.getContent())) {
            ViewUtils.setViewVisibility(mRobotItemMsgLeftLl, View.VISIBLE);
            handlerNewRobotTextContent(dialog.getContent());
        } else if (!MessageUtils.isRobotPreSaleStrObjListEmpty(dialog.getHint())) {
            ViewUtils.setViewVisibility(mRobotItemMsgLeftLl, View.VISIBLE);
            handlerNewRobotTextContent(dialog.getHint());
        } else {
            ViewUtils.setViewVisibility(mRobotItemMsgLeftLl, View.GONE);
        }
    }

    /**
     * Result "0" marks the coupon with status "1", and "4" or "4003" marks it "2". In both cases
     * the coupon is saved and its card is refreshed. Any other code only shows the server's
     * message as a toast. A receipt message is sent for every result.
     */
    private void onCouponClick(CouponView couponView, final CouponObj couponEntity, final RecyclerView.Adapter adapter, final int position) {
        couponView.getCoupon(couponEntity, mActivity, new CouponView.OnGetCouponCallback() {
            @Override
            public void onResult(GetEbuyCouponResult couponResult) {
                String resultCode = couponResult.getResultCode();
                if ("0".equals(resultCode)) {
                    // 领取成功
                    saveGetCouponMsgEntity("1", couponEntity);
                    adapter.notifyItemChanged(position);
                    mActivity.displayToast("领取成功,请前往\"我的优惠券\"查看");
                    SuningLog.d(TAG, "易购领券成功-> ");
                } else if ("4".equals(resultCode) || "4003".equals(resultCode)) {
                    // 已经领完
                    saveGetCouponMsgEntity("2", couponEntity);
                    adapter.notifyItemChanged(position);
                    mActivity.displayToast("好遗憾，券被抢光了！");
                    SuningLog.d(TAG, "易购领券失败-> " + couponResult.getResultMsg());
                    SuningLog.d(TAG, "易购领券失败手机号-> " + couponResult.getMobileNum());
                } else {
                    mActivity.displayToast(couponResult.getResultMsg());
                }

                // 发起机器人用户领券消息
                sendRobotReceipt(resultCode, couponResult.getResultMsg(), couponEntity);
            }
        });
    }

    /**
     * Only events of type "url" open a page. Products with no event, or with another event type,
     * do nothing here.
     */
    private void onGoodsClick(ProductObj data) {
        if (null == data.getEvent()) {
            return;
        }
        // url类型跳转
        if ("url".equals(data.getEvent().getType())){
            ActivityJumpUtils.jumpPageRouter(mActivity.that, data.getEvent().getUrl());
        }
    }

    /**
     * Returns without changing anything when there is no bound message, coupon or decoded entity.
     */
    private void saveGetCouponMsgEntity(String type, CouponObj couponEntity) {
        if (null == mMessage || null == couponEntity || null == mRobotMsg) {
            return;
        }

        // Because the coupon object is held inside mRobotMsg, setting its status here becomes part
        // of the JSON serialized next.
        couponEntity.setCouponStatus(type);
        String newContent = "";
        try {
            Gson gson = new Gson();
            newContent = gson.toJson(mRobotMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Updates both the in-memory message and its database row. A later showMessage then
        // decodes the new coupon status from the content.
        mMessage.setMsgContent(newContent);
        DataBaseManager.updateMessageContent(context, newContent, "", mMessage.getMsgId());
    }

    /**
     * Success is true only for result "0". The coupon names fall back to empty strings when the
     * coupon is null. The receipt is sent with message type 15, and only while a presenter is
     * attached.
     */
    private void sendRobotReceipt(String resultCode, String resultMsg, CouponObj couponEntity) {
        boolean isSuccess = "0".equals(resultCode);
        String couponRulesName = "";
        String couponName= "";
        if(null != couponEntity) {
            couponRulesName = couponEntity.getCouponRulesName();
            couponName = couponEntity.getCouponName();
        }

        String msgContentStr = Template2MsgHelper.createCouponRobotReceiptMsgContent(isSuccess, resultCode, resultMsg,
                couponRulesName, couponName);
        if(null != mPresenter) {
            mPresenter.sendMessage(15, msgContentStr, null, null);
        }
    }

    /**
     * Does nothing when the event or the presenter is null. Otherwise it passes the current
     * decoded entity along with the event and its label.
     */
    private void handleEvent(EventObj eventObj, String value) {
        if(null != eventObj && null != mPresenter) {
            mPresenter.doRobotClickEvent(mRobotMsg, eventObj, value);
        }
    }
}
