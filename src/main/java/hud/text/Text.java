/*
 * Base for HUD elements that paint one line of bold SansSerif text inside their box, scaling the
 * font to fit the box and aligning it by a TextPosition. Subclasses supply updateText, which draw
 * runs once whenever update is set. Subclasses also keep the text, color and opacity fields
 * current. Every input, show, hide and animate hook is left empty here, so text elements react to
 * none of them.
 */
package hud.text;

import hud.HUD;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import tools.enums.textPositions.TextPosition;
import tools.math.MathHelper;

import utils.Position;
import utils.Size;

public abstract class Text extends HUD {
    public String text;
    public Color color;
    public TextPosition textPosition;

    /**
     * Alpha for the drawn color, 0 to 255 as java.awt.Color requires; 255 is fully opaque.
     */
    public int opacity = 255;

    public boolean update;

    public Text(boolean active, Position position, Size size, boolean animatable, String id, String text, Color color,TextPosition textPosition){
        super(active, position, size, animatable, id);
        this.text = text;
        this.color = color;
        this.textPosition = textPosition;
        update = false;
    }

    @Override
    public void draw(Graphics graphics) {
        // The flag is cleared before updateText runs, so updateText may set it again to ask for
        // another refresh on the next draw.
        if(update){
            update = false;
            updateText(graphics);
        }
        graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), opacity));
        int font = MathHelper.calculateFontSize(graphics, text, size, 1);
        Size fontsize = MathHelper.getTextSize(graphics, text, size, 1);
        graphics.setFont(new Font("SansSerif", Font.BOLD,font));
        Position textPos = MathHelper.calculateTextPosition(position,size,fontsize,textPosition);
        graphics.drawString(text, (int)textPos.getX(), (int)textPos.getY());
    }

    public abstract void updateText(Graphics graphics);

    @Override
    public void onClick(Position position) {

    }

    @Override
    public void onDrag(Position position) {

    }
    @Override
    public void onScroll(int direction) {

    }

    @Override
    public void onHover(Position hover) {

    }

    @Override
    public void unHover(Position hover) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void animate() {

    }
}
