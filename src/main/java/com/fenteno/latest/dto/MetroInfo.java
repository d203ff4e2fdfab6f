/*
 * Plain holder for a metro's integer code and its name, each with a getter and setter and no
 * checks on the values.
 */
package com.fenteno.latest.dto;

public class MetroInfo {
    private int metro_code;
    private String metro_name;

    public int getMetro_code() {
        return metro_code;
    }

    public void setMetro_code(int metro_code) {
        this.metro_code = metro_code;
    }

    public String getMetro_name() {
        return metro_name;
    }

    public void setMetro_name(String metro_name) {
        this.metro_name = metro_name;
    }
}
