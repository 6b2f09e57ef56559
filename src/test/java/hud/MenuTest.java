/*
 * Drives the settings menu with simulated clicks and wheel turns. It covers showing and hiding the
 * menu, closing it by a click outside, switching languages and scrolling the credits panel. Each
 * test opens settings and ends with the settings menu hidden, so later tests start from the same
 * state.
 */
package hud;

import static game.GameDriver.click;
import static game.GameDriver.clickOn;
import static game.GameDriver.closeSettings;
import static game.GameDriver.hud;
import static game.GameDriver.openSettings;
import static game.GameDriver.pick;
import static game.GameDriver.waitUntil;
import static game.GameDriver.wheel;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import game.Game;
import game.GameDriver;

import hud.bar.Bar;
import hud.buttons.Button;
import hud.scrollmenu.list.TitulkyMenu;
import hud.text.Text;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MenuTest {

    @BeforeAll
    static void start() {
        GameDriver.start();
    }

    @Test
    void settingsButtonShowsTheMenuAndResumeHidesIt() {
        openSettings();
        // Each of these HUDs must become active along with the menu. The id serves as the
        // assertion message.
        for (String id : new String[] {"resume", "titulky", "ukoncit", "rozlisenibar", "languagebar"}) {
            assertTrue(hud(id).active, id);
        }
        closeSettings();
        assertFalse(hud("resume").active || hud("rozlisenibar").active);
    }

    @Test
    void clickOutsideHidesTheSettingsMenuButNotInsideIt() {
        openSettings();
        HUD menu = hud("nastavenimenu");
        // Clicks 2 px inside the menu's top-left corner, using its position in Game.HUDPositions.
        // The menu must stay open.
        click(Game.HUDPositions.get(menu).getX() + 2, Game.HUDPositions.get(menu).getY() + 2);
        assertTrue(menu.active);
        // (2, 2) is expected to lie outside the menu, so this click must hide it.
        click(2, 2);
        waitUntil(() -> !menu.active);
    }

    @Test
    void languageBarSwitchesEveryText() {
        openSettings();
        Bar bar = (Bar) hud("languagebar");
        // Row 1 of the language bar is english and row 0 is cestina.
        pick(bar, 1);
        assertEquals(Game.getLanguageByName("english").texts, Game.language.texts);
        assertEquals("SETTINGS", ((Button) hud("nastaveni")).text);
        assertEquals("RESUME GAME", ((Button) hud("resume")).text);
        assertEquals("Resolution", ((Text) hud("rozlisenitext")).text);
        assertEquals("FULLSCREEN", ((Bar) hud("rozlisenibar")).texts.get(0));
        // Entry 1 of the credits hudList is its title. The same object is checked again after
        // switching back, so its text must change in place.
        Text creditsTitle = (Text) ((TitulkyMenu) hud("titulkymenu")).hudList.get(1);
        assertEquals("CREDITS", creditsTitle.text);
        pick(bar, 0);
        assertEquals("NASTAVENÍ", ((Button) hud("nastaveni")).text);
        assertEquals("TITULKY", creditsTitle.text);
        closeSettings();
    }

    @Test
    void creditsSlideUpScrollOnTheWheelAndCloseOnAClickOutside() {
        openSettings();
        TitulkyMenu credits = (TitulkyMenu) hud("titulkymenu");
        clickOn(hud("titulky"));
        waitUntil(() -> credits.active && Game.HUDPositions.get(credits).getY() == credits.startPos.getY());
        HUD firma = credits.hudList.get(0);
        double top = firma.position.getY();
        // The wheel is turned at 5 px inside the panel's top-left corner. Two notches down must
        // move the first entry up by exactly 30 px, and the -2 turn scrolls back.
        wheel(Game.HUDPositions.get(credits).getX() + 5, Game.HUDPositions.get(credits).getY() + 5, 2);
        assertEquals(top - 30, firma.position.getY());
        wheel(Game.HUDPositions.get(credits).getX() + 5, Game.HUDPositions.get(credits).getY() + 5, -2);

        HUD resume = hud("resume");
        click(resume.position.getX() + 5, resume.position.getY() + 5);
        // After a press on resume and one at (2, 2), the credits panel must close while the
        // settings menu stays active.
        click(2, 2);
        waitUntil(() -> !credits.active);
        assertTrue(hud("nastavenimenu").active);
        closeSettings();
    }
}
