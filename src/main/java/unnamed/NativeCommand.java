package unnamed;

import java.util.List;

/**
 * The commands the page sends to window.ObtavanNativeBridge, by their wire names (snake_case like the
 * page's other message types). The order is read by ordinal: 0 scan, 1 speech, 2 stop speech.
 */
public enum NativeCommand implements Feature {
    ScanBarcode("scan_barcode"),
    RecognizeSpeech("recognize_speech"),
    StopSpeech("stop_speech");

    public static final List<NativeCommand> ALL_COMMANDS = List.of(values());

    public final String wireName;

    NativeCommand(String wireName) {
        this.wireName = wireName;
    }
}
