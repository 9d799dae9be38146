package unnamed;

import android.speech.SpeechRecognizer;

/**
 * Kind 0: resets the helper on the main thread. Kind 1: the session's timeout; it ends the session as a
 * speech timeout would, so after a stop the partial text is returned, and otherwise speech_timeout.
 */
public final class SpeechRunnable implements SpeechStopTimeout {
    public final SpeechRecognitionHelper helper;
    public final int kind;

    public SpeechRunnable(SpeechRecognitionHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            helper.reset();
        } else {
            helper.onError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        }
    }
}
