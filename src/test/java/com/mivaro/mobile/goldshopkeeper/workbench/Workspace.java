package com.mivaro.mobile.goldshopkeeper.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The Workspace tab as the user reaches it (auto-login, main screen, tab 4), and what its screens show. */
final class Workspace {

    final BackendStandIn backend;
    final MainActivity main;

    private Workspace(BackendStandIn backend, MainActivity main) {
        this.backend = backend;
        this.main = main;
    }

    /** A returning owner: the app starts, logs in with the kept cookies and shows the Workspace tab. */
    static Workspace open(String scenario) throws Exception {
        BackendStandIn backend = AppRun.backend(scenario);
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(2000);
        Intent next = AppRun.nextStarted();
        MainActivity main = (MainActivity) AppRun.start(next).get();
        AppRun.settle(1000);
        main.setCurrentTab(4);
        AppRun.settle(500);
        return new Workspace(backend, main);
    }

    /** Taps the Workspace cell of that name; returns the screen it starts, opened and loaded. */
    Activity tapEntry(String name) throws Exception {
        for (int id : new int[]{R.id.gridview1, R.id.gridview2, R.id.gridview_monitor}) {
            GridView grid = main.findViewById(id);
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
                View cell = grid.getAdapter().getView(i, null, grid);
                if (texts(cell).contains(name)) {
                    grid.performItemClick(cell, i, i);
                    return follow();
                }
            }
        }
        throw new AssertionError("no Workspace entry " + name);
    }

    /** Opens the screen the app asked to start last, as the system would, and lets it load. */
    static Activity follow() throws Exception {
        Intent next = AppRun.nextStarted();
        assertNotNull("no screen started", next);
        Activity screen = AppRun.start(next).get();
        AppRun.settle(1500);
        return screen;
    }

    static Activity follow(Class<? extends Activity> expected) throws Exception {
        Intent next = AppRun.nextStarted();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity screen = AppRun.start(next).get();
        AppRun.settle(1500);
        return screen;
    }

    /** The last request to a path ending so, waiting a while for it (requests leave from worker threads). */
    BackendStandIn.Request request(String pathEnd) {
        BackendStandIn.Request found = null;
        for (int wait = 0; found == null && wait < 100; wait++) {
            for (BackendStandIn.Request r : backend.requests()) {
                if (r.path.endsWith(pathEnd)) {
                    found = r;
                }
            }
            if (found == null) {
                AppRun.settle(100);
            }
        }
        assertNotNull(pathEnd + " not requested: " + backend.requests(), found);
        return found;
    }

    /** Waits a while until that many requests went to the path; returns how many did. */
    int awaitCount(String pathEnd, int expected) {
        for (int wait = 0; count(pathEnd) < expected && wait < 100; wait++) {
            AppRun.settle(100);
        }
        return count(pathEnd);
    }

    int count(String pathEnd) {
        int n = 0;
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith(pathEnd)) {
                n++;
            }
        }
        return n;
    }

    /** What was sent: the query and the form body. */
    String sent(String pathEnd) {
        BackendStandIn.Request r = request(pathEnd);
        return r.query + "&" + r.body;
    }

    /** Asserts that the screen shows all those texts, waiting a while for them (answers arrive from worker threads). */
    static void shows(Activity screen, String... expected) {
        shows(screen.getWindow().getDecorView(), expected);
    }

    static void shows(View root, String... expected) {
        List<String> texts = texts(root);
        for (int wait = 0; !texts.containsAll(List.of(expected)) && wait < 100; wait++) {
            AppRun.settle(100);
            texts = texts(root);
        }
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts shown, with the rows of each list as its adapter binds them. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                collect(adapter.getView(i, null, (ViewGroup) view), texts);
            }
        } else if (view instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                collect(holder.itemView, texts);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown view with that text (a dialog's button, a tab, a row's button). */
    static void tapText(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text + " in " + texts(root), view);
        view.performClick();
        AppRun.settle(800);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof AdapterView) { // the rows as the adapter binds them, as texts() reads them
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View found = find(adapter.getView(i, null, (ViewGroup) view), text);
                if (found != null) {
                    return found;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog showing now (the app's own dialog fragments included). */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRun.settle(800);
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void tapRow(Activity screen, String text) {
        tapRow(screen.getWindow().getDecorView(), text);
    }

    /** Taps the row of a list (ListView, GridView or RecyclerView) under root that shows the text. */
    static void tapRow(View root, String text) {
        if (!tapRowIn(root, text)) {
            throw new AssertionError("no row shows " + text + " in " + texts(root));
        }
        AppRun.settle(800);
    }

    /** The row of a list under root that shows the text, as its adapter binds it (its buttons work as on screen). */
    static View row(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) root).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, (ViewGroup) root);
                if (row != null && texts(row).contains(text)) {
                    return row;
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean tapRowIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                if (texts(row).contains(text)) {
                    if (row.hasOnClickListeners()) { // a row that takes its own taps
                        row.performClick();
                    } else {
                        list.performItemClick(row, i, adapter.getItemId(i));
                    }
                    return true;
                }
            }
            return false;
        }
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                if (texts(holder.itemView).contains(text)) {
                    holder.itemView.performClick();
                    return true;
                }
            }
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapRowIn(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
