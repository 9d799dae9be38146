package unnamed;

/** Which recogniser produced a result; name is its wire name in the voice result. */
public enum RecognitionEngine {
    AndroidOnDevice("android_on_device"),
    AndroidSystem("android_system");

    public final String name;

    RecognitionEngine(String name) {
        this.name = name;
    }
}
