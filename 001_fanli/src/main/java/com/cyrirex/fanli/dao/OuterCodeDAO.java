/*
 * Deprecated interface that declares no operations at all.
 */
package com.cyrirex.fanli.dao;

@Deprecated
public interface OuterCodeDAO {
}
