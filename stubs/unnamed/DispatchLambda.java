// Stand-in for Compose's border and recomposer lambdas: 3 and 4 draw a path with a brush, 20 records the recomposer's close.
package unnamed;

public final class DispatchLambda implements EventDispatcher {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 3:
                DrawScope.drawBrushPath((DrawScope) p, (GraphicsPath) first, (Brush) second, 1f, null, 60);
                break;
            case 4:
                DrawScope.drawBrushPath((DrawScope) p, ((PathOutline) first).path, (Brush) second, 1f, null, 60);
                break;
            default: {
                RecomposeController controller = (RecomposeController) first;
                synchronized (controller.stateLock) {
                    controller.closeCause = second instanceof Throwable ? (Throwable) second : (Throwable) p;
                    controller.phase.update(null, ControllerState.ShutDown);
                }
                break;
            }
        }
        return VoidResult.INSTANCE;
    }
}
