/*
 * Mutable pair of double coordinates: copy gives a separate Position with the same values, while
 * add shifts this one in place by another's x and y.
 */
package utils;

public class Position {

    public double x;
    public double y;

    public Position(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Position copy() {
        return new Position(x, y);
    }

    public void add(Position position) {
        x += position.getX();
        y += position.getY();
    }
}
