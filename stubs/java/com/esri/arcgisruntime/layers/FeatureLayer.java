/*
 * Stand-in for the ArcGIS Runtime feature layer (not served here): a table and its renderer.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;

public class FeatureLayer {
    private final ShapefileFeatureTable featureTable;
    private ClassBreaksRenderer renderer;

    public FeatureLayer(ShapefileFeatureTable featureTable) {
        this.featureTable = featureTable;
    }

    public ShapefileFeatureTable getFeatureTable() {
        return featureTable;
    }

    public ClassBreaksRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(ClassBreaksRenderer renderer) {
        this.renderer = renderer;
    }
}
