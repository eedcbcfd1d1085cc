/*
 * Exposes a cropped window of a camera frame's luminance to ZXing. The constructor checks that the
 * crop rectangle fits inside the full frame. Both readers then copy rows out of yuvData, treating
 * it from index 0 as rows of dataWidth bytes with one luminance byte per pixel.
 */
package com.oa.android.rf.taxihome.camera;

import com.google.zxing.LuminanceSource;

/**
 * The luminance (Y plane) of a YUV frame, cropped to a rectangle.
 */
public final class PlanarYUVLuminanceSource extends LuminanceSource {
    private final byte[] yuvData;
    private final int dataWidth;
    private final int left;
    private final int top;

    public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        if (left < 0 || top < 0 || left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y of the crop starts at (top + y) * dataWidth + left; for dataWidth 640, left 100,
        // top 50 and y 2 that is 52 * 640 + 100 = 33380.
        System.arraycopy(yuvData, (top + y) * dataWidth + left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        byte[] matrix = new byte[width * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuvData, (top + y) * dataWidth + left, matrix, y * width, width);
        }
        return matrix;
    }
}
