package unnamed;

public final class fz1 extends Failure {
    public fz1(Throwable exception) {
        super(exception);
    }
}
