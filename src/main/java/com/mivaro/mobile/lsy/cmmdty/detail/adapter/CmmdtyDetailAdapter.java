/*
 * Renders a commodity detail page as a flat RecyclerView list, where each entry of a module list
 * picks a row by its type. Some types become divider rows drawn in code, and the others become
 * child views. Binding pushes one shared CommodityInfoSet into every content row that implements
 * IChildView and then wires that row's callbacks to a single EventListener. setModules must run
 * before RecyclerView binds, since binding reads both the module list and the shared data set.
 * updateModule, addModule and removeModule swap the shared data set and notify only the rows they
 * touch.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyDetailChildModule;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyBaseInfoView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailInfoView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CommodityBasicInformationView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.ComplexLinearView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.HeavyPenaltySmugglingGoodsView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.HomeEvaView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.HomePackageSelectorView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.IChildView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.MainImageView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.MultiVerticalLinearView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.ParameterView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.ProductAttributeInformationView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.PromotionView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.ServerTagView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.ServiceView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.SimpleLinearView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.SpecificationsView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.StoreInfoView;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;

import java.util.List;

import kotlin.Unit;

/**
 * Uses the raw RecyclerView.Adapter with one holder class, so each bind step first checks the
 * concrete item view class with instanceof before casting.
 */
public class CmmdtyDetailAdapter extends RecyclerView.Adapter {

    /**
     * View type codes: getItemViewType returns module.getType() unchanged, so the type stored on
     * each CmmdtyDetailChildModule must be one of these values, and the same value drives both
     * view creation and binding.
     */
    public static final int TYPE_MAIN_IMAGE = 1;
    /**
     * 商品基本信息布局
     */
    public static final int TYPE_CMMDTY_BASIC_INFO = 2;
    /**
     * 简单的线性布局
     */
    public static final int TYPE_SIMPLE_LINEAR_LAYOUT = 3;
    /**
     * 包件列表
     */
    public static final int TYPE_PACKAGE_LIST = 4;

    /**
     * Listed in the bind switch but not in the creation switch, so no child view is built for this
     * code there.
     */
    public static final int TYPE_PARAMS_LAYOUT = 5;
    public static final int TYPE_COMPLEX_LINEAR_LAYOUT  = 6;
    public static final int TYPE_SERVER_TAG_LAYOUT = 7;
    public static final int TYPE_STORE_INFO_LAYOUT = 8;

    public static final int TYPE_EVA_LAYOUT = 9;
    public static final int TYPE_DETAIL_LAYOUT = 10;
    public static final int TYPE_MULTI_VERTICAL_LINEAR_LAYOUT = 11;

    public static final int TYPE_RETAIL_CLOUD_COUPON = 12;
    public static final int TYPE_COMING_OFF_MARKET_SOON = 13;

    /**
     * 触点 - 重点打击走私品
     */
    public static final int TYPE_HEAVY_PENALTY_SMUGGLING_GOODS = 14;

    /**
     * 服务
     */
    public static final int TYPE_SERVICE = 15;
    /**
     * 规格与包装
     */
    public static final int TYPE_SPECIFICATIONS = 16;

    /**
     * 产品属性信息
     */
    public static final int TYPE_PRODUCT_ATTRIBUTE = 17;

    public static final int TYPE_PROMOTION = 18;

    public static final int TYPE_PARAMETER = 19;

    /**
     * Passed to the constructors of the child views that take the activity rather than a plain
     * Context; with the no-argument constructor it stays null and those views receive null.
     */
    private CmmdtyDetailActivity activity;
    /**
     * One entry per row, indexed by adapter position; it stays null until setModules, and while it
     * is null getItemCount reports 0.
     */
    private List<CmmdtyDetailChildModule> childModules;
    /**
     * Single data set shared by every row: each content row reads its part of it in showData, and
     * the exposure events read its stsValue, so it must be non-null once binding starts.
     */
    private CommodityInfoSet commodityInfoSet;
    /**
     * Host callbacks, set through setEventListener; the dispatch helpers skip the call while it is
     * null.
     */
    private EventListener eventListener;


    /**
     * Row and click ids: module ids are passed to showData for linear rows, and click positions
     * are compared against these, for example ID_STORAGE_FEE for the storage fee icon and
     * ID_PROMOTIONS, ID_DISTRIBUTION and ID_CLICK_IN_PROCUREMENT in onComplexLinearItemClicked.
     */
    public static final int ID_RULES = 1;
    public static final int ID_PROMOTIONS = 2;
    public static final int ID_STANDARD = 3;
    public static final int ID_DISTRIBUTION = 4;
    public static final int ID_FREIGHT = 5;
    public static final int ID_PARAMS = 6;
    public static final int ID_MAIN_IMAGE = 7;
    public static final int ID_DETAIL = 8;
    public static final int ID_EVA = 9;
    public static final int ID_STORE_INFO = 10;
    public static final int ID_BASE_INFO = 11;
    public static final int ID_VOLUME = 12;
    public static final int ID_STORAGE_FEE = 13;
    public static final int ID_CLOUD_COUPON_FEE = 14;
    //服务
    public static final int ID_SERVICE = 15;
    //下架预告
    public static final int ID_COMING_OFF_MARKET_SOON = 16;;
    public static final int ID_HEAVY_PENALTY_SMUGGLING_GOODS = 17;
    //产品属性信息
    public static final int ID_PRODUCT_ATTRIBUTE = 18;
    public static final int ID_CLICK_IN_PROCUREMENT = 257;

    /**
     * Divider row codes, kept at 101 and above so they stay apart from the content codes 1 to 19
     * within the same viewType space.
     */
    public static final int TYPE_SPLIT_LINE_20PX = 101;
    public static final int TYPE_SPLIT_LINE_1PX = 102;
    public static final int TYPE_SPLIT_LINE_1PX_WITH_LEFT_PADDING_104PX = 103;
    public static final int TYPE_SPLIT_LINE_20PX_ENCRYPTION= 104;
    public static final int TYPE_SPLIT_LINE_1PX_ENCRYPTION= 105;
    public static final int TYPE_SPLIT_LINE_1PX_WITH_LEFT_PADDING_104PX_ENCRYPTION= 106;
    public static final int TYPE_SPLIT_LINE_18PX_ENCRYPTION= 107;

    public CmmdtyDetailAdapter() {
    }

    public CmmdtyDetailAdapter(CmmdtyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Divider types build and return their own holder at once with no data, while content types
     * assign childView and fall through to the one holder creation at the end; an unknown viewType
     * returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View childView = null;
        switch (viewType) {
            case TYPE_SPLIT_LINE_20PX:
                LinearLayout splitLine20 = new LinearLayout(context);
                splitLine20.setBackgroundResource(R.drawable.cydl_split_line_h20px);
                // A negative padding of one public_space_1px unit on both sides, so if that dimen
                // resolves to 1 pixel the padding is -1 left and right; setPadding takes whole
                // pixels, hence the int cast.
                int padding = - (int)context.getResources().getDimension(R.dimen.public_space_1px);
                splitLine20.setPadding(padding, 0, padding, 0);
                // Full width and public_space_20px tall; the row's height comes only from these
                // params, because the LinearLayout has no children.
                splitLine20.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.public_space_20px))
                );
                return new EmptyViewHolder(splitLine20);
            case TYPE_SPLIT_LINE_1PX:
                LinearLayout splitLine = new LinearLayout(context);
                splitLine.setBackgroundColor(context.getResources().getColor(R.color.pub_color_DDDDDD));
                splitLine.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.public_space_1px))
                );
                return new EmptyViewHolder(splitLine);
            case TYPE_SPLIT_LINE_20PX_ENCRYPTION:
                // Inflated with a null parent, so the root's XML layout params are not kept; that
                // is why setLayoutParams is called afterwards to give the row its width and
                // height.
                View splitLine20Encryption = LayoutInflater.from(context).inflate(R.layout.cydl_split_line_h_20px_encryption_layout,null);
                // The striped line is applied to the inner v_encryption child, not to the inflated
                // root, using the two parsed colors.
                WaterMarkUtils.setEncryptionLine(splitLine20Encryption.findViewById(R.id.v_encryption),
                        Color.parseColor("#cccccc"),Color.parseColor("#F2F2F2"));
                int splitLine20HPadding = - (int)context.getResources().getDimension(R.dimen.public_space_1px);
                splitLine20Encryption.setPadding(splitLine20HPadding, 0, splitLine20HPadding, 0);
                splitLine20Encryption.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.public_space_20px))
                );
                return new EmptyViewHolder(splitLine20Encryption);
            case TYPE_SPLIT_LINE_1PX_WITH_LEFT_PADDING_104PX:
                LinearLayout splitLine104 = new LinearLayout(context);
                splitLine104.setBackgroundColor(context.getResources().getColor(R.color.pub_color_DDDDDD));
                // MarginLayoutParams is used so that leftMargin can indent the 1px line by
                // public_space_104px while its width still matches the parent.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.public_space_1px));
                marginLayoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.public_space_104px);
                splitLine104.setLayoutParams(marginLayoutParams);
                return new EmptyViewHolder(splitLine104);
            case TYPE_SPLIT_LINE_1PX_WITH_LEFT_PADDING_104PX_ENCRYPTION:
                LinearLayout splitLine104Encryption = new LinearLayout(context);
                // Same indented 1px line as above, but drawn by WaterMarkUtils on the LinearLayout
                // itself with a single color instead of a flat background.
                WaterMarkUtils.setEncryptionLine(splitLine104Encryption,context.getResources().getColor(R.color.pub_color_DDDDDD));
                ViewGroup.MarginLayoutParams marginLayoutParams1 = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.public_space_1px));
                marginLayoutParams1.leftMargin = (int) context.getResources().getDimension(R.dimen.public_space_104px);
                splitLine104Encryption.setLayoutParams(marginLayoutParams1);
                return new EmptyViewHolder(splitLine104Encryption);
            case TYPE_SPLIT_LINE_18PX_ENCRYPTION:
                // Same build as the 20px encrypted divider, but its layout and its height use the
                // 18px resources.
                View splitLine18Encryption = LayoutInflater.from(context).inflate(R.layout.cydl_split_line_h_18px_encryption_layout,null);
                WaterMarkUtils.setEncryptionLine(splitLine18Encryption.findViewById(R.id.v_encryption),
                        Color.parseColor("#cccccc"),Color.parseColor("#F2F2F2"));
                int splitLine18HPadding = - (int)context.getResources().getDimension(R.dimen.public_space_1px);
                splitLine18Encryption.setPadding(splitLine18HPadding, 0, splitLine18HPadding, 0);
                splitLine18Encryption.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.public_space_18px))
                );
                return new EmptyViewHolder(splitLine18Encryption);
            // Views built from activity receive the adapter's activity field, and the others use
            // the parent's Context.
            case TYPE_MAIN_IMAGE:
                childView = new MainImageView(activity);
                break;

            case TYPE_CMMDTY_BASIC_INFO:
                childView = new CommodityBasicInformationView(activity);
                break;

            case TYPE_SIMPLE_LINEAR_LAYOUT:
                childView = new SimpleLinearView(context);
                break;

            case TYPE_PACKAGE_LIST:
                childView = new HomePackageSelectorView(context);
                break;

            case TYPE_COMPLEX_LINEAR_LAYOUT:
                childView = new ComplexLinearView(context);
                break;

            case TYPE_SERVER_TAG_LAYOUT:
                childView = new ServerTagView(context);
                break;

            case TYPE_EVA_LAYOUT:
                childView = new HomeEvaView(context);
                break;

            case TYPE_STORE_INFO_LAYOUT:
                childView = new StoreInfoView(context);
                break;

            case TYPE_PRODUCT_ATTRIBUTE:
                childView = new ProductAttributeInformationView(activity);
                break;
            case TYPE_DETAIL_LAYOUT:
                childView = new CmmdtyDetailInfoView(activity);
                break;

            case TYPE_SPECIFICATIONS:
                childView = new SpecificationsView(context);
                break;

            case TYPE_SERVICE:
                childView = new ServiceView(activity);
                break;

            case TYPE_HEAVY_PENALTY_SMUGGLING_GOODS:
                childView = new HeavyPenaltySmugglingGoodsView(activity);
                break;
            case TYPE_PROMOTION:
                childView = new PromotionView(activity);
                break;
            case TYPE_PARAMETER:
                childView = new ParameterView(activity);
                break;

            default:
                return null;
        }

        // Every content type shares this holder; telling rows apart happens later in
        // onBindViewHolder through the module type and instanceof checks.
        return new EmptyViewHolder(childView);
    }

    /**
     * Looks up the module at this position and switches on its stored type; a null entry leaves
     * the recycled holder showing whatever it was last bound to.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CmmdtyDetailChildModule module = childModules.get(position);
        if (module == null) {
            return;
        }

        int type = module.getType();
        switch (type) {
            case TYPE_SPLIT_LINE_20PX:
            case TYPE_SPLIT_LINE_1PX:
            case TYPE_SPLIT_LINE_1PX_WITH_LEFT_PADDING_104PX:
            case TYPE_SPLIT_LINE_1PX_ENCRYPTION:
            case TYPE_SPLIT_LINE_1PX_WITH_LEFT_PADDING_104PX_ENCRYPTION:
            case TYPE_SPLIT_LINE_20PX_ENCRYPTION:
                // Divider rows get only their module's group id as the view tag, which lets code
                // holding the view find the group it belongs to.
                holder.itemView.setTag(module.getGroupId());
                break;
            // Content rows all call showData with id 0 and the shared data set, then add per-type
            // exposure events and listeners.
            case TYPE_MAIN_IMAGE:
            case TYPE_CMMDTY_BASIC_INFO:
            case TYPE_PACKAGE_LIST:
            case TYPE_PARAMS_LAYOUT:
            case TYPE_SERVER_TAG_LAYOUT:
            case TYPE_STORE_INFO_LAYOUT:
            case TYPE_EVA_LAYOUT:
            case TYPE_DETAIL_LAYOUT:
            case TYPE_RETAIL_CLOUD_COUPON:
            case TYPE_COMING_OFF_MARKET_SOON:
            case TYPE_PROMOTION:
            case TYPE_HEAVY_PENALTY_SMUGGLING_GOODS:
            case TYPE_PRODUCT_ATTRIBUTE:
            case TYPE_SERVICE:
            case TYPE_SPECIFICATIONS:
            case TYPE_PARAMETER:
                if (holder instanceof  EmptyViewHolder) {
                    View view = ((EmptyViewHolder) holder).itemView;
                    if (view instanceof IChildView) {
                        ((IChildView) view).showData(0, commodityInfoSet);
                    }
                    if (type == TYPE_SPECIFICATIONS){
                        // Runs on every bind, so the exposure event fires again each time the row
                        // is rebound, for example after scrolling back or after notifyItemChanged.
                        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Specifications, commodityInfoSet.stsValue);
                        if (((EmptyViewHolder) holder).itemView instanceof SpecificationsView){
                            ((EmptyViewHolder) holder).itemView.setOnClickListener(this::onStandardClick);
                        }
                    }
                    // The detail row reports two exposure events and sends both package changes
                    // and tab clicks back through the dispatch helpers to the host.
                    if (type == TYPE_DETAIL_LAYOUT) {
                        if (((EmptyViewHolder) holder).itemView instanceof CmmdtyDetailInfoView) {
                            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_PARAMS_TAB, commodityInfoSet.stsValue);
                            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_GRAPHIC_DETAIL_TAB, commodityInfoSet.stsValue);
                            CmmdtyDetailInfoView detailInfoView = (CmmdtyDetailInfoView) ((EmptyViewHolder) holder).itemView;
                            detailInfoView.setPackageChangedListener(this::dispatchPackageChanged);
                            detailInfoView.setTabClickListener(this::dispatchDetailTabChanged);
                        }
                    }

                    if (type == TYPE_EVA_LAYOUT) {
                        if (((EmptyViewHolder) holder).itemView instanceof HomeEvaView) {
                            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Commodity_Evaluation, commodityInfoSet.stsValue);
                            ((HomeEvaView) ((EmptyViewHolder) holder).itemView).setListener(new HomeEvaView.Listener() {
                                @Override
                                public void onClickGoodRate() {
                                    if (eventListener != null) {
                                        eventListener.onClickGoodRate();
                                    }
                                }

                                @Override
                                public void onClickAllEvaBtn() {
                                    if (eventListener != null) {
                                        eventListener.onClickAllEvaBtn();
                                    }
                                }

                                @Override
                                public void onClickEvaItem() {
                                    if (eventListener != null) {
                                        eventListener.onClickEvaItem();
                                    }
                                }
                            });
                        }
                    }
                    // A store row click that shows all goods is forwarded through
                    // dispatchShowAllGoodsInStore.
                    if (type == TYPE_STORE_INFO_LAYOUT) {
                        if(((EmptyViewHolder) holder).itemView instanceof StoreInfoView) {
                            ((StoreInfoView) ((EmptyViewHolder) holder).itemView).setListener(this::dispatchShowAllGoodsInStore);
                        }
                    }
                    // The basic info item view is handled as one of two classes: the
                    // CmmdtyBaseInfoView branch wires the countdown end and three click callbacks,
                    // and the CommodityBasicInformationView branch sets one click through its
                    // controller.
                    if (type == TYPE_CMMDTY_BASIC_INFO) {
                        View itemView = ((EmptyViewHolder) holder).itemView;
                        if (itemView instanceof CmmdtyBaseInfoView) {
                            CmmdtyBaseInfoView baseInfoView = ((CmmdtyBaseInfoView)itemView);
                            baseInfoView.setPromotionEvent(new CmmdtyBaseInfoView.PromotionEvent() {
                                @Override
                                public void onFinishCountDownTime(int gradeId) {
                                    if (eventListener != null) {
                                        eventListener.onFinishCountDownTime(gradeId);
                                    }
                                }
                            });
                            baseInfoView.setEventCallback(new CmmdtyBaseInfoView.EventCallback() {
                                @Override
                                public void onProfitRateQa() {
                                    if (eventListener != null) {
                                        eventListener.onProfitRateQa();
                                    }
                                }

                                @Override
                                public void onFocusClick(boolean isCollected) {
                                    if (eventListener != null) {
                                        eventListener.onFocusClick(isCollected);
                                    }
                                }

                                @Override
                                public void onToYgCmmdty() {
                                    if (eventListener != null) {
                                        eventListener.onToYgCmmdty();
                                    }
                                }
                            });
                        } else if (itemView instanceof CommodityBasicInformationView) {
                            ((CommodityBasicInformationView) itemView).getMController().setOnYiGouClickListener(this::dispatchToYgCmmdty);
                        }
                    }
                }
                break;

            // Linear rows pass their module id to showData, so one view class can show different
            // content depending on the id.
            case TYPE_SIMPLE_LINEAR_LAYOUT:
            case TYPE_COMPLEX_LINEAR_LAYOUT:
            case TYPE_MULTI_VERTICAL_LINEAR_LAYOUT:
                if (holder instanceof  EmptyViewHolder) {
                    View view = ((EmptyViewHolder) holder).itemView;
                    if (view instanceof IChildView) {
                        ((IChildView) view).showData(module.getId(), commodityInfoSet);
                    }
                    if (type == TYPE_SIMPLE_LINEAR_LAYOUT) {
                        View itemView = ((EmptyViewHolder) holder).itemView;
                        if (itemView instanceof SimpleLinearView) {
                            ((SimpleLinearView)itemView).setOnClickListener(new SimpleLinearView.OnClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    onSimpleLinearItemClicked(position);
                                }

                                @Override
                                public void onTipIconClick(View view, int position) {
                                    // Position 5 is the same value as ID_FREIGHT, so only the
                                    // freight tip icon reaches onFreightTipIcon; other positions
                                    // are ignored.
                                    if(position == 5){
                                        eventListener.onFreightTipIcon();
                                    }
                                }

                                @Override
                                public void onStorageFeeIconClick(View view, int position, String content) {
                                    // Only the storage fee row forwards its icon click, and the
                                    // content string shown by the row goes along with it.
                                    if (position == ID_STORAGE_FEE) {
                                        eventListener.onStorageFeeTipIcon(content);
                                    }
                                }
                            });
                        }
                    } else if (type == TYPE_COMPLEX_LINEAR_LAYOUT) {
                        View itemView = ((EmptyViewHolder) holder).itemView;
                        if (itemView instanceof ComplexLinearView) {
                            ((ComplexLinearView)itemView).setOnClickListener(new ComplexLinearView.OnClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    onComplexLinearItemClicked(position);
                                }
                            });
                        }
                    } else {
                        View itemView = ((EmptyViewHolder) holder).itemView;
                        if (itemView instanceof MultiVerticalLinearView) {
                            ((MultiVerticalLinearView) itemView).setOnClickListener(new MultiVerticalLinearView.OnClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    onComplexLinearItemClicked(position);
                                }

                                @Override
                                public void onMoreClick(Object extendInfo, int position) {
                                    // Position 2 is the value of ID_PROMOTIONS; a more click is
                                    // forwarded only when extendInfo is an ActivityVO, and any
                                    // other payload is dropped.
                                    if (position == 2 && extendInfo instanceof ActivityVO) {
                                        onClickPromotionMore((ActivityVO)extendInfo);
                                    }
                                }
                            });
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Bound as the click listener of the specifications row, and the clicked view is not used.
     */
    private void onStandardClick(View view) {
        if(eventListener!=null){
            eventListener.clickStandard();
        }
    }

    /**
     * Passes the package chosen in the detail row on to the host unchanged.
     */
    private void dispatchPackageChanged(PackageUIBean bean) {
        if(eventListener!=null){
            eventListener.onPackageChanged(bean);
        }
    }

    /**
     * Forwards the index of the detail tab that was clicked.
     */
    private void dispatchDetailTabChanged(int idx) {
        if(eventListener!=null){
            eventListener.onDetailTabChanged(idx);
        }
    }

    private void dispatchShowAllGoodsInStore() {
        if(eventListener!=null){
            eventListener.showAllGoodsInStore();
        }
    }


    /**
     * Declared to return kotlin.Unit so this method reference fits the Kotlin function type taken
     * by setOnYiGouClickListener; the returned value is null.
     */
    private Unit dispatchToYgCmmdty(View v) {
        if (eventListener != null) {
            eventListener.onToYgCmmdty();
        }
        return null;
    }

    /**
     * Maps a clicked row position to a host callback: ID_PROMOTIONS goes to showPromotionInfo,
     * ID_CLICK_IN_PROCUREMENT to showInProcurement, ID_DISTRIBUTION to clickDistribution, and any
     * other position does nothing.
     */
    private void onComplexLinearItemClicked(int position) {
        switch (position) {
            case ID_PROMOTIONS:
                if (eventListener != null) {
                    eventListener.showPromotionInfo();
                }
                break;
            case ID_CLICK_IN_PROCUREMENT:
                if (eventListener != null) {
                    eventListener.showInProcurement();
                }
                break;
            case ID_DISTRIBUTION:
                if (eventListener != null) {
                    eventListener.clickDistribution();
                }
                break;
            default:
                break;
        }
    }

    private void onClickPromotionMore(ActivityVO extendInfo) {
        if (eventListener != null) {
            eventListener.clickPromotionMore(extendInfo);
        }
    }

    private void onSimpleLinearItemClicked(int position) {
    }

    /**
     * Returns the adapter's own list reference, so changes made through it affect the rows
     * directly and must be followed by a matching notify call.
     */
    public List<CmmdtyDetailChildModule> getChildModuleList() {
        return childModules;
    }

    /**
     * Returns 0 before setModules; after that the position must be in range, or List.get throws.
     */
    public int getGroupId(int position) {
        if(childModules != null){
            return childModules.get(position).getGroupId();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return childModules != null ? childModules.size() : 0;
    }

    /**
     * When the list is null or empty this falls back to the base method, which returns 0;
     * getItemCount is 0 in that case, so RecyclerView does not ask for a type.
     */
    @Override
    public int getItemViewType(int position) {
        if(GeneralUtils.isNotNullOrZeroSize(childModules)){
            return childModules.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    /**
     * The id is the position, so it follows the row index rather than the module, and it changes
     * when rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Has no null or range check: it needs setModules to have been called and a position inside
     * the list.
     */
    public CmmdtyDetailChildModule getChildByPosition(int position){
        return childModules.get(position);
    }

    /**
     * Replaces the shared data set but redraws only this row; the other rows keep showing data
     * from the earlier set until they are rebound.
     */
    public void updateModule(int position, CommodityInfoSet newModule) {
        commodityInfoSet = newModule;
        notifyItemChanged(position);
    }

    /**
     * Only swaps the data set and reports an insertion; the module itself must already be in the
     * list held here, for example through getChildModuleList, or the count and the notification
     * will not match.
     */
    public void addModule(int position, CommodityInfoSet newModule) {
        commodityInfoSet = newModule;
        notifyItemInserted(position);
    }

    /**
     * Removes two consecutive entries starting at position: the second remove takes the element
     * that shifted into that index. For example, [A, B, C, D] with position 1 leaves [A, D]. The
     * notified range starts at position and covers two rows.
     */
    public void removeModule(int position, CommodityInfoSet newModule) {
        commodityInfoSet = newModule;
        childModules.remove(position);
        childModules.remove(position);
        notifyItemRangeRemoved(position, 2);
    }

    /**
     * Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds every
     * row against the new data set.
     */
    public void setModules(List<CmmdtyDetailChildModule> modules, CommodityInfoSet commodityInfoSetParam) {
        childModules = modules;
        commodityInfoSet = commodityInfoSetParam;
        notifyDataSetChanged();
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Plain holder around any item view; it stores no state, so all bind logic works on itemView.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Host callbacks, each called from one child view event routed through onBindViewHolder or a
     * dispatch helper.
     */
    public interface EventListener{
        void clickDistribution();
        void onPackageChanged(PackageUIBean bean);
        void onDetailTabChanged(int idx);
        void showPromotionInfo();
        void showAllGoodsInStore();
        void clickStandard();
        void clickPromotionMore(ActivityVO extendInfo);
        void onClickEvaItem();
        void onClickGoodRate();
        void onClickAllEvaBtn();
        void showInProcurement();
        void onToYgCmmdty();

        void onFocusClick(boolean collected);

        void onProfitRateQa();

        void onFreightTipIcon();

        void onFinishCountDownTime(int gradeId);

        void onStorageFeeTipIcon(String s);
    }

}
