package com.lantarix.news.model;

import java.util.List;

/**
 * A province, city or district of the area picker, with the areas below it under "sub".
 */
public class Area {
    private String name;
    private List<Area> sub;

    public String getName() {
        return name;
    }

    public List<Area> getSub() {
        return sub;
    }

    /** The picker's wheels show each area by its name. */
    @Override
    public String toString() {
        return name;
    }
}
