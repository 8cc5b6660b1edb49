package com.cyrirex.fanli.model;

import java.io.Serializable;

/**
 * A light row of a mall, loaded once for the mall list.
 */
public class MallSimple implements Serializable {

	private static final long serialVersionUID = -1628680024061062390L;
}
