/*
 * Shows one pickup ticket: a barcode and text lines built from the parcelable bean in the
 * arguments, plus a ViewPager that splits the bean's goods list into pages sized to the pager's
 * measured height. `createInstance` puts the bean into the arguments and sets the view model as a
 * plain field. `onViewCreated` restores the saved page index and then calls `initView`. `initView`
 * fills the texts and posts `setupPager` to run after layout. `setupPager` slices the goods,
 * builds one indicator dot per page and gives each page fragment its slice, the whole bean and the
 * shared view model. The page listener keeps `currentPage`, the dots and a `PageNumEvent` on the
 * event bus in step.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SpanUtils;
import com.google.zxing.WriterException;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.PickUpTicketsRespBean;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.FragmentListPageAdapter;
import com.mivaro.mobile.lsy.order.event.PageNumEvent;
import com.mivaro.mobile.lsy.order.viewmodel.PickUpTicketGoodsViewModel;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 提货券
 */
public class PickUpTicketsFragment extends SuningLsyBaseFragment{
    /**
     * Holds one dot view per page; `setupPager` clears and rebuilds it each time it runs, and
     * `onPageSelected` recolours its children by index.
     */
    private LinearLayout indicatorLayout;
    private AppCompatTextView titleText;
    private ImageView barcodeImage;
    private AppCompatTextView bolNoText;
    private AppCompatTextView statusText;
    private AppCompatTextView consigneeNameText;
    private AppCompatTextView consigneePhoneText;
    private AppCompatTextView hopeArrivalTimeText;
    private AppCompatTextView consigneeAddressText;
    private AppCompatTextView omsOrderNoText;
    private AppCompatTextView bolNumText;
    private AppCompatTextView shopCodeText;
    private AppCompatTextView totalQuantityText;
    private AppCompatTextView totalVolumeText;
    private ViewPager viewPager;
    /**
     * Passed unchanged to every page fragment, so all pages of this ticket share one view model
     * instance.
     */
    private PickUpTicketGoodsViewModel viewModel;
    //ViewPage滑动页面高度
    private int pageHeight = 0;
    //订单商品详情布局高度
    private int itemWidth = 1;
    //当前页
    private int currentPage = 0;

    /**
     * Argument key for the ticket bean; `createInstance` writes it and `initView` reads it back.
     */
    public static final String CONSTANT_PICK_UP_TICKETS_BEAN = "constant_pick_up_tickets_bean";
    /**
     * Key under which `currentPage` is saved, so the dot highlighted after recreation matches the
     * page last selected.
     */
    public static final String CONSTANT_PAGE_POSITION = "constant_page_position";

    /**
     * Stays null when there are no arguments; `initView` then leaves every text at its layout
     * default and `setupPager` builds nothing.
     */
    private PickUpTicketsRespBean.PickUpTicketsBean pickUpTicketsBean;

    /**
     * The bean travels in the arguments, but the view model is only assigned to the field, so it
     * is present only on instances made through this method.
     */
    public static PickUpTicketsFragment createInstance(PickUpTicketsRespBean.PickUpTicketsBean bean, PickUpTicketGoodsViewModel model){
        PickUpTicketsFragment fragment = new PickUpTicketsFragment();
        fragment.setViewModel(model);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONSTANT_PICK_UP_TICKETS_BEAN,bean);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_order_fragment_pick_up_tickets,container,false);
    }

    /**
     * Adds the current page index to the saved state after the base class has written its own
     * entries.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState != null){
            outState.putInt(CONSTANT_PAGE_POSITION,currentPage);
        }
    }

    /**
     * The saved index is read before `initView`, so the dot drawn for that page starts out
     * highlighted.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(savedInstanceState != null){
            currentPage = savedInstanceState.getInt(CONSTANT_PAGE_POSITION,0);
        }
        initView(view,savedInstanceState);
        initData();
    }

    /**
     * Reads the bean, binds every view and fills them. Pagination is deferred to a posted runnable
     * because it needs the pager's laid-out height.
     */
    private void initView(View view, Bundle savedInstanceState){
        if(getArguments() != null) {
            pickUpTicketsBean = getArguments().getParcelable(CONSTANT_PICK_UP_TICKETS_BEAN);
        }
        // Pixel size of one goods row. `setupPager` divides the pager height by it to decide how
        // many rows fit on a page.
        itemWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_108px);
        LinearLayout container = view.findViewById(R.id.ll_container);
        viewPager = view.findViewById(R.id.view_pager);
        indicatorLayout = view.findViewById(R.id.ll_indicator);
        statusText = view.findViewById(R.id.tv_status);
        barcodeImage = view.findViewById(R.id.iv_bol_no);
        bolNoText = view.findViewById(R.id.tv_bol_no);
        consigneeNameText = view.findViewById(R.id.tv_name);
        consigneePhoneText = view.findViewById(R.id.tv_phone);
        hopeArrivalTimeText = view.findViewById(R.id.tv_time);
        consigneeAddressText = view.findViewById(R.id.tv_address);
        omsOrderNoText = view.findViewById(R.id.tv_oms_order_no);
        shopCodeText = view.findViewById(R.id.tv_shop_code);
        totalQuantityText = view.findViewById(R.id.tv_total_num);
        totalVolumeText = view.findViewById(R.id.tv_total_volume);
        bolNumText = view.findViewById(R.id.tv_bol_num);
        titleText = view.findViewById(R.id.tv_title);
        if(pickUpTicketsBean != null) {
            //提货券号
            if (!TextUtils.isEmpty(pickUpTicketsBean.getBolNo())) {
                bolNoText.setText(pickUpTicketsBean.getBolNo());
                // Requested barcode size in pixels. The width also serves as the minimum width for
                // the ticket number and title texts.
                final int barcodeWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_180px);
                final int barcodeHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_40px);
                Bitmap barcodeBitmap = null;
                try {
                    // On a `WriterException` the bitmap stays null, so the image is left empty and
                    // the text widths are not adjusted.
                    barcodeBitmap = GeneralUtils.CreateOneDCode(pickUpTicketsBean.getBolNo(), barcodeWidth, barcodeHeight, "3");
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                if (barcodeBitmap != null) {
                    barcodeImage.setImageBitmap(barcodeBitmap);
                    // Runs after layout, when `getWidth` returns a measured value; before that it
                    // is 0. The larger of the measured and requested widths is used, e.g. measured
                    // 0 with requested 180 gives 180. This keeps the number and title no narrower
                    // than the barcode.
                    barcodeImage.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = barcodeImage.getWidth();
                            if (width < barcodeWidth) {
                                width = barcodeWidth;
                            }
                            bolNoText.setWidth(width);
                            titleText.setWidth(width);
                        }
                    });
                }
            }
            //自提单状态
            if(!TextUtils.isEmpty(pickUpTicketsBean.getAppointStatusMsg())){
                statusText.setVisibility(View.VISIBLE);
                // Builds two styled lines in the same colour: the status message in bold at the
                // larger size, then, after the line break added by `appendLine`, the all-self
                // message at the smaller size.
                SpanUtils.with(statusText)
                        .appendLine(pickUpTicketsBean.getAppointStatusMsg())
                        .setBold()
                        .setForegroundColor(ContextCompat.getColor(getActivity(),R.color.pub_color_B34F00))
                        .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_34px),false)
                        .append(pickUpTicketsBean.getAllSelfMsg())
                        .setForegroundColor(ContextCompat.getColor(getActivity(),R.color.pub_color_B34F00))
                        .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_28px),false)
                        .create();
            }else{
                // `GONE` also frees the status line's space in the layout when there is no status
                // message.
                statusText.setVisibility(View.GONE);
            }
            //姓名
            String name = GeneralUtils.dealNull(pickUpTicketsBean.getConsignee());
            // Values are concatenated into HTML as-is. A null name, phone, address or shop code
            // shows as empty text, and any markup characters in the value are interpreted by
            // fromHtml.
            consigneeNameText.setText(Html.fromHtml("提货人姓名：<font color='#222222'>" + name + "</font>"));
            //电话
            String phone = GeneralUtils.dealNull(pickUpTicketsBean.getConsigneeMobile());
            consigneePhoneText.setText(Html.fromHtml("提货人电话：<font color='#222222'>" + phone + "</font>"));
            //时间
            String time = pickUpTicketsBean.getHopeArrivalTime();
            hopeArrivalTimeText.setText(Html.fromHtml("提 货 时 间：<font color='#222222'>" + time + "</font>"));
            //地址
            String address = GeneralUtils.dealNull(pickUpTicketsBean.getConsigneeAddress());
            consigneeAddressText.setText(Html.fromHtml("提 货 地 址：<font color='#222222'>" + address + "</font>"));
            //oms订单号
            String omsOrderNo = pickUpTicketsBean.getOmsOrderNo();
            omsOrderNoText.setText(Html.fromHtml("OMS订单号：<font color='#222222'>" + omsOrderNo + "</font>"));
            String bolNum = pickUpTicketsBean.getBolNo();
            bolNumText.setText(Html.fromHtml("BOL号：<font color='#222222'>" + bolNum + "</font>"));
            //门店编码
            String shopCode = GeneralUtils.dealNull(pickUpTicketsBean.getShopCode());
            shopCodeText.setText(Html.fromHtml("门 店 编 码：<font color='#222222'>" + shopCode + "</font>"));
            //总数量
            int totalQuantity = pickUpTicketsBean.getTotalQuantity();
            // Java string concatenation prints the int directly, e.g. 3 becomes "3".
            totalQuantityText.setText(Html.fromHtml("总数量（单位:件）：<font color='#222222'>" + totalQuantity + "</font>"));
            //总体积
            double totalVolume = pickUpTicketsBean.getTotalVolume();
            // The double is printed in Java's default form, so 2 shows as "2.0" and 1.25 as
            // "1.25", with no fixed number of decimals.
            totalVolumeText.setText(Html.fromHtml("总体积（单位:m³）：<font color='#222222'>" + totalVolume + "</font>"));
            //ViewPage加载商品详情
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    //获取ViewPager的高度
                    pageHeight = viewPager.getHeight();
                    // Posting delays this until the pager has been measured. An unmeasured height
                    // of 0 would make the rows-per-page count 0 and force a single page.
                    setupPager();
                }
            });
        }
    }
    /**
     * Splits the goods into pages of whole rows. Example: pager height 540 and row size 108 give 5
     * rows per page, so 12 goods make ceil(12/5) = 3 pages of 5, 5 and 2. It does nothing when the
     * bean is null or the list is null or empty.
     */
    private void setupPager(){
        if(pickUpTicketsBean != null){
            List orderDetails = pickUpTicketsBean.getOrderDetails();
            if(GeneralUtils.isNotNullOrZeroSize(orderDetails)) {
                double pageSize = 1.0 * pageHeight;
                //每页显示的商品个数
                final double perPageShowDataSize = pageSize / itemWidth;
                int floorPageSize = (int) Math.floor(perPageShowDataSize);
                //总页数
                int pageCount = 1;
                // When not even one row fits, the count stays 0, so the division is skipped and
                // every item goes onto one page.
                if (floorPageSize != 0) {
                    pageCount = (int) Math.ceil(orderDetails.size() * 1.0d / floorPageSize);
                }
                // The adapter's anonymous class captures this list; its size is the page count the
                // pager reports.
                final List<List> pages = new ArrayList<>();
                //一页全部显示完,不需要分页，不需要添加指示器
                if (pageCount == 1) {
                    //隐藏指示器
                    indicatorLayout.setVisibility(View.GONE);
                    //清空数据
                    indicatorLayout.removeAllViews();
                    // On a single page the original list is passed as is, not copied into a new
                    // list.
                    pages.add(orderDetails);
                } else {
                    //显示指示器
                    indicatorLayout.setVisibility(View.VISIBLE);
                    //清空数据
                    indicatorLayout.removeAllViews();
                    int pointWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_16px);
                    int pointHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_8px);
                    int margin5px = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_5px);
                    //添加指示点
                    for (int i = 0; i < pageCount; i++) {
                        // One dot per page. Only the dot at `currentPage` gets the highlight
                        // background; if `currentPage` is past the last page, no dot is
                        // highlighted.
                        View pointView = new View(getActivity());
                        if (i == currentPage) {
                            pointView.setBackgroundResource(R.drawable.lsy_order_shape_3377ff_r_9);
                        } else {
                            pointView.setBackgroundResource(R.drawable.lsy_order_shape_cccccc_r_9);
                        }
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointWidth, pointHeight);
                        // Only dots after the first get a left margin, so the spacing sits between
                        // dots and not before the first one.
                        if (i != 0) {
                            params.setMargins(margin5px, 0, 0, 0);
                        }
                        pointView.setLayoutParams(params);
                        indicatorLayout.addView(pointView);
                    }
                    //拆分成多页
                    for (int i = 0; i < pageCount; i++) {
                        List pageList = new ArrayList<>();
                        for (int j = 0; j < floorPageSize; j++) {
                            // Page i takes indexes i*floor to i*floor+floor-1. The bounds check
                            // leaves the last page short, e.g. page 2 of the example above keeps
                            // only indexes 10 and 11.
                            int index = i * floorPageSize + j;
                            if (index < orderDetails.size()) {
                                pageList.add(orderDetails.get(index));
                            }
                        }
                        pages.add(pageList);
                    }
                }
                // On API 17 and above the pages are hosted by the child fragment manager, so they
                // belong to this fragment. On older versions the fragment manager returned by
                // `getFragmentManager` is used.
                if (Build.VERSION.SDK_INT >= 17) {
                    viewPager.setAdapter(new FragmentListPageAdapter(getChildFragmentManager()) {
                        @Override
                        public int getCount() {
                            return pages.size();
                        }

                        @Override
                        public Fragment getItem(int position) {
                            // Each page gets only its own slice of goods, plus the whole ticket
                            // bean and the shared view model.
                            return PickUpTicketGoodsFragment.createInstance(pages.get(position), pickUpTicketsBean, viewModel);
                        }
                    });
                } else {
                    viewPager.setAdapter(new FragmentListPageAdapter(getFragmentManager()) {
                        @Override
                        public int getCount() {
                            return pages.size();
                        }

                        @Override
                        public Fragment getItem(int position) {
                            return PickUpTicketGoodsFragment.createInstance(pages.get(position), pickUpTicketsBean, viewModel);
                        }
                    });
                }
                //监听滑动事件，改变指示器的指向
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Records the selected index so `onSaveInstanceState` can persist it.
                        currentPage = i;
                        // Broadcasts the selected page index on the event bus for any subscriber
                        // outside this fragment.
                        EventBusProvider.postEvent(new PageNumEvent(i));
                        int indicatorChildCount = indicatorLayout.getChildCount();
                        // Repaints every dot so that exactly the one whose index equals the
                        // selected page is highlighted.
                        for (int j = 0; j < indicatorChildCount; j++) {
                            View point = indicatorLayout.getChildAt(j);
                            if (j == i) {
                                point.setBackgroundResource(R.drawable.lsy_order_shape_3377ff_r_9);
                            } else {
                                point.setBackgroundResource(R.drawable.lsy_order_shape_cccccc_r_9);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

            }
        }
    }
    /**
     * Passes the visibility hint to the base class without any extra handling here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initData(){
    }

    /**
     * Must be called before the view is created, because `setupPager` hands this value to every
     * page fragment.
     */
    public void setViewModel(PickUpTicketGoodsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
