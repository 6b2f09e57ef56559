/*
 * Stores the cursor position in Game.lastMousePos, which the wheel listener reads. It also sends
 * hover-enter and hover-leave calls to every active HUD in Game.priority. There is no priority
 * order here, so overlapping HUDs can all be hovered at once. Drags do nothing.
 */
package listeners;

import game.Game;

import hud.HUD;
import hud.bar.Bar;

import java.awt.event.MouseEvent;
import java.util.Map;

import tools.math.MathHelper;

import utils.Position;

public class MouseMotionListener implements java.awt.event.MouseMotionListener {
    @Override
    public void mouseDragged(MouseEvent e) {

    }
    @Override
    public void mouseMoved(MouseEvent e) {
        Game.lastMousePos = new Position(e.getX(), e.getY());
        for(Map.Entry<HUD, Integer> h : Game.priority.entrySet()) {
            HUD hud = h.getKey();
            if(hud.active) {
                if(MathHelper.isMouseInside(new Position(e.getX(), e.getY()), hud.position, hud.size)) {
                    // Bars receive every hover movement, other HUDs only the first one
                    if(!hud.hovered || hud instanceof Bar) {
                        hud.onHover(new Position(e.getX(), e.getY()));
                    }
                } else {
                    // Leave is sent only to a HUD already marked hovered, so moves outside an idle
                    // HUD cost nothing.
                    if (hud.hovered) {
                        hud.unHover(new Position(e.getX(), e.getY()));
                    }
                }
            }
        }
    }

}
