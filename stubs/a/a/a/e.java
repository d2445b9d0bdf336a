// Stand-in for the obfuscated ImmersionBar builder (a.a.a.e, obfuscated copy of ImmersionBar; no
// artifact can match the names). Builds the status/navigation bar settings of one Activity and
// applies them to its window in c(); the names follow the calls in CommonBaseActivity:
// j() reset, b(boolean) full screen, g(int) status bar colour, a(boolean, int) keyboard mode,
// a(boolean, float) dark status bar font, a(int) Flyme font colour, d(int) navigation bar colour,
// a(boolean) fits system windows, a(b) hide bars, c() apply, a() release.
package a.a.a;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class e {
    private final Activity activity;
    private boolean fullScreen;
    private int statusBarColorRes;
    private boolean keyboardEnable;
    private int softInputMode;
    private boolean darkFont;
    private float darkAlpha;
    private int navigationBarColorRes;
    private boolean fitsSystemWindows;
    private b barHide;

    private e(Activity activity) {
        this.activity = activity;
    }

    public static e a(Activity activity) {
        return new e(activity);
    }

    /** The settings of this builder; never null once the builder exists. */
    public e b() {
        return this;
    }

    public e j() {
        fullScreen = false;
        statusBarColorRes = 0;
        keyboardEnable = false;
        softInputMode = 0;
        darkFont = false;
        darkAlpha = 0f;
        navigationBarColorRes = 0;
        fitsSystemWindows = false;
        barHide = null;
        return this;
    }

    public e b(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public e g(int statusBarColorRes) {
        this.statusBarColorRes = statusBarColorRes;
        return this;
    }

    public e a(boolean keyboardEnable, int softInputMode) {
        this.keyboardEnable = keyboardEnable;
        this.softInputMode = softInputMode;
        return this;
    }

    public e a(boolean darkFont, float darkAlpha) {
        this.darkFont = darkFont;
        this.darkAlpha = darkAlpha;
        return this;
    }

    /** The font colour applies on Flyme OS only, which this build does not address. */
    public e a(int flymeOSStatusBarFontColorRes) {
        return this;
    }

    public e d(int navigationBarColorRes) {
        this.navigationBarColorRes = navigationBarColorRes;
        return this;
    }

    public e a(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public e a(b barHide) {
        this.barHide = barHide;
        return this;
    }

    public void c() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (barHide == b.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int statusColor = statusBarColorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(activity, statusBarColorRes);
            if (fullScreen) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                statusColor = Color.TRANSPARENT;
            }
            if (darkFont) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    statusColor = blend(statusColor, Color.BLACK, darkAlpha);
                }
            }
            window.setStatusBarColor(statusColor);
            if (navigationBarColorRes != 0) {
                window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
            }
        }
        decor.setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(softInputMode);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
    }

    /** Nothing is registered by c(), so there is nothing to release. */
    public void a() {
    }

    private static int blend(int color, int with, float ratio) {
        float inverse = 1 - ratio;
        int r = (int) (Color.red(color) * inverse + Color.red(with) * ratio);
        int g = (int) (Color.green(color) * inverse + Color.green(with) * ratio);
        int bl = (int) (Color.blue(color) * inverse + Color.blue(with) * ratio);
        return Color.argb(Color.alpha(color), r, g, bl);
    }
}
