/*
 * Builds request parameter maps from alternating key and value arguments, and tests collections
 * for null or emptiness.
 */
package com.garyliang.retrofitnet.util;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class CollectionsUtils {

    /*** 键值对转请求参数，空值不传 */
    public static Map<String, Object> changeMapToNet(Object... keyValues) {
        // LinkedHashMap keeps parameters in argument order; a repeated key keeps its first
        // position but takes the later value.
        Map<String, Object> map = new LinkedHashMap<>();
        // Reads the arguments in pairs; a trailing key with no value is ignored, so ("a", 1, "b")
        // gives {a=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // A null value drops its pair; keys go through String.valueOf, so a null key becomes
            // the text "null".
            if (keyValues[i + 1] != null) {
                map.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
            }
        }
        return map;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
