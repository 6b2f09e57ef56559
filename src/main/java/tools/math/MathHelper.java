/*
 * Font-fitting and layout arithmetic for the HUD: centring a box on the window, finding the
 * largest bold SansSerif size whose text fits a box, placing measured text in a block by anchor,
 * and hit-testing a point. The static methods create a throwaway instance to reach the private
 * measuring helpers, and each font-changing public method restores the caller's font on the
 * Graphics before returning.
 */
package tools.math;

import game.Game;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;

import tools.enums.textPositions.TextPosition;
import tools.enums.textPositions.TextPositionX;
import tools.enums.textPositions.TextPositionY;

import utils.Position;
import utils.Size;

public class MathHelper {

    /**
     * Top-left corner that centres size in the current window; the halves are integer divisions,
     * so a 1280x720 window and a 200x101 box give (540, 310).
     */
    public static Position calculateMidScreen(Size size) {
        int x = 0;
        int y = 0;
        int currentWidth = Game.currentWidth;
        int currentHeight = Game.currentHeight;
        int width = size.getWidth();
        int height = size.getHeight();

        x = (currentWidth / 2) - (width / 2);
        y = (currentHeight / 2) - (height / 2);

        return new Position(x, y);
    }

    /**
     * Measures s in g's current font by its pixel bounds; g must be a Graphics2D or the cast
     * throws.
     */
    private Size getFontSize(Graphics g, String s) {
    Graphics2D g2 = (Graphics2D) g;
    FontRenderContext frc = g2.getFontRenderContext();
    GlyphVector gv = g2.getFont().createGlyphVector(frc, s);
    int w = (int) gv.getPixelBounds(null, 0, 0).getWidth();
    int h = (int) gv.getPixelBounds(null, 0, 0).getHeight();
    return new Size(w,h);
}

    /**
     * Passes only if the text is strictly smaller than size divided by space on both axes, e.g.
     * size 400x100 with space 2 needs w below 200 and h below 50; for space of at least 1 the
     * outer test adds nothing.
     */
    private boolean canCreateFont(Graphics g, String s, Size size, double space) {
        Graphics2D g2 = (Graphics2D) g;
        FontRenderContext frc = g2.getFontRenderContext();
        GlyphVector gv = g2.getFont().createGlyphVector(frc, s);
        int w = (int) gv.getPixelBounds(null, 0, 0).getWidth();
        int h = (int) gv.getPixelBounds(null, 0, 0).getHeight();

        if ((w < size.getWidth()) && (h < size.getHeight())) {

            if ((w < size.getWidth() / space && h < size.getHeight() / space)) {
                return true;
            }

        }
        return false;
    }

    private boolean canCreateSubTextFont(Graphics g, String text1, Size size1, int fontSize, double space) {
        Graphics2D g2 = (Graphics2D) g;
        FontRenderContext frc = g2.getFontRenderContext();
        GlyphVector gv = g2.getFont().createGlyphVector(frc, text1);
        int w = (int) gv.getPixelBounds(null, 0, 0).getWidth();
        int h = (int) gv.getPixelBounds(null, 0, 0).getHeight();

        g.setFont(new Font("SansSerif", Font.BOLD, fontSize));

        if ((w < size1.getWidth()) && (h < size1.getHeight())) {
            Size firstTextSize = getTextSize(g, text1, size1, space);

            if (w < firstTextSize.getWidth()) {

                if ((w < size1.getWidth() / 2 && h < size1.getHeight() / 2)) {
                    return true;
                }

            }
        }
	return false;
}

	public static Size getTextSizeByFont(Graphics g, String text, int fs) {
	
        	// Saved and restored so that measuring at size fs leaves g's font as the caller had
        	// it.
        	Font lastFont = g.getFont();
        	int w = 0;
        	int h = 0;

		g.setFont(new Font("SansSerif", Font.BOLD, fs));
		MathHelper mathHelper = new MathHelper();
        	w = mathHelper.getFontSize(g, text).getWidth();
		h = mathHelper.getFontSize(g, text).getHeight();

        	g.setFont(lastFont);
		
		return new Size(w,h);
	}

    public static Size getTextSize(Graphics g, String text, Size size, double space) {
        Font lastFont = g.getFont();
        int w = 0;
        int h = 0;
        MathHelper mathHelper = new MathHelper();
        // Scans from 100 down to 1; the zero check keeps the first, largest fitting size, and if
        // none fits the result stays 0x0.
        for (int fS = 100; fS > 0; fS--) {
            if (w == 0 && h == 0) {
                Font f = new Font("SansSerif", Font.BOLD, fS);
                g.setFont(f);
                if (mathHelper.canCreateFont(g,text, size, space)) {
                    w = mathHelper.getFontSize(g, text).getWidth();
                    h = mathHelper.getFontSize(g, text).getHeight();
                }

            }
        }

        g.setFont(lastFont);
        return new Size(w, h);
    }


    /**
     * Same scan as getTextSize but returns the point size itself, or 0 when even size 1 does not
     * fit.
     */
    public static int calculateFontSize(Graphics g, String text, Size size, double space) {
        Font lastFont = g.getFont();

        MathHelper mathHelper = new MathHelper();
        int fontSize = 0;
        for (int fS = 100; fS > 0; fS--) {
            if (fontSize == 0) {
                g.setFont(new Font("SansSerif", Font.BOLD, fS));
                if (mathHelper.canCreateFont(g, text, size, space)) {
                    fontSize = fS;
                }

            }
        }

        g.setFont(lastFont);
        return fontSize;
    }

    /**
     * LEFT keeps the block's x; MID for block x 100, width 300 and text width 100 gives 100 + 150
     * - 50 = 200.
     */
    public static Position calculateTextPosition(Position blockPosition, Size blockSize, Size textSize, TextPosition pos) {
        int x = (int) blockPosition.getX();
        int y = (int) blockPosition.getY();

        if (pos.x.equals(TextPositionX.MID)) {
            x =  x + (blockSize.getWidth() / 2 - textSize.getWidth() / 2);
        }

        if (pos.x.equals(TextPositionX.RIGHT)) {
            x = x + (blockSize.getWidth() - textSize.getWidth());
        }

        // Each vertical case adds text height so y works as a baseline: MID puts it half a text
        // height below the block centre, TOP one text height below the top.
        if (pos.y.equals(TextPositionY.MID)) {
            y =  y + blockSize.getHeight() / 2 + textSize.getHeight() / 2;
        }

        if (pos.y.equals(TextPositionY.TOP)) {
            y = y + textSize.getHeight();
        }

        if (pos.y.equals(TextPositionY.BOTTOM)) {
            y = y + blockSize.getHeight()  - textSize.getHeight() / 2;
        }

        return new Position(x,y);
    }

    /**
     * Both edges are inclusive, so with pos2 at (10, 10) and size 20x20 the point (30, 30) counts
     * as inside.
     */
    public static boolean isMouseInside(Position pos1, Position pos2, Size size) {
        if (pos1.getX() >= pos2.getX() && pos1.getX() <= pos2.getX() + size.getWidth()) {
            if (pos1.getY() >= pos2.getY() && pos1.getY() <= pos2.getY() + size.getHeight()) {
                return true;
            }
        }

        return false;
    }

}
