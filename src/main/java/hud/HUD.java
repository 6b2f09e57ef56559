/*
 * Defines the base for on-screen elements: activity, position, size and an id, plus the callbacks
 * that game code drives. These cover drawing, mouse click, drag, hover and scroll, showing and
 * hiding, animation, language changes, and updatestats, where subclasses recompute texts and
 * layout.
 */
package hud;

import java.awt.Graphics;

import utils.Position;
import utils.Size;

public abstract class HUD {

    public boolean active;
    public Position position;
    public Size size;
    public boolean animatable;

    /**
     * Bar declares a List also named hovered that hides this flag, so Bar reaches this one through
     * super.hovered.
     */
    public boolean hovered = false;

    public String id;

    public HUD(boolean active, Position position, Size size, boolean animatable, String id) {
        this.active = active;
        this.position = position;
        this.size = size;
        this.animatable = animatable;
        this.id = id;
    }

    public HUD getHUD(){
        return this;
    }

    public abstract void updatestats();

    public abstract void draw(Graphics g);

    public abstract void onClick(Position position);

    public abstract void onDrag(Position position);

    public abstract void onHover(Position position);

    public abstract void unHover(Position position);

    public abstract void show();
    public abstract void hide();

    public abstract void animate();

    public abstract void updateLanguage();

    public abstract void onScroll(int value);
}
