/*
 * Pairs a horizontal and a vertical anchor, read by MathHelper.calculateTextPosition to place text
 * inside a block.
 */
package tools.enums.textPositions;

public class TextPosition {

    public TextPositionX x;
    public TextPositionY y;

    public TextPosition(TextPositionX x, TextPositionY y) {
        this.x = x;
        this.y = y;
    }

    public TextPositionX getX() {
        return x;
    }

    public TextPositionY getY() {
        return y;
    }

}
