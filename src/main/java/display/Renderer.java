/*
 * Draws each frame by painting the active HUD objects in Game.priority from the lowest priority
 * value to the highest, so later, higher values end up on top. render calls only that step.
 * Background and version drawing are separate helpers that render does not call.
 */
package display;

import game.Game;

import hud.HUD;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Map;

import tools.images.Images;
import tools.math.MathHelper;
import tools.responsive.Responsive;
import tools.responsive.ResponsiveType;

import utils.Position;
import utils.Size;

public class Renderer {

    public Image backgroundImage;

    public void render(Graphics graphics) {
        renderObjectives(graphics);
    }

    public void renderBackGround(Graphics graphics) {
        // The background image is loaded on the first call and kept in the field for later frames.
        if(backgroundImage == null) {
            backgroundImage = Images.getImage("resources/images/game/background.png");
        }
        graphics.drawImage(backgroundImage, 0, 0, Game.currentWidth, Game.currentHeight, null);
    }

    public void renderObjectives(Graphics graphics) {
        // Both bounds start at 0, so the range always includes 0. For example, priorities {2, 5}
        // give a loop over 0 to 5.
        int maxPriority = 0;
        int minPriority = 0;
        for(Map.Entry<HUD, Integer> entry : Game.priority.entrySet()) {
            if(entry.getValue() > maxPriority) {
                maxPriority = entry.getValue();
            }
            if(entry.getValue() < minPriority) {
                minPriority = entry.getValue();
            }
        }

        // The loop makes one full pass over the map for each value in the range. HUDs that share a
        // value are drawn in the map's iteration order.
        for(int i = minPriority; i <= maxPriority; i++) {
            for(Map.Entry<HUD, Integer> entry : Game.priority.entrySet()) {
                if(entry.getValue() == i) {
                    if(entry.getKey().active) {
                        entry.getKey().draw(graphics);
                    }
                }
            }
        }
    }

    public void renderVersion(Graphics graphics) {
        graphics.setColor(Color.white);

        String text = "Tube Tycoon remake v1.0.5";
        // The font size is chosen so the text fits a box that is 30% wide and 10% high.
        Size size = Responsive.calculateSize(ResponsiveType.PERCENTS, 30, 10);

        int fontSize = MathHelper.calculateFontSize(graphics, text, size, 1.5);

        graphics.setFont(new Font("SansSerif", Font.BOLD, fontSize));

        Position pos = Responsive.calculatePosition(ResponsiveType.PIXELS, 10, 0);
        // Only x comes from the responsive position, and the baseline is fixed 15 pixels above the
        // bottom edge.
        graphics.drawString(text, (int) pos.getX(), Game.currentHeight - 15);
    }

}
