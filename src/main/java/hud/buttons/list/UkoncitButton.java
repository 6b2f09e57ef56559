/*
 * The bottom button inside the "nastavenimenu" HUD, whose click ends the whole program. Like the
 * other buttons inside that menu, it takes its layout and opacity from that parent. Its label is
 * replaced by the language text under "endgame".
 */
package hud.buttons.list;

import game.Game;

import hud.HUD;
import hud.buttons.Button;
import hud.menu.Menu;

import java.awt.Color;
import java.util.Map;

import tools.enums.textPositions.TextPosition;
import tools.enums.textPositions.TextPositionX;
import tools.enums.textPositions.TextPositionY;
import tools.math.MathHelper;
import tools.responsive.Responsive;
import tools.responsive.ResponsiveType;

import utils.Position;
import utils.Size;

public class UkoncitButton extends Button {

    public HUD parent;

    public UkoncitButton() {
        super(
                false,
                Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10),
                new Position(MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10)).getX(), Responsive.calculatePosition(ResponsiveType.PERCENTS, 0, 80).getY()),
                "UKONČIT HRU",
                new TextPosition(TextPositionX.MID, TextPositionY.MID),
                Color.RED, Color.RED,
                Color.WHITE, Color.WHITE,
                "ukoncit",
                new Size(5, 5)
        );
        Game.priority.put(this, 2);
    }

    @Override
    public void onClick(Position mousePos) {
        // Terminates the JVM with status 0 at once; no HUD is hidden or notified first.
        System.exit(0);
    }

    @Override
    public void updateLanguage() {
        text = Game.language.texts.get("endgame");
    }

    @Override
    public void updatestats() {
        // The parent is looked up by id on every frame until a match is registered, and is then
        // cached. If several entries match, the last one in iteration order is kept.
        if (parent == null) {
            for (Map.Entry<HUD, Integer> entry : Game.priority.entrySet()) {
                HUD hud = entry.getKey();

                if (hud.id.equalsIgnoreCase("nastavenimenu")) {
                    parent = hud;
                }
            }
        }

        if (parent != null) {
            size = Responsive.getSizeInObject(ResponsiveType.PERCENTS, new Size(80, 8), Game.HUDSizes.get(parent));
            // At y offset 90 with height 8 it spans 90 to 98, the lowest of the three stacked
            // buttons. If the parent counts as 100, this leaves 2 at the bottom edge.
            position = Responsive.getPositionInObject(ResponsiveType.PERCENTS, new Position(10, 90), Game.HUDPositions.get(parent), Game.HUDSizes.get(parent));

            // Copying the parent's opacity requires the parent to be a Menu. Before a parent is
            // found, the default of 255 from Button is used.
            opacity = ((Menu) parent).opacity;
        }
    }
}
