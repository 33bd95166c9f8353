/*
 * Stand-in for the ArcGIS Runtime fill symbol (not served here): a style and a colour.
 */
package com.esri.arcgisruntime.symbology;

public class SimpleFillSymbol {
    public enum Style { SOLID }

    private final int color;

    public SimpleFillSymbol(Style style, int color, Object outline) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
