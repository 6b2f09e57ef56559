/*
 * Registers six console command names on one Commands object, hands that object to Game.console,
 * and starts a thread that runs the last entered command. The thread checks commands.madeCommand
 * every 100 ms and compares it with each command in turn. It then clears the field so the command
 * runs only once. Game.console must exist before the constructor runs, because the constructor
 * passes the commands to it and the handlers write their output back to it.
 */
package console;

import game.Game;

import hud.HUD;

import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import main.Commands;
import main.Console;

import tools.language.Language;

public class ConsoleListener implements Runnable {

    private Commands commands;

    public ConsoleListener() {

        this.commands = new Commands();

        commands.addCommand("close");
        commands.addCommand("clear");
        commands.addCommand("createLogs");
        commands.addCommand("setLanguageText");
        commands.addCommand("switchPerformanceMode");
        commands.addCommand("currentResolution");

        // The console gets this same instance, so text it stores in madeCommand is what the
        // polling thread sees.
        Game.console.setCommands(commands);

        // The constructor starts the polling thread, so each new ConsoleListener adds another loop
        // that reads and clears the same madeCommand.
        new Thread(this).start();

    }

    /**
     * An empty madeCommand matches none of the tests below, so an idle poll only resets the field.
     */
    public void checkCommand() {

        // CLOSE
        if (commands.madeCommand.equals("close")) {
            System.exit(0);
        }

        // CLEAR CONSOLE
        if (commands.madeCommand.equals("clear")) {
            Game.console.clear();
        }

        // CREATE LOGS
        if (commands.madeCommand.equals("createLogs")) {
            Game.console.addLine(Console.LINE_WITHOUT_NUMBER + "Started creating logs");
            Date date = new Date(System.currentTimeMillis());
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // The name uses day of month, hour, minute and second without zero padding, so the 5th
            // at 14:03:09 gives "Logs 5-14-3-9.txt", and a run on the same day and time in another
            // month reuses the name.
            File file = new File(System.getProperty("user.dir") + "/Logs/Logs " + cal.get(Calendar.DAY_OF_MONTH) + "-" + cal.get(Calendar.HOUR_OF_DAY) + "-" + cal.get(Calendar.MINUTE) + "-" + cal.get(Calendar.SECOND) + ".txt");
            File logsDir = new File(System.getProperty("user.dir") + "/Logs");
            // The directory must exist first, because createNewFile throws IOException when the
            // parent folder is missing.
            if(!logsDir.exists()) {
                logsDir.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            try {
                BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                // A line break is written before every entry except the first, so the file has no
                // trailing newline, and an empty logsText gives an empty file.
                for(int i = 0; i < Game.console.logsText.size(); i++) {
                    String str = Game.console.logsText.get(i);
                    if(i == 0) {
                        bw.write(str);
                    } else {
                        bw.newLine();
                        bw.write(str);
                    }
                }
                bw.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            Game.console.addLine(Console.LINE_WITHOUT_NUMBER + "Logs created");
        }

        if (commands.madeCommand.startsWith("setLanguageText")) {
            // Example: "setLanguageText title en Hello world" gives id "title", language "en" and
            // text "Hello world". The split uses single spaces, so repeated spaces leave empty
            // tokens that become extra spaces in the text.
            String cmd = commands.madeCommand.replace("setLanguageText", "").trim();
            String[] args = cmd.split(" ");
            // More than two tokens are needed, meaning an id, a language and at least one word of
            // text.
            if(args.length > 2) {

                String id = args[0];
                String text = "";
                String lang = args[1];

                for(int i = 2; i < args.length; i++) {
                    String arg = args[i];
                    text += arg + " ";
                }
                text = text.trim();

                Language language = Game.getLanguageByName(lang);
                if(language != null) {
                    Game.console.addLine("Pro " + id + " byl nastavený překlad v jazyce " + lang + " na text " + text);
                    language.texts.put(id, text);
                    // Every HUD that is a key in the priority map reloads its texts, so the new
                    // translation shows without a restart.
                    for(HUD hud : Game.priority.keySet()) {
                        hud.updateLanguage();
                    }
                } else {
                    Game.console.addLine("Nebyl nalezený jazyk pod názvem " + lang);
                }
            } else {
                Game.console.addLine("Nedostatečný počet řádků. Používej toto pořadí: setLanguageText <id> <jazyk> <text>");
            }
        }

        if (commands.madeCommand.equals("switchPerformanceMode")) {
            // This toggles between the two constants, and any other current value also becomes
            // NORMAL_FPS.
            Game.fps = Game.fps == Game.NORMAL_FPS ? Game.PERFORMANCE_FPS : Game.NORMAL_FPS;
            Game.console.addInfo("Current mode: " + (Game.fps == Game.NORMAL_FPS ? "normal" : "performance") + " (" + Game.fps + " FPS)");
        }

        if(commands.madeCommand.equals("currentResolution")) {
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            Game.console.addInfo("Current resoluton: " + toolkit.getScreenSize().getWidth() + " " + toolkit.getScreenSize().getHeight());
        }

        // Without this reset the same command would run again on the next poll 100 ms later.
        commands.madeCommand = "";

    }

    @Override
    public void run() {
        try {
            while (true) {
                // A command therefore waits up to about 100 ms before it runs.
                Thread.sleep(100);
                checkCommand();
            }
        } catch (InterruptedException e) {
            // An interrupt ends the loop with an unchecked exception, which stops this thread.
            throw new RuntimeException(e);
        }
    }
}
