// Stands in for ML Kit's InputImage made from a camera Image: its Y plane (luminance) and the clockwise rotation to upright.
package unnamed;

import android.media.Image;

import java.nio.ByteBuffer;

public final class ScanInputImage {
    public final byte[] luma;
    public final int width;
    public final int height;
    public final int rotationDegrees;

    private ScanInputImage(byte[] luma, int width, int height, int rotationDegrees) {
        this.luma = luma;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static ScanInputImage fromMediaImage(Image image, int rotationDegrees) {
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
        }
        // Copies only plane 0 and checks no image format, while ML Kit keeps the whole image and
        // accepts only YUV_420_888 or JPEG.
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int width = image.getWidth();
        int height = image.getHeight();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] luma = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luma[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        return new ScanInputImage(luma, width, height, rotationDegrees);
    }
}
