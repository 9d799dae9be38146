package unnamed;

/** The native command under the name WebBridge checks it by; the constants are NativeCommand's. */
public interface Feature extends AccessScope {
    NativeCommand ScanBarcode = NativeCommand.ScanBarcode;
    NativeCommand RecognizeSpeech = NativeCommand.RecognizeSpeech;
    NativeCommand StopSpeech = NativeCommand.StopSpeech;
}
