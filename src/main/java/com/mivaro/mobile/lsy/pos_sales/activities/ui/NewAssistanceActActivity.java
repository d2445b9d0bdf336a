/*
 * A form for creating a new assistance activity. onCreate binds the controller, this activity and
 * the actCreateBeanObservab form object to the layout, then runs setUpInit. setUpInit wires input
 * tracking and amount checks through the controller, requests the available goods ranges and
 * listens for the soft keyboard. The goods ranges are cached in helpGoodsRangeVOS, and the goods
 * selector opens its dialog only once that list has entries. Publishing goes through a
 * confirmation dialog, then the presenter. On success, createActivity sets
 * HelpActActivity.isRefreshListNotify so the list screen reloads, and then closes this screen.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpGoodsRangeBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean;
import com.mivaro.mobile.lsy.pos_sales.activities.iview.INewAssistanceAct;
import com.mivaro.mobile.lsy.pos_sales.activities.presenter.NewAssistanceActPresenter;
import com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.NewAssistanceActController;
import com.mivaro.mobile.lsy.pos_sales.activities.util.KeyBordUtil;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityNewAssistanceActBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * NewAssistanceAct View Activity
 *
 */
public class NewAssistanceActActivity extends SuningLsyBaseActivity<NewAssistanceActPresenter, INewAssistanceAct> implements IView, INewAssistanceAct {


    /**
     *创建新协助
     * */
    private LsyPosSalesActivityNewAssistanceActBinding binding;
    //创建新协助控制器
    private NewAssistanceActController newAssistanceActController;
    //创建协助Observable
    private NewAssistanceActCreateBean actCreateBeanObservab = new NewAssistanceActCreateBean();
    //是否是输入状态
    public ObservableField<Boolean> isInput = new ObservableField<>();
    //可用商品范围
    private List<HelpGoodsRangeBean.HelpGoodsRangeVO> helpGoodsRangeVOS = new ArrayList<>();


    @Override
    public void setUpInit() {
        //监听输入状态
        newAssistanceActController.setInputStatus(actCreateBeanObservab,isInput);
        //获取可用商品范围
        presenter.getCouponGoodsRange();
        //初始化金额非法值检测
        newAssistanceActController.onPositiveCheck(actCreateBeanObservab);
        // Listens to the keyboard on the layout's main container; only the close event is acted
        // on.
        KeyBordUtil.SoftKeyboardListener(binding.mainContainerView,new KeyBordUtil.SoftKeyboardStateListener(){

            @Override
            public void onSoftKeyboardOpened(int i) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                // The fill-in flag is inverted on each keyboard close rather than set to a fixed
                // value, so its value differs after every close.
                boolean isfill = actCreateBeanObservab.isFillIn();
                actCreateBeanObservab.setFillIn(!isfill);
            }
        });
    }

    @Override
    public void setUpCode() {
        //商品范围点击事件
        binding.applicableGoodsView.setOnGoodsSelectListener(this::showGoodsDialog);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public NewAssistanceActPresenter createPresenter() {
        return new NewAssistanceActPresenter(this);
    }

    /** 发布活动
     *  @param respMsg 发布成功
     */
    @Override
    public void createActivity(String respMsg) {
        ToastUtil.showMessage(R.string.lsy_pos_sales_help_activities_activity_create_msg);
        // The static flag is watched by HelpActActivity's registered callback, which reloads the
        // activity list from page 1.
        HelpActActivity.isRefreshListNotify.set(true);
        // This screen closes right after the toast, so the user returns to whichever screen
        // started it.
        finish();
    }

    /**
     * 获取数据失败
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void getDataFail(String errorMsg) {

    }

    /**
     * 获取可用商品范围返回
     *
     * @param helpGoodsRangeVO 范围LIST
     */
    @Override
    public void getHelpGoodsRange(List<HelpGoodsRangeBean.HelpGoodsRangeVO> helpGoodsRangeVO) {
        // The cached list is cleared and refilled rather than replaced, so it stays the same list
        // instance that showGoodsDialog passes to the controller.
        helpGoodsRangeVOS.clear();
        helpGoodsRangeVOS.addAll(helpGoodsRangeVO);
    }

    /**
     * 展示选择商品Dialog
     * @param view
     * */
    private void showGoodsDialog(View view) {
        // Until the goods-range response has filled the cache with at least one entry, tapping the
        // goods selector does nothing.
        if(GeneralUtils.isNotNullOrZeroSize(helpGoodsRangeVOS)){
            newAssistanceActController.setGoodsDialog(this,binding,helpGoodsRangeVOS,actCreateBeanObservab);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and controller must exist before setUpInit, which calls the controller and
        // reads the binding's main container.
        binding = DataBindingUtil.setContentView(this,R.layout.lsy_pos_sales_activity_new_assistance_act);
        newAssistanceActController = new NewAssistanceActController(this);
        binding.setController(newAssistanceActController);
        binding.setMContext(this);
        // The layout and the controller share this one form object, so the values typed in are the
        // ones later sent to the presenter.
        binding.setCreatePubObservable(actCreateBeanObservab);
        setContentView(binding.getRoot());
        setUpInit();
        setUpCode();
    }

    /**
     *  发布促销活动
     */
    public void onCreateHelp(View view){
        // The publish click is logged before the confirmation dialog; cancel and confirm then each
        // log their own event.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_CREATE_PUBLISH);
        displayDialog("", getString(R.string.lsy_pos_sales_help_activities_sure_pub),
                getString(R.string.lsy_pos_sales_app_dialog_cancel),
                view1 -> StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_CREATE_PUBLISH_CANEL),
                getString(R.string.lsy_pos_sales_app_dialog_confirm),
        new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_CREATE_PUBLISH_SURE);
                // The whole form object is passed as-is; createActivity runs only when the
                // presenter reports success.
                presenter.publishCreateHelpActivity(actCreateBeanObservab);
            }
        });
    }
}
