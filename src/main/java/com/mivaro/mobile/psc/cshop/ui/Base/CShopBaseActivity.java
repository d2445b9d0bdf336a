/*
 * Abstract base activity that can wrap a page's layout under a shared header bar, and offers
 * helpers for navigation, the keyboard and user data. When a subclass calls setContentView with
 * showToolbar true, the layout is inflated and handed to getTitleContentView. That method builds a
 * header through onCreateHeader and stacks it above the content in a vertical container. The
 * header is kept in a field so the setHeader methods can change the title and back button later;
 * they do nothing when no header was built. Touch dispatch hides the soft keyboard when a press
 * lands outside the focused EditText, and the remaining methods start activities, route to chat
 * pages through the bridge's module manager, or read the member number from the bridge's user
 * service.
 */
package com.mivaro.mobile.psc.cshop.ui.Base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

/**
 * activity基类
 *
 */
public abstract class CShopBaseActivity extends SuningLsyBaseActivity {
    /**
     * Assigned only in getTitleContentView, so it stays null for pages set without the toolbar;
     * every setHeader method checks it first.
     */
    private HeaderBuilder headerBuilder;

    /**
     * The default header back listener calls this and finishes only when it returns false; a
     * subclass returns true to keep the page open.
     */
    @Override
    protected boolean onBackKeyPressed() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press checks whether to hide the keyboard and goes through the superclass
        // dispatch; other actions go straight to the window's views, and onTouchEvent runs only
        // when none of them consumed the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        return getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
    }

    /**
     * True only when v is an EditText and the touch is outside its window bounds; a null or
     * non-EditText view gives false. The bounds are strict: for a field at left 20 that is 100 px
     * wide, x must lie in (20, 120), so a touch at exactly x = 20 counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getTitleContentView(View contentView) {

        // Inflated with no parent, so the container's root layout params are not applied here; it
        // becomes the activity content.
        LinearLayout rootView = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.cshop_activity_title_container, null);

        headerBuilder = new HeaderBuilder(this);

        // Runs after the field is assigned so an override can configure the same builder the
        // setHeader methods later use.
        onCreateHeader(headerBuilder);

        // The header is added before the content so it sits on top, with a fixed height from the
        // dimension resource; the content below fills the rest.
        rootView.addView(headerBuilder.getHeaderView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.cshop_ios_public_space_96px)));

        rootView.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return rootView;

    }

    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        // Default back action: ask onBackKeyPressed and finish unless it consumed the click.
        headerBuilder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBackKeyPressed()) {
                    return;
                }
                finish();
            }
        });
    }

    @Override
    public void setHeaderBackVisible(boolean visible) {
        if (headerBuilder != null) {
            headerBuilder.setBackActionVisibility(visible ? View.VISIBLE : View.GONE);

        }
    }

    @Override
    public void setHeaderBackClickListener(View.OnClickListener listener) {
        if (headerBuilder != null) {
            headerBuilder.setBackActionListener(listener);
        }
    }

    @Override
    public void setHeaderTitle(CharSequence title) {
        if (headerBuilder != null) {
            headerBuilder.setTitle(title);
        }
    }

    @Override
    public void setHeaderTitle(int resId) {
        setHeaderTitle(getText(resId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setContentView(int layoutResID, boolean showToolbar) {
        // Without the toolbar the layout is set directly and no header is built, so headerBuilder
        // stays null.
        if (showToolbar) {
            setContentView(getTitleContentView(getLayoutInflater()
                    .inflate(layoutResID, null)));
        } else {
            setContentView(layoutResID);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SuningLog.i("onActivityResult===", "cshopbase" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * [initData(初始化数据)]
     */
    public abstract void initData();

    /**
     * [initView(初始化控件)]
     */
    public abstract void initView();

    /**
     * 获取用户会员编号，取不到时返回空串
     */
    public String getLsyCustNum() {
        // Returns the empty string when the service manager or user service is missing or any
        // exception is thrown; otherwise it returns whatever getCustNo gives, unchanged.
        String custNum = "";
        try {
            if (BridgeFactory.getInstance().getServiceManager() == null) {
                return custNum;
            }
            if (BridgeFactory.getInstance().getServiceManager().getPSCUserService() == null) {
                return custNum;
            }
            custNum = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        } catch (Exception e) {
        }
        return custNum;
    }

    public void openActivity(Class<?> aClass) {
        openActivity(aClass, null);
    }

    public void openActivity(Class<?> aClass, Bundle bundle) {
        Intent intent = new Intent(this, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> aClass, Bundle bundle, boolean nativeSideslip) {
        Intent intent = new Intent(this, aClass);
        // With nativeSideslip true the intent also carries the no-animation flag; the
        // overridePendingTransition(0, 0) after startActivity applies in both cases.
        if (nativeSideslip) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void openForResultActivity(Class<?> aClass, int requestCode) {
        openForResultActivity(aClass, null, requestCode);
    }

    public void openForResultActivity(Class<?> aClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The request code comes back in onActivityResult of this activity.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 获取用户登录态信息
     */
    public UserInfo getUserInfo() {
        return getUserService().getUserInfo();
    }

    public void launchChatActivity() {
        // Opens the page for a fixed route code through the module manager, with an empty Bundle.
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1009", new Bundle());
    }

    public void launchChatForAfterSale(String shopCode, String shopName) {
        Bundle bundle = new Bundle();
        // The shop code is sent under the distributorCode key, and comeFrompage marks the caller
        // as cshop_native.
        bundle.putString("distributorCode", shopCode);
        bundle.putString("shopName", shopName);
        bundle.putString("comeFrompage", "cshop_native");
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1005", bundle);
    }

    /***
     * 关闭键盘事件
     */
    public void closeKeyboard(View editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Accepts any view; it hides the keyboard bound to that view's window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
