/*
 * A StatusResponse that adds a single MyList as its result.
 */
package com.fenteno.dto;

public class MyListResponse extends StatusResponse {
    private MyList result;

    public MyList getResult() {
        return result;
    }

    public void setResult(MyList result) {
        this.result = result;
    }
}
