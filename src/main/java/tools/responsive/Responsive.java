/*
 * Converts layout values into pixel positions and sizes, relative either to the window
 * (Game.currentWidth and currentHeight) or to a given object's size. PERCENTS reads a value as a
 * percent of the dimension; PIXELS reads it against a 2000-unit base, computing dimension / (2000
 * / value).
 */
package tools.responsive;

import game.Game;

import utils.Position;
import utils.Size;

public class Responsive {

    public static Position calculatePosition(ResponsiveType responsiveType, double xval, double yval) {
        int x = 0;
        int y = 0;

        if (responsiveType.equals(ResponsiveType.PERCENTS)) {
            x = (int) (Game.currentWidth * (xval/100));
            y = (int) (Game.currentHeight * (yval/100));
        }
        else {
            // For a 1000-pixel width and xval 500 this gives 1000 / 4 = 250; xval 0 makes the
            // divisor infinite in double arithmetic, so the result is 0.
            x = (int) (Game.currentWidth / (2000/xval));
            y = (int) (Game.currentHeight / (2000/yval));
        }
        return new Position(x, y);
    }

    public static Size calculateSize(ResponsiveType responsiveType, double xval, double yval) {

        int width = 0;
        int height = 0;

        if (responsiveType.equals(ResponsiveType.PERCENTS)) {
            width = (int) (Game.currentWidth * (xval/100));
            height = (int) (Game.currentHeight * (yval/100));
        }
        else {
            width = (int) (Game.currentWidth / (2000/xval));
            height = (int) (Game.currentHeight / (2000/yval));
        }

        return new Size(width, height);
    }

    public static Size getSizeInObject(ResponsiveType responsiveType, Size maxSize, Size objectSize) {
        int width = 0;
        int height = 0;

        if (responsiveType.equals(ResponsiveType.PERCENTS)) {
            // Here maxSize holds the percent or 2000-based values and objectSize is the reference;
            // the f suffix forces float division so that 50/100 does not become 0.
            width = (int) (objectSize.getWidth() * (maxSize.getWidth()/100f));
            height = (int) (objectSize.getHeight() * (maxSize.getHeight()/100f));
        }
        else {
            width = (int) (objectSize.getWidth() / (2000f/maxSize.getWidth()));
            height = (int) (objectSize.getHeight() / (2000f/maxSize.getHeight()));
        }

        return new Size(width, height);
    }

    public static Position getPositionInObject(ResponsiveType responsiveType, Position maxPosition, Position objectPosition, Size objectSize) {
        double x = 0;
        double y = 0;

        if (responsiveType.equals(ResponsiveType.PERCENTS)) {
            x = objectSize.getWidth() * (maxPosition.getX()/100);
            y = objectSize.getHeight() * (maxPosition.getY()/100);
        }
        else {
            x = objectSize.getWidth() / (2000/maxPosition.getX());
            y = objectSize.getHeight() / (2000/maxPosition.getY());
        }

        // The offset inside the object is shifted by the object's position to give an absolute
        // point.
        x = x + objectPosition.getX();
        y = y + objectPosition.getY();

        return new Position(x, y);
    }

}
