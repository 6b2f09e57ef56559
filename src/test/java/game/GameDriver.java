/*
 * Lets tests run the game without a real input device by building AWT mouse, wheel and key events
 * and passing them straight to the listeners registered on the game's canvas, display or console
 * window. Effects that show up later are awaited with waitUntil, which polls a condition. hud
 * finds a HUD by id in Game.priority, and the higher helpers are built from the lower ones:
 * clickOn and pick use click, the settings helpers use clickOn, and runCommand uses type and
 * consoleKey.
 */
package game;

import static org.junit.jupiter.api.Assertions.fail;

import hud.HUD;
import hud.bar.Bar;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import loader.Loader;

// Starts the game once for all tests, the way Loader does, and hands it mouse and key events.
public class GameDriver {

    /**
     * Ids of the HUDs that were active right after launch. A null value also means the game has
     * not been launched yet.
     */
    public static Set<String> activeAtStart;

    /**
     * Synchronized together with the null check, so test classes that call start at the same time
     * launch the game only once.
     */
    public static synchronized void start() {
        if (activeAtStart == null) {
            Loader.main(new String[0]);
            // Waits until the display exists and is showing before recording which HUDs are
            // active.
            waitUntil(() -> Game.display != null && Game.display.isShowing());
            activeAtStart = new HashSet<>();
            for (HUD hud : Game.priority.keySet()) {
                if (hud.active) {
                    activeAtStart.add(hud.id);
                }
            }
        }
    }

    /**
     * Polls every 10 ms and fails the test once more than 5000 ms have passed. The condition is
     * checked before any sleep, so a condition that is already true returns at once.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Linear search over the keys of Game.priority that returns the first HUD with a matching id.
     * An unknown id throws IllegalArgumentException carrying that id.
     */
    public static HUD hud(String id) {
        for (HUD hud : Game.priority.keySet()) {
            if (hud.id.equals(id)) {
                return hud;
            }
        }
        throw new IllegalArgumentException(id);
    }

    public static void click(double x, double y) {
        Canvas canvas = Game.display.canvas;
        // Coordinates are truncated to int. Only mousePressed is delivered, with no released or
        // clicked event.
        MouseEvent e = new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, (int) x, (int) y, 1, false);
        for (java.awt.event.MouseListener listener : canvas.getMouseListeners()) {
            listener.mousePressed(e);
        }
    }

    public static void clickOn(HUD hud) {
        // Clicks the centre of the HUD's current box, so a HUD at (100, 40) sized 200x60 is
        // clicked at (200, 70).
        click(hud.position.getX() + hud.size.getWidth() / 2.0, hud.position.getY() + hud.size.getHeight() / 2.0);
    }

    /**
     * Opens the bar with one click, then clicks the given row of its list 5 px from the left edge
     * and half a row down, with rows startSize height tall. With a height of 40, row 1 is clicked
     * at y + 60. It then waits for the bar to shrink back to its startSize height.
     */
    public static void pick(Bar bar, int row) {
        clickOn(bar);
        click(bar.position.getX() + 5, bar.position.getY() + bar.startSize.getHeight() * (row + 0.5));
        waitUntil(() -> bar.size.getHeight() == bar.startSize.getHeight());
    }

    public static void wheel(double x, double y, int rotation) {
        Canvas canvas = Game.display.canvas;
        for (java.awt.event.MouseMotionListener listener : canvas.getMouseMotionListeners()) {
            // Moves the pointer to (x, y) before the wheel event, so the pointer position is
            // already set when the wheel is handled.
            listener.mouseMoved(new MouseEvent(canvas, MouseEvent.MOUSE_MOVED, 0, 0, (int) x, (int) y, 0, false));
        }
        // Unit scrolling with an amount of 1. rotation is the signed notch count, negative for up.
        MouseWheelEvent e = new MouseWheelEvent(canvas, MouseEvent.MOUSE_WHEEL, 0, 0, (int) x, (int) y, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation);
        for (java.awt.event.MouseWheelListener listener : canvas.getMouseWheelListeners()) {
            listener.mouseWheelMoved(e);
        }
    }

    public static void openSettings() {
        // The menu is looked up before the click. The wait ends once the menu is active and its y
        // in Game.HUDPositions equals its startPos y.
        HUD menu = hud("nastavenimenu");
        clickOn(hud("nastaveni"));
        waitUntil(() -> menu.active && Game.HUDPositions.get(menu).getY() == ((hud.menu.list.NastaveniMenu) menu).startPos.getY());
    }

    public static void closeSettings() {
        clickOn(hud("resume"));
        waitUntil(() -> !hud("nastavenimenu").active);
    }

    public static void gameKey(int keyCode) {
        // The event's source is the display, and it goes to each key listener on the display as
        // keyPressed only.
        KeyEvent e = new KeyEvent(Game.display, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
        for (java.awt.event.KeyListener listener : Game.display.getKeyListeners()) {
            listener.keyPressed(e);
        }
    }

    public static void consoleKey(int keyCode, char keyChar) {
        // Like gameKey, but aimed at the console window's listeners, and it carries a key char so
        // typed characters reach the line.
        KeyEvent e = new KeyEvent(Game.console.window, KeyEvent.KEY_PRESSED, 0, 0, keyCode, keyChar);
        for (java.awt.event.KeyListener listener : Game.console.window.getKeyListeners()) {
            listener.keyPressed(e);
        }
    }

    public static void consoleKey(int keyCode) {
        consoleKey(keyCode, KeyEvent.CHAR_UNDEFINED);
    }

    public static void type(String text) {
        for (char c : text.toCharArray()) {
            // One press per character, sent with the character's extended key code and the
            // character itself.
            consoleKey(KeyEvent.getExtendedKeyCodeForChar(c), c);
        }
    }

    public static void runCommand(String line) {
        type(line);
        consoleKey(KeyEvent.VK_ENTER);
    }

    public static List<String> consoleLines() {
        List<String> lines = new ArrayList<>();
        // Walks a copy of the console's lines. Each output line joins only the String parts of an
        // entry, and other objects are dropped.
        for (List<Object> objects : new ArrayList<>(Game.console.texts)) {
            String line = "";
            for (Object object : objects) {
                if (object instanceof String) {
                    line += object;
                }
            }
            lines.add(line);
        }
        return lines;
    }

    public static void waitForConsoleLine(String line) {
        waitUntil(() -> consoleLines().contains(line));
    }
}
