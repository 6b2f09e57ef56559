/*
 * Czech values for the same ten keys as English, so either can serve as the Language.
 */
package tools.language.list;

import java.util.HashMap;

import tools.language.Language;

public class Cestina extends Language{

    public Cestina() {
        texts = new HashMap<>();
        texts.put("fullscreen", "CELÁ OBRAZOVKA");
        texts.put("settings", "NASTAVENÍ");
        // Both settings keys share one text here, while English gives settingsmenu a longer label.
        texts.put("settingsmenu", "NASTAVENÍ");
        texts.put("endgame", "UKONČIT HRU");
        texts.put("rozlisenitext", "Rozlišení");
        texts.put("jazyktext", "Jazyk");
        texts.put("resume", "NÁVRAT DO HRY");
        texts.put("titulky", "TITULKY");
        texts.put("TitulkyTitleText", "TITULKY");
        texts.put("startgame", "ZAHÁJIT HRU");

    }
}
