/*
 * Stores two adjustments for the same trade through FCFanliAdjManager and reads them back two
 * ways: by adjustment id, checking each field, and by trade id, where the later one is expected.
 */
package com.cyrirex.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

import com.cyrirex.fanli.domain.FanliAdj;
import com.cyrirex.fanli.manager.FCFanliAdjManager;

/** Adjustments stored and read back by their id and by trade. */
public class FanliAdjTest extends ContextSupport {

    private static FanliAdj adj(long tradeId, float amount) {
        FanliAdj a = new FanliAdj();
        a.setUserId(880001L);
        // The date is cut to whole seconds so the equality check on the value read back does not
        // depend on stored milliseconds.
        a.setAdjDate(new Date(System.currentTimeMillis() / 1000 * 1000));
        a.setAdjAmount(amount);
        a.setAdjType(FanliAdj.ADJ_TYPE_BUQI);
        a.setAdjReason("补齐");
        a.setRelativeId(tradeId);
        a.setStatus(0);
        a.setRequestBy("ops");
        a.setFanliType(1);
        return a;
    }

    @Test
    public void adjustmentsByIdAndByTrade() {
        FCFanliAdjManager m = bean(FCFanliAdjManager.class);
        FanliAdj first = adj(8800001001L, 12.5f);
        m.addFanliAdj(first);
        FanliAdj second = adj(8800001001L, 3.25f);
        m.addFanliAdj(second);
        // addFanliAdj is expected to set the generated id on the passed object.
        assertNotNull(first.getAdjId());

        FanliAdj read = m.getFanliAdjByAdjId(first.getAdjId());
        assertEquals(Long.valueOf(880001L), read.getUserId());
        assertEquals(12.5f, read.getAdjAmount(), 0.001f);
        assertEquals(Integer.valueOf(FanliAdj.ADJ_TYPE_BUQI), read.getAdjType());
        assertEquals("补齐", read.getAdjReason());
        assertEquals(first.getAdjDate(), read.getAdjDate());
        assertEquals(Integer.valueOf(1), read.getFanliType());
        // A new adjustment has no pay date.
        assertNull(read.getPayDate());

        // by trade: the newest adjustment of that trade; none for an unknown trade
        assertEquals(second.getAdjId(), m.getFanliAdjByTradeId(8800001001L).getAdjId());
        assertNull(m.getFanliAdjByTradeId(8800009999L));
        // A negative adjustment id gives null.
        assertNull(m.getFanliAdjByAdjId(-1L));
    }
}
