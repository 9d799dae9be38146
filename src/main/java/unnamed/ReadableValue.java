package unnamed;

public interface ReadableValue {
    Object getValue();
}
