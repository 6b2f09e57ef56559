/*
 * Full-window picture that starts inactive and is ranked at priority -1, the lowest value used in
 * these files. Each updatestats resizes it to the current game dimensions.
 */
package hud.image.list;

import game.Game;

import hud.image.Image;

import tools.images.Images;

import utils.Position;
import utils.Size;

public class BackgroundImage extends Image {
    public BackgroundImage() {
        super(false, new Position(0, 0), new Size(Game.currentWidth, Game.currentHeight), false, "backgroundimage", Images.getImage("resources/images/game/background.png"));
        Game.priority.put(this, -1);
    }

    @Override
    public void updatestats() {
        size = new Size(Game.currentWidth, Game.currentHeight);
    }
}
