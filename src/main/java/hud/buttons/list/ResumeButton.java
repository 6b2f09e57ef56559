/*
 * A button laid out inside the HUD whose id is "nastavenimenu". It finds that HUD by scanning
 * Game.priority and then caches it in parent. On every frame, updatestats derives its size,
 * position and opacity from the parent's entries in Game.HUDSizes and Game.HUDPositions, so it
 * fades together with the menu. Clicking it hides the parent.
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

public class ResumeButton extends Button {

    /**
     * Stays null until a matching HUD is registered; onClick and updatestats both retry the lookup
     * while it is null.
     */
    public HUD parent;

    public ResumeButton() {
        super(
                false,
                Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10),
                new Position(MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10)).getX(), Responsive.calculatePosition(ResponsiveType.PERCENTS, 0, 80).getY()),
                "NÁVRAT DO HRY",
                new TextPosition(TextPositionX.MID, TextPositionY.MID),
                Color.WHITE, Color.WHITE,
                Color.BLACK, Color.BLACK,
                "resume",
                new Size(5, 5)
        );
        // Stored with value 2 in the shared priority map, unlike the 0 used by the screen-level
        // buttons.
        Game.priority.put(this, 2);
    }

    @Override
    public void onClick(Position mousePos) {
        if (parent == null) {
            // If several entries match, the one met last in the map's iteration order is the one
            // kept.
            for (Map.Entry<HUD, Integer> entry : Game.priority.entrySet()) {
                HUD hud = entry.getKey();

                if (hud.id.equalsIgnoreCase("nastavenimenu")) {
                    parent = hud;
                }
            }
        }

        if (parent != null)
            parent.hide();
    }

    @Override
    public void updateLanguage() {
        text = Game.language.texts.get("resume");
    }

    @Override
    public void updatestats() {
        if (parent == null) {
            for (Map.Entry<HUD, Integer> entry : Game.priority.entrySet()) {
                HUD hud = entry.getKey();

                if (hud.id.equalsIgnoreCase("nastavenimenu")) {
                    parent = hud;
                }
            }
        }

        if (parent != null) {
            // Taken as percentages of the parent, an x offset of 10 plus a width of 80 leaves 10
            // on the far side, so the button is centred across the parent. Vertically it spans 80
            // to 88, between the buttons at 70 and at 90.
            size = Responsive.getSizeInObject(ResponsiveType.PERCENTS, new Size(80, 8), Game.HUDSizes.get(parent));
            position = Responsive.getPositionInObject(ResponsiveType.PERCENTS, new Position(10, 80), Game.HUDPositions.get(parent), Game.HUDSizes.get(parent));

            // The cast requires the matched HUD to be a Menu. Copying its opacity makes the button
            // fade in and out with it.
            opacity = ((Menu) parent).opacity;
        }
    }
}
