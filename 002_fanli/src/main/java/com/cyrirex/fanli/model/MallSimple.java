package com.cyrirex.fanli.model;

import java.io.Serializable;

/**
 * A light row of a mall, loaded once for the mall list.
 */
public class MallSimple implements Serializable {

	private static final long serialVersionUID = -1628680024061062390L;
	private Long id;
	private String name;
	private String logo;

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
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
}
