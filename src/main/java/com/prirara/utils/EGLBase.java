package com.prirara.utils;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL14 display and OpenGL ES 2 context, optionally sharing objects with another context (the
 * camera preview's), from which window surfaces are created, such as the input Surface of a
 * MediaCodec encoder. Construction throws RuntimeException when EGL cannot be set up.
 */
public class EGLBase {
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLConfig config;

    /**
     * @param sharedContext context whose textures this one shares, or null for none
     * @param withDepthBuffer whether the config needs a 16-bit depth buffer
     * @param isRecordable whether surfaces must be usable as encoder input (EGL_RECORDABLE_ANDROID)
     */
    public EGLBase(EGLContext sharedContext, boolean withDepthBuffer, boolean isRecordable) {
        if (sharedContext == null)
            sharedContext = EGL14.EGL_NO_CONTEXT;
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY)
            throw new RuntimeException("eglGetDisplay failed");
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = EGL14.EGL_NO_DISPLAY;
            throw new RuntimeException("eglInitialize failed");
        }
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_DEPTH_SIZE, withDepthBuffer ? 16 : 0,
                // Without recording the list ends here.
                isRecordable ? EGL_RECORDABLE_ANDROID : EGL14.EGL_NONE, 1,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] <= 0) {
            release();
            throw new RuntimeException("eglChooseConfig found no RGBA8888 ES2 config");
        }
        config = configs[0];
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        context = EGL14.eglCreateContext(display, config, sharedContext, contextAttribs, 0);
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            context = EGL14.EGL_NO_CONTEXT;
            release();
            throw new RuntimeException("eglCreateContext failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
    }

    /**
     * Creates a window surface for a Surface or SurfaceTexture.
     */
    public EglSurface createFromSurface(Object surface) {
        if (!(surface instanceof Surface) && !(surface instanceof android.graphics.SurfaceTexture))
            throw new IllegalArgumentException("unsupported surface: " + surface);
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, surfaceAttribs, 0);
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE)
            throw new RuntimeException("eglCreateWindowSurface failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        return new EglSurface(eglSurface);
    }

    public EGLContext getContext() {
        return context;
    }

    /**
     * Releases the context and the display; surfaces must have been released first.
     */
    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (context != EGL14.EGL_NO_CONTEXT)
                EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }

    /**
     * A window surface of this EGLBase.
     */
    public class EglSurface {
        private EGLSurface surface;

        EglSurface(EGLSurface surface) {
            this.surface = surface;
        }

        public void makeCurrent() {
            if (surface == null || display == EGL14.EGL_NO_DISPLAY)
                throw new IllegalStateException("surface released");
            if (!EGL14.eglMakeCurrent(display, surface, surface, context))
                throw new RuntimeException("eglMakeCurrent failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }

        /**
         * Sets the presentation time, in nanoseconds, of the next frame swapped into an encoder
         * surface.
         */
        public void setPresentationTime(long nsecs) {
            if (surface != null)
                EGLExt.eglPresentationTimeANDROID(display, surface, nsecs);
        }

        public boolean swap() {
            return surface != null && EGL14.eglSwapBuffers(display, surface);
        }

        public void release() {
            if (surface != null && display != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                EGL14.eglDestroySurface(display, surface);
            }
            surface = null;
        }
    }
}
