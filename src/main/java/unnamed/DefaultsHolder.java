package unnamed;

public interface DefaultsHolder {

    /**
     * Interface constant: every implementer shares this same instance.
     */
    p20 DEFAULT = p20.a;
}
