/*
 * Routes each mouse press to at most one HUD and closes menus clicked away from. It first finds
 * the highest and lowest values in Game.priority, then walks priorities from high to low. The
 * first active HUD whose box holds the cursor is picked, and only its onClick runs, after the
 * walk. During the same walk, active Bars the press misses get show() called. At most one
 * away-clicked Menu or ScrollMenu is hidden.
 */
package listeners;

import game.Game;

import hud.HUD;
import hud.bar.Bar;
import hud.menu.Menu;
import hud.scrollmenu.ScrollMenu;

import java.awt.event.MouseEvent;
import java.util.Map;

import tools.math.MathHelper;

import utils.Position;

public class MouseListener implements java.awt.event.MouseListener {
    @Override
    public void mouseClicked(MouseEvent e) {}

    @Override
    public void mousePressed(MouseEvent e) {
        boolean activatedClickEvent = false;
        HUD activateHUD = null;
        boolean hiddenMenu = false;
        // min starts at 0, so with only non-negative priorities the walk ends at 0. Example:
        // values {1, 3, -2} give max 3 and min -2, so the outer loop visits 3, 2, 1, 0, -1, -2.
        int max = 0;
        int min = 0;
        for (Map.Entry<HUD, Integer> h : Game.priority.entrySet()) {
            if (h.getValue() > max) {
                max = h.getValue();
            }
            if (h.getValue() < min) {
                min = h.getValue();
            }
        }
        // Highest priority first, so only the topmost HUD under the cursor gets the click
        for (int i = max; i >= min; i--) {
            // The whole map is rescanned for each priority value. HUDs sharing a value are visited
            // in the map's iteration order, which decides which of them wins the click.
            for (Map.Entry<HUD, Integer> h : Game.priority.entrySet()) {
                if (h.getValue() == i) {
                    HUD hud = h.getKey();
                    if (hud.active) {
                        // The flag keeps the first, highest-priority match; later HUDs under the
                        // cursor are skipped even though the walk goes on.
                        if (MathHelper.isMouseInside(new Position(e.getX(), e.getY()), hud.position, hud.size) && !activatedClickEvent) {
                            activateHUD = hud;
                            activatedClickEvent = true;
                        }
                        // Runs for every active Bar outside the cursor, even when a different HUD
                        // takes the click.
                        if (hud instanceof Bar) {
                            if (!MathHelper.isMouseInside(new Position(e.getX(), e.getY()), hud.position, hud.size)) {
                                hud.show();
                            }
                        }
                    }
                    if (hud instanceof Menu) {
                        Menu menu = (Menu) hud;
                        if (menu.removableByAwayClick && menu.active) {
                            // The away-click test uses the stored Game.HUDPositions and
                            // Game.HUDSizes for this HUD, not hud.position and hud.size.
                            if (!MathHelper.isMouseInside(new Position(e.getX(), e.getY()), Game.HUDPositions.get(hud), Game.HUDSizes.get(hud))) {
                                // hiddenMenu is shared with the ScrollMenu branch below. So one
                                // press hides at most one menu of either kind, the first met in
                                // priority order.
                                if (!menu.hideImmunity && !hiddenMenu) {
                                    menu.hide();
                                    hiddenMenu = true;
                                }
                            }
                        }
                    }
                    if (hud instanceof ScrollMenu) {
                        ScrollMenu menu = (ScrollMenu) hud;
                        if (menu.removableByAwayClick && menu.active) {
                            if (!MathHelper.isMouseInside(new Position(e.getX(), e.getY()), Game.HUDPositions.get(hud), Game.HUDSizes.get(hud))) {
                                if (!menu.hideImmunity && !hiddenMenu) {
                                    menu.hide();
                                    hiddenMenu = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Dispatched only after the walk, so any Bar shows and menu hides above have already
        // happened when onClick runs.
        if(activateHUD != null) {
            activateHUD.onClick(new Position(e.getX(), e.getY()));
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {}

    @Override
    public void mouseEntered(MouseEvent e) {}

    @Override
    public void mouseExited(MouseEvent e) {}
}
