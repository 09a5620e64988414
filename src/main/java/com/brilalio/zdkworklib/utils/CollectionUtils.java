/*
 * Two static checks in which null counts as empty, so callers need no separate null test.
 */
package com.brilalio.zdkworklib.utils;

import java.util.Collection;

/** Null-safe emptiness checks for collections. */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }
}
