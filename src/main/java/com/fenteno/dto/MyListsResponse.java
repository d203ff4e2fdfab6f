/*
 * Carries a StatusResponse plus the list of MyList entries under result.
 */
package com.fenteno.dto;

import java.util.List;

public class MyListsResponse extends StatusResponse {

	List<MyList> result;

	public List<MyList> getResult() {
		return result;
	}

	public void setResult(List<MyList> result) {
		this.result = result;
	}
}
