/*
 * Checked exception, so callers must catch or declare it; the message is optional.
 */
package com.cyrirex.fanli.exception;

public class HongbaoNotFoundException extends Exception {

	private static final long serialVersionUID = 3682180844671133557L;

	public HongbaoNotFoundException(){}
	public HongbaoNotFoundException(String msg){
		super(msg);
	}
}
