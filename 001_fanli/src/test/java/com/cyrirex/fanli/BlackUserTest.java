/*
 * Writes one row straight into mms.rc_tbfl_black_user, then checks that the manager and the DAO
 * both find user 110001 and not 110002.
 */
package com.cyrirex.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cyrirex.fanli.dao.RcTbflBlackUserDAO;
import com.cyrirex.fanli.manager.FCBlackUserManager;

/** A listed and an unlisted user. */
public class BlackUserTest extends ContextSupport {

    @Test
    public void listedAndUnlistedUser() {
        // The insert goes through plain JDBC and is never deleted, so the row stays in the
        // database after the test.
        jdbc().update(
                        "INSERT INTO mms.rc_tbfl_black_user (user_id, gmt_create) VALUES (110001, NOW())");
        FCBlackUserManager m = bean(FCBlackUserManager.class);
        assertTrue(m.isBlackUser(110001L));
        assertFalse(m.isBlackUser(110002L));

        RcTbflBlackUserDAO dao = bean(RcTbflBlackUserDAO.class);
        assertEquals(Long.valueOf(110001L), dao.getByUserId(110001L).getUserId());
        assertNull(dao.getByUserId(110002L));
    }
}
