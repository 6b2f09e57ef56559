/*
 * Starts the game by running a GameLoop on a new thread.
 */
package loader;

import game.GameLoop;

public class Loader {
    public static void main(String[] args) {
        new Thread(new GameLoop()).start();
    }
}
