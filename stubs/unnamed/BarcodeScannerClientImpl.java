// Stands in for ML Kit's barcode scanner client; the decoding is ZXing's (com.google.zxing:core).
package unnamed;

import android.graphics.Rect;

import com.google.common.collect.ImmutableBiMap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BarcodeScannerClientImpl implements BarcodeScannerClient {
    /** ML Kit's format bits for ZXing's formats. */
    public static final ImmutableBiMap<BarcodeFormat, Integer> FORMAT_BITS = ImmutableBiMap.<BarcodeFormat, Integer>builder()
            .put(BarcodeFormat.CODE_128, 1).put(BarcodeFormat.CODE_39, 2).put(BarcodeFormat.CODE_93, 4)
            .put(BarcodeFormat.CODABAR, 8).put(BarcodeFormat.DATA_MATRIX, 16).put(BarcodeFormat.EAN_13, 32)
            .put(BarcodeFormat.EAN_8, 64).put(BarcodeFormat.ITF, 128).put(BarcodeFormat.QR_CODE, 256)
            .put(BarcodeFormat.UPC_A, 512).put(BarcodeFormat.UPC_E, 1024).put(BarcodeFormat.PDF_417, 2048)
            .put(BarcodeFormat.AZTEC, 4096).build();

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private volatile boolean closed;

    public BarcodeScannerClientImpl(ScannerOptions options) {
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (Map.Entry<BarcodeFormat, Integer> entry : FORMAT_BITS.entrySet()) {
            if (options.formats == 0 || (options.formats & entry.getValue()) != 0) {
                formats.add(entry.getKey());
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    public ScanTask process(ScanInputImage image) {
        if (closed) {
            return ScanTask.failed(new IllegalStateException("This detector is already closed!"));
        }
        try {
            // The scan runs on the calling thread, and the task is already finished when it is
            // returned, unlike ML Kit, where process hands back a task that completes later off
            // the caller's thread.
            return ScanTask.succeeded(detect(image));
        } catch (RuntimeException e) {
            return ScanTask.failed(e);
        }
    }

    public void close() {
        closed = true;
    }

    /** Every barcode of the upright image, with its box; none found is an empty list. */
    private List<DetectedBarcode> detect(ScanInputImage image) {
        int rotation = image.rotationDegrees;
        int width = rotation % 180 == 0 ? image.width : image.height;
        int height = rotation % 180 == 0 ? image.height : image.width;
        byte[] luma = upright(image);
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(luma, width, height, 0, 0, width, height, false))),
                    hints);
        } catch (NotFoundException e) {
            return new ArrayList<>();
        }
        List<DetectedBarcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            Integer format = FORMAT_BITS.get(result.getBarcodeFormat());
            Rect box = bounds(result.getResultPoints(), luma, width, height);
            // A result with no usable point box is dropped here, whereas ML Kit can still return
            // such a barcode with a null bounding box.
            if (format != null && box != null) {
                barcodes.add(new DetectedBarcode(new BarcodeSource(0, new NativeBarcodeData(result.getText(), format)), box));
            }
        }
        return barcodes;
    }

    /** The luminance turned clockwise by the image's rotation. */
    static byte[] upright(ScanInputImage image) {
        int w = image.width;
        int h = image.height;
        byte[] in = image.luma;
        if (image.rotationDegrees == 0) {
            return in;
        }
        byte[] out = new byte[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int index;
                switch (image.rotationDegrees) {
                    case 90:
                        index = x * h + (h - 1 - y);
                        break;
                    case 180:
                        index = (h - 1 - y) * w + (w - 1 - x);
                        break;
                    default:
                        index = (w - 1 - x) * h + y;
                        break;
                }
                out[index] = in[y * w + x];
            }
        }
        return out;
    }

    /**
     * The box around the result points. A one-dimensional code gives points on one row only; its
     * box then grows up and down over the rows where the same span still crosses at least half as
     * many bar edges.
     */
    static Rect bounds(ResultPoint[] points, byte[] luma, int width, int height) {
        if (points == null || points.length == 0) {
            return null;
        }
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint point : points) {
            if (point != null) {
                left = Math.min(left, point.getX());
                right = Math.max(right, point.getX());
                top = Math.min(top, point.getY());
                bottom = Math.max(bottom, point.getY());
            }
        }
        int x0 = clamp((int) left, width);
        int x1 = clamp((int) Math.ceil(right), width);
        int y0 = clamp((int) top, height);
        int y1 = clamp((int) Math.ceil(bottom), height);
        // ML Kit reports each code's own box, but ZXing gives a one-dimensional code only the
        // points on the row it scanned, so the height here is estimated from the pixels.
        if (y1 - y0 < 2 && x1 > x0) {
            int row = (y0 + y1) / 2;
            int edges = edges(luma, width, row, x0, x1);
            int needed = Math.max(2, edges / 2);
            while (y0 > 0 && edges(luma, width, y0 - 1, x0, x1) >= needed) {
                y0--;
            }
            while (y1 < height - 1 && edges(luma, width, y1 + 1, x0, x1) >= needed) {
                y1++;
            }
        }
        return new Rect(x0, y0, x1 + 1, y1 + 1);
    }

    private static int clamp(int value, int size) {
        return Math.max(0, Math.min(size - 1, value));
    }

    /** Dark/light changes along one row between x0 and x1, split at the middle of the row's range. */
    private static int edges(byte[] luma, int width, int y, int x0, int x1) {
        int min = 255, max = 0;
        for (int x = x0; x <= x1; x++) {
            int v = luma[y * width + x] & 0xFF;
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        if (max - min < 32) {
            return 0;
        }
        int middle = (min + max) / 2;
        int edges = 0;
        boolean dark = (luma[y * width + x0] & 0xFF) < middle;
        for (int x = x0 + 1; x <= x1; x++) {
            boolean d = (luma[y * width + x] & 0xFF) < middle;
            if (d != dark) {
                edges++;
                dark = d;
            }
        }
        return edges;
    }
}
