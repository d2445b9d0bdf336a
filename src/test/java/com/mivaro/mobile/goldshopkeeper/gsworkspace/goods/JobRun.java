package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.lsy.newscan.CommonScanActivity;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.search.GSgoSearchActivity;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import standin.backend.BackendStandIn;

/**
 * The purchase, goods and home jobs as a user runs them: the auto-login to the main screen with the answers
 * of src/test/resources/backend/stockgoods (and of a second folder laid over them), taps on what the screen
 * shows, and the requests the app sent.
 */
public final class JobRun {

    public static BackendStandIn backend;

    private JobRun() {
    }

    /** The main screen after the auto-login, the answers of "stockgoods" with those of the folders named after it over them. */
    public static MainActivity mainScreen(String... over) throws Exception {
        Path answers = Files.createTempDirectory("answers");
        copy(new File("src/test/resources/backend/stockgoods").toPath(), answers);
        for (String folder : over) {
            copy(new File("src/test/resources/backend/" + folder).toPath(), answers);
        }
        backend = BackendStandIn.start(answers.toFile(), new File("target/backend-requests.log")).pointAppHere();
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(2000);
        MainActivity main = (MainActivity) AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1000);
        while (AppRun.nextStarted() != null) {
            // the main screen's own starts are not the user's
        }
        return main;
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    public static void stop() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** The screen the app asked to start now, opened; it must be of the given class. */
    public static <T extends Activity> T opened(Class<T> type) throws Exception {
        Intent next = AppRun.nextStarted();
        assertNotNull("no screen started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = type.cast(AppRun.start(next).get());
        AppRun.settle(1500);
        return screen;
    }

    /** Taps the shown view with this text (or the nearest of its parents that takes taps). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        for (int row = 1; view == null && row < 10; row++) {
            scrollTo(root, row); // the user scrolls the lists down until it shows
            AppRun.settle(200);
            view = find(root, text);
        }
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle(800);
    }

    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    private static void scrollTo(View view, int row) {
        if (view instanceof android.widget.ListView && view.isShown() && row < ((android.widget.ListView) view).getCount()) {
            ((android.widget.ListView) view).setSelection(row);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollTo(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The pull-to-refresh list with this id that shows (a screen's tabs each have one). */
    public static ListView shownList(Activity screen, int id) {
        return shownList(screen.getWindow().getDecorView(), id);
    }

    private static ListView shownList(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return ((com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView) view).getRefreshableView();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = shownList(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of every row of the list (as the user scrolls through it). */
    public static List<String> rows(AdapterView<?> list) {
        List<String> texts = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts(adapter.getView(i, null, list), texts);
        }
        return texts;
    }

    /** The row of the list at position, as the list shows it. */
    public static View row(AdapterView<?> list, int position) {
        int headers = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
        return list.getAdapter().getView(headers + position, null, list);
    }

    public static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts(holder.itemView, texts);
        }
        return texts;
    }

    /** The view has room inside its window (a list or pager beside views that could take its column's height). */
    public static boolean inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getHeight() > 0 && at[1] >= 0 && at[1] < view.getRootView().getHeight();
    }

    /** The view lies within its window's width (in a column, not in a line that scrolls sideways past it). */
    public static boolean inWidth(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getWidth() > 0 && at[0] >= 0 && at[0] + view.getWidth() <= view.getRootView().getWidth();
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        texts(view, texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The last request whose path holds this part, as "path?query body"; null if none was sent. */
    public static String request(String pathPart) {
        String found = null;
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.contains(pathPart)) {
                found = r.path + (r.query == null ? "" : "?" + r.query) + (r.body == null ? "" : " " + r.body);
            }
        }
        return found;
    }

    /**
     * The common search screen that the screen asked for: the keyword typed and searched, and the
     * keyword it returns handed back to the screen.
     */
    public static void searchFor(Activity screen, String keyword) throws Exception {
        Intent asked = AppRun.nextStarted();
        assertNotNull("no search screen started", asked);
        GSgoSearchActivity search = (GSgoSearchActivity) AppRun.start(asked).get();
        ((TextView) search.findViewById(R.id.search_view)).setText(keyword);
        search.findViewById(R.id.rl_go_search).performClick();
        assertEquals(true, search.isFinishing());
        shadowOf(screen).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppRun.settle(1000);
    }

    /** The scan screen the app asked for, opened with the camera allowed; the code given is what it reads. */
    public static CommonScanActivity scanned(String code) throws Exception {
        shadowOf(AppRun.app()).grantPermissions(android.Manifest.permission.CAMERA);
        CommonScanActivity scan = opened(CommonScanActivity.class);
        if (AppRun.showingDialog() != null) {
            tap(AppRun.showingDialog().getWindow().getDecorView(), "确认"); // the first scan's consent
        }
        scan.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        AppRun.settle(1500);
        return scan;
    }
}
