/*
 * Tooltip types in display order; each shift selects that type's bit in the stored mask.
 */
package com.fenteno.util.tooltip;

public enum SequentialAnimationTooltipType {
    MANGO_PICK(1),
    EAT_DEAL_FILTER(2),
    RESERVATION(3);

    private final int shift;

    SequentialAnimationTooltipType(int shift) {
        this.shift = shift;
    }

    public int shift() {
        return shift;
    }
}
