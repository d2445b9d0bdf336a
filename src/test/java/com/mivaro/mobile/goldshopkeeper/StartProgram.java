package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TabWidget;

import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest.PSCGuestActivity;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

import standin.backend.BackendStandIn;

/**
 * The README's start command: runs the app from the manifest's launcher intent against the backend
 * stand-in (answers from -Danswers, default src/test/resources/backend/start), follows the screens
 * it opens, prints what each shows and saves a PNG of each to target/screens. By default the app
 * starts as for a returning user whose log-in was kept (-Dlogin, default demo01); -Dlogin= (empty)
 * starts without a kept log-in, on the guest page, from which -Daccount=<account> (-Dpassword,
 * default secret123) logs in through the log-in screen as a user would; -Dfirst=true makes it the
 * very first start (protocol dialog, accepted as a user would, then the guide). On the main screen
 * it shows each tab in turn. Not a test: surefire runs it only when named (-Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private final long settle = Long.getLong("settle", 3000);
    private final String account = System.getProperty("account", "");

    @Test
    public void run() throws Exception {
        File answers = new File(System.getProperty("answers", "src/test/resources/backend/start"));
        BackendStandIn backend = BackendStandIn.start(answers, new File("target/backend-requests.log")).pointAppHere();
        try {
            if (!Boolean.getBoolean("first")) {
                AppRun.laterStart();
                String login = System.getProperty("login", "demo01");
                if (!login.isEmpty()) {
                    AppRun.rememberedLogin(login);
                }
            }
            Activity screen = AppRun.launch().get();
            for (int n = 1; screen != null && n <= 8; n++) {
                AppRun.settle(settle);
                show(screen, n + "-" + screen.getClass().getSimpleName());
                Dialog dialog = AppRun.showingDialog();
                if (dialog != null) {
                    System.out.println("   dialog: " + AppRun.visibleTexts(dialog) + " (accepted)");
                    AppRun.tap(dialog, "tv_ok");
                    AppRun.settle(settle);
                }
                if (screen instanceof MainActivity) {
                    showTabs(screen, n);
                } else if (screen instanceof PSCGuestActivity && !account.isEmpty()) {
                    System.out.println("   (log-in tapped)");
                    screen.findViewById(R.id.tv_login_state).performClick();
                } else if (screen instanceof LsyLoginActivity && !account.isEmpty()) {
                    System.out.println("   (" + account + " and a password typed, protocol ticked, log-in tapped)");
                    ((EditText) screen.findViewById(R.id.et_account)).setText(account);
                    ((EditText) screen.findViewById(R.id.et_psd)).setText(System.getProperty("password", "secret123"));
                    screen.findViewById(R.id.cb_privacy_policy).performClick();
                    screen.findViewById(R.id.login_confirm).performClick();
                    for (int i = 0; i < 20 && !screen.isFinishing(); i++) {
                        AppRun.settle(500);
                    }
                }
                Intent next = AppRun.nextStarted();
                screen = next == null || next.getComponent() == null ? null : AppRun.start(next).get();
            }
        } finally {
            System.out.println("== requests to the backend stand-in: see target/backend-requests.log");
            backend.stop();
        }
    }

    /** Taps each tab of the main screen's tab bar in turn, as a user would, and shows it. */
    private void showTabs(Activity main, int n) throws IOException {
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            tabs.getChildTabViewAt(i).performClick();
            AppRun.settle(settle);
            show(main, n + "-" + main.getClass().getSimpleName() + "-tab" + i);
        }
    }

    private static void show(Activity screen, String name) throws IOException {
        File png = new File("target/screens/" + name + ".png");
        AppRun.savePng(screen, png);
        System.out.println("== screen " + name + ": " + screen.getClass().getName() + " (" + png + ")");
        for (String text : AppRun.visibleTexts(screen)) {
            System.out.println("   " + text);
        }
    }
}
