package com.mivaro.snplayer.floatlayer.db;

import android.content.UriMatcher;
import android.util.SparseArray;

/**
 * Also remembers the path registered for each code, so the provider can turn a match code back
 * into a table name.
 */
public class TemplateUriMatcher extends UriMatcher {
	
	private SparseArray<String> uriPaths = new SparseArray<String>();

	/**
	 * Creates the root node of the URI tree.
	 *
	 * @param code
	 *            to match for the root node
	 */
	public TemplateUriMatcher(int code) {
		super(code);

	}

	public String getPath(int code) {
		return uriPaths.get(code);
	}

	@Override
	public void addURI(String authority, String path, int code) {
		super.addURI(authority, path, code);
		
		// Codes must be unique. A repeat throws, but only after super.addURI has already
		// registered the URI.
		if (getPath(code) != null) {
			throw new IllegalStateException("UriMatcher code " + code
					+ "already exits!");
		} else {
			uriPaths.put(code, path);
		}
	}

}
