/*
 * Keeps the data behind a text console window: coloured display lines, a timestamped log, the line
 * being typed with its cursor index, and past lines. Each display line is the object list given to
 * addToConsole, mixing Color and String values; only the strings reach the log. addSecretToConsole
 * writes to the log alone. The constructor builds a Window and starts a Loop thread that calls
 * render about 30 times a second. lineEnd checks the typed line against the Commands instance.
 */
package main;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import window.Window;

public class Console {
    public Window window;

    public List<String> recommendedCommands;

    private Loop loop;

    /**
     * Each inner list holds the objects of one addToConsole call, colours and strings in the order
     * given.
     */
    public List<List<Object>> texts;

    public List<String> logsText;

    /**
     * Index of the first display line; set so the newest lines fill the last 23 rows.
     */
    public int currentScroll;

    public static String LINE_WITHOUT_NUMBER = "";

    public Commands commands;

    public String textInLine;

    public String currentRecommendedFocused = "";

    public List<String> lineHistory = new ArrayList<>();

    public int currentLineFocused = -1;

    /**
     * removeChar can bring this to -1, which addChar treats as inserting before the first
     * character.
     */
    public int currentWritingLineIndex = 0;

    public final int MAX_ZNAMINKA = 100;

    public Color basicColor = Color.WHITE;

    public Color errorColor = Color.RED;

    public Color successColor = Color.GREEN;

    public Color infoColor = Color.YELLOW;

    public void addLine(String line) {
        addToConsole(basicColor, line);
    }

    public void setCommands(Commands commandsSystem) {
        commands = commandsSystem;
    }

    public Console() {
        recommendedCommands = new ArrayList<>();
        textInLine = "";
        commands = new Commands();
        logsText = new ArrayList<>();
        texts = new ArrayList<>();
        addToConsole(Color.ORANGE, "Sample Studio Console", Color.BLACK, "test");
        addToConsole("");
        currentScroll = 0;
        loop = new Loop(this);
        window = new Window(this);
        window.setVisible(false);
        new Thread(loop).start();
    }

    /**
     * Example: (errorColor, "[ERROR] x") adds that pair as a display line and logs "5:9:3:7
     * [ERROR] x" for day 5, 09:03:07. The time fields are not zero-padded.
     */
    public void addToConsole(Object... objects) {
        texts.add(new ArrayList<>(Arrays.asList(objects)));

        String text = "";
        for(int i = 0; i < objects.length; i++) {
            if(objects[i] instanceof String) {
                text += objects[i];
            }
        }

        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        logsText.add(calendar.get(Calendar.DAY_OF_MONTH) + ":" + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND) + " " +  text);
        currentScroll = texts.size() - 23;
        if(currentScroll < 0) {
            currentScroll = 0;
        }
    }

    public void addSecretToConsole(String object) {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        logsText.add(calendar.get(Calendar.DAY_OF_MONTH) + ":" + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND) + " " +  object);
    }

    public void clear() {
        // Only the display lines are reset; logsText and lineHistory keep everything.
        texts = new ArrayList<>();
        addToConsole(Color.ORANGE, "Sample Studio Console", Color.BLACK, "test");
        addToConsole("");
        currentScroll = 0;
    }

    public void openConsole() {
        window.setVisible(true);
        addSecretToConsole(LINE_WITHOUT_NUMBER + "SHOW");
        currentScroll = texts.size() - 23;
        if(currentScroll < 0) {
            currentScroll = 0;
        }
    }

    public void hideConsole() {
        window.setVisible(false);
        addSecretToConsole(LINE_WITHOUT_NUMBER + "HIDE");
        currentScroll = 0;
    }

    public void render() {
        window.render();
    }

    public void addError(String text) {
        addToConsole(errorColor, "[ERROR] " + text);
    }

    public void addSuccess(String text) {
        addToConsole(successColor, "[SUCCESS] " + text);
    }

    public void addInfo(String text) {
        addToConsole(infoColor, "[INFO] " + text);
    }

    public void lineEnd() {
        // An unknown first word gives an error line instead of echoing the input. The line goes
        // into history either way, and the writing line is cleared.
        if(commands.checkForCommand(textInLine)) {
            addToConsole(basicColor, textInLine);
        } else {
            addError("Command " + textInLine.split(" ")[0] + " not found");
        }
        lineHistory.add(textInLine);
        clearWritingLine();
    }

    public void clearWritingLine() {
        textInLine = "";
        currentWritingLineIndex = 0;
    }

    public void setWritingLine(String text) {
        textInLine = text;
        currentWritingLineIndex = text.length();
    }

    /**
     * Returns with no change once the line holds MAX_ZNAMINKA or more characters. It never moves
     * currentWritingLineIndex. Example: "ab" with index 0 gives "aXb", since the char goes after
     * position index. With the cursor at -1 it gives "Xab", and an index of 2 or more appends.
     */
    public void addChar(char chara, int index) {
        boolean fixed = false;
        if(currentWritingLineIndex == -1) {
            index = 0;
            fixed = true;
        }
        // Java splits "" into one empty element, so an empty line takes the loop and yields just
        // the new character.
        String[] s = textInLine.split("");
        String ans = "";
        if(s.length >= MAX_ZNAMINKA) return;
        if(index < s.length) {
            for (int i = 0; i < s.length; i++) {
                if(fixed && i == index) {
                    ans += chara;
                }
                ans += s[i];
                if(!fixed && i == index) {
                    ans += chara;
                }
            }
        } else {
            ans = textInLine + chara;
        }
        textInLine = ans;
    }

    /**
     * Example: "abc" with index 1 gives "ac"; any index of 3 or more blanks the last element,
     * giving "ab". The cursor then moves back one, no lower than -1.
     */
    public void removeChar(int index) {
        String[] s = textInLine.split("");
        String ans = "";
        if(index < s.length) {
            for (int i = 0; i < s.length; i++) {
                if(i != index) {
                    ans += s[i];
                }
            }
        } else {
            s[textInLine.split("").length - 1] = "";
            for(String str : s) {
                ans += str;
            }
        }
        textInLine = ans;
        currentWritingLineIndex = Math.max(-1, currentWritingLineIndex - 1);
    }
}
