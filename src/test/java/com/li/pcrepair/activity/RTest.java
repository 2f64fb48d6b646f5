/*
 * Checks the generated R class by reflection: in each nested resource class except styleable, the
 * static int ids must all carry the 0x7f package byte, share one type byte and never repeat, and
 * the AdView styleable array must hold its two attributes at the positions its index constants
 * name.
 */
package com.li.pcrepair.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachResourceClassHasDistinctIdsOfOneType() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int arrays and index constants rather than resource ids, so the id
            // rules don't apply to it.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                // For 0x7f020001 this gives 0x02; the first field sets typeByte and every later
                // field must match it.
                int idType = (id >> 16) & 0xff;
                if (typeByte < 0) {
                    typeByte = idType;
                }
                assertEquals(name + " type", typeByte, idType);
                // Set.add returns false for an id already seen.
                assertTrue(name + " repeats an id", ids.add(id));
            }
            assertFalse(type.getSimpleName() + " has no ids", ids.isEmpty());
        }
    }

    @Test
    public void adViewIndexesSelectItsAttributes() {
        int[] adView = R.styleable.com_baidu_mobads_AdView;
        assertEquals(R.attr.adSize, adView[R.styleable.com_baidu_mobads_AdView_adSize]);
        assertEquals(R.attr.adId, adView[R.styleable.com_baidu_mobads_AdView_adId]);
        // Order matters here: adSize must come first and adId second.
        assertArrayEquals(new int[] {R.attr.adSize, R.attr.adId}, adView);
    }
}
