/*
 * Base class with one abstract transform step; instances print as their simple class name, '@' and
 * Identity.hexAddress.
 */
package ra;

import oa.Identity;

public abstract class AbstractHandler {
    public abstract Object transform(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + Identity.hexAddress(this);
    }
}
