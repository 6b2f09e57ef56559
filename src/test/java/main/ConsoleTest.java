/*
 * Drives the developer console with simulated key presses and typed commands. It covers F12
 * toggling, line editing, tab completion, history, wheel scrolling, and the switchPerformanceMode,
 * clear, createLogs and setLanguageText commands. Output is read back through consoleLines, and
 * output that comes later is awaited. Each test starts with an empty input line. Tests that change
 * shared state, such as user.dir or language texts, put it back in finally blocks.
 */
package main;

import static game.GameDriver.closeSettings;
import static game.GameDriver.consoleKey;
import static game.GameDriver.consoleLines;
import static game.GameDriver.gameKey;
import static game.GameDriver.hud;
import static game.GameDriver.openSettings;
import static game.GameDriver.pick;
import static game.GameDriver.runCommand;
import static game.GameDriver.type;
import static game.GameDriver.waitForConsoleLine;
import static game.GameDriver.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import game.Game;
import game.GameDriver;

import hud.bar.Bar;
import hud.buttons.Button;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConsoleTest {

    /**
     * Set to Game.console before each test.
     */
    Console console;

    @BeforeAll
    static void start() {
        GameDriver.start();
    }

    @BeforeEach
    void emptyLine() {
        console = Game.console;
        // Empties the input line so that text typed in an earlier test does not carry over.
        console.clearWritingLine();
    }

    @Test
    void f12OpensAndHidesTheConsoleWhichShowsFrameRateAndMemory() {
        // Two F12 presses must show the console window and then hide it again.
        gameKey(KeyEvent.VK_F12);
        assertTrue(console.window.isVisible());
        gameKey(KeyEvent.VK_F12);
        assertFalse(console.window.isVisible());
        // Frame-rate and memory lines are expected to appear without any input. Max memory is
        // given in KiB, so 4294967296 bytes is shown as 4194304.
        waitUntil(() -> consoleLines().stream().anyMatch(line -> line.startsWith("[INFO] CURRENT FPS: ")));
        waitForConsoleLine("[INFO] MAX MEMORY: " + Runtime.getRuntime().maxMemory() / 1024);
    }

    @Test
    void lineEditingKeys() {
        type("abc");
        // Two presses of Left put the cursor between b and c, so x is inserted there, giving abxc.
        consoleKey(KeyEvent.VK_LEFT);
        consoleKey(KeyEvent.VK_LEFT);
        type("x");
        assertEquals("abxc", console.textInLine);
        // The first Right reaches the end of the line, and the two extra presses must leave the
        // cursor there, so Backspace deletes c.
        consoleKey(KeyEvent.VK_RIGHT);
        consoleKey(KeyEvent.VK_RIGHT);
        consoleKey(KeyEvent.VK_RIGHT);
        consoleKey(KeyEvent.VK_BACK_SPACE);
        // Typing ? and - must leave the line unchanged.
        type("?-");
        assertEquals("abx", console.textInLine);
    }

    @Test
    void tabRecommendsCommandsAndEnterTakesOne() {
        type("cl");
        // The first Tab lists the commands that start with cl, in the order close, clear.
        consoleKey(KeyEvent.VK_TAB);
        assertEquals(List.of("close", "clear"), console.recommendedCommands);
        // After three Tabs close is focused, and a fourth moves to clear. Enter then puts the
        // focused command into the line and does not run it.
        consoleKey(KeyEvent.VK_TAB);
        consoleKey(KeyEvent.VK_TAB);
        assertEquals("close", console.currentRecommendedFocused);
        consoleKey(KeyEvent.VK_TAB);
        consoleKey(KeyEvent.VK_ENTER);
        assertEquals("clear", console.textInLine);
    }

    @Test
    void enterRunsTheLineAndUpDownWalkThroughHistory() {
        runCommand("foo bar");
        // For an unknown command, the error names the first word of the line.
        waitForConsoleLine("[ERROR] Command foo not found");
        runCommand("currentResolution");
        // The screen size is printed as two doubles separated by a space, for example 1920.0
        // 1080.0.
        waitForConsoleLine("[INFO] Current resoluton: " + Toolkit.getDefaultToolkit().getScreenSize().getWidth() + " " + Toolkit.getDefaultToolkit().getScreenSize().getHeight());
        assertEquals("", console.textInLine);
        // Up steps back from the newest command and Down steps forward. Going past the newest
        // command gives an empty line.
        consoleKey(KeyEvent.VK_UP);
        assertEquals("currentResolution", console.textInLine);
        consoleKey(KeyEvent.VK_UP);
        assertEquals("foo bar", console.textInLine);
        consoleKey(KeyEvent.VK_DOWN);
        assertEquals("currentResolution", console.textInLine);
        consoleKey(KeyEvent.VK_DOWN);
        assertEquals("", console.textInLine);
    }

    @Test
    void cursorStartsTheLineAfterEnterAndEndsItAfterUp() {
        runCommand("foo");
        type("abc");
        consoleKey(KeyEvent.VK_LEFT);
        consoleKey(KeyEvent.VK_LEFT);
        type("x");
        assertEquals("abxc", console.textInLine);
        // The cursor was at the start of the new line after Enter. Up loads foo with the cursor at
        // its end, so d is added after it, giving food.
        consoleKey(KeyEvent.VK_UP);
        type("d");
        assertEquals("food", console.textInLine);
    }

    @Test
    void wheelScrollsTheConsole() {
        // Thirty lines give the console something to scroll.
        for (int i = 0; i < 30; i++) {
            console.addLine("line " + i);
        }
        MouseWheelEvent up = new MouseWheelEvent(console.window, MouseWheelEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1);
        // One notch up is sent straight to the window's mouseWheel listener. This repeats until a
        // single event lowers currentScroll by exactly 1.
        waitUntil(() -> {
            int before = console.currentScroll;
            console.window.mouseWheel.mouseWheelMoved(up);
            return console.currentScroll == before - 1;
        });
    }

    @Test
    void switchPerformanceModeKeepsSixtyFramesAndSwitchesBack() {
        runCommand("switchPerformanceMode");
        // After each mode line there must be a frame-rate line for that mode: 62 in performance
        // mode and 125 in normal mode.
        waitForFpsLineAfter("[INFO] Current mode: performance (60 FPS)", "[INFO] CURRENT FPS: 62");
        runCommand("switchPerformanceMode");
        waitForFpsLineAfter("[INFO] Current mode: normal (120 FPS)", "[INFO] CURRENT FPS: 125");
    }

    /**
     * Searches only from the last occurrence of the mode line, so frame-rate lines from before the
     * switch don't count.
     */
    void waitForFpsLineAfter(String modeLine, String fpsLine) {
        waitForConsoleLine(modeLine);
        waitUntil(() -> {
            List<String> lines = consoleLines();
            return lines.subList(lines.lastIndexOf(modeLine), lines.size()).contains(fpsLine);
        });
    }

    @Test
    void clearEmptiesTheConsole() {
        console.addLine("old line");
        runCommand("clear");
        waitUntil(() -> !consoleLines().contains("old line"));
        // After clear, the first line left is the console's header text.
        assertEquals("Sample Studio Consoletest", consoleLines().get(0));
    }

    @Test
    void createLogsWritesTheLogLinesUnderLogs(@TempDir Path dir) throws Exception {
        String userDir = System.getProperty("user.dir");
        // Points user.dir at the temporary directory so the Logs folder is created there. The
        // finally block restores it even if the wait times out.
        System.setProperty("user.dir", dir.toString());
        try {
            runCommand("createLogs");
            waitForConsoleLine("Logs created");
        } finally {
            System.setProperty("user.dir", userDir);
        }
        // Exactly one log file is expected. Its lines must match the start of logsText, and its
        // last line must end with " Started creating logs".
        File[] logs = dir.resolve("Logs").toFile().listFiles();
        assertEquals(1, logs.length);
        List<String> lines = Files.readAllLines(logs[0].toPath());
        assertTrue(lines.get(lines.size() - 1).endsWith(" Started creating logs"));
        assertEquals(console.logsText.subList(0, lines.size()), lines);
    }

    @Test
    void setLanguageTextChangesATextOrSaysWhatIsWrong() {
        // Too few arguments, an unknown language and a valid edit each give their own message, and
        // each message is checked word for word.
        runCommand("setLanguageText settings");
        waitForConsoleLine("Nedostatečný počet řádků. Používej toto pořadí: setLanguageText <id> <jazyk> <text>");
        runCommand("setLanguageText settings klingon HI");
        waitForConsoleLine("Nebyl nalezený jazyk pod názvem klingon");
        try {
            runCommand("setLanguageText settings cestina MOJE MENU");
            waitForConsoleLine("Pro settings byl nastavený překlad v jazyce cestina na text MOJE MENU");
            assertEquals("MOJE MENU", ((Button) hud("nastaveni")).text);
        } finally {
            // Puts back the cestina text for settings and refreshes the settings button, so later
            // tests see NASTAVENÍ.
            Game.getLanguageByName("cestina").texts.put("settings", "NASTAVENÍ");
            hud("nastaveni").updateLanguage();
        }
    }

    @Test
    void setLanguageTextEditShowsOnceItsLanguageIsPicked() {
        try {
            // An edit to the english text shows on the button only once english is picked in row 1
            // of the language bar. Row 0 then switches back.
            runCommand("setLanguageText settings english OPTIONS");
            waitForConsoleLine("Pro settings byl nastavený překlad v jazyce english na text OPTIONS");
            openSettings();
            Bar bar = (Bar) hud("languagebar");
            pick(bar, 1);
            assertEquals("OPTIONS", ((Button) hud("nastaveni")).text);
            pick(bar, 0);
        } finally {
            // Only the english entry needs restoring, because picking row 0 has already put the
            // cestina text back on the button.
            Game.getLanguageByName("english").texts.put("settings", "SETTINGS");
        }
        closeSettings();
    }
}
