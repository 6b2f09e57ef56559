/*
 * Horizontal anchor for text in a block: left, centre or right.
 */
package tools.enums.textPositions;

public enum TextPositionX {
    LEFT,
    MID,
    RIGHT
}
