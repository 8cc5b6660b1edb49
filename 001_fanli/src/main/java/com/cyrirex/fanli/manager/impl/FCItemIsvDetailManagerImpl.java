/*
 * Empty deprecated implementation of FCItemIsvDetailManager that adds no behaviour.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.manager.FCItemIsvDetailManager;

@Deprecated
public class FCItemIsvDetailManagerImpl implements FCItemIsvDetailManager {
}
