/*
 * Plain mutable holder for three strings and a list of Legend values, reached only through getters
 * and setters; every field is null until it is set.
 */
package com.ralnetia.livable.entity;

import java.util.List;

public class ShpInfo {

    private String file;
    private List<Legend> legend;

    private String field;
    private String dbfFile;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public List<Legend> getLegend() {
        return legend;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getLegend.
     */
    public void setLegend(List<Legend> legend) {
        this.legend = legend;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getDbfFile() {
        return dbfFile;
    }

    public void setDbfFile(String dbfFile) {
        this.dbfFile = dbfFile;
    }
}
