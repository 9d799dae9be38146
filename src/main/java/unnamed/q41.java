package unnamed;

public abstract class q41 {

    public f93 owner;

    /**
     * Observers stay registered until removed. LifecycleBinder removes itself on ON_DESTROY.
     */
    public abstract void addObserver(d51 observer);

    public abstract void removeObserver(d51 observer);
}
