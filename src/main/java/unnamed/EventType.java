package unnamed;

/**
 * The events the page bridge sends to window.ObtavanApp. WebBridge.dispatchEvent picks the callback
 * by ordinal: onBarcodeScanned, onBarcodeScannerClosed, onVoiceResult, onNativeError.
 */
public enum EventType {
    BarcodeScanned,
    BarcodeScannerClosed,
    VoiceResult,
    NativeError
}
