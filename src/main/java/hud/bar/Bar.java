/*
 * Implements a dropdown list. Collapsed, it draws one box showing texts[currentFocused]. A click
 * expands it into up to maxSlides rows, each startSize tall, starting at the scroll index
 * overflow. A click on a row then selects it, calls the subclass's onObjectClick and collapses the
 * list again. Subclasses supply the texts and the layout through updatestats and updatePositions,
 * while the hover and scroll callbacks keep the per-row hovered list and overflow in step with the
 * visible window. Every colour takes the opacity field as alpha.
 */
package hud.bar;

import hud.HUD;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import tools.enums.textPositions.TextPosition;
import tools.enums.textPositions.TextPositionX;
import tools.enums.textPositions.TextPositionY;
import tools.math.MathHelper;

import utils.Position;
import utils.Size;

public abstract class Bar extends HUD {

    public List<String> texts;
    public List<Boolean> hovered;
    public int currentFocused;
    public boolean statsVisible;
    public Size startSize;
    public Size maxSize;
    /**
     * Index of the first visible row while expanded; onScroll keeps it within 0 to texts.size() -
     * maxSlides.
     */
    public int overflow = 0;
    public int maxSlides = 10;

    public String parentName = "";

    public Bar(boolean active, Position position, Size size, boolean animatable, String id, List<String> texts, int currentFocused, String parentName) {
        super(active, position, size, animatable, id);
        this.texts = texts;
        this.currentFocused = currentFocused;
        statsVisible = false;
        // startSize is the height of one row; maxSize is maxSlides rows tall, ten with the
        // default.
        this.startSize = size;
        this.maxSize = new Size(size.getWidth(), size.getHeight() * maxSlides);
        this.parentName = parentName;
        font = 0;
        updateFont = true;
        // This runs the subclass override before the subclass constructor body, so overrides must
        // not depend on anything that body sets.
        updatestats();
    }

    public abstract void updatePositions();

    public int font;
    public boolean updateFont;
    public int opacity;

    @Override
    public void draw(Graphics g) {
        // While collapsed, the layout is re-derived every frame so the box follows its parent;
        // while expanded this is skipped so the enlarged size set by onClick is kept.
        if(!statsVisible){
            updatePositions();
        }
        // Font sizing needs a Graphics for text metrics, so it waits for the first draw after
        // updatestats sets updateFont.
        if(updateFont){
            updateFontSize(g);
        }
        g.setColor(new Color(Color.WHITE.getRed(),Color.WHITE.getGreen(),Color.WHITE.getBlue(),opacity));
        g.fillRect((int) position.getX(), (int) position.getY(), size.getWidth(), size.getHeight());
        if(statsVisible){
            // Visible rows run from overflow to at most overflow + maxSlides, each one row height
            // below the previous; with overflow 2, row 5 sits three row heights below the top.
            for(int i = overflow; i < Math.min(texts.size(),overflow + maxSlides); i++){
                Position curPosition = position.copy();
                curPosition.add(new Position(0,startSize.getHeight() * (i - overflow)));
                // hovered can be shorter than texts, because onHover stops at the visible window,
                // so the size check keeps get(i) in range.
                if(hovered.size() > Math.max(i,0) && !hovered.isEmpty()){
                    if(currentFocused == i || hovered.get(i)){
                        g.setColor(new Color(Color.GRAY.getRed(),Color.GRAY.getGreen(),Color.GRAY.getBlue(),opacity));
                        g.fillRect((int) curPosition.getX(), (int) curPosition.getY(), startSize.getWidth(), startSize.getHeight());
                    }
                }else {
                    if(currentFocused == 1){
                        g.setColor(new Color(Color.GRAY.getRed(),Color.GRAY.getGreen(),Color.GRAY.getBlue(),opacity));
                        g.fillRect((int) curPosition.getX(), (int) curPosition.getY(), startSize.getWidth(), startSize.getHeight());
                    }
                }
                g.setColor(new Color(Color.BLACK.getRed(),Color.BLACK.getGreen(),Color.BLACK.getBlue(),opacity));
                g.setFont(new Font("SansSerif", Font.BOLD, font));
                Size textSize = MathHelper.getTextSizeByFont(g,texts.get(i),font);

                Position textPos = MathHelper.calculateTextPosition(curPosition,startSize,textSize, new TextPosition(TextPositionX.MID,TextPositionY.MID));

                g.drawString(texts.get(i),(int) textPos.getX(),(int) textPos.getY());
            }
        }else {
            g.setColor(new Color(Color.BLACK.getRed(),Color.BLACK.getGreen(),Color.BLACK.getBlue(),opacity));
            g.setFont(new Font("SansSerif", Font.BOLD, font));
            Size textSize = MathHelper.getTextSizeByFont(g,texts.get(currentFocused),font);
            Position textPos = MathHelper.calculateTextPosition(position,startSize,textSize, new TextPosition(TextPositionX.MID,TextPositionY.MID));

            g.drawString(texts.get(currentFocused),(int) textPos.getX(),(int) textPos.getY());
        }
    }

    public void updateFontSize(Graphics g){
        updateFont = false;
        // Starts at 1000 as an upper bound and keeps the smallest size that any single text allows
        // in one row, so all rows share one font that fits every text.
        font = 1000;
        for(String s : texts){
            int curFont = MathHelper.calculateFontSize(g,s,startSize,1.50);
            if(font > curFont){
                font = curFont;
            }
        }
    }

    @Override
    public void onDrag(Position position) {

    }

    @Override
    public void onClick(Position mousePos) {
        if(statsVisible){
            // Scans from the first visible row; the first row containing the mouse becomes the
            // selection before the subclass reacts to it.
            for(int i = overflow; i < texts.size(); i++){
                Position curPosition = position.copy();
                curPosition.add(new Position(0,startSize.getHeight() * (i - overflow)));
                if(MathHelper.isMouseInside(mousePos,curPosition,startSize)){
                    currentFocused = i;
                    onObjectClick(i);
                    break;
                }
            }
            size = new Size(size.getWidth(),size.getHeight() / texts.size());
            statsVisible = false;
        }else {
            statsVisible = true;
            // Height grows to one row per text, capped at maxSlides rows: three texts with a row
            // height of 40 give 120, and fifteen give 400.
            size = new Size(size.getWidth(),Math.min(size.getHeight() * texts.size(),size.getHeight() * maxSlides));
        }
    }

    @Override
    public void onHover(Position mousePos) {
        hovered = new ArrayList<>();
        super.hovered = true;
        // Scrolled-off rows are padded with false so that list indices match indices into texts.
        for(int i = 0; i < overflow; i++){
            hovered.add(false);
        }
        for(int i = overflow; i < Math.min(overflow + maxSlides,texts.size()); i++){
            Position curPosition = position.copy();
            curPosition.add(new Position(0,startSize.getHeight() * (i - overflow)));
            if(MathHelper.isMouseInside(mousePos,curPosition,startSize)){
                hovered.add(true);
            }else {
                hovered.add(false);
            }
        }
    }

    @Override
    public void unHover(Position mousePos) {
        hovered = new ArrayList<>();
        super.hovered = false;
        for(String s : texts){
            hovered.add(false);
        }
    }

    public abstract void onObjectClick(int id);

    @Override
    public void show() {
        statsVisible = false;
        active = true;
        // Re-runs updatestats so the texts, hover flags and layout are rebuilt when the bar
        // reappears collapsed.
        updatestats();
    }

    @Override
    public void hide() {
        statsVisible = false;
        active = false;
    }

    @Override
    public void onScroll(int value){
        // min then max: with 13 texts the offset stays between 0 and 3; with fewer texts than
        // maxSlides the upper bound is negative and the max forces 0.
        overflow += value;
        overflow = Math.min(overflow,texts.size() - maxSlides);
        overflow = Math.max(0,overflow);
    }
}
