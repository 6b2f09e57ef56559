/*
 * A screen-level button with the same size, position and colours as NastaveniButton. Its click
 * shows and animates each HUD registered with the id "nastavenimenu". Its label is replaced by the
 * language text under "startgame" when updateLanguage runs.
 */
package hud.buttons.list;

import game.Game;

import hud.HUD;
import hud.buttons.Button;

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

public class ZahajithruButton extends Button {
    public ZahajithruButton() {
        // The initial size and the x centring both start from the same 30-by-10 size passed to
        // Responsive, and updatestats recomputes them the same way.
        super(
                false,
                Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10),
                new Position(MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10)).getX(), Responsive.calculatePosition(ResponsiveType.PERCENTS, 0, 80).getY()),
                "ZAHÁJIT HRU",
                new TextPosition(TextPositionX.MID, TextPositionY.MID),
                Color.BLUE, Color.BLUE,
                Color.WHITE, Color.WHITE,
                "nastaveni",
                new Size(5, 5)
        );
        // Adds the button with value 0 to the shared map that the click handler below scans.
        Game.priority.put(this, 0);
    }

    @Override
    public void onClick(Position mousePos) {
        System.out.println("CLICKED");

        // The map includes this button itself, but only HUDs whose id equals "nastavenimenu",
        // ignoring case, are shown and animated.
        for (Map.Entry<HUD, Integer> entry : Game.priority.entrySet()) {
            HUD hud = entry.getKey();

            if (hud.id.equalsIgnoreCase("nastavenimenu")) {
                hud.show();
                hud.animate();
            }
        }
    }

    @Override
    public void updateLanguage() {
        text = Game.language.texts.get("startgame");
    }

    @Override
    public void updatestats() {
        // Recomputed on every frame, so the button keeps the constructor's layout rule whenever
        // the values returned by Responsive change.
        size = Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10);
        position = new Position(MathHelper.calculateMidScreen(size).getX(), Responsive.calculatePosition(ResponsiveType.PERCENTS, 0, 80).getY());
    }
}
