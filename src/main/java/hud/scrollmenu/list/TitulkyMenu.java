/*
 * Scroll panel with two text children that starts hidden and slides vertically on a background
 * thread, using a smaller base step than the settings menu. The constructor passes a position
 * centred for a 10 by 90 percent size. updatestats runs inside the super constructor and
 * immediately replaces that position with the 35 by 90 percent layout below the window. Language
 * updates are forwarded to the children.
 */
package hud.scrollmenu.list;

import game.Game;

import hud.HUD;
import hud.scrollmenu.ScrollMenu;
import hud.text.list.titulky.FirmaText;
import hud.text.list.titulky.TitulkyTitleText;

import java.awt.Color;
import java.util.List;

import tools.math.MathHelper;
import tools.responsive.Responsive;
import tools.responsive.ResponsiveType;

import utils.Position;

public class TitulkyMenu extends ScrollMenu implements Runnable {

    public Thread thread;
    public Position startPos = MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS, 35, 90));

    public TitulkyMenu() {
        super(false, MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS, 10, 90)), Responsive.calculateSize(ResponsiveType.PERCENTS, 35, 90), List.of(
                new FirmaText("titulkymenu"),
                new TitulkyTitleText("titulkymenu")
        ), Color.DARK_GRAY, true, "titulkymenu", true);
        Game.priority.put(this, 4);
    }

    @Override
    public void run() {
        hideImmunity = false;
        long lastUpdateTime = System.currentTimeMillis();
        // At 1000 updates per second, updater is 1 ms between steps, polled in a loop that does
        // not sleep.
        long updatesPerSecond = 1000;
        long startUpdateTime = System.currentTimeMillis();
        long updater = 1000 / updatesPerSecond;
        boolean last;
        do {
            // last is reset on every pass, so only a tick that reaches the target ends the loop.
            last = false;
            double add = 1;
            if (lastUpdateTime + updater <= System.currentTimeMillis()) {
                lastUpdateTime = System.currentTimeMillis();
                // add = 1 + 0.5 * elapsed / 10. For example, after 100 ms one step is 1 + 0.5 * 10
                // = 6 pixels.
                add += add * add / 2 * ((lastUpdateTime - startUpdateTime) / (updater * 10f));
                if (animDirection.equalsIgnoreCase("DOWN")) {
                    position = new Position(position.getX(), position.getY() + add);
                    if (position.getY() >= Game.currentHeight) {
                        last = true;
                        position = new Position(position.getX(), Game.currentHeight);
                    }
                } else {
                    position = new Position(position.getX(), position.getY() - add);
                    // startPos.y is the centred top edge. Clamping there makes the upward slide
                    // end exactly at rest.
                    if (position.getY() <= startPos.getY()) {
                        last = true;
                        position = new Position(position.getX(), startPos.getY());
                    }
                }
                Game.HUDPositions.put(this, position);
                Game.HUDSizes.put(this, size);
                hudList.forEach(HUD::updatestats);
            }
        } while (!last);
        opacity = 255;
        // As in the settings menu, only a downward slide deactivates the panel and hides its
        // children.
        if (animDirection.equalsIgnoreCase("DOWN")) {
            active = false;
            for (HUD hud : hudList) {
                hud.hide();
            }
        }
    }

    @Override
    public void startAnimation() {
        hideImmunity = true;
        thread = new Thread(this);
        thread.start();
    }

    @Override
    public void updatestats() {
        if (active) {
            // Geometry always comes from the 35 by 90 percent size, whatever position the
            // constructor passed.
            position = MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS, 35, 90));
        } else {
            position = new Position(MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS, 35, 90)).getX(), Game.currentHeight);
        }
        size = Responsive.calculateSize(ResponsiveType.PERCENTS, 35, 90);

        startPos = MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS, 35, 90));
        Game.HUDPositions.put(this, position);
        Game.HUDSizes.put(this, size);
        for (HUD hud : hudList) {
            hud.updatestats();
        }
    }

    @Override
    public void updateLanguage() {
        // Forwarded to every child in list order.
        hudList.forEach(HUD::updateLanguage);
    }
}
