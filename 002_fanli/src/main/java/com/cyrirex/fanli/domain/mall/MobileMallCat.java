/*
 * Holds a mobile mall category's boxed id, name and int status. An unset status reads 0, not the
 * listed value 1, so a new category stays unlisted until its status is set.
 */
package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * A mobile mall category. Only categories with status 1 are listed.
 */
public class MobileMallCat extends BaseDO {

	private static final long serialVersionUID = -1730142987879398416L;
	private Long id;
	private String name;
	private int status;

	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
