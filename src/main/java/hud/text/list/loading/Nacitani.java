/*
 * Fixed, always-active text element centred on screen in a box sized 20 by 10 with
 * ResponsiveType.PERCENTS. It is not animatable and has the id nacitani. Its update hooks and run
 * leave the text and layout exactly as the constructor set them.
 */
package hud.text.list.loading;

import hud.text.Text;

import java.awt.Color;
import java.awt.Graphics;

import tools.enums.textPositions.TextPosition;
import tools.enums.textPositions.TextPositionX;
import tools.enums.textPositions.TextPositionY;
import tools.math.MathHelper;
import tools.responsive.Responsive;
import tools.responsive.ResponsiveType;

public class Nacitani extends Text implements Runnable{
    public Nacitani() {
        super(true, MathHelper.calculateMidScreen(Responsive.calculateSize(ResponsiveType.PERCENTS,20,10)), Responsive.calculateSize(ResponsiveType.PERCENTS,20,10),false,"nacitani","Na\u010d\u00edt\u00e1n\u00ed", Color.WHITE,new TextPosition(TextPositionX.MID,TextPositionY.MID));
    }

    @Override
    public void updatestats() {
    }

    @Override
    public void updateLanguage() {
    }

    @Override
    public void updateText(Graphics graphics) {
    }
    public void run(){
    }
}
