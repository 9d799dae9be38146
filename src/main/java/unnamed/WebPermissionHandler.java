package unnamed;

import android.webkit.PermissionRequest;

/**
 * A page's request for device resources waiting for the runtime permission; the permission's result
 * (MultiTaskCallback's default kind) grants or denies it once.
 */
public class WebPermissionHandler {
    public PermissionRequest pendingRequest;
    public String[] pendingResources = new String[0];
}
