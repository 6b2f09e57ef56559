/*
 * Toggles the game console on F12: a pressed F12 hides the console window when it is visible and
 * opens it otherwise. Other keys and key events do nothing.
 */
package listeners;

import game.Game;

import java.awt.event.KeyEvent;

public class KeyListener implements java.awt.event.KeyListener {
    @Override
    public void keyTyped(KeyEvent e) {}

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F12) {
            if (Game.console.window.isVisible()) {
                Game.console.hideConsole();
            } else {
                Game.console.openConsole();
            }
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {}
}
