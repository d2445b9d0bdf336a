/*
 * Navigates from the login flow to other pages by handing numeric page codes and a Bundle to the
 * bridged module manager's pageRouter, using the Context given at construction. Web pages all go
 * through toWebview, which puts the address under the "url" key. toMyStore and toCoopv build that
 * address from a base URL plus a login constant. The private start helpers hold the
 * finish-after-jump rule, and isFinishActivityAfterJump is fixed by the constructor.
 */
package com.mivaro.mobile.lsy.login.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.login.constant.LsyLoginConstant;

import java.util.ArrayList;

public class LoginIntent {
    private Context mContext;
    private boolean isFinishActivityAfterJump;

    /**
     * A context that is not an Activity has no task of its own, so NEW_TASK is added before
     * starting. The caller's screen is finished only when the flag was set and the context really
     * is an Activity.
     */
    private void startActivity(Intent intent) {
        boolean isActivity = mContext instanceof Activity;
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        if (isFinishActivityAfterJump && isActivity) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * A result can only be delivered back to an Activity, so any other context makes this return
     * without starting anything. In that case it also does not finish.
     */
    private void startActivityForResult(Intent intent, int requestCode) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
        if (isFinishActivityAfterJump) {
            ((Activity) mContext).finish();
        }
    }

    public void exitApp() {
        Bundle bundle = new Bundle();

        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1074", bundle);
    }

    public void toAllApplicationPage() {
        Bundle bundle = new Bundle();

        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "2053", bundle);
    }

    public void toCoopv() {
        toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + LsyLoginConstant.JOIN_INDEX_COOPCV);
    }

    public void toFillData() {
        Bundle bundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1031", bundle);
    }


    public void toGuest() {
        Bundle bundle = new Bundle();
        // Clears the PSC login state on the user service before routing, so the guest page opens
        // with the user marked as not logged in.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setPSCLoginState(false);
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1055", bundle);
    }

    public void toHome(Bundle data) {
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1008", data);
    }

    /**
     * Chooses the web page from the user's store type. A franchisee goes to the franchisee apply
     * page, and a member or VIP member store goes to the apply-progress page. Any other user also
     * falls back to the franchisee apply page, so only member stores see a different address.
     */
    public void toMyStore() {
        String url = "";
        final PSCUserService service = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        //加盟商，跳转加盟入住提交信息页
        if (service.isFranchisee()) {
            url = SuningUrl.PSC_BASE_SRCFEWSH5 + LsyLoginConstant.JOIN_INDEX_FRANCHISEE_APPLY;
        }
        //普通会员或VIP会员
        else if (service.isMemberStore() || service.isVipMemberStore()) {
            url = SuningUrl.PSC_BASE_SRCFEWSH5 + LsyLoginConstant.JOIN_INDEX_VIPAPPLYPROGRESS;
        }else {
            url = SuningUrl.PSC_BASE_SRCFEWSH5 + LsyLoginConstant.JOIN_INDEX_FRANCHISEE_APPLY;
        }

        toWebview(url);
    }

    /**
     * The store names travel to the target page as a string array list under the "store" key.
     */
    public void toUnbindStore(ArrayList<String> listStores) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("store", listStores);
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1030", bundle);
    }

    public void toWebview(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1001", bundle);
    }
    /**
     * With this constructor mContext stays null and isFinishActivityAfterJump stays false. Every
     * routing method passes mContext straight to pageRouter.
     */
    public LoginIntent() {
    }

    /**
     * Delegates with false, so routing never finishes the caller's Activity.
     */
    public LoginIntent(Context mContext) {
        this(mContext, false);
    }

    public LoginIntent(Context context, boolean isFinishActivityAfterJump) {
        this.mContext = context;
        this.isFinishActivityAfterJump = isFinishActivityAfterJump;
    }

    /**
     * Same as the one-argument toWebview, but it also passes showTitle under
     * "is_show_webview_title" for the web page to read.
     */
    public void toWebview(String url, String showTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("is_show_webview_title", showTitle);
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1001", bundle);
    }

}
