/*
 * Abstract scrollable panel that paints its children into an off-screen buffer the size of the
 * panel, then draws that buffer at its position. It registers its children, position, size and a
 * scroll offset starting at 0 in the Game maps. onScroll changes that offset and has every child
 * rerun updatestats. show, hide and the animation hook follow the same pattern as Menu.
 */
package hud.scrollmenu;

import game.Game;

import hud.HUD;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.List;

import utils.Position;
import utils.Size;

public abstract class ScrollMenu extends HUD{

    public List<HUD> hudList;
    public Color color;
    public boolean removableByAwayClick;

    public boolean hideImmunity = false;
    public String animDirection = "UP";
    public int opacity = 255;


    public ScrollMenu(boolean active, Position position, Size size, List<HUD> hudList, Color color, boolean animatable, String id, boolean removableByAwayClick) {
        super(active, position, size, animatable, id);
        this.hudList = hudList;
        this.position = position;
        this.size = size;
        this.color = color;
        this.removableByAwayClick = removableByAwayClick;
        Game.nextAdd.addAll(hudList);
        Game.HUDPositions.put(this, position);
        Game.HUDSizes.put(this, size);
        // The offset must exist before onScroll runs, because onScroll unboxes the stored value.
        Game.HUDOffSet.put(this, 0);
        updatestats();
    }
    @Override
    public void draw(Graphics graphics) {
        // A new buffer is built every frame. Its width and height must be positive or
        // BufferedImage throws. TYPE_INT_RGB has no alpha channel, so the panel is drawn fully
        // opaque.
        BufferedImage image = new BufferedImage(size.getWidth(), size.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics imgGraphics = image.createGraphics();
        imgGraphics.setColor(color);
        imgGraphics.fillRect(0, 0, size.getWidth(), size.getHeight());
        for (HUD hud : hudList) {
            // Children draw in coordinates relative to the panel's top-left corner, and anything
            // outside the buffer is cut off.
            hud.draw(imgGraphics);
        }
        graphics.drawImage(image, (int) position.getX(), (int) position.getY(), null);
    }

    @Override
    public void onClick(Position position) {

    }

    @Override
    public void onHover(Position position) {

    }

    @Override
    public void unHover(Position position) {

    }

    @Override
    public void show() {
        System.out.println("SHOW SCROLLMENU");
        active = true;
        for (HUD hud : hudList) {
            hud.show();
        }
    }

    @Override
    public void hide() {
        if (animatable) {
            animDirection = "DOWN";
            startAnimation();
        } else {
            active = false;
            for (HUD hud : hudList) {
                hud.hide();
            }
        }
    }

    public abstract void startAnimation();

    @Override
    public void animate() {
        animDirection = "UP";
        startAnimation();
    }

    @Override
    public void onDrag(Position position) {

    }

    @Override
    public void onScroll(int direction) {
        // direction is subtracted, so a scroll with direction 1 changes an offset of 0 to -1. Each
        // child then reruns updatestats.
        Game.HUDOffSet.put(this, Game.HUDOffSet.get(this) - direction);
        hudList.forEach(HUD::updatestats);
    }
}
