package com.prirara.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;

/**
 * A textured-quad pass of the camera pipeline. {@link #draw(int)} renders the input texture into
 * the filter's own framebuffer of the output size and returns that framebuffer's texture;
 * {@link #onDrawFrame} renders into the window surface (framebuffer 0). Until {@link #init()} has
 * run with an output size set, draw returns its input unchanged.
 *
 * <p>The quad's vertex positions ({@link #setVertexMVPMatrix}, default {@link
 * TextureRotationUtil#CUBE}) are scaled by PARAM_SCALE_X / PARAM_SCALE_Y, which shrinks the
 * picture to fit another aspect ratio or, above 1, zooms it. Texture coordinates select rotation
 * and mirroring. A filter created for external input samples an OES texture (the camera's
 * SurfaceTexture) through {@link #setTextureTransformMatrix}.
 *
 * <p>All methods except the setters need the GL context current; setters may be called from any
 * thread and take effect at the next draw.
 */
public class GPUImageFilter {
    public static final int PARAM_X_OFFSET = 21;
    public static final int PARAM_Y_OFFSET = 22;
    public static final int PARAM_SCALE_Y = 36;
    public static final int PARAM_SCALE_X = 37;
    public static final int PARAM_FRAME_HEIGHT = 43;

    private static final String VERTEX_SHADER =
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "uniform vec2 uScale;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(position.x * uScale.x, position.y * uScale.y, 0.0, 1.0);\n" +
            "    textureCoordinate = (uTexMatrix * inputTextureCoordinate).xy;\n" +
            "}\n";

    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}\n";

    private static final String FRAGMENT_SHADER_OES =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES inputImageTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}\n";

    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    private final boolean externalInput;
    private int program;
    private int positionHandle;
    private int texCoordHandle;
    private int textureHandle;
    private int texMatrixHandle;
    private int scaleHandle;

    protected volatile int inputWidth;
    protected volatile int inputHeight;
    protected volatile int outputWidth;
    protected volatile int outputHeight;
    private volatile float[] vertices = TextureRotationUtil.CUBE.clone();
    private volatile float[] textureCoordinates = TextureRotationUtil.TEXTURE_NO_ROTATION.clone();
    private volatile float[] textureMatrix = IDENTITY.clone();
    protected volatile float scaleX = 1.0f;
    protected volatile float scaleY = 1.0f;

    private int[] frameBuffer;
    private int frameBufferWidth;
    private int frameBufferHeight;
    private boolean initialized;

    public GPUImageFilter() {
        this(false);
    }

    /**
     * @param externalInput true to sample an external OES texture instead of a 2D texture
     */
    public GPUImageFilter(boolean externalInput) {
        this.externalInput = externalInput;
    }

    /**
     * Compiles the program. Safe to call again; later calls only keep the current settings.
     */
    public void init() {
        if (program == 0) {
            program = OpenGlUtils.loadProgram(VERTEX_SHADER, externalInput ? FRAGMENT_SHADER_OES : FRAGMENT_SHADER_2D);
            if (program == 0)
                return;
            positionHandle = GLES20.glGetAttribLocation(program, "position");
            texCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
            textureHandle = GLES20.glGetUniformLocation(program, "inputImageTexture");
            texMatrixHandle = GLES20.glGetUniformLocation(program, "uTexMatrix");
            scaleHandle = GLES20.glGetUniformLocation(program, "uScale");
        }
        initialized = true;
        onInit();
    }

    /** Hook for subclasses, run at the end of init with the context current. */
    protected void onInit() {
    }

    public boolean isInitialized() {
        return initialized && program != 0;
    }

    public void setInputSize(int width, int height) {
        inputWidth = width;
        inputHeight = height;
    }

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    /** Texture coordinates of the quad's four corners (8 floats). */
    public void setTextureCoordinate(float[] coordinates) {
        if (coordinates != null && coordinates.length >= 8)
            textureCoordinates = coordinates.clone();
    }

    /** Vertex positions of the quad's four corners (8 floats), e.g. a scaled CUBE for zoom. */
    public void setVertexMVPMatrix(float[] positions) {
        if (positions != null && positions.length >= 8)
            vertices = positions.clone();
    }

    /** SurfaceTexture transform (4x4) applied to the texture coordinates; null resets it. */
    public void setTextureTransformMatrix(float[] matrix) {
        textureMatrix = matrix != null && matrix.length >= 16 ? matrix.clone() : IDENTITY.clone();
    }

    public void setParam(int param, float value) {
        switch (param) {
            case PARAM_SCALE_X:
                scaleX = value;
                break;
            case PARAM_SCALE_Y:
                scaleY = value;
                break;
            default:
                break;
        }
    }

    public void setParam(int param, int value) {
        setParam(param, (float) value);
    }

    /**
     * Sets the picture of a picture filter from an image file; plain filters have none and
     * ignore it.
     */
    public void updatePicture_(String path) {
        if (path == null)
            return;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null)
            updatePicture_(bitmap);
    }

    /** Sets the picture of a picture filter; plain filters ignore it. */
    public void updatePicture_(Bitmap bitmap) {
    }

    /**
     * Renders texture into this filter's framebuffer and returns the framebuffer texture, or
     * returns texture unchanged while the filter is not initialized or has no output size.
     */
    public int draw(int texture) {
        if (!isInitialized() || outputWidth <= 0 || outputHeight <= 0 || texture == OpenGlUtils.NO_TEXTURE)
            return texture;
        int[] viewport = new int[4];
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        bindFrameBuffer();
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        drawQuad(texture, OpenGlUtils.floatBuffer(vertices), OpenGlUtils.floatBuffer(textureCoordinates),
                scaleX, scaleY, textureMatrix);
        onDrawExtras();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
        return frameBuffer[1];
    }

    /**
     * Renders texture into the window surface (framebuffer 0) over the output size. A null
     * vertex or texture-coordinate buffer means this filter's own.
     */
    public void onDrawFrame(int texture, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
        if (!isInitialized() || texture == OpenGlUtils.NO_TEXTURE)
            return;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (outputWidth > 0 && outputHeight > 0)
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        FloatBuffer vb = vertexBuffer != null ? vertexBuffer : OpenGlUtils.floatBuffer(vertices);
        FloatBuffer tb = texCoordBuffer != null ? texCoordBuffer : OpenGlUtils.floatBuffer(textureCoordinates);
        drawQuad(texture, vb, tb, scaleX, scaleY, textureMatrix);
        onDrawExtras();
    }

    /** Hook for subclasses: more drawing into the same target after the main quad. */
    protected void onDrawExtras() {
    }

    /**
     * Draws texture as a quad into the current framebuffer and viewport.
     */
    protected void drawQuad(int texture, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer,
                            float sx, float sy, float[] texMatrix) {
        GLES20.glUseProgram(program);
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        texCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glUniformMatrix4fv(texMatrixHandle, 1, false, texMatrix != null ? texMatrix : IDENTITY, 0);
        GLES20.glUniform2f(scaleHandle, sx, sy);
        int target = externalInput ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        GLES20.glUniform1i(textureHandle, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GLES20.glBindTexture(target, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * Draws a 2D texture unscaled into the current framebuffer at the given vertex positions,
     * with alpha blending when blend is true. Used for overlays.
     */
    protected void drawOverlay(int texture, float[] positions, float[] texCoords, boolean blend) {
        if (blend) {
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
        drawQuad(texture, OpenGlUtils.floatBuffer(positions), OpenGlUtils.floatBuffer(texCoords), 1f, 1f, IDENTITY);
        if (blend)
            GLES20.glDisable(GLES20.GL_BLEND);
    }

    /** Binds the output framebuffer, (re)creating it at the output size, and sets the viewport. */
    protected void bindFrameBuffer() {
        if (frameBuffer == null || frameBufferWidth != outputWidth || frameBufferHeight != outputHeight) {
            OpenGlUtils.deleteFrameBuffer(frameBuffer);
            frameBuffer = OpenGlUtils.createFrameBuffer(outputWidth, outputHeight);
            frameBufferWidth = outputWidth;
            frameBufferHeight = outputHeight;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
    }

    /** Texture of the output framebuffer, or NO_TEXTURE before the first draw. */
    protected int outputTexture() {
        return frameBuffer != null ? frameBuffer[1] : OpenGlUtils.NO_TEXTURE;
    }

    /**
     * Quad positions in normalized device coordinates for a rectangle given in pixels from the
     * top-left corner of a width x height target.
     */
    protected static float[] rectPositions(float left, float top, float w, float h, float targetWidth, float targetHeight) {
        float x0 = left / targetWidth * 2f - 1f;
        float x1 = (left + w) / targetWidth * 2f - 1f;
        float y0 = 1f - (top + h) / targetHeight * 2f;
        float y1 = 1f - top / targetHeight * 2f;
        return new float[]{x0, y0, x1, y0, x0, y1, x1, y1};
    }

    /** Frees the program and the framebuffer; the filter may be initialized again. */
    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        OpenGlUtils.deleteFrameBuffer(frameBuffer);
        frameBuffer = null;
        frameBufferWidth = 0;
        frameBufferHeight = 0;
        initialized = false;
        onRelease();
    }

    /** Hook for subclasses, run at the end of release. */
    protected void onRelease() {
    }
}
