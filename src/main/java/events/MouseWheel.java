/*
 * Scrolls the console by the wheel rotation, keeping currentScroll between 0 and texts.size()-23.
 */
package events;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import main.Console;

public class MouseWheel implements MouseWheelListener {

    private Console console;

    public MouseWheel(Console console) {
        this.console = console;
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        int test = console.currentScroll + e.getWheelRotation();
        // A move that would leave the range is ignored entirely, not clamped. With 30 lines the
        // maximum is 7, and with fewer than 23 lines every move is rejected.
        if(test < 0) {
            return;
        }
        if(test > console.texts.size()-23) {
            return;
        }
        console.currentScroll += e.getWheelRotation();
    }


}
