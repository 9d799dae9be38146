// Camera frames for the camera stand-in, drawn from barcodes of our own with ZXing's writers: a white
// scene with one or more barcodes, as the Y plane of a YUV_420_888 Image the way a sensor turned by
// the frame's rotation would give it.
package frames;

import android.graphics.ImageFormat;
import android.graphics.RectF;
import android.media.Image;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.nio.ByteBuffer;

public final class BarcodeFrames {
    /** The analysis stream's size as the sensor gives it (landscape). */
    public static final int SENSOR_WIDTH = 1280;
    public static final int SENSOR_HEIGHT = 720;

    private final int rotation;
    private final int width;
    private final int height;
    private final byte[] upright;

    /** An empty white scene; the upright picture is portrait for rotation 90 or 270. */
    public BarcodeFrames(int rotationDegrees) {
        rotation = rotationDegrees;
        boolean turned = rotationDegrees % 180 != 0;
        width = turned ? SENSOR_HEIGHT : SENSOR_WIDTH;
        height = turned ? SENSOR_WIDTH : SENSOR_HEIGHT;
        upright = new byte[width * height];
        java.util.Arrays.fill(upright, (byte) 0xF0);
    }

    /**
     * Draws a barcode into the upright picture, inside the given share of it (0..1 on each axis),
     * e.g. (0.2, 0.45, 0.8, 0.55) for a code across the middle.
     */
    public BarcodeFrames draw(BarcodeFormat format, String value, RectF share) {
        int left = (int) (share.left * width);
        int top = (int) (share.top * height);
        int w = (int) (share.width() * width);
        int h = (int) (share.height() * height);
        BitMatrix bits;
        try {
            bits = new MultiFormatWriter().encode(value, format, w, h);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        for (int y = 0; y < Math.min(h, bits.getHeight()); y++) {
            for (int x = 0; x < Math.min(w, bits.getWidth()); x++) {
                int px = left + x;
                int py = top + y;
                if (px < width && py < height) {
                    upright[py * width + px] = bits.get(x, y) ? (byte) 0x10 : (byte) 0xF0;
                }
            }
        }
        return this;
    }

    /** The frame as the sensor gives it: the upright picture turned back by the rotation. */
    public Image image() {
        int sensorWidth = rotation % 180 != 0 ? height : width;
        int sensorHeight = rotation % 180 != 0 ? width : height;
        byte[] sensor = new byte[upright.length];
        for (int y = 0; y < sensorHeight; y++) {
            for (int x = 0; x < sensorWidth; x++) {
                int ux;
                int uy;
                switch (rotation) {
                    case 90: ux = sensorHeight - 1 - y; uy = x; break;
                    case 180: ux = sensorWidth - 1 - x; uy = sensorHeight - 1 - y; break;
                    case 270: ux = y; uy = sensorWidth - 1 - x; break;
                    default: ux = x; uy = y; break;
                }
                sensor[y * sensorWidth + x] = upright[uy * width + ux];
            }
        }
        return new LumaImage(sensor, sensorWidth, sensorHeight);
    }

    /** Parses FORMAT:VALUE[@left,top,right,bottom], e.g. EAN_13:5901234123457@0.2,0.45,0.8,0.55 (the default place). */
    public BarcodeFrames draw(String spec) {
        String place = spec.contains("@") ? spec.substring(spec.indexOf('@') + 1) : "0.2,0.45,0.8,0.55";
        String code = spec.contains("@") ? spec.substring(0, spec.indexOf('@')) : spec;
        String[] p = place.split(",");
        return draw(BarcodeFormat.valueOf(code.substring(0, code.indexOf(':'))), code.substring(code.indexOf(':') + 1),
                new RectF(Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3])));
    }

    static final class LumaImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;
        boolean closed;

        LumaImage(byte[] luma, int width, int height) {
            this.width = width;
            this.height = height;
            ByteBuffer buffer = ByteBuffer.wrap(luma);
            planes = new Plane[] {new Plane() {
                @Override public int getRowStride() { return width; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            }};
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0L; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        @Override public void close() { closed = true; }
    }
}
