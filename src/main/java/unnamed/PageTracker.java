package unnamed;

public interface PageTracker {
    void trackPage(String url);
}
