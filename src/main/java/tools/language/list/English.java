/*
 * English values for the ten keys shared with Cestina; only the values differ between the two.
 */
package tools.language.list;

import java.util.HashMap;

import tools.language.Language;

public class English extends Language{

    public English() {
        texts = new HashMap<>();
        texts.put("fullscreen", "FULLSCREEN");
        texts.put("settings", "SETTINGS");
        texts.put("settingsmenu", "SETTINGS MENU");
        texts.put("endgame", "END GAME");
        texts.put("rozlisenitext", "Resolution");
        texts.put("jazyktext", "Language");
        texts.put("resume", "RESUME GAME");
        // titulky and TitulkyTitleText both map to CREDITS, just as both share one value in
        // Cestina.
        texts.put("titulky", "CREDITS");
        texts.put("TitulkyTitleText", "CREDITS");
        texts.put("startgame", "START GAME");

    }
}
