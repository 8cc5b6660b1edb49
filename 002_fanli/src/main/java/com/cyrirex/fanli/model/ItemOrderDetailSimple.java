package com.cyrirex.fanli.model;

import java.io.Serializable;

/**
 * A light row of an order detail, read in pages by id.
 */
public class ItemOrderDetailSimple implements Serializable {

	private static final long serialVersionUID = -6307956687872664034L;
}
