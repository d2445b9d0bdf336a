package com.prirara.filter;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * Turns a pushed video frame into an RGBA texture of the frame's size (BT.601 limited-range
 * conversion for YUV). Input is either three I420 planes, or one buffer that holds RGBA
 * (length at least width*height*4) or contiguous I420 (at least width*height*3/2). The
 * returned texture belongs to this filter and stays valid until the next draw or release. Needs
 * the GL context current; returns NO_TEXTURE for unusable input.
 */
public class GPUImageFilterYUV {
    private static final String VERTEX_SHADER =
            "attribute vec4 position;\n" +
            "attribute vec2 inputTextureCoordinate;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate;\n" +
            "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D yTexture;\n" +
            "uniform sampler2D uTexture;\n" +
            "uniform sampler2D vTexture;\n" +
            "void main() {\n" +
            "    float y = 1.164 * (texture2D(yTexture, textureCoordinate).r - 0.0625);\n" +
            "    float u = texture2D(uTexture, textureCoordinate).r - 0.5;\n" +
            "    float v = texture2D(vTexture, textureCoordinate).r - 0.5;\n" +
            "    gl_FragColor = vec4(clamp(y + 1.596 * v, 0.0, 1.0),\n" +
            "                        clamp(y - 0.391 * u - 0.813 * v, 0.0, 1.0),\n" +
            "                        clamp(y + 2.018 * u, 0.0, 1.0), 1.0);\n" +
            "}\n";

    private int program;
    private int positionHandle;
    private int texCoordHandle;
    private final int[] planes = {OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE};
    private int rgbaTexture = OpenGlUtils.NO_TEXTURE;
    private int[] frameBuffer;
    private int width;
    private int height;

    public GPUImageFilterYUV() {
    }

    /**
     * Draws three I420 planes: y of width*height bytes, u and v of (width/2)*(height/2) each.
     */
    public int draw(byte[] y, byte[] u, byte[] v, int width, int height) {
        int chroma = (width / 2) * (height / 2);
        if (y == null || u == null || v == null || width <= 1 || height <= 1
                || y.length < width * height || u.length < chroma || v.length < chroma)
            return OpenGlUtils.NO_TEXTURE;
        return convert(ByteBuffer.wrap(y, 0, width * height), ByteBuffer.wrap(u, 0, chroma),
                ByteBuffer.wrap(v, 0, chroma), width, height);
    }

    /**
     * Draws one buffer holding RGBA or contiguous I420 (see the class comment).
     */
    public int draw(byte[] data, int width, int height) {
        if (data == null || width <= 1 || height <= 1)
            return OpenGlUtils.NO_TEXTURE;
        int lumaSize = width * height;
        if (data.length >= lumaSize * 4) {
            if (rgbaTexture == OpenGlUtils.NO_TEXTURE || this.width != width || this.height != height) {
                OpenGlUtils.deleteTexture(rgbaTexture);
                rgbaTexture = OpenGlUtils.initEffectTexture(width, height, GLES20.GL_TEXTURE_2D);
                OpenGlUtils.deleteFrameBuffer(frameBuffer);
                frameBuffer = null;
                this.width = width;
                this.height = height;
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, rgbaTexture);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(data, 0, lumaSize * 4));
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            return rgbaTexture;
        }
        int chroma = (width / 2) * (height / 2);
        if (data.length < lumaSize + 2 * chroma)
            return OpenGlUtils.NO_TEXTURE;
        ByteBuffer all = ByteBuffer.wrap(data);
        ByteBuffer y = slice(all, 0, lumaSize);
        ByteBuffer u = slice(all, lumaSize, chroma);
        ByteBuffer v = slice(all, lumaSize + chroma, chroma);
        return convert(y, u, v, width, height);
    }

    private static ByteBuffer slice(ByteBuffer all, int offset, int length) {
        ByteBuffer copy = all.duplicate();
        copy.position(offset);
        copy.limit(offset + length);
        return copy.slice();
    }

    private int convert(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        if (program == 0) {
            program = OpenGlUtils.loadProgram(VERTEX_SHADER, FRAGMENT_SHADER);
            if (program == 0)
                return OpenGlUtils.NO_TEXTURE;
            positionHandle = GLES20.glGetAttribLocation(program, "position");
            texCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        }
        if (frameBuffer == null || this.width != width || this.height != height) {
            OpenGlUtils.deleteFrameBuffer(frameBuffer);
            frameBuffer = OpenGlUtils.createFrameBuffer(width, height);
            for (int i = 0; i < 3; i++) {
                OpenGlUtils.deleteTexture(planes[i]);
                planes[i] = OpenGlUtils.NO_TEXTURE;
            }
            OpenGlUtils.deleteTexture(rgbaTexture);
            rgbaTexture = OpenGlUtils.NO_TEXTURE;
            this.width = width;
            this.height = height;
        }
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        uploadPlane(0, y, width, height);
        uploadPlane(1, u, width / 2, height / 2);
        uploadPlane(2, v, width / 2, height / 2);

        int[] viewport = new int[4];
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(program);
        FloatBuffer vertices = OpenGlUtils.floatBuffer(TextureRotationUtil.CUBE);
        FloatBuffer coords = OpenGlUtils.floatBuffer(TextureRotationUtil.TEXTURE_NO_ROTATION);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, coords);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        String[] names = {"yTexture", "uTexture", "vTexture"};
        for (int i = 0; i < 3; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, planes[i]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, names[i]), i);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        for (int i = 2; i >= 0; i--) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
        return frameBuffer[1];
    }

    private void uploadPlane(int index, ByteBuffer data, int w, int h) {
        if (planes[index] == OpenGlUtils.NO_TEXTURE) {
            int[] tex = new int[1];
            GLES20.glGenTextures(1, tex, 0);
            planes[index] = tex[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[0]);
            OpenGlUtils.setDefaultParameters(GLES20.GL_TEXTURE_2D);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w, h, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, data);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, planes[index]);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, w, h,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, data);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        for (int i = 0; i < 3; i++) {
            OpenGlUtils.deleteTexture(planes[i]);
            planes[i] = OpenGlUtils.NO_TEXTURE;
        }
        OpenGlUtils.deleteTexture(rgbaTexture);
        rgbaTexture = OpenGlUtils.NO_TEXTURE;
        OpenGlUtils.deleteFrameBuffer(frameBuffer);
        frameBuffer = null;
        width = 0;
        height = 0;
    }
}
