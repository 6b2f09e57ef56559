/*
 * Turns key presses into edits of a Console's input line, using state kept on the console. That
 * state is the cursor index, the suggestion list, the focused suggestion ("" means none) and the
 * history position (-1 means not browsing). Each recognised key handles its action and returns, so
 * one press does one thing. Typing and Backspace both drop suggestions and history focus, so Tab
 * and the arrow keys start again from the edited text.
 */
package events;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import main.Console;

public class KeyBoard implements KeyListener {

    private Console console;

    public KeyBoard(Console console) {
        this.console = console;
    }

    @Override
    public void keyTyped(KeyEvent e) {}

    /**
     * Accepts letters a to z in either case, digits 0 to 9 and space. Punctuation and keys with no
     * printable character, such as Shift, return false and are ignored.
     */
    public boolean canWrite(char s1) {
        String s = String.valueOf(s1);
        if(s.equalsIgnoreCase("a")) {
            return true;
        }
        if(s.equalsIgnoreCase("b")) {
            return true;
        }
        if(s.equalsIgnoreCase("c")) {
            return true;
        }
        if(s.equalsIgnoreCase("d")) {
            return true;
        }
        if(s.equalsIgnoreCase("e")) {
            return true;
        }
        if(s.equalsIgnoreCase("f")) {
            return true;
        }
        if(s.equalsIgnoreCase("g")) {
            return true;
        }
        if(s.equalsIgnoreCase("h")) {
            return true;
        }
        if(s.equalsIgnoreCase("i")) {
            return true;
        }
        if(s.equalsIgnoreCase("j")) {
            return true;
        }
        if(s.equalsIgnoreCase("k")) {
            return true;
        }
        if(s.equalsIgnoreCase("l")) {
            return true;
        }
        if(s.equalsIgnoreCase("m")) {
            return true;
        }
        if(s.equalsIgnoreCase("n")) {
            return true;
        }
        if(s.equalsIgnoreCase("o")) {
            return true;
        }
        if(s.equalsIgnoreCase("p")) {
            return true;
        }
        if(s.equalsIgnoreCase("q")) {
            return true;
        }
        if(s.equalsIgnoreCase("r")) {
            return true;
        }
        if(s.equalsIgnoreCase("s")) {
            return true;
        }
        if(s.equalsIgnoreCase("t")) {
            return true;
        }
        if(s.equalsIgnoreCase("u")) {
            return true;
        }
        if(s.equalsIgnoreCase("v")) {
            return true;
        }
        if(s.equalsIgnoreCase("w")) {
            return true;
        }
        if(s.equalsIgnoreCase("x")) {
            return true;
        }
        if(s.equalsIgnoreCase("y")) {
            return true;
        }
        if(s.equalsIgnoreCase("z")) {
            return true;
        }

        if(s.equalsIgnoreCase("0")) {
            return true;
        }

        if(s.equalsIgnoreCase("1")) {
            return true;
        }

        if(s.equalsIgnoreCase("2")) {
            return true;
        }

        if(s.equalsIgnoreCase("3")) {
            return true;
        }

        if(s.equalsIgnoreCase("4")) {
            return true;
        }

        if(s.equalsIgnoreCase("5")) {
            return true;
        }

        if(s.equalsIgnoreCase("6")) {
            return true;
        }

        if(s.equalsIgnoreCase("7")) {
            return true;
        }

        if(s.equalsIgnoreCase("8")) {
            return true;
        }

        if(s.equalsIgnoreCase("9")) {
            return true;
        }

        if(s.equalsIgnoreCase(" ")) {
            return true;
        }
        return false;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Backspace passes the cursor index to removeChar but leaves the index itself unchanged
        // here.
        if(e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            console.removeChar(console.currentWritingLineIndex);
            console.recommendedCommands = new ArrayList<>();
            console.currentRecommendedFocused = "";
            console.currentLineFocused = -1;
            return;
        }
        if(e.getKeyCode() == KeyEvent.VK_ENTER) {
            // With a suggestion focused, Enter puts that suggestion into the line and recomputes
            // suggestions for it instead of submitting. With no suggestion focused, Enter submits
            // the line through lineEnd.
            if(!console.currentRecommendedFocused.equals("")) {
                console.clearWritingLine();
                console.setWritingLine(console.currentRecommendedFocused);
                console.recommendedCommands = console.commands.recommendedCommands(console.textInLine);
                console.currentRecommendedFocused = "";
                // For non-empty text this is the character count, so "clear" puts the cursor at 5,
                // the end of the line.
                console.currentWritingLineIndex = console.textInLine.split("").length;
            } else {
                console.lineEnd();
                console.recommendedCommands = new ArrayList<>();
            }
            console.currentLineFocused = -1;
            return;
        }
        if(e.getKeyCode() == KeyEvent.VK_TAB) {
            System.out.println("C");
            // The first Tab only fills the suggestion list, and later presses move the focus
            // through it.
            if(!console.recommendedCommands.isEmpty()) {

                int currentFocused = 0;

                if (!console.currentRecommendedFocused.equals("")) {
                    // If the focused text appears more than once, the last matching index is used.
                    for (int i = 0; i < console.recommendedCommands.size(); i++) {
                        if (console.recommendedCommands.get(i).equals(console.currentRecommendedFocused)) {
                            currentFocused = i;
                        }
                    }
                }

                // Focus moves backwards and wraps around. With [a, b, c] and nothing focused, 0
                // becomes -1 and wraps to 2, giving "c". The next Tab goes from 2 to 1, giving
                // "b".
                currentFocused--;
                if(currentFocused < 0) {
                    currentFocused = console.recommendedCommands.size()-1;
                }
                System.out.println("CURRENT FOCUSED: " + currentFocused);
                console.currentRecommendedFocused = console.recommendedCommands.get(currentFocused);

            } else {
                console.recommendedCommands = console.commands.recommendedCommands(console.textInLine);
            }
            console.currentLineFocused = -1;
            return;
        }
        if(e.getKeyCode() == KeyEvent.VK_UP) {
            // Up starts at the newest history entry and stops at the oldest (index 0). With empty
            // history, size-1 is -1, so nothing is loaded.
            if(console.currentLineFocused == -1) {
                console.currentLineFocused = console.lineHistory.size()-1;
            } else if(console.currentLineFocused > 0) {
                console.currentLineFocused--;
            }
            if(console.currentLineFocused != -1) {
                console.setWritingLine(console.lineHistory.get(console.currentLineFocused));
            }
            return;
        }
        if(e.getKeyCode() == KeyEvent.VK_DOWN) {
            // Down starts at the oldest entry and moves toward the newest. Stepping past the
            // newest leaves history mode and empties the line.
            if(console.currentLineFocused == -1) {
                // stay unfocused when there is no history yet
                console.currentLineFocused = console.lineHistory.isEmpty() ? -1 : 0;
            } else if(console.currentLineFocused < console.lineHistory.size() -1) {
                console.currentLineFocused++;
            } else {
                console.currentLineFocused = -1;
                console.clearWritingLine();
            }
            if(console.currentLineFocused != -1) {
                console.setWritingLine(console.lineHistory.get(console.currentLineFocused));
            }
            return;
        }
        if(e.getKeyCode() == KeyEvent.VK_LEFT) {
            // The cursor cannot go below 0 or past the text length that the Enter branch uses.
            console.currentWritingLineIndex = Math.max(0, console.currentWritingLineIndex-1);
            return;
        }
        if(e.getKeyCode() == KeyEvent.VK_RIGHT) {
            console.currentWritingLineIndex = Math.min(console.textInLine.split("").length, console.currentWritingLineIndex+1);
            return;
        }
        // The typed character is inserted at the cursor, and the cursor moves one place right so
        // the next character follows it.
        if(canWrite(e.getKeyChar())) {
            console.addChar(e.getKeyChar(), console.currentWritingLineIndex);
            console.recommendedCommands = new ArrayList<>();
            console.currentRecommendedFocused = "";
            console.currentLineFocused = -1;

            console.currentWritingLineIndex++;
            return;
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {}
}
