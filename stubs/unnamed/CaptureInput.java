// Stand-in for CameraX's capture node input (size, formats, surfaces and capture callbacks).
package unnamed;

import android.util.Size;

import java.util.List;

public final class CaptureInput {
    public final Size size;
    public final int inputFormat;
    public final List<Integer> outputFormats;
    public final boolean wrappedReader;
    public final EdgeCallback primaryCallback;
    public final EdgeCallback postviewCallback;
    public CaptureSurface surface;
    public CaptureSurface secondarySurface;
    public CaptureSurface postviewSurface;

    public CaptureInput(Size size, int inputFormat, List<Integer> outputFormats, boolean wrappedReader,
            EdgeCallback primaryCallback, EdgeCallback postviewCallback) {
        this.size = size;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
        this.wrappedReader = wrappedReader;
        this.primaryCallback = primaryCallback;
        this.postviewCallback = postviewCallback;
    }
}
