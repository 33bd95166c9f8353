/*
 * Stand-in for the ArcGIS Runtime class-breaks renderer (not served here): the field it reads and
 * its ranges, each drawn with one symbol. It draws nothing.
 */
package com.esri.arcgisruntime.symbology;

import java.util.ArrayList;
import java.util.List;

public class ClassBreaksRenderer {
    private String fieldName;
    private final List<ClassBreak> classBreaks = new ArrayList<>();

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<ClassBreak> getClassBreaks() {
        return classBreaks;
    }

    public static class ClassBreak {
        private final double minValue;
        private final double maxValue;
        private final SimpleFillSymbol symbol;

        public ClassBreak(String description, String label, double minValue, double maxValue,
                          SimpleFillSymbol symbol) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.symbol = symbol;
        }

        public double getMinValue() {
            return minValue;
        }

        public double getMaxValue() {
            return maxValue;
        }

        public SimpleFillSymbol getSymbol() {
            return symbol;
        }
    }
}
