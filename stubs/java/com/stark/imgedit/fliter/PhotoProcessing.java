// Stand-in for the image editor's native filter library: twelve colour-matrix filters (type 0..11,
// in the order of the app's filters array) written back into the bitmap's pixels in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class PhotoProcessing {

    /** Rows of a 3x4 colour matrix (r, g, b, offset) for each type; type 0 is the original. */
    private static final float[][] FILTERS = {
            {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0},
            {.30f, .59f, .11f, 0, .30f, .59f, .11f, 0, .30f, .59f, .11f, 0},
            {.85f, .1f, .1f, 20, .05f, .7f, .05f, 10, .1f, .1f, .9f, 40},
            {.65f, .25f, .1f, 15, .15f, .65f, .1f, 10, .1f, .2f, .55f, 5},
            {.45f, .88f, .17f, -64, .45f, .88f, .17f, -64, .45f, .88f, .17f, -64},
            {.75f, 0, 0, 60, 0, .75f, 0, 60, 0, 0, .75f, 60},
            {.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0},
            {.6f, 0, 0, 51, 0, .6f, 0, 51, 0, 0, .6f, 51},
            {.9f, 0, 0, 0, 0, 1.1f, 0, 30, 0, 0, .9f, 0},
            {1.1f, 0, 0, 30, 0, .85f, 0, 0, 0, 0, 1.1f, 30},
            {1.1f, 0, 0, 25, 0, 1.1f, 0, 25, 0, 0, .8f, 0},
            {.85f, 0, 0, 0, 0, .95f, 0, 10, 0, 0, 1.15f, 35},
    };

    /**
     * Applies filter {@code type} to every pixel. Like the native library it writes the pixel
     * memory directly, so it also works on an immutable bitmap.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int type) {
        float[] m = FILTERS[type];
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int k = 0; k < pixels.length; k++) {
            int c = pixels[k];
            int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            int rgb = 0;
            for (int row = 0; row < 3; row++) {
                int i = row * 4;
                rgb = rgb << 8 | clamp(m[i] * r + m[i + 1] * g + m[i + 2] * b + m[i + 3]);
            }
            pixels[k] = (c & 0xFF000000) | rgb;
        }
        // The filtered colours go through a temporary bitmap so that the bytes copied into the
        // target are in the bitmap memory's own channel order on any host.
        Bitmap filtered = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        ByteBuffer out = ByteBuffer.allocate(filtered.getByteCount());
        filtered.copyPixelsToBuffer(out);
        filtered.recycle();
        out.rewind();
        bitmap.copyPixelsFromBuffer(out);
        return bitmap;
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
