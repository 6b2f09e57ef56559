/*
 * Holds the game's shared state in static fields and sets it up. This state covers the HUD
 * registries keyed by HUD (positions, sizes, offsets, draw priority), the active language, the
 * window size and the display. The constructor creates the maps before any HUD object, because HUD
 * constructors such as LanguageBar's write into priority. It then builds the console, the HUD
 * objects, the Menu stage and finally the display. Both changeResolution methods replace the
 * display and then call updatestats on every key of priority, so each registered HUD recomputes
 * its layout for the new size.
 */
package game;

import console.ConsoleListener;

import display.Display;

import hud.HUD;
import hud.buttons.list.NastaveniButton;
import hud.image.list.BackgroundImage;
import hud.menu.list.NastaveniMenu;
import hud.scrollmenu.list.TitulkyMenu;
import hud.text.list.loading.Nacitani;
import hud.text.list.version.VersionText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import main.Console;

import stages.Stage;
import stages.list.Menu;

import tools.language.Language;
import tools.language.list.Cestina;
import tools.language.list.English;
import tools.sizes.Sizes;

import utils.Position;
import utils.Size;

public class Game {

    public static final int NORMAL_FPS = 120;
    public static final int PERFORMANCE_FPS = 60;
    /**
     * GameLoop reads this on every iteration, so setting it to PERFORMANCE_FPS takes effect on the
     * next frame.
     */
    public static int fps = NORMAL_FPS;
    public Stage stage;
    public static int currentWidth;
    public static int currentHeight;
    public static Display display;

    public static boolean fullscreen = true;

    public static HashMap<HUD, Position> HUDPositions;
    public static Position lastMousePos;

    public static List<HUD> nextAdd;

    public static HashMap<HUD, Size> HUDSizes;

    public static Language language;
    /**
     * Draw priority per HUD; its key set also serves as the list of all registered HUDs, which
     * language and resolution changes iterate over.
     */
    public static HashMap<HUD,Integer> priority;

    public static Console console;

    public static HashMap<String, Language> languageHashMap;

    /**
     * Keys are the ones put in the constructor ("cestina", "english"); any other name gives null,
     * as HashMap.get does.
     */
    public static Language getLanguageByName(String name) {
        return languageHashMap.get(name);
    }

    public static Runtime runtime = Runtime.getRuntime();

    public Game() {

        nextAdd = new ArrayList<>();
        HUDPositions = new HashMap<>();
        HUDSizes = new HashMap<>();
        HUDOffSet = new HashMap<>();
        priority = new HashMap<>();

        languageHashMap = new HashMap<>();

        languageHashMap.put("cestina", new Cestina());
        languageHashMap.put("english", new English());

        language = Game.getLanguageByName("cestina");



        // The last available size is the start size; changeResolution() treats that last entry as
        // the undecorated one, which matches fullscreen = true and Display(true) below. An empty
        // list would make get(-1) throw.
        List<Size> resolutions = Sizes.availableWindowSizes();
        currentWidth = resolutions.get(resolutions.size() - 1).getWidth();
        currentHeight = resolutions.get(resolutions.size() - 1).getHeight();

        console = new Console();
        new ConsoleListener();

        new NastaveniButton();
        new NastaveniMenu();
        new TitulkyMenu();
        new VersionText();
        new BackgroundImage();
        new Nacitani();

        lastMousePos = new Position(0,0);

        stage = new Menu();

        display = new Display(true);
    }

    public static HashMap<HUD, Integer> HUDOffSet;

    /**
     * The old display is hidden rather than reused, and a new one is built with the requested
     * decoration; the fullscreen flag records that choice for RozliseniBar's comparisons.
     */
    public static void changeResolution(boolean undecorated, int width, int height) {
        fullscreen = undecorated;
        display.setVisible(false);
        currentHeight = height;
        currentWidth = width;
        display = new Display(undecorated);
        for(Map.Entry<HUD,Integer> hud : priority.entrySet()){
            hud.getKey().updatestats();
        }
    }

    /**
     * Steps to the entry after the current size in availableWindowSizes and wraps to the first.
     * The search leaves curResolution at the matching index, or at the list size if nothing
     * matches, so the increment wraps an unknown size to index 0. With three sizes and the current
     * one at index 1, the next is index 2, the last one, so the window becomes undecorated; from
     * index 2 it wraps to 0 and is decorated.
     */
    public static void changeResolution(){
        List<Size> resolutions = Sizes.availableWindowSizes();
        int curResolution = 0;
        int maxResolution = resolutions.size();
        for(Size size : resolutions){
            if(size.getWidth() == currentWidth && size.getHeight() == currentHeight){
                break;
            }
            curResolution++;
        }
        display.setVisible(false);
        curResolution++;
        if(curResolution >= maxResolution){
            curResolution = 0;
        }
        currentHeight = resolutions.get(curResolution).getHeight();
        currentWidth = resolutions.get(curResolution).getWidth();
        boolean undec = false;
        if(curResolution + 1 == maxResolution){
            undec = true;
        }
        display = new Display(undec);
        for(Map.Entry<HUD,Integer> hud : priority.entrySet()){
            hud.getKey().updatestats();
        }

    }

    public void update() {
        display.render();
    }

}
