/*
 * Builds the pieces of a share-ticket layout. Each add method creates one view with the stored
 * Context, sets its layout params and returns it without attaching it anywhere, so the caller
 * places it. onWeiChatApi asks the WeChat platform helper to fill a shared PlatFormShareBean. When
 * that bean reports a change, it copies the code image and page path into the given bottom views.
 * The Context must be a SuningNetworkActivity for onWeiChatApi, because it is cast to that type
 * there.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;

public class MSTShareTicketsViewController {

    private Context context;
    /**
     * One bean for each controller, filled by the helper and observed in onWeiChatApi. Each call
     * adds another callback and none is removed, so after repeated calls a change also updates the
     * views passed in earlier calls.
     */
    private PlatFormShareBean shareBean = new PlatFormShareBean();


    public MSTShareTicketsViewController(Context context) {
        this.context = context;
    }

    /**
     * This view uses plain ViewGroup params that wrap content in both directions, not RecyclerView
     * params like the other views.
     */
    public WechatAppletImageView addWechatAppletImageView() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WechatAppletImageView wechatAppletImageView = new WechatAppletImageView(context);
        wechatAppletImageView.setLayoutParams(layoutParams);
        return wechatAppletImageView;
    }

    public TicketsShareHeaderView addTicketsShareHeaderView() {
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        TicketsShareHeaderView ticketsShareHeaderView = new TicketsShareHeaderView(context);
        // Margins are raw pixels, not dp: 39 above and 30 below, so their on-screen size depends
        // on screen density.
        layoutParams.topMargin = 39;
        layoutParams.bottomMargin = 30;
        ticketsShareHeaderView.setLayoutParams(layoutParams);
        return ticketsShareHeaderView;
    }
    /**
     * 添加票据详情的title
     */
    public TicketsOrderItemTitleView addTicketsOrderItemTitleView() {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        TicketsOrderItemTitleView ticketsOrderItemTitleView = new TicketsOrderItemTitleView(context);
        ticketsOrderItemTitleView.setLayoutParams(layoutParams);
        return ticketsOrderItemTitleView;
    }


    /**
     * 添加票据详情的横线
     */
    public HorizontalDashedLine addHorizontalLineView() {
        // The view is 5 px tall so the 4 px stroke drawn at y=2 fits, and the 24 px side margins
        // inset the dashes from both edges.
        ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 5);
        marginLayoutParams.leftMargin = 24;
        marginLayoutParams.rightMargin = 24;
        HorizontalDashedLine horizontalDashedLine = new HorizontalDashedLine(context);
        // Replaces the view's default colour resource with another one and its 5 px pattern with
        // 10 px dashes and 10 px gaps. Both setters call invalidate, which only schedules a
        // redraw.
        horizontalDashedLine.setStocketColor(context.getResources().getColor(R.color.pub_color_B5B5B6));
        horizontalDashedLine.setEffects(new float[]{10, 10, 10, 10});
        horizontalDashedLine.setLayoutParams(marginLayoutParams);
        // A software layer is set here before the first draw; onDraw sets it again on each pass.
        horizontalDashedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        return horizontalDashedLine;
    }

    /**
     * 添加票据订单信息
     */
    public TicketsOrderInformationView addTicketsOrderInformationView() {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        TicketsOrderInformationView ticketsOrderInformationView = new TicketsOrderInformationView(context);
        ticketsOrderInformationView.setLayoutParams(layoutParams);
        return ticketsOrderInformationView;
    }

    /**
     * 添加小程序底图
     */
    public WechatAppletBottonView addWechatAppletBottonView() {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        WechatAppletBottonView wechatAppletBottonView = new WechatAppletBottonView(context);
        wechatAppletBottonView.setLayoutParams(layoutParams);
        return wechatAppletBottonView;
    }


    /**
     * @param wechatAppletBottonView
     * @param ticketsShareBottomView 控件
     */
    public void onWeiChatApi(final WechatAppletBottonView wechatAppletBottonView, final TicketsShareBottomView ticketsShareBottomView, final String merchantCode, final String orderCode) {
        // The same query string is sent to the helper and appended to both share URLs, for example
        // storeCode=S1&merchantCode=M1&orderCode=O1. The values are joined without URL encoding.
        final String params = "storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode() + "&merchantCode=" + merchantCode + "&orderCode=" + orderCode;
        // Results come back by changing shareBean rather than through a return value, which is why
        // a property callback is registered below.
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode((SuningNetworkActivity) context, "4", WechatPlatformHelper.getBaseId(), params, shareBean);
        shareBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                wechatAppletBottonView.setImage(GeneralUtils.dealNull(shareBean.getWxCodeImg()));
                ticketsShareBottomView.setWdOriginalId(shareBean.getOriginalId());
                // The web page URL and the promotion URL are the same string, the page path plus
                // "?" plus params, for example path?storeCode=S1&merchantCode=M1&orderCode=O1.
                ticketsShareBottomView.setWebPageUrl(shareBean.getPagePath() + "?" + params);
                ticketsShareBottomView.setSpPromotionUrl(shareBean.getPagePath() + "?" + params);
            }
        });
    }
}
