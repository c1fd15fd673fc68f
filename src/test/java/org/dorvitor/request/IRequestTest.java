package org.dorvitor.request;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests of the rules that IRequest's own constants state.
 */
public class IRequestTest
{
    /**
     * Every verb in the order they are declared.
     */
    private static final int[] VERBS={IRequest.VERB_SOURCE, IRequest.VERB_SINK, IRequest.VERB_EXISTS, IRequest.VERB_DELETE,
        IRequest.VERB_NEW, IRequest.VERB_TRANSREPT, IRequest.VERB_FRAGMENT, IRequest.VERB_RESOLVE, IRequest.VERB_META};

    /**
     * Each verb is a single bit distinct from the others, so verbs combine with "|".
     */
    @Test
    public void verbsAreDistinctSingleBits()
    {
        int seen=0;
        for (int verb : VERBS)
        {
            // A bit count of exactly 1 means the verb is a power of two and never zero.
            assertEquals("single bit: "+verb, 1, Integer.bitCount(verb));
            // seen holds the bits of every earlier verb, so a zero AND means this verb overlaps
            // none of them.
            assertEquals("distinct: "+verb, 0, seen&verb);
            seen|=verb;
        }
    }

    /**
     * VERB_ALL holds every verb but FRAGMENT and RESOLVE, and nothing else.
     */
    @Test
    public void verbAllHoldsEveryVerbButFragmentAndResolve()
    {
        int expected=0;
        for (int verb : VERBS)
        {
            // The expected mask is built from every declared verb except FRAGMENT and RESOLVE.
            if (verb!=IRequest.VERB_FRAGMENT && verb!=IRequest.VERB_RESOLVE)
            {
                expected|=verb;
            }
        }
        assertEquals(expected, IRequest.VERB_ALL);
    }

    /**
     * The priorities are the ascending ordinals 0, 1 and 2 that HEADER_PRIORITY describes.
     */
    @Test
    public void prioritiesAreAscendingOrdinals()
    {
        // The exact values fix the order MIN < STD < MAX as well.
        assertEquals(0, IRequest.PRIORITY_MIN);
        assertEquals(1, IRequest.PRIORITY_STD);
        assertEquals(2, IRequest.PRIORITY_MAX);
    }
}
