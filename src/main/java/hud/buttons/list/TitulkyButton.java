/*
 * A button placed inside the "nastavenimenu" HUD that, when clicked, opens the HUD with id
 * "titulkymenu". It keeps two references found on demand: parent drives layout and opacity in
 * updatestats, and action is the HUD that onClick animates and shows. Each lookup scans
 * Game.priority ignoring case, and it is retried only while its field is null.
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

public class TitulkyButton extends Button {

    /**
     * The two fields are filled by separate lookups, so either one can be set while the other is
     * still null.
     */
    public HUD parent, action;

    public TitulkyButton() {
        super(
                false,
                Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10),
                new Position(MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10)).getX(), Responsive.calculatePosition(ResponsiveType.PERCENTS, 0, 80).getY()),
                "TITULKY",
                new TextPosition(TextPositionX.MID, TextPositionY.MID),
                Color.WHITE, Color.WHITE,
                Color.BLACK, Color.BLACK,
                "titulky",
                new Size(5, 5)
        );
        Game.priority.put(this, 2);
    }

    @Override
    public void onClick(Position mousePos) {
        if (action == null) {
            for (Map.Entry<HUD, Integer> entry : Game.priority.entrySet()) {
                HUD hud = entry.getKey();

                if (hud.id.equalsIgnoreCase("titulkymenu")) {
                    this.action = hud;
                }
            }
        }

        if (action != null) {
            // Here animate is called before show, the reverse of the order used by the
            // screen-level buttons.
            action.animate();
            action.show();
        }
    }

    @Override
    public void updateLanguage() {
        text = Game.language.texts.get("titulky");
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
            size = Responsive.getSizeInObject(ResponsiveType.PERCENTS, new Size(80, 8), Game.HUDSizes.get(parent));
            // At y offset 70 with height 8 it spans 70 to 78 of the parent, leaving a gap of 2
            // before the resume button at 80. Since AWT's y axis grows downward, this makes it the
            // top of the three stacked buttons.
            position = Responsive.getPositionInObject(ResponsiveType.PERCENTS, new Position(10, 70), Game.HUDPositions.get(parent), Game.HUDSizes.get(parent));

            // The cast requires the parent to be a Menu; until a parent is found, the default
            // opacity of 255 from Button stays in place.
            opacity = ((Menu) parent).opacity;
        }
    }
}
