/*
 * Stage activating the background plus seven menu HUD ids; every other HUD in Game.priority is
 * deactivated on construction.
 */
package stages.list;

import java.util.List;

import stages.Stage;

public class Menu extends Stage {

    public Menu() {
        super(List.of("backgroundimage",
                "versiontext",
                "nastaveni",
                "jazyktext",
                "nastavenitext",
                "rozlisenitext",
                "firmatext",
                "titulkytitletext"));
    }
}
