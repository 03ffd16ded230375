package reflect;

/**
 * Base of the classes that capture a type argument from their generic superclass
 * (see flc.ast.manager.TypeReference). The int tells which capturing subclass calls it; nothing
 * is kept for it.
 */
public abstract class TypeHolder {

    protected TypeHolder(int ignored) {
    }
}
