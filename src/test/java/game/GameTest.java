/*
 * Checks the game's state at start, that a text HUD paints nothing below its box, and that the
 * resolution bar moves between windowed and full-screen layouts. All checks run against the single
 * game launched by GameDriver.
 */
package game;

import static game.GameDriver.closeSettings;
import static game.GameDriver.hud;
import static game.GameDriver.openSettings;
import static game.GameDriver.pick;
import static game.GameDriver.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hud.HUD;
import hud.bar.Bar;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import tools.sizes.Sizes;

import utils.Size;

class GameTest {

    @BeforeAll
    static void start() {
        GameDriver.start();
    }

    @Test
    void startShowsTheMainMenuFullScreenAtTheLargestSize() {
        List<Size> sizes = Sizes.availableWindowSizes();
        // The list of sizes is expected to be ordered smallest first, so its last entry is the
        // largest.
        Size largest = sizes.get(sizes.size() - 1);
        assertTrue(Game.display.isUndecorated());
        assertEquals(largest.getWidth(), Game.display.canvas.getWidth());
        assertEquals(largest.getHeight(), Game.display.canvas.getHeight());
        // Exactly these six HUDs must be active at start, taken from the record made in
        // GameDriver.start before any test clicks.
        assertEquals(Set.of("backgroundimage", "versiontext", "nastaveni", "jazyktext", "nastavenitext", "rozlisenitext"), GameDriver.activeAtStart);
        // The starting language is the one named cestina, compared through its texts map.
        assertEquals(Game.getLanguageByName("cestina").texts, Game.language.texts);
    }

    @Test
    void aTextPaintsNothingOutsideItsBoxOnATallWindow() {
        HUD version = hud("versiontext");
        // The image is taller than the display, and a new TYPE_INT_RGB image starts all black.
        // Every 10th pixel from the bottom of the box down must stay black.
        BufferedImage image = new BufferedImage(1920, 2160, BufferedImage.TYPE_INT_RGB);
        version.draw(image.getGraphics());
        int below = (int) version.position.getY() + version.size.getHeight();
        for (int y = below; y < image.getHeight(); y += 10) {
            for (int x = 0; x < image.getWidth(); x += 10) {
                // The mask drops the top byte, and the message gives the failing pixel.
                assertEquals(0, image.getRGB(x, y) & 0xFFFFFF, x + "," + y);
            }
        }
    }

    @Test
    void resolutionBarMakesANewWindowAndLaysTheHudsOut() {
        List<Size> sizes = Sizes.availableWindowSizes();
        Size smallest = sizes.get(0);
        openSettings();
        Bar bar = (Bar) hud("rozlisenibar");
        assertEquals(smallest.getWidth() + "x" + smallest.getHeight(), bar.texts.get(1));
        // Row 1 holds the smallest size text, checked through texts.get(1), and row 0 is full
        // screen.
        pick(bar, 1);
        assertEquals(smallest.getWidth(), Game.currentWidth);
        assertEquals(smallest.getHeight(), Game.currentHeight);
        assertFalse(Game.fullscreen || Game.display.isUndecorated());
        assertEquals(smallest.getWidth(), Game.display.canvas.getWidth());
        // Widths scale with the window width: 30 percent for the settings button and 35 percent
        // for the settings menu, so an 800 px window gives 240 and 280.
        assertEquals(smallest.getWidth() * 30 / 100, hud("nastaveni").size.getWidth());
        assertEquals(smallest.getWidth() * 35 / 100, Game.HUDSizes.get(hud("nastavenimenu")).getWidth());
        HUD version = hud("versiontext");
        waitUntil(() -> version.size.getHeight() == smallest.getHeight() / 10);

        // Row 0 goes back to full screen at the largest size, which restores the start state for
        // later tests.
        pick(bar, 0);
        assertTrue(Game.fullscreen && Game.display.isUndecorated());
        assertEquals(sizes.get(sizes.size() - 1).getWidth(), Game.currentWidth);
        closeSettings();
    }
}
