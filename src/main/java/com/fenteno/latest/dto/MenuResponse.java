/*
 * Holds a single Menu in result, with a plain getter and setter.
 */
package com.fenteno.latest.dto;

public class MenuResponse {

    private Menu result;

    public Menu getResult() {
        return result;
    }

    public void setResult(Menu result) {
        this.result = result;
    }
}
