/*
 * Single check taking an old and new MallFanli, returning a boolean.
 */
package com.cyrirex.fanli.comparator;

import com.cyrirex.fanli.domain.MallFanli;

public interface MallFanliComparator {
    boolean needUpdate(MallFanli oldFanli, MallFanli newFanli);
}
