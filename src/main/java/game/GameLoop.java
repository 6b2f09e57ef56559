/*
 * Runs the game on its own thread: the first pass creates the Game, and then, in an endless loop,
 * it sleeps one frame interval and calls update. About once per second it logs the frame count and
 * the memory in KiB to the console. An interrupt during the sleep ends the loop with a
 * RuntimeException.
 */
package game;

public class GameLoop implements Runnable{

    private Game game;

    @Override
    public void run() {
        int currentFPS = 0;
        int currentUpdate = 0;
        while (true){
            // Integer division: at 120 fps the interval is 8 ms with a report every 125 updates;
            // at 60 fps it is 16 ms with a report every 62.
            int updateRate = 1000 / Game.fps;
            int updatesToInfo = 1000 / updateRate;
            if(game == null){
                game = new Game();
            }
            try {
                Thread.sleep(updateRate);
                currentFPS++;
                game.update();
                currentUpdate++;
                if(currentUpdate >= updatesToInfo){
                    Game.console.addInfo("CURRENT FPS: " + currentFPS);
                    Game.console.addInfo("MAX MEMORY: " + Game.runtime.maxMemory() / 1024);
                    Game.console.addInfo("FREE MEMORY: " + Game.runtime.freeMemory() / 1024);
                    currentFPS = 0;
                    currentUpdate = 0;
                }
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
