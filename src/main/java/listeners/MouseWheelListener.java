/*
 * Sends the wheel rotation to every HUD whose box holds Game.lastMousePos, whether active or not
 * and regardless of priority.
 */
package listeners;

import game.Game;

import hud.HUD;

import java.awt.event.MouseWheelEvent;
import java.util.Map;

import tools.math.MathHelper;

public class MouseWheelListener implements java.awt.event.MouseWheelListener {
    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        for(Map.Entry<HUD, Integer> h : Game.priority.entrySet()) {
            HUD hud = h.getKey();
            if(MathHelper.isMouseInside(Game.lastMousePos, hud.position, hud.size)) {
                hud.onScroll(e.getWheelRotation());
            }
        }
    }
}
