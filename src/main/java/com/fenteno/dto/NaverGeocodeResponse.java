package com.fenteno.dto;

import java.util.List;

/**
 * Answer of the Naver Cloud geocoding API (map-geocode/v2/geocode): status "OK" and the matching
 * addresses, each with its longitude x and latitude y as text.
 */
public class NaverGeocodeResponse {
    /**
     * Compare status with "OK" before reading addresses.
     */
    private String status;
    private List<Address> addresses;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public static class Address {
        /**
         * x is longitude and y is latitude, both as text. Parse them, e.g. "127.1" and "37.5", and
         * keep that order when building a latitude/longitude pair.
         */
        private String x;
        private String y;

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }
    }
}
