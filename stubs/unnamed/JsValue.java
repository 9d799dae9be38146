// Stand-in for the Play services JavaScript interpreter's value type (one with ScriptValue).
package unnamed;

public interface JsValue extends ScriptValue {
}
