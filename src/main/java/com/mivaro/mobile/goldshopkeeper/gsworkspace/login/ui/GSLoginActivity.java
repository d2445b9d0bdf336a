/*
 * Builds the login screen: two login pages, an account fragment at index 0 and a quick fragment at
 * index 1, shown in a GSLoginViewPager under two tab headers. The boolean mainTabSelected is the
 * state they share: tab clicks flip it, and updateTabStyle and showCurrentPage both read it to
 * restyle the headers and move the pager. The starting tab comes from LoginConfig.getLoginTab each
 * time the pager is built, both in onCreate and again in onNewIntent. A separate info panel is
 * opened and closed by visibility changes, and its download link starts a DownloadHelper download.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.DownloadHelper;
import com.mivaro.mobile.goldshopkeeper.LoginPage;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatusBarUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.fragment.LoginAccountFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.fragment.LoginQuickFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.adapter.LoginPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.config.LoginConfig;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.GSLoginViewPager;

import java.util.ArrayList;

public class GSLoginActivity extends SuningActivity
{
	/**
	 * Tab header views, where the main tab stands for pager page 0 and the sub tab for page 1.
	 */
	RelativeLayout mainTabLayout;

	RelativeLayout subTabLayout;

	TextView mainTabText;

	TextView subTabText;

	ImageView mainTabIcon;

	ImageView subTabIcon;

	GSLoginViewPager viewPager;

	private LoginAccountFragment mainFragment;

	private LoginQuickFragment subFragment;

	private LinearLayout checkInfoLayout;

	private RelativeLayout infoDialogLayout;

	private ImageView closeInfoButton;

	private TextView downloadText;

	/**
	 * True means page 0, the account fragment, is active; false means page 1, the quick fragment.
	 */
	boolean mainTabSelected = true;

	private boolean hasCheckToken = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gs_login);
		StatusBarUtils.setWindowStatusBarColor(this, R.color.pub_color_216df5);

		// hasCheckToken is set only when the gs_check_token extra is present and non-empty.
		if (getIntent() != null && GeneralUtils.isNotNullOrZeroLenght(getIntent().getStringExtra("gs_check_token")))
		{
			hasCheckToken = true;
		}
		// The order matters: setupViewPager, reached through initData, uses the pager and tab
		// views found by initViews, and bindListeners attaches to those same views.
		initViews();
		initData();
		bindListeners();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// A new intent rebuilds the pager with new fragment instances and re-reads the configured
		// tab, so a tab the user picked earlier is replaced by the configured one.
		initData();
	}

	private void initViews()
	{
		mainTabLayout = (RelativeLayout) findViewById(R.id.rl_login_main);
		subTabLayout = (RelativeLayout) findViewById(R.id.rl_login_sub);
		mainTabText = (TextView) findViewById(R.id.tv_login_main);
		subTabText = (TextView) findViewById(R.id.tv_login_sub);
		mainTabIcon = (ImageView) findViewById(R.id.iv_login_main);
		subTabIcon = (ImageView) findViewById(R.id.iv_login_sub);
		viewPager = (GSLoginViewPager) findViewById(R.id.vp_login);
		viewPager.setNoScroll(false);
		checkInfoLayout = (LinearLayout) findViewById(R.id.ll_check_info);
		infoDialogLayout = (RelativeLayout) findViewById(R.id.rl_info_dialog);
		closeInfoButton = (ImageView) findViewById(R.id.iv_close);
		downloadText = (TextView) findViewById(R.id.tv_download);
	}

	private void bindListeners()
	{
		mainTabLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A click on the tab that is already active does nothing, so the page is not set
				// again.
				if (!mainTabSelected)
				{
					mainTabSelected = true;
					refreshTabsAndPage();
				}
			}
		});

		subTabLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mainTabSelected)
				{
					mainTabSelected = false;
					refreshTabsAndPage();
				}
			}
		});

		checkInfoLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The info panel is a layout in this activity, shown and hidden by visibility
				// rather than opened as a separate dialog.
				infoDialogLayout.setVisibility(View.VISIBLE);
			}
		});

		closeInfoButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				infoDialogLayout.setVisibility(View.GONE);
			}
		});

		downloadText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The panel is hidden before the download starts, and the URL is read from string
				// resources.
				infoDialogLayout.setVisibility(View.GONE);
				DownloadHelper downloadHelper = new DownloadHelper(GSLoginActivity.this);
				downloadHelper.startDownload(getString(R.string.myinfo_click_download_url),
						"yes");
			}
		});
	}

	private void initData()
	{
		setupViewPager();
	}

	private void setupViewPager()
	{
		// The mapping is "0" to page 0, "1" to page 1, and any other value, including null, to
		// page 0. Calling "0".equals avoids a null check; for example, a config value of "1" sets
		// mainTabSelected to false and opens the quick page.
		int loginTabIndex = 0;
		ArrayList<LoginPage> fragments = new ArrayList<LoginPage>();
		mainFragment = new LoginAccountFragment();
		subFragment = new LoginQuickFragment();
		fragments.add(mainFragment);
		fragments.add(subFragment);
		LoginPagerAdapter adapter = new LoginPagerAdapter(getSupportFragmentManager(),
				fragments);
		// A new adapter is set over two new fragments on every call, so state held by earlier
		// fragment instances is not carried over.
		viewPager.setAdapter(adapter);
		if ("0".equals(LoginConfig.getLoginTab()))
		{
			mainTabSelected = true;
			loginTabIndex = 0;
		}
		else if ("1".equals(LoginConfig.getLoginTab()))
		{
			mainTabSelected = false;
			loginTabIndex = 1;
		}
		else
		{
			mainTabSelected = true;
			loginTabIndex = 0;
		}
		// The index was already chosen above, so only the header style needs syncing here and
		// showCurrentPage is not called.
		viewPager.setCurrentItem(loginTabIndex);
		updateTabStyle();
	}

	private void refreshTabsAndPage()
	{
		// The headers are restyled first, then the pager moves to the page that matches
		// mainTabSelected.
		updateTabStyle();
		showCurrentPage();
	}

	private void updateTabStyle()
	{
		// The active tab gets white, fake-bold text and its indicator icon; the inactive tab gets
		// opawhite, regular text and its icon is set to GONE.
		if (mainTabSelected)
		{
			mainTabText.setTextColor(getResources().getColor(R.color.white));
			mainTabText.getPaint().setFakeBoldText(true);
			subTabText.setTextColor(getResources().getColor(R.color.opawhite));
			subTabText.getPaint().setFakeBoldText(false);
			mainTabIcon.setVisibility(View.VISIBLE);
			subTabIcon.setVisibility(View.GONE);
		}
		else
		{
			mainTabText.setTextColor(getResources().getColor(R.color.opawhite));
			mainTabText.getPaint().setFakeBoldText(false);
			subTabText.setTextColor(getResources().getColor(R.color.white));
			subTabText.getPaint().setFakeBoldText(true);
			mainTabIcon.setVisibility(View.GONE);
			subTabIcon.setVisibility(View.VISIBLE);
		}
	}

	private void showCurrentPage()
	{
		if (mainTabSelected)
		{
			viewPager.setCurrentItem(0);
		}
		else
		{
			viewPager.setCurrentItem(1);
		}
	}

	@Override
	protected boolean onBackKeyPressed()
	{
		// The back key starts the home screen in a new task instead of returning to an earlier
		// screen, then calls SuningApplication.exit and returns true.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(Intent.CATEGORY_HOME);
		startActivity(intent);
		SuningApplication.getInstance().exit();
		return true;
	}
}
