/*
 * Vertical anchor for text in a block: top, middle or bottom.
 */
package tools.enums.textPositions;

public enum TextPositionY {
    TOP,
    MID,
    BOTTOM
}
