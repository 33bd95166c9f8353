package com.ralnetia.livable.entity;

/**
 * An index that can be picked for a custom livability map.
 */
public class IndexSelect {
    private String name;

    public IndexSelect(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
