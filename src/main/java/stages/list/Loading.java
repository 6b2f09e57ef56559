/*
 * Stage showing only the HUDs with ids backgroundimage and nacitani.
 */
package stages.list;

import java.util.List;

import stages.Stage;

public class Loading extends Stage {

    public Loading() {
        super(List.of("backgroundimage", "nacitani"));
        System.out.println("LOADING");
    }

}
