/*
 * Left-aligned menu label that lays itself out inside a parent HUD found by id and takes its
 * wording from the current language. It starts inactive with zero position and size, so it has no
 * usable layout until updatestats finds the parent. After that, every call makes it follow the
 * parent's size, position and opacity.
 */
package hud.text.list.menu;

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

public class JazykText extends Text {
    public String parentName;
    public HUD parent;
    public JazykText(String parentName) {
        super(false, new Position(0,0), new Size(0,0), false, "jazyktext", "Jazyk", Color.WHITE, new TextPosition(TextPositionX.LEFT,TextPositionY.MID));
        this.parentName = parentName;
        // Registers this label in the shared priority map with value 2, the same map updatestats
        // searches for its parent.
        Game.priority.put(this, 2);
    }

    @Override
    public void updatestats() {
        if (parent == null) {
            for (Map.Entry<HUD, Integer> hudT : Game.priority.entrySet()) {
                HUD hud1 = hudT.getKey();
                // The loop does not break, so if several entries match ignoring case, the last one
                // met in iteration order becomes parent; once set, it is never searched for again.
                if (hud1.id.equalsIgnoreCase(parentName)) {
                    parent = hud1;
                }
            }
        }
        if(parent != null) {
            size = Responsive.getSizeInObject(ResponsiveType.PERCENTS, new Size(60, 4), Game.HUDSizes.get(parent));
            position = Responsive.getPositionInObject(ResponsiveType.PERCENTS, new Position(10, 29), Game.HUDPositions.get(parent), Game.HUDSizes.get(parent));
            if(parent instanceof Menu){
                opacity = ((Menu) parent).opacity;
            }
            if(parent instanceof ScrollMenu){
                opacity = ((ScrollMenu) parent).opacity;
            }
        }
    }

    @Override
    public void updateLanguage() {
        text = Game.language.texts.get("jazyktext");
    }

    @Override
    public void updateText(Graphics graphics) {

    }
}
