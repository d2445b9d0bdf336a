package com.prirara.filter;

/**
 * Vertex and texture coordinate tables for drawing a full-frame quad as a triangle strip
 * (bottom-left, bottom-right, top-left, top-right).
 */
public class TextureRotationUtil {
    /** The quad covering the whole viewport in normalized device coordinates. */
    public static final float[] CUBE = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /** Texture coordinates without rotation, for textures whose first row is at t = 0. */
    public static final float[] TEXTURE_NO_ROTATION = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    public static final float[] TEXTURE_ROTATED_90 = {
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
    };

    public static final float[] TEXTURE_ROTATED_180 = {
            1.0f, 0.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f,
    };

    public static final float[] TEXTURE_ROTATED_270 = {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
    };

    private TextureRotationUtil() {
    }

    /**
     * Texture coordinates for a clockwise rotation in degrees (0, 90, 180 or 270; other values
     * count as 0), then mirrored horizontally and/or vertically. Returns a new array.
     */
    public static float[] getRotation(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] base;
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                base = TEXTURE_ROTATED_90;
                break;
            case 180:
                base = TEXTURE_ROTATED_180;
                break;
            case 270:
                base = TEXTURE_ROTATED_270;
                break;
            default:
                base = TEXTURE_NO_ROTATION;
                break;
        }
        float[] out = base.clone();
        for (int i = 0; i < out.length; i += 2) {
            if (flipHorizontal)
                out[i] = flip(out[i]);
            if (flipVertical)
                out[i + 1] = flip(out[i + 1]);
        }
        return out;
    }

    private static float flip(float value) {
        return value == 0.0f ? 1.0f : 0.0f;
    }
}
