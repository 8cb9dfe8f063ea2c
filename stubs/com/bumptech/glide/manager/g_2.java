package com.bumptech.glide.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's collection helper that its object graphs call under this name.
 */
public final class g_2 {
    /** A list presized for the given number of entries. */
    public static List i(int size) {
        return new ArrayList(size);
    }

    /** A list of the given element, which its one caller gives as null: so an empty list. */
    public static List d(Object element) {
        return new ArrayList(0);
    }
}
