package com.ralnetia.livable.entity;

/**
 * A livability indicator and the attribute field of the map data that holds its values.
 */
public class Indicator {
    private String name;
    private String field;

    public Indicator(String name, String field) {
        this.name = name;
        this.field = field;
    }

    public String getName() {
        return name;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }
}
