/*
 * Cyan centred title shown inside a parent HUD found by id. Its box is 50 by 4 and its position 25
 * by 17, both in ResponsiveType.PERCENTS of the parent's size. Its wording comes from the language
 * text under the mixed-case key TitulkyTitleText. It does not register itself in Game.priority.
 */
package hud.text.list.titulky;

import game.Game;

import hud.HUD;
import hud.menu.Menu;
import hud.scrollmenu.ScrollMenu;
import hud.text.Text;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Map;

import tools.enums.textPositions.TextPosition;
import tools.enums.textPositions.TextPositionX;
import tools.enums.textPositions.TextPositionY;
import tools.responsive.Responsive;
import tools.responsive.ResponsiveType;

import utils.Position;
import utils.Size;

public class TitulkyTitleText extends Text{
    public String parentName;
    public HUD parent;

    public TitulkyTitleText(String parentName) {
        super(false, new Position(0, 0), new Size(0, 0), false, "titulkytitletext", "TITULKY", Color.CYAN, new TextPosition(TextPositionX.MID, TextPositionY.MID));
        this.parentName = parentName;
    }

    @Override
    public void updatestats() {
        if (parent == null) {
            for (Map.Entry<HUD, Integer> hudT : Game.priority.entrySet()) {
                HUD hud1 = hudT.getKey();
                // Without a break, the last case-insensitive id match in iteration order wins; the
                // search stops running once parent is non-null.
                if (hud1.id.equalsIgnoreCase(parentName)) {
                    parent = hud1;
                }
            }
        }
        if (parent != null) {
            size = Responsive.getSizeInObject(ResponsiveType.PERCENTS, new Size(50, 4), Game.HUDSizes.get(parent));
            // As in the credit line, placement starts from the origin and then moves down by 15
            // per unit of the parent's Game.HUDOffSet, so an offset of 3 adds 45 to y; the
            // parent's own stored position is not used.
            position = Responsive.getPositionInObject(ResponsiveType.PERCENTS, new Position(25, 17), new Position(0, 0), Game.HUDSizes.get(parent));
            position.add(new Position(0, (Game.HUDOffSet.get(parent) * 15)));
            if (parent instanceof Menu) {
                opacity = ((Menu) parent).opacity;
            }
            if (parent instanceof ScrollMenu) {
                opacity = ((ScrollMenu) parent).opacity;
            }
        }
    }

    @Override
    public void updateLanguage() {
        text = Game.language.texts.get("TitulkyTitleText");
    }

    @Override
    public void updateText(Graphics graphics) {

    }
}
