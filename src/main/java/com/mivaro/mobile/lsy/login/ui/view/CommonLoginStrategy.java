/*
 * Keeps a drop-down of earlier accounts under the account field, shared by the login strategies
 * that extend this class. showHistoryAccount fetches stored accounts with getLoginAccountList and
 * passes them through formatLoginAccountList, which subclasses can override. On the first call it
 * builds the popup; on later calls it refreshes the existing one in place. The adapter and the
 * item-click handler both read mLoginIdList, so after creation that list is changed with
 * clear/addAll and never replaced. Picking an entry fills the account field, moves focus to the
 * password field and calls requestNeedVerifyCode; the clear row calls removeLoginHistoryList and
 * empties both fields.
 */
package com.mivaro.mobile.lsy.login.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.adapter.HistoryAccountAdapter;
import com.mivaro.mobile.lsy.login.presenter.LsyLoginPresenter;
import com.mivaro.mobile.lsy.login.ui.LoginStrategy;
import com.mivaro.mobile.lsy.login.view.LsyLoginView;

import java.util.ArrayList;
import java.util.List;

/**
 * The widgets come from the hosting screen and are final, so the popup handlers below read and
 * change them directly.
 */
public abstract class CommonLoginStrategy implements LoginStrategy {
    protected final TextView loginTypeSwitch;
    protected final Button mBtnLogin;
    protected final TextView loginTile;
    protected final LinearLayout pswLL;
    protected final TextView noRegisterTips;
    protected final ImageView mIvChooseAccount;
    protected final EditText mEtPsd;
    protected final AutoCompleteTextView accountActv;
    protected String inputAccount = "";
    /**
     * Null until the first showHistoryAccount call, which builds it; later calls reuse it. That
     * null check is how showHistoryAccount chooses between building and refreshing.
     */
    protected PopupWindow historyAccountPw;
    protected Context mContext;
    protected LsyLoginPresenter presenter;
    private HistoryAccountAdapter mAccountChooseAdapter;
    /**
     * Backing list of mAccountChooseAdapter; item clicks index into it by position, so it must
     * stay the same object the adapter holds.
     */
    private List<String> mLoginIdList;
    protected LsyLoginView loginView;


    public CommonLoginStrategy(Context context, LsyLoginPresenter presenter, LsyLoginView accountOutActView, AutoCompleteTextView actAccount, TextView tvChanologinWay, Button mBtnLogin, TextView mLoginTitle, LinearLayout mLlPwd, TextView tvNoSNRegisterTips, ImageView mIvChooseAccount, EditText mEtPsd) {
        this.mContext = context;
        this.presenter = presenter;
        this.loginView = accountOutActView;
        this.accountActv = actAccount;
        this.loginTypeSwitch = tvChanologinWay;
        this.mBtnLogin = mBtnLogin;
        this.loginTile = mLoginTitle;
        this.pswLL = mLlPwd;
        this.noRegisterTips = tvNoSNRegisterTips;
        this.mEtPsd = mEtPsd;
        this.mIvChooseAccount = mIvChooseAccount;
    }

    /**
     * Makes the popup focusable so it takes key events, and sets a background together with
     * setOutsideTouchable so that a touch outside the window dismisses it.
     */
    private void initPopWindow(final List<String> alist, int width, int height, final ImageView mIvChoose) {
        View loginHistoryView = initPopWindowView(alist);
        historyAccountPw = new PopupWindow(loginHistoryView, width, height);
        historyAccountPw.setTouchable(true);
        historyAccountPw.setFocusable(true);
        historyAccountPw.setBackgroundDrawable(new BitmapDrawable());
        historyAccountPw.setOutsideTouchable(true);//点击PopupWindow以外时PopupWindow消失
        historyAccountPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts back the down arrow, undoing the up arrow that showHistoryAccount sets
                // before showing.
                mIvChoose.setImageResource(R.mipmap.lsy_login_triangle_down_bg);
                //账号框选中状态EditText获取焦点状态
                if (!mEtPsd.isFocused()) {
                    accountActv.requestFocus();
                }
            }
        });
    }

    private Resources getResources() {
        return mContext.getResources();
    }

    private View initPopWindowView(final List<String> rhistoryAccounts) {
        final View loginHistoryView = LayoutInflater.from(mContext).inflate(R.layout.lsy_login_view_accountchoose, null);
        // Focusable in touch mode so the root view can receive the key events handled below.
        loginHistoryView.setFocusableInTouchMode(true);
        loginHistoryView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
                        historyAccountPw.dismiss();
                        return true;
                    }
                }
                // Every other key event is consumed as well, so only back or menu presses close
                // the popup.
                return true;
            }
        });
        //重新刷新loginId集合
        mLoginIdList = new ArrayList<String>();
        // A null or empty history leaves mLoginIdList empty, and the list shows no rows.
        if (GeneralUtils.isNotNullOrZeroSize(rhistoryAccounts)) {
            mLoginIdList.addAll(rhistoryAccounts);
        }
        ListView loginHistory = (ListView) loginHistoryView.findViewById(R.id.lv_loginhistory);
        mAccountChooseAdapter = new HistoryAccountAdapter(mContext, mLoginIdList);
        loginHistory.setAdapter(mAccountChooseAdapter);
        loginHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches the adapter's row because the adapter was built over this
                // same list.
                accountActv.setText(mLoginIdList.get(position));
                accountActv.clearFocus();
                // Clears any old password and focuses it before dismiss() runs, so onDismiss does
                // not move focus back to the account field.
                mEtPsd.setText("");
                mEtPsd.requestFocus();
                historyAccountPw.dismiss();
                // Runs after setText so that the verify-code check reads the account just chosen.
                requestNeedVerifyCode();
            }
        });

        LinearLayout clearLayout = (LinearLayout) loginHistoryView.findViewById(R.id.ll_history_clear);
        TextView clear = (TextView) loginHistoryView.findViewById(R.id.history_clear);
        // Only the app name "masterplus" gets the master delete icon and the 3377FF text colour;
        // any other name gets the default icon and FF7B2B.
        if ("masterplus".equals(KeyConfig.APPNAME)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.lsy_login_icon_delete_account_master);
            // setCompoundDrawables draws with the bounds as they are, so without setBounds the
            // icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            clear.setCompoundDrawables(drawable, null, null, null);
            clear.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.lsy_login_icon_delete_account);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            clear.setCompoundDrawables(drawable, null, null, null);
            clear.setTextColor(getResources().getColor(R.color.pub_color_FF7B2B));
        }
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeLoginHistoryList();
                historyAccountPw.dismiss();
                // No history is left after clearing, so the chooser arrow is hidden and both input
                // fields are emptied.
                mIvChooseAccount.setVisibility(View.GONE);
                accountActv.setText("");
                mEtPsd.setText("");
            }
        });
        return loginHistoryView;
    }
    /**
     * 刷新编辑框提示列表
     * @param aList   更新数据源
     */
    private void refreshPopWindow(final List<String> aList) {
        // A null list leaves the current entries and the window unchanged; otherwise the adapter
        // is told the data changed before update() re-lays out the popup.
        if (aList != null) {
            mLoginIdList.clear();
            mLoginIdList.addAll(aList);
            mAccountChooseAdapter.notifyDataSetChanged();
            historyAccountPw.update();
        }
    }

    private void requestNeedVerifyCode() {
        // Strips outer whitespace and every inner space, e.g. " 138 0013 8000 " becomes
        // "13800138000".
        String username = accountActv.getText().toString().trim().replaceAll(" ", "");
        requestNeedVerifyCode(username);
    }

    @Override
    public void showHistoryAccount(LinearLayout ll){
        // Passes 5 as the count of stored accounts to fetch.
        List<String> historyAccounts = getLoginAccountList(5);
        List<String> alist = formatLoginAccountList(historyAccounts);
        if (historyAccountPw == null) {
            // The popup width matches the anchor layout so it lines up under it; the height wraps
            // the list content.
            initPopWindow(alist, ll.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, mIvChooseAccount);
        } else {
            refreshPopWindow(alist);
        }
        // While the popup is already open, a call only refreshes its list; otherwise it shows the
        // popup 10 pixels below the anchor's left edge.
        if (!historyAccountPw.isShowing()) {
            mIvChooseAccount.setImageResource(R.mipmap.lsy_login_triangle_up_bg);
            historyAccountPw.showAsDropDown(ll, 0, 10);
        }
    }

    /**
     * Returns the list unchanged; it is public and not final, so a subclass can reshape entries
     * before they are shown.
     */
    public List<String> formatLoginAccountList(List<String> historyAccounts) {
        return historyAccounts;
    }


}
