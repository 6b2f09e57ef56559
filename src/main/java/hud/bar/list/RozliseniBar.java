/*
 * Provides a dropdown of window sizes, placed inside a parent HUD found by id. The first entry is
 * the localized fullscreen label, followed by one WIDTHxHEIGHT entry per size from
 * Sizes.availableWindowSizes. Selecting an entry calls Game.changeResolution only when the choice
 * differs from the current window. That call then runs updatestats on this bar and every other
 * registered HUD, which rebuilds the texts and layout for the new size.
 */
package hud.bar.list;

import game.Game;

import hud.HUD;
import hud.bar.Bar;
import hud.menu.Menu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tools.responsive.Responsive;
import tools.responsive.ResponsiveType;
import tools.sizes.Sizes;

import utils.Position;
import utils.Size;

public class RozliseniBar extends Bar {

    public HUD parent;

    public RozliseniBar(String parentName) {
        // Starts active, unlike LanguageBar, and registers with draw priority 3.
        super(true, new Position(100, 100), Responsive.calculateSize(ResponsiveType.PIXELS,200,100), false,"rozlisenibar",new ArrayList<>(),0, parentName);

        Game.priority.put(this,3);
    }

    public List<String> getResolutions(){
        List<String> resolutions = new ArrayList<>();
        // Entry 0 is always the fullscreen label, which shifts every size one place: texts index i
        // shows size i - 1.
        resolutions.add(Game.language.texts.get("fullscreen"));
        List<Size> availableResolutions = Sizes.availableWindowSizes();
        for(Size size : availableResolutions){
            resolutions.add(size.getWidth() + "x" + size.getHeight());
        }
        return resolutions;
    }

    @Override
    public void updatePositions() {
        if(parent == null){
            for(Map.Entry<HUD,Integer> hudT : Game.priority.entrySet()){
                HUD hud = hudT.getKey();
                if(hud.id.equalsIgnoreCase(parentName)){
                    parent = hud;
                }
            }
        }
        if(parent != null){
            size = Responsive.getSizeInObject(ResponsiveType.PERCENTS,new Size(80,8),Game.HUDSizes.get(parent));
            // Same box size as LanguageBar, but 19% down the parent instead of 35%, so the two sit
            // one above the other.
            position = Responsive.getPositionInObject(ResponsiveType.PERCENTS,new Position(10,19),Game.HUDPositions.get(parent),Game.HUDSizes.get(parent));
            opacity = ((Menu)parent).opacity;
        }
        startSize = size;
    }

    @Override
    public void updatestats() {
        texts = getResolutions();
        if(hovered == null){
            hovered = new ArrayList<>();
        }
        hovered.clear();
        for(String s : texts){
            hovered.add(true);
        }
        updatePositions();
        updateFont = true;
    }

    @Override
    public void animate() {

    }

    @Override
    public void updateLanguage() {
        // Only the fullscreen label depends on the language, so the list is rebuilt to re-read
        // that label.
        texts = getResolutions();
    }

    @Override
    public void onObjectClick(int id) {
        List<Size> availableResolutions = Sizes.availableWindowSizes();
        if(id == 0){
            // Fullscreen uses the last available size, which is also Game's start size and the
            // undecorated slot in Game.changeResolution().
            Size size = availableResolutions.get(availableResolutions.size() - 1);
            // Skips the rebuild when the window already has that size and is undecorated.
            if(Game.currentWidth != size.getWidth() || Game.currentHeight != size.getHeight() || !Game.fullscreen){
                Game.changeResolution(true,size.getWidth(), size.getHeight());
            }
        }else {
            // With sizes [A, B, C], clicking entry 2 picks B and makes the window decorated,
            // unless it is already B and decorated.
            Size size = availableResolutions.get(id - 1);
            if(Game.currentWidth != size.getWidth() || Game.currentHeight != size.getHeight() || Game.fullscreen){
                Game.changeResolution(false, size.getWidth(), size.getHeight());
            }
        }
    }

}
