/*
 * Keeps a map from startup type code to StartupStrategy and fills it during class initialization
 * by scanning the app's dex for classes in StartupStrategy's package. Each implementation found is
 * created with its no-argument constructor, and its register() call puts it into the map through
 * registerStartupStrategy. Lookups go through getStartupStrategy, which throws for an unknown
 * code. The scan runs when the class is first used, such as at the first lookup.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.pattern.base;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.entrance.pattern.StartupStrategy;

import dalvik.system.DexFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoRegisterStartupStrategy {

    /**
     * Plain HashMap keyed by type code; a second registration under the same key replaces the
     * first.
     */
    static Map<String, StartupStrategy> strategies = new HashMap<>();

    static {
        // Depends on SuningApplication.getInstance() returning a context when this class is first
        // used.
        registerAll(SuningApplication.getInstance(), StartupStrategy.class);
    }

    @SuppressWarnings("unchecked")
    private static void registerAll(Context context, Class interfaceClazz) {
        try {
            // 保存扫描到的类列表
            List<Class<?>> clas = new ArrayList<>();
            if (interfaceClazz.isInterface()) {
                // 获取当前的包名
                String packageName = interfaceClazz.getPackage().getName();
                try {
                    // 获取当前包下以及子包下所以的类
                    List<Class<?>> allClass = loadClassesInPackage(context, packageName);
                    // 判断是否实现了该接口
                    for (int i = 0; i < allClass.size(); i++) {
                        // isAssignableFrom is also true for the interface itself, so the equals
                        // check excludes it.
                        if (interfaceClazz.isAssignableFrom(allClass.get(i)) && !interfaceClazz.equals(allClass.get(i))) {
                            clas.add(allClass.get(i));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (Class clazz : clas) {
                // newInstance needs an accessible no-argument constructor; a failure here is
                // caught outside the loop, so classes after it stay unregistered.
                StartupStrategy itemService = ((StartupStrategy) clazz.newInstance());
                itemService.register();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static List<Class<?>> loadClassesInPackage(Context context, String pkgPath) throws ClassNotFoundException, IOException {
        List<String> classNameList = getDexFileClassNames(context, pkgPath);
        List<Class<?>> classList = new ArrayList<>();
        for (String className : classNameList) {
            try {
                // Class.forName also runs each loaded class's static initializer.
                Class<?> demoClass = Class.forName(className);
                classList.add(demoClass);
            } catch (Exception e) {
                // classes that cannot be loaded are skipped
            }
        }
        return classList;
    }

    /**
     * 获取Dex文件中所有的class类名集合
     */
    public static List<String> getDexFileClassNames(Context context, String packageName) throws IOException {

        // dex文件
        @SuppressWarnings("deprecation")
        DexFile dexFile = new DexFile(context.getPackageCodePath());

        try {
            // 枚举类型
            final Enumeration<String> enumeration = dexFile.entries();
            List<String> classNames = new ArrayList<>();
            // 集合所有的文件名字
            while (enumeration.hasMoreElements()) {
                // 获取文件类的名字
                String className = enumeration.nextElement();
                // 判断是否是同一个包，相同才添加进去
                if (className.startsWith(packageName)) {
                    classNames.add(className);
                }
            }
            return classNames;
        } finally {
            // Closed in finally so the file is released even if enumeration throws.
            dexFile.close();
        }
    }

    public static StartupStrategy getStartupStrategy(String key) throws Exception {
        if (!strategies.containsKey(key)) {
            // A null key also lands here unless a strategy was registered under null.
            throw new Exception("The startup type is not supported.");
        }
        return strategies.get(key);
    }

    public static void registerStartupStrategy(String key, StartupStrategy strategy) {
        strategies.put(key, strategy);
    }

}
