package unnamed;

public interface LayoutOwner extends y91 {

    ny0 getConfiguration();

    o31 getRoot();

    int getVersion();

    /**
     * Returns another LayoutOwner, so owners can form a chain.
     */
    LayoutOwner getParentOwner();

    void remeasure();

    void requestLayout();

    void dispatchDetach();

    void registerListener(p4 listener);
}
