package standin.react;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.LazyReactPackage;
import com.facebook.react.NativeModuleRegistryBuilder;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.JSInstance;
import com.facebook.react.bridge.JavaMethodWrapper;
import com.facebook.react.bridge.JavaModuleWrapper;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.NativeModuleRegistry;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.uimanager.ReactRoot;

import java.lang.reflect.Method;

/**
 * Plain stand-in for React Native's JavaScript engine (Hermes/JSC and React's native libraries,
 * loaded through SoLoader), which can't run in the JVM; it is not rebuilt. Robolectric shadows
 * (robolectric.properties) hand it the instance manager's start and each page's root view. No bundle
 * is run: the React context is made with the native modules of the host's own packages (React's
 * core packages, parts of the engine, are left out), the page's root view shows the stand-in's
 * state, and a test calls a module's methods as the JS side would, by module and method name with
 * the arguments as a JS array. Events to JS are dropped, as with no JS instance running.
 */
public final class ReactEngineStandIn {

    private static final JSInstance JS = (callbackId, arguments) -> {
    };

    private static ReactInstanceManager manager;
    private static ReactApplicationContext context;
    private static NativeModuleRegistry modules;
    private static ReactRoot lastRoot;

    private ReactEngineStandIn() {
    }

    /** The instance manager's start (createReactContextInBackground): the JS side starts afresh. */
    public static void start(ReactInstanceManager instanceManager) {
        manager = instanceManager;
        context = null;
        modules = null;
        lastRoot = null;
    }

    /**
     * A page's root view attached to the instance manager: the React context and the modules are
     * made with the first, the page's activity is the context's current one, and the root view shows
     * what would run in it.
     */
    public static void attach(ReactInstanceManager instanceManager, ReactRoot root) {
        ViewGroup view = root.getRootViewGroup();
        if (instanceManager != manager
                || context != null && context.getBaseContext() != view.getContext().getApplicationContext()) {
            start(instanceManager); // another manager, or the app started again (a test's new process)
        }
        if (context == null) {
            context = new ReactApplicationContext(view.getContext().getApplicationContext());
            NativeModuleRegistryBuilder builder = new NativeModuleRegistryBuilder(context, manager);
            for (ReactPackage reactPackage : manager.getPackages()) {
                if (!(reactPackage instanceof LazyReactPackage) && !(reactPackage instanceof TurboReactPackage)) {
                    builder.processPackage(reactPackage);
                }
            }
            modules = builder.build();
        }
        if (view.getContext() instanceof Activity) {
            context.onHostResume((Activity) view.getContext());
        }
        lastRoot = root;
        TextView state = new TextView(view.getContext());
        state.setText("React Native \"" + root.getJSModuleName() + "\": JS engine stand-in, bundle not run");
        view.addView(state);
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            state.measure(View.MeasureSpec.makeMeasureSpec(r - l, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(b - t, View.MeasureSpec.EXACTLY));
            state.layout(0, 0, r - l, b - t); // the UI manager lays out a root's views, not the root
        });
    }

    /** The app key of the page shown last, or null. */
    public static String appKey() {
        return lastRoot == null ? null : lastRoot.getJSModuleName();
    }

    /** The launch options (initial props) that the page shown last would hand to its JS app. */
    public static Bundle launchOptions() {
        return lastRoot == null ? null : lastRoot.getAppProperties();
    }

    /** The native module registered under the name the JS side knows it by, or null. */
    public static NativeModule module(String name) {
        return modules != null && modules.hasModule(name) ? modules.getModule(name) : null;
    }

    /** Calls a module's @ReactMethod as the bridge does for a call from JS. */
    public static void call(String moduleName, String methodName, Object... arguments) {
        NativeModule module = module(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("no native module " + moduleName);
        }
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
                JavaModuleWrapper wrapper = new JavaModuleWrapper(JS, new ModuleHolder(module));
                new JavaMethodWrapper(wrapper, method, false).invoke(JS, JavaOnlyArray.of(arguments));
                return;
            }
        }
        throw new IllegalArgumentException("no method " + moduleName + "." + methodName);
    }
}
