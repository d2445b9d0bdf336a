/*
 * Builds and edits a share-poster activity: an activity name and description, a start and end
 * date, a template, store contact details, a promotion text and share text, plus a list of at most
 * nine products. The form fields live in a header view above a RecyclerView of products. On
 * create, the screen asks the presenter for the activity and store data and fills the form from
 * the responses. Product edits (delete, re-sort, price, title, sticker) go to the presenter, and
 * each success callback patches activityInfoBean and refreshes the adapter. Leaving the screen
 * with a complete form saves a draft. Submitting saves the same draft with isSubmit set, and the
 * success callback then opens NewShareBillFragment.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.heytap.mcssdk.utils.LogUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.common.view.TimePickerView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.BgmUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.ItemTouchCallBack;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.ShareGoodsListAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ExplosionPostListBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterStoreInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishResponseBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.ModifyResetPriceEvent;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SMRAddGoodsEvenet;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SaveShareBillSuccessEvent;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.ICreateShareBilView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.CreateShareBillPresenter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.widget.ActivityPriceDialog;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Acts as the view for CreateShareBillPresenter and as the listener for the form clicks, the
 * product row operations, the product popup menu and the fragment's save result. Dates are held
 * twice: the text views show dotted dates, while startTime and endTime are converted to dashes
 * before any presenter call.
 */
public class CreateShareBillActivity extends SuningLsyBaseActivity<CreateShareBillPresenter, ICreateShareBilView> implements View.OnClickListener, ICreateShareBilView, NewShareBillFragment.SaveListener, ShareGoodsListAdapter.OperationListener, ShareBillGoodsPopupWindow.OnFilterItemClickListener {
    private RecyclerView recyclerView;
    ShareGoodsListAdapter adapter;
    View headerView;
    private PSCCart1ErrorView errorView;
    List<CmmdtyInfoBean> list = new ArrayList<>();
    private EditText etActName;
    private EditText etActDes;
    private EditText etActPhone;
    private EditText etActAddress;
    private EditText etActIntensity;
    private EditText etActShare;
    private LinearLayout llStartTime;
    private TimePickerView pvTime;
    private LinearLayout llEndTime;
    private TextView tvEndTime;
    private TextView tvStartTime;
    private LinearLayout llAddGoods;
    /**
     * Index of the row the user confirmed for deletion; deleteGoodsSuccess removes this index, so
     * it must be set before presenter.deleteGoods is called.
     */
    private int deletePos = -1;
    private String deleteGoodsId = "";
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set only by the submit button. saveDraftActivityInfoSuccess and saveDraftActivityInfoFail
     * act only while it is true, which keeps the silent draft save in onPause from opening the
     * publish dialog or showing errors.
     */
    private boolean isSubmit = false;
    private String startTime;
    private String endTime;
    private String actName;
    private String actDes;
    private String templateId = "";
    private TextView tvSelectModel;
    private LinearLayout llHeadBack;
    private ImageView ivHelp;
    private Button btnAdd;
    private String storeAddress;
    private String storeTel;
    private String activityIntensity;
    private String shareCopywriting;
    /**
     * Promotion type sent with every draft save and passed to NewShareBillFragment;
     * getActivityInfoSuccess replaces it with the parsed promotionEffect when the server sends
     * one.
     */
    private int type = TYPE_BOB;

    public static final int TYPE_BOB = 1;
    /**
     * Once true, onPause no longer saves a draft. saveSuccess sets it before finish(), and a
     * SaveShareBillSuccessEvent of type 3 also sets it.
     */
    private boolean isPublishSuccess=false;
    private String tips;
    private String activityid;
    /**
     * Read from the launching intent on each initData. When true, store address and phone come
     * from the activity response instead of a separate store-info request.
     */
    private boolean isCopy;
    /**
     * These flags tell applyPickedTime whether a stored bound exists to check against.
     * setStartAndEndTime sets both, so after initData they start out true.
     */
    private boolean hasStartTime;
    private boolean hasEndTime;

    private ActivityInfoBean.ActivityInfo activityInfoBean;
    /**
     * Hides the soft keyboard through the view's application window token, so the date picker
     * opens without the keyboard covering it. A null view or an inactive input manager is ignored.
     */
    private void HideKeyboard(View v) {
        if (v ==null) return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null  && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Wires the date picker result to applyPickedTime, logs a statistics click event on every text
     * change of the phone and address fields, and routes touches on the share-text field to
     * onShareFieldTouch.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        pvTime.setOnTimeSelectListener(date -> {
            applyPickedTime(date);
        });

        etActPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_MODIFY_TEL);
            }
        });

        etActAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_MODIFY_ADDRESS);
            }
        });

        etActShare.setOnTouchListener((view, motionEvent) -> {
            return onShareFieldTouch(view, motionEvent);
        });

    }

    /**
     * Validates a date from the picker against today and the other bound, then stores it. The
     * field being edited is found by comparing the picker's bound text view with tvStartTime and
     * tvEndTime, so onClick must call setTextView before showing the picker. Any rejection shows a
     * toast and leaves both the stored string and the label unchanged.
     */
    private void applyPickedTime(Date date) {
        TextView text = pvTime.getTextView();
        Calendar calendar = Calendar.getInstance();
        // Today and the picked date both go through the same BgmUtils format-and-parse round trip,
        // so the comparison only sees what formatDate keeps of each date.
        Date now = BgmUtils.parseToDate(BgmUtils.formatDate(calendar.getTime()));
        Date picked = BgmUtils.parseToDate(BgmUtils.formatDate(date));
        // A start date before today is rejected. If an end date is already stored, a start date
        // after it is also rejected. For example, with end 2 days from now, picking a start 5 days
        // from now shows the "start cannot be later than end" toast.
        if (text == tvStartTime) {
            if (now.after(picked)) {
                ToastUtil.showMessage("开始时间不能早于当前时间");
                return;
            } else if (hasEndTime) {
                Date end = BgmUtils.parseToDate(endTime);
                if (picked.after(end)) {
                    ToastUtil.showMessage("开始时间不能晚于结束时间");
                    return;
                }
            }
            startTime = BgmUtils.formatDate(date);
            hasStartTime = true;
        } else if (text == tvEndTime) {
            // The end date is always checked against today. Only when a start date is stored is it
            // also checked against startTime, which is parsed back from its dashed string.
            if (hasStartTime) {
                Date start = BgmUtils.parseToDate(startTime);
                if (now.after(picked)) {
                    ToastUtil.showMessage("结束时间不能早于当前时间");
                    return;
                } else if (start.after(picked)) {
                    ToastUtil.showMessage("结束时间不能早于开始时间");
                    return;
                }
            } else if (now.after(picked)) {
                ToastUtil.showMessage("结束时间不能早于当前时间");
                return;
            }
            endTime = BgmUtils.formatDate(date);
            hasEndTime = true;
        }
        // The label shows the formatted date with dashes turned into dots, matching the dotted
        // labels written by setStartAndEndTime.
        text.setText(BgmUtils.formatDate(date).replace("-","."));
    }

    // Keeps the list from intercepting touches while the share text field is being scrolled
    private boolean onShareFieldTouch(View v, MotionEvent event) {
        // Blocks parent interception as soon as any touch reaches the field, and releases it again
        // on ACTION_UP.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_UP:
                etActShare.setFocusable(true);
                etActShare.setFocusableInTouchMode(true);
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            // Making the field non-focusable while the finger moves keeps a scroll gesture from
            // focusing it. ACTION_UP restores both focusable flags, so a plain tap can still focus
            // it.
            case MotionEvent.ACTION_MOVE:
                etActShare.setFocusable(false);
                break;

        }
        // Returning false lets the EditText go on handling the event itself, for example its own
        // scrolling and cursor placement.
        return false;
    }

    /**
     * Validates the fields needed to submit, in a fixed order: name, start, end, template, phone,
     * then address. Only the first missing one is toasted. It also reloads every text-field cache
     * from the views, and these caches are what the submit call sends.
     */
    private boolean checkInfo() {
        actName = etActName.getText().toString().trim();
        actDes = etActDes.getText().toString().trim();
        storeAddress = etActAddress.getText().toString().trim();
        storeTel = etActPhone.getText().toString().trim();
        activityIntensity = etActIntensity.getText().toString().trim();
        shareCopywriting = etActShare.getText().toString().trim();
        if (GeneralUtils.isNullOrZeroLenght(actName)) {
            ToastUtil.showMessage("请输入活动名称");
            return false;
        }

        if (GeneralUtils.isNullOrZeroLenght(startTime)) {
            ToastUtil.showMessage("请选择开始时间");
            return false;
        }

        if (GeneralUtils.isNullOrZeroLenght(endTime)) {
            ToastUtil.showMessage("请选择结束时间");
            return false;
        }

        if (GeneralUtils.isNullOrZeroLenght(templateId)) {
            ToastUtil.showMessage("请选择模板信息");
            return false;
        }


        if (GeneralUtils.isNullOrZeroLenght(storeTel)) {
            ToastUtil.showMessage("请输入联系电话");
            return false;
        }


        if (GeneralUtils.isNullOrZeroLenght(storeAddress)) {
            ToastUtil.showMessage("请输入门店地址");
            return false;
        }
        // Copies the checked address and phone into the loaded activity so NewShareBillFragment
        // receives the values the user just entered.
        if (activityInfoBean!=null){
            activityInfoBean.storeAddress = storeAddress;
            activityInfoBean.storeTel = storeTel;
        }
        return true;
    }

    /**
     * Silent check used by onPause. It refreshes the same field caches as checkInfo but also
     * requires the promotion text and share text. A form that is enough to submit can therefore
     * still be too incomplete for a draft autosave.
     */
    private boolean checkInfoNoTips() {
        actName = etActName.getText().toString().trim();
        actDes = etActDes.getText().toString().trim();
        storeAddress = etActAddress.getText().toString().trim();
        storeTel = etActPhone.getText().toString().trim();
        activityIntensity = etActIntensity.getText().toString().trim();
        shareCopywriting = etActShare.getText().toString().trim();
        if (GeneralUtils.isNullOrZeroLenght(actName)) {

            return false;
        }

        if (GeneralUtils.isNullOrZeroLenght(startTime)) {

            return false;
        }

        if (GeneralUtils.isNullOrZeroLenght(endTime)) {

            return false;
        }

        if (GeneralUtils.isNullOrZeroLenght(templateId)) {

            return false;
        }


        if (GeneralUtils.isNullOrZeroLenght(storeAddress)) {

            return false;
        }
        if (GeneralUtils.isNullOrZeroLenght(storeTel)) {

            return false;
        }
        if (GeneralUtils.isNullOrZeroLenght(activityIntensity)) {

            return false;
        }

        if (GeneralUtils.isNullOrZeroLenght(shareCopywriting)) {
            return false;
        }

        return true;
    }

    /**
     * Returns true only when numOne is strictly greater than numTwo by numeric value, regardless
     * of scale. For example, ("10.00", "10") gives false, and ("10.5", "10") gives true. A string
     * that BigDecimal cannot parse throws NumberFormatException.
     */
    public static boolean compare_num(String numOne, String numTwo) {
        boolean isGreat = false;
        BigDecimal numberOne = new BigDecimal(numOne);
        BigDecimal  numberTwo = new BigDecimal(numTwo);
        // BigDecimal.compareTo returns exactly -1, 0 or 1, so the three cases cover every result.
        switch (numberOne.compareTo(numberTwo)){
            case 1:
                isGreat = true;
                break;
            case 0:
                isGreat = false;
                break;
            case -1:
                isGreat = false;
        }
        return isGreat ;
    }
    /**
     * Reloads the screen's data and is also called after product exchanges, events and a
     * successful save. The dates are reset here to today through seven days ahead;
     * getActivityInfoSuccess replaces them with any dates the response carries.
     */
    private void initData() {
        isCopy = getIntent().getBooleanExtra("isCopy", false);
        presenter.getActivityInfo();
        setStartAndEndTime();
        // A copied activity gets its store address and phone from the activity response, so the
        // separate store lookup is skipped.
        if (!isCopy){
            presenter.getStoreInfo();
        }

    }

    @Override
    public void updateActCommdtyBlowUpSuccess() {

    }

    /**
     * Handles the confirm button of the activity-price dialog and returns null because the Kotlin
     * callback expects Unit. A non-empty price must pass both checks, or the method returns early
     * with the dialog still open. An empty price clears the stored value and is sent as-is.
     */
    private Unit onLinePriceConfirmed(CmmdtyInfoBean shareGoodsBean, ActivityPriceDialog dialog, CmmdtyInfoBean cmmdtyInfoBean, String linePrice) {
        // This id is shared with the title dialog; setLinePriceSuccess and
        // updateActCommdtyTitleSuccess both match rows against it, so the most recently confirmed
        // dialog decides which product gets patched.
        modifyLinePriceGoodsId = shareGoodsBean.cmmdtyId;
        if (GeneralUtils.isNotNullOrZeroLenght(linePrice)) {
            // A missing retail price or a price above retail is rejected. For example, with retail
            // "100", an entry of "120" is refused, because compare_num("120", "100") is true.
            if (TextUtils.isEmpty(shareGoodsBean.retailPrice) || compare_num(linePrice,shareGoodsBean.retailPrice)) {
                ToastUtil.showMessage("活动价需小于挂牌价");
                return null;
            }

            // A missing cost price, or a cost above the entered price, is rejected. For example,
            // with cost "60", an entry of "50" is refused, because compare_num("60", "50") is
            // true.
            if (TextUtils.isEmpty(shareGoodsBean.costPrice) || compare_num(shareGoodsBean.costPrice,linePrice)) {
                ToastUtil.showMessage("活动价需大于采购成本价");
                return null;
            }

            modifyLinePrice = linePrice;
        } else {
            modifyLinePrice = "";
        }

        // The dialog closes only after the request is sent; the row's actPrice is updated later,
        // in setLinePriceSuccess, from modifyLinePrice.
        presenter.setLinePrice(linePrice, activityid,shareGoodsBean.distributorCode,shareGoodsBean.snCmmdtyCode,shareGoodsBean.goodsCode,shareGoodsBean.cmmdtyType,shareGoodsBean.cmmdtyId);
        dialog.dismissAllowingStateLoss();
        return null;
    }



    /**
     * Finds the form views, which live in the header layout rather than the activity layout, and
     * binds their clicks to this activity's onClick. It also sets up the empty-list view and
     * creates the date picker. The date picker must exist before initListener runs.
     */
    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Inflated with the RecyclerView's parent only to get layout params and not attached
        // (false); the adapter adds it as a header in initRecycyle.
        headerView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_activity_create_share_bill_header, (ViewGroup) recyclerView.getParent(), false);
        errorView = headerView.findViewById(R.id.error);
        etActName = headerView.findViewById(R.id.et_act_name);
        etActDes = headerView.findViewById(R.id.et_act_des);
        etActPhone = headerView.findViewById(R.id.et_act_phone);
        etActAddress = headerView.findViewById(R.id.et_act_address);
        tvEndTime = headerView.findViewById(R.id.tv_end_time);
        tvStartTime = headerView.findViewById(R.id.tv_start_time);
        llStartTime = headerView.findViewById(R.id.ll_act_start_time);
        llEndTime = headerView.findViewById(R.id.ll_act_end_time);
        llAddGoods = headerView.findViewById(R.id.ll_add_goods);
        tvSelectModel = headerView.findViewById(R.id.tv_select_model);
        etActIntensity = headerView.findViewById(R.id.et_act_intensity);
        etActShare = headerView.findViewById(R.id.et_act_share);
        ivHelp = findViewById(R.id.iv_coupon_help);
        btnAdd = findViewById(R.id.act_button_btn);
        llHeadBack = findViewById(R.id.ll_head_back);
        llHeadBack.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        tvSelectModel.setOnClickListener(this);
        llAddGoods.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        ivHelp.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        errorView.setErrorContent("暂无商品");
        errorView.hideButton();
        errorView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        // Help text shown by the help icon; it states the nine-product limit that the add-goods
        // click enforces.
        tips = "1、您可以选择最多9个商品并制作活动海报推广\n 2、生成的海报用户扫码后可进入星河商城精选小程序查看商品";
    }

    /**
     * Builds the product list with the form header on top. The adapter receives the
     * ItemTouchHelper callbacks for reordering, and its drag-handle click starts the drag
     * explicitly.
     */
    private void initRecycyle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new ShareGoodsListAdapter(this, list);
        adapter.addHeaderView(headerView);
        ItemTouchCallBack callBack = new ItemTouchCallBack();
        callBack.setOnItemTouchListener(adapter);
        itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.setListener(new ShareGoodsListAdapter.OnRoomDragFlagClickListener() {
            @Override
            public void onRoomDragFlagClick(RecyclerView.ViewHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
            }
        });
        adapter.setOperationListener(this);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Returns the date a given number of days from today as "yyyy.MM.dd".
     */
    public String getFetureDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so an overflowing day-of-year rolls into the next year.
        // For example, in a non-leap year, day 362 (December 28) plus 7 gives 369, which becomes
        // January 4.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String result = format.format(today);
        return result;
    }

    /**
     * Opens the publish fragment with the loaded activity, the promotion type and a "from" value
     * of 0. It must only run once activityInfoBean is loaded, since transformData writes into it.
     */
    private void showDialog() {
        transformData();
        NewShareBillFragment fragment = new NewShareBillFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",activityInfoBean);
        bundle.putInt("type", type);
        bundle.putInt("from",0);
        fragment.setArguments(bundle);
        fragment.setListener(this);
        fragment.show(getSupportFragmentManager(), NewShareBillFragment.class.getSimpleName());
    }

    /**
     * Sets the default dates to today and seven days later. The labels get the dotted "yyyy.MM.dd"
     * text, and the stored strings are then converted to dashes. For example, the label shows
     * 2024.03.01 while startTime holds 2024-03-01.
     */
    private void setStartAndEndTime() {
        Calendar c = Calendar.getInstance();
        Date d = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        startTime = format.format(d);
        endTime = getFetureDate(7);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        if (startTime.contains(".")) {
            startTime = startTime.replace(".", "-");
        }
        if (endTime.contains(".")) {
            endTime = endTime.replace(".", "-");
        }
        // Both bounds now exist, so the picker's checks in applyPickedTime compare against them.
        hasEndTime = true;
        hasStartTime = true;
    }



    /**
     * Asks for confirmation before deleting a row. The position is remembered only on confirm,
     * because deleteGoodsSuccess removes that index after the server replies.
     */
    @Override
    public void onDeletePosterClick(int pos, CmmdtyInfoBean message) {
        showCustomizeDialog("", "确定要将该商品从分享海报中删除？", true, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_DEL_GOOD);
                deletePos = pos;
                presenter.deleteGoods(activityid,message.cmmdtyId);
            }
        });

    }

    /**
     * Opens the product picker in exchange mode for this product. The current dates are passed
     * along, so both must be set first.
     */
    @Override
    public void onModifyGoodsClick(CmmdtyInfoBean message) {
        if (GeneralUtils.isNullOrZeroLenght(startTime)) {
            ToastUtil.showMessage("请选择开始时间");
            return;
        }
        if (GeneralUtils.isNullOrZeroLenght(endTime)) {
            ToastUtil.showMessage("请选择结束时间");
            return;
        }
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_EXCHANGE_GOOD);
        Bundle bundle = new Bundle();
        bundle.putString("enter_share_bill_activity_id", activityid);
        bundle.putString("cmmdtyId", message.cmmdtyId);
        bundle.putString("goodsName", message.cmmdtyName);
        bundle.putString("startTime", startTime);
        bundle.putInt("posterType", 0);
        bundle.putString("endTime", endTime);
        bundle.putBoolean("is_exchange", true);

        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "21016", bundle);
    }

    @Override
    public void onMoreClick(View v, int pos, CmmdtyInfoBean cmmdtyInfoBean) {
        new ShareBillGoodsPopupWindow(this, this, pos, cmmdtyInfoBean).showPopupWindow(v);
    }

    /**
     * Product id targeted by the latest price or title edit, and the price to show once the price
     * request succeeds (an empty string when the price was cleared).
     */
    private String modifyLinePriceGoodsId;
    private String modifyLinePrice;

    /**
     * Shows the activity-price dialog for a product; validation and sending happen in
     * onLinePriceConfirmed.
     */
    @Override
    public void modifyLinePrice(CmmdtyInfoBean message) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_ACTIVITY_PRICE_SET);
        ActivityPriceDialog.showDialog(getSupportFragmentManager())
                .setShareGoodsBean(message)
                .setOnSureClickListener((dialog, cmmdtyInfoBean, s) -> onLinePriceConfirmed(message, dialog, cmmdtyInfoBean, s));
    }

    @Override
    public void modifyGoodsPrice(CmmdtyInfoBean message) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_MODIFY_PRICE);
        Bundle bundle = new Bundle();
        // Products whose cmmdtyType is "1" are routed with their snCmmdtyCode and GOODS_TYPE "2".
        // All others use goodsCode and GOODS_TYPE "1".
        if (message.cmmdtyType.equals("1")) {
            bundle.putString("GOODS_TYPE", "2");
            bundle.putString("cmmdtyCode", message.snCmmdtyCode);
        } else {
            bundle.putString("cmmdtyCode", message.goodsCode);
            bundle.putString("GOODS_TYPE", "1");
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "5011", bundle);
    }


    /**
     * Opens the sticker list with the product's current sticker preselected. Request code 88
     * routes the chosen sticker to the matching branch of onActivityResult.
     */
    @Override
    public void setExplosionPost(CmmdtyInfoBean message) {
        Intent intent = new Intent(this, ExplosionPostListActivity.class);
        intent.putExtra("activityId", activityid);
        intent.putExtra("cmmdtyId", message.cmmdtyId);
        intent.putExtra("selectBlowUpId", message.blowUpId);
        startActivityForResult(intent, 88);
    }

    /**
     * Title from the last confirmed title dialog, written into the matching row by
     * updateActCommdtyTitleSuccess.
     */
    private String updateTitle;

    @Override
    public void modifyTitle(CmmdtyInfoBean message) {
        modifyTitleDialog(message);
    }

    /**
     * Shows an editable dialog prefilled with the product's current name. Confirming with a
     * non-empty trimmed title sends it to the presenter and closes the dialog. An empty title
     * shows a toast and leaves the dialog open.
     */
    private void modifyTitleDialog(CmmdtyInfoBean shareGoodsBean) {
        AlertDialog dialog1 = new AlertDialog.Builder(this).create();
        View view1 = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_bill_select_module_confirm_activity_title, null);
        dialog1.show();
        // The content view is set after show() because AlertDialog installs its own layout when
        // first shown, which would replace an earlier content view.
        dialog1.setContentView(view1);
        Window window1 = dialog1.getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams p = window1.getAttributes();
            p.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window1.setAttributes(p);
        }

        // AlertDialog can set FLAG_ALT_FOCUSABLE_IM; clearing it lets the title field bring up the
        // soft keyboard.
        window1.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EditText tvContent = view1.findViewById(R.id.tv_dialog_customize_content);
        tvContent.setText(shareGoodsBean.cmmdtyName);
        TextView tvLeft1 = view1.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight1 = view1.findViewById(R.id.tv_dialog_customize_right);

        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvLeft1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
            }
        });

        tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = tvContent.getText().toString().trim();
                // Records the target product before the empty check, reusing the same id field as
                // the price flow.
                modifyLinePriceGoodsId = shareGoodsBean.cmmdtyId;
                if (GeneralUtils.isNotNullOrZeroLenght(title)) {
                    updateTitle = title;
                    presenter.updateActCommdtyTitle(activityid,shareGoodsBean.cmmdtyId,title);
                    if (dialog1.isShowing()) {
                        dialog1.dismiss();
                    }

                } else {
                    ToastUtil.showMessage("请输入新标题");
                }

            }
        });
    }


    /**
     * A successful exchange replaces a product on the server, so the whole activity is reloaded
     * rather than patched locally.
     */
    @Override
    public void exChangeGoodsSuccess(String suc) {
        ToastUtil.showMessage(suc);
        initData();
    }

    @Override
    public void exChangeGoodsFail(String fail) {
        ToastUtil.showMessage(fail);
    }
    @Override
    public void deleteGoodsFail() {

    }
    /**
     * Removes the row at deletePos from the adapter data and points activityInfoBean.cmmdtyList at
     * that same list, so later checks such as the nine-product limit see the smaller count. The
     * empty view returns once no products remain.
     */
    @Override
    public void deleteGoodsSuccess(String success) {
        ToastUtil.showMessage(success);
        List<CmmdtyInfoBean> infoBeans2 = adapter.getData();
        if (GeneralUtils.isNotNullOrZeroSize(infoBeans2)){
            infoBeans2.remove(deletePos);
            activityInfoBean.cmmdtyList = infoBeans2;
            adapter.notifyDataSetChanged();
            if (adapter.getData().size()==0){
                errorView.setVisibility(View.VISIBLE);
            }
        }

    }



    /**
     * Writes modifyLinePrice into the first product whose id matches modifyLinePriceGoodsId and
     * redraws the list. If no row matches, only the toast and the redraw happen.
     */
    @Override
    public void setLinePriceSuccess(String sucess) {
        ToastUtil.showMessage(sucess);
        for (int i = 0; i < activityInfoBean.cmmdtyList.size(); i++) {
            if (modifyLinePriceGoodsId.equals(activityInfoBean.cmmdtyList.get(i).cmmdtyId) ) {
                activityInfoBean.cmmdtyList.get(i).actPrice = modifyLinePrice;
                break;
            }
        }
        adapter.notifyDataSetChanged();


    }

    /**
     * Writes updateTitle into the first product whose id matches the remembered id. Nothing is
     * patched when that id is empty.
     */
    @Override
    public void updateActCommdtyTitleSuccess(String sucecss) {
        ToastUtil.showMessage(sucecss);
        for (int i = 0; i < activityInfoBean.cmmdtyList.size(); i++) {
            if (!TextUtils.isEmpty(modifyLinePriceGoodsId)) {
                if (modifyLinePriceGoodsId.equals(activityInfoBean.cmmdtyList.get(i).cmmdtyId)) {
                    activityInfoBean.cmmdtyList.get(i).cmmdtyName = updateTitle;
                    break;
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void getActivityInfoFail(String errorCode) {

        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {

    }

    /**
     * Fills the form from the loaded activity and keeps the response's data object as
     * activityInfoBean, which the other callbacks patch. A null response leaves everything
     * unchanged.
     */
    @Override
    public void getActivityInfoSuccess(ActivityInfoBean respone) {
        if (respone != null) {
            activityInfoBean = respone.data;
            // promotionEffect is parsed as an int and becomes the type sent with drafts; without
            // it the previous type is kept.
            if (GeneralUtils.isNotNullOrZeroLenght(activityInfoBean.promotionEffect)){
                type = StringUtil.parseIntByString(respone.data.promotionEffect);
            }

            activityid = respone.data.activityid;
            ActivityInfoBean.TemplateInfoVo template = respone.data.templateInfoVo;
            if (template != null) {
                templateId = template.templateId;
                tvSelectModel.setText(template.templateName);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(respone.data.startTime)) {
                startTime = respone.data.startTime;
                tvStartTime.setText(startTime);
                hasStartTime = true;
            }

            if (GeneralUtils.isNotNullOrZeroLenght(respone.data.endTime)) {
                endTime = respone.data.endTime;
                tvEndTime.setText(endTime);
                hasEndTime = true;
            }
            // The server dates are shown as received and then converted to dashes for storage,
            // matching the format applyPickedTime and the presenter calls use.
            if (GeneralUtils.isNotNullOrZeroLenght(startTime) && startTime.contains(".")) {
                startTime = startTime.replace(".", "-");
            }
            if (GeneralUtils.isNotNullOrZeroLenght(endTime) && endTime.contains(".")) {
                endTime = endTime.replace(".", "-");
            }
            etActName.setText(respone.data.activityTitle);
            etActDes.setText(respone.data.activityPropagation);
            etActIntensity.setText(respone.data.activityIntensity);
            // An empty share text is replaced by a fixed default line, the same default that
            // saveDraftActivityInfoSuccess uses.
            if (!TextUtils.isEmpty(respone.data.shareCopywriting)){
                etActShare.setText(respone.data.shareCopywriting);
            }else {
                etActShare.setText("买家电家居就来星河商城！");
            }
            if (isCopy){
                etActAddress.setText(respone.data.storeAddress);
                etActPhone.setText(respone.data.storeTel);
            }
            // list is the list given to the adapter at construction. It is cleared and refilled
            // here, and titlePre keeps each product's name as loaded before any title edit.
            if (GeneralUtils.isNotNullOrZeroSize(respone.data.cmmdtyList)) {
                list.clear();
                errorView.setVisibility(View.GONE);
                for (int i = 0; i < respone.data.cmmdtyList.size(); i++) {
                    respone.data.cmmdtyList.get(i).titlePre = respone.data.cmmdtyList.get(i).cmmdtyName;
                }
                adapter.notifyDataSetChanged();
                list.addAll(respone.data.cmmdtyList);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills address and phone from the store lookup, which initData requests only for non-copied
     * activities. A null data object leaves the fields untouched.
     */
    @Override
    public void getStoreInfoSuccess(PosterStoreInfoBean respone) {
        PosterStoreInfoBean.PosterStoreInfo storeInfo = respone.data;
        if (storeInfo != null) {
            storeAddress = storeInfo.storeAddress;
            storeTel = storeInfo.storeTel;
            etActAddress.setText(storeAddress);
            etActPhone.setText(storeTel);
        }
    }

    /**
     * Fires for every successful draft save, but only a save started by the submit button goes on.
     * In that case the current field text is copied into activityInfoBean before
     * NewShareBillFragment opens with it. Empty description and promotion text are stored as empty
     * strings, and an empty share text falls back to the default line.
     */
    @Override
    public void saveDraftActivityInfoSuccess(String sucess) {
        if (isSubmit && activityInfoBean != null) {
            if (!TextUtils.isEmpty(etActDes.getText().toString())) {
                activityInfoBean.activityPropagation = etActDes.getText().toString();
            } else {
                activityInfoBean.activityPropagation = "";
            }
            if (!TextUtils.isEmpty(etActName.getText().toString())) {
                activityInfoBean.activityTitle = etActName.getText().toString();
            }
            if (!TextUtils.isEmpty(etActAddress.getText().toString())) {
                activityInfoBean.storeAddress = etActAddress.getText().toString();
            }
            if (!TextUtils.isEmpty(etActPhone.getText().toString())) {
                activityInfoBean.storeTel = etActPhone.getText().toString();
            }
            if (!TextUtils.isEmpty(etActIntensity.getText().toString())) {
                activityInfoBean.activityIntensity = etActIntensity.getText().toString();
            } else {
                activityInfoBean.activityIntensity = "";
            }
            if (!TextUtils.isEmpty(etActShare.getText().toString())) {
                activityInfoBean.shareCopywriting = etActShare.getText().toString();
            } else {
                activityInfoBean.shareCopywriting = "买家电家居就来星河商城！";
            }
            showDialog();
            // Reset after the dialog opens so the next autosave in onPause stays silent.
            isSubmit = false;
        }

    }

    /**
     * For a failed submit, shows the server's failMsg when present, otherwise the generic network
     * failure message. Any exception while reading the response, such as missing data, also falls
     * back to the generic message.
     */
    @Override
    public void saveDraftActivityInfoFail(PublishResponseBean respone) {
        if (isSubmit) {
            try {
                if (ObjectUtils.isNotEmpty(respone.data.failMsg)){
                    ToastUtils.showLong(respone.data.failMsg);
                }else {
                    PSCNetBackUtils.showFailedMessage(respone);
                }

            }catch (Exception e){
                PSCNetBackUtils.showFailedMessage(respone);
                e.printStackTrace();
            }

            isSubmit = false;
        }
    }

    /**
     * Called with the product list in its new order. Each product is sent with a 1-based sort
     * number as a string. For example, [A, B] becomes
     * [{"cmmdtyId":"A","sort":"1"},{"cmmdtyId":"B","sort":"2"}]. An empty or null list sends
     * nothing.
     */
    @Override
    public void saveGoodsSort(List<CmmdtyInfoBean> list) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SORT_GOODS);
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            JSONArray cmmdtyIds = new JSONArray();
            try {
                for (int i = 0; i < list.size(); i++) {
                    JSONObject infoBean = new JSONObject();

                    infoBean.put("cmmdtyId", list.get(i).cmmdtyId);
                    infoBean.put("sort", (i + 1) + "");
                    cmmdtyIds.put(infoBean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e(cmmdtyIds.toString());
            presenter.saveGoodsSort(activityid,
                    cmmdtyIds.toString()
                    );

        }


    }

    /**
     * Once the server accepts the order, the activity's product list follows the adapter's
     * reordered data.
     */
    @Override
    public void saveGoodsSortSuccess() {
        activityInfoBean.cmmdtyList = adapter.getData();

    }

    /**
     * Runs when the fragment reports a finished save. Other screens are notified with
     * SaveShareBillSuccessEvent(0), and the form state is reset before the screen closes.
     */
    @Override
    public void saveSuccess() {
        // Must be set before finish(), because finishing triggers onPause, and a true flag stops
        // that pause from saving a draft of the published activity.
        isPublishSuccess = true;
        EventBusProvider.postEvent(new SaveShareBillSuccessEvent(0));
        setStartAndEndTime();
        actName = "";
        actDes = "";
        initData();
        finish();
    }

    /**
     * Applies one sticker to every product in the activity, updating each row locally and sending
     * one presenter update per product.
     */
    private void updateExplosion(ExplosionPostListBean.ExplosionPost post, String cmmdtyId) {
        if (GeneralUtils.isNotNullOrZeroSize(activityInfoBean.cmmdtyList)) {
            for (int i = 0; i < activityInfoBean.cmmdtyList.size(); i++) {
                activityInfoBean.cmmdtyList.get(i).blowUpName = post.picName;
                activityInfoBean.cmmdtyList.get(i).blowUpUrl = post.picUrl;
                activityInfoBean.cmmdtyList.get(i).blowUpId = post.picId;
                presenter.updateExplosion(activityInfoBean.cmmdtyList.get(i).cmmdtyId,activityid,post.picName,post.picUrl,post.picId);
            }
        }
    }




    /**
     * The order matters: initView creates the header views and picker, initRecycyle attaches that
     * header, initListener needs the picker, and initData writes into the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_create_share_bill, R.color.white);
        initView();
        initRecycyle();
        initListener();
        initData();
    }

    /**
     * Handles the template picker (request 1020) and the sticker picker (request 88). Results
     * other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1020) {
                ShareBillModelBean.ShareBillTemplateInfoBean bundle = (ShareBillModelBean.ShareBillTemplateInfoBean) data.getSerializableExtra("model");
                if (bundle != null) {
                    tvSelectModel.setText(bundle.templateName);
                    // The chosen template supplies the activity title, description, promotion text
                    // and share text, and overwrites whatever the user had typed in those fields.
                    actName = bundle.activityTitle;
                    actDes = bundle.activityPropagation;
                    etActName.setText(actName);
                    etActDes.setText(actDes);
                    templateId = bundle.templateId;
                    shareCopywriting = bundle.shareCopywriting;
                    if(TextUtils.isEmpty(shareCopywriting)){
                        shareCopywriting="买家电家居就来星河商城!";
                    }
                    etActShare.setText(shareCopywriting);
                    etActIntensity.setText(bundle.activityIntensity);
                    // Keeps the loaded activity's template info in step with the choice, creating
                    // it if the activity had none, so the publish fragment sees the new template.
                    if (activityInfoBean != null) {
                        if (activityInfoBean.templateInfoVo == null) {
                            activityInfoBean.templateInfoVo = new  ActivityInfoBean.TemplateInfoVo();
                        }

                        activityInfoBean.templateInfoVo.templateId = bundle.templateId;
                        activityInfoBean.templateInfoVo.templateName = bundle.templateName;
                        activityInfoBean.templateInfoVo.categoryId = bundle.categoryId;
                        activityInfoBean.templateInfoVo.activityTitle = bundle.activityTitle;
                        activityInfoBean.templateInfoVo.activityPropagation = bundle.activityPropagation;
                        activityInfoBean.templateInfoVo.templateSort = bundle.templateSort;
                        activityInfoBean.templateInfoVo.backColour = bundle.backColour;
                        activityInfoBean.templateInfoVo.wordColour = bundle.wordColour;
                        activityInfoBean.templateInfoVo.posterPgUrl = bundle.posterPgUrl;
                        activityInfoBean.templateInfoVo.reviewUrl = bundle.reviewUrl;
                        activityInfoBean.templateInfoVo.appletCardUrl = bundle.appletCardUrl;
                        activityInfoBean.templateInfoVo.bangStickUrl = bundle.bangStickUrl;
                        activityInfoBean.templateInfoVo.productBgUrl = bundle.productBgUrl;
                    }



                }


            } else if (requestCode == 88) {
                // The dialog asks whether to apply the sticker to the other products. Cancel
                // applies it to the chosen product only, while confirm applies it to every product
                // through updateExplosion.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SET_POP);
                ExplosionPostListBean.ExplosionPost explosionPost = (ExplosionPostListBean.ExplosionPost) data.getSerializableExtra("explosionPost");
                String cmmdtyId = data.getStringExtra("cmmdtyId");
                showCustomizeDialog("", "爆炸贴是否应用到剩余已添加商品?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel path: patches only rows whose id equals the returned cmmdtyId,
                        // then sends one update for that product.
                        for (int i = 0; i < activityInfoBean.cmmdtyList.size(); i++) {
                            if (cmmdtyId.equals(activityInfoBean.cmmdtyList.get(i).cmmdtyId)){
                                activityInfoBean.cmmdtyList.get(i).blowUpName = explosionPost.picName;
                                activityInfoBean.cmmdtyList.get(i).blowUpUrl = explosionPost.picUrl;
                                activityInfoBean.cmmdtyList.get(i).blowUpId = explosionPost.picId;
                            }
                        }
                        if (explosionPost!=null){
                            presenter.updateExplosion(cmmdtyId,activityid,explosionPost.picName,explosionPost.picUrl,explosionPost.picId);
                        }
                        adapter.notifyDataSetChanged();
                    }
                },new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        updateExplosion(explosionPost,cmmdtyId);
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        }
    }

    /**
     * Autosaves a draft whenever the screen pauses with every field filled and the activity not
     * yet published. isSubmit is false here, so the success callback does nothing visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (checkInfoNoTips()) {
            if (isPublishSuccess)
                return;
            // Dates are normalized to dashes before sending, matching the form used by the submit
            // path.
            if (startTime.contains(".")) {
                startTime = startTime.replace(".", "-");
            }
            if (endTime.contains(".")) {
                endTime = endTime.replace(".", "-");
            }
            presenter.saveDraftActivityInfo(activityid, actName, actDes, startTime, endTime, type + "", templateId,
                    storeAddress,storeTel,activityIntensity,shareCopywriting);
        }

    }


    @Override
    public CreateShareBillPresenter createPresenter() {
        return new CreateShareBillPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:bFpbhKaaAa_pgcate:10001_lsysitetp:gj_pgtitle:创建海报页_lsyshopid_roleid_companyid";
    }


    /**
     * Event-bus handler for products added or exchanged elsewhere; both cases reload the activity,
     * and an exchange also logs a statistics event.
     */
    public void onSuningEvent(SMRAddGoodsEvenet event) {
        if (event.isExchange()) {
            initData();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SET_UNDERLINE);
        } else {
            initData();
        }
    }

    public void onSuningEvent(SaveShareBillSuccessEvent event) {

        // Only type 3 marks the activity as published here. saveSuccess posts type 0 and sets the
        // flag directly instead.
        if (event.type == 3) {
            isPublishSuccess = true;
        }
    }
    /**
     * A price reset done elsewhere changes product data, so the activity is reloaded.
     */
    public void onSuningEvent(ModifyResetPriceEvent event) {
        initData();
    }

    /**
     * Dispatches every click bound in initView by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_act_start_time) {
            HideKeyboard(tvStartTime);
            // The picker is bound to the start label before showing, so applyPickedTime knows
            // which bound it is editing. It opens on today when no start is set, otherwise on the
            // date parsed from the label.
            if (!pvTime.isShowing()) {
                pvTime.setTextView(tvStartTime);
                pvTime.setTime(!hasStartTime ? new Date() : BgmUtils.parseToDate(tvStartTime.getText().toString()));
                pvTime.show();
            }
        } else if (v.getId() == R.id.ll_head_back) {
            finish();
        } else if (v.getId() == R.id.iv_coupon_help) {
            showCustomizeDialog("说明", tips, false, null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (v.getId() == R.id.ll_act_end_time) {
            HideKeyboard(tvEndTime);
            if (!pvTime.isShowing()) {
                pvTime.setTextView(tvEndTime);
                pvTime.setTime(!hasEndTime ? new Date() : BgmUtils.parseToDate(tvEndTime.getText().toString()));
                pvTime.show();
            }
        } else if (v.getId() == R.id.ll_add_goods) {
            if (GeneralUtils.isNullOrZeroLenght(startTime)) {
                ToastUtil.showMessage("请选择开始时间");
                return;
            }
            if (GeneralUtils.isNullOrZeroLenght(endTime)) {
                ToastUtil.showMessage("请选择结束时间");
                return;
            }
            // The limit is nine products; at nine the add flow stops with a toast asking to
            // replace or delete one.
            if (activityInfoBean!=null){
                if (activityInfoBean.cmmdtyList!=null&&activityInfoBean.cmmdtyList.size()==9){
                    ToastUtil.showMessage("分享海报最多可添加9个商品，请替换或删除商品");
                    return;
                }
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_ADD_GOOD);
            Bundle b = new Bundle();
            // The activity id is passed only when the loaded activity has one; the product picker
            // is always opened with both dates.
            if (activityInfoBean!=null&&GeneralUtils.isNotNullOrZeroLenght(activityInfoBean.activityid)) {
                b.putString("enter_share_bill_activity_id", activityInfoBean.activityid);
            }
            b.putInt("posterType", 0);
            b.putString("startTime", startTime);
            b.putString("endTime", endTime);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "21016", b);
        } else if (v.getId() == R.id.act_button_btn) {
            // Besides checkInfo, submitting needs at least one product. Activity info that has
            // not loaded counts as having no products.
            if (checkInfo()) {
                if (activityInfoBean == null || GeneralUtils.isNullOrZeroSize(activityInfoBean.cmmdtyList)) {
                    ToastUtil.showMessage("请添加活动商品");
                    return;
                }
                // Marks this save as a submit, so the draft-save callbacks open the publish dialog
                // or show the error.
                isSubmit = true;
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CEEATE_SHARE_BILL);
                if (startTime.contains(".")) {
                    startTime = startTime.replace(".", "-");
                }
                if (endTime.contains(".")) {
                    endTime = endTime.replace(".", "-");
                }
                presenter.saveDraftActivityInfo(activityid, actName, actDes, startTime, endTime, type + "", templateId,storeAddress,storeTel,activityIntensity,shareCopywriting);

            }

        } else if (v.getId() == R.id.tv_select_model) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SELECT_TEMPLATE);
            Intent intent = new Intent(CreateShareBillActivity.this, SelectModelActivity.class);
            intent.putExtra("selectId", templateId);
            // Tells the template picker whether a name or description is already typed, since a
            // chosen template overwrites both.
            if (GeneralUtils.isNotNullOrZeroLenght(etActName.getText().toString().trim()) || GeneralUtils.isNotNullOrZeroLenght(etActDes.getText().toString().trim())) {
                intent.putExtra("hasTitleOrDes", true);
            }
            startActivityForResult(intent, 1020);
        }
    }

    /**
     * Builds activityInfoBean.activityTime as the start and end dates, reformatted by
     * BgmUtils.formatDateSymbol and joined with "-". Nothing changes when either date is empty.
     */
    private void transformData() {

        if (!TextUtils.isEmpty(startTime)&& !TextUtils.isEmpty(endTime)){

            Date startTime2 = BgmUtils.parseToDate(startTime);
            String startTime3 = BgmUtils.formatDateSymbol(startTime2);
            Date endTime2 = BgmUtils.parseToDate(endTime);
            String endTime3 = BgmUtils.formatDateSymbol(endTime2);
            activityInfoBean.activityTime = startTime3+"-"+endTime3;
        }

    }

    /**
     * Two-button confirm dialog with fixed cancel and confirm labels. Each button runs its
     * listener, if one is given, and then dismisses. An empty title hides the title row, and a
     * non-empty title left-aligns the content. An empty content hides the body.
     */
    private void showCustomizeDialog(String title, String content, View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        AlertDialog dialog1 = new AlertDialog.Builder(this).create();
        View view1 = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        dialog1.show();
        dialog1.setContentView(view1);
        Window window1 = dialog1.getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams p = window1.getAttributes();
            p.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window1.setAttributes(p);
        }

        TextView tvTitle = view1.findViewById(R.id.tv_dialog_customize_title);
        TextView tvContent = view1.findViewById(R.id.tv_dialog_customize_content);
        TextView tvLeft = view1.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight = view1.findViewById(R.id.tv_dialog_customize_right);
        View viewLine = view1.findViewById(R.id.view_line_vertical);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvContent.setGravity(Gravity.LEFT);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }

        tvLeft.setText("取消");
        tvRight.setText("确定");

        // The listener runs before dismissal, so it can still act while the dialog is on screen.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerLeft != null) {
                    listenerLeft.onClick(v);
                }
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerRight != null) {
                    listenerRight.onClick(v);
                }
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }

            }
        });
    }

    /**
     * Same dialog as the four-argument version, but with no fixed cancel and confirm labels. When
     * hasLeft is false, the cancel button and divider are hidden and the confirm button reads "got
     * it", for single-button notices such as the help text.
     */
    private void showCustomizeDialog(String title, String content, boolean hasLeft, View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        AlertDialog dialog1 = new AlertDialog.Builder(this).create();
        View view1 = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        dialog1.show();
        dialog1.setContentView(view1);
        Window window1 = dialog1.getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams p = window1.getAttributes();
            p.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window1.setAttributes(p);
        }

        TextView tvTitle = view1.findViewById(R.id.tv_dialog_customize_title);
        TextView tvContent = view1.findViewById(R.id.tv_dialog_customize_content);
        TextView tvLeft = view1.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight = view1.findViewById(R.id.tv_dialog_customize_right);
        View viewLine = view1.findViewById(R.id.view_line_vertical);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvContent.setGravity(Gravity.LEFT);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        // With hasLeft true, both buttons keep the text from the dialog layout.
        if (hasLeft) {
            tvLeft.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            tvRight.setText("我知道了");
            tvLeft.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerLeft != null) {
                    listenerLeft.onClick(v);
                }
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerRight != null) {
                    listenerRight.onClick(v);
                }
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }

            }
        });
    }

}
