package com.cyrirex.domain;

import java.io.Serializable;

/**
 * Stand-in for the maker's shared domain library: the serializable base of the domain classes.
 */
public class BaseDO implements Serializable {

    private static final long serialVersionUID = 1L;
}
