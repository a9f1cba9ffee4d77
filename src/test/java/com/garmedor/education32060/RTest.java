/*
 * Uses reflection to check that every static int in each nested class of R has 0x7f as its top
 * byte and that no value repeats. It also checks that each class's values share one upper sixteen
 * bits, not used by any other class.
 */
package com.garmedor.education32060;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsWithOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytesHere = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads only static fields; an instance field would throw.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                assertTrue("repeated id " + id, ids.add(id));
                // For example, 0x7f0b0003 >>> 16 gives 0x7f0b.
                typeBytesHere.add(id >>> 16);
            }
            assertEquals(type.getSimpleName(), 1, typeBytesHere.size());
            // addAll of this one-element set returns false only if an earlier class already added
            // that value.
            assertTrue("type byte shared by " + type.getSimpleName(), typeBytes.addAll(typeBytesHere));
        }
        assertEquals(8, typeBytes.size());
    }
}
