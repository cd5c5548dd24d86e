/*
 * Puts a string, boolean, int, double and serialisable list into CacheUtils for the application
 * and reads each one back. For missing keys it expects null strings and objects, false for
 * booleans and -100 for ints.
 */
package com.belmedor.library.util.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {
    @Test
    public void valuesRoundTripAndMissingKeysGiveDefaults() {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        cache.put("s", "abc");
        cache.put("b", true);
        cache.put("i", 1);
        // A double is stored and read back as a float, so the comparison allows a 0.0001
        // tolerance.
        cache.put("d", 1.2);
        ArrayList<String> list = new ArrayList<>(List.of("x", "y"));
        cache.put("o", list);

        assertEquals("abc", cache.getAsString("s"));
        assertTrue(cache.getAsBoolean("b"));
        assertEquals(1, cache.getAsInt("i"));
        assertEquals(1.2f, cache.getAsFloat("d"), 0.0001f);
        // The list is compared with equals, so matching contents are enough and identity is not
        // required.
        assertEquals(list, cache.getAsObject("o"));

        cache.remove("s");
        assertNull(cache.getAsString("s"));
        assertFalse(cache.getAsBoolean("none"));
        assertEquals(-100, cache.getAsInt("none"));
        assertNull(cache.getAsObject("none"));
    }
}
