/*
 * Stand-in for the ArcGIS Runtime map (not served here): holds its operational layers.
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.FeatureLayer;

import java.util.ArrayList;
import java.util.List;

public class ArcGISMap {
    private final List<FeatureLayer> operationalLayers = new ArrayList<>();

    public List<FeatureLayer> getOperationalLayers() {
        return operationalLayers;
    }
}
