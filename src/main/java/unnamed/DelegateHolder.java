/*
 * Holds an optional Delegate. notifyDelegate reads the field once into a local and invokes it only
 * when that local is non-null.
 */
package unnamed;

public final class DelegateHolder {
    public Delegate delegate = null;

    public DelegateHolder() {
    }

    public final void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public final void notifyDelegate() {
        Delegate current = this.delegate;
        if (current != null) {
            current.invoke();
        }
    }
}
