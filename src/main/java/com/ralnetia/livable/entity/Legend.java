package com.ralnetia.livable.entity;

/**
 * One range of the map's legend: values from min up to max (JsonConstant.INFINITE: no upper
 * bound) are drawn in color, a "#RRGGBB" string.
 */
public class Legend {
    private String min;
    private String max;
    private String color;
    private String description;

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }
}
