/*
 * Declares one yes-or-no check on a user id, returned as a primitive boolean.
 */
package com.cyrirex.fanli.manager;

public interface FCBlackUserManager {

    boolean isBlackUser(long userId);
}
