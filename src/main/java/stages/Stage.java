/*
 * Makes each stage a choice of visible HUDs: for every HUD in Game.priority, update sets active
 * exactly when that HUD's id is in the stage's list.
 */
package stages;

import game.Game;

import hud.HUD;

import java.util.List;
import java.util.Map;

public abstract class Stage {

    public List<String> hudIDS;

    public Stage(List<String> hudIDS){
        this.hudIDS = hudIDS;
        // Runs before any subclass constructor body, so the flags are already set when that body
        // executes.
        update();
    }

    public void update() {
        System.out.println(hudIDS);
        for (Map.Entry<HUD, Integer> entry : Game.priority.entrySet()){
            System.out.println(entry.getKey().id);
            System.out.println(hudIDS.contains(entry.getKey().getHUD().id));
            if (hudIDS.contains(entry.getKey().getHUD().id)) {
                entry.getKey().active = true;
            }
            else {
                entry.getKey().active = false;

            }
        }

    }


}
