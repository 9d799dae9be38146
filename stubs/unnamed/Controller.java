// Stand-in for the controller a LifecycleBinding drives.
package unnamed;

public interface Controller {
    void setActive(boolean active);

    void destroy();
}
