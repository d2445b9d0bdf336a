package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.backend.BackendStandIn;

/**
 * The README's start command: runs the app from the manifest's launcher intent against the backend
 * stand-in (answers from -Danswers, default src/test/resources/backend/start), follows the screens
 * it opens, prints what each shows and saves a PNG of each to target/screens. By default the app
 * starts as for a returning user whose log-in was kept (-Dlogin, default demo01); -Dfirst=true makes
 * it the very first start (protocol dialog, accepted as a user would, then the guide). Not a test:
 * surefire runs it only when named (-Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void run() throws Exception {
        File answers = new File(System.getProperty("answers", "src/test/resources/backend/start"));
        BackendStandIn backend = BackendStandIn.start(answers, new File("target/backend-requests.log")).pointAppHere();
        try {
            if (!Boolean.getBoolean("first")) {
                AppRun.laterStart();
                AppRun.rememberedLogin(System.getProperty("login", "demo01"));
            }
            Activity screen = AppRun.launch().get();
            for (int n = 1; screen != null && n <= 8; n++) {
                AppRun.settle(Long.getLong("settle", 3000));
                File png = new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png");
                AppRun.savePng(screen, png);
                System.out.println("== screen " + n + ": " + screen.getClass().getName() + " (" + png + ")");
                for (String text : AppRun.visibleTexts(screen)) {
                    System.out.println("   " + text);
                }
                Dialog dialog = AppRun.showingDialog();
                if (dialog != null) {
                    System.out.println("   dialog: " + AppRun.visibleTexts(dialog) + " (accepted)");
                    AppRun.tap(dialog, "tv_ok");
                    AppRun.settle(Long.getLong("settle", 3000));
                }
                Intent next = AppRun.nextStarted();
                screen = next == null || next.getComponent() == null ? null : AppRun.start(next).get();
            }
        } finally {
            System.out.println("== requests to the backend stand-in: see target/backend-requests.log");
            backend.stop();
        }
    }
}
