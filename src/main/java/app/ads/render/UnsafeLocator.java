/*
 * Finds the sun.misc.Unsafe instance by reflection over Unsafe's declared fields, and exposes that
 * lookup as a PrivilegedExceptionAction.
 */
package app.ads.render;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction<Object> {

    public static final Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // Returns the first field value that is an Unsafe, or null when no field holds one.
            Object inspected = field.get(null);
            if (Unsafe.class.isInstance(inspected)) {
                return Unsafe.class.cast(inspected);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
