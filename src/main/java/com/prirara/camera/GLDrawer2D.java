/*
 * Renders camera frames through chains of GPU filters in two passes that share state. draw takes
 * the camera texture through optional mirroring, the keyed SN filters, the face filter, a privacy
 * substitute, the zoom and mirror stage, screen overlays, optional YUV mixing, a pause freeze and
 * the final filter. It records a mid-chain texture in drawTexture and can read the result back
 * into a bitmap. draw2Surface starts from drawTexture and runs the back and front camera filters,
 * YUV compositing for the active mix mode and non-screen overlays onto the surface filter.
 * Configuration calls post messages to a private handler thread, the lock objects guard what both
 * threads touch, and results return to the IEvent listener as bundles keyed by "event". init must
 * run before any posting method, since each one drops its message while handler is null.
 */
package com.prirara.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.collection.ArrayMap;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.prirara.filter.GPUImageFilter;
import com.prirara.filter.GPUImageFilterFactory;
import com.prirara.filter.GPUImageFilterRotationMuti;
import com.prirara.filter.GPUImageFilterYUV;
import com.prirara.filter.OpenGlUtils;
import com.prirara.filter.SNImageFilter;
import com.prirara.filter.TextureRotationUtil;
import com.prirara.filter.YYImageFilter;
import com.prirara.utils.IEvent;
import com.prirara.utils.ImageParams;
import com.calvavel.jkcracker.gpuimagefilterforandroid.PluAdjusterVisitor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 摄像机预览渲染
 */
public class GLDrawer2D {

    /**
     * Values for screenMode. Horizontal keeps source sizes as given and swaps the face-filter
     * frame dimensions. Vertical swaps the source size in setSourceSize and uses the orientation
     * without the extra 90 degrees for the mirror filter.
     */
    public static final int HORIZONTAL_SCREEN_PUB_MODE = 0;
    public static final int VERTICAL_SCREEN_PUB_MODE = 1;

    /**
     * Surface rotation in degrees from setVertex4Surface. At 90 or 270 setOutputSize swaps width
     * and height, and createPreviewFilters and updateOrientationFilters rotate the front and back
     * filters by it.
     */
    private int rotation;
    private Context context;
    private HandlerThread drawerThread;
    private MessageHandler handler;
    private IEvent eventListener;
    /**
     * Created lazily by the bitmap overload of draw2Surface and sized to the output size current
     * at that moment; releaseFilters does not touch it.
     */
    private GPUImageFilter previewFilter;//仅提供给Surface使用

    private int screenMode = HORIZONTAL_SCREEN_PUB_MODE;

    /**
     * Guards the camera-chain filters used by draw and draw2Surface. When both are needed, take
     * filterLock2 first and this one inside it, as draw2Surface does.
     */
    private Object filterLock = new Object();
    private int textureId = -1;
    /**
     * Set by readBufferPixelToBitmap and cleared by draw after the readback, both under readLock,
     * so at most one capture is outstanding at a time.
     */
    private boolean readPixelsPending = false;
    private Object readLock = new Object();

    /**
     * Both flags are written from caller threads without a lock and read by draw on every frame.
     */
    private boolean privacyEnabled = false;
    private boolean paused = false;

    /**
     * YUV mixing state, read and written only under mixLock. yuvData holds the single-plane frame
     * for modes 0 to 2, and yuvY, yuvU and yuvV hold the planes for mode 3. A width or height of 0
     * turns every mixing branch off.
     */
    private byte[] yuvData = null;
    private byte[] yuvY = null;
    private byte[] yuvU = null;
    private byte[] yuvV = null;
    private int yuvWidth = 0;
    private int yuvHeight = 0;
    private int yuvRotation = 0;
    private Object mixLock = new Object();
    /**
     * Gate for all mixing. pushYUVFrame ignores frames while it is false, and enableMixStream sets
     * it together with mixMode.
     */
    private boolean mixEnabled = false;
    /**
     * 混流类型
     * 0：单平面YUV缩放后混入
     * 1、2：格式化混流
     * 3：三平面YUV
     * -1：不混流
     */
    private int mixMode = -1;

    /**
     * Placement and relative size of the mixed picture, copied from the single-plane pushYUVFrame.
     * draw2Surface multiplies the output size by the ratios, so a ratio of 0.25 gives a target a
     * quarter of the output side.
     */
    private float offsetX = 0.0f;
    private float offsetY = 0.0f;
    private float ratioX = 0.0f;
    private float ratioY = 0.0f;

    /**
     * Copy of the latest data from detectFace, sized by the first call and read by draw under
     * faceLock. Once set it is never cleared here, so every later draw runs the face filter.
     */
    private byte[] faceData = null;
    private Object faceLock = new Object();
    /**
     * Cleared by releaseGPUImageFilters and set again by createPreviewFilters. draw2Surface draws
     * nothing while it is false.
     */
    private boolean filtersReady = true;
    /**
     * -1 until the first setOrientation. It feeds the mirror-filter rotation and the face filter.
     */
    private int orientation = -1;
    private int cameraTexture = -1;
    /**
     * 1 is handled as the front camera by the mirror and face code; -1 means no camera has been
     * set yet.
     */
    private int cameraId = -1;
    /**
     * True only after setCameraID switches from a known id to a different one. It lets
     * updateOrientationFilters create missing front and back filters.
     */
    private boolean cameraChanged = false;
    /**
     * Set only by createPreviewFilters. Until then draw2Surface skips both the front and the back
     * filter.
     */
    private boolean cameraFiltersReady = false;

    /**
     * effectTexture replaces the frame in privacy mode, and copiedTexture holds the frame frozen
     * by pause; -1 means not allocated.
     */
    private int effectTexture = -1;
    private int copiedTexture = -1;

    /**
     * First non-null matrix passed to draw, kept for every later frame and forwarded with
     * YE_DRAW_SURFACE_EVENT.
     */
    private float[] textureMatrix = null;
    /**
     * yuvTexture comes from yuvFilter, uploaded in draw for modes 1 and 2 or in draw2Surface for
     * mode 3. Its value -1 keeps the mode 1 and 2 branch of draw2Surface off until draw has
     * uploaded a frame.
     */
    private int yuvTexture = -1;
    private int yuvTexture2 = -1;
    private GPUImageFilterYUV yuvFilter = null;
    private GPUImageFilterYUV yuvFilter2 = null;
    /**
     * rotationFilter composites mode 0 in draw2Surface, rotationFilter2 composites mode 1 in draw,
     * and rotationFilter3 composites modes 1 and 2 in draw2Surface.
     */
    private GPUImageFilterRotationMuti rotationFilter = null;
    private GPUImageFilterRotationMuti rotationFilter2 = null;
    private GPUImageFilterRotationMuti rotationFilter3 = null;
    /**
     * Fits the uploaded YUV frame to its target for modes 0 and 3. It is rebuilt whenever the YUV
     * size differs from lastYuvWidth and lastYuvHeight.
     */
    private GPUImageFilter scaleFilter = null;
    private YYImageFilter faceFilter = null;
    /**
     * Makes YE_FACE_READY go out once per face filter; releaseFilters resets it together with the
     * filter.
     */
    private Boolean faceEventSent = false;
    /**
     * Texture for the bitmap overload of draw2Surface; bitmapWidth and bitmapHeight record the
     * size it was allocated for.
     */
    int surfaceTexture = -1;
    private int bitmapWidth = -1;
    private int bitmapHeight = -1;
    private int lastYuvWidth = 0;
    private int lastYuvHeight = 0;
    /**
     * inputWidth and inputHeight size draw's result: the final filter, screen overlays, mode 1
     * mixing and readPixels all use them. outputWidth and outputHeight are the rotated surface
     * size used by draw2Surface. sourceWidth and sourceHeight are the camera frame size, swapped
     * in vertical mode.
     */
    private int inputWidth = 0;
    private int inputHeight = 0;
    private int outputWidth = 0;
    private int outputHeight = 0;
    private int sourceWidth = 0;
    private int sourceHeight = 0;
    /**
     * mirrorFilterFlag drives mirrorFilter, mirrorFlag drives rotationFilter4, and mirrorFront
     * drives frontFilter, with backFilter always taking the opposite value.
     */
    private boolean mirrorFilterFlag;
    private boolean mirrorFlag;
    private boolean mirrorFront;
    /**
     * Guards surfaceFilter, filtersReady and the front and back filter setup done on the handler
     * thread.
     */
    private Object filterLock2 = new Object();
    /**
     * finalFilter is the last stage of draw and surfaceFilter draws onto the surface. mirrorFilter
     * is draw's first stage and exists only when init got orientation 0. rotationFilter4 applies
     * zoom, mirroring and the fit scale.
     */
    private GPUImageFilter finalFilter = null;
    private GPUImageFilter surfaceFilter = null;
    private GPUImageFilter mirrorFilter = null;
    private GPUImageFilter rotationFilter4 = null;

    /**
     * frontFilter renders the preview path, while backFilter renders a copy that is handed to the
     * listener instead of drawn.
     */
    private GPUImageFilter frontFilter = null;//摄像机
    private GPUImageFilter backFilter = null;//摄像机

    /**
     * Params maps hold, per template, the offsets and bitmap; filter maps hold the overlay filters
     * built from them. Screen overlays run in draw at input size and non-screen overlays in
     * draw2Surface at output size.
     */
    private ArrayMap<String, GPUImageFilter> nonScreenImageFilters = new ArrayMap<String, GPUImageFilter>();
    private ArrayMap<String, GPUImageFilter> screenImageFilters = new ArrayMap<String, GPUImageFilter>();
    private ArrayMap<String, ImageParams> nonScreenParams = new ArrayMap<String, ImageParams>();
    private ArrayMap<String, ImageParams> screenParams = new ArrayMap<String, ImageParams>();
    /**
     * snFilters run on every draw frame. pendingRemovals holds keys waiting to be closed by the
     * next draw, all under paramsLock.
     */
    private ArrayMap<String, SNImageFilter> snFilters = new ArrayMap<String, SNImageFilter>();
    private ArrayList<String> pendingRemovals = new ArrayList<String>();
    private Object paramsLock = new Object();
    /**
     * Texture left by draw before its zoom stage, or the privacy substitute. draw2Surface starts
     * from it, so a draw must precede each draw2Surface to show a current frame.
     */
    private int drawTexture = -1;
    /**
     * Direct native-order buffers of 8 floats (4 vertices of 2 coordinates, 32 bytes), the layout
     * the GL vertex-attribute calls read.
     */
    private FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(8 * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();
    private FloatBuffer texCoordBuffer = ByteBuffer.allocateDirect(8 * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();


    /**
     * Only records the mode and clears the mirror flags; filters and the thread come later from
     * init.
     */
    public GLDrawer2D(int mode) {
        screenMode = mode;
        mirrorFilterFlag = false;
        mirrorFlag = false;
        mirrorFront = false;
    }

    public static void release() {

    }

    public void setDrawerCallback(IEvent listener) {
        eventListener = listener;
    }

    public void setContext(Context ctx) {
        context = ctx;
    }

    /**
     * Creates the draw filters for this orientation and starts the handler thread on the first
     * call only. Later calls reuse the thread, and ensureFilters fills in just the filters still
     * missing.
     */
    public void init(int orien) {
        ensureFilters(orien);
        if (drawerThread == null) {
            drawerThread = new ShadowHandlerThread("d2dhthread", "\u200bcom.magic.camera.GLDrawer2D");
            // The thread must be started before getLooper, which returns null for a thread that
            // isn't alive.
            ShadowThread.setThreadName(drawerThread, "\u200bcom.magic.camera.GLDrawer2D").start();
            handler = new MessageHandler(drawerThread.getLooper());
        }
    }

    /**
     * Keeps the id so the no-argument deleteTex can free it later.
     */
    public int initTexture4Camera() {
        cameraTexture = OpenGlUtils.initTexture4Camera();
        return cameraTexture;
    }

    /**
     * Registers only the offsets; the overlay filter is built on a later draw once a bitmap
     * arrives. For a duplicate the first offsets stay, and arg1 is YE_ERR_DUPLICATE instead of 0.
     * Runs on the handler thread when reached through addImageFilter.
     */
    public void onAddImageFilter(final String template, final int xOffset, final int yOffset, final boolean isScreen) {
        boolean exists = false;
        synchronized (paramsLock) {
            if (isScreen) {
                if (screenParams == null)
                    screenParams = new ArrayMap<String, ImageParams>();
                if (screenParams.containsKey(template)) {
                    exists = true;
                } else {
                    ImageParams params = new ImageParams();
                    params.mXOffset = xOffset;
                    params.mYOffset = yOffset;
                    screenParams.put(template, params);
                }
            } else {
                if (nonScreenParams == null)
                    nonScreenParams = new ArrayMap<String, ImageParams>();
                if (nonScreenParams.containsKey(template)) {
                    exists = true;
                } else {
                    ImageParams params = new ImageParams();
                    params.mXOffset = xOffset;
                    params.mYOffset = yOffset;
                    nonScreenParams.put(template, params);
                }
            }
        }
        sendEvent(YE_MSG_TYPE, exists ? YE_ERR_DUPLICATE : 0);
    }

    /**
     * The bitmap is stored in the template's params by the handler thread. It reaches the GPU only
     * when drawScreenImageFilters or drawNonScreenImageFilters first builds the filter for that
     * template.
     */
    public void updateImageFilter(String template, final Bitmap bitmap) {
        Message msg = Message.obtain();
        msg.what = UPDATE_IMAGE_BITMAP;
        Bundle bundle = new Bundle();
        bundle.putString("template", template);
        msg.setData(bundle);
        msg.obj = bitmap;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Applies the path only to overlay filters that already exist, so before the first bitmap has
     * been drawn the handler reports YE_RET_ERROR.
     */
    public void updateImageFilter(String template, final String resourcePath) {
        Message msg = Message.obtain();
        msg.what = UPDATE_IMAGE_FILTER;
        Bundle bundle = new Bundle();
        bundle.putString("template", template);
        msg.setData(bundle);
        msg.obj = resourcePath;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Adds a keyed SN filter on the handler thread; see addSnFilter.
     */
    public void updateImageFilter(String key, String filterName, String resourcePath) {
        Message msg = Message.obtain();
        msg.what = ADD_SN_FILTER;
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("filterName", filterName);
        bundle.putString("resourcePath", resourcePath);
        msg.setData(bundle);
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Type HORIZONTAL_SCREEN changes the front and back camera filters; any other type changes
     * rotationFilter4. Coordinates are rebuilt only when the flag actually changes.
     */
    public void onUpdateMirror(boolean isMirror, int type) {
        synchronized (filterLock) {
            if (HORIZONTAL_SCREEN == type) {
                if (mirrorFront != isMirror) {
                    mirrorFront = isMirror;

                    if (frontFilter != null) {
                        // Both use rotation 0 here, whereas createPreviewFilters uses the rotation
                        // field. The back filter gets the opposite mirror flag, so the listener
                        // copy and the preview always differ in mirroring.
                        float[] coordinates = TextureRotationUtil.getRotation(0, false, isMirror);
                        frontFilter.setTextureCoordinate(coordinates);
                    }
                    if (backFilter != null) {
                        float[] coordinates = TextureRotationUtil.getRotation(0, false, !mirrorFront);
                        backFilter.setTextureCoordinate(coordinates);
                    }
                }
            } else {
                if (mirrorFlag != isMirror) {
                    mirrorFlag = isMirror;
                    if (rotationFilter4 != null) {
                        float[] coordinates;
                        coordinates = TextureRotationUtil.getRotation(0, false, isMirror);
                        rotationFilter4.setTextureCoordinate(coordinates);
                    }
                }
            }
        }

        // Sent whether or not anything changed.
        sendEvent(YE_MSG_CAM, 0);
    }

    /**
     * Unlike onUpdateMirror, this recomputes the mirror-filter coordinates on every call, even
     * when the flag is unchanged.
     */
    public void onUpdateMirrorFilter(boolean mirror) {
        synchronized (filterLock) {
            if (mirrorFilterFlag != mirror) {
                mirrorFilterFlag = mirror;
            }
            if (mirrorFilter != null) {
                float[] coordinates = null;
                if (screenMode == HORIZONTAL_SCREEN_PUB_MODE) {
                    if (cameraId == 1) {//front camera
                        // Horizontal mode adds 90 degrees to the orientation. For example,
                        // orientation 270 gives (270 + 90) % 360 = 0.
                        coordinates = TextureRotationUtil.getRotation((orientation + 90) % 360, false, mirrorFilterFlag);
                    } else {
                        coordinates = TextureRotationUtil.getRotation((orientation + 90) % 360, true, !mirrorFilterFlag);
                    }
                } else {
                    if (cameraId == 1) {
                        coordinates = TextureRotationUtil.getRotation(orientation % 360, mirrorFilterFlag, false);
                    } else {
                        coordinates = TextureRotationUtil.getRotation(orientation % 360, !mirrorFilterFlag, true);
                    }
                }

                mirrorFilter.setTextureCoordinate(coordinates);
            }
        }

        sendEvent(YE_MSG_CAM, 0);
    }

    /**
     * Posts the zoom step to the handler thread, where applyZoom scales the quad by 1 + zoom ×
     * 0.1.
     */
    public void handleZoom(int zoom) {
        Message msg = Message.obtain();
        msg.what = ZOOM_CAMERA;
        Bundle bundle = new Bundle();
        bundle.putInt("zoom", zoom);
        msg.setData(bundle);
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * The handler thread builds the surface, front and back filters in createPreviewFilters from
     * the sizes set at that moment, so set them first.
     */
    public void createSurfaceFilter(final int orientation) {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = CREATE_SURFACE_FILTER;
            msg.arg1 = orientation;
            handler.sendMessage(msg);
        }
    }

    public void deleteSurfaceFilter() {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = DELETE_SURFACE_FILTER;
            handler.sendMessage(msg);
        }
    }

    /**
     * The buffer is sized by the first call. Later inputs longer than it are not copied, and
     * shorter ones overwrite only its start.
     */
    public void detectFace(byte[] data) {
        synchronized (faceLock) {
            if (null == faceData)
                faceData = new byte[data.length];
            if (faceData.length >= data.length)
                System.arraycopy(data, 0, faceData, 0, data.length);
        }
    }

    //绘制图像
    public void draw(final int tex_id, final float[] matrix) {
        // Each stage takes a texture id and returns the id of its output, so the local texture
        // always names the latest result.
        int texture;
        // Captured once; later matrices still reach the mirror filter but don't replace this copy.
        if (textureMatrix == null && matrix != null) {
            textureMatrix = matrix.clone();
        }

        // Without the mirror filter, which init creates only for orientation 0, the camera texture
        // passes on unchanged.
        if (mirrorFilter != null) {
            mirrorFilter.setTextureTransformMatrix(matrix);
            texture = mirrorFilter.draw(tex_id);
        } else {
            texture = tex_id;
        }

        synchronized (filterLock) {
            synchronized (paramsLock) {
                if (snFilters != null) {
                    // Removals queued by removeImageParams on the handler thread are applied here
                    // before iterating, so no SN filter is closed while the chain is running.
                    if (pendingRemovals != null) {
                        for (String it : pendingRemovals) {
                            SNImageFilter filter = snFilters.get(it);
                            if (filter != null) {
                                snFilters.remove(it);
                                filter.close();
                            }
                        }
                        pendingRemovals.clear();
                    }
                    // Runs in the map's iteration order, which for ArrayMap follows key hashes
                    // rather than insertion order.
                    for (SNImageFilter snImageFilter : snFilters.values()) {
                        texture = snImageFilter.renderFrameTexture(sourceWidth, sourceHeight, texture);
                    }
                }
            }

            synchronized (faceLock) {
                // Created on the first frame even when no face data has arrived yet.
                if (null == faceFilter)
                    faceFilter = new YYImageFilter();
                if (null != faceData) {
                    // The frame size passed is swapped in horizontal mode. With sources of
                    // 1280×720 it passes 720 then 1280.
                    texture = faceFilter.renderFrameTexture(context, sourceWidth, sourceHeight, texture, faceData,
                            (screenMode == HORIZONTAL_SCREEN_PUB_MODE) ? sourceHeight : sourceWidth, (screenMode == HORIZONTAL_SCREEN_PUB_MODE) ? sourceWidth : sourceHeight,
                            orientation, (cameraId == 1) ? true : false, screenMode);
                    // The ready event fires once, on the first frame rendered with face data.
                    if (!faceEventSent && eventListener != null) {
                        Bundle bundle = new Bundle();
                        faceEventSent = true;
                        bundle.putInt("event", YE_FACE_READY);
                        eventListener.onEvent(bundle);
                    }
                }
                GLES20.glFinish();
            }
            // The substitute texture is allocated once at the source size, and drawTexture records
            // it so the surface path shows it too.
            if (privacyEnabled) {  //私密模式下用一张效果纹理替代画面
                if (effectTexture < 0) {
                    effectTexture = OpenGlUtils.initEffectTexture(sourceWidth, sourceHeight, GLES20.GL_TEXTURE_2D);
                }
                texture = effectTexture;
                drawTexture = texture;
            } else {
                drawTexture = texture;
            }

            // Zoom, mirroring and fitting the source into the input size happen here, after
            // drawTexture was recorded, so they don't reach the surface path.
            if (rotationFilter4 != null) {
                texture = rotationFilter4.draw(texture);
            }
            texture = drawScreenImageFilters(texture);
        }

        synchronized (mixLock) {
            // Modes 1 and 2 upload the YUV frame here, and draw2Surface reuses yuvTexture for its
            // own compositing. Only mode 1 also mixes into draw's output.
            if (mixEnabled && (mixMode == 1 || mixMode == 2) && yuvData != null && yuvWidth != 0 && yuvHeight != 0) {
                if (yuvFilter == null) {
                    yuvFilter = new GPUImageFilterYUV();
                }
                //渲染yuv
                yuvTexture = yuvFilter.draw(yuvData, yuvWidth, yuvHeight);
                // Composites at the input size using only the vertical offset and ratio.
                if (mixMode == 1) {
                    if (rotationFilter2 == null) {
                        rotationFilter2 = new GPUImageFilterRotationMuti();
                    }
                    texture = rotationFilter2.draw2(texture, inputWidth, inputHeight,
                            yuvTexture, yuvWidth, yuvHeight, offsetY, ratioY);
                }
                GLES20.glFinish();
            }
        }

        // The first paused frame is copied once and reused until unpause, when the copy is
        // deleted. Later stages and readback keep receiving the frozen image.
        if (paused) {
            if (copiedTexture == -1) {
                copiedTexture = OpenGlUtils.initEffectTexture(sourceWidth, sourceHeight, GLES20.GL_TEXTURE_2D);
                OpenGlUtils.copyTexture(sourceWidth, sourceHeight, texture, copiedTexture);
            }
            texture = copiedTexture;
        } else if (copiedTexture != -1) {
            OpenGlUtils.deleteTexture(copiedTexture);
            copiedTexture = -1;
        }

        // setSourceSize sizes this filter to the input size, so the readback below matches its
        // output.
        if (finalFilter != null) {
            texture = finalFilter.draw(texture);
        }

        // Serves a request from readBufferPixelToBitmap exactly once, after the final filter has
        // drawn.
        synchronized (readLock) {
            if (readPixelsPending) {
                readPixels(inputWidth, inputHeight);
                readPixelsPending = false;
            }
        }
        GLES20.glFinish();
    }

    /**
     * The frame comes from drawTexture, as set by the latest draw, and the texture argument is
     * overwritten with it. Nothing is drawn until createPreviewFilters has run and while
     * releaseGPUImageFilters has cleared filtersReady.
     */
    public void draw2Surface(int texture, final float[] matrix) {

        synchronized (filterLock2) {
            if (surfaceFilter != null && filtersReady) {
                synchronized (filterLock) {
                    int cameraTexture = drawTexture;
                    // The back-filter output is not shown. It goes to the listener with the output
                    // size, the captured matrix and its texture id.
                    if (backFilter != null && cameraFiltersReady) {
                        int backTexture = backFilter.draw(cameraTexture);
                        if (eventListener != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("event", YE_DRAW_SURFACE_EVENT);
                            bundle.putInt("imgW", outputWidth);
                            bundle.putInt("imgH", outputHeight);
                            bundle.putFloatArray("matrix", textureMatrix);
                            bundle.putInt("tex", backTexture);
                            eventListener.onEvent(bundle);
                        }
                    }

                    // The preview path restarts from drawTexture, so the back filter's result does
                    // not feed it.
                    texture = cameraTexture;

                    if (frontFilter != null && cameraFiltersReady) {
                        texture = frontFilter.draw(texture);
                    }

                    synchronized (mixLock) {
                        // Mode 0 uploads the single-plane frame itself, scales it to fit its
                        // target area, and composites it over the preview.
                        if (mixMode == 0 && mixEnabled && yuvData != null && yuvWidth != 0 && yuvHeight != 0) {
                            if (yuvFilter2 == null) {
                                yuvFilter2 = new GPUImageFilterYUV();
                            }
                            //渲染yuv
                            yuvTexture2 = yuvFilter2.draw(yuvData, yuvWidth, yuvHeight);
                            //需要适应yuv的大小
                            if (scaleFilter == null || lastYuvWidth != yuvWidth || lastYuvHeight != yuvHeight) {
                                // Runs on first use and whenever the YUV size changes, releasing
                                // the old filter before creating one sized to the new frame.
                                lastYuvWidth = yuvWidth;
                                lastYuvHeight = yuvHeight;
                                if (scaleFilter != null) {
                                    scaleFilter.release();
                                    scaleFilter = null;
                                }
                                scaleFilter = GPUImageFilterFactory.createFilter(GPUIMAGE_ROTATION);
                                scaleFilter.setInputSize(yuvWidth, yuvHeight);
                                scaleFilter.setOutputSize(yuvWidth, yuvHeight);
                                // A rotation of 90 uses the first flag and any other rotation uses
                                // the second one.
                                float[] textureCoordinates = yuvRotation == 90 ? TextureRotationUtil.getRotation(yuvRotation, true, false)
                                        : TextureRotationUtil.getRotation(yuvRotation, false, true);
                                scaleFilter.setTextureCoordinate(textureCoordinates);
                                scaleFilter.setVertexMVPMatrix(TextureRotationUtil.CUBE);
                                scaleFilter.init();
                            }
                            // Set again on every frame because yuvRotation can change without a
                            // size change, which would skip the rebuild above.
                            float[] textureCoordinates = yuvRotation == 90 ? TextureRotationUtil.getRotation(yuvRotation, true, false)
                                    : TextureRotationUtil.getRotation(yuvRotation, false, true);
                            scaleFilter.setTextureCoordinate(textureCoordinates);
                            ScaleHolder sc = new ScaleHolder();
                            // For example, output 1280×720, both ratios 0.25 and YUV 640×480 give
                            // computeFitScale(180, 320, 480, 640). Source ratio 320/180 ≈ 1.78
                            // beats 640/480 ≈ 1.33, so scaleX = 180·640/480/320 = 0.75 and scaleY
                            // stays 1.
                            if (screenMode == HORIZONTAL_SCREEN_PUB_MODE) {
                                computeFitScale((int) (outputHeight * ratioY), (int) (outputWidth * ratioX), yuvHeight, yuvWidth, sc);
                            } else {
                                computeFitScale((int) (outputWidth * ratioX), (int) (outputHeight * ratioY), yuvHeight, yuvWidth, sc);
                            }

                            scaleFilter.setParam(PARAM_SCALE_Y, sc.scaleY);
                            scaleFilter.setParam(PARAM_SCALE_X, sc.scaleX);
                            int textureYuv = scaleFilter.draw(yuvTexture2);
                            if (rotationFilter == null) {
                                rotationFilter = new GPUImageFilterRotationMuti();
                            }
                            // Places the scaled frame over the preview at offsetX and offsetY,
                            // sized by ratioX and ratioY of the output.
                            texture = rotationFilter.draw(texture, outputWidth, outputHeight, textureYuv, offsetX, offsetY, ratioX, ratioY);
                            GLES20.glFinish();
                        }
                    }
                    synchronized (mixLock) {
                        // Requires yuvTexture from a preceding draw in mode 1 or 2. It composites
                        // that texture over the preview at the output size.
                        if ((mixMode == 1 || mixMode == 2) && yuvTexture != -1 &&
                                mixEnabled && yuvData != null && yuvWidth != 0 && yuvHeight != 0) {
                            if (rotationFilter3 == null) {
                                rotationFilter3 = new GPUImageFilterRotationMuti();
                            }
                            texture = rotationFilter3.draw2(texture, outputWidth, outputHeight,
                                    yuvTexture, yuvWidth, yuvHeight, offsetY, ratioY);
                            GLES20.glFinish();
                        }
                    }


                    synchronized (mixLock) {
                        // Mode 3 uploads the three planes with the same yuvFilter draw uses; the
                        // modes exclude each other, so the two never upload in the same frame.
                        if (mixMode == 3 && mixEnabled && yuvY != null && yuvU != null && yuvV != null && yuvWidth != 0 && yuvHeight != 0) {
                            if (yuvFilter == null) {
                                yuvFilter = new GPUImageFilterYUV();
                            }
                            //渲染yuv
                            yuvTexture = yuvFilter.draw(yuvY, yuvU, yuvV, yuvWidth, yuvHeight);
                            //需要适应yuv的大小
                            if (scaleFilter == null || lastYuvWidth != yuvWidth || lastYuvHeight != yuvHeight) {
                                lastYuvWidth = yuvWidth;
                                lastYuvHeight = yuvHeight;
                                if (scaleFilter != null) {
                                    scaleFilter.release();
                                    scaleFilter = null;
                                }
                                scaleFilter = GPUImageFilterFactory.createFilter(GPUIMAGE_ROTATION);
                                scaleFilter.setInputSize(yuvWidth, yuvHeight);
                                scaleFilter.setOutputSize(yuvWidth, yuvHeight);
                                float[] textureCoordinates = yuvRotation == 90 ? TextureRotationUtil.getRotation(yuvRotation, true, false)
                                        : TextureRotationUtil.getRotation(yuvRotation, false, true);
                                scaleFilter.setTextureCoordinate(textureCoordinates);
                                scaleFilter.setVertexMVPMatrix(TextureRotationUtil.CUBE);
                                scaleFilter.init();
                            }
                            float[] textureCoordinates = yuvRotation == 90 ? TextureRotationUtil.getRotation(yuvRotation, true, false)
                                    : TextureRotationUtil.getRotation(yuvRotation, false, true);
                            scaleFilter.setTextureCoordinate(textureCoordinates);
                            ScaleHolder sc = new ScaleHolder();
                            if (screenMode == HORIZONTAL_SCREEN_PUB_MODE) {
                                // Both branches pass identical arguments, fitting the YUV frame to
                                // the whole output size.
                                computeFitScale(outputHeight, outputWidth, yuvHeight, yuvWidth, sc);
                            } else {
                                computeFitScale(outputHeight, outputWidth, yuvHeight, yuvWidth, sc);
                            }
                            scaleFilter.setParam(PARAM_SCALE_Y, sc.scaleY);
                            scaleFilter.setParam(PARAM_SCALE_X, sc.scaleX);
                            // Mode 3 replaces the preview texture with the scaled YUV frame
                            // instead of compositing over it.
                            texture = scaleFilter.draw(yuvTexture);
                        }
                    }
                    // Non-screen overlays are applied last, at the output size, just before the
                    // surface filter draws.
                    texture = drawNonScreenImageFilters(texture);
                    surfaceFilter.onDrawFrame(texture, vertexBuffer, null);
                    GLES20.glFinish();
                }
            }
        }
    }

    /**
     * Shows a bitmap instead of the camera. A null bitmap redraws the last uploaded texture, if
     * any.
     */
    public void draw2Surface(Bitmap bitmap) {
        synchronized (filterLock2) {
            synchronized (filterLock) {
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The texture is reallocated only when the bitmap size changes; same-size
                    // bitmaps reuse it.
                    if (bitmapWidth != width || bitmapHeight != height) {
                        bitmapWidth = width;
                        bitmapHeight = height;
                        if (surfaceTexture != -1) {
                            OpenGlUtils.deleteTexture(surfaceTexture);
                        }
                        surfaceTexture = OpenGlUtils.initEffectTexture(width, height, GLES20.GL_TEXTURE_2D);
                    }
                }
                if (surfaceTexture != -1 && bitmap != null) {
                    OpenGlUtils.loadTexture(bitmap, surfaceTexture);
                    // The bitmap is recycled after upload, so callers must not use it afterwards.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                if (surfaceTexture != -1) {
                    // Built once; later output-size changes do not resize it.
                    if (previewFilter == null) {
                        previewFilter = GPUImageFilterFactory.createFilter(GPUIMAGE_RGBA);
                        previewFilter.setInputSize(outputWidth, outputHeight);
                        previewFilter.setOutputSize(outputWidth, outputHeight);
                        float[] coordinates = TextureRotationUtil.getRotation(0, true, false);
                        previewFilter.setTextureCoordinate(coordinates);
                        previewFilter.init();
                    }
                    previewFilter.onDrawFrame(surfaceTexture, vertexBuffer, null);
                }
                GLES20.glFinish();
            }
        }
    }

    public void deleteTex(int tex) {
        OpenGlUtils.deleteTexture(tex);
    }

    public void deleteTex() {
        OpenGlUtils.deleteTexture(cameraTexture);
    }

    /**
     * cameraChanged is recomputed on every call and becomes true only when a previous id existed
     * and differs from the new one.
     */
    public void setCameraID(int id) {
        cameraChanged = false;
        if (cameraId != -1 && cameraId != id) {
            cameraChanged = true;
        }
        cameraId = id;
    }

    /**
     * Clears every buffered frame and size so nothing stale is mixed after a mode change. mixMode
     * keeps the requested mode only when enabling and is -1 otherwise.
     */
    public void enableMixStream(boolean enable, int mode) {
        synchronized (mixLock) {
            mixEnabled = enable;
            yuvWidth = 0;
            yuvHeight = 0;
            yuvData = null;
            yuvY = null;
            yuvU = null;
            yuvV = null;
            yuvTexture = -1;
            yuvTexture2 = -1;
            yuvRotation = 0;
            if (enable)
                mixMode = mode;
            else
                mixMode = -1;
        }
    }

    public void setMatrix(final float[] matrix, int type) {

    }

    /**
     * The first call only records the value. Later changes post UPDATE_ORIENTATION, and the field
     * is updated immediately without waiting for the handler.
     */
    public void setOrientation(final int orien) {
        if (orientation != -1 && orientation != orien) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = UPDATE_ORIENTATION;
                msg.arg1 = orien;
                handler.sendMessage(msg);
            }
        }
        orientation = orien;
    }

    /**
     * Only the rotation is kept; call this before setOutputSize, which reads it.
     */
    public void setVertex4Surface(int r, boolean change) {
        rotation = r;
    }

    public void setInputSize(int width, int height) {
        inputWidth = width;
        inputHeight = height;
    }

    /**
     * For example, rotation 90 with 1280×720 stores outputWidth 720 and outputHeight 1280.
     */
    public void setOutputSize(int width, int height) {
        if (rotation == 90 || rotation == 270) {
            outputWidth = height;
            outputHeight = width;
        } else {
            outputWidth = width;
            outputHeight = height;
        }
    }

    /**
     * Vertical mode swaps the source sides, so 1280×720 becomes 720×1280.
     */
    public void setSourceSize(int width, int height) {
        if (screenMode == HORIZONTAL_SCREEN_PUB_MODE) {
            sourceWidth = width;
            sourceHeight = height;
        } else {
            sourceWidth = height;
            sourceHeight = width;
        }
        // Filters are set up only once both the source and input sizes are positive, so call
        // setInputSize before this.
        if (sourceWidth > 0 && sourceHeight > 0 && inputWidth > 0 && inputHeight > 0) {
            if (mirrorFilter != null) {
                float[] coordinates = null;
                if (screenMode == HORIZONTAL_SCREEN_PUB_MODE) {
                    if (cameraId == 1) {//front camera
                        coordinates = TextureRotationUtil.getRotation((orientation + 90) % 360, false, mirrorFilterFlag);
                    } else {
                        coordinates = TextureRotationUtil.getRotation((orientation + 90) % 360, true, !mirrorFilterFlag);
                    }
                } else {
                    if (cameraId == 1) {
                        coordinates = TextureRotationUtil.getRotation(orientation % 360, mirrorFilterFlag, false);
                    } else {
                        coordinates = TextureRotationUtil.getRotation(orientation % 360, !mirrorFilterFlag, true);
                    }
                }
                mirrorFilter.setInputSize(sourceWidth, sourceHeight);
                mirrorFilter.setOutputSize(sourceWidth, sourceHeight);
                mirrorFilter.setTextureCoordinate(coordinates);
                mirrorFilter.init();
            }
            if (finalFilter != null) {
                finalFilter.setOutputSize(inputWidth, inputHeight);
                // The final filter keeps its texture unrotated and only renders at the input size.
                float[] coordinates = TextureRotationUtil.TEXTURE_NO_ROTATION;
                finalFilter.setTextureCoordinate(coordinates);
                finalFilter.init();
            }

            // Resetting the vertex matrix to CUBE here drops any zoom applied earlier by
            // applyZoom.
            if (rotationFilter4 != null) {
                rotationFilter4.setInputSize(sourceWidth, sourceHeight);
                rotationFilter4.setOutputSize(sourceWidth, sourceHeight);
                float[] coordinates;
                coordinates = TextureRotationUtil.getRotation(0, false, mirrorFlag);
                rotationFilter4.setTextureCoordinate(coordinates);
                rotationFilter4.setVertexMVPMatrix(TextureRotationUtil.CUBE);
                rotationFilter4.init();

                ScaleHolder sc = new ScaleHolder();
                // Fits the source into the input size; equal aspect ratios leave both scales at 1.
                computeFitScale(sourceWidth, sourceHeight, inputWidth, inputHeight, sc);
                rotationFilter4.setParam(PARAM_SCALE_Y, sc.scaleY);
                rotationFilter4.setParam(PARAM_SCALE_X, sc.scaleX);
            }
        }
    }

    /**
     * Returns 0 when a capture was queued and -1 when one is already pending. The bitmap arrives
     * later as YE_MSG_PIXELS from draw.
     */
    public int readBufferPixelToBitmap() {
        int ret = -1;
        synchronized (readLock) {
            if (readPixelsPending == false) {
                ret = 0;
                readPixelsPending = true;
            }
        }
        return ret;
    }

    /**
     * Takes effect on the next draw and always returns 0.
     */
    public int privacyMode(boolean privacy) {
        int ret = 0;
        privacyEnabled = privacy;
        return ret;
    }

    /**
     * Freezes or resumes the frame on the next draw and always returns 0.
     */
    public int pause(boolean pause) {
        int ret = 0;
        paused = pause;
        return ret;
    }

    /**
     * Forwarded only once draw has created the face filter; earlier calls are dropped. It always
     * returns 0.
     */
    public int setParam(int id, int param) {
        synchronized (faceLock) {
            if (faceFilter != null) {
                faceFilter.setParam(id, param);
            }

        }
        return 0;
    }

    /**
     * Frames are ignored unless mixing is enabled. The buffer is reallocated only when the length
     * changes, and the placement values apply to modes 0 to 2.
     */
    public void pushYUVFrame(byte[] srcYuv, int srcLength, int srcWidth, int srcHeight, int rotationDegree, float tranX, float tranY, float scaleX, float scaleY) {
        synchronized (mixLock) {
            if (mixEnabled) {
                if (yuvData == null || yuvData.length != srcLength) {
                    yuvData = new byte[srcLength];
                }
                yuvWidth = srcWidth;
                yuvHeight = srcHeight;
                yuvRotation = rotationDegree;
                offsetX = tranX;
                offsetY = tranY;
                ratioX = scaleX;
                ratioY = scaleY;
                if (srcLength <= yuvData.length)
                    System.arraycopy(srcYuv, 0, yuvData, 0, srcLength);
            }
        }
    }

    /**
     * Plane sizes assume full-resolution Y and quarter-size U and V. For 640×480 that is 307200
     * bytes of Y and 76800 each of U and V.
     */
    public void pushYUVFrame(byte[] srcYuvY, byte[] srcYuvU, byte[] srcYuvV, int rotationDegree, int srcWidth, int srcHeight, int tranX, int tranY, int scale) {
        synchronized (mixLock) {
            if (mixEnabled) {
                int srcYLen = srcWidth * srcHeight;
                int srcURLen = srcYLen / 4;
                int srcVLen = srcYLen / 4;
                if (yuvY == null || yuvY.length != srcYLen) {
                    yuvY = new byte[srcYLen];
                }
                if (yuvU == null || yuvU.length != srcURLen) {
                    yuvU = new byte[srcURLen];
                }
                if (yuvV == null || yuvV.length != srcVLen) {
                    yuvV = new byte[srcVLen];
                }
                yuvWidth = srcWidth;
                yuvHeight = srcHeight;
                yuvRotation = rotationDegree;
                System.arraycopy(srcYuvY, 0, yuvY, 0, srcYLen);
                System.arraycopy(srcYuvU, 0, yuvU, 0, srcURLen);
                System.arraycopy(srcYuvV, 0, yuvV, 0, srcVLen);
            }
        }
    }

    /**
     * Zeroing the size disables every mixing branch, while yuvData and mixEnabled are left as they
     * are.
     */
    public void stopPushYUVFrame() {
        synchronized (mixLock) {
            yuvWidth = 0;
            yuvHeight = 0;
            yuvY = null;
            yuvU = null;
            yuvV = null;
            yuvRotation = 0;
        }

    }

    /**
     * quitSafely, available from API 18, lets messages already due still run. Nulling handler
     * makes every later posting method drop its message. GL filters are not released here.
     */
    public void release(String key) {
        if (drawerThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                drawerThread.quitSafely();
            } else {
                drawerThread.quit();
            }
            handler = null;
            drawerThread = null;
        }
    }

    /**
     * Clearing filtersReady under filterLock2 stops draw2Surface before the filters are released
     * on the calling thread.
     */
    public void releaseGPUImageFilters() {
        synchronized (filterLock2) {
            filtersReady = false;
            releaseFilters();
        }
    }

    public void removeImageFilter(String template) {
        Message msg = Message.obtain();
        msg.what = REMOVE_IMAGE_FILTER;
        msg.obj = template;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Returns YE_RET_ERROR when no SN filter has this key, otherwise forwards the adjusters and
     * returns 0.
     */
    public int setParam(String template, ArrayList<PluAdjusterVisitor> params) {
        synchronized (paramsLock) {
            if (snFilters == null)
                snFilters = new ArrayMap<String, SNImageFilter>();

            if (!snFilters.containsKey(template)) {
                //notfound.
                return YE_RET_ERROR;
            }

            SNImageFilter filter = snFilters.get(template);
            filter.setParam(params);
        }
        return 0;
    }

    /**
     * Message codes handled by MessageHandler.
     */
    private static final int CREATE_SURFACE_FILTER = 3;
    private static final int DELETE_SURFACE_FILTER = 4;
    private static final int UPDATE_ORIENTATION = 18;
    private static final int REMOVE_IMAGE_FILTER = 20;
    private static final int UPDATE_IMAGE_BITMAP = 21;
    private static final int UPDATE_IMAGE_FILTER = 22;
    private static final int ZOOM_CAMERA = 25;


    /**
     * Filter type ids passed to GPUImageFilterFactory.createFilter.
     */
    private static final int GPUIMAGE_NONE = 200;
    private static final int GPUIMAGE_RGBA = 201;
    private static final int GPUIMAGE_ROTATION = 117;

    private static final int UPDATE_MIRROR = 27;

    /**
     * Mirror type that onUpdateMirror routes to the front and back filters.
     */
    private static final int HORIZONTAL_SCREEN = 0;

    // Filter params
    private static final int PARAM_SCALE_Y = 36;
    /**
     * Parameter ids for the horizontal and vertical fit scales from computeFitScale.
     */
    private static final int PARAM_SCALE_X = 37;

    // Event
    private static final int YE_MSG_CAM = 302;
    /**
     * Values of the "event" key in listener bundles.
     */
    private static final int YE_MSG_SN_FILTER = 306;
    private static final int YE_MSG_REMOVE = 305;
    private static final int YE_DRAW_SURFACE_EVENT = 309;

    private static final int YE_MSG_TYPE = 304;
    private static final int YE_FACE_READY = 311;

    // Event arg1
    private static final int YE_ERR_DUPLICATE = 101;
    /**
     * Values of the "arg1" key, or event ids for bitmap updates and results.
     */
    private static final int YE_ERR_CREATE_FILTER = 102;
    private static final int YE_MSG_BMP = 303;
    private static final int YE_RET_ERROR = 103;
    /**
     * Sent on the calling thread, and dropped when no listener is set.
     */
    private void sendEvent(int event, int arg1) {
        if (eventListener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("event", event);
            bundle.putInt("arg1", arg1);
            eventListener.onEvent(bundle);
        }
    }

    /**
     * mirrorFilter is created only for orientation HORIZONTAL_SCREEN. The null checks keep
     * repeated init calls from replacing existing filters.
     */
    private void ensureFilters(int orientation) {
        if (orientation == HORIZONTAL_SCREEN) {
            if (mirrorFilter == null)
                mirrorFilter = GPUImageFilterFactory.createFilter(2);
        }

        if (finalFilter == null)
            finalFilter = GPUImageFilterFactory.createFilter(GPUIMAGE_NONE);

        if (rotationFilter4 == null)
            rotationFilter4 = GPUImageFilterFactory.createFilter(GPUIMAGE_ROTATION);
    }

    /**
     * Takes three passes under paramsLock: build filters for templates with a bitmap, release
     * filters whose template is gone, then draw the rest in order.
     */
    private int drawScreenImageFilters(int texture) {
        synchronized (paramsLock) {
            if (screenParams != null && screenImageFilters != null) {
                for (String key : screenParams.keySet()) {
                    ImageParams params = screenParams.get(key);
                    if (params.bmp != null) {
                        if (screenImageFilters.get(key) == null) {
                            GPUImageFilter activeFilter = GPUImageFilterFactory.createFilter(130);

                            // On failure the frame passes through untouched. The template still
                            // has no filter, so the next frame retries and reports again.
                            if (activeFilter == null) {
                                sendEvent(YE_MSG_TYPE, YE_ERR_CREATE_FILTER);
                                return texture;
                            }
                            activeFilter.setTextureCoordinate(TextureRotationUtil.TEXTURE_NO_ROTATION);
                            activeFilter.setInputSize(inputWidth, inputHeight);
                            activeFilter.setOutputSize(inputWidth, inputHeight);
                            activeFilter.setParam(43, inputHeight);
                            activeFilter.setParam(21, params.mXOffset);
                            activeFilter.setParam(22, params.mYOffset);
                            activeFilter.init();
                            activeFilter.updatePicture_(params.bmp);
                            screenImageFilters.put(key, activeFilter);
                        }
                    }
                }

                //delete old filters;
                List<String> keys = new ArrayList<String>();
                // Keys are collected first and removed afterwards, so the map is not changed while
                // its key set is being iterated.
                for (String key : screenImageFilters.keySet()) {
                    if (screenParams.get(key) == null) {
                        keys.add(key);
                    }
                }

                for (String key : keys) {
                    GPUImageFilter f = screenImageFilters.get(key);
                    if (f != null) {
                        f.release();
                    }
                    screenImageFilters.remove(key);
                }

                // Each overlay draws over the previous result; with no overlays the texture is
                // returned unchanged.
                for (GPUImageFilter filter : screenImageFilters.values()) {
                    texture = filter.draw(texture);
                }
            }
            return texture;
        }
    }

    /**
     * Same three passes as drawScreenImageFilters, but sized to the surface output, and called
     * from draw2Surface.
     */
    private int drawNonScreenImageFilters(int texture) {
        synchronized (paramsLock) {
            if (nonScreenParams != null && nonScreenImageFilters != null) {
                for (String key : nonScreenParams.keySet()) {
                    ImageParams params = nonScreenParams.get(key);
                    if (params.bmp != null) {
                        if (nonScreenImageFilters.get(key) == null) {
                            GPUImageFilter activeFilter =
                                    GPUImageFilterFactory.createFilter(130);
                            if (activeFilter == null) {
                                sendEvent(YE_MSG_TYPE, YE_ERR_CREATE_FILTER);
                                return texture;
                            }
                            activeFilter.setTextureCoordinate(TextureRotationUtil.TEXTURE_NO_ROTATION);
                            activeFilter.setInputSize(outputWidth, outputHeight);
                            activeFilter.setOutputSize(outputWidth, outputHeight);
                            activeFilter.setParam(43, outputHeight);
                            activeFilter.setParam(21, params.mXOffset);
                            activeFilter.setParam(22, params.mYOffset);

                            activeFilter.init();
                            activeFilter.updatePicture_(params.bmp);
                            nonScreenImageFilters.put(key, activeFilter);
                        }
                    }
                }
                //delete old filters;
                List<String> keys = new ArrayList<String>();
                for (String key : nonScreenImageFilters.keySet()) {
                    if (nonScreenParams.get(key) == null) {
                        keys.add(key);
                    }
                }
                for (String key : keys) {
                    GPUImageFilter f = nonScreenImageFilters.get(key);
                    if (f != null) {
                        f.release();
                    }
                    nonScreenImageFilters.remove(key);
                }
                for (GPUImageFilter filter : nonScreenImageFilters.values()) {
                    texture = filter.draw(texture);
                }
            }
            return texture;
        }
    }

    /**
     * Returns a new array, so shared arrays such as CUBE are never changed.
     */
    private float[] scaleArray(final float[] arr, float scale) {
        float[] out;
        out = new float[arr.length];
        for (int i = 0; i < arr.length; i++) {
            out[i] = arr[i] * scale;
        }
        return out;
    }

    /**
     * Compares height-to-width ratios and shrinks one axis so the source keeps its shape inside
     * the destination. For example, 1920×1080 into 1280×960 gives 0.5625 < 0.75, so scaleY =
     * 1080·1280/960/1920 = 0.75. Callers must pass positive sizes.
     */
    private void computeFitScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleHolder out) {
        float scaleX = 1.0f, scaleY = 1.0f;
        float srcRatio = (float) srcHeight / srcWidth;
        float dstRatio = (float) dstHeight / dstWidth;
        if (srcRatio < dstRatio) {
            scaleY = (float) srcHeight * dstWidth / dstHeight / srcWidth;
        } else if (srcRatio > dstRatio) {
            scaleX = (float) srcWidth * dstHeight / dstWidth / srcHeight;
        }
        out.scaleX = scaleX;
        out.scaleY = scaleY;
    }

    /**
     * 创建预览使用的滤镜
     */
    private void createPreviewFilters(int orientation) {
        // Runs on the handler thread. All of its sizes come from the setters, so they must be set
        // before createSurfaceFilter.
        synchronized (filterLock2) {
            if (surfaceFilter == null)
                surfaceFilter = GPUImageFilterFactory.createFilter(GPUIMAGE_RGBA);
            surfaceFilter.setInputSize(outputWidth, outputHeight);
            surfaceFilter.setOutputSize(outputWidth, outputHeight);
            float[] coordinates = TextureRotationUtil.TEXTURE_NO_ROTATION;

            // The buffer is refilled from position 0 and flipped, so its limit covers exactly the
            // 8 coordinates written.
            texCoordBuffer.clear();
            texCoordBuffer.position(0);
            texCoordBuffer.put(coordinates);
            texCoordBuffer.flip();
            surfaceFilter.setTextureCoordinate(coordinates);
            surfaceFilter.init();

            if (frontFilter == null) frontFilter = GPUImageFilterFactory.createFilter(GPUIMAGE_ROTATION);
            frontFilter.setInputSize(sourceWidth, sourceHeight);
            frontFilter.setOutputSize(sourceWidth, sourceHeight);
            coordinates = TextureRotationUtil.getRotation(rotation, false, mirrorFront);
            frontFilter.setTextureCoordinate(coordinates);
            frontFilter.setVertexMVPMatrix(TextureRotationUtil.CUBE);
            frontFilter.init();

            ScaleHolder sc = new ScaleHolder();
            // outputWidth and outputHeight were already swapped for 90 and 270, so swapping them
            // back fits in the unrotated frame. Rotation 90 with a 1280×720 surface again compares
            // against 1280×720.
            if (rotation == 90 || rotation == 270) {
                computeFitScale(sourceWidth, sourceHeight, outputHeight, outputWidth, sc);
            } else {
                computeFitScale(sourceWidth, sourceHeight, outputWidth, outputHeight, sc);
            }
            frontFilter.setParam(PARAM_SCALE_Y, sc.scaleY);
            frontFilter.setParam(PARAM_SCALE_X, sc.scaleX);


            if (backFilter == null) backFilter = GPUImageFilterFactory.createFilter(GPUIMAGE_ROTATION);
            backFilter.setInputSize(sourceWidth, sourceHeight);
            backFilter.setOutputSize(sourceWidth, sourceHeight);
            coordinates = TextureRotationUtil.getRotation(rotation, false, !mirrorFront);
            backFilter.setTextureCoordinate(coordinates);
            backFilter.setVertexMVPMatrix(TextureRotationUtil.CUBE);
            backFilter.init();

            sc = new ScaleHolder();
            if (rotation == 90 || rotation == 270) {
                computeFitScale(sourceWidth, sourceHeight, outputHeight, outputWidth, sc);
            } else {
                computeFitScale(sourceWidth, sourceHeight, outputWidth, outputHeight, sc);
            }
            backFilter.setParam(PARAM_SCALE_Y, sc.scaleY);
            backFilter.setParam(PARAM_SCALE_X, sc.scaleX);

            // Releasing existing non-screen overlays that have bitmaps makes draw2Surface rebuild
            // them at the current output size on its next frame.
            for (String key : nonScreenParams.keySet()) {
                ImageParams p = nonScreenParams.get(key);
                if (p.bmp != null) {
                    GPUImageFilter f = nonScreenImageFilters.get(key);
                    if (f != null) {
                        f.release();
                        nonScreenImageFilters.remove(key);
                    }
                }
            }
            // From here draw2Surface runs both the camera filters and the surface filter.
            cameraFiltersReady = true;
            filtersReady = true;
        }
    }


    /**
     * Only the surface filter is released; draw2Surface then skips frames until
     * CREATE_SURFACE_FILTER runs again.
     */
    private void releaseSurfaceFilter() {
        synchronized (filterLock2) {
            if (surfaceFilter != null) {
                surfaceFilter.release();
                surfaceFilter = null;
            }
        }
    }

    /**
     * Scales the quad of rotationFilter4 and, only when that filter exists, the front filter's
     * too. setSourceSize and updateOrientationFilters reset these to CUBE.
     */
    private void applyZoom(int size) {
        synchronized (filterLock) {
            if (rotationFilter4 != null) {
                float[] cube = TextureRotationUtil.CUBE;
                // For example, zoom 5 gives a factor of 1 + 5 × 0.1 = 1.5 on every vertex
                // coordinate.
                cube = scaleArray(cube, (float) (1 + size * 0.1));
                rotationFilter4.setVertexMVPMatrix(cube);
                if (frontFilter != null) {
                    frontFilter.setVertexMVPMatrix(cube);
                }
            }
        }
    }

    /**
     * Called without filterLock or paramsLock held. previewFilter, the SN filters and the effect
     * and copied textures are not touched.
     */
    private void releaseFilters() {
        if (finalFilter != null) {
            finalFilter.release();
            finalFilter = null;
        }

        if (mirrorFilter != null) {
            mirrorFilter.release();
            mirrorFilter = null;
        }

        if (rotationFilter4 != null) {
            rotationFilter4.release();
            rotationFilter4 = null;
        }

        if (scaleFilter != null) {
            scaleFilter.release();
            scaleFilter = null;
        }

        //for camera.
        if (frontFilter != null) {
            frontFilter.release();
            frontFilter = null;
        }
        if (backFilter != null) {
            backFilter.release();
            backFilter = null;
        }
        if (surfaceFilter != null) {
            surfaceFilter.release();
            surfaceFilter = null;
        }

        if (yuvFilter != null) {
            yuvFilter.release();
            yuvFilter = null;
            // yuvTexture belongs to yuvFilter, so resetting it keeps the mode 1 and 2 branch of
            // draw2Surface from using a released texture.
            yuvTexture = -1;
        }

        if (yuvFilter2 != null) {
            yuvFilter2.release();
            yuvFilter2 = null;
        }

        if (rotationFilter != null) {
            rotationFilter.release();
            rotationFilter = null;
        }
        if (rotationFilter2 != null) {
            rotationFilter2.release();
            rotationFilter2 = null;
        }
        if (rotationFilter3 != null) {
            rotationFilter3.release();
            rotationFilter3 = null;
        }

        if (nonScreenImageFilters != null) {
            for (GPUImageFilter filter : nonScreenImageFilters.values()) {
                filter.release();
            }
            nonScreenImageFilters.clear();
        }

        if (screenImageFilters != null) {
            for (GPUImageFilter filter : screenImageFilters.values()) {
                filter.release();
            }
            screenImageFilters.clear();
        }

        if (faceFilter != null) {
            faceFilter.release();
            faceFilter = null;
            // Reset so a recreated face filter sends YE_FACE_READY again.
            faceEventSent = false;
        }

        if (textureId != -1) {
            OpenGlUtils.deleteTexture(textureId);
        }
    }

    /**
     * Removes the template's params from both maps, so draw releases their overlay filters, and
     * queues any SN filter of that key for draw to close.
     */
    private void removeImageParams(String template) {
        boolean notFound = false;
        synchronized (paramsLock) {
            if (nonScreenParams != null && nonScreenParams.get(template) != null) {
                nonScreenParams.remove(template);
            }

            if (screenParams != null && screenParams.get(template) != null) {
                screenParams.remove(template);
            }

            // arg1 is YE_RET_ERROR whenever the key has no SN filter or is already queued, even
            // when overlay params were removed above.
            if (snFilters != null && snFilters.get(template) != null) {
                if (pendingRemovals == null)
                    pendingRemovals = new ArrayList<String>();
                boolean exists = false;
                for (String it : pendingRemovals) {
                    if (it.equals(template)) {
                        exists = true;
                    }
                }
                if (!exists) {
                    pendingRemovals.add(template);
                } else {
                    notFound = true;
                }

            } else {
                notFound = true;
            }
        }
        sendEvent(YE_MSG_REMOVE, notFound ? YE_RET_ERROR : 0);
    }

    /**
     * The bitmap goes into every params map that holds the template. arg1 is 0 if one matched and
     * YE_RET_ERROR otherwise.
     */
    private void updateBitmapParams(String template, Bitmap bmp) {
        boolean notFound = true;
        synchronized (paramsLock) {
            if (screenParams != null) {
                ImageParams params = screenParams.get(template);
                if (params != null) {
                    notFound = false;
                    params.bmp = bmp;
                }
            }
            if (nonScreenParams != null) {
                ImageParams params = nonScreenParams.get(template);
                if (params != null) {
                    notFound = false;
                    params.bmp = bmp;
                }
            }
        }
        sendEvent(YE_MSG_BMP, notFound ? YE_RET_ERROR : 0);
    }

    /**
     * Only filters already built are updated, as described on updateImageFilter with a path.
     */
    private void updatePicturePath(String template, String resourcePath) {
        boolean notFound = true;
        synchronized (paramsLock) {
            GPUImageFilter activeFilter = null;
            if (nonScreenImageFilters != null && (activeFilter = nonScreenImageFilters.get(template)) != null) {
                notFound = false;
                activeFilter.updatePicture_(resourcePath);
            }
            if (screenImageFilters != null && (activeFilter = screenImageFilters.get(template)) != null) {
                notFound = false;
                activeFilter.updatePicture_(resourcePath);
            }
        }
        sendEvent(YE_MSG_BMP, notFound ? YE_RET_ERROR : 0);
    }

    /**
     * Opens the SN filter under paramsLock, so draw never sees it half set up.
     */
    private void addSnFilter(String key, String filterName, String resourcePath) {
        synchronized (paramsLock) {
            if (snFilters == null)
                snFilters = new ArrayMap<String, SNImageFilter>();

            // A duplicate key reports the same arg1 0 as a successful add, and the existing filter
            // stays.
            if (snFilters.containsKey(key)) {
                //duplicate.
                sendEvent(YE_MSG_SN_FILTER, 0);
                return;
            } else {
                SNImageFilter filter = new SNImageFilter();
                filter.open(filterName, resourcePath);
                snFilters.put(key, filter);

                sendEvent(YE_MSG_SN_FILTER, 0);
            }
        }
    }

    /**
     * The buffer holds 4 bytes per pixel. For example, 1280×720 needs 3686400 bytes.
     */
    private void readPixels(int width, int height) {
        if (eventListener != null) {
            ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // Reads RGBA from the currently bound framebuffer, starting at its bottom-left corner.
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            buffer.rewind();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);

            Matrix matrix = new Matrix();
            // GL rows start at the bottom, so a vertical flip gives a bitmap in top-down order.
            // The flipped bitmap is handed to the listener and the unflipped one is recycled.
            matrix.setScale(1, -1);
            Bitmap rotated_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();

            Bundle bundle = new Bundle();
            bundle.putInt("event", YE_MSG_PIXELS);
            bundle.putParcelable("bitmap", rotated_bitmap);
            eventListener.onEvent(bundle);
        }
    }

    /**
     * Posts to the handler thread, which runs onUpdateMirror.
     */
    public void updateMirror(boolean isMirror, int type) {
        Message msg = Message.obtain();
        msg.what = UPDATE_MIRROR;
        Bundle bundle = new Bundle();
        bundle.putBoolean("mirror", isMirror);
        bundle.putInt("type", type);
        msg.setData(bundle);
        if (handler != null) {
            handler.sendMessage(msg);
        }

    }

    /**
     * Posts to the handler thread, which runs onUpdateMirrorFilter.
     */
    public void updateMirrorFilter(boolean mirror) {
        Message msg = Message.obtain();
        msg.what = UPDATE_MIRROR_FILTER;
        Bundle bundle = new Bundle();
        bundle.putBoolean("mirror", mirror);
        msg.setData(bundle);
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Offsets travel in arg1 and arg2; the handler thread runs onAddImageFilter with them.
     */
    public void addImageFilter(String template, final int xOffset, final int yOffset, final boolean isScreen) {
        Message msg = Message.obtain();
        msg.what = ADD_IMAGE_FILTER;
        msg.arg1 = xOffset;
        msg.arg2 = yOffset;
        Bundle bundle = new Bundle();
        bundle.putString("template", template);
        bundle.putBoolean("isScreen", isScreen);
        msg.setData(bundle);
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Output holder for computeFitScale; the default 1 means no scaling on that axis.
     */
    private class ScaleHolder {

        float scaleX = 1.0f;
        float scaleY = 1.0f;
    }

    private static final int RELEASE_FILTERS = 14;
    private static final int ADD_IMAGE_FILTER = 19;
    private static final int UPDATE_MIRROR_FILTER = 23;
    private static final int ADD_SN_FILTER = 24;

    private static final int MSG_EVENT = 26;
    private static final int YE_MSG_PIXELS = 307;
    /**
     * Runs on drawerThread, so everything it calls runs there in the order the messages were
     * posted.
     */
    private class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes with no case are ignored.
            switch (msg.what) {
                case CREATE_SURFACE_FILTER: {
                    createPreviewFilters(msg.arg1);
                }
                break;

                case DELETE_SURFACE_FILTER: {
                    releaseSurfaceFilter();
                }
                break;

                case RELEASE_FILTERS: {
                    releaseFilters();
                }
                break;

                case UPDATE_ORIENTATION: {
                    updateOrientationFilters(msg.arg1);
                }
                break;

                case REMOVE_IMAGE_FILTER: {
                    removeImageParams((String) msg.obj);
                }
                break;

                case UPDATE_IMAGE_BITMAP: {
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        updateBitmapParams(bundle.getString("template"), (Bitmap) msg.obj);
                    }
                }
                break;

                case UPDATE_IMAGE_FILTER: {
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        updatePicturePath(bundle.getString("template"), (String) msg.obj);
                    }
                }
                break;

                case ADD_IMAGE_FILTER: {
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        onAddImageFilter(bundle.getString("template"), msg.arg1, msg.arg2, bundle.getBoolean("isScreen"));
                    }
                }
                break;

                case ADD_SN_FILTER: {
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        addSnFilter(bundle.getString("key"), bundle.getString("filterName"), bundle.getString("resourcePath"));
                    }
                }
                break;
                case UPDATE_MIRROR: {
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        onUpdateMirror(bundle.getBoolean("mirror"), bundle.getInt("type"));
                    }
                }
                break;
                case UPDATE_MIRROR_FILTER: {
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        onUpdateMirrorFilter(bundle.getBoolean("mirror"));
                    }
                }
                break;
                case ZOOM_CAMERA: {
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        applyZoom(bundle.getInt("zoom"));
                    }
                }
                break;
                // Forwards the message bundle unchanged to the listener.
                case MSG_EVENT: {
                    if (eventListener != null) {
                        Bundle bundle = msg.getData();
                        eventListener.onEvent(bundle);
                    }
                }
                break;
            }
        }
    }



    /**
     * Rebuilds coordinates from the rotation field and mirrorFront; the orientation argument is
     * not read. Resetting the vertex matrices to CUBE drops zoom on the front filter.
     */
    void updateOrientationFilters(int orientation) {
        synchronized (filterLock2) {
            // Missing camera filters are created here only after a camera switch, and they are not
            // sized or initialised here.
            if (frontFilter == null && cameraChanged) {
                frontFilter = GPUImageFilterFactory.createFilter(GPUIMAGE_ROTATION);
            }
            if (frontFilter != null) {
                float[] coordinates = TextureRotationUtil.getRotation(rotation, false, mirrorFront);
                frontFilter.setTextureCoordinate(coordinates);
                frontFilter.setVertexMVPMatrix(TextureRotationUtil.CUBE);
            }
            if (backFilter == null && cameraChanged) {
                backFilter = GPUImageFilterFactory.createFilter(GPUIMAGE_ROTATION);
            }
            if (backFilter != null) {
                float[] coordinates = TextureRotationUtil.getRotation(rotation, false, !mirrorFront);
                backFilter.setTextureCoordinate(coordinates);
                backFilter.setVertexMVPMatrix(TextureRotationUtil.CUBE);
            }
            // The surface filter's coordinates and texCoordBuffer are reset to no rotation.
            if (surfaceFilter != null) {
                float[] coordinates = TextureRotationUtil.TEXTURE_NO_ROTATION;
                texCoordBuffer.clear();
                texCoordBuffer.position(0);
                texCoordBuffer.put(coordinates);
                texCoordBuffer.flip();
                surfaceFilter.setTextureCoordinate(coordinates);
            }
        }
    }
}
