// Stand-in for CameraX's forwarding image-available listener (kind 7: the holder's wrapped reader).
package unnamed;

public final class ListenerAdapter implements ImageAvailableListener {
    public final int kind;
    public final ImageSource source;
    public final ImageAvailableListener listener;

    public ListenerAdapter(int kind, ImageSource source, ImageAvailableListener listener) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onImageCaptured(ImageSource ignored) {
        listener.onImageCaptured(source);
    }
}
