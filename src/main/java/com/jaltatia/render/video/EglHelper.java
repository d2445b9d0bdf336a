/*
 * Sets up EGL10 for one render target: initialize picks the first config that matches the fixed
 * size fields and creates a context, then createWindowSurface builds a window surface and binds it
 * with that context. makeCurrent and swapBuffers use the stored surface. releaseSurface frees only
 * the surface, while destroy also frees the context and terminates the display. createSurface
 * throws unless initialize has already set the display and config.
 */
package com.jaltatia.render.video;

import com.jaltatia.render.TPRenderLog;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import org.jetbrains.annotations.Nullable;

public class EglHelper {

    private EGL10 egl;
    private EGLDisplay eglDisplay;
    private EGLConfig eglConfig;
    private EGLContext eglContext;
    @Nullable
    private EGLSurface eglSurface;
    /**
     * Config request values, read only by initialize when it builds the attribute list; nothing in
     * this class changes them.
     */
    private int redSize = 8;
    private int greenSize = 8;
    private int blueSize = 8;
    private int alphaSize = 8;
    private int depthSize = 16;
    private int renderableType = 4;

    /**
     * Creates a surface of the given kind and makes it current: type 3 takes the window path, type
     * 2 the pixmap path, and any other value a pbuffer sized by width and height. Returns false
     * when creation fails, otherwise the result of eglMakeCurrent.
     */
    private boolean createSurface(int type, Object nativeWindow, int width, int height) {
        if (egl == null) {
            throw new RuntimeException("egl not initialized");
        }
        if (eglDisplay == null) {
            throw new RuntimeException("eglDisplay not initialized");
        }
        if (eglConfig == null) {
            throw new RuntimeException("mEglConfig not initialized");
        }
        // Any earlier surface is unbound and destroyed first, so replacing eglSurface doesn't drop
        // a live surface.
        destroySurface();
        int[] attribList = {0x3057, width, 0x3056, height, 12344};
        if (type == 3) {
            eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, nativeWindow, null);
        } else if (type == 2) {
            eglSurface = egl.eglCreatePixmapSurface(eglDisplay, eglConfig, nativeWindow, attribList);
        } else {
            eglSurface = egl.eglCreatePbufferSurface(eglDisplay, eglConfig, attribList);
        }
        if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
            int error = egl.eglGetError();
            // Only this error is logged; other failures just return false.
            if (error == 12299) {
                TPRenderLog.e("EglHelper", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
            }

            return false;
        } else {
            return egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        }
    }

    private void destroySurface() {
        // Null or EGL_NO_SURFACE means there is nothing to free, so once the field is nulled,
        // repeated calls do nothing.
        if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
            // The context is unbound before eglDestroySurface, so the surface isn't current while
            // it is being destroyed.
            egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = null;
        }
    }

    public boolean makeCurrent() {
        return egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
    }

    public boolean createWindowSurface(Object nativeWindow) {
        // The -1 sizes only fill the attribute array, and the window branch doesn't pass that
        // array.
        return createSurface(3, nativeWindow, -1, -1);
    }

    /**
     * Teardown order is surface, then context, then the display connection.
     */
    public void destroy() {
        destroySurface();
        egl.eglDestroyContext(eglDisplay, eglContext);
        egl.eglTerminate(eglDisplay);
    }

    public void releaseSurface() {
        destroySurface();
    }

    public int initialize() {
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        egl.eglInitialize(eglDisplay, version);

        int[] configAttribs = {EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize, EGL10.EGL_BLUE_SIZE, blueSize,
                EGL10.EGL_ALPHA_SIZE, alphaSize, EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_RENDERABLE_TYPE, renderableType, EGL10.EGL_NONE};
        int[] configNum = new int[1];
        // This first call passes a null array, so it only counts matches into configNum.
        egl.eglChooseConfig(eglDisplay, configAttribs, null, 0, configNum);

        // With no matching config this returns -1 and leaves eglConfig null, so a later
        // createWindowSurface throws.
        if (configNum[0] == 0) {
            return -1;
        }

        EGLConfig[] configs = new EGLConfig[configNum[0]];
        egl.eglChooseConfig(eglDisplay, configAttribs, configs, configNum[0], configNum);
        // The second call fills the array, and the first returned config is the one used.
        eglConfig = configs[0];

        // 12440 is EGL_CONTEXT_CLIENT_VERSION, requesting an OpenGL ES 2 context
        int[] contextAttribs = {12440, 2, EGL10.EGL_NONE};
        eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttribs);

        eglSurface = null;

        return 0;
    }

    public void swapBuffers() {
        egl.eglSwapBuffers(eglDisplay, eglSurface);
    }
}
