/*
 * Stand-in for the ArcGIS Runtime map view (a renderer, not served here): a plain View that holds
 * the map it is given and draws nothing.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.esri.arcgisruntime.mapping.ArcGISMap;

public class MapView extends View {
    private ArcGISMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcGISMap getMap() {
        return map;
    }

    public void setMap(ArcGISMap map) {
        this.map = map;
    }
}
