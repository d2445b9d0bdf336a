/*
 * Shows a product's detail panel with two tabs: tab 0 shows graphic detail (HTML in a text view or
 * a web view, plus an optional video), and tab 1 shows the parameter list. showData caches product
 * fields, rebuilds the attribute list and replays the current tab through onClickTab. onClickTab
 * records stats, optionally recolors the header, sets up the package strip and then dispatches to
 * loadDetail or showAttributeList. curTabIndex, detailTextShown and lastDetailHtml carry state
 * between tab switches, so the detail tab reopens in the view it last used and skips re-rendering
 * unchanged HTML. For package products, a horizontal strip of sub-items is built when its adapter
 * is first created, and picking a different item notifies the PackageChangedListener.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.network.HtmlGlideImageGetter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.AttributeAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.PackageDetailChooseAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AttributeListBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsDetailBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCWebInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SubCmmdtyInfoVO;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfg;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCmmdtyDetailInfoLayoutBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.event.DetailHeadClickEvent;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CmmdtyHtmlHelper;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.utils.NetUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The constructors take the detail activity instead of a plain Context, so this view is built in
 * code and not inflated from XML; the lint check for standard view constructors is silenced for
 * that reason.
 */
@SuppressLint("ViewConstructor")
public class CmmdtyDetailInfoView extends RelativeLayout implements IChildView {

    private CydlCmmdtyDetailInfoLayoutBinding binding;

    /**
     * 0 is graphic detail and 1 is parameters, as dispatchTabData shows; showData replays this
     * index after new data arrives.
     */
    private int curTabIndex = 0;

    private boolean isPackage;

    private GoodsDetailBean goodsDetail;

    /**
     * Sub-items of a package product; setupPackageList reads them only when the package adapter is
     * first created.
     */
    private List<SubCmmdtyInfoVO> subCmmdtyList;

    /**
     * Compared with equals in onPackageItemClicked, so tapping the already chosen item does not
     * refresh or notify again.
     */
    private PackageUIBean selectedPackage;

    private String partNumber;

    private String distributorCode;

    private AttributeAdapter attributeAdapter;

    private PackageDetailChooseAdapter packageAdapter;

    /**
     * Refilled by showData only when a parameter map is present; otherwise it keeps the entries
     * from the previous call.
     */
    private final List<AttributeListBean> attributeList = new ArrayList<>();

    private TabClickListener tabClickListener;

    private PackageChangedListener packageChangedListener;

    /**
     * The HTML last given to the text view; loadDetail skips setHtml when the new HTML is equal to
     * it.
     */
    private String lastDetailHtml;

    /**
     * Set when the parameters tab opens while the text view is visible, so the next loadDetail
     * shows the text view again instead of the web view; loadDetail resets it after each use.
     */
    private boolean detailTextShown;

    private CmmdtyDetailActivity activity;

    public CmmdtyDetailInfoView(CmmdtyDetailActivity activity) {
        this(activity, null);
    }

    public CmmdtyDetailInfoView(CmmdtyDetailActivity activity, @Nullable AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    /**
     * initView uses the context argument, so the activity field is not needed yet; loadDetail
     * needs it later for the image getter.
     */
    public CmmdtyDetailInfoView(CmmdtyDetailActivity activity, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        initView(activity);
        this.activity = activity;
    }

    /**
     * Pauses any playing inline video when this view leaves its parent.
     */
    @Override
    public void onDetachFromParent() {
        stopVideo();
    }

    @Override
    public void onAttachToParent(Object o) {

    }

    /**
     * Inflates the binding directly into this layout, adds a screen-filling spacer and configures
     * the list, the header and the web view.
     */
    private void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.color.pub_color_F2F2F2);
        binding = CydlCmmdtyDetailInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        int headerHeight = (int) getContext().getResources().getDimension(R.dimen.public_space_96px);

        int footerHeight = (int) getContext().getResources().getDimension(R.dimen.public_space_100px);
        int childHeight = getResources().getDisplayMetrics().heightPixels - footerHeight - headerHeight;

        // The spacer goes in at index 0 of the binding root, which the cast requires to be a
        // FrameLayout, so it sits beneath the other children. It is as tall as the display minus
        // header and footer: for example, a 2000-pixel display with dimensions of 96 and 100
        // pixels gives 1804.
        View view = new View(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, childHeight);
        view.setLayoutParams(layoutParams);
        ((FrameLayout) binding.getRoot()).addView(view, 0);

        // The card container gets the same minimum height, so short content still fills the
        // visible area.
        binding.detailCardContainerView.setMinimumHeight(childHeight);

        binding.attributeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        attributeAdapter = new AttributeAdapter();
        binding.attributeRecyclerView.setAdapter(attributeAdapter);

        binding.cmmdtyDetailHeader.setOnHeadTabClickListener(this::onHeadTabClicked);
        // Wide viewport with overview mode fits the page to the screen width; JavaScript is on,
        // and single-column layout reflows the content.
        binding.webview.setWebChromeClient(new WebChromeClient());
        WebSettings wvcltSettings = binding.webview.getSettings();
        wvcltSettings.setUseWideViewPort(true);
        wvcltSettings.setLoadWithOverviewMode(true);
        wvcltSettings.setJavaScriptEnabled(true);
        wvcltSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Switches the tab without recoloring the header (setHead false) and with stats recorded. It
     * then posts a head-click event carrying the header view, and finally notifies the tab
     * listener.
     */
    private void onHeadTabClicked(int headTabIndex) {
        onClickTab(headTabIndex, true, false);
        DetailHeadClickEvent detailHeadClickEvent = new DetailHeadClickEvent();
        detailHeadClickEvent.setClickPos(headTabIndex).setHead(binding.cmmdtyDetailHeader);
        EventBusProvider.postEvent(detailHeadClickEvent);
        if (null != tabClickListener) {
            tabClickListener.onTabClicked(headTabIndex);
        }
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public void setPackageChangedListener(PackageChangedListener packageChangedListener) {
        this.packageChangedListener = packageChangedListener;
    }

    /**
     * Called back by the image getter; it swaps from the text view to the web view, but only if
     * the web view is currently hidden.
     */
    private void showWebView() {
        if (binding.webview.getVisibility() == GONE) {
            binding.webview.setVisibility(VISIBLE);
            binding.webviewParent.setVisibility(GONE);
        }
    }

    /**
     * Empty data is ignored. Every other tap records a stat with a one-based position (adapter
     * position 2 is reported as "3"). Only a tap on a different item refreshes the check marks and
     * notifies the listener, and selectedPackage is updated after that notification.
     */
    private void onPackageItemClicked(PackageUIBean data, int position) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PACKAGE_GOODS,
                new String[]{String.valueOf(position + 1), data.getCmmdtyCode(), data.getDistributorCode()});
        if (!data.equals(selectedPackage)) {

            packageAdapter.refreshCheckedStatus(position);

            //刷新商品详情信息
            if (null != packageChangedListener) {
                packageChangedListener.onPackageChanged(data);
            }

            selectedPackage = data;
        }
    }

    /**
     * A null set leaves all state unchanged. The attribute list is cleared and rebuilt, one entry
     * per parameter-map key, only when the map exists. The saved tab is then replayed with no
     * stats and no header update.
     */
    @Override
    public void showData(int tabIndex, CommodityInfoSet commodityInfoSet) {
        if (commodityInfoSet == null) {
            return;
        }
        partNumber = commodityInfoSet.mProductInfo.getPartNumber();
        distributorCode = commodityInfoSet.mProductInfo.getDistributorCode();
        isPackage = commodityInfoSet.isPackage();
        goodsDetail = commodityInfoSet.mGoodsDetailBean;
        subCmmdtyList = commodityInfoSet.getmProductInfo().getSubCmmdtyList();

        //添加参数信息
        if (GeneralUtils.isNotNull(goodsDetail) && GeneralUtils.isNotNull(goodsDetail.getParameterList())) {
            attributeList.clear();
            for (Map.Entry<String, List<PSCWebInfo.DataBean.CmmdtyParameterVO>> entry : goodsDetail.getParameterList().entrySet()) {
                AttributeListBean item = new AttributeListBean(entry.getKey(), entry.getValue());
                attributeList.add(item);
            }
        }

        onClickTab(curTabIndex, false, false);
    }

    /**
     * Backslashes are stripped from the path, so "a\/b.mp4" becomes "a/b.mp4". A null or empty
     * path hides the video. When not on Wi-Fi, a hint toast is shown each time a video is set.
     */
    public void shouldShowVideo(String detailVideo) {
        // 视频
        if (!TextUtils.isEmpty(detailVideo)) {
            String strReplace = detailVideo.replace("\\", "");
            binding.videoDetail.setVisibility(VISIBLE);
            binding.videoDetail.setFullScreenEnable(true);
            binding.videoDetail.setVideoPath(strReplace);
            if (!NetUtils.isWifi(getContext())) {
                ToastProxy.showMessage(getContext(), getResources().getString(R.string.cydl_flow_video_view_wifi_hint));
            }
            binding.videoDetail.setOnFullScreenListener(this::onVideoFullScreenClick);
            binding.videoDetail.setOnClickListener(this::onVideoDetailClick);
        } else {
            binding.videoDetail.setVisibility(GONE);
        }
    }

    /**
     * Pauses only when playing, so calling this on an idle or hidden video does nothing.
     */
    public void stopVideo() {
        if (binding.videoDetail.isPlaying()) {
            binding.videoDetail.pause();
        }
    }

    /**
     * Same as the three-argument form, but also recolors the header.
     */
    public void onClickTab(int tabIndex, boolean record) {
        onClickTab(tabIndex, record, true);
    }

    /**
     * Stats are recorded only for indexes 0 and 1. Any index is still stored and passed on, but
     * dispatchTabData ignores indexes other than 0 and 1, and setupPackageList hides the strip for
     * 2 and above.
     */
    public void onClickTab(int tabIndex, boolean record, boolean setHead) {
        if (record) {
            if (tabIndex == 0) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_GRAPHIC_DETAIL_TAB, new String[]{partNumber, distributorCode});
            } else if (tabIndex == 1) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_PARAMS_TAB, new String[]{partNumber, distributorCode});
            }
        }
        curTabIndex = tabIndex;
        if (setHead) {
            binding.cmmdtyDetailHeader.updateTabColor(tabIndex);
        }
        setupPackageList(tabIndex);
        dispatchTabData(tabIndex, goodsDetail);
    }

    /**
     * Opens the full-screen player with the inline video's current info and request code 259, then
     * mutes the inline view so the two don't play sound together.
     */
    private void onVideoFullScreenClick(View v) {
        new SuningIntent(getContext()).toVideoPlayer(binding.videoDetail.getVideoInfo(), 259);
        binding.videoDetail.setMute(true);
    }

    /**
     * 详情视频点
     */
    private void onVideoDetailClick(View view) {
        StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CLICK_DETAIL_VIDEO, new String[]{partNumber, distributorCode});
    }

    private void dispatchTabData(int tabIndex, GoodsDetailBean goodsDetailBean) {
        switch (tabIndex) {
            case 0:
                loadDetail(goodsDetailBean);
                break;
            case 1:
                showAttributeList(goodsDetailBean);
                break;
            default:
                break;
        }
    }

    /**
     * Restores the inline player from returned video info: it unmutes, reloads the path, seeks to
     * the saved progress and starts. Null info leaves the player untouched.
     */
    public void updateDetailVideoStatus(VideoInfo videoInfo) {
        if (videoInfo != null) {
            binding.videoDetail.setMute(false);
            binding.videoDetail.setVideoPath(videoInfo.getVideoPath());
            binding.videoDetail.seekTo(videoInfo.getPlayProgress());
            binding.videoDetail.start();
        }
    }

    public SuningVideoView getVideoView() {
        return binding.videoDetail;
    }

    /**
     * Stops and hides the video and hides both detail views. The OR keeps detailTextShown true if
     * it was already set. The adapter data is replaced only when the list is non-empty; loadDetail
     * clears the adapter, so an empty list shows nothing.
     */
    private void showAttributeList(GoodsDetailBean goodsDetailBean) {
        stopVideo();
        binding.videoDetail.setVisibility(GONE);
        detailTextShown |= binding.webviewParent.getVisibility() == VISIBLE;
        binding.webviewParent.setVisibility(GONE);
        binding.webview.setVisibility(GONE);
        binding.attributeRecyclerView.setVisibility(VISIBLE);

        if (GeneralUtils.isNotNullOrZeroSize(attributeList)) {
            attributeAdapter.replaceData(attributeList);
        }
    }

    /**
     * The strip is visible only for package products on tabs 0 and 1. The layout manager is
     * recreated on every call, but the decoration, adapter and data are set up only while
     * packageAdapter is null, so sub-items are read once.
     */
    private void setupPackageList(int tabIndex) {
        if (isPackage && tabIndex < 2) {
            binding.rvChoiceCmmdty.setVisibility(VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvChoiceCmmdty.setLayoutManager(linearLayoutManager);
            if (packageAdapter == null) {
                binding.rvChoiceCmmdty.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Adds a right gap after every item, taken from the 50px dimension.
                        outRect.right = (int) getContext().getResources().getDimension(R.dimen.public_space_50px);
                    }
                });
                packageAdapter = new PackageDetailChooseAdapter(getContext());

                packageAdapter.setOnItemClickListener(this::onPackageItemClicked);

                binding.rvChoiceCmmdty.setAdapter(packageAdapter);
                List<PackageUIBean> adapterData = new ArrayList<>();
                // Items are built only when there are at least two sub-items. Each item flagged
                // "1" is marked selected, and the last such item becomes selectedPackage. If none
                // is flagged, the first item is selected.
                if (null != subCmmdtyList && subCmmdtyList.size() > 1) {
                    boolean hasSelected = false;
                    for (int i = 0; i < subCmmdtyList.size(); i++) {
                        SubCmmdtyInfoVO subCmmdtyInfoVO = subCmmdtyList.get(i);
                        String imgUrl = subCmmdtyInfoVO.getSubCmmdtyImg();
                        PackageUIBean packageUIBean = new PackageUIBean();
                        packageUIBean.setImageUrl(imgUrl);
                        if ("1".equals(subCmmdtyInfoVO.getIsMain())) {
                            packageUIBean.setSelected(true);
                            selectedPackage = packageUIBean;
                            hasSelected = true;
                        } else {
                            packageUIBean.setSelected(false);
                        }
                        packageUIBean.setCmmdtyCode(subCmmdtyInfoVO.getSubCmmdtyCode());
                        packageUIBean.setDistributorCode(subCmmdtyInfoVO.getSubCmmdtyDistributeCode());
                        adapterData.add(packageUIBean);
                    }

                    if (!hasSelected) {
                        adapterData.get(0).setSelected(true);
                        selectedPackage = adapterData.get(0);
                    }
                }

                // Four or fewer items (including none) wrap their width and are centered. The cast
                // requires the strip's parent to be a LinearLayout.
                if (adapterData.size() <= 4) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rvChoiceCmmdty.getLayoutParams();
                    params.width = LayoutParams.WRAP_CONTENT;
                    params.leftMargin = 0;
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    binding.rvChoiceCmmdty.setLayoutParams(params);
                }

                packageAdapter.replaceData(adapterData);
            }
        } else {
            binding.rvChoiceCmmdty.setVisibility(GONE);
        }
    }

    /**
     * Clears the attribute adapter and then picks the visible detail view. For example, if the
     * text view was showing when the user moved to parameters, detailTextShown is true and the
     * text view is shown again on return. Otherwise, with the text view gone, the web view is
     * used. A null bean or a null item detail returns after this visibility step.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void loadDetail(GoodsDetailBean goodsDetailBean) {
        binding.attributeRecyclerView.setVisibility(GONE);
        attributeAdapter.getData().clear();
        attributeAdapter.notifyDataSetChanged();
        if (binding.webviewParent.getVisibility() == GONE && !detailTextShown) {
            binding.webview.setVisibility(VISIBLE);
            binding.webviewParent.setVisibility(GONE);
        } else {
            binding.webview.setVisibility(GONE);
            binding.webviewParent.setVisibility(VISIBLE);
        }
        detailTextShown = false;
        if (goodsDetailBean == null || goodsDetailBean.getItemDetail() == null) {
            return;
        }
        PSCWebInfo.DataBean.ItemDetailVO itemDetailVO = goodsDetailBean.getItemDetail();
        shouldShowVideo(itemDetailVO.getDetailPartVedio());
        String detailLoad = itemDetailVO.getDetailUrl();
        try {
            // The detail value is loaded into the web view as raw HTML data with no base URL. The
            // helper's result feeds the text view, and the image getter can switch to the web view
            // through showWebView.
            String detailHtml = CmmdtyHtmlHelper.onHtmlDetail(detailLoad);
            if (GeneralUtils.isNotNullOrZeroLenght(detailLoad)) {
                binding.webview.loadDataWithBaseURL(null, detailLoad, "text/html", "UTF-8", null);
            }
            if (!TextUtils.equals(lastDetailHtml, detailHtml)) {
                HtmlTextView webviewParent = binding.webviewParent;
                webviewParent.setHtml(detailHtml, new HtmlGlideImageGetter(activity, webviewParent).setOnUseWebViewListener(this::showWebView));
                lastDetailHtml = detailHtml;
            }
        } catch (Exception e) {
            // After any failure above, the same steps run again, and the text view is rendered
            // even if the HTML is unchanged.
            try {
                String detailHtml = CmmdtyHtmlHelper.onHtmlDetail(detailLoad);
                // This path ignores detailTextShown and keeps whichever detail view is currently
                // visible.
                if (binding.webviewParent.getVisibility() == GONE) {
                    binding.webview.setVisibility(VISIBLE);
                    binding.webviewParent.setVisibility(GONE);
                } else {
                    binding.webview.setVisibility(GONE);
                    binding.webviewParent.setVisibility(VISIBLE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(detailLoad)) {
                    binding.webview.loadDataWithBaseURL(null, detailLoad, "text/html", "UTF-8",
                            null);
                }
                HtmlTextView webviewParent = binding.webviewParent;
                webviewParent.setHtml(detailHtml, new HtmlGlideImageGetter(activity, webviewParent).setOnUseWebViewListener(new HtmlGlideImageGetter.onUseWebViewListener() {
                    @Override
                    public void onWebView() {
                        if (binding.webview.getVisibility() == GONE) {
                            binding.webview.setVisibility(VISIBLE);
                            binding.webviewParent.setVisibility(GONE);
                        }
                    }
                }));
                lastDetailHtml = detailHtml;
            } catch (Exception e1) {
                // Failure of the retry is only logged; the first exception is logged after it.
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    public int getCurTabIndex() {
        return curTabIndex;
    }

    /**
     * Releases the video and the web view. The view is not meant to be shown again after this.
     */
    @Override
    public void destroy() {
        binding.videoDetail.destory();
        binding.webview.removeAllViews();
        binding.webview.clearHistory();
        binding.webview.destroy();
    }

    /**
     * Reports this child as belonging to the detail tab.
     */
    @Override
    public int getTabIndex() {
        return TabManager.TAB_DETAIL;
    }

    /**
     * Receives the header tab index after this view has already switched to that tab.
     */
    public interface TabClickListener {
        void onTabClicked(int index);
    }

    /**
     * Receives the newly tapped item while selectedPackage still holds the previous one.
     */
    public interface PackageChangedListener {
        void onPackageChanged(PackageUIBean newPackage);
    }
}
