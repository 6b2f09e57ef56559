/*
 * Abstract HUD element that draws one java.awt.Image stretched to its current position and size.
 * show and hide only flip the active flag, and the input, animation and language hooks are empty.
 * Subclasses supply updatestats and any other behaviour.
 */
package hud.image;

import hud.HUD;

import java.awt.Graphics;

import utils.Position;
import utils.Size;

public abstract class Image extends HUD {

    public java.awt.Image image;

    public Image(boolean active, Position position, Size size, boolean animatable, String id, java.awt.Image image) {
        super(active, position, size, animatable, id);
        this.image = image;
    }

    @Override
    public void onScroll(int direction) {

    }

    @Override
    public void draw(Graphics graphics) {
        // Double coordinates are truncated to int. A null observer means no repaint callback is
        // made for an image that is still loading.
        graphics.drawImage(image, (int) position.getX(), (int) position.getY(), size.getWidth(), size.getHeight(), null);
    }

    @Override
    public void onClick(Position position) {

    }

    @Override
    public void onDrag(Position position) {

    }

    @Override
    public void onHover(Position position) {

    }

    @Override
    public void unHover(Position position) {

    }

    @Override
    public void show() {
        active = true;
    }

    @Override
    public void hide() {
        active = false;
    }

    @Override
    public void animate() {

    }

    @Override
    public void updateLanguage() {

    }
}
