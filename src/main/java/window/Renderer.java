/*
 * Paints one frame from the Console state reached through the Window: a black background, the
 * scrolled history of text lines, the input line with the cursor character highlighted, and the
 * recommended commands stacked upward from the bottom. render runs the background first, because
 * each later step draws on top of it. drawTexts raises console.currentScroll while it draws and
 * lowers it again before returning.
 */
package window;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.List;

public class Renderer {

    private Window window;

    public Renderer(Window window) {
        this.window = window;
    }

    public void render(Graphics graphics) {
        drawBackground(graphics);
        drawTexts(graphics);
        drawRecommendedCommands(graphics);
    }

    /**
     * Each suggestion is drawn 30 pixels above the previous one, starting at y 650, so the first
     * entry sits lowest; the entry equal to currentRecommendedFocused, ignoring case, is orange.
     */
    private void drawRecommendedCommands(Graphics graphics) {
        if(window.console.recommendedCommands.size() != 0){
            graphics.setFont(new Font("SansSerif", Font.BOLD, 17));
            int remove = 30;
            int y = 650;
            for (String s : window.console.recommendedCommands) {
                graphics.setColor(Color.white);
                if(window.console.currentRecommendedFocused.equalsIgnoreCase(s)){
                    graphics.setColor(Color.orange);
                }
                graphics.drawString(s, 20, y);
                y -= remove;
            }
        }
    }

    /**
     * args is either a single String drawn in console.basicColor, or alternating Color and String
     * pairs. Each piece starts where the previous piece's measured width ends, and a piece
     * containing a newline sends the next piece back to x.
     */
    private void drawString(Graphics g, int x, int y, List<Object> args){
        int currentOffset = x;
        int startOffset = x;

        if (args.size() == 1) {
            g.setColor(window.console.basicColor);
            g.drawString((String) args.get(0), currentOffset, y);
            currentOffset += g.getFontMetrics().stringWidth((String) args.get(0));
            if(((String)args.get(0)).contains("\n")){
                currentOffset = startOffset;
            }
        }

        // With one element, 1 / 2 is 0, so this loop is skipped; an odd element after the last
        // pair is never drawn, and six elements give three pieces.
        for (int i = 0; i < args.size() / 2; i++) {
            g.setColor((Color) args.get(i * 2));
            g.drawString((String)args.get(i * 2 + 1), currentOffset, y);
            currentOffset += g.getFontMetrics().stringWidth((String) args.get(i * 2 + 1));
            if(((String)args.get(i * 2 + 1)).contains("\n")){
                currentOffset = startOffset;
            }
        }
    }

    private void drawTexts(Graphics graphics) {
        graphics.setColor(Color.white);

        int currentY = 30;
        int space = 30;

        // From 16 lines on, the view shifts down by one more than the number of suggestions, so
        // the bottom lines stay clear of the suggestion list.
        if (window.console.texts.size() >= 16) {
            window.console.currentScroll += window.console.recommendedCommands.size() + 1;
        }

        graphics.setFont(new Font("SansSerif", Font.BOLD, 17));

        for (int i = 1; i < window.console.texts.size() + 1; i++) {
            if(i >= 1 + window.console.currentScroll && i <= 23 + window.console.currentScroll){
                drawString(graphics, 10, currentY, window.console.texts.get(i - 1));
                currentY += space;
            }
        }

        String before = "";
        String focused = "";
        String after = "";
        boolean start = true;
        // Sorts the characters of textInLine into before, at and after currentWritingLineIndex; if
        // the index equals the text length, focused stays empty and every character lands in
        // before.
        for (int i = 0; i < window.console.textInLine.split("").length; i++) {
            if(i != window.console.currentWritingLineIndex){
                if(start) before = before + window.console.textInLine.split("")[i];
                else after = after + window.console.textInLine.split("")[i];
            }else{
                start = false;
                focused = window.console.textInLine.split("")[i];
            }
        }

        // The input line sits at y 720 and is drawn as three pieces, with the cursor character in
        // orange.
        drawString(graphics, 10, 720, List.of(Color.WHITE, before, Color.ORANGE, focused, Color.WHITE, after));

        // Undoes the shift above with the same test and amount, so currentScroll holds its earlier
        // value once drawing ends.
        if (window.console.texts.size() >= 16) {
            window.console.currentScroll -= window.console.recommendedCommands.size() + 1;
        }
    }

    private void drawBackground(Graphics graphics) {
        graphics.setColor(Color.BLACK);
        graphics.fillRect(0, 0, window.width, window.height);
    }

}
