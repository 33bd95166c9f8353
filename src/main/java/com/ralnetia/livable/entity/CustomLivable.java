/*
 * Plain mutable holder that pairs a long value with a BigDecimal through getters and setters;
 * custom stays null until it is set.
 */
package com.ralnetia.livable.entity;

import java.math.BigDecimal;

public class CustomLivable {
    private long link;

    private BigDecimal custom;

    public long getLink() {
        return link;
    }

    public void setLink(long link) {
        this.link = link;
    }

    public BigDecimal getCustom() {
        return custom;
    }

    public void setCustom(BigDecimal custom) {
        this.custom = custom;
    }
}
