/*
 * Stand-in for the ArcGIS Runtime shapefile table (not served here): names the .shp file only.
 */
package com.esri.arcgisruntime.data;

public class ShapefileFeatureTable {
    private final String path;

    public ShapefileFeatureTable(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
