/*
 * Serializable code-and-name pair with public fields. The fixed serialVersionUID lets serialized
 * copies stay readable as long as the class keeps a compatible form.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;

public	class	CategoriesBean	implements	Serializable {

	public CategoriesBean() {

	}

	public CategoriesBean(String categoryCode, String categoryName) {
		this.categoryCode = categoryCode;
		this.categoryName = categoryName;
	}

	private	static	final	long	serialVersionUID = 1L;

	public	String	categoryCode;

	public	String	categoryName;
}
