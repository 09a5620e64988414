/*
 * Type-dispatched emptiness tests, plus objectToMap, which walks the class chain by reflection and
 * copies field values into an insertion-ordered map.
 */
package com.brilalio.zdkworklib.utils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Null/emptiness checks for any object, and a bean-to-map conversion. */
public class ObjectUtils {

    /** True for null, an empty char sequence, collection or map, or an array of length 0. */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        // Any other object, such as a number or a bean, is never empty.
        return o.getClass().isArray() && Array.getLength(o) == 0;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /** The non-static fields of o (and its superclasses) with non-null values, by field name. */
    public static Map<String, Object> objectToMap(Object o) {
        Map<String, Object> map = new LinkedHashMap<>();
        // A null object gives an empty map; the walk stops before Object, whose fields are not
        // collected.
        for (Class<?> c = o == null ? null : o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Synthetic fields, such as a captured outer instance, are skipped.
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                try {
                    f.setAccessible(true);
                    Object v = f.get(o);
                    // Subclass fields are visited first, so putIfAbsent keeps the subclass value
                    // when a superclass declares a field of the same name; a field that cannot be
                    // read is left out.
                    if (v != null) map.putIfAbsent(f.getName(), v);
                } catch (Exception ignored) {
                }
            }
        }
        return map;
    }
}
