/*
 * Fanli subclass that adds no fields or behaviour, only its own serialVersionUID.
 */
package com.cyrirex.fanli.domain;

public class HisFanli extends Fanli {

	private static final long serialVersionUID = 1447526695430242667L;

}
