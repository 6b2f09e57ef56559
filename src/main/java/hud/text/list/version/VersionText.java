/*
 * Draws a fixed, untranslated label near the lower left of the screen and registers it at priority
 * 1 in Game.priority, the map the mouse listeners walk. The constructor places it 10 pixels from
 * the left and 15 pixels above Game.currentHeight. Each updateText call then works out a 30 by 10
 * percent box and a bold sans-serif font size for it from MathHelper. It also lifts the text by
 * 2.25 times its measured height, so the label's place follows the current window height.
 */
package hud.text.list.version;

import game.Game;

import hud.text.Text;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import tools.enums.textPositions.TextPosition;
import tools.enums.textPositions.TextPositionX;
import tools.enums.textPositions.TextPositionY;
import tools.math.MathHelper;
import tools.responsive.Responsive;
import tools.responsive.ResponsiveType;

import utils.Position;
import utils.Size;

public class VersionText extends Text{
    public VersionText() {
        super(
                false,
                new Position(Responsive.calculatePosition(ResponsiveType.PIXELS, 10.0, 0.0).getX(), Game.currentHeight - 15),
                Responsive.calculateSize(ResponsiveType.PERCENTS, 30.0, 10.0),
                false,
                "versiontext",
                "Tube Tycoon remake v1.0.0 DEVELOPING",
                Color.WHITE,
                new TextPosition(TextPositionX.LEFT, TextPositionY.MID)
        );
        // Higher values get clicks first in MouseListener, so this label sits above any HUD
        // registered at 0.
        Game.priority.put(this, 1);
        update = true;
    }
    @Override
    public void updatestats() {
        update = true;
    }

    @Override
    public void updateLanguage() {}

    @Override
    public void updateText(Graphics graphics) {
        // Recomputed on every call rather than kept from the constructor, so the box follows
        // whatever screen dimensions Responsive works from at draw time.
        size = Responsive.calculateSize(ResponsiveType.PERCENTS, 30.0, 10.0);
        int font = MathHelper.calculateFontSize(graphics, text, size, 1.5);
        Size fontsize = MathHelper.getTextSize(graphics, text, size, 1.0);
        graphics.setFont(new Font("SansSerif", Font.BOLD, font));
        Position position = Responsive.calculatePosition(ResponsiveType.PIXELS, 10.0, 0.0);
        // Example: with currentHeight 720 and a measured text height of 20, y = 720 - 15 - 45 =
        // 660.
        this.position = new Position(position.getX(), Game.currentHeight - 15 - (fontsize.getHeight() * 2.25));
    }
}
