/*
 * An empty interface marked deprecated. It declares no methods for implementers to supply.
 */
package com.cyrirex.fanli.manager;

@Deprecated
public interface FCItemIsvDetailManager {
}
