/*
 * Draws a rounded, filled HUD button with a text label, and holds the hover, show and hide
 * behaviour shared by its subclasses. Each subclass supplies onClick, updateLanguage and
 * updatestats. On every frame, draw calls updatestats first, so the subclass can recompute size,
 * position and opacity before anything is painted. Hovering sets the inherited hovered flag and
 * changes the display's cursor. show and hide only toggle the inherited active flag.
 */
package hud.buttons;

import game.Game;

import hud.HUD;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;

import tools.enums.textPositions.TextPosition;
import tools.math.MathHelper;

import utils.Position;
import utils.Size;

public abstract class Button extends HUD{
    public String text;
    public TextPosition textPosition;

    public Color startColor, hoverColor;
    public Color textColor, hoverTextColor;

    public Size round;

    /**
     * Alpha used for both the fill and the text colour. java.awt.Color rejects values outside 0 to
     * 255, so subclasses that copy it from elsewhere must keep it in that range.
     */
    public int opacity = 255;

    public Button(boolean active, Size size, Position position, String text, TextPosition textPosition, Color startColor, Color hoverColor, Color textColor, Color hoverTextColor, String id, Size round) {
        super(active, position, size, false, id);

        this.size = size;
        this.position = position;
        this.text = text;
        this.textPosition = textPosition;

        this.startColor = startColor;
        this.hoverColor = hoverColor;

        this.textColor = textColor;
        this.hoverTextColor = hoverTextColor;

        this.round = round;
    }
    @Override
    public void draw(Graphics g) {
        // Runs before any painting so the fill and the text use this frame's layout rather than
        // the one set in the constructor.
        updatestats();

        g.setColor(new Color(startColor.getRed(), startColor.getGreen(), startColor.getBlue(), opacity));

        g.fillRoundRect((int) position.getX(), (int) position.getY(), size.getWidth(), size.getHeight(), round.getWidth(), round.getHeight());

        g.setColor(new Color(textColor.getRed(), textColor.getGreen(), textColor.getBlue(), opacity));

        // The font size is derived from the current label and the current button size on every
        // frame. It therefore follows any change made by updatestats or updateLanguage.
        int font = MathHelper.calculateFontSize(g, text, size, 2);
        Size fontsize = MathHelper.getTextSize(g, text, size, 2);

        g.setFont(new Font("SansSerif", Font.BOLD, font));

        // The measured text size is used for placement, so the label's anchor within the button
        // follows textPosition.
        Position textPos = MathHelper.calculateTextPosition(position, size, fontsize, textPosition);

        g.drawString(text, (int) textPos.getX(), (int) textPos.getY());
    }

    @Override
    public void animate() {

    }

    @Override
    public void onHover(Position mousePos) {
        this.hovered = true;
        Game.display.setCursor(Cursor.HAND_CURSOR);
    }

    @Override
    public void unHover(Position mousePos) {
        this.hovered = false;
        Game.display.setCursor(Cursor.DEFAULT_CURSOR);
    }

    @Override
    public void onDrag(Position position) {

    }

    @Override
    public void show() {
        this.active = true;
    }

    @Override
    public void hide() {
        this.active = false;
    }

    @Override
    public void onScroll(int amount) {

    }
}
