/*
 * Holds the registered command names and offers up to five prefix completions for partial input.
 * checkForCommand accepts a line when its first space-separated word is registered, and keeps that
 * line in madeCommand.
 */
package main;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    private List<String> allCommands;

    public Commands() {
        allCommands = new ArrayList<>();
    }

    /**
     * Example: with "help", "hello" and "he" registered, input "he" returns "help" and "hello" in
     * registration order. The exact match "he" is left out.
     */
    public List<String> recommendedCommands(String command) {
        List<String> recommended = new ArrayList<>();
        for (String s : allCommands) {
            if (s.startsWith(command) && !s.equals(command)) {
                recommended.add(s);
            }
        }
        List<String> finalResult = new ArrayList<>();
        if (recommended.size() >= 5) {
            for (int i = 0; i < 5; i++) {
                finalResult.add(recommended.get(i));
            }
            return finalResult;
        } else {
            return recommended;
        }
    }

    public void addCommand(String command) {
        allCommands.add(command);
    }

    public String madeCommand = "";

    public boolean checkForCommand(String line) {
        // Only the word before the first space is matched, so "help foo" is accepted when "help"
        // is registered.
        if (allCommands.contains(line.split(" ")[0])) {
            madeCommand = line;
            return true;
        } else {
            return false;
        }
    }
}
