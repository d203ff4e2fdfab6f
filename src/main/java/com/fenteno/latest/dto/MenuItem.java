package com.fenteno.latest.dto;

/**
 * One dish of a menu with its price; code 1 marks a signature dish.
 */
public class MenuItem {
    /**
     * No defaults are set: name is null, and price and code are 0 until set. Only code 1 means
     * signature.
     */
    private String name;
    private int price;
    private int code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
