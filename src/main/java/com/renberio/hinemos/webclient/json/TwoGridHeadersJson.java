/*
 * A response holding two grid headers, left and right, in a two-slot array that the constructor
 * creates; it is serialised through CommonJson.toJSON.
 */
package com.renberio.hinemos.webclient.json;

import com.renberio.hinemos.webclient.common.Constants;

public class TwoGridHeadersJson extends CommonJson {
    private GridHeaderJson[]	headers;
    
    public TwoGridHeadersJson() {
    	super();
    	setHeaders(new GridHeaderJson[2]);
    }

	/**
	 * Replacing this with an empty array makes both side setters throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setHeaders(GridHeaderJson[] headers) {
		this.headers = headers;
	}

	public GridHeaderJson[] getHeaders() {
		return this.headers;
	}
	
	public void setLeftHeader(GridHeaderJson header) {
		this.headers[Constants.TWO_GRID_LEFT_POSITION] = header;
	}
	
	public void setRightHeader(GridHeaderJson header) {
		this.headers[Constants.TWO_GRID_RIGHT_POSITION] = header;
	}
}
