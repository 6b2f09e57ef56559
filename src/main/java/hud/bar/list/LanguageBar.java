/*
 * Provides a dropdown for choosing the interface language, placed inside a parent HUD found by id.
 * Picking an entry switches Game.language and then asks every HUD registered in Game.priority to
 * apply the new language.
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

import utils.Position;
import utils.Size;

public class LanguageBar extends Bar {

    public HUD parent;

    public LanguageBar(String parentName) {
        super(false, new Position(100, 100), Responsive.calculateSize(ResponsiveType.PIXELS,200,100), false,"languagebar",new ArrayList<>(),0, parentName);

        // Registration makes the bar reachable by the resolution and language refreshes, which
        // iterate over Game.priority.
        Game.priority.put(this,2);
    }

    public List<String> getLanguages(){
        // Order matters: onObjectClick maps index 0 to the "cestina" key and index 1 to "english".
        return List.of("Čeština","English");
    }

    @Override
    public void updatestats() {
        texts = getLanguages();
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

    /**
     * Labels are fixed strings, so a language change leaves them as they are.
     */
    @Override
    public void updateLanguage() {

    }

    @Override
    public void updatePositions() {
        // The parent is looked up only until found, by case-insensitive id among registered HUDs;
        // if several match, the last one iterated wins.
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
            position = Responsive.getPositionInObject(ResponsiveType.PERCENTS,new Position(10,35),Game.HUDPositions.get(parent),Game.HUDSizes.get(parent));
            // The parent must be a hud.menu.Menu or the cast throws; copying its opacity makes the
            // bar fade with it.
            opacity = ((Menu)parent).opacity;
        }
        // Row height follows the collapsed size, so expanded rows match the box.
        startSize = size;
    }

    @Override
    public void onObjectClick(int id) {
        if(id == 0){
            Game.language = Game.getLanguageByName("cestina");
        }
        if(id == 1){
            Game.language = Game.getLanguageByName("english");
        }
        Game.priority.forEach(((hud, hudPriority) -> hud.updateLanguage()));
    }
}
