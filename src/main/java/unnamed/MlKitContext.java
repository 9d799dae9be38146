/*
 * Holds one process-wide context, created once by initialize and fetched by getInstance, both
 * under the shared lock. initialize loads component registrars, adds the application Context and
 * the new instance itself as dependency nodes, builds a ComponentRuntime from them and starts it;
 * get then resolves components by class through that runtime.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MlKitContext {

  /**
   * Guards every read and write of instance, so initialize and getInstance cannot interleave.
   */
  public static final Object lock = new Object();

  public static MlKitContext instance;
  public ComponentRuntime componentRuntime;

  public MlKitContext() {}

  public static MlKitContext getInstance() {
    synchronized (lock) {
      Checks.checkState(
          "MlKitContext has not been initialized", instance != null);

      MlKitContext mlKitContext = instance;
      Checks.checkNotNull(mlKitContext);
      return mlKitContext;
    }
  }

  public static MlKitContext initialize(Context context, Executor executor) {
    synchronized (lock) {
      Checks.checkState(
          "MlKitContext is already initialized", instance == null);
      MlKitContext mlKitContext = new MlKitContext();
      // Published before the runtime exists; the lock is reentrant, so code this thread runs
      // during startup already sees this instance.
      instance = mlKitContext;
      Context applicationContext = context.getApplicationContext();


      // Falls back to the passed context when no application context is returned.
      if (applicationContext == null) {
        applicationContext = context;
      }



      ArrayList componentRegistrars =
          new ComponentLoader(
                  11,
                  applicationContext,
                  new MultiRoleHolder(6, MlKitComponentDiscoveryService.class))
              .load();
      ArrayList barePairs = new ArrayList();
      ArrayList registrarNodes = new ArrayList();
      ComponentProcessor parentCopy = ComponentProcessors.DEFAULT;
      barePairs.addAll(componentRegistrars);
      // Makes the context and this instance available to components that ask for Context or
      // MlKitContext.
      registrarNodes.add(DependencyNode.of(applicationContext, Context.class));
      registrarNodes.add(DependencyNode.of(mlKitContext, MlKitContext.class));

      mlKitContext.componentRuntime =
          new ComponentRuntime(
              executor, barePairs, registrarNodes, parentCopy);




      mlKitContext.componentRuntime.initialize(true);

      return instance;
    }
  }

  public final Object get(Class cls) {
    // Lookups are served only by the instance currently held in instance.
    Checks.checkState(
        "MlKitContext has been deleted", this == instance);
    Checks.checkNotNull(this.componentRuntime);
    return this.componentRuntime.get(cls);
  }

  public final Context getApplicationContext() {
    return (Context) get(Context.class);
  }
}
