/*
 * Fills every public int field of zzbn from a seeded Random by reflection, runs each of three
 * BlockProcessor implementations on that state, and reads the fields back. The same seed always
 * gives the same starting state, so two copies can be processed with different arguments and their
 * results compared. A second test checks the field relations that BitslicedCipher leaves behind.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.internal.ads.zzbn;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class BlockProcessorTest {

    private static zzbn randomState(long seed) throws IllegalAccessException {
        zzbn state = new zzbn();
        Random random = new Random(seed);
        // randomState and fields both walk getFields in the order it returns, so values[i] belongs
        // to the i-th field set here.
        for (Field field : zzbn.class.getFields()) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] fields(zzbn state) throws IllegalAccessException {
        Field[] all = zzbn.class.getFields();
        int[] values = new int[all.length];
        for (int i = 0; i < all.length; i++) {
            values[i] = all[i].getInt(state);
        }
        return values;
    }

    private static BlockProcessor[] processors(zzbn state) {
        return new BlockProcessor[] {new BitslicedCipher(state, new CipherParams()),
                new BitslicedStateUpdater(state, new ConstructorMarker()), new BlockTransform(state, new CipherParams())};
    }

    @Test
    public void eachTransformMixesTheStateInPlaceTheSameWayFromTheSameState() throws Exception {
        for (int k = 0; k < 3; k++) {
            zzbn first = randomState(7);
            zzbn second = randomState(7);
            // One run passes null buffers and the other passes 16-byte zero buffers. Equal fields
            // show the result depends on the state alone, and the assertFalse shows each transform
            // changes at least one field.
            processors(first)[k].process(null, null);
            processors(second)[k].process(new byte[16], new byte[16]);
            assertArrayEquals(fields(first), fields(second));
            assertFalse(Arrays.equals(fields(randomState(7)), fields(first)));
        }
    }

    @Test
    public void cipherPassLeavesTheMasksItsClosingLinesDerive() throws Exception {
        for (long seed : new long[] {1, 2}) {
            zzbn s = randomState(seed);
            new BitslicedCipher(s, new CipherParams()).process(null, null);
            // These relations are checked for seeds 1 and 2: bt and bv end as N & ~F, bo and W as
            // N & F, and ap as aT ^ (c | bk).
            assertEquals(s.N & ~s.F, s.bt);
            assertEquals(s.N & ~s.F, s.bv);
            assertEquals(s.N & s.F, s.bo);
            assertEquals(s.N & s.F, s.W);
            assertEquals(s.aT ^ (s.c | s.bk), s.ap);
        }
    }
}
