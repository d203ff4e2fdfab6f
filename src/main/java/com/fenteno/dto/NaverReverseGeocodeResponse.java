/*
 * Mirrors the nested JSON shape as plain classes: the response holds a Status and a list of
 * Result, each Result a Region and a Land, each Region five Area levels, each Area a name and
 * Coords, and Coords only a Center with its crs. Every class is a bag of fields with getters and
 * setters and no logic, so a caller walks the chain itself and null-checks each step, since any
 * level left unset is null.
 */
package com.fenteno.dto;

import java.util.List;

/**
 * Answer of the Naver Cloud reverse geocoding API (map-reversegeocode/v2/gc): a status with code
 * 0 on success and one result per requested order ("legalcode", "addr"), each naming the areas
 * from the country (area0) down to the village (area4) and, for "addr", the lot numbers.
 */
public class NaverReverseGeocodeResponse {
    /**
     * Of the status, only the numeric code is held.
     */
    private Status status;
    private List<Result> results;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    /**
     * The code is an int defaulting to 0, so a Status built without a code reads as the success
     * value.
     */
    public static class Status {
        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * A Result keeps its name, region and land side by side; region and land are independent
     * objects, and either may be null.
     */
    public static class Result {
        private String name;
        private Region region;
        private Land land;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Region getRegion() {
            return region;
        }

        public void setRegion(Region region) {
            this.region = region;
        }

        public Land getLand() {
            return land;
        }

        public void setLand(Land land) {
            this.land = land;
        }
    }

    /**
     * Five separate fields rather than an array, so code that wants a level by depth picks the
     * getter itself.
     */
    public static class Region {
        private Area area0;
        private Area area1;
        private Area area2;
        private Area area3;
        private Area area4;

        public Area getArea0() {
            return area0;
        }

        public void setArea0(Area area0) {
            this.area0 = area0;
        }

        public Area getArea1() {
            return area1;
        }

        public void setArea1(Area area1) {
            this.area1 = area1;
        }

        public Area getArea2() {
            return area2;
        }

        public void setArea2(Area area2) {
            this.area2 = area2;
        }

        public Area getArea3() {
            return area3;
        }

        public void setArea3(Area area3) {
            this.area3 = area3;
        }

        public Area getArea4() {
            return area4;
        }

        public void setArea4(Area area4) {
            this.area4 = area4;
        }
    }

    public static class Area {
        private String name;
        private Coords coords;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Coords getCoords() {
            return coords;
        }

        public void setCoords(Coords coords) {
            this.coords = coords;
        }
    }

    /**
     * Coords holds only center, and Center only crs, so no coordinate values of the area are kept
     * here.
     */
    public static class Coords {
        private Center center;

        public Center getCenter() {
            return center;
        }

        public void setCenter(Center center) {
            this.center = center;
        }
    }

    public static class Center {
        private String crs;

        public String getCrs() {
            return crs;
        }

        public void setCrs(String crs) {
            this.crs = crs;
        }
    }

    /**
     * number1 and number2 stay strings, keeping leading zeros or empty values exactly as the
     * answer gives them.
     */
    public static class Land {
        private String number1;
        private String number2;

        public String getNumber1() {
            return number1;
        }

        public void setNumber1(String number1) {
            this.number1 = number1;
        }

        public String getNumber2() {
            return number2;
        }

        public void setNumber2(String number2) {
            this.number2 = number2;
        }
    }
}
