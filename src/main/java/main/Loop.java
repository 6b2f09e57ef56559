/*
 * Calls the console's render on its own thread, sleeping first each cycle, until interrupted.
 * Interruption is rethrown as a RuntimeException.
 */
package main;

public class Loop implements Runnable {
    private Console console;

    public Loop(Console console) {
        this.console = console;
    }
    @Override
    public void run() {
        // 1000 / 30 is about 33.3 and is cast to a 33 ms sleep; render time adds to each cycle.
        double updateRate = 1000.0f / 30;
        try {
            while (true) {
                Thread.sleep((long) updateRate);
                console.render();
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

}
